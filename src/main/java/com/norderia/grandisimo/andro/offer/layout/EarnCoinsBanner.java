package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.Bitmap;
import android.support.constraint.ConstraintLayout;
import android.view.Gravity;
import android.widget.ImageView;

import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * The toolbar: title, hint and close image. As with OfferStyle, use each value only as the code
 * reading it does: titleMargin, iconMargin, bodyMargin and imageMargin are the view ids of the
 * toolbar, title, hint and close image; sizes are in dp, text sizes in sp.
 */
public class EarnCoinsBanner {

    /**
     * Never assigned here, so LayoutBuilder builds the toolbar.
     */
    private ConstraintLayout rootLayout;
    private int titleMargin = IdGenerator.next();
    private int titleColor = Colors.colorWhiteTenth;

    // Title
    private int iconMargin = IdGenerator.next();
    private int titleHeight = 16;
    private int titleSize = 16;
    private int titleGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int bodyPadding = 20;
    private int bodyColor = Colors.colorNavySeventh;
    private String title = "Earn Coins";

    // Hint
    private int bodyMargin = IdGenerator.next();
    private int bodyLineSpacing = 4;
    private int bodySize = 16;
    private int bodyHeight = 16;
    private int buttonWidth = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int buttonPadding = 14;
    private int imageRes = Colors.colorGrayDark;
    private String body = "Complete any offer to earn Coins!";

    // Close
    private int imageMargin = IdGenerator.next();
    private int imageInset = 16;
    private int imageSpacing = 24;
    private ImageView.ScaleType scaleType = Colors.imageScaleTypeCenterInsideTwo;
    private Bitmap bitmap = Colors.placeholderBitmapTwo;

    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    public int getTitleMargin() {
        return titleMargin;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getIconMargin() {
        return iconMargin;
    }

    public int getTitleHeight() {
        return titleHeight;
    }

    public int getTitleSize() {
        return titleSize;
    }

    public int getTitleGravity() {
        return titleGravity;
    }

    public int getBodyPadding() {
        return bodyPadding;
    }

    public int getBodyColor() {
        return bodyColor;
    }

    public String getTitle() {
        return title;
    }

    public int getBodyMargin() {
        return bodyMargin;
    }

    public int getBodyLineSpacing() {
        return bodyLineSpacing;
    }

    public int getBodySize() {
        return bodySize;
    }

    public int getBodyHeight() {
        return bodyHeight;
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public int getButtonPadding() {
        return buttonPadding;
    }

    public int getImageRes() {
        return imageRes;
    }

    public String getBody() {
        return body;
    }

    public int getImageMargin() {
        return imageMargin;
    }

    public int getImageInset() {
        return imageInset;
    }

    public int getImageSpacing() {
        return imageSpacing;
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
