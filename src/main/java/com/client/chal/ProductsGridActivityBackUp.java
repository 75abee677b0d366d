/*
 * Shows a two-column grid of products fetched from a remote JSON endpoint, filtered by a text
 * query, a category and a subcategory. Category and subcategory lists are fetched once at creation
 * by loadMeta, which stores them in cats and subsAll and then refreshes both spinners; choosing a
 * category re-filters the subcategory spinner through applySubFilter. load runs on every resume
 * and on the Apply button, builds a query string from the current filters, and replaces the shared
 * data list that the RecyclerView adapter reads. Network work runs on plain background threads,
 * and results are handed back to the UI thread with runOnUiThread.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProductsGridActivityBackUp extends AppCompatActivity {

    private EditText etQuery;
    private Spinner spCat, spSub;
    private Button btnApply;
    private RecyclerView rv;
    private ProgressBar progress;

    private Adapter adapter;
    /**
     * Backing list for the grid adapter; it is replaced as a whole on the UI thread after each
     * successful load.
     */
    private final ArrayList<Product> data = new ArrayList<>();

    /**
     * Once metadata loads, index 0 holds an "all" entry with id -1, so spinner positions line up
     * with this list and position 0 means no category filter.
     */
    private final ArrayList<Cat> cats = new ArrayList<>();
    /**
     * Every subcategory from the server plus a leading "all" entry with id -1; the spinner only
     * ever shows a filtered copy through subAdapter.
     */
    private final ArrayList<Sub> subsAll = new ArrayList<>();

    private ArrayAdapter<Cat> catAdapter;
    private ArrayAdapter<Sub> subAdapter;

    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_products_grid);

        etQuery  = findViewById(R.id.etQuery);
        spCat    = findViewById(R.id.spCat);
        spSub    = findViewById(R.id.spSub);
        btnApply = findViewById(R.id.btnApply);
        rv       = findViewById(R.id.rvProducts);
        progress = findViewById(R.id.progress);

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new Adapter();
        rv.setAdapter(adapter);

        // Both spinner adapters start empty and are filled later by loadMeta, so until then the
        // spinners report no selected position.
        catAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        catAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCat.setAdapter(catAdapter);

        subAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSub.setAdapter(subAdapter);

        // انتخاب group و بارگذاری زیر گروه‌ها
        spCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                applySubFilter();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        btnApply.setOnClickListener(v -> load());

        // Metadata loads only once per creation, while load also runs from onResume, so the first
        // product request can go out before the spinners are filled and then carries no category
        // or subcategory filter.
        loadMeta();
    }

    @Override protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen, for example after coming back from the detail
        // page, keeping whatever filters are currently set.
        load();
    }
    /**
     * Groups thousands with dots and shows no decimals, so 1250000 becomes "1.250.000"; all other
     * symbols come from the default locale.
     */
    private static String formatPrice(int price) {
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator('.');
        DecimalFormat fmt = new DecimalFormat("#,###");
        fmt.setDecimalFormatSymbols(symbols);
        return fmt.format(price);
    }
    private void loadMeta() {
        // Runs off the UI thread because the request blocks; any failure, and a non-success
        // status, is silently ignored and the spinners keep their previous contents.
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://shop.example/admin/api/products_meta.php");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder resp = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) resp.append(line);

                JSONObject json = new JSONObject(resp.toString());
                if ("success".equals(json.optString("status"))) {
                    JSONArray cArr = json.getJSONArray("categories");
                    JSONArray sArr = json.getJSONArray("subcategories");

                    // Clearing first means a repeated call replaces the entries instead of
                    // appending duplicates.
                    cats.clear();
                    subsAll.clear();

                    // گزینه همه
                    Cat all = new Cat(); all.id = -1; all.title = "(همه)";
                    cats.add(all);

                    for (int i = 0; i < cArr.length(); i++) {
                        JSONObject o = cArr.getJSONObject(i);
                        Cat c = new Cat();
                        c.id = o.optInt("id",-1);
                        c.title = o.optString("title","");
                        cats.add(c);
                    }

                    // The subcategory "all" entry uses id -1, which applySubFilter relies on to
                    // keep it in every filtered list.
                    Sub sall = new Sub(); sall.id=-1; sall.title="(همه)"; sall.categoryId=-1;
                    subsAll.add(sall);
                    for (int i=0;i<sArr.length();i++) {
                        JSONObject o = sArr.getJSONObject(i);
                        Sub s = new Sub();
                        s.id = o.optInt("id",-1);
                        s.categoryId = o.optInt("category_id",-1);
                        s.title = o.optString("title","");
                        subsAll.add(s);
                    }

                    // Spinner adapters must be changed on the UI thread; calling applySubFilter
                    // afterwards fills the subcategory spinner for whichever category is selected
                    // after the refill.
                    runOnUiThread(() -> {
                        catAdapter.clear(); catAdapter.addAll(cats); catAdapter.notifyDataSetChanged();
                        applySubFilter(); // پر کردن زیر گروه بر اساس انتخاب اولیه
                    });
                }
            } catch (Exception ignored) {} finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    private void applySubFilter() {
        // Maps the spinner position straight into cats; an invalid position such as -1 on an empty
        // spinner falls back to catId -1, meaning no category.
        int pos = spCat.getSelectedItemPosition();
        int catId = (pos >= 0 && pos < cats.size()) ? cats.get(pos).id : -1;

        ArrayList<Sub> filtered = new ArrayList<>();
        for (Sub s : subsAll) {
            // Keeps the "all" entry, every subcategory when no category is chosen, or only
            // matching ones; with catId 3 the list becomes the "all" entry plus the subcategories
            // whose categoryId is 3.
            if (s.id == -1 || catId == -1 || s.categoryId == catId) filtered.add(s);
        }
        subAdapter.clear();
        subAdapter.addAll(filtered);
        subAdapter.notifyDataSetChanged();
        // Resets to the "all" entry so a subcategory belonging to the previous category is not
        // left selected.
        spSub.setSelection(0);
    }

    private void load() {
        // Shown here on the UI thread; both the success and the error branch hide it again.
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                String q = etQuery.getText().toString().trim();

                // Position 0 is the "all" entry, so only a position above 0 adds a filter; the
                // server receives the category title, not its id.
                String catTitle = (spCat.getSelectedItemPosition() > 0)
                        ? cats.get(spCat.getSelectedItemPosition()).title : "";
                Sub subItem;
                // The subcategory is read from subAdapter rather than subsAll because spinner
                // positions index the filtered list.
                String subTitle = (spSub.getSelectedItemPosition() > 0
                        && (subItem = subAdapter.getItem(spSub.getSelectedItemPosition())) != null)
                        ? subItem.title : "";

                StringBuilder qs = new StringBuilder();
                // Each value is URL-encoded and "&" is added only when a parameter precedes it;
                // query "red shoe" with category "Men" gives "?q=red+shoe&category=Men", and with
                // all filters empty no "?" is appended at all.
                if (!q.isEmpty())       qs.append("q=").append(URLEncoder.encode(q));
                if (!catTitle.isEmpty()) qs.append((qs.length()>0?"&":"")).append("category=").append(URLEncoder.encode(catTitle));
                if (!subTitle.isEmpty()) qs.append((qs.length()>0?"&":"")).append("sub_category=").append(URLEncoder.encode(subTitle));

                URL url = new URL("https://shop.example/admin/api/products_list.php" + (qs.length()>0? ("?"+qs): ""));
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder resp = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) resp.append(line);

                JSONObject json = new JSONObject(resp.toString());
                // A non-success status is turned into an exception so the catch block shows the
                // server's message, or "Load failed" when none is given.
                if (!"success".equals(json.optString("status"))) {
                    throw new Exception(json.optString("message","Load failed"));
                }
                JSONArray arr = json.getJSONArray("items");

                final ArrayList<Product> tmp = new ArrayList<>();
                for (int i=0;i<arr.length();i++) {
                    JSONObject o = arr.getJSONObject(i);
                    Product p = new Product();
                    // id uses getInt, so an item without a numeric id throws and aborts the whole
                    // load with an error toast; the other fields fall back to empty text or a
                    // price of 0.
                    p.id            = o.getInt("id");
                    p.title         = o.optString("title","");
                    p.brand         = o.optString("brand","");
                    p.categoryTitle = o.optString("category_title","");
                    p.subTitle      = o.optString("sub_title","");
                    p.size          = o.optString("size","");
                    p.price         = o.optInt("price",0);
                    p.label          = o.optString("label","");
                    p.imageUrl      = o.optString("image_url","");
                    tmp.add(p);
                }

                // Items are parsed into a temporary list first so that data, which the adapter
                // reads, is only changed on the UI thread.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    data.clear(); data.addAll(tmp); adapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Error: "+e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    // ----------------- Models -----------------
    static class Product {
        /**
         * Holds one grid item as parsed in load; price is a whole-number amount that formatPrice
         * renders with dot grouping.
         */
        int id; String title, brand, categoryTitle, subTitle, size, label, imageUrl; int price;
    }
    /**
     * toString supplies the text ArrayAdapter shows in the spinner rows, with a null title shown
     * as empty.
     */
    static class Cat { int id; String title; @Override public String toString(){ return title==null? "" : title; } }
    static class Sub { int id; int categoryId; String title; @Override public String toString(){ return title==null? "" : title; } }

    // ----------------- Adapter -----------------
    private class Adapter extends RecyclerView.Adapter<VH> {
        @Override public VH onCreateViewHolder(ViewGroup p, int vt){
            View v = getLayoutInflater()
                    .inflate(R.layout.item_product_card, p, false);
            return new VH(v);
        }
        @Override public void onBindViewHolder(VH h, int i){
            Product it = data.get(i);
            // عنوان
            h.tvTitle.setText(it.title);

// برند • دسته / زیر گروه • سایز
            String line = it.brand + " • " + it.categoryTitle + " / " + it.subTitle;
            // The size part is appended only when present, giving for example "Acme • Shoes /
            // Running • 42", or "Acme • Shoes / Running" without a size.
            if (it.size != null && !it.size.isEmpty()) line += " • " + it.size;
            h.tvBrandCat.setText(line);

// قیمت
            h.tvPrice.setText(formatPrice(it.price));

// لیبل
            h.tvLabel.setText(it.label == null ? "" : it.label);

// عکس
            if (it.imageUrl != null && !it.imageUrl.isEmpty()) {
                Glide.with(ProductsGridActivityBackUp.this).load(it.imageUrl).into(h.img);
            } else {
                // Clearing cancels any pending Glide load on this recycled view so an earlier
                // product's image cannot replace the gray placeholder.
                Glide.with(ProductsGridActivityBackUp.this).clear(h.img);
                h.img.setImageResource(android.R.color.darker_gray);
            }

// کلیک → صفحه جزئیات
            h.itemView.setOnClickListener(v -> {
                // The listener is set again on every bind, so it always opens the product last
                // bound to this card, passing only its id.
                Intent intent = new Intent(ProductsGridActivityBackUp.this, ProductDetailActivity.class);
                intent.putExtra("product_id", it.id);
                startActivity(intent);
            });

        }
        /**
         * The grid size follows data directly, so every change to data must be followed by a
         * notify call on the UI thread.
         */
        @Override public int getItemCount(){ return data.size(); }
    }

    /**
     * Looks up the card's child views once per created view so that each bind can set them without
     * searching the layout again.
     */
    private static class VH extends RecyclerView.ViewHolder {
        ImageView img; TextView tvTitle, tvBrandCat, tvPrice, tvLabel;
        VH(View v){
            super(v);
            img        = v.findViewById(R.id.imgThumb);
            tvTitle    = v.findViewById(R.id.tvTitle);
            tvBrandCat = v.findViewById(R.id.tvBrandCat);
            tvPrice    = v.findViewById(R.id.tvPrice);
            tvLabel    = v.findViewById(R.id.tvLabel);
        }
    }
}
