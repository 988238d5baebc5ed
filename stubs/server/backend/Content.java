/*
 * Stands in for the app's back end (its content store): loads the JSON content files of
 * stubs/server/data and answers the look-ups the routes of BackendServer need.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The content files, read once. "{base}" in a file stands for the server's own address, so image
 * and page links point back at this server.
 */
public class Content {

    private final JsonObject all = new JsonObject();

    /** Reads every content file of the data folder. */
    public Content(Path dataDir, String base) throws IOException {
        String[] names = {"cities", "dashboard", "menu", "content", "articles", "events", "notifications",
                "offers", "others", "weather", "measurement", "bikes", "sports"};
        for (String name : names) {
            String text = Files.readString(dataDir.resolve(name + ".json"), StandardCharsets.UTF_8);
            JsonObject obj = JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
            for (String key : obj.keySet()) all.add(key, obj.get(key));
        }
    }

    public JsonArray list(String key) {
        JsonElement e = all.get(key);
        return e == null ? new JsonArray() : e.getAsJsonArray();
    }

    public JsonObject object(String key) {
        return all.getAsJsonObject(key);
    }

    /** The item of list key whose "id" (or other field) equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) return o;
        }
        return null;
    }

    public static List<JsonObject> filter(JsonArray items, Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : items) {
            if (keep.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    public static long num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsLong();
    }

    public static double dbl(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    public static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Comma-joined ids of a query parameter; null when the parameter is absent or empty (no filter). */
    public static Set<Long> ids(String param) {
        if (param == null || param.trim().isEmpty()) return null;
        Set<Long> out = new HashSet<>();
        for (String part : param.split(",")) {
            if (!part.trim().isEmpty()) out.add(Long.parseLong(part.trim()));
        }
        return out;
    }

    /** True when the item's array field shares an id with wanted (or wanted is null). */
    public static boolean anyIn(JsonObject o, String field, Set<Long> wanted) {
        if (wanted == null) return true;
        for (JsonElement e : o.getAsJsonArray(field)) {
            if (wanted.contains(e.getAsLong())) return true;
        }
        return false;
    }

    /** Lower case without accents, for searches. */
    public static String fold(String s) {
        return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.FRENCH);
    }

    /** Copy of o with only the given fields. */
    public static JsonObject pick(JsonObject o, String... fields) {
        JsonObject out = new JsonObject();
        for (String f : fields) {
            if (o.has(f)) out.add(f, o.get(f));
        }
        return out;
    }

    public static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    /** Items from..from+count of list (1-based pages). */
    public static <T> List<T> page(List<T> items, int page, int perPage) {
        int from = Math.max(0, (page - 1) * perPage);
        if (from >= items.size()) return new ArrayList<>();
        return new ArrayList<>(items.subList(from, Math.min(items.size(), from + perPage)));
    }
}
