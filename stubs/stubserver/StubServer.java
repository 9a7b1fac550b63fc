// Stand-in for the two servers the app talks to, on 127.0.0.1 for tests and manual runs:
// (a) the offer wall's offers server (the paths of unnamed.Endpoint, form bodies as
// unnamed.RequestParams builds them), serving the offers of a JSON data file it is given and paying
// only the completions reported to it; (b) the app's API server, GET admindir/activity.php?key_token=…
// answering {"id": …} with an id it assigns to each token. An offer's "icon" path is answered with the
// file of that path beside the data file.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServer {

    private final HttpServer server;
    private final Path offersFile;
    private final Map<String, String> userOfDevice = new HashMap<>();
    private final Map<String, JsonArray> rewardsOfUser = new HashMap<>();
    private final Map<String, String> idOfToken = new HashMap<>();
    private final List<String> paths = new ArrayList<>();
    private final List<Map<String, String>> forms = new ArrayList<>();

    /** Starts at once; port 0 takes a free port. The data file is read again on every request. */
    public StubServer(int port, Path offersFile) throws IOException {
        this.offersFile = offersFile;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /** The form fields (or query) of every request received on that path, oldest first. */
    public synchronized List<Map<String, String>> requests(String path) {
        List<Map<String, String>> result = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (paths.get(i).equals(path)) result.add(forms.get(i));
        }
        return result;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = parse(body.isEmpty() ? exchange.getRequestURI().getRawQuery() : body);
        String[] answer = answer(path, form);
        Path icon = answer[0].equals("404") ? iconFile(path) : null;
        byte[] bytes = icon != null ? Files.readAllBytes(icon) : answer[1].getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(icon != null ? 200 : Integer.parseInt(answer[0]), bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Status code and body for one request. */
    private synchronized String[] answer(String path, Map<String, String> form) throws IOException {
        paths.add(path);
        forms.add(form);
        String user = form.get("user_id"), device = form.get("device_id");
        if (user != null && device != null) userOfDevice.put(device, user);
        switch (path) {
            case "/get-offers":
                return new String[]{"200", offers().toString()};
            case "/offer/complete": {
                JsonObject offers = offers();
                String owner = userOfDevice.get(device);
                for (JsonElement offer : offers.getAsJsonArray("data")) {
                    JsonObject o = offer.getAsJsonObject();
                    if (owner != null && o.has("package_name")
                            && o.get("package_name").getAsString().equals(form.get("package_name"))) {
                        JsonObject item = new JsonObject();
                        item.addProperty("amount", o.get("price").getAsInt());
                        item.addProperty("currency", offers.has("currency") ? offers.get("currency").getAsString() : "");
                        item.addProperty("text", o.has("title") ? o.get("title").getAsString() : "");
                        rewardsOfUser.computeIfAbsent(owner, k -> new JsonArray()).add(item);
                        return new String[]{"200", "{}"};
                    }
                }
                return new String[]{"400", "{\"error\":\"no such offer or device\"}"};
            }
            case "/get-reward": {
                JsonArray due = user == null ? null : rewardsOfUser.remove(user);
                return new String[]{"200", due == null ? "[]" : due.toString()};
            }
            case "/init":
                return new String[]{"200", "{}"};
            case "/admindir/activity.php": {
                String token = form.get("key_token");
                if (token == null) return new String[]{"400", "{\"error\":\"key_token missing\"}"};
                String id = idOfToken.computeIfAbsent(token, k -> String.valueOf(idOfToken.size() + 1));
                JsonObject answer = new JsonObject();
                answer.addProperty("id", id);
                return new String[]{"200", answer.toString()};
            }
            default:
                return path.startsWith("/keyword/") ? new String[]{"200", "ok"} : new String[]{"404", "not found"};
        }
    }

    /** For a path no route answers: the file beside the data file that an offer's "icon" path names, if there. */
    private Path iconFile(String path) throws IOException {
        if (offersFile == null) return null;
        for (JsonElement offer : offers().getAsJsonArray("data")) {
            JsonElement icon = offer.getAsJsonObject().get("icon");
            if (icon != null && icon.getAsString().equals(url() + path)) {
                Path file = offersFile.toAbsolutePath().getParent().resolve(path.substring(1)).normalize();
                if (Files.isRegularFile(file)) return file;
            }
        }
        return null;
    }

    /** The data file, with its offers' "url" and "icon" paths ("/…") made into URLs of this server. */
    private JsonObject offers() throws IOException {
        JsonObject offers = JsonParser.parseString(Files.readString(offersFile)).getAsJsonObject();
        if (!offers.has("data")) offers.add("data", new JsonArray());
        for (JsonElement offer : offers.getAsJsonArray("data")) {
            for (String key : new String[]{"url", "icon"}) {
                JsonElement value = offer.getAsJsonObject().get(key);
                if (value != null && value.getAsString().startsWith("/")) {
                    offer.getAsJsonObject().addProperty(key, url() + value.getAsString());
                }
            }
        }
        return offers;
    }

    private static Map<String, String> parse(String form) {
        Map<String, String> fields = new HashMap<>();
        if (form == null) return fields;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    /** Arguments: port (0 = a free one), offers data file. Runs until stopped. */
    public static void main(String[] args) throws IOException {
        StubServer server = new StubServer(Integer.parseInt(args[0]), Paths.get(args[1]));
        System.out.println("Stub server on " + server.url());
    }
}
