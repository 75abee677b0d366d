package com.client.chal;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The logged-in user, kept in SharedPreferences "user_prefs": the user JSON as the server sent it,
 * the token, and user_id as an int (InstructorListActivity reads "user_id" from the same file).
 */
public class SessionManager {

    private static final String PREFS = "user_prefs";
    private static final String KEY_USER = "user";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_ID = "user_id";

    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public void saveLogin(JSONObject user, String token) {
        prefs.edit()
                .putString(KEY_USER, user.toString())
                .putString(KEY_TOKEN, token)
                .putInt(KEY_USER_ID, user.optInt("id", 0))
                .apply();
    }

    /** The stored user, or null when nobody is logged in. */
    public JSONObject getUser() {
        String s = prefs.getString(KEY_USER, null);
        if (s == null) return null;
        try {
            return new JSONObject(s);
        } catch (Exception e) {
            return null;
        }
    }

    /** The token, or "" when nobody is logged in. */
    public String getToken() {
        return prefs.getString(KEY_TOKEN, "");
    }

    public void logout() {
        prefs.edit().clear().apply();
    }
}
