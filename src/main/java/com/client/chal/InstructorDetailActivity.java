/*
 * Shows one instructor's profile, media, per-section ratings and comments, and posts new ratings
 * or a comment. onCreate checks the id extra, builds the tab pages and four lists, then starts
 * loadInstructor and loadReviews on their own executors. loadInstructor fills the views through
 * showInstructor and, on the same worker thread, calls loadMedia with the row's user_id to fill
 * the image, video and certificate lists. Ratings use ten parallel entries where bar and stats
 * text i stand for section FIRST_SECTION + i; loadReviews maps server averages back to those
 * indexes, and submit posts either ratings or a comment and then reloads the reviews.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.client.chal.databinding.ActivityInstructorDetailBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One instructor: profile tabs, media, ratings of sections 150..159 and comments (section 15).
 * Started with the int extras "id" (the instructor) and "user_id" (the viewer).
 */
public class InstructorDetailActivity extends AppCompatActivity {

    /**
     * The instructor id is appended directly to this query string.
     */
    private static final String GET_URL = "https://skiapp.example/admin/api/instructor_get.php?id=";
    /**
     * Media is looked up by the row's user_id, not by the instructor id.
     */
    private static final String MEDIA_LIST_URL = "https://skiapp.example/admin/api/instructor_media_list.php?user_id=";
    /**
     * Reviews are both read and submitted under this base.
     */
    private static final String API_BASE = "https://app.example/admin/api/";
    /**
     * Hero photos that are not absolute URLs are resolved against this base.
     */
    private static final String IMG_BASE = "https://app.example/assets/img/ins/";
    /**
     * Section of the first rating bar; bar i covers FIRST_SECTION + i, so the ten bars cover 150
     * to 159.
     */
    private static final int FIRST_SECTION = 150;
    /**
     * Comments are filed under this section, apart from the rating sections.
     */
    private static final int COMMENT_SECTION = 15;

    private ActivityInstructorDetailBinding b;
    private RatingBar[] rateBars;
    private TextView[] statTexts;
    private int instructorId;
    /**
     * Prefix for media file names; loadMedia replaces it with the server's base, or keeps it when
     * the reply has none.
     */
    private String mediaBase = "https://skiapp.example/assets/img/ins/";

    /**
     * Backing lists shared with the RowAdapters by reference; they are cleared and refilled only
     * on the UI thread, right before a notify.
     */
    private final ArrayList<String> images = new ArrayList<>();
    private final ArrayList<String> videos = new ArrayList<>();
    private final ArrayList<String> certs = new ArrayList<>();
    private final ArrayList<JSONObject> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityInstructorDetailBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        b.btnBack.setOnClickListener(v -> finish());
        View[] tabs = {b.tabAccount, b.tabAds, b.tabLikes, b.tabReport};
        for (View t : tabs) t.setOnClickListener(v -> {
            for (View o : tabs) o.setSelected(false);
            v.setSelected(true);
            int id = v.getId();
            if (id == R.id.tabReport)      startActivity(new Intent(this, ServicesActivity.class));
            else if (id == R.id.tabAds)    startActivity(new Intent(this, UsedListActivity.class));
            else if (id == R.id.tabLikes)  startActivity(new Intent(this, CartActivity.class));
            else if (id == R.id.tabAccount)startActivity(new Intent(this, DashboardActivity.class));
        });

        // Order matters: index i of rateBars and statTexts both stand for section FIRST_SECTION +
        // i, and the two arrays must keep the same length.
        rateBars = new RatingBar[]{b.rb150, b.rb151, b.rb152, b.rb153, b.rb154, b.rb155, b.rb156, b.rb157, b.rb158, b.rb159};
        statTexts = new TextView[]{b.txt150Stats, b.txt151Stats, b.txt152Stats, b.txt153Stats, b.txt154Stats,
                b.txt155Stats, b.txt156Stats, b.txt157Stats, b.txt158Stats, b.txt159Stats};

        instructorId = getIntent().getIntExtra("id", 0);
        // A missing or non-positive id ends the screen before any tab or list is set up and before
        // any request starts.
        if (instructorId <= 0) {
            Toast.makeText(this, "مربی نامعتبر است.", Toast.LENGTH_LONG).show();
            finish(); return;
        }

        // One page of the tab layout is shown at a time.
        View[] pages = {b.tabAbout, b.tabSkills, b.tabPricing, b.tabSocial, b.tabMedia, b.tabRating, b.tabComment};
        // Titles are added in the same order as pages, so a tab's position selects the page to
        // show.
        String[] titles = {"درباره", "مهارت‌ها", "قیمت و زمان", "شبکه‌ها", "رسانه", "امتیاز", "نظرات"};
        for (String t : titles) b.tabLayout.addTab(b.tabLayout.newTab().setText(t));
        b.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                // Shows only the page at the selected position and hides all others.
                for (int i = 0; i < pages.length; i++) pages[i].setVisibility(i == tab.getPosition() ? View.VISIBLE : View.GONE);
            }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });

        // Each binder reads its activity list by position; images and certificates load from
        // mediaBase plus the stored file name.
        setList(b.rvImages, true, new RowAdapter(R.layout.item_media_image, images, (v, i) -> {
            Glide.with(this).load(mediaBase + images.get(i)).into((ImageView) v.findViewById(R.id.imgPhoto));
            ((TextView) v.findViewById(R.id.txtCaption)).setText("تصویر " + (i + 1));
        }));
        setList(b.rvVideos, true, new RowAdapter(R.layout.item_media_video, videos, (v, i) ->
                ((TextView) v.findViewById(R.id.txtVideoLabel)).setText("ویدیو " + (i + 1))));
        setList(b.rvCerts, true, new RowAdapter(R.layout.item_avatar_small, certs, (v, i) -> {
            Glide.with(this).load(mediaBase + certs.get(i)).into((ImageView) v.findViewById(R.id.img));
            ((TextView) v.findViewById(R.id.tvCaption)).setText("مدرک " + (i + 1));
        }));
        // Comments list vertically, while the three media lists scroll horizontally.
        setList(b.rvComments, false, new RowAdapter(R.layout.item_comment, comments, (v, i) -> {
            JSONObject c = comments.get(i);
            ((TextView) v.findViewById(R.id.txtUserName)).setText(c.optString("user_name", "User"));
            ((TextView) v.findViewById(R.id.txtCommentBody)).setText(c.optString("comment"));
            ((TextView) v.findViewById(R.id.txtCommentDate)).setText(c.optString("date"));
        }));

        b.btnSendRating.setOnClickListener(v -> sendRating());
        b.btnSendComment.setOnClickListener(v -> sendComment());

        // Both loads run on separate executors, so profile and reviews may arrive in either order.
        loadInstructor();
        loadReviews();
    }

    private void setList(RecyclerView rv, boolean horizontal, RowAdapter adapter) {
        rv.setLayoutManager(new LinearLayoutManager(this, horizontal ? RecyclerView.HORIZONTAL : RecyclerView.VERTICAL, false));
        rv.setAdapter(adapter);
    }

    private void loadInstructor() {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                // A reply without a row object closes the screen with a not-found message, whereas
                // a parse or network failure only shows a toast.
                JSONObject row = new JSONObject(Http.get(GET_URL + instructorId)).optJSONObject("row");
                if (row == null) {
                    runOnUiThread(() -> {
                        Toast.makeText(this, "مربی یافت نشد.", Toast.LENGTH_LONG).show();
                        finish();
                    });
                    return;
                }
                runOnUiThread(() -> showInstructor(row));
                // Runs on this worker thread after showInstructor has been posted, so the media
                // request starts only once the row is known.
                loadMedia(row.optInt("user_id"));
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, "خطا در دریافت اطلاعات مربی", Toast.LENGTH_SHORT).show());
            }
        });
    }

    private void showInstructor(JSONObject r) {
        String name = r.optString("display_name", "").trim();
        // An empty display name falls back to first plus last name, trimmed so a missing part
        // leaves no stray space.
        if (name.isEmpty()) name = (r.optString("first_name") + " " + r.optString("last_name")).trim();
        b.txtName.setText(name);
        // join drops empty parts: a city, empty country, not verified and 5 years yield just the
        // city, the separator and the years text.
        b.txtMeta.setText(join(" • ", r.optString("city"), r.optString("country"),
                r.optInt("verified", 0) == 1 ? "تأیید شده" : "",
                r.optInt("years_experience", 0) > 0 ? r.optInt("years_experience") + " سال تجربه" : ""));
        // Example: "uploads/ins/a.jpg" loads IMG_BASE + "a.jpg"; a name without '/' is used whole,
        // since lastIndexOf gives -1 and substring starts at 0.
        String photo = r.optString("photo", "").trim();
        if (!photo.isEmpty()) {
            // Same rule as the list: absolute URLs as they are, else the last path segment under IMG_BASE.
            String url = photo.startsWith("http://") || photo.startsWith("https://") ? photo
                    : IMG_BASE + photo.substring(photo.lastIndexOf('/') + 1);
            Glide.with(this).load(url).into(b.imgHero);
        }

        b.txtAboutName.setText("نام: " + name);
        // or turns empty or zero fields into a dash, so a zero price or zero experience also shows
        // a dash instead of 0.
        b.txtAboutEmail.setText("ایمیل: " + or(r, "email"));
        b.txtAboutPhone.setText("تلفن: " + or(r, "phone"));
        b.txtAboutResorts.setText("پیست‌ها: " + or(r, "resorts"));
        b.txtAboutDisciplines.setText("رشته: " + or(r, "disciplines"));
        b.txtAboutLevels.setText("سطوح: " + or(r, "levels"));
        b.txtAboutBioFa.setText(or(r, "bio_fa"));
        b.txtAboutBioEn.setText(or(r, "bio_en"));

        b.txtSkillsYears.setText("سابقه مربی‌گری: " + or(r, "years_experience") + " سال");
        b.txtSkillsStyles.setText("سبک آموزش: " + or(r, "teaching_styles"));
        // Comma-separated text fields become one chip per value.
        fillChips(b.chipLanguages, r.optString("languages"));
        fillChips(b.chipSpecialties, r.optString("specialties"));
        fillChips(b.chipServices, r.optString("services"));

        b.txtPriceHour.setText("هر ساعت: " + or(r, "price_hour") + " تومان");
        b.txtPriceHalf.setText("نیم‌روز: " + or(r, "price_halfday") + " تومان");
        b.txtPriceDay.setText("یک روز: " + or(r, "price_day") + " تومان");
        b.txtPriceMinHours.setText("حداقل رزرو: " + or(r, "min_booking_hours") + " ساعت");
        b.txtPriceMaxGroup.setText("حداکثر گروه: " + or(r, "max_group_size") + " نفر");
        fillChips(b.chipAvailDays, r.optString("availability_days"));
        b.txtAvailNote.setText(or(r, "availability_note"));

        b.txtSocialInstagram.setText("اینستاگرام: " + or(r, "instagram"));
        b.txtSocialTelegram.setText("تلگرام: " + or(r, "telegram"));
        b.txtSocialWhatsapp.setText("واتساپ: " + or(r, "whatsapp"));
        b.txtSocialWebsite.setText("وب‌سایت: " + or(r, "website"));
    }

    private void loadMedia(int ownerId) {
        try {
            JSONObject o = new JSONObject(Http.get(MEDIA_LIST_URL + ownerId));
            // A reply whose ok is not 1, or any failure caught below, leaves the media lists
            // unchanged and shows nothing.
            if (o.optInt("ok", 0) != 1) return;
            String base = o.optString("base", mediaBase);
            // Each array keeps only the non-empty image field of its object entries.
            List<String> im = names(o.optJSONArray("images")), vi = names(o.optJSONArray("videos")), ce = names(o.optJSONArray("certs"));
            runOnUiThread(() -> {
                // mediaBase changes before the notifies, so rebound rows build their URLs with the
                // new base.
                mediaBase = base;
                images.clear(); images.addAll(im);
                videos.clear(); videos.addAll(vi);
                certs.clear(); certs.addAll(ce);
                // The certificate count shown in the about page follows the refreshed list.
                b.txtAboutCertsTitle.setText("مدارک ثبت‌شده: " + certs.size());
                b.rvImages.getAdapter().notifyDataSetChanged();
                b.rvVideos.getAdapter().notifyDataSetChanged();
                b.rvCerts.getAdapter().notifyDataSetChanged();
            });
        } catch (Exception ignore) {}
    }

    private void loadReviews() {
        Executors.newSingleThreadExecutor().execute(() -> {
            try {
                StringBuilder sections = new StringBuilder();
                // Builds "150,151,...,159" from the number of bars; it is URL-encoded because of
                // the commas.
                for (int i = 0; i < rateBars.length; i++) sections.append(i == 0 ? "" : ",").append(FIRST_SECTION + i);
                JSONObject res = new JSONObject(Http.get(API_BASE + "reviews_multi_get.php?item_id=" + instructorId
                        + "&sections=" + URLEncoder.encode(sections.toString(), "UTF-8")
                        + "&comment_section=" + COMMENT_SECTION));
                float[] avg = new float[rateBars.length];
                JSONArray m = res.optJSONArray("metrics");
                for (int i = 0; m != null && i < m.length(); i++) {
                    // Example: section 153 maps to index 3; sections outside 150..159 are ignored,
                    // and sections absent from metrics keep average 0.
                    int idx = m.getJSONObject(i).getInt("section") - FIRST_SECTION;
                    if (idx >= 0 && idx < avg.length) avg[idx] = (float) m.getJSONObject(i).optDouble("avg", 0);
                }
                ArrayList<JSONObject> cs = new ArrayList<>();
                JSONArray c = res.optJSONArray("comments");
                // getJSONObject throws on a non-object entry, which drops the whole reply through
                // the silent catch.
                for (int i = 0; c != null && i < c.length(); i++) cs.add(c.getJSONObject(i));
                runOnUiThread(() -> showReviews(avg, cs));
            } catch (Exception ignore) {}
        });
    }

    private void showReviews(float[] avg, List<JSONObject> cs) {
        float sum = 0;
        int rated = 0;
        for (int i = 0; i < avg.length; i++) {
            // An average of 0 counts as unrated and shows a dash instead of a number.
            statTexts[i].setText(avg[i] > 0 ? String.format(Locale.US, "%.1f / 5", avg[i]) : "— / 5");
            if (avg[i] > 0) { sum += avg[i]; rated++; }
        }
        // The overall score is the mean of the sections that have ratings.
        float overall = rated == 0 ? 0 : sum / rated;
        // Example: averages 4.0 and 3.0 with eight unrated sections give 3.5, printed with one
        // decimal in US format; with none rated both bars get 0 and the no-ratings text.
        String overallText = rated == 0 ? "هنوز امتیازی ثبت نشده" : String.format(Locale.US, "%.1f از 5", overall);
        b.rbOverall.setRating(overall);
        b.rbAboutOverall.setRating(overall);
        b.txtOverallStats.setText(overallText);
        b.txtAboutOverallStats.setText(overallText);

        // The comment list is replaced on the UI thread before its adapter is notified.
        comments.clear();
        comments.addAll(cs);
        b.rvComments.getAdapter().notifyDataSetChanged();
        b.txtCommentStatus.setText(cs.isEmpty() ? "هنوز نظری ثبت نشده" : cs.size() + " نظر");
    }

    private void sendRating() {
        JSONObject ratings = new JSONObject();
        try {
            for (int i = 0; i < rateBars.length; i++) {
                // Half stars are rounded, so 3.5 sends 4; bars left at 0 are omitted, leaving only
                // rated sections such as {"150":4}.
                int r = Math.round(rateBars[i].getRating());
                if (r > 0) ratings.put(String.valueOf(FIRST_SECTION + i), r);
            }
        } catch (Exception ignore) {}
        // Nothing is sent unless at least one section has a rating.
        if (ratings.length() == 0) {
            Toast.makeText(this, "لطفاً حداقل یک معیار را امتیاز بدهید.", Toast.LENGTH_LONG).show();
            return;
        }
        // A ratings submit sends an empty comment; on success every bar is reset to 0.
        submit(ratings, "", b.txtRatingStatus, () -> { for (RatingBar rb : rateBars) rb.setRating(0); });
    }

    private void sendComment() {
        String comment = b.edtComment.getText() == null ? "" : b.edtComment.getText().toString().trim();
        if (comment.isEmpty()) {
            Toast.makeText(this, "لطفاً نظر خود را بنویسید.", Toast.LENGTH_LONG).show();
            return;
        }
        // A comment submit sends an empty ratings object.
        submit(new JSONObject(), comment, b.txtCommentStatus, () -> b.edtComment.setText(""));
    }

    private void submit(JSONObject ratings, String comment, TextView status, Runnable onSuccess) {
        status.setText("در حال ارسال…");
        // The token is read on the UI thread before the worker starts.
        String token = new SessionManager(this).getToken();
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(API_BASE + "reviews_multi_submit.php").openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setRequestProperty("Authorization", token);
                // The ratings JSON and comment are URL-encoded; item_id and comment_section are
                // plain ints.
                String postData = "token=" + URLEncoder.encode(token, "UTF-8")
                        + "&item_id=" + instructorId
                        + "&ratings=" + URLEncoder.encode(ratings.toString(), "UTF-8")
                        + "&comment=" + URLEncoder.encode(comment, "UTF-8")
                        + "&comment_section=" + COMMENT_SECTION;
                // Closing the output stream ends the request body before the response is read; an
                // HTTP error status makes getInputStream throw and lands in the catch's status
                // text.
                try (OutputStream os = c.getOutputStream()) { os.write(postData.getBytes("UTF-8")); }
                StringBuilder sb = new StringBuilder();
                try (BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream(), "UTF-8"))) {
                    String line;
                    while ((line = br.readLine()) != null) sb.append(line);
                }
                JSONObject res = new JSONObject(sb.toString());
                runOnUiThread(() -> {
                    if ("success".equals(res.optString("status"))) {
                        status.setText("ثبت شد.");
                        Toast.makeText(this, "ممنون از بازخورد شما!", Toast.LENGTH_LONG).show();
                        // onSuccess clears the inputs before loadReviews fetches the fresh
                        // averages and comments.
                        onSuccess.run();
                        loadReviews();
                    } else {
                        status.setText("خطا: " + res.optString("message", "ناموفق بود"));
                    }
                });
            } catch (Exception e) {
                runOnUiThread(() -> status.setText("خطای شبکه"));
            }
        }).start();
    }

    private void fillChips(ChipGroup g, String values) {
        // Earlier chips are removed so each call shows only the current values.
        g.removeAllViews();
        for (String t : csv(values)) {
            Chip chip = new Chip(this);
            chip.setText(t);
            g.addView(chip);
        }
    }

    private static List<String> csv(String s) {
        List<String> out = new ArrayList<>();
        // Example: "en, fa,,de" gives en, fa and de; null or empty text gives an empty list.
        for (String p : (s == null ? "" : s).split(",")) if (!p.trim().isEmpty()) out.add(p.trim());
        return out;
    }

    private static List<String> names(JSONArray a) {
        List<String> out = new ArrayList<>();
        for (int i = 0; a != null && i < a.length(); i++) {
            // Entries that are not objects or lack an image name are skipped.
            String n = a.optJSONObject(i) == null ? "" : a.optJSONObject(i).optString("image");
            if (!n.isEmpty()) out.add(n);
        }
        return out;
    }

    /** The field's text, or "—" when it is empty or 0. */
    private static String or(JSONObject r, String key) {
        String s = r.optString(key, "").trim();
        // Both empty text and "0" map to the dash.
        return s.isEmpty() || "0".equals(s) ? "—" : s;
    }

    private static String join(String sep, String... parts) {
        StringBuilder sb = new StringBuilder();
        // The separator goes only between kept parts, never before the first one.
        for (String p : parts) if (p != null && !p.isEmpty()) sb.append(sb.length() > 0 ? sep : "").append(p);
        return sb.toString();
    }

    private interface RowBinder { void bind(View v, int position); }

    /** A plain list of rows of one layout, filled by a binder. */
    private static class RowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Holds the activity's list by reference, so the item count follows that list after each
         * notify.
         */
        private final int layout;
        private final List<?> items;
        private final RowBinder binder;

        RowAdapter(int layout, List<?> items, RowBinder binder) {
            this.layout = layout; this.items = items; this.binder = binder;
        }

        @NonNull @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // An anonymous empty ViewHolder is enough because the binder looks views up by id on
            // each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)) {};
        }

        @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) { binder.bind(h.itemView, position); }

        @Override public int getItemCount() { return items.size(); }
    }
}
