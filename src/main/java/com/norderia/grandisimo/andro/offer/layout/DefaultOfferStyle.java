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
    private int topMargin = IdGenerator.next();
    private int padding = 6;
    private int titleTextSize = 12;
    private int bodyTextSize = 12;
    private int captionTextSize = 12;
    private int rowFillColor = Colors.colorWhiteFifth;
    private int rowCornerRadius = 12;

    // Icon
    private int buttonHeight = IdGenerator.next();
    private int badgeSize = 48;

    // Title
    private int itemSpacing = IdGenerator.next();
    private int smallPadding = 12;
    private int largePadding = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int labelSize = 16;
    private int accentColor = Colors.colorNavyEighth;

    // Description
    private int dividerHeight = IdGenerator.next();
    private int iconPadding = 4;
    private int chipPadding = 12;
    private int badgeMargin = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int badgePadding = 12;
    private int highlightColor = Colors.colorGrayMuted;

    // Price box
    private int shadowHeight = IdGenerator.next();
    private int secondaryMargin = 10;
    private int secondaryPadding = 6;
    private int boxFillColor = Colors.colorBlueSixth;
    private int boxCornerRadius = 10;

    // Coins
    private int secondaryOffset = IdGenerator.next();
    private int secondaryTextSize = Gravity.CENTER;
    private int secondaryLineHeight = 16;
    private int secondaryColor = Colors.colorWhiteSixth;

    // Currency
    private int secondaryGap = IdGenerator.next();
    private int iconSize = 2;
    private int currencyGravity = Gravity.CENTER;
    private int labelPadding = 10;
    private int dividerColor = Colors.colorWhiteSeventh;

    private static Drawable rounded(int color, int cornerRadius, DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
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
    public Drawable createSelectedBackground(DisplayMetrics metrics) {
        return rounded(boxFillColor, boxCornerRadius, metrics);
    }

    @Override
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    @Override
    public int getTopMargin() {
        return topMargin;
    }

    @Override
    public int getPadding() {
        return padding;
    }

    @Override
    public int getTitleTextSize() {
        return titleTextSize;
    }

    @Override
    public int getBodyTextSize() {
        return bodyTextSize;
    }

    @Override
    public int getCaptionTextSize() {
        return captionTextSize;
    }

    @Override
    public int getButtonHeight() {
        return buttonHeight;
    }

    @Override
    public int getBadgeSize() {
        return badgeSize;
    }

    @Override
    public int getItemSpacing() {
        return itemSpacing;
    }

    @Override
    public int getSmallPadding() {
        return smallPadding;
    }

    @Override
    public int getLargePadding() {
        return largePadding;
    }

    @Override
    public int getLabelSize() {
        return labelSize;
    }

    @Override
    public int getAccentColor() {
        return accentColor;
    }

    @Override
    public int getDividerHeight() {
        return dividerHeight;
    }

    @Override
    public int getIconPadding() {
        return iconPadding;
    }

    @Override
    public int getChipPadding() {
        return chipPadding;
    }

    @Override
    public int getBadgeMargin() {
        return badgeMargin;
    }

    @Override
    public int getBadgePadding() {
        return badgePadding;
    }

    @Override
    public int getHighlightColor() {
        return highlightColor;
    }

    @Override
    public int getShadowHeight() {
        return shadowHeight;
    }

    @Override
    public int getSecondaryMargin() {
        return secondaryMargin;
    }

    @Override
    public int getSecondaryPadding() {
        return secondaryPadding;
    }

    @Override
    public int getSecondaryOffset() {
        return secondaryOffset;
    }

    @Override
    public int getSecondaryTextSize() {
        return secondaryTextSize;
    }

    @Override
    public int getSecondaryLineHeight() {
        return secondaryLineHeight;
    }

    @Override
    public int getSecondaryColor() {
        return secondaryColor;
    }

    @Override
    public int getSecondaryGap() {
        return secondaryGap;
    }

    @Override
    public int getIconSize() {
        return iconSize;
    }

    @Override
    public int getCurrencyGravity() {
        return currencyGravity;
    }

    @Override
    public int getLabelPadding() {
        return labelPadding;
    }

    @Override
    public int getDividerColor() {
        return dividerColor;
    }
}
