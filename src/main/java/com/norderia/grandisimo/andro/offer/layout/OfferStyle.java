package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.widget.ImageView;

import unnamed.AppUtils;
import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * Default look of offer cards, rows, banner, footer and dialog. Sizes are in dp, and each builder
 * converts them with the metrics it is given. Fields assigned IdGenerator.next() take that value
 * once, when the instance is built. Whatever their names, use them only as the code reading them
 * does.
 */
public class OfferStyle {

    // Card Layout
    private int cardColor = IdGenerator.next();
    /**
     * Colour defaults are read from Colors once, at construction.
     */
    private int cardFillColor = Colors.colorWhitePrimary;
    private int cardStrokeColor = Colors.colorWhiteSecondary;
    /**
     * 16 here means 16 dp corners once converted by the card builder.
     */
    private int cardCornerRadius = 16;
    private int cardStrokeWidth = 0;

    /**
     * Returns a new drawable on every call, so one caller changing it does not affect another.
     */
    public Drawable buildCardDrawable(DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Conversion uses the metrics passed in, so the result follows that display's density.
        final int cornerRadiusPx = AppUtils.dpToPx(cardCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(cardStrokeWidth, metrics);
        // setCornerRadii takes four x/y pairs clockwise from top-left. Eight equal values round
        // all corners alike.
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(cardFillColor);
        // Stroke width and colour come from the fields above. Width 0 dp becomes 0 px before it is
        // passed here.
        gradientDrawable.setStroke(strokeWidthPx, cardStrokeColor);

        return gradientDrawable;
    }

    // Offer Layout
    private int rowHeight = 34;
    private int titleColor = IdGenerator.next();

    private int rowFillColor = Colors.colorLightGrayPrimary;
    private int rowStrokeColor = Colors.colorLightGraySecondary;
    private int rowCornerRadius = 16;
    private int rowStrokeWidth = 0;

    /**
     * Row background. Built fresh per call like the card.
     */
    public Drawable buildRowDrawable(DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        final int cornerRadiusPx = AppUtils.dpToPx(rowCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(rowStrokeWidth, metrics);
        // The first two pairs round the top-left and top-right corners. The four zeros keep the
        // bottom-right and bottom-left corners square.
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                0, 0, 0, 0
        });
        gradientDrawable.setColor(rowFillColor);
        gradientDrawable.setStroke(strokeWidthPx, rowStrokeColor);

        return gradientDrawable;
    }

    private int padding = 10;

    private int subtitleColor = IdGenerator.next();
    private int subtitleSize = 12;
    private int bodySize = 16;

    /**
     * ScaleType is an enum, so every instance shares the same constant.
     */
    private ImageView.ScaleType iconScaleType = Colors.imageScaleTypeCenterInside;
    /**
     * The bitmap is referenced, not copied. Every style shares it with Colors, so recycling it
     * affects them all.
     */
    private Bitmap placeholderBitmap = Colors.placeholderBitmap;

    private int iconSize = IdGenerator.next();
    private int iconBoxSize = 58;

    private int buttonColor = IdGenerator.next();
    private int buttonTextSize = 12;
    private int buttonHeight = 19;
    private int buttonWidth = 14;

    private int badgeColor = Colors.colorNavyPrimary;
    private int badgeTextColor = IdGenerator.next();
    private int badgePadding = 8;
    private int badgeMargin = 12;
    private int badgeTextSize = 19;

    private int labelPadding = 12;
    private int labelColor = Colors.colorNavySecondary;
    private int labelBackgroundColor = IdGenerator.next();

    private int tagHeight = 26;
    private int tagPadding = 16;
    private int tagTextSize = 19;
    private int tagMargin = 14;
    private int tagColor = Colors.colorNavyTertiary;
    private int tagBackgroundColor = IdGenerator.next();
    private int tagGap = 10;

    private int actionColor = 16;
    private int actionTextSize = 19;
    private int actionPadding = 14;
    private int actionIconColor = Colors.colorNavyQuaternary;
    private int actionIconSize = IdGenerator.next();
    private int actionMargin = 16;
    private int actionHeight = 19;
    private int actionSpacing = 14;

    private int bannerColor = Colors.colorNavyQuinary;
    private int bannerHeight = IdGenerator.next();

    private int bannerFillColor = Colors.colorLightGrayThird;
    private int bannerStrokeColor = Colors.colorLightGrayFourth;
    private int bannerCornerRadius = 20;
    private int bannerStrokeWidth = 0;
    /**
     * Banner background. All four corners take the same 20 dp radius, converted with the metrics
     * given.
     */
    public Drawable buildBannerDrawable(DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(bannerCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(bannerStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(bannerFillColor);
        gradientDrawable.setStroke(strokeWidthPx, bannerStrokeColor);

        return gradientDrawable;
    }

    private int bannerPadding = 10;
    private int bannerTextPadding = 16;
    private int bannerMargin = 8;
    private int bannerGap = 12;
    private int bannerSpacing = 16;
    private int bannerTextSize = 17;
    private int bannerTextHeight = 14;
    private int bannerTextColor = Colors.colorNavySixth;
    private int bannerIconColor = IdGenerator.next();

    // Footer
    private int footerFillColor = Colors.colorBluePrimary;
    private int footerStrokeColor = Colors.colorBlueSecondary;
    private int footerCornerRadius = 20;
    private int footerStrokeWidth = 0;

    /**
     * Footer background. Same shape as the banner: 20 dp on every corner and a new drawable per
     * call.
     */
    public Drawable buildFooterDrawable(DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(footerCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(footerStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(footerFillColor);
        gradientDrawable.setStroke(strokeWidthPx, footerStrokeColor);

        return gradientDrawable;
    }

    private int footerHeight = 12;
    private int footerButtonHeight = 50;
    private int footerPadding = 12;
    private int footerMargin = 16;
    private int footerTextSize = 17;
    private int footerTextPadding = 14;
    private int footerTextColor = Colors.colorWhiteThird;
    private int footerTextMargin = IdGenerator.next();

    // Dialog
    private int dialogFillColor = Colors.colorRedPrimary;
    private int dialogStrokeColor = Colors.colorRedSecondary;
    private int dialogCornerRadius = 20;
    private int dialogStrokeWidth = 0;

    /**
     * Dialog background. Same rule as the footer: a fresh drawable with all corners rounded by
     * dialogCornerRadius.
     */
    public Drawable buildDialogDrawable(DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(dialogCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(dialogStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(dialogFillColor);
        gradientDrawable.setStroke(strokeWidthPx, dialogStrokeColor);

        return gradientDrawable;
    }

    private int dialogPadding = 12;
    private int dialogHeight = 50;
    private int dialogMargin = 12;
    private int dialogTextPadding = 16;
    private int dialogTextSize = 17;
    private int dialogTextGap = 14;
    private int dialogColor = Colors.colorWhiteFourth;
    /**
     * Private and never reassigned in this class, so getDialogLayout always returns null.
     */
    private ConstraintLayout dialogLayout = null;

    public int getCardColor() {
        return cardColor;
    }

    public int getTitleColor() {
        return titleColor;
    }

    public int getPadding() {
        return padding;
    }

    public int getSubtitleColor() {
        return subtitleColor;
    }

    public int getSubtitleSize() {
        return subtitleSize;
    }

    public int getBodySize() {
        return bodySize;
    }

    public ImageView.ScaleType getIconScaleType() {
        return iconScaleType;
    }

    public Bitmap getPlaceholderBitmap() {
        return placeholderBitmap;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getIconBoxSize() {
        return iconBoxSize;
    }

    public int getButtonColor() {
        return buttonColor;
    }

    public int getButtonTextSize() {
        return buttonTextSize;
    }

    public int getButtonHeight() {
        return buttonHeight;
    }

    public int getButtonWidth() {
        return buttonWidth;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public int getBadgeTextColor() {
        return badgeTextColor;
    }

    public int getBadgePadding() {
        return badgePadding;
    }

    public int getBadgeMargin() {
        return badgeMargin;
    }

    public int getBadgeTextSize() {
        return badgeTextSize;
    }

    public int getLabelPadding() {
        return labelPadding;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public int getLabelBackgroundColor() {
        return labelBackgroundColor;
    }

    public int getTagHeight() {
        return tagHeight;
    }

    public int getTagPadding() {
        return tagPadding;
    }

    public int getTagTextSize() {
        return tagTextSize;
    }

    public int getTagMargin() {
        return tagMargin;
    }

    public int getTagColor() {
        return tagColor;
    }

    public int getTagBackgroundColor() {
        return tagBackgroundColor;
    }

    public int getTagGap() {
        return tagGap;
    }

    public int getActionColor() {
        return actionColor;
    }

    public int getActionTextSize() {
        return actionTextSize;
    }

    public int getActionPadding() {
        return actionPadding;
    }

    public int getActionIconColor() {
        return actionIconColor;
    }

    public int getActionIconSize() {
        return actionIconSize;
    }

    public int getActionMargin() {
        return actionMargin;
    }

    public int getActionHeight() {
        return actionHeight;
    }

    public int getActionSpacing() {
        return actionSpacing;
    }

    public int getBannerColor() {
        return bannerColor;
    }

    public int getBannerHeight() {
        return bannerHeight;
    }

    public int getBannerPadding() {
        return bannerPadding;
    }

    public int getBannerTextPadding() {
        return bannerTextPadding;
    }

    public int getBannerMargin() {
        return bannerMargin;
    }

    public int getBannerGap() {
        return bannerGap;
    }

    public int getBannerTextSize() {
        return bannerTextSize;
    }

    public int getBannerTextHeight() {
        return bannerTextHeight;
    }

    public int getBannerTextColor() {
        return bannerTextColor;
    }

    public int getBannerIconColor() {
        return bannerIconColor;
    }

    public int getFooterHeight() {
        return footerHeight;
    }

    public int getFooterButtonHeight() {
        return footerButtonHeight;
    }

    public int getFooterPadding() {
        return footerPadding;
    }

    public int getFooterMargin() {
        return footerMargin;
    }

    public int getFooterTextSize() {
        return footerTextSize;
    }

    public int getFooterTextPadding() {
        return footerTextPadding;
    }

    public int getFooterTextColor() {
        return footerTextColor;
    }

    public int getFooterTextMargin() {
        return footerTextMargin;
    }

    public int getDialogPadding() {
        return dialogPadding;
    }

    public int getDialogHeight() {
        return dialogHeight;
    }

    public int getDialogMargin() {
        return dialogMargin;
    }

    public int getDialogTextPadding() {
        return dialogTextPadding;
    }

    public int getDialogTextSize() {
        return dialogTextSize;
    }

    public int getDialogTextGap() {
        return dialogTextGap;
    }

    public int getDialogColor() {
        return dialogColor;
    }

    public ConstraintLayout getDialogLayout() {
        return dialogLayout;
    }

    public int getRowHeight() {
        return rowHeight;
    }
}
