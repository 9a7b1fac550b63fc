/*
 * Runs as an AsyncTask: onPreExecute calls listener.onStart on the main thread, requestOffers does
 * the network and parsing work on a background thread, and onPostExecute hands the resulting page,
 * or null, to onOffers. Only the application context is kept. The installed-app filter uses
 * AppUtils.getLaunchableApps, so an offer for an installed app that has no launch intent or shows
 * the default icon is kept.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.norderia.grandisimo.andro.OfferLoader;
import com.norderia.grandisimo.andro.logging.OfferLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts the offerwall parameters to the base URL plus the OFFERWALL path and parses the answer
 * into an OfferWallPage. Offers for apps already installed are removed, and the callback mode is
 * stored through OfferLoader.setCallbackMode.
 */
public class RequestOffersTask extends AsyncTask<Void, Void, OfferWallPage> {

    private final Context appContext;
    
    private final OffersTaskListener listener;

    public RequestOffersTask(@NonNull Context context, @Nullable OffersTaskListener listener) {
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected OfferWallPage doInBackground(Void... voids) {
        return requestOffers(voids);
    }
    
    protected OfferWallPage requestOffers(Void... voids) {
        try {
            String baseUrl = OfferLoader.getOfferConfiguration().getBaseUrl();
            String url = baseUrl + Endpoint.OFFERWALL.getPath();
            String answer = null;
            try {
                HttpURLConnection connection = ConnectionFactory.openConnection(url);
                // The request body comes from RequestParams for the OFFERWALL endpoint; its format
                // is decided there.
                String data = RequestParams.buildParams(Endpoint.OFFERWALL, null, appContext);
                OfferLog.logDebug("RequestOffersAsyncTask", (url + " request: " + data));
                // The body is written as UTF-8 and the streams are closed before the response code
                // is read.
                OutputStream writer = connection.getOutputStream();

                BufferedWriter writer1 = new BufferedWriter(
                        new OutputStreamWriter(writer, "UTF-8"));
                writer1.write(data);
                writer1.flush();
                writer1.close();
                writer.close();

                StringBuilder sb = new StringBuilder();
                // A non-200 reply is only logged; answer stays null, so the method returns null.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(new InputStreamReader((connection.getErrorStream())));
                    String output;
                    while ((output = br.readLine()) != null) {
                        sb.append(output);
                    }
                    br.close();
                    OfferLog.logDebug(
                            "RequestOffersAsyncTask", 
                            "code: " + connection.getResponseCode() + ", data: " + sb.toString());
                } else {
                    BufferedReader br = new BufferedReader(new InputStreamReader((connection.getInputStream())));
                    String output;
                    while ((output = br.readLine()) != null) {
                        sb.append(output);
                    }
                    br.close(); 
                    answer = sb.toString();
                }
                connection.connect();
            } catch (Exception e) {
                OfferLog.logThrowable("RequestOffersAsyncTask", e);
            }
            OfferLog.logDebug("RequestOffersAsyncTask", (url + " answer: " + answer));
            if (answer != null) {
                OfferWallPage page = null;
                // If a step fails after the page is built, the error is logged and the page is
                // still returned, but without the remaining filtering or the callback mode update.
                try {
                    OffersResponse response = new Gson().fromJson(answer, OffersResponse.class);
                    page = new OfferWallPage(response);
                    List<Offer> offers = page.getOffers();
                    if (offers != null && !offers.isEmpty()) {
                        ArrayList<Offer> list = new ArrayList<>();
                        List<PackageInfo> apps = AppUtils.getLaunchableApps(appContext);
                        for (Offer offer : offers) {
                            // An icon value such as one starting with "//" gets "http:" prepended,
                            // making it an http address; a value with "http" anywhere in it is
                            // left unchanged, and a null icon throws here and is caught below.
                            if (!offer.getIcon().contains("http")) {
                                offer.setIcon("http:" + offer.getIcon());
                            }
                            // The offer is marked when its package name matches an app from
                            // getLaunchableApps; a null package name never matches.
                            for (PackageInfo install : apps) {
                                if (offer.getPackageName() != null && offer.getPackageName().equals(install.packageName)) {
                                    list.add(offer);
                                    break;
                                }
                            }
                        }
                        // Removal happens after the loop, because removing from offers while
                        // iterating over it would throw ConcurrentModificationException. It edits
                        // the page's list in place, which relies on getOffers returning the page's
                        // own list.
                        offers.removeAll(list);
                    }
                    // Reached only if nothing earlier in this try threw.
                    OfferLoader.setCallbackMode(page.getCallbackMode());
                } catch (Exception e) {
                    OfferLog.logThrowable("RequestOffersAsyncTask", e);
                }
                return page;
            }
        } catch (Throwable e) {
            // Also covers getOfferConfiguration and building the URL; any such failure returns
            // null.
            OfferLog.logThrowable("RequestOffersAsyncTask", e);
        }
        return null;
    }

    @Override
    protected void onPostExecute(OfferWallPage page) {
        deliverOffers(page);
    }
    
    /**
     * Runs on the main thread. A null page means no page was built: the request failed, the reply
     * was not 200, or parsing threw before the page existed.
     */
    protected void deliverOffers(@Nullable OfferWallPage page) {
        if (listener != null) {
            listener.onOffers(page);
        }
    }

    @Override
    protected void onPreExecute() {
        // Called on the main thread before doInBackground starts.
        if (listener != null) {
            listener.onStart();
        }
    }
    
    public interface OffersTaskListener {
        
        void onStart();
        
        void onOffers(@Nullable OfferWallPage page);
    }
}
