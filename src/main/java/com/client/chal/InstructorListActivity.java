/*
 * Shows a screen that downloads the instructor list and view statistics on background threads and
 * lets the user narrow the list by name, resort, language, level and availability date. loadData
 * fills allItems on the main thread. buildFilterOptions then rebuilds the three spinners from the
 * comma-separated fields of those records, and applyFilter copies the matching records into items,
 * the list the adapter shows. Every filter widget writes its choice into a selected* field or the
 * search box and calls applyFilter, so filtering only works on the last downloaded data and makes
 * no request. loadStats fills the counters and weekly chart. The add button first asks a settings
 * endpoint whether registration is open before offering the registration screen.
 */
package com.client.chal;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstructorListActivity extends AppCompatActivity {

    // --- Endpoints/URLs
    private static final String LIST_URL    = "https://app.example/admin/api/instructors_list.php";
    private static final String STATS_URL   = "https://app.example/admin/api/instructors_stats.php?url_like=example&weeks=10";
    /**
     * checkInstructorRegistrationWindow reads the answer from by_code, then the "280" entry, then
     * its val and description fields.
     */
    private static final String SETTING_280_URL = "https://app.example/admin/api/setting_val.php?codes=280";
    /**
     * buildImageUrl appends only the last path segment of a relative photo value to this base.
     */
    private static final String IMG_BASE    = "https://app.example/assets/img/ins/";

    /**
     * Serves both as pull-to-refresh and as the busy indicator for the registration check.
     * loadData and that check each switch it off again on the main thread.
     */
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler;
    private InstructorAdapter adapter;

    // Stats widgets
    private TextView tvToday, tvWeek, tvMonth, tvChartTitle, tvChartSubtitle, tvLegend;
    private MiniBarChart chartWeekly;

    // Filter widgets
    private View filtersContainer;
    private TextView tvFilterToggle, tvResetFilters, tvAvailDayFilter;
    private EditText etSearchName;
    private Spinner spResort, spLanguage, spLevel;

    // Filter state
    private String selectedResort = "";
    /**
     * Each selected* field is empty while its filter is off, and matchesFilters skips any check
     * whose field is empty.
     */
    private String selectedLanguage = "";
    private String selectedLevel = "";
    /**
     * Compared as one whole comma-separated token against each instructor's availabilityDays.
     */
    private String selectedAvailDate = ""; // yyyy-MM-dd

    /**
     * Holds the last successful download and is replaced only inside loadData's main-thread post.
     * The items list below is the same object handed to the adapter, so it is changed in place and
     * never reassigned.
     */
    private final ArrayList<Instructor> allItems = new ArrayList<>();
    private final ArrayList<Instructor> items = new ArrayList<>(); // filtered list

    /**
     * Stays 0 when no user is stored, and is forwarded to the detail screen as user_id.
     */
    private int userId = 0;

    @Override
    protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_instructor_list);

        // Runs before the adapter is built, so the row-click callback forwards the stored id
        // rather than the default.
        loadUserId();

        // Back
        findViewById(R.id.btnBack).setOnClickListener(v ->
                startActivity(new Intent(this, DashboardActivity.class)));
        // The add button may be absent from the layout. When present it runs the
        // registration-window check instead of opening the form directly.
        TextView btnAdd = findViewById(R.id.btnAddInstructor);
        if (btnAdd != null) {
            btnAdd.setOnClickListener(v -> checkInstructorRegistrationWindow());
        }
        // Bottom nav
        View[] tabs = {
                findViewById(R.id.tabAccount),
                findViewById(R.id.tabAds),
                findViewById(R.id.tabLikes),
                findViewById(R.id.tabReport)
        };
        // Clears the selected state on every tab. The click handler below runs it before marking
        // its own view, so only the tapped tab stays highlighted.
        Runnable clearTabs = () -> { for (View t : tabs) if (t != null) t.setSelected(false); };
        for (View t : tabs) if (t != null) t.setOnClickListener(v -> {
            clearTabs.run(); v.setSelected(true);
            int id = v.getId();
            if (id == R.id.tabReport)      startActivity(new Intent(this, ServicesActivity.class));
            else if (id == R.id.tabAds)    startActivity(new Intent(this, UsedListActivity.class));
            else if (id == R.id.tabLikes)  startActivity(new Intent(this, CartActivity.class));
            else if (id == R.id.tabAccount)startActivity(new Intent(this, DashboardActivity.class));
        });

        // Toggle stats
        TextView btnToggleStats = findViewById(R.id.btnToggleStats);
        View chartContainer = findViewById(R.id.chartContainer);
        View statsBar       = findViewById(R.id.statsBar);
        View contentWrap    = findViewById(R.id.contentWrap);
        // Both stats sections start hidden. The toggle counts the panel as expanded if either one
        // is visible, then hides or shows them together.
        chartContainer.setVisibility(View.GONE);
        statsBar.setVisibility(View.GONE);

        Runnable updateToggleText = () -> {
            boolean expanded = chartContainer.getVisibility()==View.VISIBLE || statsBar.getVisibility()==View.VISIBLE;
            btnToggleStats.setText(expanded ? "مخفی کردن آمار" : "نمایش آمار");
            btnToggleStats.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    expanded ? R.drawable.ic_hide_24 : R.drawable.ic_show_24, 0, 0, 0);
        };
        btnToggleStats.setOnClickListener(v -> {
            boolean expanded = chartContainer.getVisibility()==View.VISIBLE || statsBar.getVisibility()==View.VISIBLE;
            // Animates the visibility change inside contentWrap; the cast requires that view to be
            // a ViewGroup in the layout.
            TransitionManager.beginDelayedTransition((ViewGroup)contentWrap, new AutoTransition());
            int vis = expanded ? View.GONE : View.VISIBLE;
            chartContainer.setVisibility(vis);
            statsBar.setVisibility(vis);
            updateToggleText.run();
        });
        // Sets the initial label and icon to match the hidden state set just above.
        updateToggleText.run();

        // Views
        swipe    = findViewById(R.id.swipe);
        recycler = findViewById(R.id.recycler);

        tvFilterToggle = findViewById(R.id.tvFilterToggle);
        filtersContainer = findViewById(R.id.filtersContainer);

        etSearchName = findViewById(R.id.etSearchName);
        spResort = findViewById(R.id.spResort);
        spLanguage = findViewById(R.id.spLanguage);
        spLevel = findViewById(R.id.spLevel);
        tvAvailDayFilter = findViewById(R.id.tvAvailDayFilter);
        tvResetFilters = findViewById(R.id.tvResetFilters);

        tvToday = findViewById(R.id.tvToday);
        tvWeek  = findViewById(R.id.tvWeek);
        tvMonth = findViewById(R.id.tvMonth);
        tvChartTitle    = findViewById(R.id.tvChartTitle);
        tvChartSubtitle = findViewById(R.id.tvChartSubtitle);
        tvLegend        = findViewById(R.id.tvLegend);
        chartWeekly     = findViewById(R.id.chartWeekly);

        // RecyclerView
        recycler.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets items itself, not a copy, so applyFilter's in-place changes followed by
        // notifyDataSetChanged are what refresh the rows. Tapping a row opens the detail screen
        // with the instructor id and the current userId.
        adapter = new InstructorAdapter(this, items, instr -> {
            Intent it = new Intent(this, InstructorDetailActivity.class);
            it.putExtra("id", instr.id);
            it.putExtra("user_id", userId);
            startActivity(it);
        });
        recycler.setAdapter(adapter);

        // Toggle filter panel
        if (tvFilterToggle != null && filtersContainer != null) {
            tvFilterToggle.setOnClickListener(v -> {
                // Visibility is read on each tap, so the label always follows the panel's real
                // state.
                boolean show = filtersContainer.getVisibility() != View.VISIBLE;
                filtersContainer.setVisibility(show ? View.VISIBLE : View.GONE);
                tvFilterToggle.setText(show ? "بستن فیلترها" : "فیلتر");
            });
        }

        // Reset
        if (tvResetFilters != null) {
            tvResetFilters.setOnClickListener(v -> {
                resetFilters();
            });
        }

        // Search name (real-time)
        if (etSearchName != null) {
            etSearchName.addTextChangedListener(new TextWatcher() {
                @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Filters on every keystroke; applyFilter rebuilds the whole visible list from
                    // allItems each time.
                    applyFilter();
                }
                @Override public void afterTextChanged(Editable s) {}
            });
        }

        // Spinners
        setupSpinnerListeners();

        // Date picker for availability
        if (tvAvailDayFilter != null) {
            tvAvailDayFilter.setOnClickListener(v -> showDatePicker());
            // A long press clears the date filter without opening the picker. Returning true
            // consumes the event, so no click follows it.
            tvAvailDayFilter.setOnLongClickListener(v -> {
                selectedAvailDate = "";
                tvAvailDayFilter.setText("روز حضور (همه)");
                applyFilter();
                return true;
            });
        }

        // SwipeRefresh -> reload list + stats
        swipe.setOnRefreshListener(() -> { loadData(); loadStats(); });

        // Initial load
        swipe.setRefreshing(true);
        // The refresh spinner is started before both loads. loadData turns it off on success and
        // on failure, while loadStats never touches it.
        loadData();
        loadStats();
    }

    private void loadUserId() {
        SharedPreferences sp = getSharedPreferences("user_prefs", MODE_PRIVATE);
        userId = sp.getInt("user_id", 0);
    }

    // -------- Helpers: image url ----------
    private static String buildImageUrl(String photo) {
        // A null or blank photo gives "". Full http or https URLs pass through unchanged.
        String p = photo == null ? "" : photo.trim();
        if (p.isEmpty()) return "";
        if (p.startsWith("http://") || p.startsWith("https://")) return p;
        int idx = p.lastIndexOf('/');
        // Keeps only the text after the last slash, e.g. "x/y/a.jpg" becomes IMG_BASE + "a.jpg". A
        // value ending in a slash keeps the whole string, e.g. "dir/" becomes IMG_BASE + "dir/".
        String base = (idx >= 0 && idx < p.length() - 1) ? p.substring(idx + 1) : p;
        return IMG_BASE + base;
    }

    // -------- Load list ----------
    private void loadData() {
        // Each call starts its own single-thread executor. A network or parse failure keeps
        // whatever was shown before and tells the user.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        // The background task only builds the local tmp list. The shared lists are touched solely
        // in the main-thread post, so the adapter never sees a half-built list.
        ex.execute(() -> {
            ArrayList<Instructor> tmp = new ArrayList<>();
            try {
                String json = Http.get(LIST_URL);
                JSONObject root = new JSONObject(json);
                // A missing instructors array is not an error: the list becomes empty, and
                // buildFilterOptions leaves the spinners with their old options.
                JSONArray arr = root.optJSONArray("instructors");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        // getJSONObject throws if an element is not an object, which sends the
                        // whole load into the error branch.
                        JSONObject o = arr.getJSONObject(i);
                        Instructor it = new Instructor();
                        it.id        = o.optInt("id");
                        it.firstName = o.optString("first_name");
                        it.lastName  = o.optString("last_name");
                        // optString returns "" for a missing name, so the fallback is the names
                        // joined and trimmed, e.g. first "Ana" and no last name gives "Ana".
                        it.displayName = o.optString("display_name", (it.firstName + " " + it.lastName).trim());
                        it.photo     = buildImageUrl(o.optString("photo", ""));
                        it.country   = o.optString("country");
                        it.city      = o.optString("city");
                        it.disciplines = o.optString("disciplines");
                        it.languages   = o.optString("languages");
                        it.verified    = o.optInt("verified", 0);
                        it.yearsExperience = o.optInt("years_experience", 0);
                        it.priceHour       = o.optInt("price_hour", 0);

                        // These three fields are comma-separated lists read by addCsvTokens and
                        // csvContainsToken.
                        it.availabilityDays = o.optString("availability_days");
                        it.levels           = o.optString("levels");
                        it.resorts          = o.optString("resorts");

                        tmp.add(it);
                    }
                }
            } catch (Exception e) {
                // The spinner stop and the toast touch views, so they are posted to the main
                // thread like the success path.
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (swipe != null) swipe.setRefreshing(false);
                    Toast.makeText(this, "خطا در دریافت لیست مربیان", Toast.LENGTH_SHORT).show();
                });
                return;
            }

            new Handler(Looper.getMainLooper()).post(() -> {
                allItems.clear();
                allItems.addAll(tmp);
                // Options are rebuilt before filtering so the spinners offer values found in the
                // new data; applyFilter then uses whatever selected* values are current.
                buildFilterOptions(); // سپس فیلترها ساخته می‌شوند
                applyFilter();        // نتیجه‌ی اولیه
                if (swipe != null) swipe.setRefreshing(false);
            });
        });
        // shutdown lets the submitted task finish and then lets the worker thread end, so no
        // executor is kept between calls.
        ex.shutdown();
    }

    private void setupSpinnerListeners() {
        // Position 0 is the "all" entry that buildFilterOptions puts first, so it maps to an empty
        // filter. Any other position stores the shown text itself.
        if (spResort != null) spResort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The cast holds because every spinner adapter is an ArrayAdapter of String.
                String v = (String) parent.getItemAtPosition(position);
                selectedResort = position == 0 ? "" : v;
                applyFilter();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
        if (spLanguage != null) spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String v = (String) parent.getItemAtPosition(position);
                selectedLanguage = position == 0 ? "" : v;
                applyFilter();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
        if (spLevel != null) spLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String v = (String) parent.getItemAtPosition(position);
                selectedLevel = position == 0 ? "" : v;
                applyFilter();
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void buildFilterOptions() {
        // With no records the previous spinner options stay in place, and so may a selection that
        // no current record matches.
        if (allItems.isEmpty()) return;

        // LinkedHashSet drops duplicates but keeps first-seen order, e.g. "A, B" then "B,C" gives
        // A, B, C. It is case-sensitive, so "en" and "EN" become two options even though matching
        // ignores case.
        Set<String> resorts = new LinkedHashSet<>();
        Set<String> languages = new LinkedHashSet<>();
        Set<String> levels = new LinkedHashSet<>();

        for (Instructor it : allItems) {
            addCsvTokens(resorts, it.resorts);
            addCsvTokens(languages, it.languages);
            addCsvTokens(levels, it.levels);
        }

        List<String> resortOptions = new ArrayList<>();
        // The "all" label is always at index 0, which the spinner listeners and resetFilters rely
        // on.
        resortOptions.add("همه پیست‌ها");
        resortOptions.addAll(resorts);

        List<String> langOptions = new ArrayList<>();
        langOptions.add("همه زبان‌ها");
        langOptions.addAll(languages);

        List<String> levelOptions = new ArrayList<>();
        levelOptions.add("همه سطوح");
        levelOptions.addAll(levels);

        ArrayAdapter<String> resAdp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resortOptions);
        resAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (spResort != null) spResort.setAdapter(resAdp);

        ArrayAdapter<String> langAdp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, langOptions);
        langAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (spLanguage != null) spLanguage.setAdapter(langAdp);

        ArrayAdapter<String> lvlAdp = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, levelOptions);
        lvlAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        if (spLevel != null) spLevel.setAdapter(lvlAdp);
    }

    /**
     * Splits on commas, trims, and drops blank pieces from leading, trailing or doubled commas,
     * e.g. " a,,b " adds "a" and "b". A null list adds nothing.
     */
    private void addCsvTokens(Set<String> out, String csv) {
        if (csv == null) return;
        String[] parts = csv.split(",");
        for (String p : parts) {
            String t = p.trim();
            if (!t.isEmpty()) out.add(t);
        }
    }

    private void applyFilter() {
        // The query is trimmed and lower-cased once per call, so a query of only spaces filters
        // nothing.
        String q = etSearchName != null && etSearchName.getText() != null
                ? normalize(etSearchName.getText().toString()) : "";

        // Cleared and refilled in place because the adapter holds this exact list.
        items.clear();
        for (Instructor it : allItems) {
            if (!matchesFilters(it, q)) continue;
            items.add(it);
        }
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private boolean matchesFilters(Instructor it, String qNormName) {
        // Name search
        if (!qNormName.isEmpty()) {
            // The three names are joined with spaces and searched by substring, ignoring case, so
            // a query can span fields. For example, "ana sm" matches first name "Ana" and last
            // name "Smith".
            String full = normalize(it.displayName) + " " + normalize(it.firstName) + " " + normalize(it.lastName);
            if (!full.contains(qNormName)) return false;
        }

        // Resort
        if (!selectedResort.isEmpty() && !csvContainsToken(it.resorts, selectedResort)) {
            return false;
        }

        // Language
        if (!selectedLanguage.isEmpty() && !csvContainsToken(it.languages, selectedLanguage)) {
            return false;
        }

        // Level
        if (!selectedLevel.isEmpty() && !csvContainsToken(it.levels, selectedLevel)) {
            return false;
        }

        // Availability day
        if (!selectedAvailDate.isEmpty()) {
            // Because the check is an exact token match, only entries written exactly as the
            // picked yyyy-MM-dd string (ignoring case and surrounding spaces) pass.
            if (!csvContainsToken(it.availabilityDays, selectedAvailDate)) {
                return false;
            }
        }
        return true;
    }

    private boolean csvContainsToken(String csv, String token) {
        // Null inputs and a blank token return false, so an empty needle never matches empty
        // entries. Example: csv " EN ,fr" with token "en" returns true on the first piece.
        if (csv == null || token == null) return false;
        String needle = normalize(token);
        if (needle.isEmpty()) return false;
        String[] parts = csv.split(",");
        for (String p : parts) {
            if (normalize(p).equals(needle)) return true;
        }
        return false;
    }

    private String normalize(String s) {
        // Locale.ROOT keeps lower-casing the same whatever the device language is.
        if (s == null) return "";
        return s.trim().toLowerCase(Locale.ROOT);
    }

    private void showDatePicker() {
        // The picker opens on today's date each time, not on the last picked date.
        final Calendar c = Calendar.getInstance();
        int y = c.get(Calendar.YEAR);
        int m = c.get(Calendar.MONTH);
        int d = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp = new DatePickerDialog(this, (view, year, month, day) -> {
            Calendar chosen = Calendar.getInstance();
            // The picker's month is zero-based like Calendar's, so it is passed through unchanged.
            chosen.set(year, month, day);
            // Locale.US keeps the formatted date in Western digits whatever the device locale, so
            // it compares with the stored strings character by character.
            selectedAvailDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(chosen.getTime());
            tvAvailDayFilter.setText("روز حضور: " + selectedAvailDate);
            applyFilter();
        }, y, m, d);
        dp.show();
    }

    /**
     * The fields are cleared before the widgets are reset. Any listener that fires from setText or
     * setSelection then filters against state that is already cleared, and the final applyFilter
     * covers the case where none fires.
     */
    private void resetFilters() {
        selectedResort = "";
        selectedLanguage = "";
        selectedLevel = "";
        selectedAvailDate = "";
        if (etSearchName != null) etSearchName.setText("");
        // Before the first successful load a spinner has no adapter, and there is nothing to
        // select.
        if (spResort != null && spResort.getAdapter() != null) spResort.setSelection(0);
        if (spLanguage != null && spLanguage.getAdapter() != null) spLanguage.setSelection(0);
        if (spLevel != null && spLevel.getAdapter() != null) spLevel.setSelection(0);
        if (tvAvailDayFilter != null) tvAvailDayFilter.setText("روز حضور (همه)");
        applyFilter();
    }

    // ---------------- Stats ----------------
    private void loadStats() {
        // Placeholders are shown while loading, and the chart is cleared with an empty array.
        tvToday.setText("—");
        tvWeek.setText("—");
        tvMonth.setText("—");
        tvChartSubtitle.setText("در حال بارگذاری…");
        chartWeekly.setData(new int[0]);

        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.execute(() -> {
            try {
                String json = Http.get(STATS_URL);
                JSONObject root = new JSONObject(json);
                // A response without a stats object shows zeros and a no-data subtitle rather than
                // the error placeholders.
                JSONObject s = root.optJSONObject("stats");
                if (s == null) {
                    new Handler(Looper.getMainLooper()).post(() -> {
                        tvToday.setText("0"); tvWeek.setText("0"); tvMonth.setText("0");
                        tvChartSubtitle.setText("داده‌ای موجود نیست");
                        chartWeekly.setData(new int[0]);
                    });
                    return;
                }
                final int today  = s.optInt("views_today", 0);
                final int week7  = s.optInt("views_last_7d", 0);
                final int month30= s.optInt("views_last_30d", 0);

                final JSONArray arr  = s.optJSONArray("weekly_series");
                final JSONArray lbls = s.optJSONArray("weekly_labels");
                final String weekDesc= s.optString("week_desc", "هفته‌ها از شنبه تا جمعه");

                // The series length follows weekly_series; optInt turns non-numeric entries into
                // 0, e.g. [3,"x",5] gives {3,0,5}.
                final int[] series = new int[arr != null ? arr.length() : 0];
                for (int i = 0; i < series.length; i++) series[i] = arr.optInt(i, 0);

                String sub;
                // Only the first and last labels are used to build a range line followed by the
                // week description. Without labels the subtitle is just the description.
                if (lbls != null && lbls.length() > 0) {
                    String first = lbls.optString(0, "");
                    String last  = lbls.optString(lbls.length()-1, "");
                    sub = "از " + first + " تا " + last + "  •  " + weekDesc;
                } else {
                    sub = weekDesc;
                }

                // Results are captured in final locals on the worker thread and applied to the
                // views in a single main-thread post.
                new Handler(Looper.getMainLooper()).post(() -> {
                    tvToday.setText(String.valueOf(today));
                    tvWeek.setText(String.valueOf(week7));
                    tvMonth.setText(String.valueOf(month30));
                    tvChartSubtitle.setText(sub);
                    chartWeekly.setData(series);
                });
            } catch (Exception e) {
                // Any network or parse failure puts back the dash placeholders and an empty chart.
                new Handler(Looper.getMainLooper()).post(() -> {
                    tvToday.setText("—"); tvWeek.setText("—"); tvMonth.setText("—");
                    tvChartSubtitle.setText("خطا در بارگذاری");
                    chartWeekly.setData(new int[0]);
                });
            }
        });
        ex.shutdown();
    }

       private void checkInstructorRegistrationWindow() {
        // The refresh spinner doubles as the busy indicator while the setting is fetched.
        if (swipe != null) swipe.setRefreshing(true);

        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.execute(() -> {
            // val is -1 when the request fails or the entry is absent. It is 1 or 0 when the value
            // reads exactly "1" or "0". Otherwise it is whatever optInt can parse, e.g. "2" gives
            // 2, which later shows the error dialog.
            int val = -1;
            String desc = "";
            try {
                String json = Http.get(SETTING_280_URL);
                JSONObject root = new JSONObject(json);
                JSONObject byCode = root.optJSONObject("by_code");
                if (byCode != null) {
                    JSONObject item = byCode.optJSONObject("280");
                    if (item != null) {
                        String sVal = item.optString("val", "");
                        if ("1".equals(sVal)) val = 1;
                        else if ("0".equals(sVal)) val = 0;
                        else val = item.optInt("val", -1);
                        desc = item.optString("description", "");
                    }
                }
            } catch (Exception ignore) {}

            // Copied into final locals so the main-thread lambda can capture them.
            final int finalVal = val;
            final String finalDesc = desc;

            new Handler(Looper.getMainLooper()).post(() -> {
                // The activity may have been destroyed while the request ran, so no dialog is
                // shown for it then.
                if (isDestroyed()) return;
                if (swipe != null) swipe.setRefreshing(false);
                showRegisterInfoDialog(finalVal, finalDesc);
            });
        });
        ex.shutdown();
    }
    private void showRegisterInfoDialog(int val, String description) {
        // A blank or missing description is shown as a dash in the fee line.
        String priceLine = (description == null || description.trim().isEmpty())
                ? "—"
                : description.trim();

        // Only 1 offers the registration button. 0 shows a closed notice, and every other value,
        // including -1 from a failed fetch, shows a retry message.
        if (val == 1) {
            String body =
                    "فرصتی مناسب برای معرفی مهارت های شما در نمونه.\n" +
                    "هزینه ثبت‌نام : " + priceLine + "\n" +
                    "پس از پرداخت: تکمیل پروفایل و بررسی حداکثر تا ۴۸ ساعت.";
            new MaterialAlertDialogBuilder(this, R.style.BrandAlertDialog)
            .setTitle("درخواست اضافه شده به لیست مربیان")
            .setMessage(body)
            .setPositiveButton("ثبت‌نام", (d, w) -> {
                // Navigate to register page
                startActivity(new Intent(this, ActivityRegisterInstructor.class));
            })
            .setNegativeButton("انصراف", null)
            .show();
        } else if (val == 0) {
             // 0 → disabled
    new MaterialAlertDialogBuilder(this, R.style.BrandAlertDialog)
            .setTitle("درخواست اضافه شده به لیست مربیان")
            .setMessage("فعلاً امکان افزودن مربی جدید نیست. لطفاً بعداً تلاش کنید.")
            .setPositiveButton("باشه", null)
            .show();
        } else {
           new MaterialAlertDialogBuilder(this, R.style.BrandAlertDialog)
            .setTitle("افزودن به لیست مربیان")
            .setMessage("خطا در دریافت اطلاعات. لطفاً دوباره امتحان کنید.")
            .setPositiveButton("باشه", null)
            .show();
        }
    }

}
