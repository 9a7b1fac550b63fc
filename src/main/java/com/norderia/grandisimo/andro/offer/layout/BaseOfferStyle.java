package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.drawable.Drawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;

/**
 * Look of one offer row, read by CardLayoutBuilder and OfferAdapter. As with OfferStyle, use each
 * value only as the code reading it does.
 */
public interface BaseOfferStyle {

    /**
     * A row to use as it is, or null to have CardLayoutBuilder build one.
     */
    ConstraintLayout getRootLayout();

    Drawable createRoundedBackground(DisplayMetrics metrics);

    Drawable createSelectedBackground(DisplayMetrics metrics);

    // View ids: row, icon, title, description, price box, coins, currency
    int getTopMargin();

    int getButtonHeight();

    int getItemSpacing();

    int getDividerHeight();

    int getShadowHeight();

    int getSecondaryOffset();

    int getSecondaryGap();

    // Sizes in dp
    int getPadding();

    int getTitleTextSize();

    int getBodyTextSize();

    int getCaptionTextSize();

    int getBadgeSize();

    int getSmallPadding();

    int getIconPadding();

    int getChipPadding();

    int getSecondaryMargin();

    int getSecondaryPadding();

    int getIconSize();

    // Gravities: title, description, coins, currency
    int getLargePadding();

    int getBadgeMargin();

    int getSecondaryTextSize();

    int getCurrencyGravity();

    // Text sizes in sp and colours: title, description, coins, currency
    int getLabelSize();

    int getBadgePadding();

    int getSecondaryLineHeight();

    int getLabelPadding();

    int getAccentColor();

    int getHighlightColor();

    int getSecondaryColor();

    int getDividerColor();
}
