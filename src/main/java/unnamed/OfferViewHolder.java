/*
 * Holds the views of one offer row, fills them for an Offer, then fetches the offer's icon over
 * HTTP in the background. Every holder shares one static executor, and each bind starts a new
 * IconLoaderTask. When the task finishes, the bitmap is stored on the offer and shown only if the
 * holder is still bound to that same offer, so a recycled row does not get another offer's icon.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class OfferViewHolder extends RecyclerView.ViewHolder {
    
    private TextView titleView;
    
    private TextView priceView;
            
    private TextView descriptionView;
    
    private TextView currencyView;
    
    private ImageView iconView;
    
    private View rootView;
    
    private Offer offer;
    
    /**
     * Holds at most 10 waiting loads. With 5 core threads, further tasks queue until 10 are
     * waiting, then the pool grows toward 128 threads; past that, the executor's default policy
     * throws RejectedExecutionException out of bind.
     */
    private static final BlockingQueue<Runnable> iconQueue = new LinkedBlockingQueue<>(10);
        
    /**
     * Threads above the 5 core ones exit after 5 seconds without work.
     */
    private static final ThreadPoolExecutor iconExecutor = new ThreadPoolExecutor(5, 128, 5, TimeUnit.SECONDS, iconQueue);

    OfferViewHolder(View view, int titleViewId, int descriptionViewId, int iconViewId, int priceBoxViewId, int coinsViewId, int currencyViewId) {
        super(view);
        titleView = view.findViewById(titleViewId);
        descriptionView = view.findViewById(descriptionViewId);
        iconView = view.findViewById(iconViewId);
        rootView = view;
        priceView = view.findViewById(coinsViewId);
        currencyView = view.findViewById(currencyViewId);
    }
    
    public void bind(@NonNull Offer offer, String currency) {
        // Recorded before the load starts, because applyIcon compares against it to tell whether
        // the row has been rebound.
        this.offer = offer;
        titleView.setText(offer.getTitle());
        descriptionView.setText(offer.getDescription());
        priceView.setText(String.valueOf(offer.getPrice()));
        currencyView.setText(currency);
        // The icon view is not cleared here, so a reused row keeps its previous image until the
        // new one arrives, and keeps it if loading fails.
        new IconLoaderTask(offer, this).executeOnExecutor(iconExecutor);
    }
    
    public View getRootView() {
        return rootView;
    }
    
    public static class IconLoaderTask extends AsyncTask<Void, Void, Bitmap> {

        final Offer offer;
        
        final OfferViewHolder holder;
        
        IconLoaderTask(@NonNull Offer offer, @NonNull OfferViewHolder holder) {
            this.offer = offer;
            this.holder = holder;
        }
        
        @Override
        protected Bitmap doInBackground(Void... voids) {
            return loadIcon(voids);
        }
        
        protected Bitmap loadIcon(Void... voids) {
            try {
                // Any failure, such as a null or malformed URL or a network error, is caught and
                // gives null, and BitmapFactory also returns null for data it cannot decode.
                HttpURLConnection connection = (HttpURLConnection)new URL(offer.getIcon()).openConnection();
                connection.setDoInput(true);
                connection.connect();
                return BitmapFactory.decodeStream(connection.getInputStream()); 
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            applyIcon(bitmap);
        }
        
        /**
         * Stores the bitmap on the offer, where OfferDialog reads it through getLoadedIcon, and shows
         * it while the holder still shows that offer. A null bitmap changes nothing.
         */
        protected void applyIcon(@Nullable Bitmap icon) {
            super.onPostExecute(icon);
            if (icon != null) {
                offer.setLoadedIcon(icon);
                if (holder.offer == offer) {
                    holder.iconView.setImageBitmap(icon);
                }
            }
        }
    }
}
