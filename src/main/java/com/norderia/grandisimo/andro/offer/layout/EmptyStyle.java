package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;

import unnamed.AppUtils;
import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * Texts, sizes and ids for the empty-state panel. OfferWallActivity uses emptyPadding,
 * emptyMargin, messageSpacing and refreshHeight as view ids for the panel, title, message and
 * refresh button.
 */
public class EmptyStyle {

    /**
     * Private and never assigned in this class, so getLayout always returns null.
     */
    private ConstraintLayout layout;
    /**
     * Comes from IdGenerator at construction. Read these id values from the same instance that the
     * panel was built from, as the Theme singleton provides.
     */
    private int emptyPadding = IdGenerator.next();
    private int emptyMargin = IdGenerator.next();

    public String getTitle() {
        return title;
    }

    /**
     * Both texts embed a newline, so each shows on two lines.
     */
    private String title = "Sorry, but we don't have any\n" +
            "offers for you right now.";
    private int titleSize = 16;
    private int titleGap = 17;
    private int titleMargin = 18;

    public String getMessage() {
        return message;
    }

    private int messageColor = Colors.colorDarkGray;
    private int messageSpacing = IdGenerator.next();
    private String message = "Our offers are always updating.\n" +
            "Refresh this list or come back later!";
    private int messageTextSize = 16;
    private int messageLineHeight = 4;
    private int messageGap = 17;
    private int messageMargin = 14;

    private int refreshColor = Colors.colorDarkGrayTwo;
    private int refreshHeight = IdGenerator.next();
    private String refreshText = "Refresh";

    private int refreshFillColor = Colors.colorBlueThird;
    private int refreshStrokeColor = Colors.colorBlueFourth;
    private int refreshCornerRadius = 20;
    private int refreshStrokeWidth = 0;

    /**
     * Refresh button background. Each call returns a new drawable with 20 dp corners on all four
     * sides, converted with the metrics given.
     */
    public Drawable buildRefreshDrawable(DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(refreshCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(refreshStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(refreshFillColor);
        gradientDrawable.setStroke(strokeWidthPx, refreshStrokeColor);

        return gradientDrawable;
    }

    private int refreshWidth = 50;
    private int refreshRadius = 12;
    private int refreshPadding = 16;
    private int refreshMargin = 16;
    private int refreshTextSize = 17;
    private int refreshTextGap = 14;
    private int refreshBackgroundColor = Colors.colorWhiteEighth;

    public int getTitleSize() {
        return titleSize;
    }

    public int getTitleGap() {
        return titleGap;
    }

    public int getTitleMargin() {
        return titleMargin;
    }

    public int getMessageColor() {
        return messageColor;
    }

    public int getMessageSpacing() {
        return messageSpacing;
    }

    public int getMessageTextSize() {
        return messageTextSize;
    }

    public int getMessageLineHeight() {
        return messageLineHeight;
    }

    public int getMessageGap() {
        return messageGap;
    }

    public int getMessageMargin() {
        return messageMargin;
    }

    public int getRefreshColor() {
        return refreshColor;
    }

    public int getRefreshHeight() {
        return refreshHeight;
    }

    public String getRefreshText() {
        return refreshText;
    }

    public int getRefreshWidth() {
        return refreshWidth;
    }

    public int getRefreshRadius() {
        return refreshRadius;
    }

    public int getRefreshPadding() {
        return refreshPadding;
    }

    public int getRefreshMargin() {
        return refreshMargin;
    }

    public int getRefreshTextSize() {
        return refreshTextSize;
    }

    public int getRefreshTextGap() {
        return refreshTextGap;
    }

    public int getRefreshBackgroundColor() {
        return refreshBackgroundColor;
    }

    public int getEmptyMargin() {
        return emptyMargin;
    }

    public ConstraintLayout getLayout() {
        return layout;
    }

    public int getEmptyPadding() {
        return emptyPadding;
    }
}
