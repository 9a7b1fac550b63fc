/*
 * Opens an HttpURLConnection for a URL string and sets it up for a POST that writes a body and
 * reads a response.
 */
package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class ConnectionFactory {

    /**
     * A POST connection with the same timeouts as the other requests. Nothing is sent until the
     * caller writes a body or asks for the response.
     */
    public static HttpURLConnection openConnection(String url) throws IOException {
        // new URL throws MalformedURLException, which is an IOException, for a bad string.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Both timeouts are in milliseconds: 10 s for each read and 15 s to connect. A value of 0
        // would mean waiting forever.
        connection.setReadTimeout(10000);
        connection.setConnectTimeout(15000);
        connection.setRequestMethod("POST");
        connection.setDoInput(true);
        connection.setDoOutput(true);
        return connection;
    }
}
