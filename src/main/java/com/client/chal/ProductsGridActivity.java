/*
 * Shows a two-column grid of products fetched over HTTP, filtered by a free-text query, a category
 * spinner and a subcategory spinner. loadMeta fetches both category lists on a background thread,
 * fills cats and subsAll, and then fills the spinners on the UI thread. applySubFilter narrows the
 * subcategory spinner to the selected category each time the category changes. load turns the
 * query and the selected spinner titles into URL parameters, parses the returned items on a worker
 * thread and swaps them into the list that backs the RecyclerView adapter. Tapping a card opens
 * ProductDetailActivity with that product's id.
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

import androidx.annotation.NonNull;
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

public class ProductsGridActivity extends AppCompatActivity {

    /**
     * The "#,###" pattern has no fraction part, so only whole numbers are printed, grouped in
     * threes with '.' in place of the locale's separator.
     */
    private static String formatPrice(int n) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("#,###");
        df.setDecimalFormatSymbols(sym);
        return df.format(n); // 330000 -> 330.000
    }

    private EditText etQuery;
    private Spinner spCat, spSub;
    private Button btnApply;
    private RecyclerView rv;
    private ProgressBar progress;

    private ArrayAdapter<Cat> catAdapter;
    private ArrayAdapter<Sub> subAdapter;

    /**
     * Backs the RecyclerView adapter; it is only cleared and refilled inside runOnUiThread.
     */
    private final ArrayList<Product> data = new ArrayList<>();
    private Adapter adapter;

    /**
     * Index 0 is the id -1 "all" entry. catAdapter is filled from this same list, so spinner
     * positions index straight into it.
     */
    private final ArrayList<Cat> cats = new ArrayList<>();
    /**
     * Holds every subcategory, with the id -1 entry first. spSub shows a filtered subset, so its
     * positions must be read through subAdapter, not this list.
     */
    private final ArrayList<Sub> subsAll = new ArrayList<>();
    // The sub-category CategoryBrowseActivity opened the grid on (-1: none).
    private int initSubId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_grid);

        etQuery = findViewById(R.id.etQuery);
        spCat = findViewById(R.id.spCat);
        spSub = findViewById(R.id.spSub);
        btnApply = findViewById(R.id.btnApply);
        rv = findViewById(R.id.rvProducts);
        progress = findViewById(R.id.progress);

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new Adapter();
        rv.setAdapter(adapter);

        catAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        catAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCat.setAdapter(catAdapter);

        subAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
        subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSub.setAdapter(subAdapter);

        spCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                applySubFilter();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        // Apply re-runs the query with whatever the text box and the two spinners hold at that
        // moment.
        btnApply.setOnClickListener(v -> load());

        // Set only when this screen was opened on one sub-category; -1 means open unfiltered.
        initSubId = getIntent().getIntExtra("sub_id", -1);
        loadMeta();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // auto refresh list; a grid opened on a sub-category first waits for the spinners (loadMeta
        // loads it then), so an unfiltered list can't land after the filtered one
        if (initSubId <= 0 || !catAdapter.isEmpty()) load();
    }

    // -------- meta --------

    private void loadMeta() {
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://shop.example/admin/api/products_meta.php");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) sb.append(line);

                JSONObject json = new JSONObject(sb.toString());
                // If the status is anything but success, or on any exception, the spinners stay
                // empty and no message is shown.
                if ("success".equals(json.optString("status"))) {
                    JSONArray jc = json.getJSONArray("categories");
                    JSONArray js = json.getJSONArray("subcategories");

                    // Cleared first so that rebuilding does not add a second copy of each entry.
                    cats.clear();
                    subsAll.clear();

                    // The entry at position 0 stands for no filter: load adds a category parameter
                    // only for positions above 0.
                    Cat catAll = new Cat();
                    catAll.id = -1;
                    catAll.title = "(همه)";
                    cats.add(catAll);

                    for (int i=0;i<jc.length();i++) {
                        JSONObject o = jc.getJSONObject(i);
                        Cat c = new Cat();
                        // A category with no id gets -1. applySubFilter reads -1 as "show every
                        // subcategory", the same as the "all" entry.
                        c.id = o.optInt("id", -1);
                        c.title = o.optString("title","");
                        cats.add(c);
                    }

                    Sub subAll = new Sub();
                    subAll.id = -1;
                    subAll.title = "(همه)";
                    subAll.categoryId = -1;
                    subsAll.add(subAll);

                    for (int j=0;j<js.length();j++) {
                        JSONObject o = js.getJSONObject(j);
                        Sub s = new Sub();
                        s.id = o.optInt("id", -1);
                        s.categoryId = o.optInt("category_id", -1);
                        s.title = o.optString("title","");
                        subsAll.add(s);
                    }

                    // Spinner adapters may only be changed on the UI thread. applySubFilter runs
                    // before load so that the sub-category from initSubId is already selected when
                    // load reads spSub.
                    runOnUiThread(() -> {
                        catAdapter.clear();
                        catAdapter.addAll(cats);
                        catAdapter.notifyDataSetChanged();
                        applySubFilter();
                        if (initSubId > 0) load();
                    });
                }
            } catch (Exception ignored) {} finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    /**
     * The id -1 entry is always kept. When catId is -1 every subcategory is shown; otherwise only
     * those whose categoryId matches. The selection resets to the first entry, or to the
     * sub-category the grid was opened on when the list holds it.
     */
    private void applySubFilter() {
        int catPos = spCat.getSelectedItemPosition();
        // Before the categories arrive, the selected position can be -1 or past the end of the
        // list; both fall back to catId -1.
        int catId = (catPos >= 0 && catPos < cats.size()) ? cats.get(catPos).id : -1;

        ArrayList<Sub> filtered = new ArrayList<>();
        for (Sub s : subsAll) {
            // Example: with category id 3 selected, the list keeps the "all" entry plus each sub
            // whose categoryId is 3.
            if (s.id == -1 || catId == -1 || s.categoryId == catId) filtered.add(s);
        }
        subAdapter.clear();
        subAdapter.addAll(filtered);
        subAdapter.notifyDataSetChanged();
        int sel = 0;
        // When initSubId is -1 it matches the "all" entry at index 0, so the selection stays 0.
        // When initSubId is in the filtered list, it is selected again on every category change.
        for (int i = 0; i < filtered.size(); i++) if (filtered.get(i).id == initSubId) sel = i;
        spSub.setSelection(sel);
    }

    // -------- list --------

    private void load() {
        progress.setVisibility(ProgressBar.VISIBLE);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                String q = etQuery.getText().toString().trim();
                // The server is sent the category title, not its id; position 0 ("all") sends
                // nothing.
                String cat = (spCat.getSelectedItemPosition() > 0) ? cats.get(spCat.getSelectedItemPosition()).title : "";
                String sub = "";
                if (spSub.getSelectedItemPosition() > 0) {
                    // Read from subAdapter because spSub positions refer to the filtered list.
                    Sub s = subAdapter.getItem(spSub.getSelectedItemPosition());
                    if (s != null) sub = s.title;
                }

                StringBuilder params = new StringBuilder();
                // '&' is added only when a parameter is already present. Example: query "red shoe"
                // with category "Men" gives "q=red+shoe&category=Men".
                if (!q.isEmpty()) params.append("q=").append(URLEncoder.encode(q));
                if (!cat.isEmpty()) params.append(params.length()>0?"&":"").append("category=").append(URLEncoder.encode(cat));
                if (!sub.isEmpty()) params.append(params.length()>0?"&":"").append("sub_category=").append(URLEncoder.encode(sub));

                URL url = new URL("https://shop.example/admin/api/products_list.php" + (params.length()>0 ? "?" + params : ""));
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) sb.append(line);

                JSONObject json = new JSONObject(sb.toString());
                // A non-success status becomes an exception carrying the server message, or "Load
                // failed", so the catch block shows it in a toast.
                if (!"success".equals(json.optString("status"))) throw new Exception(json.optString("message","Load failed"));

                JSONArray items = json.getJSONArray("items");
                final ArrayList<Product> tmp = new ArrayList<>();
                for (int i=0;i<items.length();i++) {
                    JSONObject it = items.getJSONObject(i);
                    Product p = new Product();
                    // getInt throws if an item has no id, which fails the whole load; every other
                    // field falls back to a default.
                    p.id = it.getInt("id");
                    p.title = it.optString("title","");
                    p.brand = it.optString("brand","");
                    p.categoryTitle = it.optString("category_title","");
                    p.subTitle = it.optString("sub_title","");
                    p.size = it.optString("size","");
                    p.price = it.optInt("price", 0);
                    p.label = it.optString("label", "");
                    p.imageUrl = it.optString("image_url","");
                    tmp.add(p);
                }

                // The progress bar is hidden on both the success path and the error path.
                runOnUiThread(() -> {
                    progress.setVisibility(ProgressBar.GONE);
                    data.clear(); data.addAll(tmp); adapter.notifyDataSetChanged();
                });

            } catch (Exception ex) {
                runOnUiThread(() -> {
                    progress.setVisibility(ProgressBar.GONE);
                    Toast.makeText(this, "Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    // -------- adapter --------

    private class Adapter extends RecyclerView.Adapter<VH> {
        @NonNull @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.item_product_card, parent, false);
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH h, int pos) {
            Product p = data.get(pos);
            h.tvTitle.setText(p.title);
            // Example: brand "B", category "C", sub "S" and size "42" give "B • C / S • 42"; the
            // size part is left off when size is empty.
            String line = p.brand + " • " + p.categoryTitle + " / " + p.subTitle;
            if (p.size != null && !p.size.isEmpty()) line += " • " + p.size;
            h.tvBrandCat.setText(line);
            h.tvPrice.setText(formatPrice(p.price));
            h.tvLabel.setText(p.label == null ? "" : p.label);

            if (p.imageUrl != null && !p.imageUrl.isEmpty()) {
                Glide.with(ProductsGridActivity.this).load(p.imageUrl).into(h.img);
            } else {
                // Clearing cancels any Glide load still pending for this recycled holder, so it
                // cannot overwrite the grey placeholder.
                Glide.with(ProductsGridActivity.this).clear(h.img);
                h.img.setImageResource(android.R.color.darker_gray);
            }

            // The listener captures the Product bound here; a later bind to the same holder
            // replaces it.
            h.itemView.setOnClickListener(v -> {
                Intent i = new Intent(ProductsGridActivity.this, ProductDetailActivity.class);
                i.putExtra("product_id", p.id);
                startActivity(i);
            });
        }

        @Override public int getItemCount() { return data.size(); }
    }

    private static class VH extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvTitle, tvBrandCat, tvPrice, tvLabel;
        VH(View v) {
            super(v);
            img = v.findViewById(R.id.imgThumb);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvBrandCat = v.findViewById(R.id.tvBrandCat);
            tvPrice = v.findViewById(R.id.tvPrice);
            tvLabel = v.findViewById(R.id.tvLabel);
        }
    }

    // -------- models --------

    static class Product {
        int id;
        String title, brand, categoryTitle, subTitle, size, imageUrl, label;
        int price;
    }

    static class Cat {
        int id;
        String title;
        /**
         * ArrayAdapter shows toString() as the spinner text, so a null title shows as blank.
         */
        @NonNull @Override public String toString() { return title == null ? "" : title; }
    }

    static class Sub {
        int id;
        int categoryId;
        String title;
        @NonNull @Override public String toString() { return title == null ? "" : title; }
    }
}
