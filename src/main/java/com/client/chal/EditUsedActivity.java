/*
 * Loads one used-item ad into an edit form and posts the changes back. onCreate binds the views
 * and listeners, then loadMetaThenItem fetches the category, sub-category, level and type lists on
 * a worker thread and fills the spinners and chip groups. It then fetches the ad and preselects
 * each control by matching titles. Sub-categories are held in one full list and shown filtered by
 * category id through applySubFilter. save form-encodes the fields with append and posts them, and
 * every network result reaches the views through runOnUiThread.
 */
package com.client.chal;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.chip.ChipGroup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class EditUsedActivity extends AppCompatActivity {

    /* ================= COLORS ================= */
    private static final int BRAND_COLOR = 0xFF33747B;
    private static final int CHIP_TEXT = 0xFF374047;

    EditText etCode, etTitle, etPrice, etDescription, etBrand, etYear, etSize, etColor;
    Spinner spCategory, spSubCategory;
    ChipGroup cgLevel, cgType;
    Button btnSave, btnImages;
    ProgressBar progress;

    SessionManager session;
    /**
     * Ad id from the "item_id" extra, 0 when the extra is absent; sent unchanged to the load
     * request, the update request and the image screen.
     */
    int itemId;

    // META
    ArrayList<Cat> cats = new ArrayList<>();
    /**
     * Every sub-category from the meta response; the sub spinner only ever shows the subset whose
     * category equals the chosen category id.
     */
    ArrayList<Sub> subsAll = new ArrayList<>();
    ArrayList<Lvl> levels = new ArrayList<>();
    ArrayList<Typ> types = new ArrayList<>();

    ArrayAdapter<Cat> catAdapter;
    ArrayAdapter<Sub> subAdapter;

    // selected (title match)
    String currentCatTitle = "";
    /**
     * Written from the loaded ad on the worker thread and read in the UI callback it posts. The ad
     * gives titles, not ids, so preselection compares these against each option's title and falls
     * back to the first option when none match.
     */
    String currentSubTitle = "";
    String currentLevelTitle = "";
    String currentTypeTitle = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_used);

        findViewById(R.id.btnBack).setOnClickListener(v -> startActivity(new Intent(this, UsedListActivity.class)));

        // bottom tabs
        View tabHome = findViewById(R.id.tabHome);
        View tabAds = findViewById(R.id.tabAds);
        View tabLikes = findViewById(R.id.tabLikes);
        View tabReport = findViewById(R.id.tabReport);
        final View[] tabs = new View[]{tabHome, tabAds, tabLikes, tabReport};
        if (tabHome != null) tabAds.setSelected(true);
        // Deselects every non-null tab so that, after the click handler runs, only the tapped tab
        // shows as selected.
        Runnable clearTabs = () -> {
            for (View t : tabs) if (t != null) t.setSelected(false);
        };
        for (View t : tabs) {
            if (t == null) continue;
            t.setOnClickListener(v -> {
                clearTabs.run();
                v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabReport) {
                    startActivity(new Intent(this, ServicesActivity.class));
                } else if (id == R.id.tabAds) {
                    startActivity(new Intent(this, UsedListActivity.class));
                } else if (id == R.id.tabLikes) {
                    startActivity(new Intent(this, CartActivity.class));
                } else if (id == R.id.tabHome) {
                    startActivity(new Intent(this, DashboardActivity.class));
                }
            });
        }

        session = new SessionManager(this);
        itemId = getIntent().getIntExtra("item_id", 0);

        etCode = findViewById(R.id.etCode);
        etTitle = findViewById(R.id.etTitle);
        etPrice = findViewById(R.id.etPrice);
        etDescription = findViewById(R.id.etDescription);
        etBrand = findViewById(R.id.etBrand);
        etYear = findViewById(R.id.etYear);
        etSize = findViewById(R.id.etSize);
        etColor = findViewById(R.id.etColor);

        spCategory = findViewById(R.id.spCategory);
        spSubCategory = findViewById(R.id.spSubCategory);

        cgLevel = findViewById(R.id.cgLevel);
        cgType = findViewById(R.id.cgType);

        btnSave = findViewById(R.id.btnSave);
        btnImages = findViewById(R.id.btnImages);
        progress = findViewById(R.id.progress);

        // Passes whatever code is currently in the field, including edits not yet saved.
        btnImages.setOnClickListener(v -> {
            Intent ii = new Intent(EditUsedActivity.this, UploadImagesActivity.class);
            ii.putExtra("item_id", itemId);
            ii.putExtra("code", etCode.getText().toString());
            startActivity(ii);
        });

        btnSave.setOnClickListener(v -> save());

        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is bounds-checked because cats can be empty or replaced while the
                // spinner still holds an older position. A sub-category that already belongs to
                // the category (the loaded ad's) is kept.
                Sub cur = (Sub) spSubCategory.getSelectedItem();
                // Example: the loaded ad is in category 7 at index 2, and its sub-category with
                // category 7 is already selected when this fires for position 2, so no refilter
                // happens. Picking a category with another id refilters and resets the sub spinner
                // to that category's first entry.
                if (position >= 0 && position < cats.size() && (cur == null || cur.category != cats.get(position).id)) applySubFilter(cats.get(position).id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Loading starts only after every listener is attached, so the selections the load makes
        // go through the category listener above.
        loadMetaThenItem();
    }

    /* ================= META + THEN ITEM ================= */

    private void loadMetaThenItem() {
        // Stays visible until either the final success callback or the error callback hides it.
        progress.setVisibility(View.VISIBLE);

        // Network calls run off the main thread, where Android would throw
        // NetworkOnMainThreadException; every view change is posted back with runOnUiThread.
        new Thread(() -> {
            HttpURLConnection conn = null, itemConn = null;
            try {
                // META
                URL url = new URL("https://shop.example/admin/api/used_meta.php");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) sb.append(line);

                JSONObject json = new JSONObject(sb.toString());
                // A non-success status throws into the catch below, which closes the screen, so
                // the ad itself is never requested when meta fails.
                if (!"success".equals(json.optString("status"))) throw new Exception("Meta failed");

                JSONArray catsArr = json.optJSONArray("categories");
                JSONArray subsArr = json.optJSONArray("subcategories");
                JSONArray levelsArr = json.optJSONArray("levels");
                JSONArray typesArr = json.optJSONArray("types");

                // The lists are cleared before refilling, so they hold only this response. A
                // missing array leaves its list empty, and a missing "id" or "title" field throws
                // and fails the whole load.
                cats.clear();
                subsAll.clear();
                levels.clear();
                types.clear();

                if (catsArr != null) {
                    for (int i = 0; i < catsArr.length(); i++) {
                        JSONObject c = catsArr.getJSONObject(i);
                        Cat cc = new Cat();
                        cc.id = c.getInt("id");
                        cc.title = c.getString("title");
                        cats.add(cc);
                    }
                }
                if (subsArr != null) {
                    for (int i = 0; i < subsArr.length(); i++) {
                        JSONObject s = subsArr.getJSONObject(i);
                        Sub ss = new Sub();
                        ss.id = s.getInt("id");
                        ss.category = s.getInt("category");
                        ss.title = s.getString("title");
                        subsAll.add(ss);
                    }
                }
                if (levelsArr != null) {
                    for (int i = 0; i < levelsArr.length(); i++) {
                        JSONObject l = levelsArr.getJSONObject(i);
                        Lvl ll = new Lvl();
                        ll.id = l.getInt("id");
                        ll.title = l.getString("title");
                        levels.add(ll);
                    }
                }
                if (typesArr != null) {
                    for (int i = 0; i < typesArr.length(); i++) {
                        JSONObject t = typesArr.getJSONObject(i);
                        Typ tt = new Typ();
                        tt.id = t.getInt("id");
                        tt.title = t.getString("title");
                        types.add(tt);
                    }
                }

                // Posted before the ad request, so on the main thread it runs before the second
                // post below, and catAdapter and subAdapter exist by the time that post reads
                // them.
                runOnUiThread(() -> {
                    // categories adapter
                    catAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cats);
                    catAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spCategory.setAdapter(catAdapter);

                    // sub adapter (empty, will be filtered)
                    subAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
                    subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spSubCategory.setAdapter(subAdapter);

                    // chips
                    buildChips(cgLevel, levels, null);
                    buildChips(cgType, types, null);
                });

                // THEN ITEM GET
                URL itemUrl = new URL("https://shop.example/admin/api/used_get.php");
                itemConn = (HttpURLConnection) itemUrl.openConnection();
                itemConn.setRequestMethod("POST");
                itemConn.setDoOutput(true);
                itemConn.setRequestProperty("Authorization", session.getToken());

                // Form-encoded body, e.g. token "ab c" and itemId 42 give "token=ab+c&item_id=42".
                // The token also travels in the Authorization header.
                String body = "token=" + URLEncoder.encode(session.getToken(), "UTF-8")
                        + "&item_id=" + URLEncoder.encode(String.valueOf(itemId), "UTF-8");
                itemConn.getOutputStream().write(body.getBytes("UTF-8"));

                BufferedReader br2 = new BufferedReader(new InputStreamReader(itemConn.getInputStream(), "UTF-8"));
                StringBuilder sb2 = new StringBuilder();
                String line2;
                while ((line2 = br2.readLine()) != null) sb2.append(line2);

                JSONObject itemResp = new JSONObject(sb2.toString());
                if (!"success".equals(itemResp.optString("status"))) throw new Exception("Load item failed");

                JSONObject item = itemResp.getJSONObject("item");

                // opt getters with defaults turn missing fields into empty strings and a missing
                // price into 0. A missing "item" object throws above and takes the error path.
                String title = item.optString("title", "");
                int price = item.optInt("price", 0);
                String code = item.optString("code", "");
                currentCatTitle = item.optString("category", "");
                currentSubTitle = item.optString("sub_category", "");
                currentLevelTitle = item.optString("level", "");
                currentTypeTitle = item.optString("type", "");

                String desc = item.optString("description", "");
                String brand = item.optString("brand", "");
                String year = item.optString("year", "");
                String size = item.optString("size", "");
                String color = item.optString("color", "");

                runOnUiThread(() -> {
                    // text fields
                    etTitle.setText(title);
                    // A price of 0 is shown as an empty field, so save's required check then asks
                    // for a value.
                    etPrice.setText(price != 0 ? String.valueOf(price) : "");
                    etCode.setText(code);
                    etDescription.setText(desc);
                    etBrand.setText(brand);
                    etYear.setText(year);
                    etSize.setText(size);
                    etColor.setText(color);

                    // category select -> then filter subcategories
                    int catIndex = 0;
                    // Example: cats titled "Bikes", "Skis", "Boots" and an ad category "Skis" give
                    // catIndex 1. An unmatched title leaves index 0, the first category.
                    for (int i = 0; i < cats.size(); i++) {
                        if (cats.get(i).title.equals(currentCatTitle)) {
                            catIndex = i;
                            break;
                        }
                    }
                    spCategory.setSelection(catIndex);
                    // filter subcategories by the chosen category id
                    int chosenCatId = cats.isEmpty() ? -1 : cats.get(catIndex).id;
                    applySubFilter(chosenCatId);

                    // sub select
                    int subIndex = 0;
                    // Searches the already filtered adapter. applySubFilter has just selected
                    // position 0, so an unmatched sub title keeps the first entry.
                    for (int i = 0; i < subAdapter.getCount(); i++) {
                        Sub s = subAdapter.getItem(i);
                        if (s != null && s.title.equals(currentSubTitle)) {
                            subIndex = i;
                            break;
                        }
                    }
                    spSubCategory.setSelection(subIndex);

                    // check chips
                    buildChips(cgLevel, levels, currentLevelTitle);
                    buildChips(cgType, types, currentTypeTitle);

                    progress.setVisibility(View.GONE);
                });
            } catch (Exception e) {
                // Any failure in either request or in parsing hides the spinner, shows the
                // exception message and closes the screen.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Load error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                });
            } finally {
                // Runs on success and failure, and disconnects whichever connections were opened.
                if (conn != null) conn.disconnect();
                if (itemConn != null) itemConn.disconnect();
            }
        }).start();
    }

    /* ================= CHIPS ================= */

    private void buildChips(ChipGroup group, ArrayList<?> list, String selectedTitle) {
        // Clearing first makes each call replace the group's chips instead of appending a second
        // set.
        group.removeAllViews();

        // selected first
        for (int pass = 0; pass < 2; pass++) {
            for (Object o : list) {
                // Every element must be a Lvl or a Typ; any other type fails the Typ cast with
                // ClassCastException.
                String title = (o instanceof Lvl) ? ((Lvl) o).title : ((Typ) o).title;
                // A null or empty selectedTitle selects nothing.
                boolean wantSelected = !TextUtils.isEmpty(selectedTitle) && selectedTitle.equals(title);

                if (pass == 0 && !wantSelected) continue;
                if (pass == 1 && wantSelected) continue;

                Chip chip = new Chip(this);
                chip.setChipDrawable(ChipDrawable.createFromAttributes(this, null, 0, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice));
                chip.setText(title);
                chip.setCheckable(true);
                chip.setClickable(true);

                chip.setRippleColor(ColorStateList.valueOf(0x2033747B));
                chip.setChipStrokeWidth(1f);
                chip.setChipStrokeColor(ColorStateList.valueOf(BRAND_COLOR));

                // setChecked runs before the listener below is attached, so the checked colors are
                // set here directly. The listener keeps colors in step with later checks.
                if (wantSelected) {
                    chip.setChipBackgroundColor(ColorStateList.valueOf(BRAND_COLOR));
                    chip.setTextColor(0xFFFFFFFF);
                    chip.setChecked(true);
                } else {
                    chip.setChipBackgroundColor(ColorStateList.valueOf(0xFFFFFFFF));
                    chip.setTextColor(BRAND_COLOR);
                }

                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Chip c = (Chip) buttonView;
                    if (isChecked) {
                        c.setChipBackgroundColor(ColorStateList.valueOf(BRAND_COLOR));
                        c.setTextColor(0xFFFFFFFF);
                    } else {
                        c.setChipBackgroundColor(ColorStateList.valueOf(0xFFFFFFFF));
                        c.setTextColor(BRAND_COLOR);
                    }
                });

                group.addView(chip);
            }
        }
    }

    /**
     * Replaces the sub spinner's contents with the subset of subsAll matching categoryId. Example:
     * subs 1 and 2 in category 5 and sub 3 in category 6; applySubFilter(5) shows 1 and 2 and
     * selects 1. subAdapter must already be set, which the meta UI post does.
     */
    private void applySubFilter(int categoryId) {
        ArrayList<Sub> filtered = new ArrayList<>();
        for (Sub s : subsAll) {
            if (s.category == categoryId) filtered.add(s);
        }
        subAdapter.clear();
        subAdapter.addAll(filtered);
        subAdapter.notifyDataSetChanged();
        if (!filtered.isEmpty()) spSubCategory.setSelection(0);
    }

    /**
     * Returns the checked chip's text, or "" when nothing is checked or the id resolves to no
     * chip. save sends this text as the level or type.
     */
    private String getCheckedChipText(ChipGroup group) {
        int id = group.getCheckedChipId();
        if (id == View.NO_ID) return "";
        Chip chip = group.findViewById(id);
        return chip != null ? String.valueOf(chip.getText()) : "";
    }

    /* ================= SAVE ================= */

    private void save() {
        // basic validation
        if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
            // Only title and price are required. Whitespace-only input counts as empty, and
            // checking stops at the first empty field.
            etTitle.setError("Required");
            return;
        }
        if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
            etPrice.setError("Required");
            return;
        }

        // Read on the main thread before the worker starts, so the request uses the chips as they
        // were when Save was pressed.
        String selectedLevel = getCheckedChipText(cgLevel);
        String selectedType = getCheckedChipText(cgType);

        progress.setVisibility(View.VISIBLE);
        // Disabled while the request is in flight to avoid repeat posts; both the response and
        // error callbacks re-enable it.
        btnSave.setEnabled(false);

        new Thread(() -> {
            HttpURLConnection c = null;
            try {
                URL url = new URL("https://shop.example/admin/api/used_update.php");
                c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Authorization", session.getToken());
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");

                Cat selCat = (Cat) spCategory.getSelectedItem();
                Sub selSub = (Sub) spSubCategory.getSelectedItem();

                StringBuilder d = new StringBuilder();
                append(d, "token", session.getToken());
                append(d, "item_id", String.valueOf(itemId));

                // Category and sub-category go out as ids, though the load matched them by title;
                // no selection sends an empty value.
                append(d, "category", selCat == null ? "" : String.valueOf(selCat.id));
                append(d, "sub_category", selSub == null ? "" : String.valueOf(selSub.id));

                append(d, "title", etTitle.getText().toString().trim());
                append(d, "price", etPrice.getText().toString().trim());
                append(d, "description", etDescription.getText().toString().trim());
                append(d, "brand", etBrand.getText().toString().trim());

                append(d, "level", selectedLevel);
                append(d, "type", selectedType);

                append(d, "year", etYear.getText().toString().trim());
                append(d, "size", etSize.getText().toString().trim());
                append(d, "color", etColor.getText().toString().trim());

                OutputStream os = c.getOutputStream();
                os.write(d.toString().getBytes("UTF-8"));
                os.flush();

                BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                StringBuilder sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) sb.append(line);

                // A body that isn't JSON throws into the catch, which keeps the form open with an
                // error toast.
                JSONObject resp = new JSONObject(sb.toString());

                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnSave.setEnabled(true);

                    // Success closes the screen. Any other status keeps the form and shows the
                    // server's "message", or "Unknown" when absent.
                    if ("success".equals(resp.optString("status"))) {
                        Toast.makeText(this, "Saved", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(this, "Error: " + resp.optString("message", "Unknown"), Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnSave.setEnabled(true);
                    Toast.makeText(this, "Save error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (c != null) c.disconnect(); }
        }).start();
    }

    /**
     * Adds one URL-encoded key=value pair and prefixes "&" for every pair after the first; a null
     * value is sent empty. Example: appending title "A&B" to a non-empty body adds "&title=A%26B".
     */
    private void append(StringBuilder sb, String k, String v) throws UnsupportedEncodingException {
        if (sb.length() > 0) sb.append('&');
        sb.append(URLEncoder.encode(k, "UTF-8")).append('=')
                .append(URLEncoder.encode(v == null ? "" : v, "UTF-8"));
    }

    /* ================= MODELS ================= */

    static class Cat {
        int id;
        String title;

        /**
         * The spinner adapters render items through toString, so this title is what the user sees
         * and picks.
         */
        @Override
        public String toString() {
            return title;
        }
    }

    static class Sub {
        /**
         * category holds the owning Cat's id; applySubFilter and the category listener compare it
         * with Cat.id.
         */
        int id, category;
        String title;

        @Override
        public String toString() {
            return title;
        }
    }

    /**
     * Lvl and Typ need no toString because buildChips reads their title directly as chip text.
     */
    static class Lvl {
        int id;
        String title;
    }

    static class Typ {
        int id;
        String title;
    }
}
