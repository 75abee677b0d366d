package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Part of the backend stand-in: lift resorts, lift reports, services with their multi-section
 * ratings and comments, and problem reports about a service (report_submit, with one picked image
 * or video). Services live in the services table (seed), lift reports in lift_reports, ratings in
 * ratings, comments in comments, problem reports in service_reports.
 */
final class ServicesApi {

    /** The rating sections of each service type, as the app sends them. */
    private static final int[][] SECTIONS = {{111, 114}, {141, 146}, {161, 165}, {191, 194}};
    private static final String[] TYPES = {"restaurant", "resort", "shop", "lift"};

    private ServicesApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.api.put("lift_resorts", r -> new JSONObject().put("status", "success")
                .put("resorts", new JSONArray(st.table("resorts"))));

        s.api.put("lift_report_submit", r -> {
            JSONObject user = st.userByToken(r.param("token"));
            if (user == null) return error("ابتدا وارد شوید");
            JSONObject resort = st.first("resorts", "id", r.param("resort_id"));
            JSONObject lift = resort == null ? null : liftOf(resort, r.param("lift_id"));
            if (lift == null) return error("پیست یا بالابر نامعتبر است");
            JSONObject row = new JSONObject().put("user_id", user.getInt("id"))
                    .put("resort_id", resort.getInt("id")).put("lift_id", lift.getInt("id"))
                    .put("wait_minutes", Integer.parseInt(r.param("wait_minutes").isEmpty() ? "-1" : r.param("wait_minutes")))
                    .put("snow_type", r.param("snow_type")).put("note", r.param("note"))
                    .put("lights_on", "1".equals(r.param("lights_on")) ? 1 : 0)
                    .put("created_at", utc(new Date()));
            for (String k : new String[]{"busy_level", "snow_condition", "piste_groom"}) {
                row.put(k, r.param(k).isEmpty() ? 0 : Integer.parseInt(r.param(k)));
            }
            st.insert("lift_reports", row);
            return new JSONObject().put("status", "success").put("id", row.getInt("id"));
        });

        s.api.put("lift_reports_recent", r -> {
            int minutes = r.param("minutes").isEmpty() ? 60 : Integer.parseInt(r.param("minutes"));
            String since = utc(new Date(System.currentTimeMillis() - minutes * 60000L));
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject x : st.table("lift_reports")) {
                if (x.getString("created_at").compareTo(since) >= 0) rows.add(x);
            }
            rows.sort((a, b) -> {
                int c = b.optString("created_at").compareTo(a.optString("created_at"));
                return c != 0 ? c : b.optInt("id") - a.optInt("id");
            });
            JSONArray out = new JSONArray();
            for (JSONObject x : rows) {
                JSONObject resort = st.first("resorts", "id", x.getInt("resort_id"));
                JSONObject lift = liftOf(resort, String.valueOf(x.getInt("lift_id")));
                JSONObject o = new JSONObject(x.toString());
                o.remove("lights_on");
                o.remove("user_id");
                out.put(o.put("resort_title", resort.getString("title")).put("resort_image", resort.optString("image"))
                        .put("lift_title", lift.getString("title")).put("lift_image", lift.optString("image")));
            }
            return new JSONObject().put("status", "success").put("reports", out);
        });

        s.api.put("services_public", r -> {
            String type = r.param("type");
            if (r.param("id").isEmpty()) {
                JSONArray items = new JSONArray();
                for (JSONObject x : st.where("services", "type", type)) items.put(withOverall(st, x));
                return new JSONObject().put("status", "success").put("items", items);
            }
            JSONObject item = st.first("services", "id", r.param("id"));
            if (item == null || !item.getString("type").equals(type)) return error("مورد پیدا نشد");
            return new JSONObject().put("status", "success").put("item", withOverall(st, item));
        });

        s.api.put("reviews_multi_get", r -> {
            String itemId = r.param("item_id");
            JSONArray metrics = new JSONArray();
            for (String sec : r.param("sections").split(",")) {
                if (sec.trim().isEmpty()) continue;
                double sum = 0;
                int n = 0;
                for (JSONObject x : st.where("ratings", "item_id", itemId)) {
                    if (String.valueOf(x.getInt("section")).equals(sec.trim())) {
                        sum += x.getInt("rate");
                        n++;
                    }
                }
                metrics.put(new JSONObject().put("section", Integer.parseInt(sec.trim())).put("avg", n == 0 ? 0 : sum / n).put("count", n));
            }
            JSONArray comments = new JSONArray();
            List<JSONObject> rows = st.where("comments", "item_id", itemId);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JSONObject c = rows.get(i);
                if (String.valueOf(c.getInt("section")).equals(r.param("comment_section"))) comments.put(c);
            }
            return new JSONObject().put("status", "success").put("metrics", metrics).put("comments", comments);
        });

        s.api.put("reviews_multi_submit", r -> {
            JSONObject user = st.userByToken(r.param("token"));
            if (user == null) return error("ابتدا وارد شوید");
            int itemId = Integer.parseInt(r.param("item_id"));
            JSONObject ratings = new JSONObject(r.param("ratings").isEmpty() ? "{}" : r.param("ratings"));
            for (java.util.Iterator<String> it = ratings.keys(); it.hasNext(); ) {
                String sec = it.next();
                int rate = ratings.getInt(sec);
                if (rate < 1 || rate > 5) return error("امتیاز نامعتبر است");
                JSONObject row = null;
                for (JSONObject x : st.where("ratings", "item_id", itemId)) {
                    if (x.getInt("section") == Integer.parseInt(sec) && x.getInt("user_id") == user.getInt("id")) row = x;
                }
                if (row == null) {
                    st.insert("ratings", new JSONObject().put("item_id", itemId).put("section", Integer.parseInt(sec))
                            .put("user_id", user.getInt("id")).put("rate", rate));
                } else {
                    row.put("rate", rate);
                }
            }
            String comment = r.param("comment").trim();
            if (!comment.isEmpty()) {
                st.insert("comments", new JSONObject().put("item_id", itemId)
                        .put("section", Integer.parseInt(r.param("comment_section"))).put("user_id", user.getInt("id"))
                        .put("user_name", user.optString("user_name")).put("comment", comment)
                        .put("date", utc(new Date()).substring(0, 10)));
            }
            return new JSONObject().put("status", "success");
        });

        s.api.put("report_submit", r -> {
            JSONObject user = st.userByToken(r.param("token"));
            if (user == null) return error("ابتدا وارد شوید");
            if (r.param("content").trim().isEmpty()) return error("متن گزارش خالی است");
            JSONObject row = new JSONObject().put("user_id", user.getInt("id")).put("type", r.param("type"))
                    .put("item_id", r.param("item_id")).put("content", r.param("content").trim())
                    .put("report_date", r.param("report_date")).put("media", "").put("media_type", "");
            st.insert("service_reports", row);
            for (Request.Part p : r.files) {
                String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : "";
                String path = "/assets/img/report/" + row.getInt("id") + ext;
                st.files.put(path, p.bytes);
                row.put("media", path).put("media_type", p.contentType);
            }
            return new JSONObject().put("status", "success").put("id", row.getInt("id"));
        });
    }

    private static JSONObject liftOf(JSONObject resort, String liftId) throws Exception {
        JSONArray lifts = resort == null ? null : resort.optJSONArray("lifts");
        for (int i = 0; lifts != null && i < lifts.length(); i++) {
            if (String.valueOf(lifts.getJSONObject(i).getInt("id")).equals(liftId)) return lifts.getJSONObject(i);
        }
        return null;
    }

    /** The service row plus overall_avg (mean of every rating in its type's sections) and overall_count (raters). */
    private static JSONObject withOverall(Store st, JSONObject item) throws Exception {
        Set<Integer> sections = new HashSet<>();
        for (int t = 0; t < TYPES.length; t++) {
            if (TYPES[t].equals(item.getString("type"))) {
                for (int sec = SECTIONS[t][0]; sec <= SECTIONS[t][1]; sec++) sections.add(sec);
            }
        }
        double sum = 0;
        int n = 0;
        Set<Integer> raters = new HashSet<>();
        for (JSONObject x : st.where("ratings", "item_id", item.getInt("id"))) {
            if (!sections.contains(x.getInt("section"))) continue;
            sum += x.getInt("rate");
            n++;
            raters.add(x.getInt("user_id"));
        }
        return new JSONObject(item.toString()).put("overall_avg", n == 0 ? 0 : sum / n).put("overall_count", raters.size());
    }

    /** yyyy-MM-dd HH:mm:ss in UTC, as lift_reports_recent sends created_at. */
    private static String utc(Date d) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(d);
    }

    private static JSONObject error(String message) throws Exception {
        return new JSONObject().put("status", "error").put("message", message);
    }
}
