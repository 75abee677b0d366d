/*
 * Collects a crowd-sourced report on one ski lift and posts it as a URL-encoded form to a remote
 * endpoint. onCreate reads the resort, lift and title from the launching Intent, wires the
 * navigation tabs and the form widgets, and builds the snow-type chips. The wait slider and the
 * chips keep their choices in activity fields (waitTouched, waitValue, selectedSnowTypes).
 * doSubmit checks the session token and ids, then turns the form into optional form fields and
 * sends them on a background thread. The result is posted back to the UI thread, and the screen
 * closes only when the server reports success.
 */
package com.client.chal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Opened with EXTRA_RESORT_ID, EXTRA_LIFT_ID and optionally EXTRA_LIFT_TITLE; without valid ids
 * the screen still shows, but submission is refused.
 */
public class LiftReportActivity extends AppCompatActivity {

    public static final String EXTRA_RESORT_ID = "resort_id";
    public static final String EXTRA_LIFT_ID   = "lift_id";
    public static final String EXTRA_LIFT_TITLE = "lift_title";

    /**
     * Form-encoded POST target for doSubmit; the response body is expected to be a JSON object
     * with "status" and optional "message".
     */
    private static final String URL_SUBMIT = "https://api.skireport.example/admin/api/lift_report_submit.php";

    /**
     * Both default to 0 when the extra is missing, and doSubmit rejects any value not above 0.
     */
    private int resortId, liftId;
    private SessionManager session;

    private TextView tvLiftTitle;
    private RadioGroup rgBusy;
    private RadioButton rbGreen, rbYellow, rbRed;

    private SeekBar sbWait;
    private TextView tvWaitLabel;

    // Snow condition
    private RadioGroup rgSnowCond;
    private RadioButton rbSnowGreen, rbSnowYellow, rbSnowRed;

    // Snow type (multi-select chips)
    private LinearLayout stripSnowTypes;
    /**
     * Insertion-ordered, so the CSV sent to the server follows click order: picking the sixth
     * label and then the second sends the sixth first.
     */
    private final LinkedHashSet<String> selectedSnowTypes = new LinkedHashSet<>();
    /**
     * No label contains a comma, so the comma-joined snow_type value can be split back into these
     * exact strings.
     */
    private static final List<String> SNOW_TYPES = Arrays.asList(
            "برف پودر دست نحورده",
            "برف تازه ولی کوبیده نشده",
            "کوبیده شده و یکدست",
            "کوبیده شده با رد پیست کوب",
            "شل آب",
            "یخی",
            "متغیر",
            "پر از پستی و بلندی و بوس"
    );
    /**
     * Holds only the selectable chips, not the clear chip, so the clear action can restyle every
     * option without touching itself.
     */
    private final Map<TextView, String> chipMap = new HashMap<>();

    // piste groom
    private RadioGroup rgGroom;
    private RadioButton rbGroomGreen, rbGroomYellow, rbGroomRed;

    // lights
    private Switch swLights;

    private EditText etNote;
    private Button btnSubmit;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lift_report);

        // --- صرفاً ناوبری/وضعیت تب‌ها و CTA ---
    // دکمه بازگشت = همان تب حساب کاربری
        ImageButton btnBack = findViewById(R.id.btnBack);
        // Starts DashboardActivity as a new screen rather than calling finish(), so this activity
        // stays on the back stack.
        btnBack.setOnClickListener(v -> startActivity(new Intent(LiftReportActivity.this, DashboardActivity.class)));

// تب‌های پایین (فقط تغییر وضعیت و فرستادن Activity دیگر)
        View tabAccount = findViewById(R.id.tabAccount);
        View tabAds     = findViewById(R.id.tabAds);
        View tabLikes   = findViewById(R.id.tabLikes);
        View tabReport  = findViewById(R.id.tabReport);

        // Deselects all four tabs before the tapped one is selected, so at most one tab shows as
        // selected; tabs missing from the layout are skipped.
        Runnable clearTabs = () -> {
            View[] tabs = {tabAccount, tabAds, tabLikes, tabReport};
            for (View t : tabs) if (t != null) t.setSelected(false);
        };

        View[] tabs = {tabAccount, tabAds, tabLikes, tabReport};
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
                } else if (id == R.id.tabAccount) {
                    startActivity(new Intent(this, DashboardActivity.class));
                }
            });
        }

// CTA دیالوگ توضیح را نشان می‌دهد
        TextView tvWhy = findViewById(R.id.tvWhySubmit);
        tvWhy.setOnClickListener(v -> showWhySubmitDialog());

        session = new SessionManager(this);

        // 0 is the fallback for a missing extra and doubles as the invalid marker checked in
        // doSubmit.
        resortId = getIntent().getIntExtra(EXTRA_RESORT_ID, 0);
        liftId   = getIntent().getIntExtra(EXTRA_LIFT_ID, 0);
        String liftTitle = getIntent().getStringExtra(EXTRA_LIFT_TITLE);

        // Views
        tvLiftTitle = findViewById(R.id.tvLiftTitle);

        rgBusy   = findViewById(R.id.rgBusy);
        rbGreen  = findViewById(R.id.rbGreen);
        rbYellow = findViewById(R.id.rbYellow);
        rbRed    = findViewById(R.id.rbRed);

        sbWait   = findViewById(R.id.sbWait);
        tvWaitLabel = findViewById(R.id.tvWaitLabel);

        rgSnowCond = findViewById(R.id.rgSnowCond);
        rbSnowGreen = findViewById(R.id.rbSnowGreen);
        rbSnowYellow = findViewById(R.id.rbSnowYellow);
        rbSnowRed = findViewById(R.id.rbSnowRed);

        stripSnowTypes = findViewById(R.id.stripSnowTypes);

        rgGroom  = findViewById(R.id.rgGroom);
        rbGroomGreen = findViewById(R.id.rbGroomGreen);
        rbGroomYellow = findViewById(R.id.rbGroomYellow);
        rbGroomRed = findViewById(R.id.rbGroomRed);

        swLights = findViewById(R.id.swLights);
        etNote   = findViewById(R.id.etNote);
        btnSubmit= findViewById(R.id.btnSubmit);
        progress = findViewById(R.id.progress);

        tvLiftTitle.setText(liftTitle == null ? "Lift" : liftTitle);

        // SeekBar setup
        sbWait.setMax(60);
        // -1 means "not chosen", so the label starts unselected even though the slider itself sits
        // at 0.
        updateWaitLabel(-1);
        sbWait.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count as a choice; changes made from code leave waitTouched and
                // waitValue as they were.
                if (fromUser) {
                    waitTouched = true;
                    waitValue = progress;
                }
                // After the first touch, the label always shows the last user value. For example,
                // dragging to 25 gives "25 minutes" and to 60 gives the "60+" text.
                updateWaitLabel(waitTouched ? waitValue : -1);
            }
            @Override public void onStartTrackingTouch(SeekBar seekBar) {}
            @Override public void onStopTrackingTouch(SeekBar seekBar) {}
        });

        buildSnowTypeChips();

        btnSubmit.setOnClickListener(v -> doSubmit());
    }

    /**
     * Declared after onCreate but read by its slider listener and by doSubmit; waitValue stays -1
     * until the user drags.
     */
    private boolean waitTouched = false;
    private int waitValue = -1;

    /**
     * Maps the sentinel and boundaries to distinct texts: negative means not chosen, 0 means no
     * queue, 60 or more means 60+, and anything else is shown in minutes.
     */
    private void updateWaitLabel(int val) {
        if (val < 0) tvWaitLabel.setText("زمان انتظار: انتخاب نشده");
        else if (val == 0) tvWaitLabel.setText("زمان انتظار: بدون صف (0)");
        else if (val >= 60) tvWaitLabel.setText("زمان انتظار: 60+ دقیقه");
        else tvWaitLabel.setText("زمان انتظار: " + val + " دقیقه");
    }

    /**
     * Clears the views, the chip map and the selection first, so calling it again rebuilds the
     * strip without duplicates or stale choices.
     */
    private void buildSnowTypeChips() {
        stripSnowTypes.removeAllViews();
        chipMap.clear();
        selectedSnowTypes.clear();

        // "Clear" option
        addSnowChip("— حذف انتخاب‌ها —", true);

        for (String s : SNOW_TYPES) {
            addSnowChip(s, false);
        }
    }

    /**
     * Builds one chip as a plain TextView. The clear chip resets the selection, while every other
     * chip toggles its own label in selectedSnowTypes.
     */
    private void addSnowChip(String label, boolean isClear) {
        TextView chip = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        // Margins and padding are given in dp so chips keep the same physical size on screens of
        // different density.
        lp.setMargins(dp(6), dp(6), dp(6), dp(6));
        chip.setLayoutParams(lp);
        chip.setPadding(dp(14), dp(8), dp(14), dp(8));
        chip.setText(label);
        chip.setTextSize(13);
        styleChip(chip, false, isClear);

        if (isClear) {
            chip.setOnClickListener(v -> {
                selectedSnowTypes.clear();
                for (Map.Entry<TextView, String> e : chipMap.entrySet()) {
                    styleChip(e.getKey(), false, false);
                }
                // The clear chip is restyled in its neutral look, since it never becomes "active".
                styleChip(chip, false, true);
            });
        } else {
            chipMap.put(chip, label);
            chip.setOnClickListener(v -> {
                String val = chipMap.get(chip);
                // Toggle: a second tap removes the label and restores the inactive style, keeping
                // the set and the visuals in step.
                if (selectedSnowTypes.contains(val)) {
                    selectedSnowTypes.remove(val);
                    styleChip(chip, false, false);
                } else {
                    selectedSnowTypes.add(val);
                    styleChip(chip, true, false);
                }
            });
        }

        stripSnowTypes.addView(chip);
    }

    /**
     * Builds a new rounded background on each call, so the style depends only on the flags passed
     * in; the clear style wins over active.
     */
    private void styleChip(TextView t, boolean active, boolean isClear) {
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(18));
        if (isClear) {
            bg.setColor(Color.parseColor("#EEEEEE"));
            t.setTextColor(Color.parseColor("#333333"));
        } else if (active) {
            bg.setColor(Color.parseColor("#33747B")); // تم اپ
            t.setTextColor(Color.WHITE);
        } else {
            bg.setColor(Color.parseColor("#EFEFEF"));
            t.setTextColor(Color.parseColor("#444444"));
        }
        t.setBackground(bg);
    }

    /**
     * Converts dp to pixels and rounds; at density 2.0, dp(6) is 12 px, and at 1.5, dp(14) is 21
     * px.
     */
    private int dp(int v) {
        float d = getResources().getDisplayMetrics().density;
        return Math.round(v * d);
    }

    /**
     * Runs on the UI thread and reads all widget values there before handing plain copies to a
     * worker thread for the network call.
     */
    private void doSubmit() {
        String token = session.getToken();
        // A missing or empty token stops the submission before any network use.
        if (token == null || token.isEmpty()) {
            Toast.makeText(this, "ورود انجام نشده است.", Toast.LENGTH_LONG).show();
            return;
        }
        if (resortId <= 0 || liftId <= 0) {
            Toast.makeText(this, "هدف نامعتبر", Toast.LENGTH_LONG).show();
            return;
        }

        // mapping 1=Green, 2=Yellow, 3=Red
        Integer busy = null;
        // getCheckedRadioButtonId returns -1 when nothing is checked, so matching no branch leaves
        // the value null and the field is left out of the form.
        int idBusy = rgBusy.getCheckedRadioButtonId();
        if (idBusy == R.id.rbGreen) busy = 1; else if (idBusy == R.id.rbYellow) busy = 2; else if (idBusy == R.id.rbRed) busy = 3;

        Integer snowCond = null;
        int idSnow = rgSnowCond.getCheckedRadioButtonId();
        if (idSnow == R.id.rbSnowGreen) snowCond = 1; else if (idSnow == R.id.rbSnowYellow) snowCond = 2; else if (idSnow == R.id.rbSnowRed) snowCond = 3;

        Integer groom = null;
        int idGroom = rgGroom.getCheckedRadioButtonId();
        if (idGroom == R.id.rbGroomGreen) groom = 1; else if (idGroom == R.id.rbGroomYellow) groom = 2; else if (idGroom == R.id.rbGroomRed) groom = 3;

        // Only the "on" state is sent; when the switch is off, lights_on is left out rather than
        // sent as 0.
        int lights = swLights.isChecked() ? 1 : 0;

        // Trimmed so whitespace-only notes become empty and are left out of the form.
        String note = etNote.getText()==null ? "" : etNote.getText().toString().trim();
        String snowTypeCsv = selectedSnowTypes.isEmpty() ? "" : TextUtils.join(",", selectedSnowTypes);

        // The Integer locals are reassigned above and so cannot be captured by the lambda; these
        // final copies freeze the values for the worker thread.
        final int resortIdF = resortId;
        final int liftIdF   = liftId;
        final Integer busyF = busy;
        final int waitF = (waitTouched ? waitValue : -1);
        final Integer snowCondF = snowCond;
        final Integer groomF = groom;
        final int lightsOnF = lights;
        final String noteF = note;
        final String snowTypeCsvF = snowTypeCsv;

        // Shows progress and disables the button to prevent duplicate submissions; both outcome
        // paths below restore them.
        progress.setVisibility(View.VISIBLE);
        btnSubmit.setEnabled(false);

        new Thread(() -> {
            HttpURLConnection con = null;
            BufferedReader br = null;
            try {
                URL url = new URL(URL_SUBMIT);
                con = (HttpURLConnection) url.openConnection();
                con.setRequestMethod("POST");
                con.setDoOutput(true);
                // The token goes both in this header and as the first form field.
                con.setRequestProperty("Authorization", token);
                con.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

                StringBuilder sb = new StringBuilder();
                append(sb, "token", token);
                append(sb, "resort_id", String.valueOf(resortIdF));
                append(sb, "lift_id", String.valueOf(liftIdF));
                if (busyF != null)        append(sb, "busy_level", String.valueOf(busyF));
                if (snowCondF != null)    append(sb, "snow_condition", String.valueOf(snowCondF));
                if (groomF != null)       append(sb, "piste_groom", String.valueOf(groomF));
                append(sb, "wait_minutes", String.valueOf(waitF)); // -1 = not selected
                if (!TextUtils.isEmpty(snowTypeCsvF)) append(sb, "snow_type", snowTypeCsvF);
                if (lightsOnF == 1) append(sb, "lights_on", "1");
                if (!TextUtils.isEmpty(noteF)) append(sb, "note", noteF);

                // try-with-resources closes the request stream, which completes the body before
                // the response is read.
                try (OutputStream os = con.getOutputStream()) {
                    os.write(sb.toString().getBytes("UTF-8"));
                }

                // With HttpURLConnection, getInputStream throws on an error status, so a non-2xx
                // reply ends up in the catch block, not in the JSON branch.
                br = new BufferedReader(new InputStreamReader(con.getInputStream(), "UTF-8"));
                StringBuilder s = new StringBuilder();
                String line; while ((line = br.readLine()) != null) s.append(line);

                // Lines are joined without separators, which a JSON parser accepts. A body that is
                // not a JSON object throws here and is reported as a network error.
                JSONObject resp = new JSONObject(s.toString());
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    // Case-insensitive comparison accepts any casing of "success"; only then does
                    // the activity finish, so on failure the form stays filled in for a retry.
                    if ("success".equalsIgnoreCase(resp.optString("status"))) {
                        Toast.makeText(this, "ثبت شد. ممنون!", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        Toast.makeText(this, "خطا: " + resp.optString("message","نامشخص"), Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                // Any failure in connecting, writing, reading or parsing lands here and shows one
                // generic message.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    btnSubmit.setEnabled(true);
                    Toast.makeText(this, "خطای شبکه", Toast.LENGTH_LONG).show();
                });
            } finally {
                // Runs on both paths; the reader is closed quietly before the connection is
                // released.
                try { if (br != null) br.close(); } catch (Exception ignore) {}
                if (con != null) con.disconnect();
            }
        }).start();
    }

    /**
     * Appends one key=value pair, putting '&' before every pair except the first; for example,
     * "token=abc" plus resort_id 12 gives "token=abc&resort_id=12". A null value is sent as empty,
     * and URLEncoder turns spaces into '+'.
     */
    private void append(StringBuilder sb, String k, String v) {
        try {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(k, "UTF-8")).append('=')
                    .append(URLEncoder.encode(v == null ? "" : v, "UTF-8"));
        } catch (Exception ignore) {}
    }
    /**
     * Opened from the tvWhySubmit text. It only explains why reports matter and closes on its
     * single button, without changing any form state.
     */
    private void showWhySubmitDialog() {
        new AlertDialog.Builder(this)
                .setTitle("چرا این گزارش مهم است؟")
                .setMessage(
                        "ما یک استارتاپ ایرانی هستیم که می‌خواهیم کیفیت تجربهٔ اسکی در ایران را ارتقا بدهیم. " +
                                "برای اینکه بتوانیم مشکلات را دقیق‌تر نشان دهیم و روند بهبود خدمات را پیگیری کنیم، " +
                                "به داده‌های واقعی از خود جامعهٔ اسکی نیاز داریم. هر گزارش شما کمک می‌کند:\n\n" +
                                "• شلوغی، زمان انتظار و وضعیت پیست‌ها مستند شود.\n" +
                                "• کیفیت برف و آماده‌سازی مسیرها بهتر پایش شود.\n" +
                                "• نقاط قوت و ضعف خدمات روی نقشه دیده شود و به تصمیم‌گیران منتقل گردد.\n\n" +
                                "ما به‌صورت هفتگی بین کاربرانی که مشارکت فعال دارند (تعداد و کیفیت گزارش‌ها، دقت و مفید بودن آن‌ها) قرعه‌کشی می‌کنیم و به ۵ نفر «بلیت اسکی» هدیه می‌دهیم. " +
                                "با ارسال گزارش دقیق و مستمر، هم به رشد جامعهٔ اسکی کمک می‌کنید و هم شانس برد شما بیشتر می‌شود."
                )
                .setPositiveButton("باشه", (d, w) -> d.dismiss())
                .show();
    }
}
