package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Part of the backend stand-in: the one in-memory store behind every host. Tables are lists of
 * JSON rows, seeded from seed.json (each top-level array is a table); uploaded files are kept by
 * their /assets/img/... path.
 */
public final class Store {

    private final Map<String, List<JSONObject>> tables = new HashMap<>();
    public final Map<String, byte[]> files = new HashMap<>();

    Store() {
        reset();
    }

    /** Forgets every write and loads the seed again. */
    public synchronized void reset() {
        tables.clear();
        files.clear();
        try (InputStream in = Store.class.getResourceAsStream("/seed.json")) {
            JSONObject seed = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (java.util.Iterator<String> it = seed.keys(); it.hasNext(); ) {
                String name = it.next();
                JSONArray rows = seed.getJSONArray(name);
                List<JSONObject> list = table(name);
                for (int i = 0; i < rows.length(); i++) list.add(rows.getJSONObject(i));
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json", e);
        }
    }

    /** The rows of a table (an empty table is made on first use). */
    public synchronized List<JSONObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** Adds a row with the next free id and returns it. */
    public synchronized JSONObject insert(String table, JSONObject row) throws Exception {
        int max = 0;
        for (JSONObject r : table(table)) max = Math.max(max, r.optInt("id"));
        row.put("id", max + 1);
        table(table).add(row);
        return row;
    }

    /** The rows whose field equals the value (compared as text, so 5 matches "5"). */
    public synchronized List<JSONObject> where(String table, String key, Object value) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject r : table(table)) {
            if (r.has(key) && String.valueOf(r.opt(key)).equals(String.valueOf(value))) out.add(r);
        }
        return out;
    }

    /** The first row whose field equals the value, or null. */
    public synchronized JSONObject first(String table, String key, Object value) {
        List<JSONObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** A new token for the user, kept in the tokens table. */
    public synchronized String issueToken(int userId) throws Exception {
        String token = UUID.randomUUID().toString().replace("-", "");
        table("tokens").add(new JSONObject().put("token", token).put("user_id", userId));
        return token;
    }

    /** The user a token was issued to, or null for an unknown or empty token. */
    public synchronized JSONObject userByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        JSONObject t = first("tokens", "token", token);
        return t == null ? null : first("users", "id", t.optInt("user_id"));
    }
}
