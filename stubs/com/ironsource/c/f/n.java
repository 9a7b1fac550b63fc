// Stand-in for ironSource's offer-wall listener (see com.ironsource.c.l).
package com.ironsource.c.f;

public interface n extends g {
    void onOfferwallOpened();

    void onOfferwallClosed();
}
