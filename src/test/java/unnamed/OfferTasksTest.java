/*
 * Tests two pieces of the offer wall under Robolectric. One test starts RequestOffersTask and
 * KeywordNotifierTask with null listeners against a local StubServer and waits until both report
 * FINISHED. The other binds one OfferViewHolder to two offers in turn, then delivers the first
 * offer's icon late. It checks that the bitmap is kept on that offer but is not drawn into the
 * reused row.
 */
package unnamed;

import static com.norderia.grandisimo.andro.services.LibraryTestSupport.*;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.norderia.grandisimo.andro.offer.layout.BaseOfferStyle;
import com.norderia.grandisimo.andro.offer.layout.Theme;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The offer wall's row and request tasks. */
@RunWith(RobolectricTestRunner.class)
public class OfferTasksTest {

    /** The offers request and the keyword report run without a listener, as their constructors allow. */
    @Test
    public void tasksWithoutListenerFinish() throws Exception {
        // The server returns the sample offers file, so the offers request gets a real reply to
        // parse.
        StubServer server = startServer(sampleOffersFile());
        try {
            init(server.url());
            AsyncTask<?, ?, ?> offers = new RequestOffersTask(app(), null).execute();
            AsyncTask<?, ?, ?> keyword = new KeywordNotifierTask(null).execute(server.url() + "/keyword/recipes");
            // The test passes once both tasks reach FINISHED with no listener to call; a task that
            // never finishes makes waitUntil fail.
            waitUntil(() -> offers.getStatus() == AsyncTask.Status.FINISHED
                    && keyword.getStatus() == AsyncTask.Status.FINISHED);
        } finally {
            // Stopped in finally, so a failed wait does not leave the server running for later
            // tests.
            server.stop();
        }
    }

    /** An icon that arrives after its row was bound to another offer stays with its offer. */
    @Test
    public void lateIconIsNotShownOnRecycledRow() throws Exception {
        List<Offer> offers = new OfferWallPage(new Gson().fromJson(sampleOffers(), OffersResponse.class)).getOffers();
        BaseOfferStyle style = Theme.getInstance().getAdapter();
        OfferViewHolder holder = new OfferViewHolder(CardLayoutBuilder.buildRow(style, app()), style.getTitleId(),
                style.getDescriptionId(), style.getIconId(), style.getPriceBoxId(), style.getCoinsId(),
                style.getCurrencyId());
        holder.bind(offers.get(0), "Gems");
        // The second bind reuses the row, as a recycled view would be, before the first offer's
        // icon arrives.
        holder.bind(offers.get(1), "Gems");
        Bitmap late = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        // Calling applyIcon directly lets the test choose when the icon arrives, with no download.
        new OfferViewHolder.IconLoaderTask(offers.get(0), holder).applyIcon(late);
        assertSame(late, offers.get(0).getLoadedIcon());
        // A null drawable shows that the row was left alone rather than taking the first offer's
        // icon.
        assertNull(((ImageView) holder.itemView.findViewById(style.getIconId())).getDrawable());
    }
}
