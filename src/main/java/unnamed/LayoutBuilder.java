/*
 * Assembles a full-screen offer panel from a Theme: a toolbar at the top, a footer text at the
 * bottom, a RecyclerView filling the space between, and an empty-state block and a progress
 * spinner centred over all of it. For each part, buildPanel first asks its config for a view it
 * already holds and calls a private create method only when that view is null. It then replaces
 * each part's layout params, except a progress bar's existing ones, and adds it to the root. Once
 * every child is present, one ConstraintSet on the root places them all.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.AppCompatImageView;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.norderia.grandisimo.andro.offer.layout.EarnCoinsBanner;
import com.norderia.grandisimo.andro.offer.layout.EmptyStyle;
import com.norderia.grandisimo.andro.offer.layout.OfferHeaderConfig;
import com.norderia.grandisimo.andro.offer.layout.OfferListConfig;
import com.norderia.grandisimo.andro.offer.layout.ProgressConfig;
import com.norderia.grandisimo.andro.offer.layout.Theme;
import com.norderia.grandisimo.andro.offer.layout.TitleConfig;

/**
 * Every method is static and keeps no state; each call builds new views except those the theme
 * hands back.
 */
public final class LayoutBuilder {

    /**
     * Builds the layout described by the {@link EmptyStyle}
     */
    private static ConstraintLayout createEmptyLayout(Context context, DisplayMetrics metrics, EmptyStyle style) {

        final ConstraintLayout emptyView = new ConstraintLayout(context);

        emptyView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT)
        );

        // The block's id comes from the style; buildPanel's ConstraintSet later positions the
        // block by that id.
        emptyView.setId(style.getLayoutId());

        final TextView titleView = createEmptyTitleView(context, metrics, style);
        final TextView messageView = createEmptyMessageView(context, metrics, style);
        final TextView refreshView = createRefreshView(context, metrics, style);

        // Children must be added before clone, since clone copies only the views present at that
        // moment.
        emptyView.addView(titleView);
        emptyView.addView(messageView);
        emptyView.addView(refreshView);

        final ConstraintSet emptySet = new ConstraintSet();

        emptySet.clone(emptyView);

        // Sides are 1 left, 2 right, 3 top and 4 bottom, and 0 is the parent. Each text spans the
        // block's width. Title, message and refresh are linked both ways top to bottom, forming a
        // vertical chain from the block's top to its bottom. Because the block wraps its content,
        // the chain just stacks them, spaced by the message's and refresh view's top margins.
        emptySet.connect(titleView.getId(), 1, 0, 1);
        emptySet.connect(titleView.getId(), 2, 0, 2);
        emptySet.connect(titleView.getId(), 3, 0, 3);
        emptySet.connect(titleView.getId(), 4, messageView.getId(), 3);

        emptySet.connect(messageView.getId(), 1, 0, 1);
        emptySet.connect(messageView.getId(), 2, 0, 2);
        emptySet.connect(messageView.getId(), 3, titleView.getId(), 4);
        emptySet.connect(messageView.getId(), 4, refreshView.getId(), 3);

        emptySet.connect(refreshView.getId(), 1, 0, 1);
        emptySet.connect(refreshView.getId(), 2, 0, 2);
        emptySet.connect(refreshView.getId(), 4, 0, 4);
        emptySet.connect(refreshView.getId(), 3, messageView.getId(), 4);

        emptySet.applyTo(emptyView);

        return emptyView;
    }

    /**
     * Builds the toolbar used when the toolbar style supplies no layout of its own: a title
     * above a body text, both at full width, with an image on the right.
     */
    private static ConstraintLayout createToolbarLayout(Context context, DisplayMetrics metrics, EarnCoinsBanner toolbarStyle) {

        final ConstraintLayout toolbarView = new ConstraintLayout(context);

        toolbarView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        toolbarView.setId(toolbarStyle.getToolbarId());
        toolbarView.setBackgroundColor(toolbarStyle.getBackgroundColor());

        final TextView titleView = createToolbarTitleView(context, metrics, toolbarStyle);
        final TextView subtitleView = createToolbarHintView(context, metrics, toolbarStyle);
        final ImageView imageView = createCloseView(context, metrics, toolbarStyle);

        toolbarView.addView(titleView);
        toolbarView.addView(subtitleView);
        toolbarView.addView(imageView);

        final ConstraintSet emptySet = new ConstraintSet();

        emptySet.clone(toolbarView);

        // The title and hint each span the full toolbar width and form a vertical chain, so the
        // toolbar's height is their heights plus margins. The close image is tied only to the
        // right edge and to the top and bottom. Its MATCH_CONSTRAINT height therefore stretches to
        // the toolbar's height, and being added last, it is drawn over the right end of the texts.
        emptySet.connect(titleView.getId(), 1, 0, 1);
        emptySet.connect(titleView.getId(), 2, 0, 2);
        emptySet.connect(titleView.getId(), 3, 0, 3);
        emptySet.connect(titleView.getId(), 4, subtitleView.getId(), 3);

        emptySet.connect(subtitleView.getId(), 1, 0, 1);
        emptySet.connect(subtitleView.getId(), 2, 0, 2);
        emptySet.connect(subtitleView.getId(), 4, 0, 4);
        emptySet.connect(subtitleView.getId(), 3, titleView.getId(), 4);

        emptySet.connect(imageView.getId(), 2, 0, 2);
        emptySet.connect(imageView.getId(), 3, 0, 3);
        emptySet.connect(imageView.getId(), 4, 0, 4);

        emptySet.applyTo(toolbarView);

        return toolbarView;
    }

    /**
     * Builds the offer list when the list config supplies none. buildPanel replaces the layout
     * params set here before it adds the list.
     */
    private static RecyclerView createRecyclerList(Context context, DisplayMetrics metrics, OfferListConfig config) {

        final RecyclerView mOfferList = new RecyclerView(context);

        mOfferList.setLayoutParams(new ConstraintLayout.LayoutParams(ConstraintSet.PARENT_ID, ConstraintSet.PARENT_ID));

        final int dpPadding = AppUtils.dpToPx(config.getVerticalPadding(), metrics);

        mOfferList.setId(config.getListId());
        mOfferList.setBackgroundColor(config.getBackgroundColor());
        // The padding is vertical only. When the config turns clip-to-padding off, items scroll
        // into the padded area instead of being cut at its edge.
        mOfferList.setPadding(0, dpPadding, 0, dpPadding);
        mOfferList.setClipToPadding(config.isClipToPadding());

        return mOfferList;
    }

    /**
     * The returned root holds five parts, plus a shadow line below API 21. Every id must be unique
     * within the root, because the final ConstraintSet addresses views by id. addView throws if a
     * view already has a parent, so views supplied by the configs must not be attached elsewhere.
     */
    public static ViewGroup buildPanel(Context context, DisplayMetrics metrics, Theme theme) {

        final OfferHeaderConfig rootTheme = theme.getRoot();
        ConstraintLayout offerWallRootView = rootTheme.getContainer();

        // Only a root built here gets the background colour and match-parent size; a supplied
        // container keeps its own, but still gets the id below.
        if (offerWallRootView == null) {
              offerWallRootView = new ConstraintLayout(context);
              offerWallRootView.setBackgroundColor(rootTheme.getBackgroundColor());
              offerWallRootView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
        }

        offerWallRootView.setId(rootTheme.getRootId());

        final TitleConfig titleTheme = theme.getFooter();
        TextView titleView = titleTheme.getTextView();
        if (titleView == null) {
            titleView = createFooterView(context, metrics, titleTheme);
        }
        // The footer's params are replaced whether it was supplied or created, so its
        // MATCH_CONSTRAINT width spreads it between the left and right constraints set at the end.
        titleView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        final EarnCoinsBanner toolbarTheme = theme.getToolbar();

        ConstraintLayout toolbar = toolbarTheme.getRootLayout();

        if (toolbar == null) {
            toolbar = createToolbarLayout(context, metrics, toolbarTheme);
        }

        toolbar.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        final OfferListConfig listTheme = theme.getRecycler();

        RecyclerView mOfferList = listTheme.getRecyclerView();

        if (mOfferList == null) {
            mOfferList = createRecyclerList(context, metrics, listTheme);
        }

        // MATCH_CONSTRAINT in both directions gives the list whatever lies between the toolbar's
        // bottom and the footer's top. For example, an 800-px root with a 120-px toolbar and a
        // 60-px footer leaves the list 620 px.
        mOfferList.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ));

        final EmptyStyle emptyTheme = theme.getEmpty();

        ConstraintLayout messageBanner = emptyTheme.getLayout();

        if (messageBanner == null) {
            messageBanner = createEmptyLayout(context, metrics, emptyTheme);
        }

        // The banner is full width with content height; the constraints at the end centre it
        // vertically in the root.
        messageBanner.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        final ProgressConfig progressTheme = theme.getProgress();

        ProgressBar progressCircle = progressTheme.getProgressBar();
        if (progressCircle == null) {
            progressCircle = createProgressBar(context, metrics, progressTheme);
        }

        // A progress bar that already has layout params keeps them, and only one without params
        // gets a square of the configured size. Bars from createProgressBar always carry params,
        // so this fallback applies only to supplied bars.
        ViewGroup.LayoutParams progressLayoutParams = progressCircle.getLayoutParams();
        if (progressLayoutParams == null) {
            final int dpSize = AppUtils.dpToPx(progressTheme.getSize(), metrics);
            progressLayoutParams = new ConstraintLayout.LayoutParams(dpSize, dpSize);
        }

        progressCircle.setLayoutParams(progressLayoutParams);

        // The order of addView sets the drawing order: the empty block and the spinner come after
        // the list, so they are drawn over it, with the spinner on top.
        offerWallRootView.addView(titleView);
        offerWallRootView.addView(toolbar);
        offerWallRootView.addView(mOfferList);
        offerWallRootView.addView(messageBanner);
        offerWallRootView.addView(progressCircle);

        View shadow = null;

        // From API 21, elevation of 10 px makes the platform draw the toolbar's shadow and raises
        // it above its siblings. Earlier versions get a 1-dp black line under the toolbar instead.
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setElevation(10);
        } else {
            shadow = new View(context);
            // The line needs its own id because ConstraintSet can place a view only by id.
            shadow.setId(IdGenerator.next());
            shadow.setLayoutParams(new ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                    AppUtils.dpToPx(1.0F, metrics)
            ));
            shadow.setBackgroundColor(Colors.colorBlack);
            offerWallRootView.addView(shadow);
        }

        // Set up the constraints

        final ConstraintSet set = new ConstraintSet();

        // The side codes are the same as above. clone must follow every addView, or later children
        // would be missing from the set.
        set.clone(offerWallRootView);

        // The toolbar hangs from the root's top and the footer sits on its bottom. Neither is tied
        // on its other side, so each keeps its own content height.
        set.connect(toolbar.getId(), 1, 0, 1);
        set.connect(toolbar.getId(), 2, 0, 2);
        set.connect(toolbar.getId(), 3, 0, 3);

        set.connect(titleView.getId(), 1, 0, 1);
        set.connect(titleView.getId(), 2, 0, 2);
        set.connect(titleView.getId(), 4, 0, 4);

        set.connect(mOfferList.getId(), 1, 0, 1);
        set.connect(mOfferList.getId(), 2, 0, 2);
        set.connect(mOfferList.getId(), 4, titleView.getId(), 3);
        set.connect(mOfferList.getId(), 3, toolbar.getId(), 4);

        // The empty block and the spinner are tied to all four parent sides. They are centred in
        // the whole root, overlapping the toolbar and footer if tall enough, rather than only in
        // the list area.
        set.connect(messageBanner.getId(), 1, 0, 1);
        set.connect(messageBanner.getId(), 2, 0, 2);
        set.connect(messageBanner.getId(), 3, 0, 3);
        set.connect(messageBanner.getId(), 4, 0, 4);

        set.connect(progressCircle.getId(), 1, 0, 1);
        set.connect(progressCircle.getId(), 2, 0, 2);
        set.connect(progressCircle.getId(), 3, 0, 3);
        set.connect(progressCircle.getId(), 4, 0, 4);

        // The shadow exists only below API 21. Tying its top to the toolbar's bottom lays it as a
        // line just under the toolbar, over the list's top edge.
        if (shadow != null) {
            set.connect(shadow.getId(), 2, 0, 2);
            set.connect(shadow.getId(), 1, 0, 1);
            set.connect(shadow.getId(), 3, toolbar.getId(), 4);
        }
        // Apply the changes
        set.applyTo(offerWallRootView);

        return offerWallRootView;
    }

    /**
     * Builds the spinner when the config supplies none: a square of the configured size. SRC_IN
     * keeps the indeterminate drawable's shape and alpha and replaces its colour with the config
     * colour.
     */
    private static ProgressBar createProgressBar(Context context, DisplayMetrics metrics, ProgressConfig theme) {

        final ProgressBar progressCircle = new ProgressBar(context);

        final int targetId = theme.getViewId();
        final int dpSize = AppUtils.dpToPx(theme.getSize(), metrics);

        progressCircle.setLayoutParams(new ConstraintLayout.LayoutParams(dpSize, dpSize));
        progressCircle.setId(targetId);
        progressCircle.getIndeterminateDrawable().setColorFilter(theme.getColor(), PorterDuff.Mode.SRC_IN);
        return progressCircle;
    }

    /**
     * Builds the footer when the title config supplies none. Padding on every side combined with
     * the background colour makes the padded area part of the coloured strip. No text is set here.
     */
    private static TextView createFooterView(Context context, DisplayMetrics metrics, TitleConfig titleTheme) {
        final TextView titleView = new AppCompatTextView(context);

        titleView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        final int horizontalPadding = AppUtils.dpToPx(titleTheme.getHorizontalPadding(), metrics);
        final int verticalPadding = AppUtils.dpToPx(titleTheme.getVerticalPadding(), metrics);

        titleView.setId(titleTheme.getViewId());
        titleView.setPadding(
                horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding
        );

        titleView.setBackgroundColor(titleTheme.getBackgroundColor());
        titleView.setGravity(titleTheme.getGravity());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTheme.getTextSize());
        titleView.setTextColor(titleTheme.getTextColor());

        return titleView;
    }

    /**
     * Bold heading of the empty block. It has horizontal padding only, and the gap below it comes
     * from the message's top margin.
     */
    private static TextView createEmptyTitleView(Context context, DisplayMetrics metrics, EmptyStyle emptyTheme) {
        final TextView titleView = new AppCompatTextView(context);

        titleView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        ));

        final int horizontalPadding = AppUtils.dpToPx(emptyTheme.getTitlePadding(), metrics);

        titleView.setId(emptyTheme.getTitleId());
        titleView.setPadding(
                horizontalPadding, 0,
                horizontalPadding, 0
        );

        titleView.setGravity(emptyTheme.getTitleGravity());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, emptyTheme.getTitleTextSize());
        titleView.setTextColor(emptyTheme.getTitleColor());
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setText(emptyTheme.getTitle());

        return titleView;
    }

    /**
     * Unlike the empty-state texts, the toolbar title uses margins for its spacing. As the head of
     * the toolbar's chain, its top margin is also its distance from the toolbar's top edge.
     */
    private static TextView createToolbarTitleView(Context context, DisplayMetrics metrics, EarnCoinsBanner toolbarTheme) {
        final TextView titleView = new AppCompatTextView(context);

        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        final int horizontalPadding = AppUtils.dpToPx(toolbarTheme.getTitleMargin(), metrics);
        final int topPadding = AppUtils.dpToPx(toolbarTheme.getTitleTopMargin(), metrics);

        layoutParams.leftMargin = layoutParams.rightMargin = horizontalPadding;
        layoutParams.topMargin = topPadding;

        titleView.setLayoutParams(layoutParams);

        titleView.setId(toolbarTheme.getTitleId());
        titleView.setGravity(toolbarTheme.getTitleGravity());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, toolbarTheme.getTitleTextSize());
        titleView.setTextColor(toolbarTheme.getTitleColor());
        titleView.setTypeface(null, Typeface.BOLD);
        titleView.setText(toolbarTheme.getTitle());

        return titleView;
    }

    /**
     * The top margin here is the gap between the empty block's title and this message.
     */
    private static TextView createEmptyMessageView(Context context, DisplayMetrics metrics, EmptyStyle emptyTheme) {
        final TextView messageView = new AppCompatTextView(context);

        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        layoutParams.topMargin = AppUtils.dpToPx(emptyTheme.getMessageTopMargin(), metrics);

        messageView.setLayoutParams(layoutParams);

        final int horizontalPadding = AppUtils.dpToPx(emptyTheme.getMessagePadding(), metrics);

        messageView.setId(emptyTheme.getMessageId());
        messageView.setPadding(horizontalPadding, 0,horizontalPadding, 0);

        messageView.setGravity(emptyTheme.getMessageGravity());
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, emptyTheme.getMessageTextSize());
        messageView.setTextColor(emptyTheme.getMessageColor());
        messageView.setText(emptyTheme.getMessage());

        return messageView;
    }

    /**
     * As the last link of the toolbar's chain, the hint's bottom margin is the space between its
     * text and the toolbar's bottom edge.
     */
    private static TextView createToolbarHintView(Context context, DisplayMetrics metrics, EarnCoinsBanner toolbarTheme) {
        final TextView titleView = new AppCompatTextView(context);

        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        final int topPadding = AppUtils.dpToPx(toolbarTheme.getHintTopMargin(), metrics);
        final int bottomPadding = AppUtils.dpToPx(toolbarTheme.getHintBottomMargin(), metrics);
        final int horizontalPadding = AppUtils.dpToPx(toolbarTheme.getHintMargin(), metrics);

        layoutParams.topMargin = topPadding;
        layoutParams.bottomMargin = bottomPadding;
        layoutParams.leftMargin = horizontalPadding;
        layoutParams.rightMargin = horizontalPadding;

        titleView.setLayoutParams(layoutParams);

        titleView.setId(toolbarTheme.getHintId());
        titleView.setGravity(toolbarTheme.getHintGravity());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, toolbarTheme.getHintTextSize());
        titleView.setTextColor(toolbarTheme.getHintColor());
        titleView.setText(toolbarTheme.getHint());

        return titleView;
    }

    /**
     * The config bitmap is scaled to a square of the configured size with filtering off, so pixels
     * are sampled without smoothing and any other aspect ratio is forced to 1:1. The view wraps
     * that width plus padding, and its MATCH_CONSTRAINT height follows the toolbar's height. The
     * config's scale type places the image within that height.
     */
    private static ImageView createCloseView(Context context, DisplayMetrics metrics, EarnCoinsBanner toolbarTheme) {
        final ImageView imageView = new AppCompatImageView(context);

        imageView.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
        ));

        final int horizontalPadding = AppUtils.dpToPx(toolbarTheme.getClosePadding(), metrics);
        final int imageSize = AppUtils.dpToPx(toolbarTheme.getCloseImageSize(), metrics);

        imageView.setId(toolbarTheme.getCloseId());
        imageView.setPadding(horizontalPadding, 0,horizontalPadding, 0);

        imageView.setScaleType(toolbarTheme.getScaleType());
        imageView.setImageBitmap(Bitmap.createScaledBitmap(toolbarTheme.getBitmap(), imageSize, imageSize, false));

        return imageView;
    }

    /**
     * Bold action text at the foot of the empty block. Margins set its distance from the message
     * and the sides, and padding sets the space between the text and the edges of the style's
     * background drawable.
     */
    private static TextView createRefreshView(Context context, DisplayMetrics metrics, EmptyStyle emptyTheme) {
        final TextView refreshView = new AppCompatTextView(context);

        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );

        final int horizontalMargin = AppUtils.dpToPx(emptyTheme.getRefreshMargin(), metrics);

        layoutParams.topMargin = AppUtils.dpToPx(emptyTheme.getRefreshTopMargin(), metrics);
        layoutParams.leftMargin = layoutParams.rightMargin = horizontalMargin;

        refreshView.setLayoutParams(layoutParams);

        final int horizontalPadding = AppUtils.dpToPx(emptyTheme.getRefreshHorizontalPadding(), metrics);
        final int verticalPadding = AppUtils.dpToPx(emptyTheme.getRefreshVerticalPadding(), metrics);

        refreshView.setId(emptyTheme.getRefreshId());
        refreshView.setPadding(
                horizontalPadding, verticalPadding,
                horizontalPadding, verticalPadding
        );
        refreshView.setGravity(emptyTheme.getRefreshGravity());
        refreshView.setTextSize(TypedValue.COMPLEX_UNIT_SP, emptyTheme.getRefreshTextSize());
        refreshView.setTextColor(emptyTheme.getRefreshTextColor());
        refreshView.setText(emptyTheme.getRefreshText());
        refreshView.setTypeface(null, Typeface.BOLD);

        final Drawable drawable = emptyTheme.buildRefreshDrawable(metrics);

        // setBackground is unavailable below API 16, so older devices use setBackgroundDrawable
        // for the same drawable.
        if (Build.VERSION.SDK_INT >= 16) {
            refreshView.setBackground(drawable);
        } else {
            refreshView.setBackgroundDrawable(drawable);
        }

        return refreshView;
    }
}
