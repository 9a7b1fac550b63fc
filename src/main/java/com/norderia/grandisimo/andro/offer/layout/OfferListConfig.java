package com.norderia.grandisimo.andro.offer.layout;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * The offer list. spanCount is the list's view id; enabled is its clipToPadding flag.
 */
public class OfferListConfig {

    /**
     * Never assigned here, so LayoutBuilder builds the list.
     */
    private RecyclerView recyclerView;
    private int itemPadding = 8;
    private int spanCount = IdGenerator.next();
    private int headerColor = Colors.colorLightGrayFifth;
    private boolean enabled = false;

    /**
     * A new vertical manager per call; a manager serves one list only.
     */
    public RecyclerView.LayoutManager createLayoutManager(Context context) {
        return new LinearLayoutManager(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public int getItemPadding() {
        return itemPadding;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
