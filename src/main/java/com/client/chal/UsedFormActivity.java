/*
 * Shows a form for posting a used item and sends it to a server. onCreate wires the bottom tabs,
 * binds the fields, fills defaults and calls loadMeta. loadMeta fetches categories, subcategories,
 * levels and types on a background thread, fills four shared lists, then installs the spinner
 * adapters and chip groups on the UI thread. Picking a category calls applySubFilter, which
 * refills the subcategory spinner from subsAll. Submit checks title and price, then submitForm
 * posts a URL-encoded body built with append and val, and on success opens the image upload screen
 * with the returned id and code.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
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
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class UsedFormActivity extends AppCompatActivity {

    /**
     * Bound once in onCreate; etCode, etStatus, etColor and etPin get defaults there, and every
     * field is sent by submitForm through val or a trim.
     */
    EditText etCode, etTitle, etPrice, etDescription, etBrand, etYear, etSize, etColor, etReceipt, etStatus, etComment, etPin, etInstagram, etWhatsapp, etCity, etName, etPhone;
    CheckBox cbReceipt;
    Spinner spCategory, spSubCategory;
    ChipGroup cgLevel, cgType;
    Button btnSubmit, btnCancel;
    ProgressBar progress;

    /**
     * Its token goes out twice per submit, as the Authorization header and as the "token" form
     * field.
     */
    SessionManager session;

    // Meta data
    List<Cat> cats = new ArrayList<>();
    /**
     * Holds every subcategory from the meta response; only the subset copied in by applySubFilter
     * is ever shown.
     */
    List<Sub> subsAll = new ArrayList<>();
    /**
     * Filled on the loader thread; loadMeta copies them before handing them to buildChips.
     */
    ArrayList<Lvl> levels = new ArrayList<>();
    ArrayList<Typ> types = new ArrayList<>();

    /**
     * Created inside loadMeta's UI callback, so applySubFilter must not run before the meta load
     * succeeds.
     */
    ArrayAdapter<Cat> catAdapter;
    ArrayAdapter<Sub> subAdapterFiltered;

    /**
     * Chip titles, not ids; submitForm reads them again from the ChipGroup state before sending,
     * and they are empty when no chip is checked.
     */
    String selectedLevelTitle = "";
    String selectedTypeTitle = "";

    /**
     * Source for generate6Digit.
     */
    final SecureRandom rng = new SecureRandom();

    @Override
    protected void onCreate(Bundle s) {
        super.onCreate(s);
        setContentView(R.layout.activity_used_form);

        // Header back
        ImageButton back = findViewById(R.id.btnBack);
        // Opens the list screen without finishing this one, so the form stays on the back stack.
        back.setOnClickListener(v -> startActivity(new Intent(this, UsedListActivity.class)));

        // Bottom navigation
        View tabHome = findViewById(R.id.tabHome);
        View tabAds = findViewById(R.id.tabAds);
        View tabLikes = findViewById(R.id.tabLikes);
        View tabReport = findViewById(R.id.tabReport);
        View[] tabs = {tabHome, tabAds, tabLikes, tabReport};
        if (tabHome != null) tabAds.setSelected(true);
        // Unselects every non-null tab so that only the tapped one stays highlighted.
        Runnable resetAll = () -> {
            for (View t : tabs) if (t != null) t.setSelected(false);
        };
        for (View t : tabs) {
            // Tabs missing from the layout are skipped here and in resetAll.
            if (t == null) continue;
            t.setOnClickListener(v -> {
                resetAll.run();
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

        // bind views
        etCode = findViewById(R.id.etCode);
        spCategory = findViewById(R.id.spCategory);
        spSubCategory = findViewById(R.id.spSubCategory);
        etTitle = findViewById(R.id.etTitle);
        etPrice = findViewById(R.id.etPrice);
        etDescription = findViewById(R.id.etDescription);
        etBrand = findViewById(R.id.etBrand);
        etYear = findViewById(R.id.etYear);
        etSize = findViewById(R.id.etSize);
        etColor = findViewById(R.id.etColor);
        etReceipt = findViewById(R.id.etReceipt);
        etStatus = findViewById(R.id.etStatus);
        etComment = findViewById(R.id.etComment);
        etPin = findViewById(R.id.etPin);
        etInstagram = findViewById(R.id.etInstagram);
        etWhatsapp = findViewById(R.id.etWhatsapp);
        etCity = findViewById(R.id.etCity);
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        cbReceipt = findViewById(R.id.cbReceipt);

        cgLevel = findViewById(R.id.cgLevel);
        cgType = findViewById(R.id.cgType);

        // Chips are built after meta loads; at most one chip per group, none required
        cgLevel.setSingleSelection(true);
        cgType.setSingleSelection(true);
        cgLevel.setSelectionRequired(false);
        cgType.setSelectionRequired(false);

        btnSubmit = findViewById(R.id.btnSubmit);
        btnCancel = findViewById(R.id.btnCancel);
        progress = findViewById(R.id.progress);

        // defaults
        etCode.setText(generate6Digit());
        etStatus.setText("Pending");
        etColor.setText("");
        // Pin defaults to "0"; color starts blank.
        etPin.setText("0");

        // Bind receipt checkbox to hidden etReceipt ("1"/"0")
        if (cbReceipt != null) {
            // etReceipt gets no default here, so it changes only when the box is toggled: "1" when
            // checked, "0" when unchecked.
            cbReceipt.setOnCheckedChangeListener((buttonView, isChecked) ->
                    etReceipt.setText(isChecked ? "1" : "0"));
        }

        // Runs asynchronously, so the spinners and chip groups stay empty until the response
        // arrives.
        loadMeta();

        // Cancel button
        btnCancel.setOnClickListener(v -> finish());

        // Only title and price are required. The check stops at the first empty one, so at most
        // one error shows per tap.
        btnSubmit.setOnClickListener(v -> {
            if (TextUtils.isEmpty(etTitle.getText().toString().trim())) {
                etTitle.setError("این فیلد اجباری است");
                return;
            }
            if (TextUtils.isEmpty(etPrice.getText().toString().trim())) {
                etPrice.setError("این فیلد اجباری است");
                return;
            }
            submitForm();
        });

        spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p, View view, int pos, long id) {
                // pos indexes cats directly because catAdapter is backed by that same list; the
                // bounds check guards against a stale position.
                if (pos < 0 || pos >= cats.size()) return;
                Cat c = cats.get(pos);
                applySubFilter(c.id);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p) {
            }
        });

    }

    // ===== helpers =====

    private String generate6Digit() {
        // The range is 0 to 999999, zero-padded to six characters. Locale.US keeps the digits
        // ASCII whatever the device locale is.
        int n = rng.nextInt(1000000);
        return String.format(Locale.US, "%06d", n);
    }

    // ===== meta loading & spinner wiring =====

    private void loadMeta() {
        // Stays visible until either the success or the failure callback hides it.
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            HttpURLConnection c = null;
            try {
                String url = "https://market.example/admin/api/used_meta.php";
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("GET");
                // Lines are joined without separators, which leaves a JSON body intact.
                BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String ln;
                while ((ln = br.readLine()) != null) sb.append(ln);
                JSONObject root = new JSONObject(sb.toString());
                // A status other than "success" throws before the lists are cleared, so the
                // previous contents are kept and the catch shows a toast.
                if (!"success".equals(root.optString("status"))) throw new Exception("Meta failed");

                // Categories and subcategories are mandatory, because getJSONArray throws if they
                // are missing. Levels and types use opt, so when absent they come back null and
                // their lists stay empty.
                JSONArray categories = root.getJSONArray("categories");
                JSONArray subcats = root.getJSONArray("subcategories");
                JSONArray lvl = root.optJSONArray("levels");
                JSONArray typ = root.optJSONArray("types");

                // Clearing before the refill keeps entries from piling up if the load runs again.
                cats.clear();
                subsAll.clear();
                levels.clear();
                types.clear();

                for (int i = 0; i < categories.length(); i++) {
                    JSONObject o = categories.getJSONObject(i);
                    Cat cat = new Cat();
                    // getInt and getString throw on a missing key, which aborts the whole load
                    // into the error toast.
                    cat.id = o.getInt("id");
                    cat.title = o.getString("title");
                    cats.add(cat);
                }
                for (int i = 0; i < subcats.length(); i++) {
                    JSONObject o = subcats.getJSONObject(i);
                    Sub s = new Sub();
                    s.id = o.getInt("id");
                    s.category = o.getInt("category");
                    s.title = o.getString("title");
                    subsAll.add(s);
                }
                if (lvl != null) {
                    for (int i = 0; i < lvl.length(); i++) {
                        JSONObject o = lvl.getJSONObject(i);
                        Lvl l = new Lvl();
                        l.id = o.getInt("id");
                        l.title = o.getString("title");
                        levels.add(l);
                    }
                }
                if (typ != null) {
                    for (int i = 0; i < typ.length(); i++) {
                        JSONObject o = typ.getJSONObject(i);
                        Typ t = new Typ();
                        t.id = o.getInt("id");
                        t.title = o.getString("title");
                        types.add(t);
                    }
                }

                runOnUiThread(() -> {
                    // categories adapter
                    catAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, cats);
                    catAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spCategory.setAdapter(catAdapter);

                    // subcategory adapter (filtered later)
                    subAdapterFiltered = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new ArrayList<>());
                    subAdapterFiltered.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spSubCategory.setAdapter(subAdapterFiltered);

                    // initial filter by first category if available
                    if (!cats.isEmpty()) applySubFilter(cats.get(0).id);

                    // chips
                    buildChips(cgLevel, new ArrayList<>(levels), ""); // no preselect
                    buildChips(cgType, new ArrayList<>(types), "");

                    progress.setVisibility(View.GONE);
                });

            } catch (Exception e) {
                // Any failure ends up here, whether a network error, a non-success status or
                // malformed JSON.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "خطا در بارگذاری دسته‌بندی‌ها", Toast.LENGTH_LONG).show();
                });
            } finally { if (c != null) c.disconnect(); }
        }).start();
    }

    private void applySubFilter(int categoryId) {
        List<Sub> filtered = new ArrayList<>();
        // A linear scan: for example, subcategories with categories 1, 1, 2 and categoryId 1 yield
        // two entries. If nothing matches, the spinner is empty, getSelectedItem returns null and
        // submit sends an empty sub_category.
        for (Sub s : subsAll) if (s.category == categoryId) filtered.add(s);
        subAdapterFiltered.clear();
        subAdapterFiltered.addAll(filtered);
        subAdapterFiltered.notifyDataSetChanged();
        if (!filtered.isEmpty()) spSubCategory.setSelection(0);
    }

    // ===== submit =====

    private void submitForm() {
        // The selection is taken from the ChipGroup's checked id, not only from the fields set by
        // the listeners. The chip's text is what gets sent.
        int levelChipId = cgLevel.getCheckedChipId();
        if (levelChipId != View.NO_ID) {
            Chip chip = cgLevel.findViewById(levelChipId);
            selectedLevelTitle = chip != null ? chip.getText().toString() : "";
        } else {
            selectedLevelTitle = "";
        }

        int typeChipId = cgType.getCheckedChipId();
        if (typeChipId != View.NO_ID) {
            Chip chip = cgType.findViewById(typeChipId);
            selectedTypeTitle = chip != null ? chip.getText().toString() : "";
        } else {
            selectedTypeTitle = "";
        }

        progress.setVisibility(View.VISIBLE);
        // Disabled so a second post can't start while one is in flight. Both the success and
        // failure callbacks enable it again.
        btnSubmit.setEnabled(false);

        new Thread(() -> {
            String token = session.getToken();
            HttpURLConnection con = null;
            try {
                String urlStr = "https://market.example/admin/api/used_insert.php";
                con = (HttpURLConnection) new URL(urlStr).openConnection();
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                con.setRequestProperty("Authorization", token);
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

                // selected IDs
                Cat selCat = (Cat) spCategory.getSelectedItem();
                Sub selSub = (Sub) spSubCategory.getSelectedItem();

                StringBuilder body = new StringBuilder();
                // append puts '&' before every pair except the first; the order of the fields
                // doesn't matter to the encoding.
                append(body, "token", token);
                append(body, "code", etCode.getText().toString());

                append(body, "category", selCat == null ? "" : String.valueOf(selCat.id));
                append(body, "sub_category", selSub == null ? "" : String.valueOf(selSub.id));

                append(body, "title", etTitle.getText().toString().trim());
                append(body, "price", etPrice.getText().toString().trim());
                append(body, "description", val(etDescription));
                append(body, "brand", val(etBrand));

                // chip selections (empty when none chosen)
                append(body, "level", selectedLevelTitle);
                append(body, "type", selectedTypeTitle);

                append(body, "year", val(etYear));
                append(body, "size", val(etSize));
                append(body, "color", val(etColor));
                append(body, "receipt", val(etReceipt));
                append(body, "status", val(etStatus));
                append(body, "comment", val(etComment));
                append(body, "pin", val(etPin));

                append(body, "instagram", val(etInstagram));
                append(body, "whatsapp", val(etWhatsapp));
                append(body, "city", val(etCity));
                append(body, "name", val(etName));
                append(body, "phone", val(etPhone));

                OutputStream os = con.getOutputStream();
                // Encoded as UTF-8, matching the charset declared in Content-Type.
                os.write(body.toString().getBytes("UTF-8"));
                os.flush();

                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String ln;
                while ((ln = br.readLine()) != null) sb.append(ln);
                // A response that isn't JSON throws into the catch and is shown with the network
                // error prefix.
                JSONObject resp = new JSONObject(sb.toString());

                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    // On success the returned id goes to UploadImagesActivity (optInt gives 0 if
                    // it is missing, and code may be null). finish removes the form so back
                    // doesn't return to it.
                    if ("success".equals(resp.optString("status"))) {
                        int itemId = resp.optInt("id");
                        String code = resp.optString("code", null);
                        Toast.makeText(this, "آگهی با موفقیت ثبت شد.", Toast.LENGTH_LONG).show();
                        Intent i = new Intent(this, UploadImagesActivity.class);
                        i.putExtra("item_id", itemId);
                        i.putExtra("code", code);
                        startActivity(i);
                        finish();
                    } else {
                        // Shows the server's message, or a fixed fallback when none is given.
                        Toast.makeText(this, "خطا: " + resp.optString("message", "خطای ناشناخته"), Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    Toast.makeText(this, "خطای شبکه: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (con != null) con.disconnect(); }
        }).start();
    }

    /**
     * Encodes both key and value, and a null value becomes empty. For example, key "title" with
     * value "a b" gives "title=a+b", because URLEncoder turns spaces into '+'.
     */
    private void append(StringBuilder sb, String k, String v) throws UnsupportedEncodingException {
        if (sb.length() > 0) sb.append('&');
        sb.append(URLEncoder.encode(k, "UTF-8")).append('=').append(URLEncoder.encode(v == null ? "" : v, "UTF-8"));
    }

    private String val(EditText et) {
        // Null-safe and trimmed, so whitespace-only input is sent as an empty string.
        return et.getText() == null ? "" : et.getText().toString().trim();
    }

    // ===== chips =====

    private void buildChips(ChipGroup group, ArrayList<?> items, String preselectTitle) {
        // Clearing first lets a rebuild replace the chips instead of adding duplicates.
        group.removeAllViews();

        // Pass 0 adds the preselected chip, pass 1 adds all the others
        for (int pass = 0; pass < 2; pass++) {
            // Two passes put the preselected chip first. For example, with items A, B, C and
            // preselect "B", pass 0 adds B and pass 1 adds A and C, giving B, A, C.
            for (Object it : items) {
                String title;
                // Any item that is not a Lvl is cast to Typ, so lists of another type would throw
                // ClassCastException.
                if (it instanceof Lvl) title = ((Lvl) it).title;
                else title = ((Typ) it).title;

                // An empty preselect title never matches, so no chip is treated as preselected.
                boolean isPre = !TextUtils.isEmpty(preselectTitle) && preselectTitle.equals(title);

                // Pass 0 skips the chips that are not preselected, and pass 1 skips the
                // preselected one.
                if (pass == 0 ? !isPre : isPre) continue;

                Chip chip = new Chip(this);
                chip.setChipDrawable(ChipDrawable.createFromAttributes(this, null, 0, com.google.android.material.R.style.Widget_MaterialComponents_Chip_Choice));
                chip.setText(title);
                chip.setCheckable(true);
                chip.setClickable(true);
                chip.setRippleColor(ColorStateList.valueOf(0x2033747B)); // subtle ripple
                chip.setChipStrokeWidth(1f);
                chip.setChipStrokeColor(ColorStateList.valueOf(0xFF33747B));

                // setChecked runs before the listener is attached, so the listener doesn't fire
                // for this chip. That is why its colors are set by hand and the stored title is
                // not updated here.
                if (isPre) {
                    chip.setChipBackgroundColor(ColorStateList.valueOf(0xFF33747B)); // selected background
                    chip.setTextColor(0xFFFFFFFF); // selected text color
                    chip.setChecked(true);
                } else {
                    chip.setChipBackgroundColor(ColorStateList.valueOf(0xFFFFFFFF)); // default background
                    chip.setTextColor(0xFF33747B); // default text color
                }

                // Keeps the chip colors in step with the checked state. On uncheck, the equals
                // test clears the stored title only when it belongs to this chip, so a newer
                // choice in the same group isn't wiped.
                chip.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    Chip c = (Chip) buttonView;
                    if (isChecked) {
                        // selecting -> highlight and store title
                        c.setChipBackgroundColor(ColorStateList.valueOf(0xFF33747B));
                        c.setTextColor(0xFFFFFFFF);
                        // Matches the group against the two layout ids; a group with any other id
                        // updates neither field.
                        if (group.getId() == R.id.cgLevel) selectedLevelTitle = c.getText().toString();
                        else if (group.getId() == R.id.cgType) selectedTypeTitle = c.getText().toString();
                    } else {
                        // if user deselects the currently chosen one, clear it
                        c.setChipBackgroundColor(ColorStateList.valueOf(0xFFFFFFFF));
                        c.setTextColor(0xFF33747B);
                        if (group.getId() == R.id.cgLevel && selectedLevelTitle.equals(c.getText().toString())) {
                            selectedLevelTitle = "";
                        } else if (group.getId() == R.id.cgType && selectedTypeTitle.equals(c.getText().toString())) {
                            selectedTypeTitle = "";
                        }
                    }
                });

                group.addView(chip);
            }
        }
    }

    // ===== models =====
    static class Cat {
        /**
         * Server id, sent as the "category" field.
         */
        int id;
        String title;

        @Override
        public String toString() {
            // ArrayAdapter calls toString for the row text, so the title is what the spinner
            // shows.
            return title;
        }
    }

    static class Sub {
        int id;
        /**
         * The Cat id this subcategory belongs to; applySubFilter matches on it.
         */
        int category;
        String title;

        @Override
        public String toString() {
            return title;
        }
    }

    static class Lvl {
        /**
         * Parsed but never sent, because submit posts the chip title instead.
         */
        int id;
        String title;

        @Override
        public String toString() {
            // Gives the title for the chip text.
            return title;
        }
    }

    static class Typ {
        /**
         * Parsed but never sent, because submit posts the chip title instead.
         */
        int id;
        String title;

        @Override
        public String toString() {
            // Gives the title for the chip text.
            return title;
        }
    }
}
