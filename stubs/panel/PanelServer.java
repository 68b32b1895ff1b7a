// Stand-in: the panel and media server the app talks to (player_api.php, the stream paths, the update
// check), a JDK HTTP server on loopback answering from its data file (stubs/panel/panel.json, paths
// in it relative to that file). The code's hosts reach it through -Djdk.net.hosts.file=stubs/hosts.
// Start alone (after a build): mvn -q -o exec:java -Dexec.mainClass=panel.PanelServer [-Dexec.args="port [data file]"]; port 80 by default.
package panel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Unlike a real panel, every reply comes from the one JSON data file, which is parsed once in the
 * constructor and never written, so accounts, lists and media stay fixed while it runs, and edits
 * to the file need a restart.
 */
public class PanelServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer server;
    private final JsonObject data;
    private final Path dir;

    public PanelServer(int port, Path dataFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(reader).getAsJsonObject();
        }
        dir = dataFile.toAbsolutePath().getParent();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
    }

    public PanelServer(int port) throws IOException {
        this(port, Paths.get("stubs/panel/panel.json"));
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 80;
        PanelServer panel = args.length > 1 ? new PanelServer(port, Paths.get(args[1])) : new PanelServer(port);
        panel.start();
        System.out.println("Panel stand-in on 127.0.0.1:" + port);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] parts = path.substring(1).split("/");
            if (path.equals("/player_api.php")) {
                api(ex, query(ex.getRequestURI().getRawQuery()));
            } else if (path.equals("/update.php") && ex.getRequestMethod().equals("POST")) {
                update(ex, query(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8)));
            } else if (parts.length == 2 && parts[0].equals("update") && parts[1].equals(fileName(str(data, "update", "apk")))) {
                file(ex, 200, str(data, "update", "apk"));
            } else if (parts.length == 2 && parts[0].equals("images")) {
                file(ex, 200, str(data, "media", "images") + "/" + parts[1]);
            } else if (parts.length >= 4 && parts[0].matches("live|movie|series|timeshift")) {
                stream(ex, parts);
            } else {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, Map<String, String> q) throws IOException {
        JsonObject account = account(q.get("username"), q.get("password"));
        String action = q.get("action");
        if (account == null || (action != null && !status(account).equals("Active"))) {
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("auth", 0);
            JsonObject reply = new JsonObject();
            reply.add("user_info", userInfo);
            json(ex, reply);
        } else if (action == null) {
            json(ex, login(account));
        } else if (action.equals("get_vod_info")) {
            json(ex, vodInfo(q.get("vod_id")));
        } else if (action.equals("get_series_info")) {
            json(ex, seriesInfo(q.get("series_id")));
        } else if (action.equals("get_short_epg")) {
            json(ex, shortEpg(q.get("stream_id")));
        } else if (action.matches("get_(live|vod|series)_categories|get_(live|vod)_streams|get_series")) {
            json(ex, data.get(action.substring(4)));
        } else {
            json(ex, new JsonArray());
        }
    }

    private JsonObject account(String username, String password) {
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("username").getAsString().equals(username) && a.get("password").getAsString().equals(password)) {
                return a;
            }
        }
        return null;
    }

    /** Banned, then Disabled, then Expired (exp_date before now), else Active. */
    static String status(JsonObject account) {
        JsonElement exp = account.get("exp_date");
        if (account.get("banned").getAsBoolean()) {
            return "Banned";
        } else if (!account.get("enabled").getAsBoolean()) {
            return "Disabled";
        } else if (!exp.isJsonNull() && Long.parseLong(exp.getAsString()) < System.currentTimeMillis() / 1000) {
            return "Expired";
        }
        return "Active";
    }

    private JsonObject login(JsonObject account) {
        JsonObject userInfo = new JsonObject();
        for (String key : new String[]{"username", "password", "message"}) {
            userInfo.add(key, account.get(key));
        }
        userInfo.addProperty("auth", 1);
        userInfo.addProperty("status", status(account));
        for (String key : new String[]{"exp_date", "is_trial", "created_at"}) {
            userInfo.add(key, account.get(key));
        }
        long now = System.currentTimeMillis() / 1000;
        JsonObject serverInfo = data.getAsJsonObject("server_info").deepCopy();
        serverInfo.addProperty("timestamp_now", now);
        serverInfo.addProperty("time_now", format(now, "yyyy-MM-dd HH:mm:ss"));
        JsonObject reply = new JsonObject();
        reply.add("user_info", userInfo);
        reply.add("server_info", serverInfo);
        return reply;
    }

    private JsonElement vodInfo(String vodId) {
        JsonObject reply = new JsonObject();
        JsonObject movie = find("vod_streams", "stream_id", vodId);
        if (movie == null) {
            return new JsonArray(); // a panel answers an unknown id with an empty list
        } else {
            JsonObject info = data.getAsJsonObject("vod_info").getAsJsonObject(vodId).deepCopy();
            info.add("name", movie.get("name"));
            JsonObject movieData = new JsonObject();
            for (String key : new String[]{"stream_id", "name", "added", "category_id", "container_extension"}) {
                movieData.add(key, movie.get(key));
            }
            reply.add("info", info);
            reply.add("movie_data", movieData);
        }
        return reply;
    }

    private JsonObject seriesInfo(String seriesId) {
        JsonObject reply = new JsonObject();
        JsonObject series = find("series", "series_id", seriesId);
        if (series != null) {
            JsonObject extra = data.getAsJsonObject("series_info").getAsJsonObject(seriesId);
            JsonObject info = series.deepCopy();
            info.add("backdrop_path", extra.get("backdrop_path"));
            reply.add("info", info);
            reply.add("episodes", extra.get("episodes"));
        }
        return reply;
    }

    /** Listings from the current hour on; title and description in Base64, as the protocol has them. */
    private JsonObject shortEpg(String streamId) {
        JsonArray listings = new JsonArray();
        JsonObject channel = find("live_streams", "stream_id", streamId);
        JsonObject epg = data.getAsJsonObject("epg");
        if (channel != null && epg.has(streamId)) {
            // Listings are invented around the current UTC hour from each entry's minute offset
            // and duration, unlike a real guide's fixed times; e.g. an offset of -30 and a
            // duration of 60 at 14:10 give 13:30 to 14:30.
            long hour = System.currentTimeMillis() / 1000 / 3600 * 3600;
            int n = 0;
            for (JsonElement e : epg.getAsJsonArray(streamId)) {
                JsonObject p = e.getAsJsonObject();
                long start = hour + p.get("start_offset").getAsLong() * 60;
                long stop = start + p.get("duration").getAsLong() * 60;
                JsonObject l = new JsonObject();
                l.addProperty("id", streamId + "" + (++n));
                l.addProperty("epg_id", "1");
                l.addProperty("title", base64(p.get("title").getAsString()));
                l.addProperty("lang", "en");
                l.addProperty("start", format(start, "yyyy-MM-dd HH:mm:ss"));
                l.addProperty("end", format(stop, "yyyy-MM-dd HH:mm:ss"));
                l.addProperty("description", base64(p.get("description").getAsString()));
                l.add("channel_id", channel.get("epg_channel_id"));
                l.addProperty("start_timestamp", String.valueOf(start));
                l.addProperty("stop_timestamp", String.valueOf(stop));
                listings.add(l);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("epg_listings", listings);
        return reply;
    }

    /** /{live|movie|series}/user/pass/id[.ext] and /timeshift/user/pass/.../id.m3u8 (or a file that playlist names). */
    private void stream(HttpExchange ex, String[] parts) throws IOException {
        JsonObject account = account(parts[1], parts[2]);
        if (account == null || !status(account).equals("Active")) {
            send(ex, 401, "text/plain", "Unauthorized".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = parts[0];
        String last = parts[parts.length - 1];
        String id = last.contains(".") ? last.substring(0, last.indexOf('.')) : last;
        boolean known;
        if (type.equals("live")) {
            known = parts.length == 4 && find("live_streams", "stream_id", id) != null;
        } else if (type.equals("movie")) {
            known = parts.length == 4 && find("vod_streams", "stream_id", id) != null;
        } else if (type.equals("series")) {
            known = parts.length == 4 && episodeExists(id);
        } else if (find("live_streams", "stream_id", id) == null) {
            // the files that the catch-up playlist names (media playlist, segment, subtitles) lie beside it
            file(ex, 200, Paths.get(str(data, "media", "timeshift")).resolveSibling(last).toString());
            return;
        } else {
            known = find("live_streams", "stream_id", id).get("tv_archive").getAsInt() == 1;
        }
        if (known) {
            // Every known id of a type gets the same media file named in the data's media group,
            // unlike a real server, which streams each channel's, movie's or episode's own
            // content.
            file(ex, 200, str(data, "media", type));
        } else {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    private boolean episodeExists(String id) {
        for (Map.Entry<String, JsonElement> s : data.getAsJsonObject("series_info").entrySet()) {
            for (Map.Entry<String, JsonElement> season : s.getValue().getAsJsonObject().getAsJsonObject("episodes").entrySet()) {
                for (JsonElement e : season.getValue().getAsJsonArray()) {
                    if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** POST name, version: success with the APK's URL when the data holds a newer version of that name. */
    private void update(HttpExchange ex, Map<String, String> form) throws IOException {
        JsonObject update = data.getAsJsonObject("update");
        JsonObject reply = new JsonObject();
        if (update.get("name").getAsString().equals(form.get("name"))
                && newer(update.get("version").getAsString(), form.get("version"))) {
            reply.addProperty("status", "success");
            reply.addProperty("message", "http://" + ex.getRequestHeaders().getFirst("Host") + "/update/"
                    + fileName(update.get("apk").getAsString()));
        } else {
            reply.addProperty("status", "error");
            reply.addProperty("message", "No update available");
        }
        json(ex, reply);
    }

    static boolean newer(String available, String current) {
        String[] a = available.split("\\.");
        String[] c = current == null ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(a.length, c.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0;
            int y = i < c.length ? Integer.parseInt(c[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonElement e : data.getAsJsonArray(list)) {
            if (e.getAsJsonObject().get(key).getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String str(JsonObject o, String group, String key) {
        return o.getAsJsonObject(group).get(key).getAsString();
    }

    private static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static String base64(String s) {
        return Base64.getEncoder().encodeToString(s.getBytes(StandardCharsets.UTF_8));
    }

    private static String format(long seconds, String pattern) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(seconds * 1000);
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw != null && !raw.isEmpty()) {
            for (String pair : raw.split("&")) {
                int i = pair.indexOf('=');
                q.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"),
                        i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
            }
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private void file(HttpExchange ex, int code, String relative) throws IOException {
        Path file = dir.resolve(relative).normalize();
        if (!file.startsWith(dir) || !Files.isRegularFile(file)) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = file.getFileName().toString();
        String ext = name.substring(name.lastIndexOf('.') + 1);
        String type = ext.equals("ts") ? "video/mp2t" : ext.equals("mp4") ? "video/mp4"
                : ext.equals("m3u8") ? "application/vnd.apple.mpegurl" : ext.equals("png") ? "image/png"
                : ext.equals("apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        send(ex, code, type, Files.readAllBytes(file));
    }

    private static void json(HttpExchange ex, JsonElement body) throws IOException {
        send(ex, 200, "application/json; charset=UTF-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
