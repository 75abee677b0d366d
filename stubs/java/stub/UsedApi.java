package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Part of the backend stand-in: the used-gear market. Ads live in the "used" table (owner from the
 * token, category and sub-category as used_meta ids, level and type as titles), their images in
 * "used_images" with the bytes in the store's files. The section-3 reviews of used ads go through
 * ShopApi's reviews_get and reviews_submit.
 */
final class UsedApi {

    private static final String IMG_PATH = "/assets/img/used/";
    private static final String[] INSERT_FIELDS = {"code", "category", "sub_category", "title", "description", "brand",
            "level", "type", "year", "size", "color", "receipt", "status", "comment", "pin", "instagram", "whatsapp",
            "city", "name", "phone"};
    private static final String[] UPDATE_FIELDS = {"category", "sub_category", "title", "description", "brand",
            "level", "type", "year", "size", "color"};

    private UsedApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.api.put("used_meta", r -> ok()
                .put("categories", new JSONArray(st.table("used_categories")))
                .put("subcategories", new JSONArray(st.table("used_subcategories")))
                .put("levels", new JSONArray(st.table("used_levels")))
                .put("types", new JSONArray(st.table("used_types"))));
        s.api.put("used_insert", r -> {
            JSONObject u = st.userByToken(r.param("token"));
            if (u == null) return fail("ابتدا وارد شوید");
            JSONObject ad = new JSONObject().put("user_id", u.getInt("id")).put("price", toInt(r.param("price")));
            for (String k : INSERT_FIELDS) ad.put(k, r.param(k));
            st.insert("used", ad);
            return ok().put("id", ad.getInt("id")).put("code", ad.getString("code"));
        });
        s.api.put("used_my_list", r -> {
            JSONObject u = st.userByToken(r.param("token"));
            if (u == null) return fail("ابتدا وارد شوید");
            JSONArray items = new JSONArray();
            for (JSONObject ad : newestFirst(st.where("used", "user_id", u.getInt("id")))) {
                items.put(new JSONObject().put("id", ad.getInt("id")).put("title", ad.optString("title"))
                        .put("price", ad.optInt("price")).put("status", ad.optString("status"))
                        .put("code", ad.optString("code")).put("image_url", firstImage(st, ad)));
            }
            return ok().put("items", items);
        });
        s.api.put("used_get", r -> {
            JSONObject ad = owned(st, r);
            if (ad == null) return fail("آگهی پیدا نشد");
            JSONObject item = titled(st, ad).put("price", ad.optInt("price")).put("code", ad.optString("code"));
            for (String k : new String[]{"title", "level", "type", "description", "brand", "year", "size", "color"}) item.put(k, ad.optString(k));
            return ok().put("item", item.put("images", images(st, ad)));
        });
        s.api.put("used_update", r -> {
            JSONObject ad = owned(st, r);
            if (ad == null) return fail("آگهی پیدا نشد");
            for (String k : UPDATE_FIELDS) ad.put(k, r.param(k));
            ad.put("price", toInt(r.param("price")));
            return ok();
        });
        s.api.put("used_public_list", r -> {
            String q = r.param("q").trim().toLowerCase(Locale.ROOT);
            JSONArray items = new JSONArray();
            for (JSONObject ad : newestFirst(st.table("used"))) {
                JSONObject item = titled(st, ad).put("id", ad.getInt("id")).put("price", ad.optInt("price"))
                        .put("image_url", firstImage(st, ad));
                for (String k : new String[]{"title", "city", "brand", "size"}) item.put(k, ad.optString(k));
                String text = (item.getString("title") + " " + item.getString("brand") + " " + item.getString("city") + " "
                        + item.getString("category") + " " + item.getString("sub_category")).toLowerCase(Locale.ROOT);
                if (text.contains(q)) items.put(item);
            }
            return ok().put("items", items);
        });
        s.api.put("used_public_get", r -> {
            JSONObject ad = st.first("used", "id", r.param("id"));
            if (ad == null) return fail("آگهی پیدا نشد");
            JSONObject item = titled(st, ad).put("price", ad.optInt("price"));
            for (String k : new String[]{"title", "city", "brand", "size", "year", "color", "description", "name", "phone"}) {
                item.put(k, ad.optString(k));
            }
            return ok().put("item", item.put("images", images(st, ad)));
        });
        s.api.put("used_upload_image", r -> {
            JSONObject ad = owned(st, r);
            if (ad == null) return fail("آگهی پیدا نشد");
            if (r.files.isEmpty()) return fail("تصویری فرستاده نشد");
            Request.Part p = r.files.get(0);
            String ext = p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')) : ".jpg";
            String name = "u" + ad.getInt("id") + "_" + System.nanoTime() + ext;
            st.files.put(IMG_PATH + name, p.bytes);
            JSONObject img = st.insert("used_images", new JSONObject().put("used_id", ad.getInt("id")).put("image", name));
            return ok().put("url", url(img));
        });
    }

    /** The ad named by item_id when the token's user owns it, else null. */
    private static JSONObject owned(Store st, Request r) throws Exception {
        JSONObject u = st.userByToken(r.param("token"));
        JSONObject ad = st.first("used", "id", r.param("item_id"));
        return u == null || ad == null || ad.optInt("user_id") != u.getInt("id") ? null : ad;
    }

    /** A reply object holding the ad's category and sub-category titles. */
    private static JSONObject titled(Store st, JSONObject ad) throws Exception {
        JSONObject c = st.first("used_categories", "id", ad.optString("category"));
        JSONObject sub = st.first("used_subcategories", "id", ad.optString("sub_category"));
        return new JSONObject().put("category", c == null ? "" : c.getString("title"))
                .put("sub_category", sub == null ? "" : sub.getString("title"));
    }

    private static JSONArray images(Store st, JSONObject ad) throws Exception {
        JSONArray out = new JSONArray();
        for (JSONObject img : st.where("used_images", "used_id", ad.getInt("id"))) out.put(new JSONObject().put("url", url(img)));
        return out;
    }

    private static String firstImage(Store st, JSONObject ad) throws Exception {
        List<JSONObject> imgs = st.where("used_images", "used_id", ad.getInt("id"));
        return imgs.isEmpty() ? "" : url(imgs.get(0));
    }

    /** Images are served on every host; their URLs name the market host. */
    private static String url(JSONObject img) {
        return "https://market.example" + IMG_PATH + img.optString("image");
    }

    private static List<JSONObject> newestFirst(List<JSONObject> rows) {
        List<JSONObject> out = new ArrayList<>(rows);
        Collections.reverse(out);
        return out;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static JSONObject ok() throws Exception {
        return new JSONObject().put("status", "success");
    }

    private static JSONObject fail(String message) throws Exception {
        return new JSONObject().put("status", "error").put("message", message);
    }
}
