/*
 * Sends a background request to one URL and reports only whether it succeeded. doInBackground
 * passes the first argument to requestUrl, which opens the connection through ConnectionFactory,
 * reads the reply body and logs it; onPostExecute then passes the boolean on the main thread to
 * the optional callback.
 */
package unnamed;

import android.os.AsyncTask;
import android.support.annotation.Nullable;

import com.norderia.grandisimo.andro.logging.OfferLog;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

public class KeywordNotifierTask extends AsyncTask<String, Void, Boolean> {

    private final ResultCallback listener;

    public KeywordNotifierTask(@Nullable ResultCallback listener) {
        this.listener = listener;
    }

    @Override
    protected Boolean doInBackground(String... strings) {
        return requestUrl(strings);
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        notifyResult(aBoolean);
     }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }
    
    /**
     * success becomes true as soon as the response code is 200, before the body is read, so an
     * exception while reading a 200 body still returns true. A non-200 reply reads the error
     * stream and logs it wrapped in a RuntimeException, then returns false. The body is only
     * logged and is not returned.
     */
    protected Boolean requestUrl(String... strings) {
        boolean success = false;
        // The URL is read outside both try blocks, so a call with no arguments throws out of
        // doInBackground instead of returning false.
        String url = strings[0];
        try {
            String answer = null;
            try {
                HttpURLConnection connection = ConnectionFactory.openConnection(url);
                OfferLog.logDebug("KeywordNotifierAsyncTas", url);
                StringBuilder sb = new StringBuilder();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    BufferedReader br = new BufferedReader(new InputStreamReader((connection.getErrorStream())));
                    String output;
                    while ((output = br.readLine()) != null) {
                        sb.append(output);
                    }
                    br.close();
                    OfferLog.logThrowable(
                            "KeywordNotifierAsyncTas", 
                            new RuntimeException("code: " + connection.getResponseCode() + ", data: " + sb.toString()));
                } else {
                    success = true;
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
                OfferLog.logThrowable("KeywordNotifierAsyncTas", e);
            }
            OfferLog.logDebug("KeywordNotifierAsyncTas", (url + " answer: " + answer));    
        } catch (Throwable e) {
        }
        return success;
    }

    /**
     * Runs on the main thread through onPostExecute; with a null listener the result is simply
     * dropped.
     */
    protected void notifyResult(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        if (listener != null) {
            listener.onResult(aBoolean);
        }
    }

    public interface ResultCallback {
        
        void onResult(boolean isSuccess);
    }
}
