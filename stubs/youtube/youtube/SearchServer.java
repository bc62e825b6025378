// Stand-in for the YouTube Data API v3 search, which can't be reached here: a small HTTP server on
// 127.0.0.1 that searches stubs/youtube/catalogue.tsv and serves every thumbnail from
// stubs/youtube/thumbnail.png.
package youtube;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLStreamHandler;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class SearchServer {
    static final String THUMBNAILS = "https://i.ytimg.com/vi/";

    /**
     * Starts the server once per JVM (its port is kept in the System property youtube.port) and
     * sends every https request to it, with the same path and query.
     */
    public static void start() throws IOException {
        if (System.getProperty("youtube.port") != null) {
            return;
        }
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/youtube/v3/search", SearchServer::search);
        server.createContext("/vi/", exchange ->
                reply(exchange, "image/png", Files.readAllBytes(Paths.get("stubs/youtube/thumbnail.png"))));
        server.start();
        System.setProperty("youtube.port", String.valueOf(server.getAddress().getPort()));
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            protected URLConnection openConnection(URL url) throws IOException {
                return new URL("http", "127.0.0.1", Integer.getInteger("youtube.port"), url.getFile()).openConnection();
            }
        });
    }

    /**
     * Answers with the catalogue's videos whose titles hold any word of q, most words first,
     * at most maxResults (5 when not given).
     */
    static void search(HttpExchange exchange) throws IOException {
        Map<String, String> query = new HashMap<>();
        for (String pair : exchange.getRequestURI().getRawQuery().split("&")) {
            String[] parts = pair.split("=", 2);
            query.put(parts[0], URLDecoder.decode(parts.length > 1 ? parts[1] : "", "UTF-8"));
        }
        Set<String> words = words(query.getOrDefault("q", ""));
        // Any key, or none, is accepted here, and maxResults is not held to 50. The real search
        // refuses both a missing key and a maxResults above 50.
        int maxResults = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        List<Object> items = new ArrayList<>();
        Files.readAllLines(Paths.get("stubs/youtube/catalogue.tsv")).stream()
                .map(line -> line.split("\t"))
                .filter(video -> matches(words, video[1]) > 0)
                .sorted(Comparator.comparingInt((String[] video) -> matches(words, video[1])).reversed())
                .limit(maxResults)
                .forEach(video -> items.add(map("kind", "youtube#searchResult",
                        "id", map("kind", "youtube#video", "videoId", video[0]),
                        "snippet", map("title", video[1], "thumbnails", map(
                                "default", map("url", THUMBNAILS + video[0] + "/default.jpg"),
                                "high", map("url", THUMBNAILS + video[0] + "/hqdefault.jpg"))))));
        String json = new Gson().toJson(map("kind", "youtube#searchListResponse",
                "pageInfo", map("totalResults", items.size(), "resultsPerPage", maxResults), "items", items));
        reply(exchange, "application/json; charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static int matches(Set<String> words, String title) {
        return (int) words(title).stream().filter(words::contains).count();
    }

    static Set<String> words(String text) {
        return Arrays.stream(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{Nd}]+"))
                .filter(word -> !word.isEmpty()).collect(Collectors.toSet());
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static void reply(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
