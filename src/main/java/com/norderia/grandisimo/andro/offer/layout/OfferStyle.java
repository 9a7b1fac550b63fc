/*
 * Holds the defaults the offer dialog reads; the offer wall activity passes them in through
 * Theme's getOffer. They cover a view id for each dialog part, dp margins and paddings, text
 * sizes, gravities and colours, plus five builders that each return a new GradientDrawable. Fields
 * are grouped by part: card, header, close icon, app icon, app name, developer, task title and
 * description, keyword label, keyword, and the copy and earn buttons. No setter exists, so an
 * instance keeps every value its initializers give it.
 */
package com.norderia.grandisimo.andro.offer.layout;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.constraint.ConstraintLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.widget.ImageView;

import unnamed.AppUtils;
import unnamed.Colors;
import unnamed.IdGenerator;

/**
 * Default look of the offer dialog that ViewBuilder builds. Sizes are in dp, and each builder
 * converts them with the metrics it is given. Fields assigned IdGenerator.next() take that value
 * once, when the instance is built, and are view ids.
 */
public class OfferStyle {

    // Card Layout
    private int cardId = IdGenerator.next();
    /**
     * Card colours; like every stroke width in this class, cardStrokeWidth defaults to 0 dp.
     */
    private int cardFillColor = Colors.colorWhitePrimary;
    private int cardStrokeColor = Colors.colorWhiteSecondary;
    private int cardCornerRadius = 16;
    private int cardStrokeWidth = 0;

    /**
     * The eight floats are four x,y radius pairs for top-left, top-right, bottom-right and
     * bottom-left, so repeating one value rounds every corner by cardCornerRadius once dpToPx has
     * converted it with the given metrics.
     */
    public Drawable buildCardDrawable(DisplayMetrics metrics) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(cardCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(cardStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(cardFillColor);
        gradientDrawable.setStroke(strokeWidthPx, cardStrokeColor);

        return gradientDrawable;
    }

    // Header
    private int cardBottomPadding = 34;
    private int headerId = IdGenerator.next();

    /**
     * headerCornerRadius matches cardCornerRadius at 16 dp, but buildHeaderDrawable applies it
     * only to the top corners.
     */
    private int headerFillColor = Colors.colorLightGrayPrimary;
    private int headerStrokeColor = Colors.colorLightGraySecondary;
    private int headerCornerRadius = 16;
    private int headerStrokeWidth = 0;

    /**
     * Header background. Built fresh per call like the card.
     */
    public Drawable buildHeaderDrawable(DisplayMetrics metrics) {
        // The first four floats round top-left and top-right, and the four zeros keep the
        // bottom-right and bottom-left corners square, so only the header's top edge is curved.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);

        final int cornerRadiusPx = AppUtils.dpToPx(headerCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(headerStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                0, 0, 0, 0
        });
        gradientDrawable.setColor(headerFillColor);
        gradientDrawable.setStroke(strokeWidthPx, headerStrokeColor);

        return gradientDrawable;
    }

    private int headerPadding = 10;

    private int closeId = IdGenerator.next();
    private int closeImageSize = 12;
    private int closePadding = 16;

    /**
     * These two fields, like the colours, copy values from Colors when the instance is built, so a
     * later change to those static fields does not reach an existing instance.
     */
    private ImageView.ScaleType closeScaleType = Colors.imageScaleTypeCenterInside;
    private Bitmap placeholderBitmap = Colors.placeholderBitmap;

    private int appIconId = IdGenerator.next();
    private int appIconSize = 58;

    private int appNameId = IdGenerator.next();
    private int appNameMargin = 12;
    /**
     * LEFT combined with CENTER_VERTICAL keeps the text at the left edge and vertically centred;
     * the developer, task and keyword label texts use the same pair.
     */
    private int appNameGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int appNameTextSize = 14;

    private int appNameColor = Colors.colorNavyPrimary;
    private int developerId = IdGenerator.next();
    private int developerTopMargin = 8;
    private int developerMargin = 12;
    private int developerGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;

    private int developerTextSize = 12;
    private int developerColor = Colors.colorNavySecondary;
    private int taskTitleId = IdGenerator.next();

    private int taskTitleTopMargin = 26;
    private int taskTitleMargin = 16;
    private int taskTitleGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int taskTitleTextSize = 14;
    private int taskTitleColor = Colors.colorNavyTertiary;
    private int taskDescriptionId = IdGenerator.next();
    private int taskDescriptionTopMargin = 10;

    private int taskDescriptionMargin = 16;
    private int taskDescriptionGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int taskDescriptionTextSize = 14;
    private int taskDescriptionColor = Colors.colorNavyQuaternary;
    private int keywordLabelId = IdGenerator.next();
    private int keywordLabelMargin = 16;
    private int keywordLabelGravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private int keywordLabelTextSize = 14;

    private int keywordLabelColor = Colors.colorNavyQuinary;
    private int keywordId = IdGenerator.next();

    /**
     * Keyword colours and radius, read only by buildKeywordDrawable.
     */
    private int keywordFillColor = Colors.colorLightGrayThird;
    private int keywordStrokeColor = Colors.colorLightGrayFourth;
    private int keywordCornerRadius = 20;
    private int keywordStrokeWidth = 0;
    /**
     * Keyword background. All four corners take the same 20 dp radius, converted with the metrics
     * given.
     */
    public Drawable buildKeywordDrawable(DisplayMetrics metrics) {
        // Each call yields a separate drawable, so the keyword background is never shared with
        // another view.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(keywordCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(keywordStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(keywordFillColor);
        gradientDrawable.setStroke(strokeWidthPx, keywordStrokeColor);

        return gradientDrawable;
    }

    private int keywordTopMargin = 10;
    private int keywordRightMargin = 16;
    private int keywordLeftMargin = 8;
    private int keywordPadding = 12;
    private int keywordSpacing = 16;
    private int keywordGravity = Gravity.CENTER;
    private int keywordTextSize = 14;
    private int keywordTextColor = Colors.colorNavySixth;
    private int copyId = IdGenerator.next();

    // Copy button
    private int copyFillColor = Colors.colorBluePrimary;
    /**
     * Copy button colours; its 0 dp default stroke width matches the other backgrounds.
     */
    private int copyStrokeColor = Colors.colorBlueSecondary;
    private int copyCornerRadius = 20;
    private int copyStrokeWidth = 0;

    /**
     * Copy background. Same shape as the keyword's: 20 dp on every corner and a new drawable per
     * call.
     */
    public Drawable buildCopyDrawable(DisplayMetrics metrics) {
        // Uses the same all-corner array as the keyword, but reads copyCornerRadius, so the two
        // radii can be changed independently.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(copyCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(copyStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(copyFillColor);
        gradientDrawable.setStroke(strokeWidthPx, copyStrokeColor);

        return gradientDrawable;
    }

    private int copyTopMargin = 12;
    private int copyMargin = 50;
    private int copyVerticalPadding = 12;
    private int copyHorizontalPadding = 16;
    private int copyGravity = Gravity.CENTER;
    private int copyTextSize = 14;
    private int copyTextColor = Colors.colorWhiteThird;
    private int earnId = IdGenerator.next();

    // Earn button
    private int earnFillColor = Colors.colorRedPrimary;
    private int earnStrokeColor = Colors.colorRedSecondary;
    private int earnCornerRadius = 20;
    private int earnStrokeWidth = 0;

    /**
     * Earn button background. Same rule as Copy's: a fresh drawable with all corners rounded by
     * earnCornerRadius.
     */
    public Drawable buildEarnDrawable(DisplayMetrics metrics) {
        // Built like buildCopyDrawable but from the earn fields, so restyling one button leaves
        // the other unchanged.
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        final int cornerRadiusPx = AppUtils.dpToPx(earnCornerRadius, metrics);
        final int strokeWidthPx = AppUtils.dpToPx(earnStrokeWidth, metrics);
        gradientDrawable.setCornerRadii(new float[]{
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx,
                cornerRadiusPx, cornerRadiusPx
        });
        gradientDrawable.setColor(earnFillColor);
        gradientDrawable.setStroke(strokeWidthPx, earnStrokeColor);

        return gradientDrawable;
    }

    private int earnTopMargin = 12;
    private int earnMargin = 50;
    private int earnVerticalPadding = 12;
    private int earnHorizontalPadding = 16;
    private int earnGravity = Gravity.CENTER;
    private int earnTextSize = 14;
    private int earnTextColor = Colors.colorWhiteFourth;
    private ConstraintLayout dialogLayout = null;

    /**
     * Getters return stored values unchanged; dp values reach callers unconverted, since only the
     * build methods call dpToPx.
     */
    public int getCardId() {
        return cardId;
    }

    public int getHeaderId() {
        return headerId;
    }

    public int getHeaderPadding() {
        return headerPadding;
    }

    public int getCloseId() {
        return closeId;
    }

    public int getCloseImageSize() {
        return closeImageSize;
    }

    public int getClosePadding() {
        return closePadding;
    }

    public ImageView.ScaleType getCloseScaleType() {
        return closeScaleType;
    }

    public Bitmap getPlaceholderBitmap() {
        return placeholderBitmap;
    }

    public int getAppIconId() {
        return appIconId;
    }

    public int getAppIconSize() {
        return appIconSize;
    }

    public int getAppNameId() {
        return appNameId;
    }

    public int getAppNameMargin() {
        return appNameMargin;
    }

    public int getAppNameGravity() {
        return appNameGravity;
    }

    public int getAppNameTextSize() {
        return appNameTextSize;
    }

    public int getAppNameColor() {
        return appNameColor;
    }

    public int getDeveloperId() {
        return developerId;
    }

    public int getDeveloperTopMargin() {
        return developerTopMargin;
    }

    public int getDeveloperMargin() {
        return developerMargin;
    }

    public int getDeveloperGravity() {
        return developerGravity;
    }

    public int getDeveloperTextSize() {
        return developerTextSize;
    }

    public int getDeveloperColor() {
        return developerColor;
    }

    public int getTaskTitleId() {
        return taskTitleId;
    }

    public int getTaskTitleTopMargin() {
        return taskTitleTopMargin;
    }

    public int getTaskTitleMargin() {
        return taskTitleMargin;
    }

    public int getTaskTitleGravity() {
        return taskTitleGravity;
    }

    public int getTaskTitleTextSize() {
        return taskTitleTextSize;
    }

    public int getTaskTitleColor() {
        return taskTitleColor;
    }

    public int getTaskDescriptionId() {
        return taskDescriptionId;
    }

    public int getTaskDescriptionTopMargin() {
        return taskDescriptionTopMargin;
    }

    public int getTaskDescriptionMargin() {
        return taskDescriptionMargin;
    }

    public int getTaskDescriptionGravity() {
        return taskDescriptionGravity;
    }

    public int getTaskDescriptionTextSize() {
        return taskDescriptionTextSize;
    }

    public int getTaskDescriptionColor() {
        return taskDescriptionColor;
    }

    public int getKeywordLabelId() {
        return keywordLabelId;
    }

    public int getKeywordLabelMargin() {
        return keywordLabelMargin;
    }

    public int getKeywordLabelGravity() {
        return keywordLabelGravity;
    }

    public int getKeywordLabelTextSize() {
        return keywordLabelTextSize;
    }

    public int getKeywordLabelColor() {
        return keywordLabelColor;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public int getKeywordTopMargin() {
        return keywordTopMargin;
    }

    public int getKeywordRightMargin() {
        return keywordRightMargin;
    }

    public int getKeywordLeftMargin() {
        return keywordLeftMargin;
    }

    public int getKeywordPadding() {
        return keywordPadding;
    }

    public int getKeywordGravity() {
        return keywordGravity;
    }

    public int getKeywordTextSize() {
        return keywordTextSize;
    }

    public int getKeywordTextColor() {
        return keywordTextColor;
    }

    public int getCopyId() {
        return copyId;
    }

    public int getCopyTopMargin() {
        return copyTopMargin;
    }

    public int getCopyMargin() {
        return copyMargin;
    }

    public int getCopyVerticalPadding() {
        return copyVerticalPadding;
    }

    public int getCopyHorizontalPadding() {
        return copyHorizontalPadding;
    }

    public int getCopyGravity() {
        return copyGravity;
    }

    public int getCopyTextSize() {
        return copyTextSize;
    }

    public int getCopyTextColor() {
        return copyTextColor;
    }

    public int getEarnId() {
        return earnId;
    }

    public int getEarnTopMargin() {
        return earnTopMargin;
    }

    public int getEarnMargin() {
        return earnMargin;
    }

    public int getEarnVerticalPadding() {
        return earnVerticalPadding;
    }

    public int getEarnHorizontalPadding() {
        return earnHorizontalPadding;
    }

    public int getEarnGravity() {
        return earnGravity;
    }

    public int getEarnTextSize() {
        return earnTextSize;
    }

    public int getEarnTextColor() {
        return earnTextColor;
    }

    public ConstraintLayout getDialogLayout() {
        return dialogLayout;
    }

    public int getCardBottomPadding() {
        return cardBottomPadding;
    }
}
