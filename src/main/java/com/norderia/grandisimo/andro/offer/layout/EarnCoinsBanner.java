/*
 * Holds the fixed look and texts of the panel's top bar. That covers one view id per part taken at
 * construction, margins and sizes, Gravity flags, colours from Colors, default English title and
 * hint strings, and the close image with its scale type. Nothing here builds a view. Every getter
 * returns its field unchanged and no setter exists, so one instance always reports the same ids,
 * texts and values.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.widget.ImageView;

import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * The toolbar: title, hint and close image. Sizes are in dp, text sizes in sp.
 */
public class EarnCoinsBanner {

    /**
     * Never assigned here, so LayoutBuilder builds the toolbar.
     */
    private ConstraintLayout rootLayout;
    /**
     * Toolbar, title, hint and close ids are each drawn once, in declaration order, when the
     * instance is created.
     */
    private int toolbarId = IdGenerator.next();
    private int backgroundColor = Colors.colorWhiteTenth;

    // Title
    private int titleId = IdGenerator.next();
    private int titleMargin = 16;
    private int titleTopMargin = 16;
    /**
     * Left aligned and centred vertically, the same pairing used by the hint.
     */
    private int titleGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int titleTextSize = 20;
    private int titleColor = Colors.colorNavySeventh;
    /**
     * A fixed default text; getTitle returns it unformatted.
     */
    private String title = "Earn Coins";

    // Hint
    private int hintId = IdGenerator.next();
    private int hintTopMargin = 4;
    /**
     * The hint carries the bar's only bottom margin: 4 dp above it and 16 dp below it.
     */
    private int hintBottomMargin = 16;
    private int hintMargin = 16;
    private int hintGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int hintTextSize = 14;
    private int hintColor = Colors.colorGrayDark;
    private String hint = "Complete any offer to earn Coins!";

    // Close
    private int closeId = IdGenerator.next();
    private int closePadding = 16;
    private int closeImageSize = 24;
    /**
     * Both the scale type and the bitmap are read from Colors' static fields once, at
     * construction. A later change to those fields leaves an existing instance unchanged.
     */
    private ImageView.ScaleType scaleType = Colors.imageScaleTypeCenterInsideTwo;
    /**
     * getBitmap returns this same Bitmap object on every call, unlike Base64ImageHolder.getBitmap,
     * which decodes a new one each time.
     */
    private Bitmap bitmap = Colors.placeholderBitmapTwo;

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public int getToolbarId() {
        return toolbarId;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getTitleId() {
        return titleId;
    }

    public int getTitleMargin() {
        return titleMargin;
    }

    public int getTitleTopMargin() {
        return titleTopMargin;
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

    public String getTitle() {
        return title;
    }

    public int getHintId() {
        return hintId;
    }

    public int getHintTopMargin() {
        return hintTopMargin;
    }

    public int getHintBottomMargin() {
        return hintBottomMargin;
    }

    public int getHintMargin() {
        return hintMargin;
    }

    public int getHintGravity() {
        return hintGravity;
    }

    public int getHintTextSize() {
        return hintTextSize;
    }

    public int getHintColor() {
        return hintColor;
    }

    public String getHint() {
        return hint;
    }

    public int getCloseId() {
        return closeId;
    }

    public int getClosePadding() {
        return closePadding;
    }

    public int getCloseImageSize() {
        return closeImageSize;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
