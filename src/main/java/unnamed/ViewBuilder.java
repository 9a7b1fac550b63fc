/*
 * Builds an offer card as a view tree in code from an OfferStyle, which supplies ids, colours,
 * gravities, text sizes, drawables and dp sizes; sizes become pixels through AppUtils.dpToPx.
 * buildLayout takes a detached, styled view from each private builder and adds them all, then
 * clones a ConstraintSet, connects edges and applies it back; buildHeaderLayout does the same
 * inside the header. The card stacks header, headline, description, a badge-and-primary-button
 * row, a secondary button and a footer button. ConstraintSet needs every child to have an id and
 * keys connections by id, so the style's ids must be set and distinct.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.AppCompatImageView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.TextView;

import com.norderia.grandisimo.andro.offer.layout.OfferStyle;

public final class ViewBuilder {

    /**
     * Returns the style's prebuilt layout when there is one, skipping all building below.
     * Otherwise it makes a new card that is match-parent wide and whose height wraps the stacked
     * children, their margins and the bottom padding.
     */
    public static ConstraintLayout buildLayout(OfferStyle offerStyle, Context context) {
        ConstraintLayout constraintLayout;
        LayoutParams layoutParams;
        DisplayMetrics displayMetrics;

        TextView headline;
        TextView description;

        TextView badge;
        TextView primaryButton;
        TextView secondaryButton;

        TextView footerButton;
        ConstraintLayout headerLayout;

        ConstraintSet constraintSet;

        // Main Layout
        displayMetrics = context.getResources().getDisplayMetrics();

        // A returned layout comes straight from the style, so none of the ids, colours or children
        // set below apply to it.
        constraintLayout = offerStyle.getDialogLayout();
        if (constraintLayout != null) {
            return constraintLayout;
        }

        constraintLayout = new ConstraintLayout(context);
        layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        constraintLayout.setLayoutParams(layoutParams);
        // The card's id also comes from the style, yet no connection below uses it; the children
        // tie to PARENT_ID instead.
        constraintLayout.setId(offerStyle.getCardId());

        int padding = AppUtils.dpToPx(offerStyle.getCardBottomPadding(), displayMetrics);
        // Only the bottom is padded; the children's own margins keep them off the sides and top.
        constraintLayout.setPadding(0, 0, 0, padding);

        // setBackground exists from API 16; older devices use the deprecated
        // setBackgroundDrawable. Only one branch runs, so buildCardDrawable is called once per
        // card.
        if (Build.VERSION.SDK_INT >= 16) {
            constraintLayout.setBackground(offerStyle.buildCardDrawable(displayMetrics));
        } else {
            constraintLayout.setBackgroundDrawable(offerStyle.buildCardDrawable(displayMetrics));
        }

        // Header Layout
        headerLayout = buildHeaderLayout(context, displayMetrics, offerStyle);

        // Object instantiations
        headline = buildHeadline(context, displayMetrics, offerStyle);
        description = buildDescription(context, displayMetrics, offerStyle);
        badge = buildBadge(context, displayMetrics, offerStyle);
        primaryButton = buildPrimaryButton(context, displayMetrics, offerStyle);
        secondaryButton = buildSecondaryButton(context, displayMetrics, offerStyle);
        footerButton = buildFooterButton(context, displayMetrics, offerStyle);

        // Adding views
        constraintLayout.addView(headerLayout);
        // Every child is added before the ConstraintSet is cloned, because clone records only the
        // children present at that moment.
        constraintLayout.addView(headline);
        constraintLayout.addView(description);
        constraintLayout.addView(badge);
        constraintLayout.addView(primaryButton);
        constraintLayout.addView(secondaryButton);
        constraintLayout.addView(footerButton);

        // Constraints
        constraintSet = new ConstraintSet();
        // Cloning copies each child's current layout params, margins included, so the margins set
        // in the builders survive applyTo; connect then adds edges on top.
        constraintSet.clone(constraintLayout);

        // The header's width is 0, which ConstraintLayout treats as match-constraint, so tying
        // both sides to the parent stretches it across the card.
        constraintSet.connect(headerLayout.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(headerLayout.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(headerLayout.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);

        // The headline, description, secondary button and footer button use the same pattern: 0
        // width stretched between the parent's sides, with the top hung off the view above,
        // forming a vertical stack.
        constraintSet.connect(headline.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(headline.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(headline.getId(), ConstraintSet.TOP, headerLayout.getId(), ConstraintSet.BOTTOM);

        constraintSet.connect(description.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(description.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(description.getId(), ConstraintSet.TOP, headline.getId(), ConstraintSet.BOTTOM);

        // The badge's top and bottom both tie to the primary button's, centring it on that button;
        // the badge has no link to the description, so the button alone places the row vertically.
        constraintSet.connect(badge.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(badge.getId(), ConstraintSet.TOP, primaryButton.getId(), ConstraintSet.TOP);
        constraintSet.connect(badge.getId(), ConstraintSet.BOTTOM, primaryButton.getId(), ConstraintSet.BOTTOM);

        // With 0 width, the button fills the space between the badge's right edge and the parent.
        // The badge wraps its text, so an empty badge leaves only the two margins before the
        // button.
        constraintSet.connect(primaryButton.getId(), ConstraintSet.LEFT, badge.getId(), ConstraintSet.RIGHT);
        constraintSet.connect(primaryButton.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(primaryButton.getId(), ConstraintSet.TOP, description.getId(), ConstraintSet.BOTTOM);

        constraintSet.connect(secondaryButton.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(secondaryButton.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        // The secondary button's top ties to the primary button, not the badge, so only the
        // button's height sets where that row ends.
        constraintSet.connect(secondaryButton.getId(), ConstraintSet.TOP, primaryButton.getId(), ConstraintSet.BOTTOM);

        constraintSet.connect(footerButton.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(footerButton.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(footerButton.getId(), ConstraintSet.TOP, secondaryButton.getId(), ConstraintSet.BOTTOM);

        // applyTo writes the connections back into each child's layout params; until it runs, the
        // connect calls above have no effect on the views.
        constraintSet.applyTo(constraintLayout);

        return constraintLayout;
    }

    /**
     * Lays out the app icon, a fixed square, on the left and the close icon on the right. Title
     * over subtitle fills the space between them and is centred vertically as a pair.
     */
    private static ConstraintLayout buildHeaderLayout(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        ImageView appIcon;
        TextView title;
        ConstraintLayout headerLayout;
        ConstraintSet constraintSet;

        TextView subtitle;
        ImageView closeIcon;

        int padding;

        // Header Layout
        headerLayout = new ConstraintLayout(context);
        // Width 0 becomes match-constraint only once buildLayout connects both sides, so the
        // header has no useful width on its own.
        headerLayout.setLayoutParams(new ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT));

        padding = AppUtils.dpToPx(offerStyle.getHeaderPadding(), displayMetrics);
        headerLayout.setId(offerStyle.getHeaderId());
        headerLayout.setPadding(padding, padding, padding, padding);

        // This is the same API 16 split as the card, with buildHeaderDrawable called once.
        if (Build.VERSION.SDK_INT >= 16) {
            headerLayout.setBackground(offerStyle.buildHeaderDrawable(displayMetrics));
        } else {
            headerLayout.setBackgroundDrawable(offerStyle.buildHeaderDrawable(displayMetrics));
        }

        // Object instantiations
        appIcon = buildAppIcon(context, displayMetrics, offerStyle);
        title = buildTitle(context, displayMetrics, offerStyle);
        subtitle = buildSubtitle(context, displayMetrics, offerStyle);
        closeIcon = buildCloseIcon(context, displayMetrics, offerStyle);

        // Adding views
        headerLayout.addView(appIcon);
        headerLayout.addView(title);
        headerLayout.addView(subtitle);
        headerLayout.addView(closeIcon);

        // Constraints
        constraintSet = new ConstraintSet();
        // The set is cloned after all four children are added, so each has an entry the connect
        // calls can use.
        constraintSet.clone(headerLayout);

        // Top and bottom both tied to the parent centre the app icon vertically, and the same holds
        // for the close icon below.
        constraintSet.connect(appIcon.getId(), ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT);
        constraintSet.connect(appIcon.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(appIcon.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        constraintSet.connect(closeIcon.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);
        constraintSet.connect(closeIcon.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(closeIcon.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // Bounded by the two icons, the 0-width title and subtitle take whatever width those two
        // leave.
        constraintSet.connect(title.getId(), ConstraintSet.LEFT, appIcon.getId(), ConstraintSet.RIGHT);
        constraintSet.connect(title.getId(), ConstraintSet.RIGHT, closeIcon.getId(), ConstraintSet.LEFT);
        constraintSet.connect(title.getId(), ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP);
        constraintSet.connect(title.getId(), ConstraintSet.BOTTOM, subtitle.getId(), ConstraintSet.TOP);

        constraintSet.connect(subtitle.getId(), ConstraintSet.LEFT, appIcon.getId(), ConstraintSet.RIGHT);
        constraintSet.connect(subtitle.getId(), ConstraintSet.RIGHT, closeIcon.getId(), ConstraintSet.LEFT);
        constraintSet.connect(subtitle.getId(), ConstraintSet.TOP, title.getId(), ConstraintSet.BOTTOM);
        constraintSet.connect(subtitle.getId(), ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM);

        // The packed chain keeps title and subtitle together and centres the pair between the
        // parent's top and bottom; its links repeat the vertical connects above. The weights
        // matter only for views of 0 height, so with wrap-content heights they have no effect.
        constraintSet.createVerticalChain(
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                new int[]{title.getId(), subtitle.getId()},
                new float[]{0, 0},
                ConstraintSet.CHAIN_PACKED
        );

        // The header's inner constraints are settled here, before buildLayout adds the header to
        // the card and clones the outer set.
        constraintSet.applyTo(headerLayout);

        return headerLayout;
    }

    /**
     * The close icon's box is the bitmap side plus padding on both edges. For example, a 24 px
     * bitmap with 8 px padding gives a 40 px square.
     */
    private static ImageView buildCloseIcon(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatImageView closeIcon = new AppCompatImageView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        closeIcon.setLayoutParams(layoutParams);

        int padding = AppUtils.dpToPx(offerStyle.getClosePadding(), displayMetrics);
        int imageSize = AppUtils.dpToPx(offerStyle.getCloseImageSize(), displayMetrics);


        closeIcon.setId(offerStyle.getCloseId());
        closeIcon.setPadding(padding, padding, padding, padding);
        // Because the bitmap is already the content size, the scale type matters only if the view
        // ends up sized differently.
        closeIcon.setScaleType(offerStyle.getCloseScaleType());
        // createScaledBitmap stretches the placeholder to an imageSize square with filtering off,
        // so a non-square source is distorted; it throws if imageSize is 0 or below.
        closeIcon.setImageBitmap(Bitmap.createScaledBitmap(offerStyle.getPlaceholderBitmap(), imageSize, imageSize, false));

        return closeIcon;
    }

    /**
     * A fixed square at the left of the header; OfferDialog sets the offer's icon on it.
     */
    private static ImageView buildAppIcon(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatImageView appIcon = new AppCompatImageView(context);
        int size = AppUtils.dpToPx(offerStyle.getAppIconSize(), displayMetrics);

        // Width and height both take this one size, so the box stays square even when the icon set
        // later is not; how that icon fits then depends on the scale type, left at ImageView's
        // default here.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(size, size);
        appIcon.setLayoutParams(layoutParams);

        appIcon.setId(offerStyle.getAppIconId());

        return appIcon;
    }

    /**
     * A 0 width lets the header's connections to the two icons size the title, and the equal left
     * and right margins keep it off each icon.
     */
    private static TextView buildTitle(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView title = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        );

        layoutParams.leftMargin = layoutParams.rightMargin = AppUtils.dpToPx(offerStyle.getAppNameMargin(), displayMetrics);
        title.setLayoutParams(layoutParams);

        title.setId(offerStyle.getAppNameId());
        title.setGravity(offerStyle.getAppNameGravity());
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getAppNameTextSize());
        title.setTextColor(offerStyle.getAppNameColor());
        // A null typeface with BOLD applies bold to the default family.
        title.setTypeface(null, Typeface.BOLD);
        // Without font padding, the view's height hugs the glyphs, so the packed title and
        // subtitle sit closer.
        title.setIncludeFontPadding(false);

        return title;
    }

    private static TextView buildSubtitle(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView subtitle = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);

        int horizontalMargin = AppUtils.dpToPx(offerStyle.getDeveloperMargin(), displayMetrics);
        int verticalMargin = AppUtils.dpToPx(offerStyle.getDeveloperTopMargin(), displayMetrics);
        layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;
        // This top margin becomes the gap inside the packed chain, between title and subtitle.
        layoutParams.topMargin = verticalMargin;
        subtitle.setLayoutParams(layoutParams);

        subtitle.setId(offerStyle.getDeveloperId());
        subtitle.setGravity(offerStyle.getDeveloperGravity());
        subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getDeveloperTextSize());
        subtitle.setTextColor(offerStyle.getDeveloperColor());
        subtitle.setIncludeFontPadding(false);
        // setSingleLine keeps long text on one line, cut at the view's edge, so the header's
        // height does not grow with it.
        subtitle.setSingleLine();

        return subtitle;
    }

    private static TextView buildHeadline(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView headline = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        );

        int margin = AppUtils.dpToPx(offerStyle.getTaskTitleMargin(), displayMetrics);
        int topMargin = AppUtils.dpToPx(offerStyle.getTaskTitleTopMargin(), displayMetrics);
        layoutParams.leftMargin = layoutParams.rightMargin = margin;
        // This top margin is the gap below the header, because buildLayout ties the headline's top
        // to the header's bottom.
        layoutParams.topMargin = topMargin;
        headline.setLayoutParams(layoutParams);

        headline.setId(offerStyle.getTaskTitleId());
        headline.setGravity(offerStyle.getTaskTitleGravity());
        headline.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getTaskTitleTextSize());
        headline.setTextColor(offerStyle.getTaskTitleColor());
        headline.setIncludeFontPadding(false);
        headline.setTypeface(null, Typeface.BOLD);

        return headline;
    }

    private static TextView buildDescription(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView description = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        );

        int margin = AppUtils.dpToPx(offerStyle.getTaskDescriptionMargin(), displayMetrics);
        int topMargin = AppUtils.dpToPx(offerStyle.getTaskDescriptionTopMargin(), displayMetrics);
        layoutParams.leftMargin = layoutParams.rightMargin = margin;
        layoutParams.topMargin = topMargin;
        description.setLayoutParams(layoutParams);

        description.setId(offerStyle.getTaskDescriptionId());
        description.setGravity(offerStyle.getTaskDescriptionGravity());
        description.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getTaskDescriptionTextSize());
        description.setTextColor(offerStyle.getTaskDescriptionColor());
        description.setIncludeFontPadding(false);
        description.setLineSpacing(2, 1.3f);

        return description;
    }

    private static TextView buildBadge(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView badge = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
        );
        // There is only a left margin, measured from the parent's left edge; the badge's width
        // wraps its text, and buildLayout centres it on the primary button.
        layoutParams.leftMargin = AppUtils.dpToPx(offerStyle.getKeywordLabelMargin(), displayMetrics);
        badge.setLayoutParams(layoutParams);

        badge.setId(offerStyle.getKeywordLabelId());
        badge.setGravity(offerStyle.getKeywordLabelGravity());
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getKeywordLabelTextSize());
        badge.setTextColor(offerStyle.getKeywordLabelColor());
        badge.setIncludeFontPadding(false);
        badge.setTypeface(null, Typeface.BOLD);

        return badge;
    }

    private static TextView buildPrimaryButton(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView primaryButton = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        );

        // Unlike the other buttons, the left and right margins come from separate style values;
        // the left one is the gap after the badge.
        layoutParams.leftMargin = AppUtils.dpToPx(offerStyle.getKeywordLeftMargin(), displayMetrics);
        layoutParams.rightMargin = AppUtils.dpToPx(offerStyle.getKeywordRightMargin(), displayMetrics);
        layoutParams.topMargin = AppUtils.dpToPx(offerStyle.getKeywordTopMargin(), displayMetrics);
        primaryButton.setLayoutParams(layoutParams);

        int verticalPadding = AppUtils.dpToPx(offerStyle.getKeywordPadding(), displayMetrics);
        // Both paddings read getKeywordPadding, so all four sides are always equal.
        int horizontalPadding = AppUtils.dpToPx(offerStyle.getKeywordPadding(), displayMetrics);

        primaryButton.setId(offerStyle.getKeywordId());
        primaryButton.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
        );
        primaryButton.setGravity(offerStyle.getKeywordGravity());
        primaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getKeywordTextSize());
        primaryButton.setTextColor(offerStyle.getKeywordTextColor());
        primaryButton.setIncludeFontPadding(false);
        primaryButton.setTypeface(null, Typeface.BOLD);

        // This is the API 16 split again; buildKeywordDrawable runs once per button.
        if (Build.VERSION.SDK_INT >= 16) {
            primaryButton.setBackground(offerStyle.buildKeywordDrawable(displayMetrics));
        } else {
            primaryButton.setBackgroundDrawable(offerStyle.buildKeywordDrawable(displayMetrics));
        }

        return primaryButton;
    }

    private static TextView buildSecondaryButton(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView secondaryButton = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        );

        // The margin is the same on both sides, unlike the primary button's; the top margin is the
        // gap below that button.
        int margin = AppUtils.dpToPx(offerStyle.getCopyMargin(), displayMetrics);
        int topMargin = AppUtils.dpToPx(offerStyle.getCopyTopMargin(), displayMetrics);
        layoutParams.leftMargin = layoutParams.rightMargin = margin;
        layoutParams.topMargin = topMargin;
        secondaryButton.setLayoutParams(layoutParams);

        int verticalPadding = AppUtils.dpToPx(offerStyle.getCopyVerticalPadding(), displayMetrics);
        // Here vertical and horizontal padding come from separate style values, so they can
        // differ.
        int horizontalPadding = AppUtils.dpToPx(offerStyle.getCopyHorizontalPadding(), displayMetrics);

        secondaryButton.setId(offerStyle.getCopyId());
        secondaryButton.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
        );
        secondaryButton.setGravity(offerStyle.getCopyGravity());
        secondaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getCopyTextSize());
        secondaryButton.setTextColor(offerStyle.getCopyTextColor());
        secondaryButton.setIncludeFontPadding(false);
        secondaryButton.setTypeface(null, Typeface.BOLD);

        // buildCopyDrawable runs once, in whichever branch the API level picks.
        if (Build.VERSION.SDK_INT >= 16) {
            secondaryButton.setBackground(offerStyle.buildCopyDrawable(displayMetrics));
        } else {
            secondaryButton.setBackgroundDrawable(offerStyle.buildCopyDrawable(displayMetrics));
        }

        return secondaryButton;
    }

    /**
     * Built like the secondary button, but from the style's earn values; as the last view in the
     * stack, it sits just above the card's bottom padding.
     */
    private static TextView buildFooterButton(Context context, DisplayMetrics displayMetrics, OfferStyle offerStyle) {
        AppCompatTextView primaryButton = new AppCompatTextView(context);
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                0,
                LayoutParams.WRAP_CONTENT
        );

        int margin = AppUtils.dpToPx(offerStyle.getEarnMargin(), displayMetrics);
        int topMargin = AppUtils.dpToPx(offerStyle.getEarnTopMargin(), displayMetrics);
        layoutParams.leftMargin = layoutParams.rightMargin = margin;
        // The top margin is the gap below the secondary button.
        layoutParams.topMargin = topMargin;
        primaryButton.setLayoutParams(layoutParams);

        int verticalPadding = AppUtils.dpToPx(offerStyle.getEarnVerticalPadding(), displayMetrics);
        int horizontalPadding = AppUtils.dpToPx(offerStyle.getEarnHorizontalPadding(), displayMetrics);

        primaryButton.setId(offerStyle.getEarnId());
        primaryButton.setPadding(
                horizontalPadding,
                verticalPadding,
                horizontalPadding,
                verticalPadding
        );
        primaryButton.setGravity(offerStyle.getEarnGravity());
        primaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, offerStyle.getEarnTextSize());
        primaryButton.setTextColor(offerStyle.getEarnTextColor());
        primaryButton.setIncludeFontPadding(false);
        primaryButton.setTypeface(null, Typeface.BOLD);

        if (Build.VERSION.SDK_INT >= 16) {
            primaryButton.setBackground(offerStyle.buildEarnDrawable(displayMetrics));
        } else {
            primaryButton.setBackgroundDrawable(offerStyle.buildEarnDrawable(displayMetrics));
        }

        return primaryButton;
    }
}
