/*
 * Gives fixed values for every BaseOfferStyle property. Each part gets one view id from
 * IdGenerator when the instance is built, along with dp sizes, Gravity flags, sp text sizes and
 * colours read from Colors. There are no setters, so every getter returns the same value for the
 * life of the instance. The two background methods are the only ones that do any work: both call
 * rounded with a fill colour and a corner radius that no getter exposes.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;

import unnamed.AppUtils;
import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * Default offer row: a white card with the icon, title and description, and a blue box holding
 * the price over the currency.
 */
public class DefaultOfferStyle implements BaseOfferStyle {

    /**
     * Never assigned here, so getRootLayout always returns null.
     */
    private ConstraintLayout rootLayout;

    // Row
    private int rowId = IdGenerator.next();
    /**
     * Row margins and paddings are in dp, like every size in this style; the horizontal and
     * vertical padding are both 12.
     */
    private int rowVerticalMargin = 6;
    private int rowHorizontalMargin = 12;
    private int rowVerticalPadding = 12;
    private int rowHorizontalPadding = 12;
    /**
     * There is no getter for this colour; it reaches the row only through createRoundedBackground.
     */
    private int rowFillColor = Colors.colorWhiteFifth;
    /**
     * The radius is in dp; rounded passes it to AppUtils.dpToPx with the caller's metrics, so one
     * style gives pixel radii that fit each screen.
     */
    private int rowCornerRadius = 12;

    // Icon
    private int iconId = IdGenerator.next();
    private int iconSize = 48;

    // Title
    private int titleId = IdGenerator.next();
    private int titlePadding = 12;
    /**
     * The OR joins a horizontal flag and a vertical flag: the text sits at the left and is centred
     * vertically within its view.
     */
    private int titleGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    /**
     * Text sizes here are in sp. The title at 16 is larger than the description at 12 and equal to
     * the coins at 16.
     */
    private int titleTextSize = 16;
    private int titleColor = Colors.colorNavyEighth;

    // Description
    private int descriptionId = IdGenerator.next();
    private int descriptionTopMargin = 4;
    private int descriptionPadding = 12;
    private int descriptionGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int descriptionTextSize = 12;
    private int descriptionColor = Colors.colorGrayMuted;

    // Price box
    private int priceBoxId = IdGenerator.next();
    private int priceBoxHorizontalPadding = 10;
    private int priceBoxVerticalPadding = 6;
    /**
     * As with the row, the box colour and radius are used only inside createPriceBoxBackground.
     */
    private int boxFillColor = Colors.colorBlueSixth;
    private int boxCornerRadius = 10;

    // Coins
    private int coinsId = IdGenerator.next();
    /**
     * Gravity.CENTER centres on both axes, so the coin count sits in the middle of its view above
     * the currency.
     */
    private int coinsGravity = Gravity.CENTER;
    private int coinsTextSize = 16;
    private int coinsColor = Colors.colorWhiteSixth;

    // Currency
    private int currencyId = IdGenerator.next();
    /**
     * The currency line sits 2 dp below the coins and is drawn smaller, at 10 sp against 16 sp.
     */
    private int currencyTopMargin = 2;
    private int currencyGravity = Gravity.CENTER;
    private int currencyTextSize = 10;
    private int currencyColor = Colors.colorWhiteSeventh;

    /**
     * Builds a new GradientDrawable on every call. A drawable keeps one set of bounds, so giving
     * each view its own instance stops rows from resizing each other's background.
     */
    private static Drawable rounded(int color, int cornerRadius, DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        // A RECTANGLE with a corner radius and a solid colour gives a filled rounded card with no
        // stroke.
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(AppUtils.dpToPx(cornerRadius, metrics));
        gradientDrawable.setColor(color);
        return gradientDrawable;
    }

    @Override
    public Drawable createRoundedBackground(DisplayMetrics metrics) {
        return rounded(rowFillColor, rowCornerRadius, metrics);
    }

    @Override
    public Drawable createPriceBoxBackground(DisplayMetrics metrics) {
        return rounded(boxFillColor, boxCornerRadius, metrics);
    }

    @Override
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public int getRowId() {
        return rowId;
    }

    @Override
    public int getRowVerticalMargin() {
        return rowVerticalMargin;
    }

    @Override
    public int getRowHorizontalMargin() {
        return rowHorizontalMargin;
    }

    @Override
    public int getRowVerticalPadding() {
        return rowVerticalPadding;
    }

    @Override
    public int getRowHorizontalPadding() {
        return rowHorizontalPadding;
    }

    @Override
    public int getIconId() {
        return iconId;
    }

    @Override
    public int getIconSize() {
        return iconSize;
    }

    @Override
    public int getTitleId() {
        return titleId;
    }

    @Override
    public int getTitlePadding() {
        return titlePadding;
    }

    @Override
    public int getTitleGravity() {
        return titleGravity;
    }

    @Override
    public int getTitleTextSize() {
        return titleTextSize;
    }

    @Override
    public int getTitleColor() {
        return titleColor;
    }

    @Override
    public int getDescriptionId() {
        return descriptionId;
    }

    @Override
    public int getDescriptionTopMargin() {
        return descriptionTopMargin;
    }

    @Override
    public int getDescriptionPadding() {
        return descriptionPadding;
    }

    @Override
    public int getDescriptionGravity() {
        return descriptionGravity;
    }

    @Override
    public int getDescriptionTextSize() {
        return descriptionTextSize;
    }

    @Override
    public int getDescriptionColor() {
        return descriptionColor;
    }

    @Override
    public int getPriceBoxId() {
        return priceBoxId;
    }

    @Override
    public int getPriceBoxHorizontalPadding() {
        return priceBoxHorizontalPadding;
    }

    @Override
    public int getPriceBoxVerticalPadding() {
        return priceBoxVerticalPadding;
    }

    @Override
    public int getCoinsId() {
        return coinsId;
    }

    @Override
    public int getCoinsGravity() {
        return coinsGravity;
    }

    @Override
    public int getCoinsTextSize() {
        return coinsTextSize;
    }

    @Override
    public int getCoinsColor() {
        return coinsColor;
    }

    @Override
    public int getCurrencyId() {
        return currencyId;
    }

    @Override
    public int getCurrencyTopMargin() {
        return currencyTopMargin;
    }

    @Override
    public int getCurrencyGravity() {
        return currencyGravity;
    }

    @Override
    public int getCurrencyTextSize() {
        return currencyTextSize;
    }

    @Override
    public int getCurrencyColor() {
        return currencyColor;
    }
}
