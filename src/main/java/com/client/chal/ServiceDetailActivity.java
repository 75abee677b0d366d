/*
 * Shows one service item and its per-criterion reviews, and lets the user submit ratings and a
 * comment. onCreate reads the "type" and "id" extras, picks a section map and comment section for
 * that type, builds one card per section, and calls loadDetail. loadDetail fetches the header on a
 * background thread and, on success, calls loadMetricsAndComments, which also runs from every
 * onResume. Both fill the average bars and the comment list on the UI thread. submitMulti posts
 * the input-bar ratings and comment, then calls loadDetail again. The avgBars, inputBars and
 * avgNums maps are keyed by section id and shared by these steps.
 */
package com.client.chal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Service Detail with multi-section reviews.
 */
public class ServiceDetailActivity extends AppCompatActivity {

    /**
     * Each request URL is this base plus a script name and its query string.
     */
    private static final String API_BASE = "https://app.example/admin/api/";
    /**
     * The item's "image" field is appended to this base before Glide loads it.
     */
    private static final String IMG_BASE = "https://app.example/assets/img/service/";
    private static final int BRAND = 0xFF33747B;
    private static final int SLATE = 0xFF374047;
    private static final int MUTED = 0xFF6F7A81;

    /**
     * LinkedHashMap keeps insertion order, so cards are built and section ids are sent in this
     * order. Each key is the section id used in requests and responses, and each value is the
     * label shown on the card and on matching comment rows.
     */
    private static final LinkedHashMap<Integer,String> RESTAURANT_SECTIONS = new LinkedHashMap<Integer,String>() {{
        put(111, "ارزش");
        put(112, "دکور");
        put(113, "سرویس");
        put(114, "کیفیت");
    }};
    /**
     * Sent as comment_section when fetching and submitting for restaurant items; it is not a key
     * of RESTAURANT_SECTIONS.
     */
    private static final int COMMENT_SEC_RESTAURANT = 14;

    private static final LinkedHashMap<Integer,String> RESORT_SECTIONS = new LinkedHashMap<Integer,String>() {{
        put(141, "ارزش در برابر قیمت");
        put(142, "کیفیت و آماده سازی پیست");
        put(143, "کیفیت و خدمات بالابرها");
        put(144, "برخورد پرسنل");
        put(145, "اطلاع رسانی");
        put(146, "دسترسی و خدمات پارکینگ");
    }};
    private static final int COMMENT_SEC_RESORT = 11;

    private static final LinkedHashMap<Integer,String> SHOP_SECTIONS = new LinkedHashMap<Integer,String>() {{
        put(161, "خدمات پس از فروش");
        put(162, "قیمت ها");
        put(163, "تنوع محصولات");
        put(164, "برخورد پرسنل");
        put(165, "اطلاع رسانی");
    }};
    private static final int COMMENT_SEC_SHOP = 16;

    private static final LinkedHashMap<Integer,String> LIFT_SECTIONS = new LinkedHashMap<Integer,String>() {{
        put(191, "شلوغی");
        put(192, "سرعت دستگاه");
        put(193, "ایمنی");
        put(194, "برخورد متصدی");
    }};
    private static final int COMMENT_SEC_LIFT = 19;

    private SessionManager session;
    private int serviceId;
    private String type;

    // Header views
    private ImageView img;
    private TextView tvTitle, tvSubtitle, tvDesc, tvPhone, tvEmail, tvOverall, tvOverallCount;
    private ProgressBar progress;

    // Rating UI
    private LinearLayout criteriaContainer;
    private EditText etComment;
    private Button btnSubmit;
    private RecyclerView rvComments;
    private CommentsAdapter commentsAdapter;
    private String currentType; // restaurant | resort | shop | lift
    private int itemId;

    /**
     * Chosen once in onCreate from the "type" extra; it must be set before buildCriteriaUI, the
     * comment adapter or loadMetricsAndComments read it.
     */
    private LinkedHashMap<Integer,String> sections;
    private int commentSection;

    /**
     * Filled by buildCriteriaUI with one entry per section; loadMetricsAndComments writes into
     * avgBars and avgNums, and submitMulti reads inputBars.
     */
    private final HashMap<Integer, SimpleStarBar> avgBars   = new HashMap<>();
    private final HashMap<Integer, SimpleStarBar> inputBars = new HashMap<>();
    private final HashMap<Integer, TextView> avgNums = new HashMap<>(); // عددی برای هر معیار
    /**
     * Backing list of CommentsAdapter; it is only cleared and refilled on the UI thread, followed
     * by notifyDataSetChanged.
     */
    private final ArrayList<CommentRow> comments      = new ArrayList<>();

    /**
     * Order matters here: views first, then the extras check, then section selection, then
     * buildCriteriaUI, and only then the network load, which needs the section maps and views in
     * place.
     */
    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_service_detail_multi);

        ImageButton back = findViewById(R.id.btnBack);
        back.setOnClickListener(v -> {
            Intent i = new Intent(ServiceDetailActivity.this, ServicesActivity.class);
            startActivity(i);
        });

        View tabReport  = findViewById(R.id.tabReport);
        View tabAds     = findViewById(R.id.tabAds);
        View tabLikes   = findViewById(R.id.tabLikes);
        View tabHome    = findViewById(R.id.tabHome);

        final View[] allTabs = new View[]{ tabReport, tabAds, tabLikes, tabHome };
        // The report tab starts out selected; any tab tap clears all four and selects only the
        // tapped one.
        if (tabReport != null) tabReport.setSelected(true);

        Runnable clearSelection = () -> { for (View t : allTabs) if (t != null) t.setSelected(false); };

        for (View tv : allTabs) {
            if (tv == null) continue;
            tv.setOnClickListener(v -> {
                clearSelection.run();
                v.setSelected(true);

                int id = v.getId();
                if (id == R.id.tabHome) {
                    startActivity(new Intent(this, ServicesActivity.class));
                } else if (id == R.id.tabAds) {
                    startActivity(new Intent(this, UsedListActivity.class));
                } else if (id == R.id.tabLikes) {
                    startActivity(new Intent(this, CartActivity.class));
                } else if (id == R.id.tabAccount) {
                    startActivity(new Intent(this, DashboardActivity.class));
                }
            });
        }
        session   = new SessionManager(this);
        img       = findViewById(R.id.img);
        tvTitle   = findViewById(R.id.tvTitle);
        tvSubtitle= findViewById(R.id.tvSubtitle);
        tvDesc    = findViewById(R.id.tvDesc);
        tvPhone   = findViewById(R.id.tvPhone);
        tvEmail   = findViewById(R.id.tvEmail);
        tvOverall = findViewById(R.id.tvOverall);
        tvOverallCount = findViewById(R.id.tvOverallCnt);
        progress  = findViewById(R.id.progress);

        criteriaContainer = findViewById(R.id.criteriaContainer);
        etComment         = findViewById(R.id.etComment);
        btnSubmit         = findViewById(R.id.btnSubmit);
        rvComments        = findViewById(R.id.rvComments);
        rvComments.setLayoutManager(new LinearLayoutManager(this));
        commentsAdapter   = new CommentsAdapter();
        rvComments.setAdapter(commentsAdapter);

        // A missing type or an id of 0 or less closes the screen before any UI is built from
        // sections or any request is made.
        type = getIntent().getStringExtra("type");             // restaurant | resort | shop | lift
        serviceId = getIntent().getIntExtra("id", 0);
        if (type == null || serviceId <= 0) {
            Toast.makeText(this, "آیتم نامعتبر است.", Toast.LENGTH_LONG).show();
            finish(); return;
        }
        // Any type other than resort, shop or lift, including unknown strings, falls back to the
        // restaurant sections.
        if ("resort".equals(type)) { sections = RESORT_SECTIONS; commentSection = COMMENT_SEC_RESORT; }
        else if ("shop".equals(type)) { sections = SHOP_SECTIONS; commentSection = COMMENT_SEC_SHOP; }
        else if ("lift".equals(type)) { sections = LIFT_SECTIONS; commentSection = COMMENT_SEC_LIFT; }
        else { sections = RESTAURANT_SECTIONS; commentSection = COMMENT_SEC_RESTAURANT; }
        currentType = getIntent().getStringExtra("type");
        itemId      = getIntent().getIntExtra("id", 0);

        Button btnReport = findViewById(R.id.btnReport);
        if (btnReport != null) {
            btnReport.setOnClickListener(v -> {
                android.content.Intent i = new android.content.Intent(this, com.client.chal.ReportSubmitActivity.class);
                i.putExtra("type", currentType);
                i.putExtra("item_id", itemId);
                startActivity(i);
            });
        }

        // Builds the cards and fills the three maps; it must run before loadDetail, whose success
        // path updates those maps' views.
        buildCriteriaUI();
        btnSubmit.setOnClickListener(v -> submitMulti());

        loadDetail();
    }

    /**
     * Runs after onCreate too. On first launch the metrics are therefore fetched both here and
     * after loadDetail succeeds, and whichever response arrives last sets the bars and list.
     */
    @Override protected void onResume() {
        super.onResume();
        loadMetricsAndComments();
    }

    /**
     * Builds one card per section in map order: an average bar with a numeric label, the section
     * title, a separator, a "my rating" input bar and a spacer. Each bar and label is then
     * registered under the section id.
     */
    private void buildCriteriaUI() {
        criteriaContainer.removeAllViews();
        // Clearing the maps keeps a rebuild from holding references to views that were removed
        // from the container.
        avgBars.clear(); inputBars.clear(); avgNums.clear();

        for (Map.Entry<Integer,String> e : sections.entrySet()) {
            final int sec = e.getKey();
            final String title = e.getValue();

            // کارت هر معیار
            LinearLayout card = new LinearLayout(this);
            card.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams cardLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // dp converts density-independent units to pixels; at density 2.75, dp(10) =
            // round(27.5) = 28 px.
            cardLp.topMargin = dp(10);
            cardLp.bottomMargin = dp(4);
            card.setLayoutParams(cardLp);
            card.setPadding(dp(12), dp(10), dp(12), dp(10));

            android.graphics.drawable.GradientDrawable bg = new android.graphics.drawable.GradientDrawable();
            bg.setColor(0xFFFFFFFF);
            bg.setCornerRadius(dp(10));
            bg.setStroke(dp(1), 0xFFE1E4E8);
            card.setBackground(bg);
            card.setElevation(dp(1));

            // ردیف میانگین: [ بار میانگین ][ عدد ]
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
            row.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            // true makes this an indicator bar: it ignores touches and only shows the server
            // average.
            SimpleStarBar avg = new SimpleStarBar(this, true);
            avg.setStarSizeDp(22);
            avg.setStarSpacingDp(4);
            avg.setHorizontalPaddingDp(0);
            avg.setColors(BRAND, 0xFFDEE4E7);
            // Zero width with weight 1 lets the bar take all the row space left after the numeric
            // label.
            avg.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            TextView num = new TextView(this);
            // Placeholder until loadMetricsAndComments supplies an average above zero.
            num.setText("— / 5");
            num.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);   // فونت بزرگ‌تر
            num.setTypeface(Typeface.DEFAULT_BOLD);
            num.setTextColor(SLATE);
            LinearLayout.LayoutParams nLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            nLp.leftMargin = dp(8);
            num.setLayoutParams(nLp);

            row.addView(avg);    // [bar] ... [num]
            row.addView(num);
            card.addView(row);

            // عنوان معیار
            TextView tvTitle = new TextView(this);
            tvTitle.setText(title);
            tvTitle.setTextColor(SLATE);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams tLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tLp.topMargin = dp(4);
            tvTitle.setLayoutParams(tLp);
            card.addView(tvTitle);

            // خط جداکننده نازک
            View sep = new View(this);
            LinearLayout.LayoutParams sepLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(1));
            sepLp.topMargin = dp(8);
            sep.setLayoutParams(sepLp);
            sep.setBackgroundColor(0xFFE1E4E8);
            card.addView(sep);

            // امتیاز من
            TextView tvLabel = new TextView(this);
            tvLabel.setText("امتیاز من");
            tvLabel.setTextColor(SLATE);
            tvLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams lLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lLp.topMargin = dp(10);
            tvLabel.setLayoutParams(lLp);
            card.addView(tvLabel);

            // false makes this bar take touches; its rating, 0 until touched, is read by
            // submitMulti.
            SimpleStarBar input = new SimpleStarBar(this, false);
            input.setStarSizeDp(28);
            input.setStarSpacingDp(6);
            input.setHorizontalPaddingDp(0);
            input.setColors(BRAND, 0xFFDEE4E7);
            LinearLayout.LayoutParams ip = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            ip.topMargin = dp(4);
            input.setLayoutParams(ip);
            card.addView(input);

            // فاصله انتهایی
            View spacer = new View(this);
            LinearLayout.LayoutParams spacerLp = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, dp(2));
            spacerLp.topMargin = dp(8);
            spacer.setLayoutParams(spacerLp);
            spacer.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            card.addView(spacer);

            criteriaContainer.addView(card);

            // ثبت در مپ‌ها
            avgBars.put(sec, avg);
            inputBars.put(sec, input);
            avgNums.put(sec, num);
        }
    }

    /**
     * The detail request is keyed by both type and id, since ids come from different item kinds.
     */
    private String oneUrl() { return API_BASE + "services_public.php?type=" + type + "&id=" + serviceId; }

    /**
     * Shows the spinner and fetches the header fields on a new thread. Any exception, including a
     * non-success status, shows a toast and closes the activity.
     */
    private void loadDetail() {
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            java.net.HttpURLConnection c = null;
            try {
                c = (java.net.HttpURLConnection) new java.net.URL(oneUrl()).openConnection();
                c.setRequestMethod("GET");
                BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder(); String line;
                while((line=br.readLine())!=null){ sb.append(line); }
                org.json.JSONObject res = new org.json.JSONObject(sb.toString());
                // A status other than "success" becomes an exception carrying the server's
                // message, or "Load failed", so it reaches the same catch as network errors.
                if(!"success".equals(res.optString("status"))) throw new Exception(res.optString("message","Load failed"));
                org.json.JSONObject item = res.getJSONObject("item");

                String title = item.optString("title","");
                // The subtitle falls back from subtitle to location to address, and to an empty
                // string when none of them exists.
                String subtitle = item.optString("subtitle", item.optString("location", item.optString("address","")));
                String desc  = item.optString("description","");
                String phone = item.optString("phone","");
                String email = item.optString("email","");
                String image = item.optString("image","");

                // Missing overall values default to 0 and count 0, which show as "0.00" and "(0)".
                float overall = (float)item.optDouble("overall_avg", 0);
                int overallCnt = item.optInt("overall_count", 0);

                runOnUiThread(() -> {
                    // The response can arrive after the activity is gone; skipping the update then
                    // avoids touching views and Glide on a destroyed activity.
                    if (isDestroyed()) return;
                    tvTitle.setText(title);
                    tvSubtitle.setText(subtitle);
                    tvDesc.setText(desc);
                    tvPhone.setText(phone);
                    tvEmail.setText(email);

                    if (tvOverall != null) tvOverall.setText(String.format(Locale.US, "%.2f", overall));
                    if (tvOverallCount != null) tvOverallCount.setText("(" + overallCnt + ")");

                    // With no image name, a plain gray color is shown instead of requesting
                    // IMG_BASE alone.
                    if (image.isEmpty()) img.setImageResource(android.R.color.darker_gray);
                    else Glide.with(this).load(IMG_BASE + image).placeholder(android.R.color.darker_gray)
                            .error(android.R.color.darker_gray).into(img);

                    progress.setVisibility(View.GONE);

                    // The metrics are reloaded only after the header succeeds, so a failed header
                    // never fills the bars.
                    loadMetricsAndComments(); // update bars + comments
                });

            } catch(Exception e){
                // Errors are shown with the exception message and the screen is closed, since it
                // has no item to show.
                runOnUiThread(() -> { progress.setVisibility(View.GONE); Toast.makeText(this, "خطا: "+e.getMessage(), Toast.LENGTH_LONG).show(); finish(); });
            } finally { if (c != null) c.disconnect(); }
        }).start();
    }

    /**
     * Fetches the section averages and comments together for this item on a background thread,
     * then updates the views on the UI thread. A non-success status or any exception leaves the
     * current bars and list as they were.
     */
    private void loadMetricsAndComments() {
        // Computed before the thread starts; for restaurant items this gives "111,112,113,114".
        String secs = joinSections(sections.keySet());
        new Thread(() -> {
            java.net.HttpURLConnection c = null;
            try {
                String url = API_BASE + "reviews_multi_get.php?item_id=" + serviceId +
                        "&sections=" + java.net.URLEncoder.encode(secs) +
                        "&comment_section=" + commentSection;
                c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                c.setRequestMethod("GET");

                BufferedReader r = new BufferedReader(new InputStreamReader(c.getInputStream()));
                StringBuilder sb = new StringBuilder(); String line;
                while ((line = r.readLine()) != null) sb.append(line);
                org.json.JSONObject res = new org.json.JSONObject(sb.toString());
                // Unlike loadDetail, a failed response here returns silently and does not close
                // the screen.
                if (!"success".equals(res.optString("status"))) return;

                // metrics
                final HashMap<Integer, Float> avgMap = new HashMap<>();
                org.json.JSONArray mArr = res.optJSONArray("metrics");
                if (mArr != null) {
                    for (int i = 0; i < mArr.length(); i++) {
                        org.json.JSONObject m = mArr.getJSONObject(i);
                        // Sections returned by the server but absent from avgBars are stored here
                        // yet never shown, because the UI loop walks avgBars.
                        avgMap.put(m.getInt("section"), (float) m.optDouble("avg", 0));
                    }
                }

                // comments
                final ArrayList<CommentRow> cs = new ArrayList<>();
                org.json.JSONArray cArr = res.optJSONArray("comments");
                if (cArr != null) {
                    for (int i = 0; i < cArr.length(); i++) {
                        org.json.JSONObject co = cArr.getJSONObject(i);
                        CommentRow row = new CommentRow();
                        // Missing fields fall back to "User", empty text and date, and section 0.
                        row.user = co.optString("user_name", "User");
                        row.text = co.optString("comment", "");
                        row.date = co.optString("date", "");
                        row.section = co.optInt("section", 0);
                        cs.add(row);
                    }
                }

                runOnUiThread(() -> {
                    // update bars + labels (integer filled stars + numeric 0..5)
                    for (Map.Entry<Integer, SimpleStarBar> e : avgBars.entrySet()) {
                        float v = avgMap.getOrDefault(e.getKey(), 0f);
                        // Averages are clamped to 0..5; for example, 6.2 displays as 5.0 with five
                        // stars.
                        if (v < 0) v = 0f; if (v > 5) v = 5f;
                        // Only whole stars are filled: an average of 3.7 lights 3 stars while the
                        // label reads "3.7 / 5".
                        int full = (int)Math.floor(v);   // فقط ستاره‌های کامل
                        e.getValue().setRating(full);

                        // عدد کنار بار (در صورت داشتن)
                        TextView num = avgNums.get(e.getKey());
                        if (num != null) {
                            if (v > 0) {
                                num.setText(String.format(Locale.US, "%.1f / 5", v));
                            } else {
                                num.setText("— / 5");
                            }
                        }
                    }

                    // comments
                    comments.clear(); comments.addAll(cs);
                    commentsAdapter.notifyDataSetChanged();
                });

            } catch (Exception ignore) {} finally { if (c != null) c.disconnect(); }
        }).start();
    }

    /**
     * Joins the keys with commas and no spaces in the set's iteration order; an empty set gives an
     * empty string.
     */
    private String joinSections(Set<Integer> keys) {
        StringBuilder sb = new StringBuilder(); boolean first = true;
        for (int k : keys) { if(!first) sb.append(','); sb.append(k); first=false; }
        return sb.toString();
    }

    /**
     * Sends only the touched input bars plus the trimmed comment. On success it clears the inputs
     * and reloads the page; on failure it keeps them and shows the server message.
     */
    private void submitMulti() {
        HashMap<Integer,Integer> ratings = new HashMap<>();
        for (Map.Entry<Integer, SimpleStarBar> e : inputBars.entrySet()) {
            int r = e.getValue().getRating();
            // A rating of 0 means the bar was never touched, so that section is left out of the
            // payload.
            if (r > 0) ratings.put(e.getKey(), r);
        }
        String comment = (etComment.getText()==null)? "" : etComment.getText().toString().trim();
        // At least one rated section or a non-empty comment is required; otherwise nothing is
        // sent.
        if (ratings.isEmpty() && comment.isEmpty()) { Toast.makeText(this, "لطفاً حداقل یک معیار را امتیاز بدهید یا یک نظر بنویسید.", Toast.LENGTH_LONG).show(); return; }

        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            java.net.HttpURLConnection c = null;
            try {
                c = (java.net.HttpURLConnection) new java.net.URL(API_BASE + "reviews_multi_submit.php").openConnection();
                c.setRequestMethod("POST"); c.setDoOutput(true);
                // The session token goes both in the Authorization header and in the form body as
                // "token".
                c.setRequestProperty("Authorization", new SessionManager(this).getToken());

                org.json.JSONObject jr = new org.json.JSONObject();
                // JSON keys must be strings, so section ids become keys such as "111" mapped to
                // 1..5, for example {"111":4,"113":5}.
                for (Map.Entry<Integer,Integer> e : ratings.entrySet()) jr.put(String.valueOf(e.getKey()), e.getValue());

                String postData = "token=" + java.net.URLEncoder.encode(new SessionManager(this).getToken(), "UTF-8")
                        + "&item_id=" + serviceId
                        + "&ratings=" + java.net.URLEncoder.encode(jr.toString(), "UTF-8")
                        + "&comment=" + java.net.URLEncoder.encode(comment, "UTF-8")
                        + "&comment_section=" + commentSection;
                // The body is URL-encoded form data written as UTF-8 bytes; the response is read
                // only after the body is written.
                OutputStream os = c.getOutputStream(); os.write(postData.getBytes("UTF-8")); os.flush();

                BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder(); String line; while((line=br.readLine())!=null) sb.append(line);
                org.json.JSONObject res = new org.json.JSONObject(sb.toString());

                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    // On success the input bars go back to 0 and the comment is cleared before
                    // loadDetail, which in turn refreshes the averages and comments.
                    if ("success".equals(res.optString("status"))) {
                        Toast.makeText(this, "ممنون از بازخورد شما!", Toast.LENGTH_LONG).show();
                        for (SimpleStarBar b : inputBars.values()) b.setRating(0);
                        etComment.setText("");
                        loadDetail();
                    } else Toast.makeText(this, "خطا: "+res.optString("message","ناموفق بود"), Toast.LENGTH_LONG).show();
                });

            } catch(Exception e){ runOnUiThread(() -> { progress.setVisibility(View.GONE); Toast.makeText(this, "خطای شبکه: "+e.getMessage(), Toast.LENGTH_LONG).show(); }); }
            finally { if (c != null) c.disconnect(); }
        }).start();
    }

    // ---------- Comments list ----------
    static class CommentRow { String user, text, date; int section; }

    /**
     * Builds each row in code as four stacked TextViews (user, section label, text, date) and
     * binds them from the activity's comments list.
     */
    private class CommentsAdapter extends RecyclerView.Adapter<CommentVH> {
        @Override public CommentVH onCreateViewHolder(ViewGroup parent, int i) {
            LinearLayout root = new LinearLayout(ServiceDetailActivity.this);
            root.setOrientation(LinearLayout.VERTICAL);
            // 8 dp converted to pixels with the screen density, used as padding on all four sides.
            int pad = (int)(8 * getResources().getDisplayMetrics().density);
            root.setPadding(pad,pad,pad,pad);

            TextView user   = new TextView(ServiceDetailActivity.this);
            user.setTypeface(Typeface.DEFAULT_BOLD);
            user.setTextColor(SLATE);

            TextView section= new TextView(ServiceDetailActivity.this);
            section.setTextColor(BRAND);

            TextView text   = new TextView(ServiceDetailActivity.this);
            text.setTextColor(SLATE);

            TextView date   = new TextView(ServiceDetailActivity.this);
            date.setTextSize(12f);
            date.setTextColor(MUTED);

            root.addView(user); root.addView(section); root.addView(text); root.addView(date);
            return new CommentVH(root, user, section, text, date);
        }
        @Override public void onBindViewHolder(CommentVH h, int i) {
            CommentRow row = comments.get(i);
            h.tvUser.setText(row.user);
            // The label comes from the current type's section map. A comment tagged with a section
            // outside that map, such as the restaurant comment section 14, gets an empty label.
            h.tvSection.setText(sections.getOrDefault(row.section, ""));
            h.tvText.setText(row.text);
            h.tvDate.setText(row.date);
        }
        @Override public int getItemCount() { return comments.size(); }
    }
    /**
     * Holds the four row TextViews so binding does not look them up again.
     */
    private static class CommentVH extends RecyclerView.ViewHolder {
        TextView tvUser, tvSection, tvText, tvDate;
        CommentVH(View v, TextView u, TextView s, TextView t, TextView d){ super(v); tvUser=u; tvSection=s; tvText=t; tvDate=d; }
    }

    // ---------- SimpleStarBar widget ----------
    private static class SimpleStarBar extends LinearLayout {
        /**
         * Always exactly five stars; rating n tints the first n with onColor and the rest with
         * offColor.
         */
        private final ImageView[] stars = new ImageView[5];
        private int rating = 0;
        private int onColor  = BRAND;
        private int offColor = 0xFFE0E4E7;
        private int starSizeDp = 22;
        private int gapDp      = 2;
        /**
         * Fixed at construction; an indicator bar is not clickable or focusable and passes touches
         * to the default handling.
         */
        private final boolean indicator;

        /**
         * The bar applies its own default layout params and a 4 dp padding; callers here replace
         * both through setLayoutParams and setHorizontalPaddingDp.
         */
        public SimpleStarBar(Context ctx, boolean isIndicator) {
            super(ctx);
            this.indicator = isIndicator;
            setOrientation(HORIZONTAL);
            setGravity(Gravity.CENTER_HORIZONTAL);
            setClickable(!isIndicator);
            setFocusable(!isIndicator);
            setPadding(dp(ctx,4), dp(ctx,4), dp(ctx,4), dp(ctx,4));
            buildStars(ctx);

            // اندازه W=MATCH_PARENT، H=WRAP_CONTENT
            setLayoutParams(new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            refresh();
        }

        /**
         * Each star uses the same platform star drawable, tinted with SRC_ATOP so color, not
         * image, shows the filled state.
         */
        private void buildStars(Context ctx) {
            removeAllViews();
            for (int i=0;i<5;i++) {
                ImageView iv = new ImageView(ctx);
                LayoutParams lp = new LayoutParams(dp(ctx,starSizeDp), dp(ctx,starSizeDp));
                // Only stars after the first get a left gap, so the total width is 5 stars plus 4
                // gaps.
                if (i>0) lp.leftMargin = dp(ctx,gapDp);
                iv.setLayoutParams(lp);
                iv.setImageResource(android.R.drawable.btn_star_big_on);
                iv.setColorFilter(offColor, android.graphics.PorterDuff.Mode.SRC_ATOP);
                stars[i] = iv; addView(iv);
            }
        }

        /**
         * Down and move both set the rating from the finger's x, so dragging across the bar
         * changes it; up and cancel only report a click.
         */
        @Override public boolean onTouchEvent(MotionEvent event) {
            if (indicator) return super.onTouchEvent(event);
            switch(event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE: {
                    int n = computeRatingFromX(event.getX());
                    // Haptic feedback fires only when the star count actually changes, not on
                    // every move event.
                    if (n != rating) setRatingInternal(n, true);
                    return true;
                }
                // Calling performClick keeps accessibility click handling in step with the custom
                // touch handling.
                case MotionEvent.ACTION_UP: performClick(); return true;
                case MotionEvent.ACTION_CANCEL: performClick(); return true;
            }
            return super.onTouchEvent(event);
        }
        @Override public boolean performClick() { return super.performClick(); }

        /** محاسبه امتیاز (1..5) از موقعیت x با پشتیبانی RTL */
        private int computeRatingFromX(float x) {
            // Maps a touch x to 1..5 by the fraction of content width crossed, measured from the
            // right edge in RTL layouts. With width 200 and no padding, LTR x=85 gives
            // ceil(2.125)=3, while RTL x=30 gives rel=170 and ceil(4.25)=5.
            float left = getPaddingLeft();
            float right = getPaddingRight();
            float fullWidth = getWidth();
            // Before layout the width is 0, so 0 is returned, which the caller compares against
            // the current rating.
            if (fullWidth <= 0) return 0;

            if (x < 0) x = 0; if (x > fullWidth) x = fullWidth;

            boolean isRtl = (getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
            float contentWidth = fullWidth - left - right;
            // If padding leaves no content width, the full width is used so the division below
            // never uses zero.
            if (contentWidth <= 0) contentWidth = fullWidth;

            float rel;
            if (isRtl) rel = (fullWidth - x - right);
            else       rel = (x - left);
            if (rel < 0) rel = 0; if (rel > contentWidth) rel = contentWidth;

            // Math.ceil makes any touch inside a star's fifth count as that star; rel=0 gives 0,
            // which the clamp raises to 1.
            int r = (int)Math.ceil((rel / contentWidth) * 5f); // 1..5
            if (r < 1) r = 1; if (r > 5) r = 5;
            return r;
        }

        /* ===== API عمومی ===== */
        public void setStarSizeDp(int sizeDp) { starSizeDp = Math.max(16, sizeDp); for (ImageView s : stars) { LayoutParams lp = (LayoutParams) s.getLayoutParams(); lp.width = dp(getContext(),starSizeDp); lp.height = dp(getContext(),starSizeDp); s.setLayoutParams(lp);} requestLayout(); }
        /**
         * A negative spacing becomes 0; the first star never gets a margin, so the gap only goes
         * between stars.
         */
        public void setStarSpacingDp(int dpPx){ gapDp = Math.max(0, dpPx); for (int i=0;i<stars.length;i++){ LayoutParams lp=(LayoutParams) stars[i].getLayoutParams(); lp.leftMargin=(i==0)?0:dp(getContext(),gapDp); stars[i].setLayoutParams(lp);} requestLayout(); }
        /**
         * Replaces only the left and right padding, keeping top and bottom; the views here pass 0,
         * so touch math uses the full width.
         */
        public void setHorizontalPaddingDp(int dpPx){ int p=dp(getContext(),dpPx); setPadding(p, getPaddingTop(), p, getPaddingBottom()); requestLayout(); }
        /**
         * New colors apply at once through refresh, keeping the current rating.
         */
        public void setColors(int gold, int gray){ onColor=gold; offColor=gray; refresh(); }
        /**
         * Values outside 0..5 are clamped, and programmatic changes never fire haptics.
         */
        public void setRating(int n){ setRatingInternal(Math.min(5, Math.max(0, n)), false); }
        private void setRatingInternal(int n, boolean fireHaptic){
            int old=rating; rating=n; refresh();
            if (fireHaptic && old!=n) performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        public int getRating(){ return rating; }
        /**
         * Retints all five stars from rating; it runs after every rating or color change.
         */
        private void refresh(){ for(int i=0;i<5;i++) stars[i].setColorFilter(i<rating? onColor:offColor, android.graphics.PorterDuff.Mode.SRC_ATOP); }
        /**
         * Same dp-to-pixel rounding as the activity's helper, but static, so the nested class can
         * call it with only a Context.
         */
        private static int dp(Context c,int v){ return Math.round(v * c.getResources().getDisplayMetrics().density); }
    }

    /**
     * Rounds dp times the screen density to whole pixels; at density 1.5, dp(1) = round(1.5) = 2.
     */
    private int dp(int v){
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
