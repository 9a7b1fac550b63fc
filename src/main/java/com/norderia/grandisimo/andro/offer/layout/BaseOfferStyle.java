/*
 * Lists every value needed to build and fill one offer row: an optional ready-made row, two
 * background factories, view ids, dp sizes, Gravity flags, sp text sizes and colours.
 * DefaultOfferStyle returns fixed values, so repeated calls on one of its instances give the same
 * ids and sizes.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;

/**
 * Look of one offer row, read by CardLayoutBuilder and OfferAdapter.
 */
public interface BaseOfferStyle {

    /**
     * A row to use as it is, or null to have CardLayoutBuilder build one.
     */
    ConstraintLayout getRootLayout();

    /**
     * Takes the display's metrics so a corner radius kept in dp can be turned into pixels.
     * DefaultOfferStyle builds a new drawable on each call, so rows never share one instance.
     */
    Drawable createRoundedBackground(DisplayMetrics metrics);

    /**
     * Same contract as the row background, for the box that holds the price and currency.
     */
    Drawable createPriceBoxBackground(DisplayMetrics metrics);

    // View ids: row, icon, title, description, price box, coins, currency
    int getRowId();

    int getIconId();

    int getTitleId();

    int getDescriptionId();

    int getPriceBoxId();

    int getCoinsId();

    int getCurrencyId();

    // Sizes in dp
    int getRowVerticalMargin();

    int getRowHorizontalMargin();

    int getRowVerticalPadding();

    int getRowHorizontalPadding();

    int getIconSize();

    int getTitlePadding();

    int getDescriptionTopMargin();

    int getDescriptionPadding();

    int getPriceBoxHorizontalPadding();

    int getPriceBoxVerticalPadding();

    int getCurrencyTopMargin();

    // Gravities: title, description, coins, currency
    int getTitleGravity();

    int getDescriptionGravity();

    int getCoinsGravity();

    int getCurrencyGravity();

    // Text sizes in sp and colours: title, description, coins, currency
    int getTitleTextSize();

    int getDescriptionTextSize();

    int getCoinsTextSize();

    int getCurrencyTextSize();

    int getTitleColor();

    int getDescriptionColor();

    int getCoinsColor();

    int getCurrencyColor();
}
