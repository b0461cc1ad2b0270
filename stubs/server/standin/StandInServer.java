/*
 * Local stand-in for the outside services the app uses but which can't be reached from tests:
 * the video data API (search and playlistItems, shaped like YouTube Data API v3), the search
 * suggestion endpoint and the embedded video player page. Replies are computed from data.json.
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

import static java.nio.charset.StandardCharsets.UTF_8;

public final class StandInServer {
    private static final String API = "/youtube/v3/";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/plain; charset=utf-8";
    private static final String HTML = "text/html; charset=utf-8";

    /** A channel, video or playlist from data.json (fields a kind doesn't use stay empty). */
    static final class Item {
        String id, title, description, channelId;
        long viewCount;
        List<String> videoIds;
    }

    static final class Data {
        List<Item> channels, videos, playlists;
    }

    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, Item> channels, videos, playlists;
    private final String base;

    private StandInServer(Data data, String base) {
        this.data = data;
        this.base = base;
        channels = index(data.channels);
        videos = index(data.videos);
        playlists = index(data.playlists);
        for (Item c : data.channels) c.channelId = c.id;
    }

    /**
     * Starts the server once per JVM and points the app at it through system properties.
     * The check is on a system property, not a static field, because several class loaders
     * may each load this class. Returns the server's base URL, e.g. "http://127.0.0.1:PORT/".
     */
    public static synchronized String startForApp() {
        synchronized (System.getProperties()) {
            String api = System.getProperty("api.base.url");
            if (api != null) return URI.create(api).resolve("/").toString();
            // Started from a daemon thread: the server's dispatcher thread inherits that, so the JVM can exit
            FutureTask<String> start = new FutureTask<>(StandInServer::start);
            Thread thread = new Thread(start, "standin-start");
            thread.setDaemon(true);
            thread.start();
            try {
                String base = start.get();
                System.setProperty("api.base.url", base + API.substring(1));
                System.setProperty("suggest.base.url", base + "complete/search?client=youtube&ds=yt&q=");
                System.setProperty("player.base.url", base + "embed/");
                return base;
            } catch (Exception e) {
                throw new IllegalStateException("stand-in server failed to start", e);
            }
        }
    }

    private static String start() throws IOException {
        Data data;
        try (InputStream in = StandInServer.class.getResourceAsStream("/standin/data.json")) {
            if (in == null) throw new IllegalStateException("/standin/data.json is not on the class path");
            try (Reader reader = new InputStreamReader(in, UTF_8)) {
                data = new Gson().fromJson(reader, Data.class);
            }
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        StandInServer standIn = new StandInServer(data, base);
        server.createContext("/", standIn::handle);
        server.setExecutor(Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "standin-http");
            thread.setDaemon(true);
            return thread;
        }));
        server.start();
        return base;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            if (path.equals(API + "search")) {
                send(exchange, 200, JSON, gson.toJson(search(query)));
            } else if (path.equals(API + "playlistItems")) {
                send(exchange, 200, JSON, gson.toJson(playlistItems(query)));
            } else if (path.equals("/complete/search")) {
                send(exchange, 200, "text/javascript; charset=utf-8", suggestions(query));
            } else if (path.startsWith("/embed/")) {
                embed(exchange, path.substring("/embed/".length()));
            } else {
                send(exchange, 404, TEXT, "Not found: " + path);
            }
        } catch (RuntimeException e) {
            send(exchange, 500, TEXT, "Stand-in error: " + e);
        } finally {
            exchange.close();
        }
    }

    private JsonObject search(Map<String, String> query) {
        // With no type given, only videos are searched, unlike the API, whose default covers
        // videos, channels and playlists.
        String type = query.getOrDefault("type", "video");
        List<Item> all = type.equals("channel") ? data.channels : type.equals("video") ? data.videos
                : type.equals("playlist") ? data.playlists : null;
        if (all == null) throw new IllegalArgumentException("Unsupported type: " + type);
        String text = query.getOrDefault("q", "").toLowerCase(Locale.ROOT);
        String channelId = query.getOrDefault("channelId", "");
        List<Item> found = new ArrayList<>();
        for (Item item : all) {
            boolean inChannel = channelId.isEmpty() || channelId.equals(item.channelId);
            // Matching is a lowercase substring test on the title alone, e.g. q=Cat finds "Black
            // cats", rather than the API's relevance search over several fields.
            if (inChannel && item.title.toLowerCase(Locale.ROOT).contains(text)) found.add(item);
        }
        // Only order=viewCount (highest first) is honoured; any other order, including the API's
        // default of relevance, keeps data.json order.
        if ("viewCount".equals(query.get("order"))) {
            found.sort(Comparator.comparingLong((Item item) -> item.viewCount).reversed());
        }
        // The reply carries only items and nextPageToken, without the kind, etag and pageInfo
        // fields the API sends.
        JsonObject reply = new JsonObject();
        int[] page = page(reply, found.size(), query);
        JsonArray items = new JsonArray();
        for (Item item : found.subList(page[0], page[1])) {
            // Each id object holds only the id under a name such as videoId, without the API's
            // kind field.
            items.add(object("id", object(type + "Id", item.id), "snippet", snippet(item)));
        }
        reply.add("items", items);
        return reply;
    }

    private JsonObject playlistItems(Map<String, String> query) {
        String playlistId = query.getOrDefault("playlistId", "");
        Item playlist = playlists.get(playlistId);
        if (playlist == null) throw new IllegalArgumentException("Unknown playlistId: " + playlistId);
        JsonObject reply = new JsonObject();
        int[] page = page(reply, playlist.videoIds.size(), query);
        JsonArray items = new JsonArray();
        for (String videoId : playlist.videoIds.subList(page[0], page[1])) {
            JsonObject snippet = snippet(videos.get(videoId));
            // resourceId holds only videoId, without the kind that the API includes.
            snippet.add("resourceId", object("videoId", videoId));
            items.add(object("snippet", snippet));
        }
        reply.add("items", items);
        return reply;
    }

    /** Adds nextPageToken (only if more items follow); returns the page's {start, end}. */
    private static int[] page(JsonObject reply, int total, Map<String, String> query) {
        int size = Integer.parseInt(query.getOrDefault("maxResults", "5"));
        // Page tokens are plain item offsets, unlike the API's opaque tokens: with maxResults=5
        // and 12 items, the pages run 0–5, 5–10 and 10–12, with tokens "5" and then "10".
        int start = Integer.parseInt(query.getOrDefault("pageToken", "0"));
        int end = Math.min(total, start + size);
        if (end < total) reply.addProperty("nextPageToken", String.valueOf(end));
        return new int[] {start, end};
    }

    private JsonObject snippet(Item item) {
        // Only the default thumbnail size is given, with a URL on this server, whereas the API
        // lists several sizes.
        JsonObject thumbnail = object("url", base + "vi/" + item.id + "/default.jpg");
        return object("title", item.title, "description", item.description,
                "channelTitle", channelOf(item).title, "thumbnails", object("default", thumbnail));
    }

    /** Lowercased titles starting with q, then those containing it; at most 10, as JSONP. */
    private String suggestions(Map<String, String> query) {
        // Suggestions come from item titles in data.json, not from searched queries as on the real
        // endpoint.
        String q = query.getOrDefault("q", "");
        String text = q.toLowerCase(Locale.ROOT);
        Set<String> first = new LinkedHashSet<>(), rest = new LinkedHashSet<>();
        for (List<Item> list : List.of(data.channels, data.videos, data.playlists)) {
            for (Item item : list) {
                String title = item.title.toLowerCase(Locale.ROOT);
                if (title.startsWith(text)) first.add(title);
                else if (title.contains(text)) rest.add(title);
            }
        }
        first.addAll(rest);
        JsonArray suggestions = new JsonArray();
        for (String title : first) {
            if (suggestions.size() == 10) break;
            JsonArray suggestion = new JsonArray();
            suggestion.add(title);
            suggestion.add(0);
            suggestions.add(suggestion);
        }
        JsonArray reply = new JsonArray();
        reply.add(q);
        reply.add(suggestions);
        return query.get("jsonp") + "(" + gson.toJson(reply) + ")";
    }

    private void embed(HttpExchange exchange, String videoId) throws IOException {
        Item video = videos.get(videoId);
        String page = "<!DOCTYPE html>\n<html><head><meta charset=\"utf-8\"><title>%s</title></head>\n"
                + "<body>%s</body></html>\n";
        String title = html(video.title), channel = html(channelOf(video).title);
        // The video element has no source, so nothing plays, unlike the real embedded player.
        String body = "<h1>" + title + "</h1><p>by " + channel + "</p>"
                + "<video id=\"player\" data-video-id=\"" + html(video.id) + "\" autoplay></video>";
        send(exchange, 200, HTML, String.format(page, title + " - " + channel, body));
    }

    private Item channelOf(Item item) {
        return channels.get(item.channelId);
    }

    private static Map<String, Item> index(List<Item> items) {
        Map<String, Item> map = new LinkedHashMap<>();
        for (Item item : items) map.put(item.id, item);
        return map;
    }

    /** A JSON object from name/value pairs; values are strings or JSON elements. */
    private static JsonObject object(Object... pairs) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            String name = (String) pairs[i];
            Object value = pairs[i + 1];
            if (value instanceof JsonElement) object.add(name, (JsonElement) value);
            else object.addProperty(name, (String) value);
        }
        return object;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), UTF_8);
            map.putIfAbsent(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), UTF_8));
        }
        return map;
    }

    private static String html(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void send(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
