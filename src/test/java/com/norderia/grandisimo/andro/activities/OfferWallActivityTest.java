/*
 * Drives OfferWallActivity from end to end under Robolectric against a stub server that serves an
 * offers file. openWall starts the library, runs the services it started and calls
 * OfferWall.openOfferWall. It checks that the started intent resolves to a declared activity, then
 * builds that activity through setup. Views are found by the ids held in the Theme singleton. The
 * tests cover a filled list, the empty state with Refresh, and the dialogs for keyword and install
 * offers, checking the clipboard, the alarm and the opened URL.
 */
package com.norderia.grandisimo.andro.activities;

import static com.norderia.grandisimo.andro.services.LibraryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.norderia.grandisimo.andro.offer.layout.OfferStyle;
import com.norderia.grandisimo.andro.offer.layout.Theme;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import stubserver.StubServer;
import unnamed.DatabaseHelper;
import unnamed.OfferWall;

@RunWith(RobolectricTestRunner.class)
public class OfferWallActivityTest {

    /**
     * Lookups use ids from this instance, so they find views only because the activity builds from
     * the same Theme.
     */
    private final Theme theme = Theme.getInstance();
    /**
     * Assigned in openWall. stopServer runs after every test, so a test that never calls openWall
     * would throw NullPointerException there.
     */
    private StubServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    /** init, then OfferWall.openOfferWall() as the app calls it; the started screen is run. */
    private OfferWallActivity openWall(Path offers) throws Exception {
        server = startServer(offers);
        init(server.url());
        runStartedServices();
        OfferWall.openOfferWall();
        // getNextStartedActivity takes the intent that openOfferWall started from the
        // application's queue, or returns null if nothing was started.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // A non-null resolveActivity shows the activity is declared in the manifest.
        assertNotNull(app().getPackageManager().resolveActivity(intent, 0));
        // setup runs the activity through create, start, resume and becoming visible, so its views
        // exist when this returns.
        return Robolectric.buildActivity(OfferWallActivity.class, intent).setup().get();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private RecyclerView list(OfferWallActivity activity) {
        RecyclerView list = activity.findViewById(theme.getRecycler().getListId());
        // Without a measure and layout pass, RecyclerView creates no view holders and
        // findViewHolderForAdapterPosition returns null. The pass is therefore repeated at 1080 by
        // 1920 on every call.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The width of the bitmap an image view shows, 0 for none yet; the sample icons are 96 pixels wide. */
    private static int iconWidth(View root, int id) {
        BitmapDrawable icon = (BitmapDrawable) ((ImageView) root.findViewById(id)).getDrawable();
        // A view without a drawable yields 0, so waitUntil keeps polling until the downloaded icon
        // has replaced it.
        return icon == null ? 0 : icon.getBitmap().getWidth();
    }

    /** The answer's offers, less the installed app's, with the answer's texts, icons and callback mode. */
    @Test
    public void listsOffersOfTheAnswerWithoutInstalledApps() throws Exception {
        // The sample answer holds four offers, the count the Refresh test expects. Filtering out
        // this installed package leaves the three asserted below.
        installLaunchableApp("com.example.installed");
        // Setting 0 first means the later check for 1 proves the answer's callback mode replaced
        // it.
        OfferWall.setCallbackMode(0);
        OfferWallActivity activity = openWall(sampleOffersFile());
        waitUntil(() -> list(activity).getVisibility() == View.VISIBLE);
        // Waits until each of the three rows shows a 96 px icon, so every download has finished
        // before texts are read. position is copied because the lambda needs an effectively final
        // value.
        for (int i = 0; i < 3; i++) {
            int position = i;
            waitUntil(() -> iconWidth(list(activity).findViewHolderForAdapterPosition(position).itemView,
                    theme.getAdapter().getIconId()) == 96);
        }

        RecyclerView list = list(activity);
        assertEquals(3, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // Row 0's title, description and price come straight from the answer; the currency text is
        // the answer's currency, Gems.
        assertEquals("Word Puzzle", text(row, theme.getAdapter().getTitleId()));
        assertEquals("Install and play", text(row, theme.getAdapter().getDescriptionId()));
        assertEquals("150", text(row, theme.getAdapter().getCoinsId()));
        assertEquals("Gems", text(row, theme.getAdapter().getCurrencyId()));
        assertEquals("Recipe Book", text(list.findViewHolderForAdapterPosition(1).itemView,
                theme.getAdapter().getTitleId()));
        // The toolbar title and hint carry the answer's currency, not the banner's default
        // wording.
        assertEquals("Earn Gems", text(activity.getWindow().getDecorView(), theme.getToolbar().getTitleId()));
        assertEquals("Complete any offer to earn Gems!",
                text(activity.getWindow().getDecorView(), theme.getToolbar().getHintId()));
        assertEquals("Offers are checked within 24 hours",
                text(activity.getWindow().getDecorView(), theme.getFooter().getViewId()));
        // With offers present, the empty-state layout stays GONE.
        assertEquals(View.GONE, activity.findViewById(theme.getEmpty().getLayoutId()).getVisibility());
        assertEquals(1, OfferWall.callbackMode);

        // Close calls finish, so isFinishing is true straight after the click.
        activity.findViewById(theme.getToolbar().getCloseId()).performClick();
        assertTrue(activity.isFinishing());
    }

    /** No offers gives the empty state; Refresh asks the server again. */
    @Test
    public void emptyAnswerShowsEmptyStateAndRefreshFetchesAgain() throws Exception {
        // The path is kept so the test can rewrite the file later. The Refresh check relies on the
        // server reading the file on each request.
        Path offers = offersFile("{\"currency\": \"Gems\", \"data\": []}");
        OfferWallActivity activity = openWall(offers);
        View empty = activity.findViewById(theme.getEmpty().getLayoutId());
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list(activity).getVisibility());
        // the banner stacks title, message and Refresh from its top down
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        View title = activity.findViewById(theme.getEmpty().getTitleId());
        View message = activity.findViewById(theme.getEmpty().getMessageId());
        View refresh = activity.findViewById(theme.getEmpty().getRefreshId());
        // getTop is measured from the parent, so 0 puts the title at the very top of the banner.
        assertEquals(0, title.getTop());
        // Each bottom at or above the next top proves the order from top to bottom without fixing
        // exact gaps.
        assertTrue(title.getBottom() <= message.getTop() && message.getBottom() <= refresh.getTop());

        // Replaces the empty answer with the sample, so the next /get-offers returns offers.
        Files.writeString(offers, sampleOffers());
        activity.findViewById(theme.getEmpty().getRefreshId()).performClick();
        waitUntil(() -> list(activity).getVisibility() == View.VISIBLE);
        // Four rows this time, because no installed app is filtered out in this test, unlike the
        // first.
        assertEquals(4, list(activity).getAdapter().getItemCount());
        assertEquals(View.GONE, empty.getVisibility());
        // Two /get-offers requests: the first load and the Refresh.
        assertEquals(2, server.requests("/get-offers").size());
    }

    /** The dialog of an imported keyword offer: texts, Copy, and Earn. */
    @Test
    public void keywordOfferDialogCopiesAndEarns() throws Exception {
        OfferWallActivity activity = openWall(offersFile(sampleOffers()));
        waitUntil(() -> list(activity).getVisibility() == View.VISIBLE);
        // Row 1 is the keyword offer, Recipe Book; tapping it opens its dialog.
        list(activity).findViewHolderForAdapterPosition(1).itemView.performClick();

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        View root = dialog.getWindow().getDecorView();
        OfferStyle style = theme.getOffer();
        assertTrue(dialog.isShowing());
        assertEquals("Recipe Book", text(root, style.getAppNameId()));
        assertEquals("Kitchen Apps", text(root, style.getDeveloperId()));
        assertEquals("Find it by keyword", text(root, style.getTaskTitleId()));
        // Each task step is shown after a tab and a bullet, with a newline between steps.
        assertEquals("\t\u2022 Search the keyword\n\t\u2022 Install the app", text(root, style.getTaskDescriptionId()));
        assertEquals(View.VISIBLE, root.findViewById(style.getKeywordId()).getVisibility());
        assertEquals("easy recipes", text(root, style.getKeywordId()));
        // The Earn label joins price and currency: 200 and Gems give "Earn 200 Gems".
        assertEquals("Earn 200 Gems", text(root, style.getEarnId()));

        root.findViewById(style.getCopyId()).performClick();
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the keyword as plain text in the clip's first item.
        assertEquals("easy recipes", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Taken before the click, so the alarm time can be compared against it.
        long before = System.currentTimeMillis();
        root.findViewById(style.getEarnId()).performClick();
        // Earn on a keyword offer requests /keyword/recipes, stores the package as an installing
        // app and schedules the check alarm.
        waitUntil(() -> server.requests("/keyword/recipes").size() == 1);
        assertEquals("com.example.recipes",
                new DatabaseHelper(app()).loadInstallingApps().get(0).getPackageName());
        AlarmManager alarms = (AlarmManager) app().getSystemService(Context.ALARM_SERVICE);
        long at = shadowOf(alarms).getNextScheduledAlarm().triggerAtTime;
        // The alarm must be at least 600000 ms after the click: for before = 1000, at must be
        // 601000 or more.
        assertTrue(at >= before + TimeUnit.MINUTES.toMillis(10));
    }

    /** A plain install offer shows its loaded icon, has no keyword row, and Earn opens its URL. */
    @Test
    public void installOfferEarnOpensOfferUrl() throws Exception {
        OfferWallActivity activity = openWall(sampleOffersFile());
        waitUntil(() -> list(activity).getVisibility() == View.VISIBLE);
        View row = list(activity).findViewHolderForAdapterPosition(0).itemView;
        // The icon must load before the click so the dialog can show the same 96 px bitmap.
        waitUntil(() -> iconWidth(row, theme.getAdapter().getIconId()) == 96);
        row.performClick();

        View root = ShadowAlertDialog.getLatestDialog().getWindow().getDecorView();
        OfferStyle style = theme.getOffer();
        assertEquals(96, iconWidth(root, style.getAppIconId()));
        assertEquals("Open it once after installing.", text(root, style.getTaskDescriptionId()));
        // A plain install offer hides both the keyword and Copy.
        assertEquals(View.GONE, root.findViewById(style.getKeywordId()).getVisibility());
        assertEquals(View.GONE, root.findViewById(style.getCopyId()).getVisibility());
        root.findViewById(style.getEarnId()).performClick();
        // Earn starts an ACTION_VIEW intent for the offer's URL, here the server's /go/puzzle
        // path.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(server.url() + "/go/puzzle", view.getDataString());
    }
}
