/*
 * Holds the fixed look of the footer line: paddings, background and text colours from Colors, a
 * gravity and a text size. The footer's words are not held here. Every value is set at
 * construction, no setter exists, and each getter returns its field unchanged.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.view.Gravity;
import android.widget.TextView;

import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * The footer line under the list. viewId is its view id; sizes are in dp, the text size in sp.
 */
public class TitleConfig {

    /**
     * Never assigned here, so LayoutBuilder builds the view.
     */
    private TextView textView;
    private int viewId = IdGenerator.next();
    /**
     * The padding is 16 dp at the sides against 10 dp at the top and bottom, so a long line wraps
     * before it reaches the edges.
     */
    private int horizontalPadding = 16;
    private int verticalPadding = 10;
    private int backgroundColor = Colors.colorWhiteNinth;
    /**
     * Centred on both axes, so a wrapped line is centred too.
     */
    private int gravity = Gravity.CENTER;
    private int textSize = 12;
    private int textColor = Colors.colorGrayMuted;

    public TextView getTextView() {
        return textView;
    }

    public int getViewId() {
        return viewId;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getGravity() {
        return gravity;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }
}
