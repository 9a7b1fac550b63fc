/*
 * Represents one POST call to a backend endpoint, holding either a ready form string or a map of
 * extra values that sendRequest turns into that string through RequestParams.buildParams.
 * sendRequest checks connectivity, posts the string to the configured base URL plus the endpoint
 * path, reads the reply and reports whether the request counts as done. saveToDatabase hands the
 * endpoint path and the form string to DatabaseHelper.logEvent. After the first sendRequest,
 * params holds the built string and later sends reuse it instead of rebuilding.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.norderia.grandisimo.andro.OfferLoader;
import com.norderia.grandisimo.andro.logging.OfferLog;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class ApiRequest {
    /**
     * Supplies the path that is appended to the base URL and the path that is stored.
     */
    private Endpoint type;
    /**
     * URL-encoded form body; it is null until built when the request was made from a map.
     */
    private String params;
    /**
     * Read only while params is still null.
     */
    private Map<String, String> paramMap;

    public ApiRequest(Endpoint type, String params) {
        this.type = type;
        this.params = params;
    }

    public ApiRequest(Endpoint type, Map<String, String> paramMap) {
        this.type = type;
        this.paramMap = paramMap;
    }

    /**
     * Only the string form is stored; sendRequest builds it before anything else, so a request is
     * stored whole.
     */
    public void saveToDatabase(SQLiteDatabase db) {
        DatabaseHelper.logEvent(db, type.getPath(), params);
    }

    /**
     * Returns true on HTTP 200 or 400. Returns false when offline, on any other status, or when
     * the exchange throws; exceptions are logged and not rethrown.
     */
    public boolean sendRequest(Context context) {
        boolean isOK = false;

        // Built at most once, so a retry sends the same string, including any timestamp that was
        // put in the map.
        if (params == null) {
            params = RequestParams.buildParams(type, paramMap, context);
        }

        // Returns before any I/O, but params stays built for the next attempt.
        if (!AppUtils.isNetworkConnected(context)) {
            OfferLog.logDebug("BaseRequestModel", "Offline");
            return isOK;
        }

        // Stays null if the exchange throws before the status is read, so the final log then shows
        // "answer: null".
        String log = null;
        OfferLog.logDebug("BaseRequestModel", "request: " + OfferLoader.getOfferConfiguration().getBaseUrl() + type.getPath() + ", Params: " + params);

        try {
            URL url = new URL(OfferLoader.getOfferConfiguration().getBaseUrl() + type.getPath());
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Timeouts in milliseconds: 10 s for reads and 15 s for connecting.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(15000);
            connection.setRequestMethod("POST");
            connection.setDoInput(true);
            connection.setDoOutput(true);
            OutputStream os = connection.getOutputStream();
            // The body is already URL-encoded form text, written as UTF-8.
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
            writer.write(params);
            writer.flush();
            writer.close();
            os.close();

            StringBuilder builder = new StringBuilder();
            // getResponseCode performs the exchange once the body is written; later calls return
            // the same cached code.
            log = "code: " + connection.getResponseCode() + ", text: ";
            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                BufferedReader r = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                String temp;
                // readLine drops line breaks, so a multi-line body is logged as one joined line.
                while ((temp = r.readLine()) != null) {
                    builder.append(temp);
                }
                r.close();
                log += builder.toString();
                isOK = true;

            } else {
                // A reply without a body has no error stream.
                InputStream error = connection.getErrorStream();
                if (error != null) {
                    BufferedReader r = new BufferedReader(new InputStreamReader(error));
                    String temp;
                    while ((temp = r.readLine()) != null) {
                        builder.append(temp);
                    }
                    r.close();
                }
                log += builder.toString();
                // a bad request is treated as handled as well
                if (connection.getResponseCode() == HttpURLConnection.HTTP_BAD_REQUEST) {
                    isOK = true;
                }
            }
            OfferLog.logDebug("BaseRequestModel", log);
            connection.connect();
        } catch (Exception e) {
            OfferLog.logThrowable("BaseRequestModel", e);
        }
        OfferLog.logDebug("BaseRequestModel", type.getPath() + " answer: " + log);
        return isOK;
    }
}
