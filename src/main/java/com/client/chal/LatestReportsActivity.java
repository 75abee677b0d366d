/*
 * Shows a pull-to-refresh list of recent lift reports, optionally narrowed to one resort through a
 * spinner. onCreate wires the bottom tabs, spinner and list, then loadResortsThenReports fetches
 * the resort list on a worker thread, fills the spinner on the UI thread and chains into
 * loadReportsFromServer. Each reports fetch replaces allData on the UI thread and calls
 * applyFilter, which hands the matching reports to ReportsAdapter and toggles the empty view.
 * Spinner changes rerun only applyFilter, while swipe refresh refetches reports. Tapping a row
 * opens a dialog built from the same Report fields the row shows in short form.
 */
package com.client.chal;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

public class LatestReportsActivity extends AppCompatActivity {

    // ===== Endpoints =====
    private static final String URL_RECENT     = "https://reports.example/admin/api/lift_reports_recent.php";
    /**
     * Both endpoints are read with a plain GET and must return a JSON object whose status field
     * equals success, ignoring case; any other status is thrown as an exception and handled by the
     * caller's failure path.
     */
    private static final String URL_LIFT_RESORTS = "https://reports.example/admin/api/lift_resorts.php";

    // تصاویر
    private static final String IMG_BASE = "https://reports.example/assets/img/service/";

    // UI
    private SwipeRefreshLayout swipe;
    private RecyclerView list;
    private View empty;
    /**
     * Its entries are Resort objects shown through Resort.toString, and the selected entry's id
     * becomes selectedResortId.
     */
    private Spinner spResort;
    private ReportsAdapter adapter;

    // Data
    private int minutesWindow = 60;
    /**
     * applyFilter treats 0 as no filter, and the first spinner entry is built with id 0 so
     * choosing it clears the filter.
     */
    private int selectedResortId = 0; // 0 = همهٔ پیست‌ها
    /**
     * Replaced as a whole by the resorts fetch; index 0 is the added no-filter entry, the rest
     * come from the server in response order.
     */
    private ArrayList<Resort> resorts = new ArrayList<>();
    /**
     * Unfiltered result of the last successful reports fetch; a failed fetch leaves it untouched,
     * so applyFilter keeps showing the previous reports.
     */
    private ArrayList<Report> allData = new ArrayList<>();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_latest_reports);

        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> {
            startActivity(new Intent(LatestReportsActivity.this, DashboardActivity.class));
        });
        // ====== Bottom Nav ======
        final View tabHome    = findViewById(R.id.tabHome);
        final View tabAccount = findViewById(R.id.tabAccount);
        final View tabLikes   = findViewById(R.id.tabLikes);
        final View tabAds     = findViewById(R.id.tabAds);
        // Array order does not matter; it only lets clearAll deselect every tab before the tapped
        // one is marked selected.
        final View[] tabs = { tabAccount, tabAds, tabLikes, tabHome };
        // Null checks let the same code run with a layout that lacks some of these tabs.
        final Runnable clearAll = () -> { for (View t: tabs) if (t != null) t.setSelected(false); };

        View.OnClickListener tabClick = v -> {
            clearAll.run(); v.setSelected(true);
            int id = v.getId();
            if (id == R.id.tabHome)
                startActivity(new Intent(LatestReportsActivity.this, ServicesActivity.class));
            else if (id == R.id.tabAds)
                startActivity(new Intent(LatestReportsActivity.this, UsedListActivity.class));
            else if (id == R.id.tabLikes)
                startActivity(new Intent(LatestReportsActivity.this, CartActivity.class));
            else if (id == R.id.tabAccount)
                startActivity(new Intent(LatestReportsActivity.this, DashboardActivity.class));
        };
        // One shared listener dispatches on the view id, so a tab with an id not matched in
        // tabClick is only highlighted and opens nothing.
        for (View t: tabs) if (t != null) t.setOnClickListener(tabClick);

        // ====== Views ======
        minutesWindow = getIntent().getIntExtra("minutes", 60);

        spResort = findViewById(R.id.spResort);
        swipe    = findViewById(R.id.swipe);
        list     = findViewById(R.id.recycler);
        empty    = findViewById(R.id.empty);

        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter = new ReportsAdapter();
        list.setAdapter(adapter);

        // Setting the spinner adapter can fire this listener for the first entry, which resolves
        // to id 0 and simply re-filters the current data.
        spResort.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Resort r = (Resort) spResort.getSelectedItem();
                // getSelectedItem returns null when the spinner has no adapter or no selection,
                // and that case falls back to the no-filter id 0.
                selectedResortId = (r == null) ? 0 : r.id;
                applyFilter();
            }
            @Override public void onNothingSelected(AdapterView<?> p) { }
        });

        // Swipe refresh only refetches reports; the resort list loaded in onCreate stays as it
        // was.
        swipe.setOnRefreshListener(this::reloadAll);

        // The indicator is switched on before the first fetch; loadReportsFromServer switches it
        // off on both its success and failure paths.
        swipe.setRefreshing(true);
        loadResortsThenReports();
    }

    private void reloadAll() {
        loadReportsFromServer(0);
    }

    private void loadResortsThenReports() {
        new Thread(() -> {
            HttpURLConnection con = null;
            try {
                URL url = new URL(URL_LIFT_RESORTS);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");
                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
                // Lines are joined without separators, which keeps JSON valid because line breaks
                // between tokens are only whitespace.
                StringBuilder sb = new StringBuilder(); String l; while ((l=br.readLine())!=null) sb.append(l);
                JSONObject root = new JSONObject(sb.toString());
                if (!"success".equalsIgnoreCase(root.optString("status"))) throw new Exception("resorts failed");

                ArrayList<Resort> tmp = new ArrayList<>();
                // اولین گزینه: "همهٔ پیست‌ها"
                Resort all = new Resort(); all.id = 0; all.title = "همهٔ پیست‌ها"; tmp.add(all);

                JSONArray arr = root.optJSONArray("resorts");
                if (arr != null) {
                    for (int i=0;i<arr.length();i++){
                        JSONObject o = arr.getJSONObject(i);
                        Resort rs = new Resort();
                        // optInt yields 0 when id is absent or not numeric, and applyFilter reads
                        // 0 as no filter.
                        rs.id = o.optInt("id");
                        rs.title = o.optString("title", "");
                        rs.image = o.optString("image", "");
                        tmp.add(rs);
                    }
                }
                // Assigned on the worker thread; the UI lambda below reads this field when it
                // runs, which is why the spinner shows the new list.
                resorts = tmp;

                runOnUiThread(() -> {
                    ArrayAdapter<Resort> da = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, resorts);
                    da.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spResort.setAdapter(da);
                });

                // بعد از ست کردن اسپینر، گزارش‌ها را بگیر
                loadReportsFromServer(0);

            } catch (Exception e) {
                // The failure path still fetches reports so the screen is usable without a resort
                // list; the spinner then stays without entries and the filter stays at 0.
                runOnUiThread(() -> {
                    Toast.makeText(this, "Resorts load failed", Toast.LENGTH_SHORT).show();
                    // حتی اگر اسپینر خالی باشد، گزارش‌ها را لود کن
                    loadReportsFromServer(0);
                });
            } finally { if (con != null) con.disconnect(); }
        }).start();
    }

    private void loadReportsFromServer(int retry) {
        new Thread(() -> {
            HttpURLConnection con = null;
            try {
                // minutesWindow comes from the launching intent's minutes extra, defaulting to 60,
                // giving a query such as ?minutes=60.
                String endpoint = URL_RECENT + "?minutes=" + minutesWindow;
                URL url = new URL(endpoint);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("GET");

                BufferedReader br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder(); String l; while ((l=br.readLine())!=null) sb.append(l);
                JSONObject root = new JSONObject(sb.toString());

                if (!"success".equalsIgnoreCase(root.optString("status"))) throw new Exception("API error");

                ArrayList<Report> tmp = new ArrayList<>();
                JSONArray arr = root.optJSONArray("reports");
                if (arr != null) {
                    for (int i=0;i<arr.length();i++){
                        // Missing fields get defaults: waitMinutes -1 means no wait was reported,
                        // and 0 for busy, snow and groom levels means not given, which the display
                        // code checks with greater than zero.
                        JSONObject o = arr.getJSONObject(i);
                        Report r = new Report();
                        r.id = o.optInt("id");
                        r.resortId = o.optInt("resort_id");
                        r.liftId = o.optInt("lift_id");
                        r.resortTitle = o.optString("resort_title", "");
                        r.liftTitle = o.optString("lift_title", "");
                        r.resortImage = o.optString("resort_image", "");
                        r.liftImage = o.optString("lift_image", "");
                        r.busyLevel = o.optInt("busy_level", 0);
                        r.waitMinutes = o.optInt("wait_minutes", -1);
                        r.snowCondition = o.optInt("snow_condition", 0);
                        r.pisteGroom = o.optInt("piste_groom", 0);
                        r.snowType = o.optString("snow_type", "");
                        r.note = o.optString("note", "");
                        r.createdAt = o.optString("created_at", "");
                        tmp.add(r);
                    }
                }

                // The list is built off the UI thread and swapped in here so allData, the adapter
                // and the empty view are only touched on the UI thread.
                runOnUiThread(() -> {
                    swipe.setRefreshing(false);
                    allData = tmp;
                    applyFilter();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    swipe.setRefreshing(false);
                    Toast.makeText(this, "Load failed", Toast.LENGTH_SHORT).show();
                    // Re-filters the previous allData so the list and empty view stay consistent
                    // after a failed refresh.
                    applyFilter(); // حتی با قبلی‌ها فیلتر کن
                });
            } finally { if (con != null) con.disconnect(); }
        }).start();
    }

    /**
     * Must run on the UI thread because it updates the adapter and a view; for example with
     * selectedResortId 5 only reports whose resortId is 5 are kept, while 0 copies every report.
     */
    private void applyFilter() {
        ArrayList<Report> filtered = new ArrayList<>();
        if (selectedResortId == 0) {
            filtered.addAll(allData);
        } else {
            for (Report r : allData) if (r.resortId == selectedResortId) filtered.add(r);
        }
        // The adapter keeps this new list as its own, so later filters never modify what it is
        // displaying.
        adapter.setData(filtered);
        // The empty view shows both when nothing was loaded and when the chosen resort has no
        // reports.
        empty.setVisibility(filtered.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Title, lift and time lines always appear, with a dash for blank names; each later section
     * appears only when its value is set, so a report with only a wait time shows three header
     * lines plus the wait line.
     */
    private void showDetailsDialog(Report r) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("پیست: ").append(empty(r.resortTitle) ? "—" : r.resortTitle).append("\n");
        sb.append("بالابر: ").append(empty(r.liftTitle) ? "—" : r.liftTitle).append("\n");
        sb.append("زمان: ").append(toRelative(r.createdAt)).append("\n\n");

        if (r.busyLevel > 0) {
            sb.append("شلوغی: ");
            sb.append(coloredDot(colorForLevel(r.busyLevel)));
            sb.append(" ").append(busyMeaning(r.busyLevel)).append("\n\n");
        }
        // Waits of 60 or more collapse to a fixed 60+ label; smaller values print as Latin digits
        // since toFaDigits is not applied here, for example 45 becomes 45 followed by the minutes
        // word.
        if (r.waitMinutes >= 0) {
            sb.append("زمان انتظار: ").append(r.waitMinutes >= 60 ? "۶۰+ دقیقه" : (r.waitMinutes + " دقیقه")).append("\n\n");
        }
        if (r.snowCondition > 0) {
            sb.append("وضعیت برف: ");
            sb.append(coloredDot(colorForLevel(r.snowCondition)));
            sb.append(" ").append(snowMeaning(r.snowCondition)).append("\n\n");
        }
        if (r.pisteGroom > 0) {
            sb.append("آماده‌سازی پیست: ").append(condLabel(r.pisteGroom)).append("\n");
        }
        if (!empty(r.snowType)) {
            sb.append("نوع برف: ").append(r.snowType).append("\n");
        }
        if (!empty(r.note)) {
            sb.append("\nیادداشت:\n").append(r.note);
        }

        new AlertDialog.Builder(this)
                .setTitle("جزئیات گزارش")
                .setMessage(sb)
                .setPositiveButton("باشه", null)
                .show();
    }

    // ===== Helpers =====
    private int dp(int v) { return (int) (v * getResources().getDisplayMetrics().density); }
    /**
     * Treats null, the empty string and whitespace-only strings alike as empty.
     */
    private boolean empty(String s){ return TextUtils.isEmpty(s) || s.trim().isEmpty(); }
    /**
     * These three mappings share the scale used by colorForLevel: 1, 2 and 3 get a label and any
     * other value gets a dash.
     */
    private String condLabel(int v){ return v==1? "خوب" : v==2? "متوسط" : v==3? "بد" : "-"; }
    private String busyMeaning(int v){ return v==1? "خلوت" : v==2? "صف دارد ولی روان است" : v==3? "شلوغ" : "—"; }
    private String snowMeaning(int v){ return v==1? "برف مناسب" : v==2? "قابل اسکی ولی با احتیاط" : v==3? "مناسب نیست" : "—"; }

    /**
     * The span covers the single character at index 0, tinting only the dot and leaving the
     * following text in the default color.
     */
    private CharSequence coloredDot(int color){
        SpannableString s = new SpannableString("●");
        s.setSpan(new ForegroundColorSpan(color), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** UTC → زمان نسبی فارسی */
    private String toRelative(String utc) {
        if (empty(utc)) return "";
        try {
            // Parses the server timestamp as UTC with a US locale so the digits and separators are
            // read as ASCII regardless of the device language.
            SimpleDateFormat in = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            in.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date d = in.parse(utc);
            if (d == null) return "";
            long diff = System.currentTimeMillis() - d.getTime();
            // A timestamp ahead of the device clock is clamped to zero and so reads as just now.
            if (diff < 0) diff = 0;
            // Units cascade by integer division: a difference of 150 minutes gives min 150, then
            // hr 2, shown as two hours ago; 47 hours gives day 1, shown as yesterday; 72 hours
            // gives 3 days.
            long min = diff / 60000;
            if (min < 1) return "لحظاتی پیش";
            if (min < 60) return toFaDigits(min) + " دقیقه پیش";
            long hr = min / 60;
            if (hr < 24) return toFaDigits(hr) + " ساعت پیش";
            long day = hr / 24;
            if (day == 1) return "دیروز";
            return toFaDigits(day) + " روز پیش";
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Replaces each ASCII digit with the Persian digit at the same index, copying other
     * characters, so 42 becomes the two Persian digits for 4 and 2 and a minus sign passes
     * through.
     */
    private String toFaDigits(long n) {
        String s = String.valueOf(n);
        StringBuilder sb = new StringBuilder();
        char[] fa = new char[]{'۰','۱','۲','۳','۴','۵','۶','۷','۸','۹'};
        for (int i=0;i<s.length();i++){
            char c = s.charAt(i);
            if (c>='0' && c<='9') sb.append(fa[c - '0']); else sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Level 0 and anything above 3 fall through to gray, which is also the stripe color set when a
     * row is inflated.
     */
    private int colorForLevel(int lvl) {
        // 1..3 -> رنگی، بقیه -> خاکستری
        if (lvl==1) return 0xFF2E7D32;    // green
        if (lvl==2) return 0xFFF9A825;    // yellow
        if (lvl==3) return 0xFFB00020;    // red
        return 0xFF607D8B;                // gray
    }

    // ===== Data classes =====
    static class Resort {
        int id; String title; String image;
        /**
         * ArrayAdapter uses this text for the spinner rows, so a null title shows as a dash
         * instead of the word null.
         */
        @Override public String toString(){ return title == null ? "—" : title; }
    }

    /**
     * Plain holder filled from one JSON report; waitMinutes is in minutes with -1 for none, and
     * the level fields use the 1 to 3 scale.
     */
    static class Report {
        int id, resortId, liftId;
        String resortTitle, liftTitle, resortImage, liftImage;
        int busyLevel, waitMinutes, snowCondition, pisteGroom;
        String snowType, note, createdAt;
    }

    // ===== Adapter =====
    class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.VH> {

        ArrayList<Report> items = new ArrayList<>();

        /**
         * notifyDataSetChanged rebinds every visible row, since no per-item change information is
         * kept.
         */
        void setData(ArrayList<Report> data){
            items = data;
            notifyDataSetChanged();
        }

        class VH extends RecyclerView.ViewHolder {
            MaterialCardView card;
            View colorStripe;
            ImageView img;
            TextView tvTitle, tvSub, tvChips;

            /**
             * The row layout's root view must be a MaterialCardView, otherwise the cast throws
             * when the holder is created.
             */
            VH(@NonNull View v) {
                super(v);
                card = (MaterialCardView) v;
                colorStripe = v.findViewById(R.id.colorStrip);
                img  = v.findViewById(R.id.img);
                tvTitle  = v.findViewById(R.id.tvTitle);
                tvSub    = v.findViewById(R.id.tvSub);
                tvChips  = v.findViewById(R.id.tvChips);
            }
        }

        @NonNull @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
            // attachToRoot is false because the RecyclerView attaches the row itself, while the
            // parent still supplies the layout params.
            View v = getLayoutInflater().inflate(R.layout.item_latest_report, parent, false);
            View stripe = v.findViewById(R.id.colorStrip);
            // Sizes the stripe to 4dp wide and full row height once per inflated view; bind later
            // replaces only its background color.
            if (stripe != null) {
                ViewGroup.LayoutParams lp = stripe.getLayoutParams();
                lp.width = dp(4);
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
                stripe.setLayoutParams(lp);
                GradientDrawable gd = new GradientDrawable();
                gd.setShape(GradientDrawable.RECTANGLE);
                gd.setCornerRadius(dp(2));
                gd.setColor(0xFF607D8B); // neutral اولیه؛ در bind عوض می‌شود
                stripe.setBackground(gd);
            }
            return new VH(v);
        }

        @Override
        public void onBindViewHolder(@NonNull VH h, int i) {
            Report r = items.get(i);

            // Title = lift_title
            String title = !empty(r.liftTitle) ? r.liftTitle : "—";
            h.tvTitle.setText(title);

            // Subtitle = نام پیست + • + زمان نسبی
            String sub = (!empty(r.resortTitle) ? r.resortTitle : "—") + " • " + toRelative(r.createdAt);
            h.tvSub.setText(sub);

            // Chips: فقط داده‌های متنی (بدون عکس)
            StringBuilder line = new StringBuilder();
            // Chips are appended with trailing spaces as separators; the trim on the final text
            // removes the spaces left after the last chip.
            if (r.waitMinutes >= 0) line.append("⏱ ").append(r.waitMinutes >= 60 ? "۶۰+ دقیقه" : (r.waitMinutes + " دقیقه")).append("   ");
            if (!empty(r.snowType)) line.append("❄ ").append(r.snowType).append("   ");
            if (r.pisteGroom > 0) line.append("🚜 ").append(condLabel(r.pisteGroom)).append("   ");
            if (!empty(r.note)) line.append("🚡 ").append(r.note);
            h.tvChips.setText(line.toString().trim());

            // رنگ نشان‌گر وضعیت شلوغی (با fallback به شرایط برف)
            int level = r.busyLevel > 0 ? r.busyLevel : r.snowCondition;
            // The stripe uses busyLevel when set and snowCondition otherwise, so busy 0 with snow
            // 3 is red and both 0 is gray.
            int c = colorForLevel(level);
            // A fresh drawable per bind keeps each row's color independent instead of recoloring a
            // drawable another row might share.
            GradientDrawable gd = new GradientDrawable();
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setCornerRadius(dp(2));
            gd.setColor(c);
            h.colorStripe.setBackground(gd);

            // عکس: lift_image || resort_image || placeholder
            String img = !empty(r.liftImage) ? r.liftImage : r.resortImage;
            // The lift image is preferred, then the resort image; either is a file name appended
            // to IMG_BASE.
            if (!empty(img)) {
                // Binding Glide to the card ties the request to that view, so a recycled row's
                // newer load replaces an older one for the same ImageView.
                Glide.with(h.card)
                        .load(IMG_BASE + img)
                        .centerCrop()
                        .into(h.img);
            } else {
                // Cancels a pending load and resets the image explicitly so a recycled row does not
                // keep a previous report's picture.
                Glide.with(h.card).clear(h.img);
                h.img.setImageResource(android.R.color.darker_gray);
            }

            // Tap => جزئیات
            h.card.setOnClickListener(v -> showDetailsDialog(r));
        }

        /**
         * Counts the filtered list last passed to setData, not allData.
         */
        @Override public int getItemCount() { return items.size(); }
    }
}
