/*
 * Registers endpoints that read and write the store's settings, instructors, page_views and
 * instructor_media tables, keeping uploaded files in its files map under MEDIA_PATH. Saving merges
 * the posted JSON body into the user's row, creating the row if it is missing. Media rows are
 * inserted first, so their store id can be used in the file name "ins_<user>_<id><ext>". Stats
 * start each week on a Saturday: (dayOfWeek + 1) % 7 gives 0 on Saturday (value 6) and 6 on Friday
 * (value 5).
 */
package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.Iterator;

/**
 * Part of the backend stand-in: setting 280, the instructors (list, weekly stats, profile get and
 * save, media upload, list and delete). Tables: settings {code, val, description}, instructors
 * (one row per user_id, the saved body), page_views {url, date}, instructor_media {user_id, section,
 * filename}. The instructors' ratings and comments go through ServicesApi's reviews_multi_*.
 */
final class InstructorApi {

    static final String MEDIA_PATH = "/assets/img/ins/";

    private InstructorApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.api.put("setting_val", r -> {
            JSONObject byCode = new JSONObject();
            for (String code : r.param("codes").split(",")) {
                JSONObject row = st.first("settings", "code", code.trim());
                if (row != null) byCode.put(code.trim(), new JSONObject()
                        .put("val", row.opt("val")).put("description", row.optString("description")));
            }
            return new JSONObject().put("by_code", byCode);
        });
        s.api.put("instructors_list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject row : st.table("instructors")) a.put(new JSONObject(row.toString()));
            return new JSONObject().put("instructors", a);
        });
        s.api.put("instructors_stats", r -> stats(st, r.param("url_like"), Math.max(1, parseInt(r.param("weeks"), 10))));
        s.api.put("instructor_get", r -> {
            JSONObject row = r.param("id").isEmpty()
                    ? st.first("instructors", "user_id", r.param("user_id"))
                    : st.first("instructors", "id", r.param("id"));
            return new JSONObject().put("row", row == null ? JSONObject.NULL : new JSONObject(row.toString()));
        });
        s.api.put("instructor_save", r -> {
            JSONObject body = r.json();
            if (body.optInt("user_id") <= 0) return new JSONObject().put("ok", 0);
            JSONObject row = st.first("instructors", "user_id", body.optInt("user_id"));
            if (row == null) row = st.insert("instructors", new JSONObject());
            for (Iterator<String> it = body.keys(); it.hasNext(); ) {
                String k = it.next();
                row.put(k, body.get(k));
            }
            return new JSONObject().put("ok", 1).put("id", row.getInt("id"));
        });
        s.api.put("instructor_upload", r -> {
            int userId = parseInt(r.param("user_id"), 0);
            String section = r.param("section");
            if (userId <= 0 || section.isEmpty() || r.files.isEmpty()) return new JSONObject().put("ok", 0);
            Request.Part part = r.files.get(0);
            // the app writes the display name low byte only: keep just its extension
            int dot = part.filename.lastIndexOf('.');
            String ext = dot < 0 ? "" : part.filename.substring(dot).replaceAll("[^A-Za-z0-9.]", "");
            JSONObject media = st.insert("instructor_media", new JSONObject().put("user_id", userId).put("section", section));
            String name = "ins_" + userId + "_" + media.getInt("id") + ext;
            media.put("filename", name);
            st.files.put(MEDIA_PATH + name, part.bytes);
            return new JSONObject().put("ok", 1).put("filename", name);
        });
        s.api.put("instructor_media_list", r -> {
            JSONArray certs = new JSONArray(), images = new JSONArray(), videos = new JSONArray();
            for (JSONObject m : st.where("instructor_media", "user_id", r.param("user_id"))) {
                String sec = m.getString("section");
                JSONArray into = "15D".equals(sec) ? certs : "15V".equals(sec) ? videos : images;
                into.put(new JSONObject().put("id", m.getInt("id")).put("image", m.getString("filename")).put("section", sec));
            }
            return new JSONObject().put("ok", 1).put("base", "https://skiapp.example" + MEDIA_PATH)
                    .put("certs", certs).put("images", images).put("videos", videos);
        });
        s.api.put("instructor_media_delete", r -> {
            for (JSONObject m : st.where("instructor_media", "id", r.param("id"))) {
                if (!String.valueOf(m.opt("user_id")).equals(r.param("user_id"))) continue;
                st.table("instructor_media").remove(m);
                st.files.remove(MEDIA_PATH + m.getString("filename"));
                return new JSONObject().put("ok", 1);
            }
            return new JSONObject().put("ok", 0);
        });
    }

    /** Views of pages whose url contains urlLike: today, the last 7 and 30 days, and per week (Saturday to Friday). */
    private static JSONObject stats(Store st, String urlLike, int weeks) throws Exception {
        LocalDate today = LocalDate.now();
        LocalDate weekStart = today.minusDays((today.getDayOfWeek().getValue() + 1) % 7);
        LocalDate first = weekStart.minusWeeks(weeks - 1);
        int day = 0, week = 0, month = 0;
        int[] series = new int[weeks];
        for (JSONObject v : st.table("page_views")) {
            if (!v.optString("url").contains(urlLike)) continue;
            LocalDate d = LocalDate.parse(v.getString("date"));
            if (d.isAfter(today)) continue;
            if (d.equals(today)) day++;
            if (d.isAfter(today.minusDays(7))) week++;
            if (d.isAfter(today.minusDays(30))) month++;
            if (!d.isBefore(first)) series[(int) ((d.toEpochDay() - first.toEpochDay()) / 7)]++;
        }
        JSONArray s = new JSONArray(), labels = new JSONArray();
        for (int i = 0; i < weeks; i++) {
            s.put(series[i]);
            labels.put(first.plusWeeks(i).toString());
        }
        return new JSONObject().put("stats", new JSONObject().put("views_today", day).put("views_last_7d", week)
                .put("views_last_30d", month).put("weekly_series", s).put("weekly_labels", labels)
                .put("week_desc", "هفته‌ها از شنبه تا جمعه"));
    }

    private static JSONObject error(String message) throws Exception {
        return new JSONObject().put("status", "error").put("message", message);
    }

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
