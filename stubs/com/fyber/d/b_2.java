// Stand-in for Fyber's virtual-currency answer (see com.fyber.a_2): a() is the coins earned since
// the last request.
package com.fyber.d;

public interface b_2 {
    double a();
}
