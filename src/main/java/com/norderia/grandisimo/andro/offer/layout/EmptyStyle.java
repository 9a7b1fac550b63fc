/*
 * Each value here is fixed by a field initializer, and no setter exists, so an instance keeps its
 * defaults. The offer wall activity finds the panel's views through the id getters, and
 * LayoutBuilder receives the same Theme. buildRefreshDrawable is the only method that converts dp
 * sizes to pixels.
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
 * Texts, sizes and view ids for the empty-state panel: its title, message and refresh button.
 */
public class EmptyStyle {

    private ConstraintLayout layout;
    /**
     * Ids are taken when the instance is built, so a second EmptyStyle gets different values, and
     * lookups work only against the instance the panel was built from.
     */
    private int layoutId = IdGenerator.next();
    private int titleId = IdGenerator.next();

    public String getTitle() {
        return title;
    }

    /**
     * The newline splits the title over two lines, and the message below is split the same way.
     */
    private String title = "Sorry, but we don't have any\n" +
            "offers for you right now.";
    private int titlePadding = 16;
    private int titleGravity = Gravity.CENTER;
    private int titleTextSize = 18;

    public String getMessage() {
        return message;
    }

    private int titleColor = Colors.colorDarkGray;
    private int messageId = IdGenerator.next();
    private String message = "Our offers are always updating.\n" +
            "Refresh this list or come back later!";
    private int messagePadding = 16;
    private int messageTopMargin = 4;
    private int messageGravity = Gravity.CENTER;
    private int messageTextSize = 14;

    private int messageColor = Colors.colorDarkGrayTwo;
    private int refreshId = IdGenerator.next();
    private String refreshText = "Refresh";

    /**
     * Fill and stroke colours for the refresh button's background; the stroke width defaults to 0
     * dp.
     */
    private int refreshFillColor = Colors.colorBlueThird;
    private int refreshStrokeColor = Colors.colorBlueFourth;
    private int refreshCornerRadius = 20;
    private int refreshStrokeWidth = 0;

    /**
     * Returns a new GradientDrawable on every call, so no two views share one. setCornerRadii
     * takes four x,y radius pairs for top-left, top-right, bottom-right and bottom-left, so eight
     * copies of the converted 20 dp radius round every corner equally.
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

    private int refreshMargin = 50;
    private int refreshVerticalPadding = 12;
    private int refreshHorizontalPadding = 16;
    private int refreshTopMargin = 16;
    private int refreshGravity = Gravity.CENTER;
    private int refreshTextSize = 14;
    private int refreshTextColor = Colors.colorWhiteEighth;

    /**
     * The getters return values as stored, so every size stays in dp until something converts it.
     */
    public int getTitlePadding() {
        return titlePadding;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public int getTitleTextSize() {
        return titleTextSize;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getMessageId() {
        return messageId;
    }

    public int getMessagePadding() {
        return messagePadding;
    }

    public int getMessageTopMargin() {
        return messageTopMargin;
    }

    public int getMessageGravity() {
        return messageGravity;
    }

    public int getMessageTextSize() {
        return messageTextSize;
    }

    public int getMessageColor() {
        return messageColor;
    }

    public int getRefreshId() {
        return refreshId;
    }

    public String getRefreshText() {
        return refreshText;
    }

    public int getRefreshMargin() {
        return refreshMargin;
    }

    public int getRefreshVerticalPadding() {
        return refreshVerticalPadding;
    }

    public int getRefreshHorizontalPadding() {
        return refreshHorizontalPadding;
    }

    public int getRefreshTopMargin() {
        return refreshTopMargin;
    }

    public int getRefreshGravity() {
        return refreshGravity;
    }

    public int getRefreshTextSize() {
        return refreshTextSize;
    }

    public int getRefreshTextColor() {
        return refreshTextColor;
    }

    public int getTitleId() {
        return titleId;
    }

    public ConstraintLayout getLayout() {
        return layout;
    }

    public int getLayoutId() {
        return layoutId;
    }
}
