// Stand-in for Fyber's virtual-currency error answer (see com.fyber.a_2); never sent here.
package com.fyber.d;

public interface a_2 {}
