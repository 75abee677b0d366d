/*
 * Lets a user pay for an instructor subscription inside an in-app web view, gated by a server
 * setting. onCreate wires the bottom tabs, the web view and the accept checkbox, resolves a user
 * id, then fetches setting 280 on a background thread. That result sets val and kost on the main
 * thread, and these decide whether the pay button can be enabled. Pressing pay hides the terms
 * panel and loads a payment page with userId and kost. When a page whose URL contains verify_ins
 * finishes loading, its query parameters decide success and where the result button leads.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.concurrent.Executors;

import org.json.JSONObject;

public class ActivityRegisterInstructor extends AppCompatActivity {

    /**
     * Queried once per onCreate; the value is read from the response under by_code, then 280.
     */
    private static final String SETTING_280_URL =
            "https://app.example/admin/api/setting_val.php?codes=280";

    private TextView tvCost, tvBody, tvStatus;
    private CheckBox chkAccept;
    private Button btnPay;
    private ProgressBar progress;

    private View webWrap;
    private WebView webView;

    private LinearLayout contentPanel;
    private Button btnResultAction;

    /**
     * Zero means no id was found. The intent extra is then tried, and the id can still stay zero,
     * in which case zero is sent in the payment URL.
     */
    private int userId = 0;
    /**
     * Cost text taken from the setting's description. It is shown to the user and passed
     * URL-encoded in the payment request, and stays empty until a fetch succeeds.
     */
    private String kost = "";
    /**
     * Registration gate from the setting: 1 means open, 0 means closed, and -1 means unknown or
     * not yet loaded. Pay can only proceed when it is 1.
     */
    private int val = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_instructor);

        View back = findViewById(R.id.btnBack);
        if (back != null) back.setOnClickListener(v -> finish());

        // Entries are null if the layout lacks that tab, so every loop over them skips nulls.
        View[] tabs = new View[]{
                findViewById(R.id.tabAccount),
                findViewById(R.id.tabAds),
                findViewById(R.id.tabLikes),
                findViewById(R.id.tabReport)
        };

        Runnable clearSelected = () -> {
            for (View t : tabs) if (t != null) t.setSelected(false);
        };

        for (View t : tabs) {
            if (t == null) continue;
            // All tabs are cleared first so only the tapped one shows as selected. Each tab then
            // starts its screen without finishing this one.
            t.setOnClickListener(v -> {
                clearSelected.run();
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

        tvCost = findViewById(R.id.tvCost);
        tvBody = findViewById(R.id.tvBody);
        tvStatus = findViewById(R.id.tvStatus);
        chkAccept = findViewById(R.id.chkAccept);
        btnPay = findViewById(R.id.btnPay);
        progress = findViewById(R.id.progress);

        webWrap = findViewById(R.id.webWrap);
        webView = findViewById(R.id.webView);

        contentPanel = findViewById(R.id.contentPanel);
        btnResultAction = findViewById(R.id.btnResultAction);
        if (btnResultAction != null) btnResultAction.setVisibility(View.GONE);

        if (webView != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebChromeClient(new WebChromeClient());
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    // Runs on every page finish, including intermediate redirects, so the spinner
                    // is hidden even before the result page.
                    if (progress != null) progress.setVisibility(View.GONE);

                    // Only a URL containing verify_ins counts as the payment result; every other
                    // page is ignored here.
                    if (url != null && url.contains("verify_ins")) {
                        android.net.Uri uri = android.net.Uri.parse(url);
                        String status = uri.getQueryParameter("Status");
                        String free = uri.getQueryParameter("free");

                        boolean success = false;
                        // Status OK in any case, or free=1, marks success, and free=1 overrides
                        // Status. For example, Status=NOK&free=1 is a success, while a URL with
                        // neither parameter is a failure.
                        if (status != null) success = status.equalsIgnoreCase("OK");
                        if ("1".equals(free)) success = true;

                        if (success) {
                            Toast.makeText(ActivityRegisterInstructor.this,
                                    "اشتراک مربی‌گری برای شما فعال شد.", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ActivityRegisterInstructor.this,
                                    "پرداخت انجام نشد یا لغو شد.", Toast.LENGTH_LONG).show();
                        }

                        // The listener is replaced on each result. Success opens the instructor
                        // form and failure opens the instructor list; both finish this activity.
                        if (btnResultAction != null) {
                            btnResultAction.setVisibility(View.VISIBLE);

                            if (success) {
                                btnResultAction.setText("تکمیل فرم مربی‌گری");
                                btnResultAction.setOnClickListener(v -> {
                                    Intent i = new Intent(ActivityRegisterInstructor.this, InstructorFormActivity.class);
                                    startActivity(i);
                                    finish();
                                });
                            } else {
                                btnResultAction.setText("بازگشت به لیست مربیان");
                                btnResultAction.setOnClickListener(v -> {
                                    Intent i = new Intent(ActivityRegisterInstructor.this, InstructorListActivity.class);
                                    startActivity(i);
                                    finish();
                                });
                            }
                        }
                    }
                }
            });
        }

        userId = getUserIdFromSession();
        // The session id takes priority; the extra is read only when the session yields zero.
        if (userId == 0) userId = getIntent().getIntExtra("user_id", 0);

        // Pay stays disabled until the setting allows registration and the terms box is ticked.
        if (btnPay != null) btnPay.setEnabled(false);

        if (tvStatus != null) tvStatus.setText("در حال دریافت شرایط...");
        if (tvBody != null) tvBody.setText(
                "پس از پرداخت، لازم است اطلاعات مربی‌گری خود را در «ویرایش حساب کاربری» کامل کنید. این بخش فقط بعد از پرداخت برای شما قابل مشاهده می‌شود.\n\n" +
                        "باید کارت معتبر مربی‌گری صادره از فدراسیون اسکی ایران را بارگذاری کنید؛ " +
                        "اگر گواهی‌نامه بین‌المللی یا از کشور دیگری دارید، توسط تیم نمونه معادل‌سازی خواهد شد.\n\n" +
                        "پس از تکمیل فرم، حداکثر ظرف ۴۸ ساعت درخواست شما بررسی و وضعیت‌تان تأیید می‌شود. " +
                        "به محض تأیید، پروفایل شما به عنوان مربی برای کاربران نمونه نمایش داده خواهد شد.\n\n" +
                        "این اشتراک برای فصل اسکی ۱۴۰۴–۱۴۰۵ است و با پایان فعالیت آخرین پیست در این فصل منقضی می‌شود.\n\n" +
                        "علت دریافت این مبلغ: برای نگهداشت و بهبود سرویس و پوشش بخش کوچکی از هزینه‌ها؛ لطفاً با حمایت‌تان همراه ما باشید. " +
                        "۱۰٪ از پرداخت شما در پایان فصل صرف یک فعالیت خیریه در یکی از پیست‌ها یا مدارس اسکی می‌شود و گزارش شفاف آن ارائه خواهد شد."
        );

        if (chkAccept != null) {
            chkAccept.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // Checking the box while val is still -1 leaves pay disabled. The fetch callback
                // re-applies the checkbox state once val becomes 1.
                boolean enable = isChecked && val == 1;
                if (btnPay != null) {
                    btnPay.setEnabled(enable);
                    btnPay.setAlpha(enable ? 1.0f : 0.9f);
                }
            });
        }

        if (btnPay != null) {
            btnPay.setOnClickListener(v -> {
                // Both conditions are checked again at click time instead of relying only on the
                // button's enabled state.
                if (val != 1) {
                    Toast.makeText(this, "فعلاً امکان ثبت‌نام وجود ندارد. لطفاً بعداً تلاش کنید.", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (chkAccept != null && !chkAccept.isChecked()) return;

                // kost is URI-encoded so spaces or separators in the description cannot break the
                // query. userId is appended as-is and can be 0.
                String callbackUrl = "https://app.example/dashboard/request_ins?user_id="
                        + userId
                        + "&kost=" + android.net.Uri.encode(kost == null ? "" : kost)
                        + "&section=ins";

                // Swaps the terms view for the web view. The result button stays hidden until a
                // verify_ins page finishes.
                View scroll = findViewById(R.id.scroll);
                if (scroll != null) scroll.setVisibility(View.GONE);

                if (webWrap != null) webWrap.setVisibility(View.VISIBLE);
                if (progress != null) progress.setVisibility(View.VISIBLE);
                if (btnResultAction != null) btnResultAction.setVisibility(View.GONE);

                if (webView != null) webView.loadUrl(callbackUrl);
            });
        }

        fetchCostFromSettings();
    }

    /**
     * Looks for id, user_id, uid and userId, in that order, at the top level, then the same keys
     * in a nested user object. The first key present returns even if its value resolves to 0. No
     * match, or any exception, yields 0.
     */
    private int getUserIdFromSession() {
        try {
            SessionManager sm = new SessionManager(this);
            JSONObject u = sm.getUser();
            if (u == null) return 0;

            // Both the string and int reads are passed, so a string "42" and a number 42 both
            // resolve to 42, while unparseable text resolves to 0.
            if (u.has("id")) return safeInt(u.optString("id", "0"), u.optInt("id", 0));
            if (u.has("user_id")) return safeInt(u.optString("user_id", "0"), u.optInt("user_id", 0));
            if (u.has("uid")) return safeInt(u.optString("uid", "0"), u.optInt("uid", 0));
            if (u.has("userId")) return safeInt(u.optString("userId", "0"), u.optInt("userId", 0));

            JSONObject nested = u.optJSONObject("user");
            if (nested != null) {
                if (nested.has("id")) return safeInt(nested.optString("id", "0"), nested.optInt("id", 0));
                if (nested.has("user_id")) return safeInt(nested.optString("user_id", "0"), nested.optInt("user_id", 0));
                if (nested.has("uid")) return safeInt(nested.optString("uid", "0"), nested.optInt("uid", 0));
                if (nested.has("userId")) return safeInt(nested.optString("userId", "0"), nested.optInt("userId", 0));
            }
        } catch (Exception ignored) {}
        return 0;
    }

    // The parsed value wins unless it fails to parse or is zero.
    private int safeInt(String s, int fallback) {
        try {
            int parsed = Integer.parseInt(s);
            // For example, safeInt("7", 3) returns 7, while safeInt("0", 3) and safeInt("x", 3)
            // both return 3.
            if (parsed != 0) fallback = parsed;
        } catch (Exception ignored) {}
        return fallback;
    }

    /**
     * Shows the spinner, reads the setting off the main thread, then posts the outcome back. Only
     * that main-thread callback writes val and kost, so the click and checkbox handlers read them
     * on the same thread.
     */
    private void fetchCostFromSettings() {
        if (progress != null) progress.setVisibility(View.VISIBLE);

        Executors.newSingleThreadExecutor().execute(() -> {
            String err = null;
            int valInt = -1;
            String kostStr = "";

            try {
                String body = Http.get(SETTING_280_URL);
                JSONObject root = new JSONObject(body);

                JSONObject by = root.optJSONObject("by_code");
                if (by != null) {
                    JSONObject item = by.optJSONObject("280");
                    if (item != null) {
                        String v = item.optString("val", "");
                        // The strings "1" and "0" map directly. Anything else falls to optInt, so
                        // text such as "yes" becomes -1, and a missing by_code or 280 entry also
                        // leaves -1.
                        valInt = "1".equals(v) ? 1 : ("0".equals(v) ? 0 : item.optInt("val", -1));
                        kostStr = item.optString("description", "");
                    }
                }
            } catch (Exception e) {
                err = "خطا در ارتباط با سرور";
            }

            final int fval = valInt;
            final String fkost = kostStr;
            final String ferr = err;

            // View updates must run on the main looper, so the result is posted there.
            new Handler(Looper.getMainLooper()).post(() -> {
                if (progress != null) progress.setVisibility(View.GONE);

                // On error, val and kost keep their previous values (initially -1 and empty), so
                // pay stays blocked.
                if (ferr != null) {
                    if (tvStatus != null) tvStatus.setText(ferr);
                    if (tvCost != null) tvCost.setText("—");
                    if (btnPay != null) btnPay.setEnabled(false);
                    return;
                }

                val = fval;
                kost = fkost;

                if (val == 0) {
                    if (tvStatus != null) tvStatus.setText("در حال حاضر امکان افزودن مربی جدید وجود ندارد. لطفاً بعداً تلاش کنید.");
                    if (tvCost != null) tvCost.setText("—");
                    // When registration is closed the checkbox is disabled too, so toggling it
                    // cannot re-enable pay.
                    if (chkAccept != null) chkAccept.setEnabled(false);
                    if (btnPay != null) btnPay.setEnabled(false);
                    return;
                }

                if (val == 1) {
                    if (tvStatus != null) tvStatus.setText("آماده ثبت‌نام");

                    if (tvCost != null) {
                        if (kost == null || kost.trim().isEmpty()) tvCost.setText("هزینه: یک‌باره");
                        else tvCost.setText("هزینه: " + kost + " (تومان)");
                    }

                    // Pay is enabled only if the box is already ticked; otherwise the checkbox
                    // listener enables it later.
                    if (btnPay != null && chkAccept != null) btnPay.setEnabled(chkAccept.isChecked());
                    return;
                }

                // Reached for any other value, such as -1 when the setting is missing, or 2.
                if (tvStatus != null) tvStatus.setText("اطلاعات هزینه در دسترس نیست.");
                if (tvCost != null) tvCost.setText("—");
                if (btnPay != null) btnPay.setEnabled(false);
            });
        });
    }

    @Override
    public void onBackPressed() {
        // While the payment page is showing and has history, back steps back within the web view.
        // Otherwise the default handling runs, which finishes the activity.
        if (webWrap != null && webWrap.getVisibility() == View.VISIBLE && webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }
}
