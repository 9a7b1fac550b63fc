/*
 * Shows a list of offers in a panel built in code and lets the user act on them. onCreate builds
 * the panel from the shared Theme, binds its views by the theme's ids and attaches an
 * OfferAdapter. Each onResume calls reload, which runs RequestOffersTask, shows the progress bar
 * while it runs, stores the returned page in wall and renders it with showWall. A click opens an
 * OfferDialog, whose earn and copy actions come back here to open the store or the offer URL,
 * record imported installs and copy keywords.
 */
package com.norderia.grandisimo.andro.activities;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.norderia.grandisimo.andro.OfferLoader;
import com.norderia.grandisimo.andro.logging.OfferLog;
import com.norderia.grandisimo.andro.offer.layout.EarnCoinsBanner;
import com.norderia.grandisimo.andro.offer.layout.EmptyStyle;
import com.norderia.grandisimo.andro.offer.layout.OfferListConfig;
import com.norderia.grandisimo.andro.offer.layout.Theme;
import com.norderia.grandisimo.andro.receivers.TaskCheckReceiver;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.DatabaseHelper;
import unnamed.KeywordNotifierTask;
import unnamed.LayoutBuilder;
import unnamed.Offer;
import unnamed.OfferAdapter;
import unnamed.OfferDialog;
import unnamed.OfferType;
import unnamed.OfferWallPage;
import unnamed.PackageRecord;
import unnamed.RequestOffersTask;

public class OfferWallActivity
        extends AppCompatActivity
        implements OfferAdapter.OfferClickListener,
        OfferDialog.OfferDialogListener {

    private TextView titleView;
    private TextView hintView;
    private TextView footerView;
    private View emptyView;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private DisplayMetrics metrics;
    /**
     * The last page loaded, or null before the first load or after a fetch that returned nothing;
     * showWall and onOfferClick read its currency and offers.
     */
    private OfferWallPage wall;
    private OfferAdapter adapter;
    private ViewGroup rootLayout;
    /**
     * One dialog is reused for every clicked offer and reports back through onEarnClicked and
     * onCopyClicked.
     */
    private OfferDialog offerHandler;

    /**
     * Looks up each view by the ids the Theme's styles generated and throws a NullPointerException
     * naming the first one missing, so the panel passed in must carry those same ids. No field is
     * set until every lookup succeeds. The close icon finishes the activity and the empty panel's
     * refresh text calls reload.
     */
    private void bindViews(ViewGroup panel, Theme vars) {
        EarnCoinsBanner toolbar = vars.getToolbar();
        View toolbarLayout = panel.findViewById(toolbar.getToolbarId());
        if (toolbarLayout == null) {
            throw new NullPointerException("rootToolbarConstraintLayout == null");
        }
        TextView title = toolbarLayout.findViewById(
                toolbar.getTitleId());
        if (title == null) {
            throw new NullPointerException("rootToolbarTitleTextView == null");
        }
        TextView hint = toolbarLayout.findViewById(
                toolbar.getHintId());
        if (hint == null) {
            throw new NullPointerException("rootToolbarHintTextView == null");
        }
        ImageView close = toolbarLayout.findViewById(
                toolbar.getCloseId());
        if (close == null) {
            throw new NullPointerException("rootToolbarCloseImageView == null");
        }
        TextView footer = panel.findViewById(
                vars.getFooter().getViewId());
        if (footer == null) {
            throw new NullPointerException("rootFooterTextView == null");
        }
        ProgressBar progressBar = panel.findViewById(
                vars.getProgress().getViewId());
        if (progressBar == null) {
            throw new NullPointerException("rootProgressBar == null");
        }
        OfferListConfig recycler = vars.getRecycler();
        RecyclerView recyclerView = panel.findViewById(
                recycler.getListId());
        if (recyclerView == null) {
            throw new NullPointerException("rootRecyclerView == null");
        }
        EmptyStyle empty = vars.getEmpty();
        View emptyLayout = panel.findViewById(empty.getLayoutId());
        if (emptyLayout == null) {
            throw new NullPointerException("rootEmptyConstraintLayout == null");
        }
        TextView emptyTitle = emptyLayout.findViewById(
                empty.getTitleId());
        if (emptyTitle == null) {
            throw new NullPointerException("rootEmptyTitleTextView == null");
        }
        TextView emptyMessage = emptyLayout.findViewById(
                empty.getMessageId());
        if (emptyMessage == null) {
            throw new NullPointerException("rootEmptyMessageTextView == null");
        }
        TextView emptyRefresh = emptyLayout.findViewById(
                empty.getRefreshId());
        if (emptyRefresh == null) {
            throw new NullPointerException("rootEmptyActionRefreshTextView == null");
        }
        this.footerView = footer;
        this.emptyView = emptyLayout;
        this.progressBar = progressBar;
        this.hintView = hint;
        this.titleView = title;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(recycler.createLayoutManager(this));
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        emptyRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
    }

    /**
     * These three helpers switch between VISIBLE and GONE, so a hidden view takes no space in the
     * layout.
     */
    private void setEmptyVisible(boolean v) {
        emptyView.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    private void setListVisible(boolean v) {
        recyclerView.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    private void setProgressVisible(boolean v) {
        progressBar.setVisibility(v ? View.VISIBLE : View.GONE);
    }

    /**
     * Starts an asynchronous fetch. The task's onStart hides both the list and the empty panel
     * behind the progress bar. Its onOffers hides the bar, replaces wall (null means the fetch
     * returned nothing) and renders the result.
     */
    private void fetchWall() {
        new RequestOffersTask(getApplicationContext(),
                new RequestOffersTask.OffersTaskListener() {
                    @Override
                    public void onStart() {
                        setEmptyVisible(false);
                        setListVisible(false);
                        setProgressVisible(true);
                    }

                    @Override
                    public void onOffers(OfferWallPage newWall) {
                        setProgressVisible(false);
                        if (newWall == null) {
                            wall = null;
                        } else {
                            wall = newWall;
                        }
                        showWall();
                    }
                }).execute();
    }

    /**
     * With a page, it first passes the page's callback mode to OfferLoader, then fills the title,
     * footer and hint from the currency. For example, currency Gems gives the title Earn Gems and
     * the hint Complete any offer to earn Gems!. It then shows the list, or the empty panel when
     * the offer list is null or empty. adapter is used without a check, so this may run only after
     * onCreate has created it.
     */
    private void showWall() {
        if (wall != null) {
            OfferLoader.setCallbackMode(wall.getCallbackMode());
            String currency = wall.getCurrency();
            adapter.setCurrency(currency);
            if (titleView != null) {
                titleView.setText("Earn " + currency);
            }
            if (footerView != null) {
                footerView.setText(wall.getBottomText());
            }
            if (hintView != null) {
                hintView.setText("Complete any offer to earn " + currency + "!");
            }
            List<Offer> items = wall.getOffers();
            if (items == null || items.isEmpty()) {
                adapter.clearOffers();
                setEmptyVisible(true);
                setListVisible(false);
            } else {
                adapter.setOffers(items);
                setEmptyVisible(false);
                setListVisible(true);
            }
        } else {
            // A null page, whatever caused it, clears the adapter, shows the empty panel and
            // toasts No Internet Connection.
            adapter.clearOffers();
            setEmptyVisible(true);
            setListVisible(false);
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_LONG)
                    .show();
        }

    }

    @Override
    public void onOfferClick(Offer offer) {
        // Before any page has loaded, the dialog shows Coins as the currency.
        String currency = wall == null ? "Coins" : wall.getCurrency();
        offerHandler.show(offer, currency);
    }

    @Override
    public void onEarnClicked(Offer offer, AlertDialog dialog) {
        // Keyword offers, both plain and imported, open the Play Store app instead of the offer
        // URL, after the dialog is dismissed.
        if (offer.getType() == OfferType.KEYWORD_INSTALL.getCode() ||
                offer.getType() == OfferType.IMPORTED_KEYWORD.getCode()) {
            try {
                if (offerHandler != null) {
                    if (offerHandler.isShowing()) {
                        offerHandler.dismiss();
                    }
                }
                PackageManager manager = getPackageManager();
                // getLaunchIntentForPackage returns null when the store package has no launch
                // entry, and then nothing opens, but the keyword notification below is still sent.
                Intent i = manager.getLaunchIntentForPackage("com.android.vending");
                if (i != null) {
                    // setFlags replaces any flags the launch intent already carried rather than
                    // adding to them.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addCategory(Intent.CATEGORY_LAUNCHER);
                    startActivity(i);
                }
            } catch (Exception e) {
                OfferLog.logThrowable("OfferWallActivity", e);
            }
            // The offer URL goes to KeywordNotifierTask whether or not the store opened, and the
            // result it reports is ignored.
            new KeywordNotifierTask(new KeywordNotifierTask.ResultCallback() {
                @Override
                public void onResult(boolean success) {
                    // do. nothing
                }
            }).execute(offer.getUrl());
        } else {
            // Every other offer type opens its URL through ACTION_VIEW in whichever app handles
            // it.
            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(offer.getUrl()));
            // A URL no app can handle is logged, like a store that fails to open above.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                OfferLog.logThrowable("OfferWallActivity", e);
            }
        }
        // Imported offers are tracked as well, so IMPORTED_KEYWORD passes through both the keyword
        // branch above and this one. The package name and the click time in milliseconds are
        // saved. scheduleCheck receives ten minutes as 600000 ms, which fits the int cast.
        if (offer.getType() == OfferType.IMPORTED_INSTALL.getCode() ||
                offer.getType() == OfferType.IMPORTED_KEYWORD.getCode()) {
            DatabaseHelper db = new DatabaseHelper(this);
            PackageRecord record = new PackageRecord(offer.getPackageName(), System.currentTimeMillis());
            db.saveInstallingApp(record);

            TaskCheckReceiver.scheduleCheck(this, (int) TimeUnit.MINUTES.toMillis(10));
        }
    }

    @Override
    public void onCopyClicked(Offer offer) {
        // The keyword serves as both the clip label and its text. A null clipboard is logged as a
        // NullPointerException rather than thrown.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard != null) {
            String keyword = offer.getKeyWord();
            ClipData clip = ClipData.newPlainText(keyword, keyword);
            clipboard.setPrimaryClip(clip);

            Toast.makeText(this, "Copied: " + keyword, Toast.LENGTH_SHORT).show();
        } else {
            OfferLog.logThrowable("OfferWallActivity",
                    new NullPointerException("clipboard == null"));
        }
    }

    /**
     * Empties the old page's offer list in place, if there is one, and fetches again. wall keeps
     * pointing at that emptied page until the task's onOffers replaces it, so a click meanwhile
     * still gets its currency.
     */
    public void reload() {
        if (wall != null) {
            if (wall.getOffers() != null) {
                wall.getOffers().clear();
            }
        }
        fetchWall();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Theme vars = Theme.getInstance();
        offerHandler = new OfferDialog(this, vars.getOffer());
        metrics = getResources().getDisplayMetrics();
        rootLayout = LayoutBuilder.buildPanel(this, metrics, vars);
        setContentView(rootLayout);
        // bindViews must run before the visibility calls and setAdapter below, because it fills
        // the fields they use.
        bindViews(rootLayout, vars);
        // Starts with only the progress bar showing; the reload from onResume fetches the page
        // that replaces it.
        setEmptyVisible(false);
        setListVisible(false);
        setProgressVisible(true);
        adapter = new OfferAdapter(vars.getAdapter(), this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        rootLayout.removeAllViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every return to the activity, so coming back from the store or a browser
        // reloads the list.
        reload();
    }
}
