/*
 * Shows product groups in a two-column grid, filtered by category, sub-category, brand and free
 * search text. At start it fetches the filter lists and fills three spinners, applies any category
 * or sub-category passed in the intent, then loads the grid. Picking a category reloads
 * sub-categories and then brands, and picking a sub-category reloads brands. Every request runs on
 * the single-thread executor and posts its result back with runOnUiThread. The lists catIds,
 * subIds and brands run parallel to the spinner items, so a spinner position maps to the value
 * sent to the server, with position 0 meaning "all".
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestProductsActivity extends AppCompatActivity {

    /**
     * Intent extras holding int ids. A missing extra or a value of 0 or less means no initial
     * selection, because only values above 0 are applied.
     */
    public static final String EXTRA_INIT_CATEGORY_ID = "init_category_id";
    public static final String EXTRA_INIT_SUB_ID      = "init_sub_id";

    // Filters API
    private static final String URL_FILTERS = "https://shop.example/admin/api/test_products_filters.php";
    // Grouped list API
    private static final String URL_GROUPS  = "https://shop.example/admin/api/test_products_grouped.php";

    private Spinner spCat, spSub, spBrand;
    private EditText etSearch;
    private Button btnApply, btnReset, btnSearch;
    private RecyclerView recycler;
    private ProgressBar progress;

    private TestProductGridAdapter adapter;
    /**
     * A single thread runs every request one at a time, in the order submitted, so filter reloads
     * and grid loads never overlap each other. It is shut down when the screen is destroyed, and
     * nothing is submitted after that.
     */
    private final ExecutorService exec = Executors.newSingleThreadExecutor();

    /**
     * Position n of spCat maps to catIds[n]. Index 0 always holds 0 for "All categories", and a 0
     * is left out of request URLs by buildParams and loadBrands.
     */
    private List<Integer> catIds = new ArrayList<>();
    /**
     * Parallel to spSub's items. loadSubcats replaces the whole list on the UI thread at the same
     * moment it swaps the spinner adapter.
     */
    private List<Integer> subIds = new ArrayList<>();
    private List<String>  brands = new ArrayList<>(); // internal (code), first "" for All
    /**
     * Initial ids read from the intent. initSubId is cleared to 0 after its first use, so it is
     * applied once.
     */
    private int initCatId = 0, initSubId = 0;
    /**
     * Makes sure loadFiltersInitial triggers the first grid load only once.
     */
    private boolean initApplied = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_products);

        // --- Tabs ---
        View tabHome   = findViewById(R.id.tabHome);
        View tabAds    = findViewById(R.id.tabAds);
        View tabLikes  = findViewById(R.id.tabLikes);
        View tabReport = findViewById(R.id.tabReport);
        // Any tab may be missing from the layout, so every loop skips null entries.
        final View[] tabs = {tabHome, tabAds, tabLikes, tabReport};
        Runnable clearTabs = () -> { for (View t : tabs) if (t != null) t.setSelected(false); };
        for (View t : tabs) {
            if (t == null) continue;
            t.setOnClickListener(v -> {
                // Deselects every tab before selecting the tapped one, so only one tab shows as
                // selected before it navigates.
                clearTabs.run(); v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabReport)      startActivity(new Intent(this, ServicesActivity.class));
                else if (id == R.id.tabAds)    startActivity(new Intent(this, UsedListActivity.class));
                else if (id == R.id.tabLikes)  startActivity(new Intent(this, CartActivity.class));
                else if (id == R.id.tabHome)   startActivity(new Intent(this, DashboardActivity.class));
            });
        }

        // --- Collapsible rows ---
        TextView tvSearchToggle = findViewById(R.id.tvSearchToggle);
        TextView tvFilterToggle = findViewById(R.id.tvFilterToggle);
        View rowSearch  = findViewById(R.id.rowSearch);
        View rowFilters = findViewById(R.id.rowFilters);
        // Flips rowSearch between shown and hidden and swaps the label and chevron to match: down
        // when the row is now hidden, up when it is now shown.
        Runnable toggleSearch = () -> {
            boolean searchShown = rowSearch.getVisibility() == View.VISIBLE;
            rowSearch.setVisibility(searchShown ? View.GONE : View.VISIBLE);
            tvSearchToggle.setText(searchShown ? "نمایش جستجو" : "پنهان کردن جستجو");
            tvSearchToggle.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(searchShown ? R.drawable.ic_chevron_down_33747b : R.drawable.ic_chevron_up_33747b),
                    null, null, null);
        };
        Runnable toggleFilters = () -> {
            boolean filtersShown = rowFilters.getVisibility() == View.VISIBLE;
            rowFilters.setVisibility(filtersShown ? View.GONE : View.VISIBLE);
            tvFilterToggle.setText(filtersShown ? "نمایش فیلترها" : "پنهان کردن فیلترها");
            tvFilterToggle.setCompoundDrawablesWithIntrinsicBounds(
                    getDrawable(filtersShown ? R.drawable.ic_chevron_down_33747b : R.drawable.ic_chevron_up_33747b),
                    null, null, null);
        };
        tvSearchToggle.setOnClickListener(v -> toggleSearch.run());
        tvFilterToggle.setOnClickListener(v -> toggleFilters.run());

        // --- Back: open category picker ---
        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new View.OnClickListener() { @Override public void onClick(View v) {
            Intent i = new Intent(TestProductsActivity.this, TestCategoryPickerActivity.class);
            startActivity(i);
        }});

        // --- Views
        spCat    = findViewById(R.id.spCat);
        spSub    = findViewById(R.id.spSub);
        spBrand  = findViewById(R.id.spBrand);
        etSearch = findViewById(R.id.etSearch);
        btnApply = findViewById(R.id.btnApply);
        btnReset = findViewById(R.id.btnReset);
        btnSearch= findViewById(R.id.btnSearch);
        recycler = findViewById(R.id.testRecycler);
        progress = findViewById(R.id.testProgress);

        // Two columns, with 6 dp spacing converted to pixels by dp().
        GridLayoutManager glm = new GridLayoutManager(this, 2);
        recycler.setLayoutManager(glm);
        recycler.addItemDecoration(new TestGridSpacingDecoration(dp(6)));
        adapter = new TestProductGridAdapter(group -> {
            Intent i = new Intent(this, ProductDetailActivity.class);
            i.putExtra("product_id", group.repId); // open representative product
            startActivity(i);
        });
        recycler.setAdapter(adapter);

        // Buttons
        btnApply.setOnClickListener(v -> loadGroups());
        // The filters are cleared first so that the buildParams call inside loadGroups reads the
        // "All" positions and an empty search.
        btnReset.setOnClickListener(v -> { resetFilters(); loadGroups(); });
        btnSearch.setOnClickListener(v -> loadGroups());
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Either the keyboard's search action or an Enter key event starts a load. Returning
            // true consumes the event.
            boolean trigger = (actionId == EditorInfo.IME_ACTION_SEARCH)
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
            if (trigger) { loadGroups(); return true; }
            return false;
        });

        // Read before loadFiltersInitial so its UI callback and loadSubcats can see the requested
        // ids.
        initCatId = getIntent().getIntExtra(EXTRA_INIT_CATEGORY_ID, 0);
        initSubId = getIntent().getIntExtra(EXTRA_INIT_SUB_ID, 0);

        // Cascading behaviors
        spCat.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A position outside catIds, such as before the filters have loaded, falls back to
                // 0, meaning all categories.
                int catId = (position >= 0 && position < catIds.size()) ? catIds.get(position) : 0;
                // Passing true makes loadSubcats refresh brands once the new sub-category list is
                // in place.
                loadSubcats(catId, true);
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });
        spSub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Integer catId = getSelected(catIds, spCat.getSelectedItemPosition());
                Integer subId = getSelected(subIds, spSub.getSelectedItemPosition());
                loadBrands(catId, subId);
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });

        loadFiltersInitial();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets tasks already queued finish. The loaders check isShutdown so they stop queuing new
        // work.
        exec.shutdown();
    }

    /**
     * Position 0 is the "All" entry in each spinner. A spinner with no adapter is skipped, for
     * example when the filters request failed.
     */
    private void resetFilters() {
        if (spCat.getAdapter()   != null) spCat.setSelection(0);
        if (spSub.getAdapter()   != null) spSub.setSelection(0);
        if (spBrand.getAdapter() != null) spBrand.setSelection(0);
        etSearch.setText("");
    }

    /**
     * Fetches the unfiltered filter lists and rebuilds all three parallel lists. On the UI thread
     * it then installs the adapters, applies the initial category and starts the first grid load.
     */
    private void loadFiltersInitial() {
        exec.submit(() -> {
            try {
                String json = httpGet(URL_FILTERS);
                JSONObject root = new JSONObject(json);
                // Any failure here leaves the spinners empty; the grid then loads unfiltered.
                if (!root.optBoolean("success", false)) { runOnUiThread(this::loadGroups); return; }

                // Categories
                List<String> catTitles = new ArrayList<>();
                // Putting the sentinel first keeps catIds index-aligned with catTitles. For
                // example, with categories 7 and 9, titles [All, A, B] map to ids [0, 7, 9].
                catTitles.add("All categories"); catIds.clear(); catIds.add(0);
                JSONArray cats = root.optJSONArray("categories");
                if (cats != null) for (int i=0;i<cats.length();i++){
                    JSONObject c = cats.getJSONObject(i);
                    catIds.add(c.optInt("id")); catTitles.add(c.optString("title",""));
                }

                // Sub-categories
                List<String> subTitles = new ArrayList<>();
                subTitles.add("All sub-categories"); subIds.clear(); subIds.add(0);
                JSONArray subs = root.optJSONArray("sub_categories");
                if (subs != null) for (int i=0;i<subs.length();i++){
                    JSONObject s = subs.getJSONObject(i);
                    subIds.add(s.optInt("id")); subTitles.add(s.optString("title",""));
                }

                // Brands (codes). Blank first
                List<String> brandTitles = new ArrayList<>();
                brandTitles.add("All brands"); brands.clear(); brands.add("");
                JSONArray brs = root.optJSONArray("brands");
                if (brs != null) for (int i=0;i<brs.length();i++){
                    String br = brs.getString(i); brands.add(br); brandTitles.add(br);
                }

                runOnUiThread(() -> {
                    spCat.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, catTitles));
                    spSub.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, subTitles));
                    spBrand.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, brandTitles));

                    // If the requested category is not in the list (indexOf returns -1), the
                    // spinner stays on "All", but the flag is still set and the grid still loads.
                    // Selecting the category fires spCat's listener, whose loadSubcats call then
                    // applies initSubId.
                    if (!initApplied && initCatId > 0) {
                        int idx = catIds.indexOf(initCatId);
                        if (idx >= 0) spCat.setSelection(idx);
                        initApplied = true;
                        loadGroups();
                    } else if (!initApplied) {
                        initApplied = true;
                        loadGroups();
                    }
                });
            } catch (Exception ignored) { runOnUiThread(this::loadGroups); }
        });
    }

    /**
     * Fetches the sub-categories of catId and swaps spSub's list. catId is always sent, including
     * 0.
     */
    private void loadSubcats(int catId, boolean chainBrands) {
        if (exec.isShutdown()) return;
        exec.submit(() -> {
            try {
                String url = URL_FILTERS + "?category_id=" + catId;
                String json = httpGet(url);
                JSONObject root = new JSONObject(json);
                // On an unsuccessful response the current sub-category list stays as it is, with
                // no message to the user.
                if (!root.optBoolean("success", false)) return;

                List<String> subTitles = new ArrayList<>();
                List<Integer> ids = new ArrayList<>();
                subTitles.add("All sub-categories"); ids.add(0);

                JSONArray subs = root.optJSONArray("sub_categories");
                if (subs != null) for (int i=0;i<subs.length();i++){
                    JSONObject s = subs.getJSONObject(i);
                    ids.add(s.optInt("id")); subTitles.add(s.optString("title",""));
                }

                runOnUiThread(() -> {
                    // The ids change with the spinner's items, on the UI thread that reads them.
                    subIds = ids;
                    spSub.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, subTitles));
                    // A requested sub-category that is not found leaves the selection at "All",
                    // but the grid is still reloaded.
                    if (initSubId > 0) {
                        int idx = subIds.indexOf(initSubId);
                        if (idx >= 0) spSub.setSelection(idx);
                        initSubId = 0; // one-time
                        loadGroups(); // the grid shows the requested sub-category
                    }
                    // Reads the selections after the adapter swap, so brands are fetched for the
                    // new sub-category list.
                    if (chainBrands) {
                        Integer cat = getSelected(catIds, spCat.getSelectedItemPosition());
                        Integer sub = getSelected(subIds, spSub.getSelectedItemPosition());
                        loadBrands(cat, sub);
                    }
                });
            } catch (Exception ignored) {}
        });
    }

    /**
     * Fetches the brand codes for the given ids. Only ids above 0 are added: (3, 0) gives
     * "?category_id=3", (0, 7) gives "?sub_category_id=7", (3, 7) joins both with "&", and (0, 0)
     * leaves just "?".
     */
    private void loadBrands(Integer catId, Integer subId) {
        if (exec.isShutdown()) return;
        exec.submit(() -> {
            try {
                StringBuilder url = new StringBuilder(URL_FILTERS + "?");
                if (catId != null && catId > 0) url.append("category_id=").append(catId);
                if (subId != null && subId > 0) url.append(catId != null && catId>0 ? "&" : "")
                        .append("sub_category_id=").append(subId);

                String json = httpGet(url.toString());
                JSONObject root = new JSONObject(json);
                if (!root.optBoolean("success", false)) return;

                List<String> brandTitles = new ArrayList<>();
                // Index 0 is "" so that "All brands" sends no brand parameter in buildParams.
                brandTitles.add("All brands"); brands.clear(); brands.add("");

                JSONArray br = root.optJSONArray("brands");
                if (br != null) for (int i=0;i<br.length();i++){
                    String code = br.getString(i); brands.add(code); brandTitles.add(code);
                }

                // Only the adapter swap runs on the UI thread. The brands list has already been
                // rebuilt on the worker thread.
                runOnUiThread(() -> spBrand.setAdapter(
                        new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, brandTitles)));
            } catch (Exception ignored) {}
        });
    }

    // Grouped loader
    private void loadGroups() {
        // Does nothing once the screen is destroyed. Otherwise the progress bar shows straight
        // away, before the request is queued.
        if (exec.isShutdown()) return;
        progress.setVisibility(View.VISIBLE);
        exec.submit(() -> {
            try {
                // The query reflects the selections as they are when the task runs on the
                // executor, not when it was queued.
                String params = buildParams();
                String json = httpGet(URL_GROUPS + params);
                JSONObject root = new JSONObject(json);
                // A response without "success": true hides the progress bar and shows "API error".
                // No item list is replaced.
                if (!root.optBoolean("success", false)) {
                    runOnUiThread(() -> { progress.setVisibility(View.GONE); Toast.makeText(this, "API error", Toast.LENGTH_LONG).show(); });
                    return;
                }
                ArrayList<TestProductGroup> items = new ArrayList<>();
                JSONArray arr = root.optJSONArray("data");
                if (arr != null) for (int i=0;i<arr.length();i++){
                    JSONObject o = arr.getJSONObject(i);
                    TestProductGroup g = new TestProductGroup();
                    g.groupKey = o.optString("group_key","");
                    g.repId    = o.optInt("rep_id", 0);
                    g.title    = o.optString("title","");
                    g.titlePersian = o.optString("title_persian","");
                    // A missing "image" gives null rather than an empty string.
                    g.imageUrl = o.optString("image", null);
                    // The price bounds are set only when the key is present and not null.
                    // Otherwise they keep the group's default values.
                    if (!o.isNull("min_price")) g.minPrice = o.optInt("min_price");
                    if (!o.isNull("max_price")) g.maxPrice = o.optInt("max_price");
                    g.variantCount = o.optInt("variant_count",0);
                    g.discountPercent = o.optInt("discount_percent",0);
                    g.brand = o.optString("brand","");
                    items.add(g);
                }
                // Hides the progress bar and hands the whole parsed list to the adapter in one
                // call.
                runOnUiThread(() -> { progress.setVisibility(View.GONE); adapter.setItems(items); });
            } catch (Exception e) {
                // Any failure (HTTP status, timeout or bad JSON) hides the progress bar and shows
                // "Load failed".
                runOnUiThread(() -> { progress.setVisibility(View.GONE); Toast.makeText(this, "Load failed", Toast.LENGTH_LONG).show(); });
            }
        });
    }

    /**
     * Builds a query string from the current filters, using first to decide whether a "&" is
     * needed. Example: category 5, sub-category 0, brand "AB" and search "red cap" give
     * "?category_id=5&brand=AB&q=red+cap". With nothing set the result is just "?".
     */
    private String buildParams() {
        Integer catId = getSelected(catIds, spCat.getSelectedItemPosition());
        Integer subId = getSelected(subIds, spSub.getSelectedItemPosition());
        String brand  = (spBrand.getSelectedItemPosition() >= 0 && spBrand.getSelectedItemPosition() < brands.size())
                ? brands.get(spBrand.getSelectedItemPosition()) : "";
        String q      = etSearch.getText().toString().trim();

        StringBuilder sb = new StringBuilder("?");
        boolean first = true;
        if (catId != null && catId > 0) { sb.append("category_id=").append(catId); first=false; }
        if (subId != null && subId > 0) { sb.append(first?"":"&").append("sub_category_id=").append(subId); first=false; }
        if (!TextUtils.isEmpty(brand))  { sb.append(first?"":"&").append("brand=").append(urlEnc(brand)); first=false; }
        if (!TextUtils.isEmpty(q))      { sb.append(first?"":"&").append("q=").append(urlEnc(q)); }
        return sb.toString();
    }

    // Helpers
    private static Integer getSelected(List<Integer> ids, int index) {
        return (index >= 0 && index < ids.size()) ? ids.get(index) : 0;
    }
    /**
     * Makes a GET request with a 12 s connect timeout and a 15 s read timeout. Any status other
     * than 200 throws. The body is read as UTF-8 with line breaks dropped, and the connection is
     * closed in finally on every path.
     */
    private static String httpGet(String urlStr) throws Exception {
        HttpURLConnection con = (HttpURLConnection) new URL(urlStr).openConnection();
        try {
            con.setConnectTimeout(12000); con.setReadTimeout(15000); con.connect();
            int code = con.getResponseCode(); if (code != 200) throw new RuntimeException("HTTP " + code);
            BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(); String line; while ((line = br.readLine()) != null) sb.append(line);
            br.close(); return sb.toString();
        } finally { con.disconnect(); }
    }
    /**
     * Form-encodes the text as UTF-8, turning a space into '+'. It returns "" if encoding throws.
     */
    private static String urlEnc(String s) { try { return URLEncoder.encode(s, "UTF-8"); } catch (Exception e) { return ""; } }
    /**
     * Converts dp to pixels, rounded. For example, 6 dp at density 2.0 gives 12 px.
     */
    private int dp(int v) { float d = getResources().getDisplayMetrics().density; return Math.round(v * d); }
}
