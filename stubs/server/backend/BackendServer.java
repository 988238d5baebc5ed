/*
 * Stands in for the app's back end (the REST API that app/api/ApiService calls) and, under the
 * prefix /mesures/api/v1, for the weather measurement API (see MeasurementApi), and at
 * /velobleu/stations for the bike-share operator's open data (its stations), and at /sports for
 * the sports directory. A plain JDK
 * com.sun.net.httpserver server: its content comes from stubs/server/data (where placeholder.jpg,
 * a plain coloured picture, stands for every picture at /img/*.jpg), and what the app posts
 * (sessions, reports, photos, likes, deleted notifications) is kept in memory. The same port also
 * answers https, as the app turns some of the http addresses it is given into https ones (see
 * KEY_STORE for its certificate).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Start with {@link #start(int)} (tests) or {@link #main(String[])} (standalone; port from the
 * system property backend.port, default 18085). The app finds it through the string resources
 * hub_nca and path_preffix, the measurement tasks through measurement_api_url.
 */
public class BackendServer {

    public static final String PORT_PROPERTY = "backend.port";
    public static final int DEFAULT_PORT = 18085;
    static final String MEASUREMENT_PREFIX = "/mesures/api/v1/";
    static final String BIKE_SHARE_STATIONS = "/velobleu/stations";
    static final String SPORTS = "/sports";

    /**
     * The stand-in's key and its certificate for 127.0.0.1, made by the JDK's keytool on the first
     * start; the README's start trusts it (javax.net.ssl.trustStore), as a device would once the
     * certificate is installed.
     */
    static final Path KEY_STORE = Paths.get("target", "backend-tls.p12");
    static final String KEY_STORE_PASSWORD = "backend";

    /** The port the app calls; each connection goes on to http or to https, as it begins. */
    private final ServerSocket front;
    /** The thread that accepts on the front port: the port is free again only once it has left accept. */
    private Thread acceptor;
    private final HttpServer http;
    private final HttpsServer https;
    private final Content content;
    private final MeasurementApi measurement;
    private final byte[] placeholder;

    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    /** token -> device uuid (from session/refresh), and device uuid (or token) -> its settings */
    private final Map<String, String> deviceOfToken = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> reportsByToken = new ConcurrentHashMap<>();
    private final Map<String, byte[]> media = new ConcurrentHashMap<>();
    private final Map<String, Set<Integer>> deletedNotifications = new ConcurrentHashMap<>();
    private final List<JsonObject> betaReports = new ArrayList<>();
    private final AtomicInteger nextReportId = new AtomicInteger(1);

    private BackendServer(int port) throws IOException {
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress("127.0.0.1", port));
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls()));
        String base = "http://127.0.0.1:" + port();
        content = new Content(dataDir(), base);
        measurement = new MeasurementApi(content);
        placeholder = Files.readAllBytes(dataDir().resolve("placeholder.jpg"));
        http.createContext("/", this::handle);
        https.createContext("/", this::handle);
        http.setExecutor(Executors.newFixedThreadPool(4));
        https.setExecutor(http.getExecutor());
    }

    /** The TLS of the https server, with the key of KEY_STORE, which keytool makes when it is missing. */
    private static synchronized SSLContext tls() throws IOException {
        try {
            if (!Files.exists(KEY_STORE)) {
                Process keytool = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
                        "-genkeypair", "-keystore", KEY_STORE.toString(), "-storetype", "PKCS12",
                        "-storepass", KEY_STORE_PASSWORD, "-alias", "backend", "-keyalg", "RSA", "-validity", "3650",
                        "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1").inheritIO().start();
                if (keytool.waitFor() != 0) throw new IOException("keytool could not make " + KEY_STORE);
            }
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = Files.newInputStream(KEY_STORE)) {
                keys.load(in, KEY_STORE_PASSWORD.toCharArray());
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, KEY_STORE_PASSWORD.toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            return tls;
        } catch (GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
    }

    /** Hands each connection to the front port on: one that opens with a TLS handshake to https, any other to http. */
    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                daemon(() -> relay(client));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void relay(Socket client) {
        try (client; Socket server = new Socket()) {
            InputStream in = client.getInputStream();
            int first = in.read();
            if (first < 0) return;
            server.connect(first == 0x16 ? https.getAddress() : http.getAddress());
            server.getOutputStream().write(first);
            Thread back = daemon(() -> pipe(server, client));
            pipe(client, server);
            back.join();
        } catch (IOException | InterruptedException e) {
            // the connection ends
        }
    }

    /** Copies what from sends to to, until from stops sending or fails; then to hears that nothing more comes. */
    private static void pipe(Socket from, Socket to) {
        try {
            from.getInputStream().transferTo(to.getOutputStream());
        } catch (IOException e) {
            // the connection ends
        }
        try {
            to.shutdownOutput();
        } catch (IOException e) {
            // already closed
        }
    }

    private static Thread daemon(Runnable task) {
        Thread thread = new Thread(task, "backend-relay");
        thread.setDaemon(true);
        thread.start();
        return thread;
    }

    /** The content files, relative to the project folder (where Maven runs). */
    private static Path dataDir() {
        return Paths.get(System.getProperty("backend.data", "stubs/server/data"));
    }

    /** Starts a server on 127.0.0.1:port (0 picks a free port). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        server.https.start();
        server.acceptor = daemon(server::accept);
        return server;
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
            acceptor.join();
        } catch (IOException e) {
            // already closed
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        http.stop(0);
        https.stop(0);
        ((ExecutorService) http.getExecutor()).shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = start(Integer.getInteger(PORT_PROPERTY, DEFAULT_PORT));
        System.out.println("Back end stand-in on http(s)://127.0.0.1:" + server.port() + "/ (measurement API under "
                + MEASUREMENT_PREFIX + "); Ctrl-C stops it");
    }

    /** What one request carries, parsed once. */
    static final class Req {
        final String method;
        final String[] seg;
        final Map<String, String> query = new HashMap<>();
        final String auth;
        final byte[] body;
        final String contentType;

        Req(HttpExchange ex, String path) throws IOException {
            method = ex.getRequestMethod();
            seg = path.isEmpty() ? new String[0] : path.split("/");
            for (int i = 0; i < seg.length; i++) seg[i] = URLDecoder.decode(seg[i], StandardCharsets.UTF_8);
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    int eq = pair.indexOf('=');
                    String k = eq < 0 ? pair : pair.substring(0, eq);
                    String v = eq < 0 ? "" : pair.substring(eq + 1);
                    query.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
                }
            }
            auth = ex.getRequestHeaders().getFirst("Authorization");
            contentType = ex.getRequestHeaders().getFirst("Content-Type");
            body = ex.getRequestBody().readAllBytes();
        }

        boolean is(String m, String... pattern) {
            if (!method.equals(m) || seg.length != pattern.length) return false;
            for (int i = 0; i < pattern.length; i++) {
                if (!pattern[i].equals("*") && !pattern[i].equals(seg[i])) return false;
            }
            return true;
        }

        int intQuery(String name, int otherwise) {
            String v = query.get(name);
            return v == null || v.isEmpty() ? otherwise : Integer.parseInt(v);
        }

        JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** A reply: status, content type and bytes. */
    record Reply(int status, String type, byte[] body) {
        static Reply json(JsonElement value) {
            return new Reply(200, "application/json; charset=utf-8", value.toString().getBytes(StandardCharsets.UTF_8));
        }

        static Reply text(int status, String text) {
            return new Reply(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Reply empty() {
            return new Reply(204, null, new byte[0]);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String path = ex.getRequestURI().getRawPath();
            if (path.startsWith(MEASUREMENT_PREFIX)) {
                reply = measurement.handle(new Req(ex, path.substring(MEASUREMENT_PREFIX.length())));
            } else if (path.equals(BIKE_SHARE_STATIONS) && ex.getRequestMethod().equals("GET")) {
                reply = Reply.json(content.list("stands"));
            } else if (path.equals(SPORTS) && ex.getRequestMethod().equals("GET")) {
                reply = Reply.json(content.list("sports"));
            } else {
                reply = route(new Req(ex, path.replaceAll("^/+|/+$", "")));
            }
        } catch (RuntimeException e) {
            reply = Reply.text(400, "Requête invalide : " + e.getMessage());
        }
        if (reply == null) reply = Reply.text(404, "Introuvable");
        if (reply.type() != null) ex.getResponseHeaders().set("Content-Type", reply.type());
        ex.sendResponseHeaders(reply.status(), reply.status() == 204 ? -1 : reply.body().length);
        if (reply.status() != 204) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(reply.body());
            }
        }
        ex.close();
    }

    /**
     * The app sends its token as the raw Authorization value. A known token passes; an unknown one
     * gets 401. No header at all passes only on the changes_since syncs, which the app sends
     * before (or without) a guest login.
     */
    private boolean authorized(Req r) {
        if (r.auth == null) {
            for (String s : r.seg) if (s.equals("changes_since")) return true;
            return false;
        }
        return tokens.contains(r.auth);
    }

    private Reply route(Req r) {
        if (r.is("GET", "login", "guest")) {
            String token = UUID.randomUUID().toString();
            tokens.add(token);
            JsonObject o = new JsonObject();
            o.addProperty("token", token);
            return Reply.json(o);
        }
        if (r.is("GET", "media", "*")) {
            byte[] bytes = media.get(r.seg[1]);
            return bytes == null ? null : new Reply(200, "image/jpeg", bytes);
        }
        if (r.is("GET", "img", "*") && r.seg[1].endsWith(".jpg")) return new Reply(200, "image/jpeg", placeholder);
        if (!authorized(r)) return Reply.text(401, "Invalid token");

        if (r.seg.length >= 2 && r.seg[r.seg.length - 2].equals("changes_since") && r.method.equals("GET")) {
            return changesSince(String.join("/", java.util.Arrays.copyOf(r.seg, r.seg.length - 2)),
                    Long.parseLong(r.seg[r.seg.length - 1]));
        }
        // content by id
        if (r.is("GET", "pages", "*")) return byId("pages", r.seg[1]);
        if (r.is("GET", "nicepages", "*")) return byId("nicepages", r.seg[1]);
        if (r.is("GET", "webpages", "*")) return byId("webpages", r.seg[1]);
        if (r.is("GET", "listings", "*")) return byId("listings", r.seg[1]);
        if (r.is("GET", "access_points", "*")) return byId("access_points", r.seg[1]);
        if (r.is("GET", "services", "*")) return byId("services", r.seg[1]);
        if (r.is("GET", "services", "uuid", "*")) {
            JsonObject s = content.find("services", "uuid", r.seg[2]);
            if (s == null) s = content.find("services", "technical_name", r.seg[2]);
            return s == null ? null : Reply.json(s);
        }
        if (r.is("GET", "categories", "*")) {
            // categories and themes share this path; their ids do not overlap
            JsonObject c = content.find("categories", "id", r.seg[1]);
            if (c == null) c = content.find("themes", "id", r.seg[1]);
            return c == null ? null : Reply.json(c);
        }
        // articles and events
        if (r.is("GET", "articles", "older_than", "*")) return articles(Long.parseLong(r.seg[2]), r.query.get("cities_ids"));
        if (r.is("GET", "articles", "*")) return byId("articles", r.seg[1]);
        if (r.is("GET", "events", "newer_than", "*")) {
            return events(Long.parseLong(r.seg[2]), r.query.get("cities_ids"), r.query.get("event_categories_ids"));
        }
        if (r.is("GET", "events", "*")) return byId("events", r.seg[1]);
        // offers
        if (r.is("GET", "15-25", "all_young_offers")) return offers("young_offers", r, r.query.get("young_categories_ids"));
        if (r.is("GET", "seniors", "all_old_offers")) return offers("old_offers", r, r.query.get("old_categories_ids"));
        if (r.is("GET", "15-25", "young_offer", "*")) return byId("young_offers", r.seg[2]);
        if (r.is("GET", "seniors", "old_offer", "*")) return byId("old_offers", r.seg[2]);
        if (r.is("PATCH", "15-25", "young_offer", "like", "*")) return like("young_offers", r.seg[3]);
        if (r.is("PATCH", "seniors", "old_offer", "like", "*")) return like("old_offers", r.seg[3]);
        if (r.is("GET", "15-25", "young_offers_search")) return searchOffers("young_offers", r);
        if (r.is("GET", "seniors", "old_offers_search")) return searchOffers("old_offers", r);
        // reports and photos
        if (r.is("POST", "media", "upload")) return upload(r);
        if (r.is("POST", "signalements", "signalements")) return createReport(r);
        if (r.is("GET", "signalements", "my_signalements")) return myReports(r);
        if (r.is("POST", "signalements", "desactivate_my_signalement")) {
            int id = r.json().get("id").getAsInt();
            reportsByToken.getOrDefault(r.auth, new ArrayList<>()).removeIf(o -> o.get("id").getAsInt() == id);
            return Reply.empty();
        }
        if (r.is("GET", "signalements", "*")) {
            for (JsonObject o : reportsByToken.getOrDefault(r.auth, List.of())) {
                if (o.get("id").getAsString().equals(r.seg[1])) return Reply.json(o);
            }
            return null;
        }
        if (r.is("GET", "other_data", "rn_desordres")) {
            String type = r.query.get("type");
            return Reply.json(Content.array(Content.filter(content.list("rn_desordres"),
                    o -> type == null || type.equals(Content.str(o, "type")))));
        }
        if (r.is("GET", "other_data", "vigilance")) return Reply.json(content.object("vigilance"));
        if (r.is("GET", "other_data", "sos")) return Reply.json(content.list("sos"));
        if (r.is("POST", "beta_reports", "send")) {
            synchronized (betaReports) {
                betaReports.add(r.json());
            }
            return Reply.empty();
        }
        // weather
        if (r.is("GET", "meteo", "current")) return byCities("current", r.query.get("cities_ids"));
        if (r.is("GET", "meteo", "forecasts")) return byCities("forecasts", r.query.get("cities_ids"));
        // notifications
        if (r.is("GET", "notifications", "my_notifications")) {
            Set<Integer> gone = deletedNotifications.getOrDefault(r.auth, Set.of());
            List<JsonObject> mine = Content.filter(content.list("notifications"), o -> !gone.contains(o.get("id").getAsInt()));
            mine.sort(Comparator.comparing((JsonObject o) -> Content.str(o, "created_at")).reversed());
            return Reply.json(Content.array(Content.page(mine, r.intQuery("page", 1), r.intQuery("per_page", 20))));
        }
        if (r.is("GET", "notifications_contents", "*")) return byId("notifications", r.seg[1]);
        if (r.is("DELETE", "notifications", "delete_my_notification")) {
            deletedNotifications.computeIfAbsent(r.auth, k -> ConcurrentHashMap.newKeySet()).add(r.intQuery("id", -1));
            return Reply.empty();
        }
        // session
        if (r.is("POST", "session", "refresh")) return refreshSession(r);
        if (r.is("GET", "session", "mysession")) return mySession(r);
        // others
        if (r.is("GET", "search", "*")) return search(r.seg[1]);
        if (r.is("GET", "streets")) return Reply.json(content.list("streets"));
        if (r.is("GET", "campaigns")) {
            String type = r.query.get("campaign_type");
            return Reply.json(Content.array(Content.filter(content.list("campaigns"),
                    o -> type == null || type.equals(Content.str(o, "campaign_type")))));
        }
        return null;
    }

    private Reply byId(String key, String id) {
        JsonObject o = content.find(key, "id", id);
        return o == null ? null : Reply.json(o);
    }

    /**
     * What changed after since: the items whose version is later, the ids deleted later (objects
     * for cities, bare ids elsewhere, as the app reads them), and the newest version of the set.
     */
    private Reply changesSince(String what, long since) {
        String[] lists;
        switch (what) {
            case "cities": lists = new String[]{"cities"}; break;
            case "menu": lists = new String[]{"themes", "categories", "services"}; break;
            case "dashboard": lists = new String[]{"dashboarditems"}; break;
            case "appdomains": lists = new String[]{"appdomains"}; break;
            case "emergencyphones": lists = new String[]{"emergencyphones"}; break;
            case "event_categories": lists = new String[]{"eventcategories"}; break;
            case "15-25/young_categories": lists = new String[]{"youngcategories"}; break;
            case "seniors/old_categories": lists = new String[]{"oldcategories"}; break;
            default: return null;
        }
        JsonObject out = new JsonObject();
        long last = since;
        for (String key : lists) {
            JsonArray items = new JsonArray();
            for (JsonElement e : content.list(key)) {
                long v = Content.num(e.getAsJsonObject(), "version");
                last = Math.max(last, v);
                if (v > since) items.add(e);
            }
            JsonArray deleted = new JsonArray();
            for (JsonElement e : content.list("deleted_" + key)) {
                JsonObject d = e.getAsJsonObject();
                long at = Content.num(d, "deleted_at");
                last = Math.max(last, at);
                if (at > since) {
                    if (key.equals("cities")) deleted.add(d);
                    else deleted.add(d.get("id"));
                }
            }
            out.add(key, items);
            out.add("deleted_" + key, deleted);
        }
        if (what.equals("menu")) out.add("suggested_favorites", content.list("suggested_favorites"));
        out.addProperty("last_version", last);
        return Reply.json(out);
    }

    /** Articles published before ts (0: the newest), newest first, 10 a page, in the given cities. */
    private Reply articles(long ts, String citiesIds) {
        Set<Long> cities = Content.ids(citiesIds);
        List<JsonObject> found = Content.filter(content.list("articles"),
                o -> (ts == 0 || Content.num(o, "pub_date") < ts) && Content.anyIn(o, "cities_ids", cities));
        found.sort(Comparator.comparingLong((JsonObject o) -> Content.num(o, "pub_date")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Content.page(found, 1, 10)) {
            out.add(Content.pick(o, "id", "title", "description", "photo_original", "photo_thumbnail", "pub_date", "cities_ids"));
        }
        return Reply.json(Content.array(out));
    }

    /** Events starting after ts, soonest first, 20 a page; empty filters mean no filter. */
    private Reply events(long ts, String citiesIds, String categoryIds) {
        Set<Long> cities = Content.ids(citiesIds);
        Set<Long> categories = Content.ids(categoryIds);
        List<JsonObject> found = Content.filter(content.list("events"),
                o -> Content.num(o, "start_date") > ts && Content.anyIn(o, "cities_ids", cities)
                        && (categories == null || categories.contains(Content.num(o, "category_id"))));
        found.sort(Comparator.comparingLong(o -> Content.num(o, "start_date")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : Content.page(found, 1, 20)) {
            out.add(Content.pick(o, "id", "name", "start_date", "end_date", "location", "photo_thumbnail", "photo_original", "cities_ids"));
        }
        return Reply.json(Content.array(out));
    }

    /**
     * Offers of the given categories, of one type (free: the gratis ones), available in the month
     * that starts at events_month, nearest to position first, paged.
     */
    private Reply offers(String key, Req r, String categoryIds) {
        Set<Long> categories = Content.ids(categoryIds);
        String type = r.query.get("offer_type");
        boolean gratisOnly = "true".equals(r.query.get("gratis")) || "free".equals(type);
        String month = r.query.get("events_month");
        long monthStart = month == null ? 0 : Long.parseLong(month);
        long monthEnd = monthStart == 0 ? 0 : Instant.ofEpochSecond(monthStart).atOffset(java.time.ZoneOffset.UTC).plusMonths(1).toEpochSecond();
        List<JsonObject> found = Content.filter(content.list(key), o ->
                (categories == null || categories.contains(Content.num(o, "category_id")))
                        && (type == null || type.equals("free") || type.equals(Content.str(o, "offer_type")))
                        && (!gratisOnly || o.get("gratis").getAsBoolean())
                        && (monthStart == 0 || (Content.num(o, "available_from_date") < monthEnd
                        && Content.num(o, "available_until_date") >= monthStart)));
        sortByDistance(key, found, r.query.get("position"));
        return Reply.json(Content.array(Content.page(found, r.intQuery("page", 1), r.intQuery("per_page", 50))));
    }

    private static void sortByDistance(String key, List<JsonObject> offers, String position) {
        if (position == null || !position.contains(",")) return;
        String[] p = position.split(",");
        double lat = Double.parseDouble(p[0]), lng = Double.parseDouble(p[1]);
        String prefix = key.startsWith("young") ? "young_structure_" : "old_structure_";
        offers.sort(Comparator.comparingDouble(o -> Math.hypot(Content.dbl(o, prefix + "latitude") - lat,
                Content.dbl(o, prefix + "longitude") - lng)));
    }

    private Reply searchOffers(String key, Req r) {
        String q = Content.fold(r.query.getOrDefault("query", ""));
        List<JsonObject> found = Content.filter(content.list(key),
                o -> Content.fold(Content.str(o, "title") + " " + Content.str(o, "description")).contains(q));
        sortByDistance(key, found, r.query.get("position"));
        return Reply.json(Content.array(found));
    }

    private Reply like(String key, String id) {
        JsonObject o = content.find(key, "id", id);
        if (o == null) return null;
        synchronized (o) {
            o.addProperty("like", Content.num(o, "like") + 1);
        }
        return Reply.json(o);
    }

    private Reply byCities(String key, String citiesIds) {
        Set<Long> cities = Content.ids(citiesIds);
        return Reply.json(Content.array(Content.filter(content.list(key),
                o -> cities == null || cities.contains(Content.num(o, "city_id")))));
    }

    /**
     * Keeps the first file part named image. The app's upload is a multipart body inside a
     * multipart part, announced with the inner boundary: the outer envelope then reads as the
     * preamble and epilogue around that one part.
     */
    private Reply upload(Req r) {
        String ct = r.contentType == null ? "" : r.contentType;
        int b = ct.indexOf("boundary=");
        if (b < 0) return Reply.text(400, "Type de contenu multipart attendu");
        String boundary = ct.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] part = Multipart.firstFile(r.body, boundary, "image");
        if (part == null) return Reply.text(400, "Aucune image reçue");
        String uuid = UUID.randomUUID().toString();
        media.put(uuid, part);
        JsonObject o = new JsonObject();
        o.addProperty("uuid", uuid);
        return Reply.json(o);
    }

    /** A report, kept for the token that sent it; its photos are the uploaded media it names. */
    private Reply createReport(Req r) {
        JsonObject form = r.json();
        if (Content.str(form, "message").isEmpty()) return Reply.text(400, "Le message est obligatoire");
        JsonObject disorder = content.find("rn_desordres", "rn_desordre_id", Content.str(form, "rn_id_desordre"));
        if (disorder == null) return Reply.text(400, "Type de signalement inconnu");
        JsonArray thumbs = new JsonArray();
        String base = "http://127.0.0.1:" + port() + "/media/";
        for (String uuid : Content.str(form, "media_uuids").split(",")) {
            if (uuid.isEmpty()) continue;
            if (!media.containsKey(uuid)) return Reply.text(400, "Photo inconnue : " + uuid);
            thumbs.add(base + uuid);
        }
        JsonObject report = new JsonObject();
        report.addProperty("id", nextReportId.getAndIncrement());
        report.addProperty("type", Content.str(disorder, "type"));
        report.addProperty("category_title", Content.str(disorder, "rn_desordre_libelle"));
        report.addProperty("description", Content.str(form, "message"));
        report.add("thumb_urls", thumbs);
        report.add("original_urls", thumbs);
        report.addProperty("created_at", Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString());
        report.addProperty("status", "new");
        report.addProperty("address", String.join(" ", Content.str(form, "address_num"), Content.str(form, "address_street"),
                Content.str(form, "address_zipcode"), Content.str(form, "address_city")).trim().replaceAll(" +", " "));
        report.addProperty("latitude", Content.dbl(form, "latitude"));
        report.addProperty("longitude", Content.dbl(form, "longitude"));
        reportsByToken.computeIfAbsent(r.auth, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(report);
        return Reply.empty();
    }

    private Reply myReports(Req r) {
        String type = r.query.get("type");
        List<JsonObject> mine = new ArrayList<>(reportsByToken.getOrDefault(r.auth, List.of()));
        mine.removeIf(o -> type != null && !type.equals(Content.str(o, "type")));
        mine.sort(Comparator.comparingInt((JsonObject o) -> o.get("id").getAsInt()).reversed());
        return Reply.json(Content.array(Content.page(mine, r.intQuery("page", 1), r.intQuery("per_page", 10))));
    }

    /**
     * Keeps the device's settings under its uuid (the token's when it sends none); with
     * update_device_properties_only the cities, widgets and favourites kept before stay.
     */
    private Reply refreshSession(Req r) {
        JsonObject reg = r.json();
        String device = Content.str(reg, "uuid").isEmpty() ? r.auth : Content.str(reg, "uuid");
        deviceOfToken.put(r.auth, device);
        JsonObject before = devices.get(device);
        if (before != null && reg.has("update_device_properties_only") && reg.get("update_device_properties_only").getAsBoolean()) {
            for (String k : new String[]{"city_settings", "dashboard_items", "favorites", "notif_articles", "notif_services"}) {
                if (before.has(k)) reg.add(k, before.get(k));
            }
        }
        devices.put(device, reg);
        return Reply.empty();
    }

    private Reply mySession(Req r) {
        JsonObject reg = devices.get(deviceOfToken.getOrDefault(r.auth, r.auth));
        JsonObject out = new JsonObject();
        out.add("citySettings", reg != null && reg.has("city_settings") ? reg.get("city_settings") : new JsonArray());
        // a device that has chosen no widget yet gets the default selection
        out.add("dashboardItemIds", reg != null && reg.has("dashboard_items") && reg.getAsJsonArray("dashboard_items").size() > 0
                ? reg.get("dashboard_items") : content.list("default_selection"));
        out.add("favoriteIds", reg != null && reg.has("favorites") ? reg.get("favorites") : new JsonArray());
        return Reply.json(out);
    }

    /** Articles, events, services and young offers whose text holds q (accents and case ignored). */
    private Reply search(String query) {
        String q = Content.fold(query.trim());
        JsonArray out = new JsonArray();
        if (q.isEmpty()) return Reply.json(out);
        String[][] sources = {
                {"articles", "Article", "title", "description", "photo_thumbnail"},
                {"events", "Event", "name", "description", "photo_thumbnail"},
                {"services", "Service", "title", "subtitle", ""},
                {"young_offers", "CylaFen", "title", "description", "thumb_category_image"}};
        for (String[] s : sources) {
            for (JsonElement e : content.list(s[0])) {
                JsonObject o = e.getAsJsonObject();
                String name = Content.str(o, s[2]);
                String text = Content.str(o, s[3]);
                if (!Content.fold(name + " " + text).contains(q)) continue;
                JsonObject hit = new JsonObject();
                hit.addProperty("name", name);
                hit.addProperty("result_id", o.get("id").getAsInt());
                hit.addProperty("result_type", s[1]);
                hit.addProperty("photo_thumbnail", s[4].isEmpty() ? "" : Content.str(o, s[4]));
                hit.addProperty("highlight", Content.fold(name).contains(q) ? name : text);
                hit.addProperty("url", Content.str(o, "url"));
                out.add(hit);
            }
        }
        return Reply.json(out);
    }
}
