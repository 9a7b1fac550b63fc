/*
 * Builds one offer card row as a ConstraintLayout from a BaseOfferStyle: an icon on the left, a
 * price box on the right, and a title stacked over a description between them. buildRow either
 * returns the row the style already holds or creates every view from the style's ids, sizes and
 * colours. It adds the children first, then clones them into a ConstraintSet, connects them and
 * applies the set. The price box is a nested ConstraintLayout with a coins label over a currency
 * label, built and constrained the same way before it joins the row.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.AppCompatImageView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import com.norderia.grandisimo.andro.offer.layout.BaseOfferStyle;

public final class CardLayoutBuilder {

    /**
     * The ids the style returns for the row, icon, title, description, price box, coins and
     * currency must differ from each other, because ConstraintSet keys every constraint by view
     * id.
     */
    public static ConstraintLayout buildRow(BaseOfferStyle theme, Context context) {

        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        // A row held by the style is returned unchanged, so none of the margins, padding, children
        // or constraints below are applied to it.
        ConstraintLayout mRow = theme.getRootLayout();
        if (mRow != null) {
            return mRow;
        }

        mRow = new ConstraintLayout(context);

        final ConstraintLayout.LayoutParams mRowParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        int verticalMargin = AppUtils.dpToPx(theme.getRowVerticalMargin(), metrics);
        int horizontalMargin = AppUtils.dpToPx(theme.getRowHorizontalMargin(), metrics);

        mRowParams.topMargin = verticalMargin;
        mRowParams.bottomMargin = verticalMargin;
        mRowParams.leftMargin = horizontalMargin;
        mRowParams.rightMargin = horizontalMargin;

        mRow.setLayoutParams(mRowParams);

        // ConstraintLayout measures parent-side constraints from inside its padding, so this
        // padding keeps the icon and price box, which are pinned to the row's edges, off the
        // rounded background's border.
        int verticalPadding = AppUtils.dpToPx(theme.getRowVerticalPadding(), metrics);
        int horizontalPadding = AppUtils.dpToPx(theme.getRowHorizontalPadding(), metrics);

        mRow.setId(theme.getRowId());
        mRow.setPadding(horizontalPadding, verticalPadding,  horizontalPadding, verticalPadding);

        final Drawable mRowBackground = theme.createRoundedBackground(metrics);

        // setBackground exists only from API 16, so older devices set the same drawable through
        // setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mRow.setBackground(mRowBackground);
        } else {
            mRow.setBackgroundDrawable(mRowBackground);
        }

        final AppCompatImageView mImageView = new AppCompatImageView(context);

        final int imageSize = AppUtils.dpToPx(theme.getIconSize(), metrics);
        mImageView.setLayoutParams(new ConstraintLayout.LayoutParams(imageSize, imageSize));
        mImageView.setId(theme.getIconId());

        final AppCompatTextView mTitle = new AppCompatTextView(context);

        // MATCH_CONSTRAINT width makes the title fill the gap between the icon's right side and
        // the price box's left side. For example, 360 px of content width with a 48-px icon and an
        // 80-px price box leaves 232 px, minus the title's padding on each side.
        mTitle.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        final int mHorizontalPadding = AppUtils.dpToPx(theme.getTitlePadding(), metrics);

        mTitle.setId(theme.getTitleId());
        mTitle.setPadding(
                mHorizontalPadding,  0,
                mHorizontalPadding,  0
        );

        mTitle.setGravity(theme.getTitleGravity());
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.getTitleTextSize());
        mTitle.setTextColor(theme.getTitleColor());
        mTitle.setTypeface(null, Typeface.BOLD);
        // Single line keeps the title to one line, so long text does not wrap and make the row
        // taller.
        mTitle.setSingleLine();

        final AppCompatTextView mDescription = new AppCompatTextView(context);

        final ConstraintLayout.LayoutParams mDescriptionParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        mDescriptionParams.topMargin = AppUtils.dpToPx(theme.getDescriptionTopMargin(), metrics);

        mDescription.setLayoutParams(mDescriptionParams);

        final int descriptionPadding = AppUtils.dpToPx(theme.getDescriptionPadding(), metrics);

        mDescription.setId(theme.getDescriptionId());
        mDescription.setPadding(
                descriptionPadding,  0,
                descriptionPadding,  0
        );

        mDescription.setGravity(theme.getDescriptionGravity());
        mDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.getDescriptionTextSize());
        mDescription.setTextColor(theme.getDescriptionColor());
        mDescription.setSingleLine();

        // The price box wraps its content, so its size comes from the coins and currency labels
        // plus the padding set below.
        final ConstraintLayout mController = new ConstraintLayout(context);

        mController.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        mController.setId(theme.getPriceBoxId());

        final int horizontal = AppUtils.dpToPx(theme.getPriceBoxHorizontalPadding(), metrics);
        final int vertical = AppUtils.dpToPx(theme.getPriceBoxVerticalPadding(), metrics);

        mController.setPadding(
                horizontal, vertical,
                horizontal, vertical
        );

        final Drawable mBackground = theme.createPriceBoxBackground(metrics);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mController.setBackground(mBackground);
        } else {
            mController.setBackgroundDrawable(mBackground);
        }

        final AppCompatTextView mCoins = new AppCompatTextView(context);

        mCoins.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        mCoins.setId(theme.getCoinsId());
        mCoins.setGravity(theme.getCoinsGravity());
        mCoins.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.getCoinsTextSize());
        mCoins.setTextColor(theme.getCoinsColor());
        mCoins.setTypeface(null, Typeface.BOLD);
        // Dropping font verticalPadding lets the coins and currency labels stack closely inside the box.
        mCoins.setIncludeFontPadding(false);
        mCoins.setSingleLine();

        final AppCompatTextView mCurrency = new AppCompatTextView(context);

        final ConstraintLayout.LayoutParams mCurrencyParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        mCurrencyParams.topMargin = AppUtils.dpToPx(theme.getCurrencyTopMargin(), metrics);

        mCurrency.setLayoutParams(mCurrencyParams);

        mCurrency.setId(theme.getCurrencyId());
        mCurrency.setGravity(theme.getCurrencyGravity());
        mCurrency.setTextSize(TypedValue.COMPLEX_UNIT_SP, theme.getCurrencyTextSize());
        mCurrency.setTextColor(theme.getCurrencyColor());
        mCurrency.setIncludeFontPadding(false);
        mCurrency.setSingleLine();

        // Both labels must be children before clone, which copies only the views the layout holds
        // at that moment.
        mController.addView(mCoins);
        mController.addView(mCurrency);

        // Side codes follow ConstraintSet: 1 is left, 2 right, 3 top, 4 bottom, and 0 is the
        // parent. Each label is centred horizontally by tying both of its sides to the box.
        final ConstraintSet mControllerSet = new ConstraintSet();
        mControllerSet.clone(mController);
        mControllerSet.connect(mCoins.getId(), 1, 0, 1);
        mControllerSet.connect(mCoins.getId(), 2, 0, 2);
        mControllerSet.connect(mCoins.getId(), 3, 0, 3);
        mControllerSet.connect(mCoins.getId(), 4, mCurrency.getId(), 3);

        mControllerSet.connect(mCurrency.getId(), 1, 0, 1);
        mControllerSet.connect(mCurrency.getId(), 2, 0, 2);
        mControllerSet.connect(mCurrency.getId(), 4, 0, 4);
        mControllerSet.connect(mCurrency.getId(), 3, mCoins.getId(), 4);
        // Style 2 is CHAIN_PACKED, so coins and currency stay together as one block centred
        // vertically in the box. Only the currency's top margin separates them.
        mControllerSet.createVerticalChain(
                0,
                3,
                0,
                4,
                new int[]{mCoins.getId(), mCurrency.getId()},
                new float[]{0, 0},
                2
        );
        // applyTo writes the collected constraints into the children's layout params, so it has to
        // come after every connect.
        mControllerSet.applyTo(mController);

        mRow.addView(mImageView);
        mRow.addView(mTitle);
        mRow.addView(mDescription);
        mRow.addView(mController);

        final ConstraintSet mRowSet = new ConstraintSet();
        mRowSet.clone(mRow);
        // The icon is pinned to the left edge and centred vertically by tying its top and bottom
        // to the row.
        mRowSet.connect(mImageView.getId(), 1, 0, 1);
        mRowSet.connect(mImageView.getId(), 3, 0, 3);
        mRowSet.connect(mImageView.getId(), 4, 0, 4);

        mRowSet.connect(mController.getId(), 2, 0, 2);
        mRowSet.connect(mController.getId(), 3, 0, 3);
        mRowSet.connect(mController.getId(), 4, 0, 4);

        // Title and description share the same horizontal bounds, from the icon's right side to
        // the price box's left side, so their text lines up.
        mRowSet.connect(mTitle.getId(), 1, mImageView.getId(), 2);
        mRowSet.connect(mTitle.getId(), 2, mController.getId(), 1);

        mRowSet.connect(mTitle.getId(), 3, 0, 3);
        mRowSet.connect(mTitle.getId(), 4, mDescription.getId(), 3);
        mRowSet.setVerticalChainStyle(mTitle.getId(), 2);

        mRowSet.connect(mDescription.getId(), 1, mImageView.getId(), 2);
        mRowSet.connect(mDescription.getId(), 2, mController.getId(), 1);
        mRowSet.connect(mDescription.getId(), 3, mTitle.getId(), 4);
        mRowSet.connect(mDescription.getId(), 4, 0, 4);
        // With zero weights and packed style, the title and description sit together. The
        // description's top margin is the only gap between them, and the pair is centred between
        // the row's top and bottom padding.
        mRowSet.createVerticalChain(
                0,
                3,
                0,
                4,
                new int[]{mTitle.getId(), mDescription.getId()},
                new float[]{0, 0},
                2
        );

        mRowSet.applyTo(mRow);


        return mRow;
    }
}
