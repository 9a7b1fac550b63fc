/*
 * Keeps one shared set of style objects, created on the first getInstance call and returned on
 * every later one. The constructor builds one of each style, so their generated ids stay fixed for
 * as long as that instance lives. The offer wall activity builds its panel and binds its views
 * from this same instance, which keeps the two steps in agreement on ids.
 */
package com.norderia.grandisimo.andro.offer.layout;

public class Theme {

    private static Theme instance;

    public static Theme getInstance() {
        if (instance == null) {
            instance = new Theme();
        }
        return instance;
    }

    private OfferStyle offer;

    private TitleConfig footer;

    private OfferHeaderConfig root;

    private EarnCoinsBanner toolbar;

    private OfferListConfig recycler;

    private EmptyStyle empty;

    private ProgressConfig progress;

    private BaseOfferStyle adapter;

    /**
     * The public constructor still allows a separate Theme, whose styles carry new ids that views
     * built from the shared instance will not match.
     */
    public Theme() {
        offer = new OfferStyle();
        footer = new TitleConfig();
        root = new OfferHeaderConfig();
        toolbar = new EarnCoinsBanner();
        recycler = new OfferListConfig();
        empty = new EmptyStyle();
        progress = new ProgressConfig();
        adapter = new DefaultOfferStyle();
    }

    public OfferStyle getOffer() {
        return offer;
    }

    public TitleConfig getFooter() {
        return footer;
    }

    public OfferHeaderConfig getRoot() {
        return root;
    }

    public EarnCoinsBanner getToolbar() {
        return toolbar;
    }

    public OfferListConfig getRecycler() {
        return recycler;
    }

    public EmptyStyle getEmpty() {
        return empty;
    }

    public ProgressConfig getProgress() {
        return progress;
    }

    public BaseOfferStyle getAdapter() {
        return adapter;
    }
}
