// Stand-in for Fyber's virtual-currency callback (see com.fyber.a_2).
package com.fyber.h;

public interface h {
    void a(e_2 requestError);

    void a(com.fyber.d.b_2 response);

    void a(com.fyber.d.a_2 errorResponse);
}
