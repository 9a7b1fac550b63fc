// Stand-in for ironSource's offer-wall listener (see com.ironsource.c.l).
package com.ironsource.c.f;

public interface n extends g {
    void onOfferwallOpened();

    void onOfferwallClosed();

    /**
     * Credits earned on the wall; return true when the app has taken them. Never called by this
     * stand-in (its wall runs no offers).
     */
    boolean onOfferwallAdCredited(int credits, int totalCredits, boolean totalCreditsFlag);
}
