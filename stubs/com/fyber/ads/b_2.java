// Stand-in for Fyber's ad format (see com.fyber.a_2): the app reads none of its members.
package com.fyber.ads;

public final class b_2 {}
