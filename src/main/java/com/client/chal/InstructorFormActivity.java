/*
 * Shows a seven-tab form for an instructor profile and keeps it in sync with a remote API.
 * onCreate resolves a positive user id, binds views, prefills contact fields from the session,
 * wires tabs and file pickers, then calls loadExisting. loadExisting fetches the stored row and
 * then, on the same worker thread, the stored media list. Each result is handed back with
 * runOnUiThread, and the form stays disabled until the media step finishes. Saving reads every
 * field on the UI thread, uploads newly picked files one at a time, posts the whole form as JSON,
 * and on success clears the picks and reloads. Network work runs on short-lived single-thread
 * executors, while the picked and existing media lists are rebuilt and rendered on the UI thread.
 */
package com.client.chal;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class InstructorFormActivity extends AppCompatActivity {

    /**
     * GET_URL and MEDIA_LIST_URL end in "user_id=", so the numeric userId is appended to them
     * directly. The other three URLs are posted to exactly as written.
     */
    private static final String GET_URL   = "https://skiapp.example/admin/api/instructor_get.php?user_id=";
    private static final String SAVE_URL  = "https://skiapp.example/admin/api/instructor_save.php";
    private static final String UPLOAD_URL = "https://skiapp.example/admin/api/instructor_upload.php";
    private static final String MEDIA_LIST_URL   = "https://skiapp.example/admin/api/instructor_media_list.php?user_id=";
    private static final String MEDIA_DELETE_URL = "https://skiapp.example/admin/api/instructor_media_delete.php";

    private TabLayout tabs;
    /**
     * There is one section view per tab. showSection makes only the view whose index matches the
     * selected tab visible.
     */
    private View sectionBasic, sectionSocial, sectionSkills, sectionBio, sectionPricing, sectionDocs, sectionGallery;

    private TextInputEditText etFirst, etLast, etEmail, etPhone, etCountry, etCity;

    private ChipGroup chResorts, chDisciplines;

    private TextInputEditText etWhatsapp, etTelegram, etInstagram, etWebsite;

    private ChipGroup chLevels, chSpecialties, chLanguages, chServices;
    private TextInputEditText etTeaching, etYears;

    private TextInputEditText etBioEn, etBioFa;

    private TextInputEditText etPriceHour, etPriceHalf, etPriceDay, etMinBooking, etMaxGroup;
    private TextInputEditText etAvailDays, etAvailNote;
    /**
     * The chip group holds the generated date chips. The etAvailDays text mirrors the comma-joined
     * selection after each save, and it is the fallback source when the chip group is absent from
     * the layout.
     */
    private ChipGroup chAvailDays;

    private MaterialButton btnPickCert;
    private TextView tvCertFile;
    /**
     * pickedCerts holds local URIs chosen in this session that are not uploaded yet. existingCerts
     * holds entries reported by the server's media list. Count labels and previews always show
     * both lists together.
     */
    private final ArrayList<Uri> pickedCerts = new ArrayList<>();
    private final ArrayList<MediaExisting> existingCerts = new ArrayList<>();

    private MaterialButton btnPickGallery, btnPickVideo, btnSave;
    private TextView tvGalleryCount, tvVideoCount;
    /**
     * The gallery and video pick lists are replaced on every pick. Certificates instead accumulate
     * one URI per pick.
     */
    private final ArrayList<Uri> pickedGallery = new ArrayList<>();
    private final ArrayList<Uri> pickedVideos  = new ArrayList<>();
    private final ArrayList<MediaExisting> existingImages = new ArrayList<>();
    private final ArrayList<MediaExisting> existingVideos = new ArrayList<>();

    private LinearLayout layoutCertPreview, layoutGalleryPreview, layoutVideoPreview;

    private LinearProgressIndicator progress;
    private TextView tvPercent;
    private LinearProgressIndicator uploadProgress;

    /**
     * A value of 0 means no id was resolved. onCreate finishes the activity for any value that is
     * not positive.
     */
    private int userId = 0;
    /**
     * hasExisting decides between "update" and "insert" in save, and whether
     * existingInstructorCode is reused or a new random code is generated. It is set by
     * loadExisting and again after a successful save.
     */
    private boolean hasExisting = false;
    private String existingInstructorCode = null;

    /**
     * GetContent returns at most one URI, so each successful pick appends one certificate. A
     * cancelled pick returns null, adds nothing, and still refreshes the label, preview and
     * completion.
     */
    private final ActivityResultLauncher<String> pickCert =
            registerForActivityResult(new ActivityResultContracts.GetContent(), uri -> {
                if (uri != null) pickedCerts.add(uri);
                updateCertCountLabel();
                renderCertPreview();
                updateCompletion();
            });

    /**
     * The previous gallery selection is cleared first, so even a cancelled pick (null list)
     * empties it. Only the first 15 URIs are kept; for example, choosing 20 images keeps indices 0
     * to 14.
     */
    private final ActivityResultLauncher<String[]> pickGallery =
            registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), uris -> {
                pickedGallery.clear();
                if (uris != null) {
                    int cap = Math.min(uris.size(), 15);
                    for (int i=0;i<cap;i++) pickedGallery.add(uris.get(i));
                }
                updateGalleryCountLabel();
                renderGalleryPreview();
                updateCompletion();
            });

    /**
     * Works the same way as the gallery picker with a cap of 3. Picking 5 videos keeps the first
     * 3, and cancelling clears the current video picks.
     */
    private final ActivityResultLauncher<String[]> pickVideo =
            registerForActivityResult(new ActivityResultContracts.OpenMultipleDocuments(), uris -> {
                pickedVideos.clear();
                if (uris != null) {
                    int cap = Math.min(uris.size(), 3);
                    for (int i=0;i<cap;i++) pickedVideos.add(uris.get(i));
                }
                updateVideoCountLabel();
                renderVideoPreview();
                updateCompletion();
            });

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_instructor_form);

        MaterialToolbar top = findViewById(R.id.topBar);
        if (top != null) top.setNavigationOnClickListener(v -> finish());

        // The id must be known before anything else, because every request URL and upload body
        // embeds it.
        userId = resolveUserId();
        if (userId <= 0) {
            Toast.makeText(this, "شناسه کاربر یافت نشد. لطفاً دوباره وارد شوید.", Toast.LENGTH_LONG).show();
            finish(); return;
        }

        // bindViews must run before prefillFromSession, setupTabs and setupPickers, which all read
        // the fields it assigns.
        bindViews();
        // This only fills phone and email while they are empty. When the server returns a row,
        // fillFromJson later overwrites both unconditionally, even with empty strings.
        prefillFromSession();
        setupTabs();
        setupPickers();
        if (btnSave != null) btnSave.setOnClickListener(v -> save());

        // loadExisting disables the save button until the stored row and media have both been
        // processed.
        loadExisting();
    }


    /**
     * Any lookup can return null if the layout lacks that id. Every later use of these fields
     * checks for null, so a missing view just skips its part of the form.
     */
    private void bindViews() {
        tabs = findViewById(R.id.tabs);

        sectionBasic   = findViewById(R.id.sectionBasic);
        sectionSocial  = findViewById(R.id.sectionSocial);
        sectionSkills  = findViewById(R.id.sectionSkills);
        sectionBio     = findViewById(R.id.sectionBio);
        sectionPricing = findViewById(R.id.sectionPricing);
        sectionDocs    = findViewById(R.id.sectionDocs);
        sectionGallery = findViewById(R.id.sectionGallery);

        etFirst   = findViewById(R.id.etFirstName);
        etLast    = findViewById(R.id.etLastName);
        etEmail   = findViewById(R.id.etEmail);
        etPhone   = findViewById(R.id.etPhone);
        etCountry = findViewById(R.id.etCountry);
        etCity    = findViewById(R.id.etCity);

        chResorts     = findViewById(R.id.chResorts);
        chDisciplines = findViewById(R.id.chDisciplines);

        etWhatsapp  = findViewById(R.id.etWhatsapp);
        etTelegram  = findViewById(R.id.etTelegram);
        etInstagram = findViewById(R.id.etInstagram);
        etWebsite   = findViewById(R.id.etWebsite);

        chLevels      = findViewById(R.id.chLevels);
        chSpecialties = findViewById(R.id.chSpecialties);
        chLanguages   = findViewById(R.id.chLanguages);
        chServices    = findViewById(R.id.chServices);
        etTeaching    = findViewById(R.id.etTeaching);
        etYears       = findViewById(R.id.etYears);

        etBioEn = findViewById(R.id.etBioEn);
        etBioFa = findViewById(R.id.etBioFa);

        etPriceHour   = findViewById(R.id.etPriceHour);
        etPriceHalf   = findViewById(R.id.etPriceHalf);
        etPriceDay    = findViewById(R.id.etPriceDay);
        etMinBooking  = findViewById(R.id.etMinBooking);
        etMaxGroup    = findViewById(R.id.etMaxGroup);

        etAvailDays   = findViewById(R.id.etAvailDays);
        etAvailNote   = findViewById(R.id.etAvailNote);

        chAvailDays = findViewById(R.id.chAvailDays);

        btnPickCert = findViewById(R.id.btnPickCert);
        tvCertFile  = findViewById(R.id.tvCertFile);

        btnPickGallery = findViewById(R.id.btnPickGallery);
        btnPickVideo   = findViewById(R.id.btnPickVideo);
        btnSave        = findViewById(R.id.btnSave);

        tvGalleryCount = findViewById(R.id.tvGalleryCount);
        tvVideoCount   = findViewById(R.id.tvVideoCount);

        layoutCertPreview    = findViewById(R.id.layoutCertPreview);
        layoutGalleryPreview = findViewById(R.id.layoutGalleryPreview);
        layoutVideoPreview   = findViewById(R.id.layoutVideoPreview);

        progress       = findViewById(R.id.progress);
        tvPercent      = findViewById(R.id.tvPercent);
        uploadProgress = findViewById(R.id.uploadProgress);

        // This runs inside bindViews because it needs chAvailDays assigned first.
        initAvailabilityChips();


        // Completion is recalculated only when one of the fields below loses focus. Other counted
        // fields, such as country or the social handles besides website, refresh the percentage
        // only on picks, deletes, loads and saves.
        View.OnFocusChangeListener f = (v,hasFocus)->{ if(!hasFocus) updateCompletion(); };
        if (etFirst!=null) etFirst.setOnFocusChangeListener(f);
        if (etLast!=null)  etLast.setOnFocusChangeListener(f);
        if (etEmail!=null) etEmail.setOnFocusChangeListener(f);
        if (etPhone!=null) etPhone.setOnFocusChangeListener(f);
        if (etCity!=null)  etCity.setOnFocusChangeListener(f);
        if (etWebsite!=null) etWebsite.setOnFocusChangeListener(f);
        if (etTeaching!=null) etTeaching.setOnFocusChangeListener(f);
        if (etBioEn!=null) etBioEn.setOnFocusChangeListener(f);
        if (etBioFa!=null) etBioFa.setOnFocusChangeListener(f);
        if (etPriceHour!=null) etPriceHour.setOnFocusChangeListener(f);
        if (etPriceDay!=null)  etPriceDay.setOnFocusChangeListener(f);
    }

    /**
     * The tab order must match the index mapping in showSection: position 0 is basic info through
     * position 6, which is the gallery.
     */
    private void setupTabs(){
        if (tabs == null) return;
        tabs.addTab(tabs.newTab().setText("اطلاعات پایه"));
        tabs.addTab(tabs.newTab().setText("شبکه\u200cهای اجتماعی"));
        tabs.addTab(tabs.newTab().setText("مهارت\u200cها"));
        tabs.addTab(tabs.newTab().setText("بیو"));
        tabs.addTab(tabs.newTab().setText("قیمت/زمان\u200cبندی"));
        tabs.addTab(tabs.newTab().setText("مدارک"));
        tabs.addTab(tabs.newTab().setText("گالری"));
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) { showSection(tab.getPosition()); }
            @Override public void onTabUnselected(TabLayout.Tab tab) {}
            @Override public void onTabReselected(TabLayout.Tab tab) {}
        });
        // The first addTab selects tab 0 before the listener is attached, so no callback fires for
        // it. This explicit call is what hides the other six sections at start.
        showSection(0);
    }

    /**
     * An index outside 0 to 6 hides every section.
     */
    private void showSection(int idx){
        if (sectionBasic   != null) sectionBasic.setVisibility(idx==0?View.VISIBLE:View.GONE);
        if (sectionSocial  != null) sectionSocial.setVisibility(idx==1?View.VISIBLE:View.GONE);
        if (sectionSkills  != null) sectionSkills.setVisibility(idx==2?View.VISIBLE:View.GONE);
        if (sectionBio     != null) sectionBio.setVisibility(idx==3?View.VISIBLE:View.GONE);
        if (sectionPricing != null) sectionPricing.setVisibility(idx==4?View.VISIBLE:View.GONE);
        if (sectionDocs    != null) sectionDocs.setVisibility(idx==5?View.VISIBLE:View.GONE);
        if (sectionGallery != null) sectionGallery.setVisibility(idx==6?View.VISIBLE:View.GONE);
    }

    /**
     * Certificates accept any MIME type, while the gallery and video pickers filter to image and
     * video types.
     */
    private void setupPickers() {
        if (btnPickCert != null) btnPickCert.setOnClickListener(v -> pickCert.launch("*/*"));
        if (btnPickGallery != null) btnPickGallery.setOnClickListener(v -> pickGallery.launch(new String[]{"image/*"}));
        if (btnPickVideo != null) btnPickVideo.setOnClickListener(v -> pickVideo.launch(new String[]{"video/*"}));
    }

    /**
     * Any failure while reading the session is swallowed, leaving the fields as they are.
     */
    private void prefillFromSession(){
        try {
            SessionManager sm = new SessionManager(getApplicationContext());
            JSONObject user = sm.getUser(); if (user==null) return;
            if (etPhone!=null && TextUtils.isEmpty(getTrimmedText(etPhone))) {
                String p = user.optString("user_phone", null);
                if (!TextUtils.isEmpty(p)) etPhone.setText(p);
            }
            if (etEmail!=null && TextUtils.isEmpty(getTrimmedText(etEmail))) {
                String e = user.optString("user_email", null);
                if (!TextUtils.isEmpty(e)) etEmail.setText(e);
            }
        } catch (Exception ignore) {}
    }

    // One checkable chip per day for the next 10 days, labelled in the Persian calendar and tagged with the ISO date
    private void initAvailabilityChips() {
        if (chAvailDays == null) return;
        chAvailDays.removeAllViews();

        // The calendar starts at the current moment. The ISO key uses Locale.US so its digits stay
        // ASCII whatever the device locale is.
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        for (int i = 0; i < 10; i++) {
            // The key stored in the chip tag is what getSelectedAvailDays returns and what
            // applyAvailDaysToChips compares against. The visible label is never used for
            // matching.
            String key = iso.format(cal.getTime());

            int gy = cal.get(Calendar.YEAR);
            int gm = cal.get(Calendar.MONTH) + 1;
            int gd = cal.get(Calendar.DAY_OF_MONTH);
            int[] j = gregorianToJalali(gy, gm, gd);
            int jY = j[0], jM = j[1], jD = j[2];

            String weekdayFa = getPersianWeekday(cal.get(Calendar.DAY_OF_WEEK));
            String monthFa   = getPersianMonthName(jM);
            // For 2024-03-20, gregorianToJalali returns {1403, 1, 1}. The label is therefore the
            // weekday name, day 1 in Persian digits, and the first month name.
            String label = weekdayFa + " " + toPersianDigits(jD) + " " + monthFa;

            Chip chip = new Chip(this);
            chip.setText(label);
            chip.setCheckable(true);
            chip.setTag(key);

            chAvailDays.addView(chip);
            // Adding to DAY_OF_YEAR rolls over month and year boundaries, so the ten chips stay
            // consecutive across a new year.
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
    }

    /**
     * Returns the ISO tags of checked chips in chip order (chronological), joined by ", ", for
     * example "2024-03-20, 2024-03-22". It returns an empty string when nothing is checked.
     */
    private String getSelectedAvailDays() {
        if (chAvailDays == null){
            return getTrimmedText(etAvailDays);
        }
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < chAvailDays.getChildCount(); i++) {
            View v = chAvailDays.getChildAt(i);
            if (v instanceof Chip && ((Chip) v).isChecked()) {
                Object tag = v.getTag();
                if (tag != null) picked.add(String.valueOf(tag));
            }
        }
        return TextUtils.join(", ", picked);
    }

    /**
     * Every chip is unchecked first, then checked again if its tag equals a stored entry, ignoring
     * case. A stored date outside the ten generated days matches no chip, so getSelectedAvailDays
     * will not return it afterwards.
     */
    private void applyAvailDaysToChips(String stored) {
        if (chAvailDays == null) return;
        String[] parts = splitCsv(stored == null ? "" : stored);
        for (int i = 0; i < chAvailDays.getChildCount(); i++) {
            View v = chAvailDays.getChildAt(i);
            if (v instanceof Chip) {
                Chip c = (Chip) v;
                c.setChecked(false);
                Object tag = c.getTag();
                if (tag != null) {
                    String key = String.valueOf(tag);
                    for (String p : parts) {
                        if (key.equalsIgnoreCase(p.trim())) {
                            c.setChecked(true);
                            break;
                        }
                    }
                }
            }
        }
    }

    // Returns {year, month, day} in the Jalali calendar
    private int[] gregorianToJalali(int gy, int gm, int gd){
        int[] g_d_m = {0,31,28,31,30,31,30,31,31,30,31,30,31};
        // When the month is after February, the next year is used for the leap-year count. That
        // way the current year's leap day is counted only for dates from March onward.
        int gy2 = (gm > 2) ? (gy + 1) : gy;

        // The count uses 365 days per year plus the Gregorian leap rules: add one every 4 years,
        // drop one every 100, and add one back every 400.
        int days = (365*gy) + ((gy2+3)/4) - ((gy2+99)/100) + ((gy2+399)/400) ;
        // This adds the lengths of the months before gm. February is listed as 28 because the leap
        // day was already handled above.
        for (int i=0; i < gm; i++) days += g_d_m[i];
        // Adds the day of the month and the fixed offset that the cycle arithmetic below is built
        // on. For 2024-03-20 the total reaches 1094997.
        days += gd + 355666;

        // Each whole 12053-day block advances 33 years. For 1094997 that is 90 blocks, giving 1375
        // with 10227 days left over.
        int jy = -1595 + 33*(days/12053);
        days %= 12053;
        // Each 1461-day block advances 4 years. In the example, 10227 is exactly 7 blocks, giving
        // 1403 with 0 days left.
        jy += 4*(days/1461);
        days %= 1461;

        // Within a 1461-day block, the first year spans day indexes 0 to 365 (366 days) and later
        // years 365 days each. The -1 shifts the count to match that layout.
        if (days > 365) { jy += ((days-1)/365); days = (days-1)%365; }

        int jm; int jd;
        // The first six months have 31 days, covering indexes 0 to 185, and the rest have 30. In
        // the example, 0 days gives month 1, day 1.
        if (days < 186) {
            jm = 1 + (days/31);
            jd = 1 + (days%31);
        } else {
            jm = 7 + ((days-186)/30);
            jd = 1 + ((days-186)%30);
        }
        return new int[]{jy, jm, jd};
    }

    /**
     * Maps java.util.Calendar weekday constants to names. Any other value yields an empty string.
     */
    private String getPersianWeekday(int calendarDow) {
        switch (calendarDow) {
            case Calendar.SATURDAY:  return "شنبه";
            case Calendar.SUNDAY:    return "یکشنبه";
            case Calendar.MONDAY:    return "دوشنبه";
            case Calendar.TUESDAY:   return "سه\u200cشنبه";
            case Calendar.WEDNESDAY: return "چهارشنبه";
            case Calendar.THURSDAY:  return "پنجشنبه";
            case Calendar.FRIDAY:    return "جمعه";
            default: return "";
        }
    }

    /**
     * Expects a 1-based month. Values outside 1 to 12 yield an empty string, so a bad month leaves
     * a blank in the chip label.
     */
    private String getPersianMonthName(int jMonth) {
        String[] fa = {"فروردین","اردیبهشت","خرداد","تیر","مرداد","شهریور",
                "مهر","آبان","آذر","دی","بهمن","اسفند"};
        return (jMonth >= 1 && jMonth <= 12) ? fa[jMonth - 1] : "";
    }



    /**
     * Disables the form, then on a worker thread fetches the stored row. If a row exists, the
     * instructor code is remembered and fillFromJson runs on the UI thread. Media loading then
     * runs on the same worker. Any exception here shows an error toast and closes the activity.
     */
    private void loadExisting() {
        setSaving(true);
        // A new executor is created for each call. Calling shutdown right after execute lets the
        // submitted task finish and then releases the thread.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.execute(() -> {
            try {
                String url = GET_URL + userId;
                String resp = Http.get(url);
                JSONObject obj = new JSONObject(resp);
                JSONObject row = obj.optJSONObject("row");
                if (row != null) {
                    hasExisting = true;
                    existingInstructorCode = row.optString("instructor_code", null);
                    runOnUiThread(() -> fillFromJson(row));
                } else {
                    hasExisting = false;
                }
                // This runs on the same worker right after the row is handled. The form is
                // re-enabled only by the callbacks loadExistingMedia posts.
                loadExistingMedia();
            } catch (Exception e) {
                runOnUiThread(() -> {
                    Toast.makeText(this, "خطا در دریافت اطلاعات. لطفاً دوباره تلاش کنید.", Toast.LENGTH_LONG).show();
                    finish();
                });
            }
        });
        ex.shutdown();
    }

    /**
     * Holds one stored media item. id is sent to the delete endpoint, filename is reused in the
     * certifications list on save, and url is built as base plus filename for previews.
     */
    private static class MediaExisting {
        int id; String filename; String section; String url;
    }

    /**
     * Must be called off the UI thread, because it performs a blocking request. When "ok" is not
     * 1, the current existing lists are kept and only the form is re-enabled.
     */
    private void loadExistingMedia() {
        try {
            String url = MEDIA_LIST_URL + userId;
            String resp = Http.get(url);
            JSONObject o = new JSONObject(resp);
            if (o.optInt("ok", 0) != 1) {
                runOnUiThread(() -> {
                    setSaving(false);
                    updateCompletion();
                });
                return;
            }

            // The server's "base" value takes precedence. This fallback prefix is used only when
            // the response lacks it.
            String base = o.optString("base", "https://skiapp.example/assets/img/ins/");

            // Results are collected in temporary lists on the worker thread. The shared lists are
            // only cleared and refilled inside the UI-thread callback below.
            ArrayList<MediaExisting> tmpC = new ArrayList<>(), tmpI = new ArrayList<>(), tmpV = new ArrayList<>();

            JSONArray aC = o.optJSONArray("certs");
            if (aC != null) {
                for (int i = 0; i < aC.length(); i++) {
                    JSONObject it = aC.getJSONObject(i);
                    MediaExisting m = new MediaExisting();
                    // Every array, including videos, reads the filename from the "image" key. The
                    // default section codes match the ones save sends with each upload: "15D" for
                    // certificates, "15" for images and "15V" for videos.
                    m.id = it.optInt("id");
                    m.filename = it.optString("image");
                    m.section = it.optString("section", "15D");
                    m.url = base + m.filename;
                    tmpC.add(m);
                }
            }

            JSONArray aI = o.optJSONArray("images");
            if (aI != null) {
                for (int i = 0; i < aI.length(); i++) {
                    JSONObject it = aI.getJSONObject(i);
                    MediaExisting m = new MediaExisting();
                    m.id = it.optInt("id");
                    m.filename = it.optString("image");
                    m.section = it.optString("section", "15");
                    m.url = base + m.filename;
                    tmpI.add(m);
                }
            }

            JSONArray aV = o.optJSONArray("videos");
            if (aV != null) {
                for (int i = 0; i < aV.length(); i++) {
                    JSONObject it = aV.getJSONObject(i);
                    MediaExisting m = new MediaExisting();
                    m.id = it.optInt("id");
                    m.filename = it.optString("image");
                    m.section = it.optString("section", "15V");
                    m.url = base + m.filename;
                    tmpV.add(m);
                }
            }

            runOnUiThread(() -> {
                // The activity may have been destroyed while the request ran. In that case the
                // results are dropped and no views are touched.
                if (isDestroyed()) return;
                existingCerts.clear(); existingCerts.addAll(tmpC);
                existingImages.clear(); existingImages.addAll(tmpI);
                existingVideos.clear(); existingVideos.addAll(tmpV);
                renderCertPreview();
                renderGalleryPreview();
                renderVideoPreview();
                updateCertCountLabel();
                updateGalleryCountLabel();
                updateVideoCountLabel();
                setSaving(false);
                updateCompletion();
            });

        } catch (Exception e) {
            runOnUiThread(() -> {
                Toast.makeText(this, "خطا در دریافت اطلاعات. لطفاً دوباره تلاش کنید.", Toast.LENGTH_LONG).show();
                finish();
            });
        }
    }


    /**
     * Missing keys become empty text. Chip groups are ticked by matching chip text against the
     * comma-separated stored values. Availability goes both to the text field and to the date
     * chips.
     */
    private void fillFromJson(JSONObject r) {
        if (etFirst   != null) etFirst.setText(r.optString("first_name",""));
        if (etLast    != null) etLast.setText(r.optString("last_name",""));
        if (etEmail   != null) etEmail.setText(r.optString("email",""));
        if (etPhone   != null) etPhone.setText(r.optString("phone",""));
        // nzOr substitutes the default when the stored country is empty or the literal "null" in
        // any case. For example, "" or "NULL" both show the default.
        if (etCountry != null) etCountry.setText(nzOr(r.optString("country","ایران"), "ایران"));
        if (etCity    != null) etCity.setText(r.optString("city",""));

        tickChips(chResorts, splitCsv(r.optString("resorts","")));
        tickChips(chDisciplines, splitCsv(r.optString("disciplines","")));

        if (etWhatsapp  != null) etWhatsapp.setText(r.optString("whatsapp",""));
        if (etTelegram  != null) etTelegram.setText(r.optString("telegram",""));
        if (etInstagram != null) etInstagram.setText(r.optString("instagram",""));
        if (etWebsite   != null) etWebsite.setText(r.optString("website",""));

        tickChips(chLevels, splitCsv(r.optString("levels","")));
        tickChips(chSpecialties, splitCsv(r.optString("specialties","")));
        tickChips(chLanguages, splitCsv(r.optString("languages","")));
        tickChips(chServices, splitCsv(r.optString("services","")));

        if (etTeaching != null) etTeaching.setText(r.optString("teaching_styles",""));
        // nz blanks a literal "null", so a numeric column sent as the string "null" shows as an
        // empty field instead of that word.
        if (etYears    != null) etYears.setText(nz(r.optString("years_experience","")));

        if (etBioEn != null) etBioEn.setText(r.optString("bio_en",""));
        if (etBioFa != null) etBioFa.setText(r.optString("bio_fa",""));

        if (etPriceHour  != null) etPriceHour.setText(nz(r.optString("price_hour","")));
        if (etPriceHalf  != null) etPriceHalf.setText(nz(r.optString("price_halfday","")));
        if (etPriceDay   != null) etPriceDay.setText(nz(r.optString("price_day","")));
        if (etMinBooking != null) etMinBooking.setText(nz(r.optString("min_booking_hours","")));
        if (etMaxGroup   != null) etMaxGroup.setText(nz(r.optString("max_group_size","")));

        String days = r.optString("availability_days", "");
        if (etAvailDays != null) etAvailDays.setText(days);
        if (etAvailNote != null) etAvailNote.setText(r.optString("availability_note",""));
        applyAvailDaysToChips(days);
    }


    /**
     * The payload is built here on the UI thread, because it reads the views. Uploads and the JSON
     * post then run on a worker thread.
     */
    private void save() {
        setSaving(true);
        showUploadProgress(true);

        JSONObject payload = new JSONObject();
        try {
            payload.put("user_id", userId);
            // For an insert, a fresh six-digit code is generated. For an update, the remembered
            // code is sent, and nz turns a null code into "".
            payload.put("mode", hasExisting ? "update" : "insert");
            payload.put("instructor_code", hasExisting ? nz(existingInstructorCode) : random6());
            // Every save sends status "pending", whether it inserts or updates.
            payload.put("status", "pending");

            payload.put("first_name", getTrimmedText(etFirst));
            payload.put("last_name",  getTrimmedText(etLast));
            payload.put("email",      getTrimmedText(etEmail));
            payload.put("phone",      getTrimmedText(etPhone));
            payload.put("country",    getTrimmedText(etCountry));
            payload.put("city",       getTrimmedText(etCity));

            payload.put("resorts",     joinChips(chResorts));
            payload.put("disciplines", joinChips(chDisciplines));

            payload.put("whatsapp",   getTrimmedText(etWhatsapp));
            payload.put("telegram",   getTrimmedText(etTelegram));
            payload.put("instagram",  getTrimmedText(etInstagram));
            payload.put("website",    getTrimmedText(etWebsite));

            payload.put("levels",          joinChips(chLevels));
            payload.put("specialties",     joinChips(chSpecialties));
            payload.put("languages",       joinChips(chLanguages));
            payload.put("teaching_styles", getTrimmedText(etTeaching));
            // intOrZero turns blank or non-numeric text into 0. For example, "" or "12a" is sent
            // as 0, so empty price fields are saved as zero.
            payload.put("years_experience", intOrZero(getTrimmedText(etYears)));
            payload.put("services",        joinChips(chServices));

            payload.put("bio_en", getTrimmedText(etBioEn));
            payload.put("bio_fa", getTrimmedText(etBioFa));

            payload.put("price_hour",      intOrZero(getTrimmedText(etPriceHour)));
            payload.put("price_halfday",   intOrZero(getTrimmedText(etPriceHalf)));
            payload.put("price_day",       intOrZero(getTrimmedText(etPriceDay)));
            payload.put("min_booking_hours", intOrZero(getTrimmedText(etMinBooking)));
            payload.put("max_group_size",    intOrZero(getTrimmedText(etMaxGroup)));
            // The selection is written back into the text field so that updateCompletion, which
            // reads etAvailDays, reflects it.
            String selectedDays = getSelectedAvailDays();
            if (etAvailDays != null) etAvailDays.setText(selectedDays);
            payload.put("availability_days", selectedDays);

            payload.put("availability_note", getTrimmedText(etAvailNote));


        } catch (Exception e) { }

        // Runs all uploads before the JSON post, so the certifications field can include the names
        // returned by the server.
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.execute(() -> {
            try {
                ArrayList<String> certsNew = new ArrayList<>();

                // The certificate list starts with the filenames already stored, so a save keeps
                // them alongside the newly uploaded ones.
                for (MediaExisting m : existingCerts) {
                    if (!TextUtils.isEmpty(m.filename)) certsNew.add(m.filename);
                }

                for (Uri u : pickedCerts) {
                    // Each upload returns the stored filename. A failed upload throws, which skips
                    // the remaining uploads and the JSON post and goes to the error toast.
                    String name = uploadOneMultipart(UPLOAD_URL, "cert", u, "15D");
                    if (!TextUtils.isEmpty(name)) certsNew.add(name);
                }

                // Gallery uploads are capped again at 15 here. Their returned names are not added
                // to the payload.
                int i = 0;
                for (Uri u : pickedGallery) {
                    if (i >= 15) break;
                    uploadOneMultipart(UPLOAD_URL, "gallery", u, "15");
                    i++;
                }

                int v = 0;
                for (Uri u : pickedVideos) {
                    if (v >= 3) break;
                    uploadOneMultipart(UPLOAD_URL, "video", u, "15V");
                    v++;
                }

                // Names are joined with ", ", for example "old.pdf, new.jpg", which is the same
                // format splitCsv reads back.
                payload.put("certifications", TextUtils.join(", ", certsNew));
                String resp = postJson(SAVE_URL, payload.toString());

                // Success requires "ok" to equal 1. A body that is not JSON throws into the catch
                // below.
                final boolean ok = new JSONObject(resp).optInt("ok", 0) == 1;

                runOnUiThread(() -> {
                    setSaving(false);
                    showUploadProgress(false);
                    if (ok) {
                        // After a successful insert, the next save in this activity becomes an
                        // update with the same code.
                        hasExisting = true;
                        existingInstructorCode = payload.optString("instructor_code", null);
                        Toast.makeText(this, "ذخیره شد ✅", Toast.LENGTH_SHORT).show();

                        updateCompletion();

                        // The picks are cleared before reloading, so the refreshed previews show
                        // only what the server now lists, including the files just uploaded.
                        pickedCerts.clear();
                        pickedGallery.clear();
                        pickedVideos.clear();

                        loadExisting();
                    } else {
                        Toast.makeText(this, "ذخیره نشد", Toast.LENGTH_SHORT).show();
                    }
                });

            } catch (Exception e) {
                runOnUiThread(() -> {
                    setSaving(false);
                    showUploadProgress(false);
                    Toast.makeText(this, "خطا در ذخیره", Toast.LENGTH_SHORT).show();
                });
            }
        });
        ex.shutdown();
    }

    /**
     * Sends a UTF-8 JSON body with a 10 s connect and 20 s read timeout. The response lines are
     * concatenated without newlines. Any status outside 200 to 299 throws with the response body
     * in the message.
     */
    private String postJson(String urlStr, String json) throws Exception {
        URL url = new URL(urlStr);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(10000); con.setReadTimeout(20000);
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        con.setRequestProperty("Accept", "application/json");
        con.setDoOutput(true);
        try (DataOutputStream os = new DataOutputStream(con.getOutputStream())) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
            os.flush();
        }
        int code = con.getResponseCode();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                code>=200 && code<300 ? con.getInputStream() : con.getErrorStream(),
                StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(); String line;
        while ((line = br.readLine()) != null) sb.append(line);
        br.close(); con.disconnect();
        if (code < 200 || code > 299) throw new Exception("HTTP " + code + ": " + sb);
        return sb.toString();
    }

    /**
     * Works like postJson, but the caller must supply an already form-encoded body.
     * deleteExistingMedia passes only numeric values.
     */
    private String postForm(String urlStr, String formBody) throws Exception {
        URL url = new URL(urlStr);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        con.setConnectTimeout(10000);
        con.setReadTimeout(20000);
        con.setRequestMethod("POST");
        con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        con.setRequestProperty("Accept", "application/json");
        con.setDoOutput(true);
        try (java.io.DataOutputStream os = new java.io.DataOutputStream(con.getOutputStream())) {
            os.write(formBody.getBytes(StandardCharsets.UTF_8));
            os.flush();
        }
        int code = con.getResponseCode();
        BufferedReader br = new BufferedReader(new InputStreamReader(
                code >= 200 && code < 300 ? con.getInputStream() : con.getErrorStream(),
                StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder(); String line;
        while ((line = br.readLine()) != null) sb.append(line);
        br.close(); con.disconnect();
        if (code < 200 || code > 299) throw new Exception("HTTP " + code + ": " + sb);
        return sb.toString();
    }


    // Uploads one file; returns the server-side filename, and throws when the server reports failure
    private String uploadOneMultipart(String urlStr, String typeField, Uri uri, String section) throws Exception {
        String fileName = getDisplayName(uri);
        String mime = getMimeType(uri);
        // A blank MIME string is also replaced here, so the Content-Type header below is never
        // empty.
        if (mime == null || mime.trim().isEmpty()) mime = "application/octet-stream";

        // The boundary is derived from the current time in milliseconds and must match the one
        // declared in the Content-Type header.
        String boundary = "----SKIAPP" + System.currentTimeMillis();
        String lineEnd = "\r\n"; String twoHyphens = "--";

        URL url = new URL(urlStr);
        HttpURLConnection con = (HttpURLConnection) url.openConnection();
        try {
            con.setConnectTimeout(15000); con.setReadTimeout(40000);
            con.setDoInput(true); con.setDoOutput(true); con.setUseCaches(false);
            con.setRequestMethod("POST");
            con.setRequestProperty("Connection","Keep-Alive");
            con.setRequestProperty("Accept","application/json");
            con.setRequestProperty("Content-Type","multipart/form-data; boundary="+boundary);

            DataOutputStream req = new DataOutputStream(con.getOutputStream());

            // The parts are written in this order: user_id, section, then the file part named by
            // typeField ("cert", "gallery" or "video"). The closing boundary carries the extra
            // trailing "--".
            req.writeBytes(twoHyphens + boundary + lineEnd);
            req.writeBytes("Content-Disposition: form-data; name=\"user_id\"" + lineEnd);
            req.writeBytes(lineEnd);
            req.writeBytes(String.valueOf(userId));
            req.writeBytes(lineEnd);

            req.writeBytes(twoHyphens + boundary + lineEnd);
            req.writeBytes("Content-Disposition: form-data; name=\"section\"" + lineEnd);
            req.writeBytes(lineEnd);
            req.writeBytes(section == null ? "" : section);
            req.writeBytes(lineEnd);

            req.writeBytes(twoHyphens + boundary + lineEnd);
            req.writeBytes("Content-Disposition: form-data; name=\""+typeField+"\"; filename=\""+fileName+"\"" + lineEnd);
            req.writeBytes("Content-Type: " + mime + lineEnd);
            req.writeBytes(lineEnd);

            // The file is streamed from the content resolver in 8 KB chunks straight into the
            // request body, so it is never fully loaded into memory.
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                byte[] buf = new byte[8192]; int len;
                while ((len = in.read(buf)) != -1) req.write(buf,0,len);
            }
            req.writeBytes(lineEnd);
            req.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
            // The output stream must be closed before getResponseCode, which completes the request
            // and waits for the reply.
            req.flush(); req.close();

            int code = con.getResponseCode();
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    code >= 200 && code < 300 ? con.getInputStream() : con.getErrorStream(),
                    StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(); String line;
            while ((line = br.readLine()) != null) sb.append(line);
            br.close();

            if (code < 200 || code > 299) throw new Exception("HTTP " + code + ": " + sb);
            JSONObject o = new JSONObject(sb.toString());
            // Returns the server's "filename", or an empty string if that key is missing. Any
            // other "ok" value throws with the response body.
            if (o.optInt("ok",0) == 1) return o.optString("filename","");
            throw new Exception("upload failed: " + sb);
        } finally {
            // The connection is released whether the upload returns or throws.
            con.disconnect();
        }
    }


    /**
     * Rebuilds the certificate row from scratch. Existing items come first, and their delete asks
     * the server. Picked items come after, and their delete only drops the local URI.
     */
    private void renderCertPreview() {
        if (layoutCertPreview == null) return;
        layoutCertPreview.removeAllViews();
        for (MediaExisting m : existingCerts) {
            View item = buildExistingMediaView(m, "cert", v -> deleteExistingMedia(m, "cert"));
            layoutCertPreview.addView(item);
        }
        for (int i = 0; i < pickedCerts.size(); i++) {
            int idx = i;
            // idx is the position at render time. Because every removal re-renders the whole row,
            // the indices stay aligned with pickedCerts.
            View item = buildLocalMediaView(pickedCerts.get(i), true, v -> { pickedCerts.remove(idx); updateCertCountLabel(); renderCertPreview(); updateCompletion(); });
            layoutCertPreview.addView(item);
        }
    }

    private void renderGalleryPreview() {
        if (layoutGalleryPreview == null) return;
        layoutGalleryPreview.removeAllViews();
        for (MediaExisting m : existingImages) {
            View item = buildExistingMediaView(m, "image", v -> deleteExistingMedia(m, "image"));
            layoutGalleryPreview.addView(item);
        }
        for (int i = 0; i < pickedGallery.size(); i++) {
            int idx = i;
            // remove(int) removes by position. After removal the gallery is redrawn so that later
            // items get fresh indices.
            View item = buildLocalMediaView(pickedGallery.get(i), true, v -> { pickedGallery.remove(idx); updateGalleryCountLabel(); renderGalleryPreview(); updateCompletion(); });
            layoutGalleryPreview.addView(item);
        }
    }

    private void renderVideoPreview() {
        if (layoutVideoPreview == null) return;
        layoutVideoPreview.removeAllViews();
        for (MediaExisting m : existingVideos) {
            View item = buildExistingMediaView(m, "video", v -> deleteExistingMedia(m, "video"));
            layoutVideoPreview.addView(item);
        }
        for (int i = 0; i < pickedVideos.size(); i++) {
            int idx = i;
            // Passing false lets a picked video show a VideoView preview instead of an image.
            View item = buildLocalMediaView(pickedVideos.get(i), false, v -> { pickedVideos.remove(idx); updateVideoCountLabel(); renderVideoPreview(); updateCompletion(); });
            layoutVideoPreview.addView(item);
        }
    }

    private void updateCertCountLabel(){
        if (tvCertFile == null) return;
        // The label counts existing plus picked items. For example, 2 stored and 1 picked shows 3
        // followed by the unit word.
        int total = existingCerts.size() + pickedCerts.size();
        tvCertFile.setText(total + " مدرک");
    }
    private void updateGalleryCountLabel(){
        if (tvGalleryCount == null) return;
        int total = existingImages.size() + pickedGallery.size();
        tvGalleryCount.setText(total + " تصویر");
    }
    private void updateVideoCountLabel(){
        if (tvVideoCount == null) return;
        int total = existingVideos.size() + pickedVideos.size();
        tvVideoCount.setText(total + " ویدیو");
    }

    /**
     * The extension check ignores case, so "PHOTO.JPG" counts as an image.
     */
    private boolean filenameLooksImage(String fn){
        if (fn == null) return false;
        String s = fn.toLowerCase(Locale.US);
        return s.endsWith(".jpg") || s.endsWith(".jpeg") || s.endsWith(".png") || s.endsWith(".webp") || s.endsWith(".gif");
    }

    /**
     * Builds a vertical cell with a preview on top and a delete label below. Padding is 8 dp
     * converted to pixels with the screen density.
     */
    private View buildExistingMediaView(MediaExisting m, String kind, View.OnClickListener onDelete) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int)(getResources().getDisplayMetrics().density * 8f);
        row.setPadding(pad, pad, pad, pad);

        boolean isVideo = "video".equals(kind);

        // Videos, and files whose names lack an image extension, get a 60 dp colored square. Image
        // files are loaded from the server URL by Glide at 80 dp.
        if ("video".equals(kind) || !filenameLooksImage(m.filename)) {
            View thumb = new View(this);
            int size = (int)(getResources().getDisplayMetrics().density * 60f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(0,0,0,pad/2);
            thumb.setLayoutParams(lp);
            thumb.setBackgroundColor(0xFF33747B);
            row.addView(thumb);
        } else {
            ImageView iv = new ImageView(this);
            int size = (int)(getResources().getDisplayMetrics().density * 80f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(0,0,0,pad/2);
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(m.url).into(iv);
            row.addView(iv);
        }

        // For videos, the placeholder added above is removed and replaced by a 140×90 dp
        // VideoView. seekTo(100) asks for the frame at 100 ms.
        if (isVideo) {
            row.removeAllViews();
            VideoView vv = new VideoView(this);
            int w = (int)(getResources().getDisplayMetrics().density * 140f);
            int h = (int)(getResources().getDisplayMetrics().density * 90f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            lp.setMargins(0,0,0,pad/2);
            vv.setLayoutParams(lp);
            vv.setVideoURI(Uri.parse(m.url));
            vv.seekTo(100);
            row.addView(vv);
        }

        TextView delete = new TextView(this);
        delete.setText("حذف");
        delete.setTextColor(0xFFE53935);
        delete.setPadding(4,4,4,4);
        delete.setOnClickListener(onDelete);
        row.addView(delete);

        return row;
    }

    /**
     * The preview type comes from the resolver's MIME type. With isImage true, only image types
     * get an image. With isImage false, only video types get a player. Everything else gets the
     * placeholder, so a picked PDF certificate shows the square.
     */
    private View buildLocalMediaView(Uri uri, boolean isImage, View.OnClickListener onRemove) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int)(getResources().getDisplayMetrics().density * 8f);
        row.setPadding(pad, pad, pad, pad);

        String mime = getMimeType(uri);
        boolean display_image = isImage && mime != null && mime.startsWith("image/");
        boolean display_video = !isImage && mime != null && mime.startsWith("video/");

        if (display_image) {
            ImageView iv = new ImageView(this);
            int size = (int)(getResources().getDisplayMetrics().density * 80f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(0,0,0,pad/2);
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageURI(uri);
            row.addView(iv);
        } else if (display_video) {
            VideoView vv = new VideoView(this);
            int w = (int)(getResources().getDisplayMetrics().density * 140f);
            int h = (int)(getResources().getDisplayMetrics().density * 90f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(w, h);
            lp.setMargins(0,0,0,pad/2);
            vv.setLayoutParams(lp);
            vv.setVideoURI(uri);
            vv.seekTo(100);
            row.addView(vv);
        } else {
            View thumb = new View(this);
            int size = (int)(getResources().getDisplayMetrics().density * 60f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(0,0,0,pad/2);
            thumb.setLayoutParams(lp);
            thumb.setBackgroundColor(0xFF33747B);
            row.addView(thumb);
        }

        TextView remove = new TextView(this);
        remove.setText("حذف");
        remove.setTextColor(0xFFE53935);
        remove.setPadding(4,4,4,4);
        remove.setOnClickListener(onRemove);
        row.addView(remove);

        return row;
    }

    /**
     * Posts the item's id and the user id to the delete endpoint. On success it removes that same
     * object from the list named by kind and redraws all three previews and labels. On failure it
     * shows a toast and keeps the item.
     */
    private void deleteExistingMedia(MediaExisting m, String kind) {
        setSaving(true);
        showUploadProgress(true);
        ExecutorService ex = Executors.newSingleThreadExecutor();
        ex.execute(() -> {
            try {
                String body = "id=" + m.id + "&user_id=" + userId;
                String resp = postForm(MEDIA_DELETE_URL, body);
                JSONObject o = new JSONObject(resp);
                boolean ok = o.optInt("ok",0) == 1;
                runOnUiThread(() -> {
                    if (isDestroyed()) return;
                    setSaving(false);
                    showUploadProgress(false);
                    if (ok) {
                        // remove(Object) uses reference equality, because MediaExisting does not
                        // override equals. Only the exact instance the view was built for is
                        // removed.
                        if ("cert".equals(kind)) existingCerts.remove(m);
                        else if ("image".equals(kind)) existingImages.remove(m);
                        else if ("video".equals(kind)) existingVideos.remove(m);
                        renderCertPreview(); renderGalleryPreview(); renderVideoPreview();
                        updateCertCountLabel(); updateGalleryCountLabel(); updateVideoCountLabel();
                        updateCompletion();
                    } else {
                        Toast.makeText(this, "حذف نشد", Toast.LENGTH_SHORT).show();
                    }
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    setSaving(false);
                    showUploadProgress(false);
                    Toast.makeText(this, "خطا در حذف", Toast.LENGTH_SHORT).show();
                });
            }
        });
        ex.shutdown();
    }


    /**
     * Disables only the save button and dims the content to 60% opacity. Other inputs stay usable
     * while a request runs.
     */
    private void setSaving(boolean saving) {
        if (btnSave != null) btnSave.setEnabled(!saving);
        View content = findViewById(R.id.content);
        if (content != null) content.setAlpha(saving ? 0.6f : 1.0f);
    }

    private void showUploadProgress(boolean show) {
        if (uploadProgress == null) return;
        uploadProgress.setIndeterminate(true);
        uploadProgress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Counts 24 checks worth one point each: 6 basic fields, 2 chip groups, 4 social fields, 6
     * skill items, 2 bios, 2 prices, availability and certificates. The percent is round(filled ×
     * 100 / 24); for example, 18 gives 75 and 7 gives 29.
     */
    private void updateCompletion() {
        if (progress == null || tvPercent == null) return;
        int total = 24, filled = 0;
        if (!isEmpty(etFirst)) filled++;
        if (!isEmpty(etLast))  filled++;
        if (!isEmpty(etEmail)) filled++;
        if (!isEmpty(etPhone)) filled++;
        if (!isEmpty(etCountry)) filled++;
        if (!isEmpty(etCity))  filled++;

        if (!joinChips(chResorts).isEmpty()) filled++;
        if (!joinChips(chDisciplines).isEmpty()) filled++;

        if (!isEmpty(etWhatsapp))  filled++;
        if (!isEmpty(etTelegram))  filled++;
        if (!isEmpty(etInstagram)) filled++;
        if (!isEmpty(etWebsite))   filled++;

        if (!joinChips(chLevels).isEmpty()) filled++;
        if (!joinChips(chSpecialties).isEmpty()) filled++;
        if (!joinChips(chLanguages).isEmpty()) filled++;
        if (!isEmpty(etTeaching)) filled++;
        if (!isEmpty(etYears)) filled++;
        if (!joinChips(chServices).isEmpty()) filled++;

        if (!isEmpty(etBioEn)) filled++;
        if (!isEmpty(etBioFa)) filled++;

        if (!isEmpty(etPriceHour)) filled++;
        if (!isEmpty(etPriceDay)) filled++;
        // Availability is read from the text field, not the chips. Ticking chips changes the
        // percentage only after save copies the selection into the field.
        if (!isEmpty(etAvailDays)) filled++;

        // At least one certificate, stored or picked, earns this point. Gallery images and videos
        // never affect the percentage.
        if (!pickedCerts.isEmpty() || !existingCerts.isEmpty()) filled++;

        int percent = Math.round((filled * 100f) / total);
        progress.setProgress(percent);
        tvPercent.setText(percent + "%");
    }

    /**
     * nextInt(900000) + 100000 always falls between 100000 and 999999, so the code always has six
     * digits.
     */
    private static String random6() { return String.valueOf(new Random().nextInt(900000) + 100000); }
    /**
     * Returns "" for a null view or null text, so callers never receive null.
     */
    private static String getTrimmedText(TextInputEditText e){ return e==null||e.getText()==null? "" : e.getText().toString().trim(); }
    private static boolean isEmpty(TextInputEditText e){ return TextUtils.isEmpty(getTrimmedText(e)); }
    /**
     * Both null and the literal "null", in any case, become "".
     */
    private static String nz(String s){ return (s==null || "null".equalsIgnoreCase(s)) ? "" : s; }
    private static String nzOr(String s, String def){ String r = nz(s); return r.isEmpty()? def : r; }
    /**
     * Any parse failure returns 0: null input, empty text, "1,000", or numbers beyond the int
     * range.
     */
    private static int intOrZero(String s){ try { return Integer.parseInt(s.trim()); } catch(Exception e){ return 0; } }

    /**
     * Blank input gives an empty array. "a, b ,c" becomes ["a","b","c"], and "a,,b" keeps an empty
     * middle entry, while trailing empty entries are dropped by String.split.
     */
    private static String[] splitCsv(String csv){
        if (csv == null || csv.trim().isEmpty()) return new String[0];
        String[] parts = csv.split(",");
        for (int i=0;i<parts.length;i++) parts[i] = parts[i].trim();
        return parts;
    }

    /**
     * All chips are unchecked first, then a chip is checked when its display text equals any
     * value, ignoring case. Values matching no chip are ignored.
     */
    private static void tickChips(ChipGroup group, String[] values){
        if (group == null) return;
        for (int i=0;i<group.getChildCount();i++){
            View v = group.getChildAt(i);
            if (!(v instanceof Chip)) continue;
            Chip c = (Chip)v;
            c.setChecked(false);
            for (String s : values){
                if (c.getText()!=null && c.getText().toString().equalsIgnoreCase(s)){
                    c.setChecked(true); break;
                }
            }
        }
    }

    /**
     * Joins the display texts of checked chips in child order with ", ", and returns "" when none
     * are checked. The output round-trips through splitCsv and tickChips.
     */
    private static String joinChips(ChipGroup group){
        if (group == null) return "";
        ArrayList<String> out = new ArrayList<>();
        for (int i=0;i<group.getChildCount();i++){
            View v = group.getChildAt(i);
            if (v instanceof Chip && ((Chip)v).isChecked()){
                CharSequence t = ((Chip)v).getText();
                if (t != null) out.add(t.toString());
            }
        }
        return TextUtils.join(", ", out);
    }

    /**
     * Falls back to "file" when the query fails, returns no row, or lacks the display-name column.
     */
    private String getDisplayName(Uri uri) {
        String name = "file";
        try (Cursor c = getContentResolver().query(uri, null, null, null, null)) {
            if (c != null && c.moveToFirst()) {
                int idx = c.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (idx >= 0) name = c.getString(idx);
            }
        } catch (Exception ignore) {}
        return name;
    }
    /**
     * Returns the extension mapped from the resolver's MIME type. It returns "" when there is no
     * type and may return null when the type has no known extension.
     */
    private String getExtension(Uri u){
        String type = getContentResolver().getType(u);
        if (type == null) return "";
        return android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
    }



    /**
     * Never returns null. It falls back to application/octet-stream when no type can be found.
     */
    private String getMimeType(Uri uri) {
        String mime = getContentResolver().getType(uri);
        if (mime == null) {
            String ext = getExtension(uri);
            if (ext != null && !ext.isEmpty()) {
                mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
            }
        }
        if (mime == null) {
            mime = "application/octet-stream";
        }
        return mime;
    }


    /**
     * Replaces each ASCII digit with the matching character from U+06F0 to U+06F9 and leaves other
     * characters unchanged. For example, "12" becomes two Persian digits.
     */
    private String toPersianDigits(String s) {
        if (s == null) return "";
        StringBuilder out = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                out.append(toPersianDigit(c - '0'));
            } else {
                out.append(c);
            }
        }
        return out.toString();
    }

    private String toPersianDigits(int n) { return toPersianDigits(String.valueOf(n)); }

    /**
     * Outside 0 to 9, the plain decimal string is returned.
     */
    private String toPersianDigit(int d) {
        switch (d) {
            case 0: return "\u06f0"; case 1: return "\u06f1"; case 2: return "\u06f2"; case 3: return "\u06f3"; case 4: return "\u06f4";
            case 5: return "\u06f5"; case 6: return "\u06f6"; case 7: return "\u06f7"; case 8: return "\u06f8"; case 9: return "\u06f9";
        }
        return String.valueOf(d);
    }

    // Looks for the user id in the intent extras, then the session, then several shared preference files
    private int resolveUserId() {
        Intent it = getIntent();
        if (it != null && it.getExtras() != null) {
            // The first key present that parses is returned at once, even if it is 0 or negative.
            // In that case onCreate finishes instead of trying the session or preferences.
            String[] keys = new String[]{"user_id", "USER_ID", "uid", "id", "userId"};
            for (String k : keys) {
                if (it.hasExtra(k)) {
                    // String.valueOf lets both integer and string extras parse. A value that fails
                    // to parse moves on to the next key.
                    try { return Integer.parseInt(String.valueOf(it.getExtras().get(k))); } catch (Exception ignore) {}
                }
            }
        }

        try {
            SessionManager sm = new SessionManager(getApplicationContext());
            JSONObject u = sm.getUser();
            if (u != null) {
                // In the session user, the first key whose value parses to a positive number wins.
                // Other values are skipped.
                String[] keys = new String[]{"user_id","id","uid","userId"};
                for (String k : keys) {
                    if (u.has(k)) {
                        try {
                            int v = Integer.parseInt(String.valueOf(u.get(k)));
                            if (v > 0) return v;
                        } catch (Exception ignore) {}
                    }
                }
            }
        } catch (Throwable ignore) {}

        // The preference files and keys are tried in this order, and the first positive value
        // found wins.
        String[][] prefsKeys = new String[][]{
                {"app_session","user_id"},{"app_session","USER_ID"},{"app_session","uid"},{"app_session","id"},
                {"session","user_id"},{"session","uid"},{"USER_PREFS","user_id"},{"USER_PREFS","uid"},
                {getPackageName()+"_preferences","user_id"},{getPackageName()+"_preferences","uid"}
        };
        for (String[] pk : prefsKeys) {
            // Any exception while reading one pair just moves on to the next pair.
            try {
                SharedPreferences sp = getSharedPreferences(pk[0], MODE_PRIVATE);
                int v = sp.getInt(pk[1], 0);
                // A non-zero int decides the pair. A positive value is returned, and a negative
                // one skips to the next pair.
                if (v != 0) {
                    if (v > 0) return v;
                    continue;
                }
                String sv = sp.getString(pk[1], "0");
                try { v = Integer.parseInt(sv); if (v > 0) return v; } catch (Exception ignore) {}
            } catch (Exception ignore) {}
        }
        // Returns 0 when no source yields a positive id, which makes onCreate show the error toast
        // and finish.
        return 0;
    }
}
