package stub;

import org.json.JSONArray;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Part of the backend stand-in: the shop. Store categories and sub-categories, products with
 * their variants (products_list, product_get and the test_products_* calls all read the one
 * products table), the cart (cart_add, cart_list, cart_update) and product reviews. Reviews are
 * kept by (product_id, section): shop products send no section (""), used ads send section 3.
 */
final class ShopApi {

    private static final String PRODUCT_IMG = "https://shop.example/assets/img/product/";
    private static final String CATEGORY_IMG = "https://store.example/assets/img/category/";

    private ShopApi() {
    }

    static void register(StubServer s) {
        Store st = s.store;
        s.api.put("product_categories", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : st.table("shop_categories")) {
                a.put(new JSONObject().put("id", c.getInt("id")).put("category", c.getString("title")).put("image", c.getString("image")));
            }
            return new JSONObject().put("items", a);
        });
        s.api.put("product_sub_categories", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject c : st.table("shop_sub_categories")) {
                a.put(new JSONObject().put("id", c.getInt("id")).put("category", c.getInt("category_id"))
                        .put("sub_category", c.getString("title")).put("image", c.getString("image")));
            }
            return new JSONObject().put("items", a);
        });
        s.api.put("products_meta", r -> {
            JSONArray cats = new JSONArray(), subs = new JSONArray();
            for (JSONObject c : st.table("shop_categories")) cats.put(new JSONObject().put("id", c.getInt("id")).put("title", c.getString("title")));
            for (JSONObject c : st.table("shop_sub_categories")) {
                subs.put(new JSONObject().put("id", c.getInt("id")).put("category_id", c.getInt("category_id")).put("title", c.getString("title")));
            }
            return success().put("categories", cats).put("subcategories", subs);
        });
        s.api.put("products_list", r -> {
            JSONArray a = new JSONArray();
            for (JSONObject p : st.table("products")) {
                if (!matches(p, r.param("q"))
                        || !r.param("category").isEmpty() && !r.param("category").equals(title(st, "shop_categories", p.getInt("category_id")))
                        || !r.param("sub_category").isEmpty() && !r.param("sub_category").equals(title(st, "shop_sub_categories", p.getInt("sub_category_id")))) continue;
                List<String> sizes = new ArrayList<>();
                for (JSONObject v : variants(p)) sizes.add(v.getString("size"));
                a.put(new JSONObject().put("id", p.getInt("id")).put("title", p.getString("title")).put("brand", p.getString("brand"))
                        .put("category_title", title(st, "shop_categories", p.getInt("category_id")))
                        .put("sub_title", title(st, "shop_sub_categories", p.getInt("sub_category_id")))
                        .put("size", sizes.isEmpty() ? p.optString("size") : String.join("، ", sizes))
                        .put("price", p.getInt("price")).put("label", p.optString("label")).put("image_url", images(p).optString(0)));
            }
            return success().put("items", a);
        });
        s.api.put("product_get", r -> {
            JSONObject p = st.first("products", "id", r.param("id"));
            if (p == null) return error("محصول پیدا نشد");
            JSONArray imgs = new JSONArray(), vars = new JSONArray();
            for (int i = 0; i < images(p).length(); i++) imgs.put(new JSONObject().put("url", images(p).getString(i)));
            for (JSONObject v : variants(p)) {
                vars.put(new JSONObject().put("id", v.getInt("id")).put("size", v.getString("size"))
                        .put("price", v.optInt("price", p.getInt("price"))).put("status", v.optString("status", p.getString("status"))));
            }
            return success().put("product", new JSONObject().put("title", p.getString("title")).put("brand", p.getString("brand"))
                    .put("category_title", title(st, "shop_categories", p.getInt("category_id")))
                    .put("sub_title", title(st, "shop_sub_categories", p.getInt("sub_category_id")))
                    .put("price", p.getInt("price")).put("discount", p.optInt("discount")).put("label", p.optString("label"))
                    .put("description", p.optString("description")).put("status", p.getString("status")).put("size", p.optString("size"))
                    .put("images", imgs).put("variants", vars));
        });

        s.api.put("cart_add", r -> {
            JSONObject u = user(st, r);
            if (u == null) return error("ابتدا وارد حساب شوید");
            int qty = num(r.param("quantity"));
            if (sku(st, r.param("product_id")) == null || qty < 1) return error("محصول یا تعداد نامعتبر است");
            for (JSONObject line : st.where("cart", "user_id", u.getInt("id"))) {
                if (line.getString("product_id").equals(r.param("product_id"))) {
                    line.put("quantity", line.getInt("quantity") + qty);
                    return success();
                }
            }
            st.insert("cart", new JSONObject().put("user_id", u.getInt("id")).put("product_id", r.param("product_id")).put("quantity", qty));
            return success();
        });
        s.api.put("cart_list", r -> {
            JSONObject u = user(st, r);
            if (u == null) return error("ابتدا وارد حساب شوید");
            JSONArray a = new JSONArray();
            for (JSONObject line : st.where("cart", "user_id", u.getInt("id"))) {
                JSONObject[] pv = sku(st, line.getString("product_id"));
                JSONObject p = pv[0], v = pv[1] == null ? pv[0] : pv[1];
                a.put(new JSONObject().put("id", line.getInt("id")).put("product_id", line.getInt("product_id"))
                        .put("title", p.getString("title")).put("size", v.optString("size")).put("quantity", line.getInt("quantity"))
                        .put("price", v.optInt("price", p.getInt("price"))).put("discount", p.optInt("discount"))
                        .put("image_url", images(p).optString(0)));
            }
            return success().put("items", a);
        });
        s.api.put("cart_update", r -> {
            JSONObject u = user(st, r);
            JSONObject line = st.first("cart", "id", r.param("id"));
            if (u == null || line == null || line.getInt("user_id") != u.getInt("id")) return error("ردیف سبد پیدا نشد");
            int qty = num(r.param("quantity"));
            if (qty == 0) st.table("cart").remove(line);
            else line.put("quantity", qty);
            return success();
        });

        s.api.put("reviews_get", r -> {
            JSONArray a = new JSONArray();
            List<JSONObject> rows = reviews(st, r);
            for (int i = rows.size() - 1; i >= 0; i--) {
                JSONObject x = rows.get(i);
                a.put(new JSONObject().put("user_name", x.getString("user_name")).put("comment", x.getString("comment"))
                        .put("date", x.getString("date")).put("rate", x.getInt("rate")));
            }
            return average(rows).put("reviews", a);
        });
        s.api.put("reviews_submit", r -> {
            JSONObject u = user(st, r);
            if (u == null) return error("برای ثبت نظر وارد حساب شوید");
            int rate = num(r.param("rate"));
            if (r.param("product_id").isEmpty() || rate < 1 || rate > 5) return error("امتیاز نامعتبر است");
            st.insert("reviews", new JSONObject().put("product_id", r.param("product_id")).put("section", r.param("section"))
                    .put("user_id", u.getInt("id")).put("user_name", u.optString("user_name")).put("rate", rate)
                    .put("comment", r.param("comment")).put("date", LocalDate.now().toString()));
            return average(reviews(st, r));
        });

        s.api.put("test_products_filters", r -> {
            int cat = num(r.param("category_id")), sub = num(r.param("sub_category_id"));
            JSONArray cats = new JSONArray(), subs = new JSONArray();
            for (JSONObject c : st.table("shop_categories")) cats.put(new JSONObject().put("id", c.getInt("id")).put("title", c.getString("title")));
            for (JSONObject c : st.table("shop_sub_categories")) {
                if (cat > 0 && c.getInt("category_id") != cat) continue;
                subs.put(new JSONObject().put("id", c.getInt("id")).put("title", c.getString("title")).put("image", CATEGORY_IMG + c.getString("image")));
            }
            Set<String> brands = new LinkedHashSet<>();
            for (JSONObject p : st.table("products")) {
                if (inCategory(p, cat, sub)) brands.add(p.getString("brand"));
            }
            return new JSONObject().put("success", true).put("categories", cats).put("sub_categories", subs).put("brands", new JSONArray(brands));
        });
        s.api.put("test_products_grouped", r -> {
            int cat = num(r.param("category_id")), sub = num(r.param("sub_category_id"));
            JSONArray a = new JSONArray();
            for (JSONObject p : st.table("products")) {
                if (!inCategory(p, cat, sub) || !matches(p, r.param("q"))
                        || !r.param("brand").isEmpty() && !r.param("brand").equals(p.getString("brand"))) continue;
                int min = Integer.MAX_VALUE, max = 0;
                for (JSONObject v : variants(p)) {
                    min = Math.min(min, v.optInt("price", p.getInt("price")));
                    max = Math.max(max, v.optInt("price", p.getInt("price")));
                }
                if (max == 0) min = max = p.getInt("price");
                a.put(new JSONObject().put("group_key", p.getString("group_key")).put("rep_id", p.getInt("id"))
                        .put("title", p.getString("title_en")).put("title_persian", p.getString("title")).put("image", images(p).optString(0))
                        .put("min_price", min).put("max_price", max).put("variant_count", Math.max(1, variants(p).size()))
                        .put("discount_percent", p.optInt("discount")).put("brand", p.getString("brand")));
            }
            return new JSONObject().put("success", true).put("data", a);
        });
        s.api.put("test_products_variants", r -> {
            JSONObject p = r.param("product_id").isEmpty() ? st.first("products", "group_key", r.param("group_key"))
                    : st.first("products", "id", r.param("product_id"));
            JSONArray a = new JSONArray();
            if (p == null) return new JSONObject().put("success", true).put("variants", a);
            List<JSONObject> vars = variants(p);
            if (vars.isEmpty()) vars.add(p);
            for (JSONObject v : vars) {
                a.put(new JSONObject().put("title", p.getString("title_en")).put("title_persian", p.getString("title"))
                        .put("category_title", title(st, "shop_categories", p.getInt("category_id")))
                        .put("sub_category_title", title(st, "shop_sub_categories", p.getInt("sub_category_id")))
                        .put("images", a.length() == 0 ? images(p) : new JSONArray()).put("size", v.optString("size"))
                        .put("color", v.optString("color")).put("price", v.optInt("price", p.getInt("price"))));
            }
            return new JSONObject().put("success", true).put("variants", a);
        });
    }

    private static JSONObject success() throws Exception {
        return new JSONObject().put("status", "success");
    }

    private static JSONObject error(String message) throws Exception {
        return new JSONObject().put("status", "error").put("message", message);
    }

    /** The token's user: the form field, else the Authorization header. */
    private static JSONObject user(Store st, Request r) {
        return st.userByToken(r.param("token").isEmpty() ? r.header("Authorization") : r.param("token"));
    }

    /** The digits of a field as a number, 0 when it has none. */
    private static int num(String s) {
        String d = s.replaceAll("\\D", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static String title(Store st, String table, int id) throws Exception {
        JSONObject row = st.first(table, "id", id);
        return row == null ? "" : row.getString("title");
    }

    private static List<JSONObject> variants(JSONObject p) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = p.optJSONArray("variants");
        for (int i = 0; a != null && i < a.length(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    private static JSONArray images(JSONObject p) throws Exception {
        JSONArray out = new JSONArray(), a = p.getJSONArray("images");
        for (int i = 0; i < a.length(); i++) out.put(PRODUCT_IMG + a.getString(i));
        return out;
    }

    /** The product and variant a cart id names: a variant id, or a product that has no variants. */
    private static JSONObject[] sku(Store st, String id) throws Exception {
        for (JSONObject p : st.table("products")) {
            for (JSONObject v : variants(p)) {
                if (String.valueOf(v.getInt("id")).equals(id)) return new JSONObject[]{p, v};
            }
            if (variants(p).isEmpty() && String.valueOf(p.getInt("id")).equals(id)) return new JSONObject[]{p, null};
        }
        return null;
    }

    /** A query matches the Persian or English title or the brand, ignoring case. */
    private static boolean matches(JSONObject p, String q) throws Exception {
        String s = q.trim().toLowerCase();
        return s.isEmpty() || (p.getString("title") + " " + p.getString("title_en") + " " + p.getString("brand")).toLowerCase().contains(s);
    }

    private static boolean inCategory(JSONObject p, int cat, int sub) throws Exception {
        return (cat <= 0 || p.getInt("category_id") == cat) && (sub <= 0 || p.getInt("sub_category_id") == sub);
    }

    private static List<JSONObject> reviews(Store st, Request r) throws Exception {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject x : st.where("reviews", "product_id", r.param("product_id"))) {
            if (x.optString("section").equals(r.param("section"))) out.add(x);
        }
        return out;
    }

    private static JSONObject average(List<JSONObject> rows) throws Exception {
        double sum = 0;
        for (JSONObject x : rows) sum += x.getInt("rate");
        return success().put("avg", rows.isEmpty() ? 0 : sum / rows.size()).put("count", rows.size());
    }
}
