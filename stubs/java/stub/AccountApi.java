/*
 * Registers account endpoints on the server's api map: discipline, type and resort lists read from
 * the store, registration with required-field and duplicate-phone checks, and a phone-and-password
 * login that returns the user without the password and an issued token.
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Part of the backend stand-in: registration lists, register and login. Users are kept in the
 * users table; login issues a token that the other endpoints resolve to the user.
 */
final class AccountApi {

    private AccountApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.api.put("get_disciplines", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject d : st.table("disciplines")) a.put(d.getString("title"));
            return new JSONObject().put("ok", true).put("disciplines", a);
        });
        s.api.put("get_types", r -> {
            JSONObject d = st.first("disciplines", "title", r.param("discipline"));
            return new JSONObject().put("ok", true).put("types", d == null ? new JSONArray() : d.getJSONArray("types"));
        });
        s.api.put("get_resorts", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject x : st.table("resorts")) a.put(new JSONObject().put("id", x.getInt("id")).put("title", x.getString("title")));
            return new JSONObject().put("ok", true).put("resorts", a);
        });
        s.api.put("register", r -> {
            String[] required = {"name", "email", "phone", "password", "user_gender", "user_discipline", "user_type", "user_resort"};
            for (String k : required) {
                if (r.param(k).trim().isEmpty()) return fail("MISSING_" + k.toUpperCase());
            }
            if (st.first("users", "user_phone", r.param("phone")) != null) return fail("PHONE_EXISTS");
            JSONObject u = new JSONObject()
                    .put("user_name", r.param("name")).put("user_email", r.param("email"))
                    .put("user_phone", r.param("phone")).put("password", r.param("password"))
                    .put("user_gender", r.param("user_gender")).put("user_discipline", r.param("user_discipline"))
                    .put("user_type", r.param("user_type")).put("user_resort", r.param("user_resort"));
            st.insert("users", u);
            return new JSONObject().put("ok", true).put("id", u.getInt("id"));
        });
        s.api.put("login", r -> {
            JSONObject u = st.first("users", "user_phone", r.param("phone").trim());
            if (u == null || !u.getString("password").equals(r.param("password"))) return fail("شماره یا رمز عبور اشتباه است");
            JSONObject user = new JSONObject(u.toString());
            user.remove("password");
            return new JSONObject().put("ok", true).put("user", user).put("token", st.issueToken(u.getInt("id")));
        });
    }

    static JSONObject fail(String error) throws Exception {
        return new JSONObject().put("ok", false).put("error", error);
    }
}
