// Stand-in for Fyber's request error (see com.fyber.a_2): a() describes it; never sent here.
package com.fyber.h;

public interface e_2 {
    String a();
}
