/*
 * Static entry point that holds a configuration, a debug flag, the callback mode and a weak
 * application context, plus per-instance scheduling of rewards fetches. init loads the saved
 * callback mode and stores the configuration. It then queues an INIT request and any requests
 * returned by DatabaseHelper.loadEvents for RequestIntentService, starts that service by intent
 * and schedules a refresh. A refresh posts messages 1 and 2 to a main-thread handler, and each
 * message runs a RewardsTask that posts app key, device id and user id to the rewards path and
 * passes a non-null reply to onRewardsReceived. getAppKey, getUserId and getOfferConfiguration
 * need init to have run first, because config is null before that.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;

import com.norderia.grandisimo.andro.OfferLoader;
import com.norderia.grandisimo.andro.activities.OfferWallActivity;
import com.norderia.grandisimo.andro.offer.OfferConfiguration;
import com.norderia.grandisimo.andro.logging.OfferLog;
import com.norderia.grandisimo.andro.services.RequestIntentService;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class OfferWall {
    public static String tag = "MyOffers";
    private static OfferConfiguration config;
    private static boolean debugMode;
    /**
     * Starts at 1, the same as the stored default, until init or setCallbackMode changes it.
     */
    public static int callbackMode = 1;
    /**
     * Weak, so the application context is not held here; callers must null-check get().
     */
    public static WeakReference<Context> contextRef;
    /**
     * Read and cleared by scheduleRefresh; when it is set, the next refresh posts both messages
     * instead of one.
     */
    public volatile boolean refreshPending = false;
    /**
     * Bound to the main looper, so messages are handled on the UI thread, and RewardsTask is
     * started from there.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

            // Messages 1 and 2 both trigger a rewards request
            if ((msg.what == 1 || msg.what == 2) && OfferLoader.instance != null) {
                // Each message starts its own task, so a pending refresh sends two rewards
                // requests, about 2 s and 30 s after scheduling.
                new RewardsTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
    };

    protected OfferWall() {
    }

    /**
     * attachContext or init must run first, because contextRef is null until then. The in-memory
     * mode is set even when the context is gone; only the stored copy is skipped.
     */
    public static synchronized void setCallbackMode(int callbackMode) {
        if (contextRef.get() != null) {
            CallbackPrefs.saveCallbackMode(contextRef.get(), callbackMode);
        }
        OfferWall.callbackMode = callbackMode;
    }

    /**
     * Replaces the weak context. Then, on a new thread, it completes installed offers and
     * schedules a refresh on OfferLoader.instance; scheduling only posts to the main-looper
     * handler, so the thread needs no Looper.
     */
    public static void attachContext(Context context) {
        contextRef = new WeakReference<>(context.getApplicationContext());

        new Thread() {
            @Override
            public void run() {
                OfferLoader.instance.completeInstalledOffers();
                OfferLoader.instance.scheduleRefresh();
            }
        }.start();
    }

    public static void init(OfferConfiguration offerConfiguration, Context context) {
        OfferLog.logDebug(tag, "init with params: offerConfiguration = [" + offerConfiguration + "]");
        // Read before anything else, so a saved mode replaces the default 1.
        callbackMode = CallbackPrefs.getCallbackMode(context);
        config = offerConfiguration.copy();
        contextRef = new WeakReference<>(context.getApplicationContext());

//---- begin of init call
        Map<String, String> params = new HashMap<String, String>();
        // Unix time in whole seconds: for example, 1234567 ms divided by 1000 gives "1234".
        params.put("timestamp", "" + System.currentTimeMillis() / 1000);
        RequestIntentService.enqueue(new ApiRequest(Endpoint.INIT,
                params));
        // The service is skipped when its running flag is already set.
        if (!RequestIntentService.running) {
            Intent intent = new Intent("bvnvbrtyrtyrt");
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }
// ---- end of init call

        DatabaseHelper dbHelper = new DatabaseHelper(context);
        List<ApiRequest> results = dbHelper.loadEvents();

        // Stored requests are queued and the service is started without checking the running flag,
        // unlike the INIT branch above.
        if (results != null && !results.isEmpty()) {
            RequestIntentService.enqueueAll(results);
            Intent intent = new Intent("bvnvbrtyrtyrt");
            intent.setPackage(context.getPackageName());
            context.startService(intent);
        }

        // OfferLoader.instance must already exist when init runs.
        OfferLoader.instance.scheduleRefresh();
    }

    public static void setDebugMode(Boolean b) {
        debugMode = b;
    }

    /**
     * Drops both delayed messages from OfferLoader.instance's handler, so neither pending rewards
     * fetch starts. A RewardsTask that is already running is not stopped.
     */
    public static void cancelRefresh() {
        OfferLoader.instance.handler.removeMessages(1);
        OfferLoader.instance.handler.removeMessages(2);
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static String getAppKey() {
        return config.getKey();
    }

    public static OfferConfiguration getOfferConfiguration() {
        return config;
    }

    public static String getUserId() {
        return config.getUserId();
    }

    /**
     * Returns the raw reference; callers cast get(), as RewardsTask does.
     */
    public static WeakReference getContextReference() {
        return contextRef;
    }

    public static void openOfferWall() {
        if (contextRef != null && contextRef.get() != null) {
        // FLAG_ACTIVITY_NEW_TASK lets an activity be started from the application context.
        // SINGLE_TOP reuses the activity if it is already on top.
        Intent mainIntent = new Intent(contextRef.get(), OfferWallActivity.class);
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        contextRef.get().startActivity(mainIntent);
        } else Log.e(OfferWall.tag, "Context is missing");

    }

    /**
     * When a refresh is pending, it clears the flag and posts 1 at 2 s and 2 at 30 s. Otherwise it
     * replaces any queued 1 with a fresh one at 2 s, so calls that come within 2 s of each other
     * collapse into one fetch, and a queued 2 is left alone.
     */
    protected void scheduleRefresh() {
        if (this.refreshPending) {
            this.refreshPending = false;
            this.handler.sendEmptyMessageDelayed(1, 2000);
            this.handler.sendEmptyMessageDelayed(2, 30000);
        } else {
            this.handler.removeMessages(1);
            this.handler.sendEmptyMessageDelayed(1, 2000);
        }
    }

    /**
     * For each record: if the package is installed, a COMPLETE request with its name is queued and
     * the record is removed. If it is not installed and older than 86,400,000 ms (24 h), the
     * record is removed with no request. Otherwise the record is kept. For example, a record
     * 90,000,000 ms old that is still not installed is dropped.
     */
    protected void completeInstalledOffers() {
        Context context = contextRef.get();
        if (context != null) {
            DatabaseHelper dbHelper = new DatabaseHelper(context);
            List<PackageRecord> results = dbHelper.loadInstallingApps();
            boolean enqueued = false;
            for (PackageRecord rec : results) {
                if (AppUtils.isPackageInstalled(context, rec.getPackageName())) {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("package_name", rec.getPackageName());
                    RequestIntentService.enqueue(new ApiRequest(Endpoint.COMPLETE,
                            params));
                    enqueued = true;
                } else if (System.currentTimeMillis() - rec.getTimestamp() <= 24 * 3600 * 1000) {
                    // not installed yet and younger than a day: keep waiting
                    continue;
                }
                dbHelper.removeInstallingApp(rec);
            }
            // The service is started only when something was queued and it is not already running.
            if (enqueued) {
                if (!RequestIntentService.running) {
                    Intent intent = new Intent("bvnvbrtyrtyrt");
                    intent.setPackage(context.getPackageName());
                    context.startService(intent);
                }
            }
        }
    }

    /**
     * Called on the main thread with the raw body of an HTTP 200 rewards reply.
     */
    public abstract void onRewardsReceived(String rewardsJson);

    /**
     * Inner, not static, so it can call the enclosing instance's onRewardsReceived.
     */
    class RewardsTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            String result = null;

            try {
                try {
                    // If the weak context was collected, get() is null and the resulting exception
                    // is caught below, which leaves result null.
                    String android_id = Settings.Secure.getString(((Context) getContextReference().get()).getContentResolver(),
                            Settings.Secure.ANDROID_ID);
                    URL endpoint = new URL(config.getBaseUrl() + Endpoint.REWARDS.getPath());
                    HttpURLConnection myConnection = (HttpURLConnection) endpoint.openConnection();
                    myConnection.setReadTimeout(10000);
                    myConnection.setConnectTimeout(15000);
                    myConnection.setRequestMethod("POST");
                    myConnection.setDoInput(true);
                    myConnection.setDoOutput(true);

                    // URLEncoder.encode throws on a null value, so a missing key or user id ends
                    // in the catch and no request is sent.
                    String data = "app_key=" + URLEncoder.encode(getAppKey(), "UTF-8");
                    data += "&device_id=" + URLEncoder.encode(android_id, "UTF-8");
                    data += "&user_id=" + URLEncoder.encode(getUserId(), "UTF-8");

                    OutputStream os = myConnection.getOutputStream();
                    BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
                    writer.write(data);
                    writer.flush();
                    writer.close();
                    os.close();

                    StringBuilder builder = new StringBuilder();
                    // Only HTTP 200 sets result. Other statuses are logged and leave it null, so
                    // onRewardsReceived is not called.
                    if (myConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        BufferedReader r = new BufferedReader(new InputStreamReader(myConnection.getInputStream()));
                        String temp;
                        while ((temp = r.readLine()) != null) {
                            builder.append(temp);
                        }
                        r.close();
                        result = builder.toString();
                    } else {
                        BufferedReader r = new BufferedReader(new InputStreamReader(myConnection.getErrorStream()));
                        String temp;
                        while ((temp = r.readLine()) != null) {
                            builder.append(temp);
                        }
                        r.close();
                        Log.e(tag, builder.toString());
                    }
                    myConnection.connect();
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // In debug mode the answer is logged even when it is null.
                if (isDebugMode()) {
                    Log.e(tag, Endpoint.REWARDS.getPath() + " answer: " + result);
                }
            } catch (Throwable ignored) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(String rewardsJson) {
            super.onPostExecute(rewardsJson);
            // Runs on the main thread; a null reply is dropped silently.
            if (rewardsJson != null) onRewardsReceived(rewardsJson);
        }
    }
}
