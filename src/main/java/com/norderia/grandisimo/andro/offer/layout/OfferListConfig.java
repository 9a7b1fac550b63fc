/*
 * Holds the offer list's fixed settings: a view id, a background colour, an 8 dp vertical padding
 * and the clip-to-padding choice. It also makes a layout manager on request. All values are set at
 * construction; createLayoutManager is the only method that creates anything.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * The offer list.
 */
public class OfferListConfig {

    /**
     * Never assigned here, so LayoutBuilder builds the list.
     */
    private RecyclerView recyclerView;
    /**
     * In dp, applied to the list's top and bottom.
     */
    private int verticalPadding = 8;
    private int listId = IdGenerator.next();
    private int backgroundColor = Colors.colorLightGrayFifth;
    /**
     * false lets rows scroll into the padded area instead of being cut off at its edge, so the 8
     * dp gap shows only at the list's two ends.
     */
    private boolean clipToPadding = false;

    /**
     * A new vertical manager per call; a manager serves one list only.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public int getListId() {
        return listId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public boolean isClipToPadding() {
        return clipToPadding;
    }
}
