/*
 * Runs a sign-up form whose choice lists come from the server. On creation the form is disabled
 * and a spinner shows while disciplines and resorts load in parallel on background threads.
 * Discipline loading chains into loading the types for the first discipline. Each loader sets a
 * flag on the UI thread and calls maybeFinishInitialLoading, which enables the form once both
 * flags are set and at least INITIAL_MIN_MS has passed. Later discipline changes reload the types.
 * Registering validates the inputs, POSTs them form-encoded, and on an ok reply opens MainActivity
 * with the phone and password as extras.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RegisterActivity extends AppCompatActivity {

    // ====== API ======
    private static final String GET_DISC_URL = "https://shop.example/admin/api/get_disciplines.php";
    /**
     * loadTypes appends the URL-encoded discipline name directly after this prefix.
     */
    private static final String GET_TYPES_URL = "https://shop.example/admin/api/get_types.php?discipline=";
    private static final String GET_RESORTS_URL = "https://shop.example/admin/api/get_resorts.php";
    private static final String REGISTER_URL = "https://shop.example/admin/api/register.php";

    // ====== UI ======
    private TextInputEditText etName, etEmail, etPhone, etPassword;
    private MaterialButtonToggleGroup tgGender;
    private MaterialButton btnMan, btnWoman;
    private Spinner spDiscipline, spType, spResort;
    private Button btnRegister, btnGoMain;
    private ProgressBar progress;
    private TextView tvResult;

    // ====== Data ======
    private final ArrayList<String> disciplines = new ArrayList<>();
    private final ArrayList<String> types = new ArrayList<>();
    private final ArrayList<String> resortTitles = new ArrayList<>();
    private final ArrayList<String> resortIds = new ArrayList<>();

    // ====== Minimum spinner time ======
    private static final long INITIAL_MIN_MS = 3000;
    /**
     * These flags are set on the UI thread on both success and failure paths, so the startup
     * spinner always ends.
     */
    private boolean initialTypesLoaded = false;
    private boolean resortsLoaded = false;
    private long initialStartMs = 0;
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread, so delayed runnables touch views on the UI thread.
     */
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Bind
        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        etPhone = findViewById(R.id.etPhone);
        etPassword = findViewById(R.id.etPassword);
        tgGender = findViewById(R.id.tgGender);
        btnMan = findViewById(R.id.btnMan);
        btnWoman = findViewById(R.id.btnWoman);
        spDiscipline = findViewById(R.id.spDiscipline);
        spType = findViewById(R.id.spType);
        spResort = findViewById(R.id.spResort);
        btnRegister = findViewById(R.id.btnRegister);
        btnGoMain = findViewById(R.id.btnGoMain);
        progress = findViewById(R.id.progress);
        tvResult = findViewById(R.id.tvResult);

        // "Main" goes to MainActivity
        btnGoMain.setOnClickListener(v -> {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });

        // Initial minimum 3s spinner
        initialStartMs = System.currentTimeMillis();
        setFormEnabled(false);
        showSpinner(true);

        loadDisciplinesThenTypes();
        loadResorts();

        // If the spinner reports its first selection after the adapter is set, the first
        // discipline's types are requested again with initial false. That request only refills the
        // type list and does not affect the startup flags.
        spDiscipline.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> p, View v, int pos, long id) {
                if (pos >= 0 && pos < disciplines.size()) {
                    String disc = disciplines.get(pos);
                    loadTypes(disc, false);
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) { }
        });

        btnRegister.setOnClickListener(v -> attemptRegister());
    }

    /**
     * Acts only once both loaders have reported; whichever finishes second triggers it. For
     * example, finishing at 1200 ms leaves 1800 ms, so done is posted with that delay; finishing
     * at 3500 ms gives a negative remainder, so it runs at once.
     */
    private void maybeFinishInitialLoading() {
        if (initialTypesLoaded && resortsLoaded) {
            long elapsed = System.currentTimeMillis() - initialStartMs;
            long remaining = INITIAL_MIN_MS - elapsed;
            Runnable done = () -> {
                showSpinner(false);
                setFormEnabled(true);
            };
            if (remaining <= 0) done.run();
            else handler.postDelayed(done, remaining);
        }
    }

    private void showSpinner(boolean show) {
        progress.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * Only the gender buttons are toggled, not the toggle group itself.
     */
    private void setFormEnabled(boolean enabled) {
        etName.setEnabled(enabled);
        etEmail.setEnabled(enabled);
        etPhone.setEnabled(enabled);
        etPassword.setEnabled(enabled);
        btnMan.setEnabled(enabled);
        btnWoman.setEnabled(enabled);
        spDiscipline.setEnabled(enabled);
        spType.setEnabled(enabled);
        spResort.setEnabled(enabled);
        btnRegister.setEnabled(enabled);
        btnGoMain.setEnabled(enabled);
    }

    /**
     * Reads all inputs, checks the text fields first and then the selections, and only then goes
     * off the UI thread to send the form.
     */
    private void attemptRegister() {
        String n = txt(etName), e = txt(etEmail), p = txt(etPhone), pwd = txt(etPassword);

        String gender = "";
        // With no button checked, gender stays "" and the selection check below rejects the form.
        if (tgGender.getCheckedButtonId() == R.id.btnWoman) gender = "Woman";
        else if (tgGender.getCheckedButtonId() == R.id.btnMan) gender = "Man";

        String discipline = spDiscipline.getSelectedItem() != null ? spDiscipline.getSelectedItem().toString() : "";
        String type = spType.getSelectedItem() != null ? spType.getSelectedItem().toString() : "";

        String resortId = "";
        // An empty resort list gives an invalid position, which fails this range check and leaves
        // resortId "", so validation stops the request.
        if (spResort.getSelectedItemPosition() >= 0 && spResort.getSelectedItemPosition() < resortIds.size()) {
            resortId = resortIds.get(spResort.getSelectedItemPosition());
        }

        if (TextUtils.isEmpty(n) || TextUtils.isEmpty(e) || TextUtils.isEmpty(p) || TextUtils.isEmpty(pwd)) {
            toast("همه فیلدها را کامل کنید."); return;
        }
        if (TextUtils.isEmpty(gender) || TextUtils.isEmpty(discipline) || TextUtils.isEmpty(type) || TextUtils.isEmpty(resortId)) {
            toast("جنسیت، رشته، نوع و پیست را انتخاب کنید."); return;
        }

        setWorking(true);
        tvResult.setText("");

        // gender and resortId are reassigned above, so they are not effectively final; these
        // copies let the background lambda capture them.
        String selectedGender = gender;
        String selectedResort = resortId;
        new Thread(() -> {
            try {
                Map<String, String> fields = new LinkedHashMap<>();
                fields.put("name", n);
                fields.put("email", e);
                fields.put("phone", p);
                fields.put("password", pwd);
                fields.put("user_gender", selectedGender);
                fields.put("user_discipline", discipline);
                fields.put("user_type", type);
                fields.put("user_resort", selectedResort);

                String resp = postForm(REGISTER_URL, fields);
                // The phone and password are passed along so that a successful reply can prefill
                // them on the login screen.
                runOnUiThread(() -> handleRegisterResponse(resp, p, pwd));
            } catch (Exception ex) {
                runOnUiThread(() -> { setWorking(false); tvResult.setText("Network error: " + ex.getMessage()); });
            }
        }).start();
    }

    /**
     * An ok:true reply moves to MainActivity. Otherwise the "error" field is shown, defaulting to
     * UNKNOWN_ERROR. A body that is not JSON is shown as it was received.
     */
    private void handleRegisterResponse(String resp, String phone, String pwd) {
        setWorking(false);
        if (resp == null) { tvResult.setText("No response from server."); return; }
        try {
            JSONObject jo = new JSONObject(resp);
            if (jo.optBoolean("ok", false)) {
                // On success → go to MainActivity and prefill phone+password
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("prefill_phone", phone);
                i.putExtra("prefill_pass", pwd);
                // CLEAR_TOP clears any activities above an existing MainActivity in the task, and
                // finish() then removes this screen as well.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                finish();
            } else {
                String err = jo.optString("error", "UNKNOWN_ERROR");
                tvResult.setText("Failed: " + err);
            }
        } catch (Exception ignored) { tvResult.setText("Unexpected response: " + resp); }
    }

    /**
     * Only the spinner and the two buttons are switched, so the input fields stay editable while a
     * request is in flight.
     */
    private void setWorking(boolean working) {
        showSpinner(working);
        btnRegister.setEnabled(!working);
        btnGoMain.setEnabled(!working);
    }

    /**
     * initialTypesLoaded is normally set by the chained loadTypes call with initial true. It is
     * set here directly only when the list is empty or the reply cannot be parsed.
     */
    private void loadDisciplinesThenTypes() {
        new Thread(() -> {
            String resp = simpleGet(GET_DISC_URL);
            runOnUiThread(() -> {
                try {
                    JSONObject jo = new JSONObject(resp);
                    disciplines.clear();
                    // A failed GET arrives as the {"ok":false} fallback from simpleGet, which
                    // gives an empty list rather than an exception.
                    if (jo.optBoolean("ok") && jo.has("disciplines")) {
                        JSONArray a = jo.getJSONArray("disciplines");
                        for (int i = 0; i < a.length(); i++) disciplines.add(a.getString(i));
                    }
                    spDiscipline.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, disciplines));
                    if (!disciplines.isEmpty()) loadTypes(disciplines.get(0), true);
                    else { initialTypesLoaded = true; maybeFinishInitialLoading(); }
                } catch (Exception ex) {
                    tvResult.setText("Failed to load disciplines."); initialTypesLoaded = true; maybeFinishInitialLoading();
                }
            });
        }).start();
    }

    /**
     * Pass initial as true only for the startup request, so that its completion counts toward
     * ending the startup spinner.
     */
    private void loadTypes(String discipline, boolean initial) {
        new Thread(() -> {
            String enc = urlEncode(discipline);
            String resp = simpleGet(GET_TYPES_URL + enc);
            runOnUiThread(() -> {
                try {
                    // Replies can arrive out of order, so one for a discipline that is no longer
                    // selected is dropped.
                    if (!discipline.equals(spDiscipline.getSelectedItem())) return;
                    // The early return above still runs the finally block, so even a dropped
                    // startup reply sets initialTypesLoaded.
                    JSONObject jo = new JSONObject(resp);
                    types.clear();
                    if (jo.optBoolean("ok") && jo.has("types")) {
                        JSONArray a = jo.getJSONArray("types");
                        for (int i = 0; i < a.length(); i++) types.add(a.getString(i));
                    }
                    spType.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, types));
                } catch (Exception ex) {
                    tvResult.setText("Failed to load types.");
                } finally {
                    if (initial) { initialTypesLoaded = true; maybeFinishInitialLoading(); }
                }
            });
        }).start();
    }

    private void loadResorts() {
        new Thread(() -> {
            String resp = simpleGet(GET_RESORTS_URL);
            runOnUiThread(() -> {
                try {
                    JSONObject jo = new JSONObject(resp);
                    resortTitles.clear(); resortIds.clear();
                    if (jo.optBoolean("ok") && jo.has("resorts")) {
                        JSONArray a = jo.getJSONArray("resorts");
                        for (int i = 0; i < a.length(); i++) {
                            JSONObject r = a.getJSONObject(i);
                            // A resort without an id gets optInt's default, so it is stored as
                            // "0".
                            resortIds.add(String.valueOf(r.optInt("id")));
                            resortTitles.add(r.optString("title", ""));
                        }
                    }
                    spResort.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, resortTitles));
                } catch (Exception ex) {
                    tvResult.setText("Failed to load resorts.");
                } finally {
                    // Runs on both the parse-success and the failure paths, so a bad resort reply
                    // cannot keep the form disabled.
                    resortsLoaded = true; maybeFinishInitialLoading();
                }
            });
        }).start();
    }

    // ===== helpers =====
    private String postForm(String urlStr, Map<String, String> fields) throws Exception {
        // Uses a 15 s connect timeout and a 20 s read timeout. The whole body is written and the
        // stream closed before the response code is read. A non-2xx reply is read from the error
        // stream, so a server error body still reaches the JSON handler. Exceptions propagate to
        // the caller's catch.
        String body = buildFormBody(fields);
        URL url = new URL(urlStr);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setConnectTimeout(15000); conn.setReadTimeout(20000);
        conn.setRequestMethod("POST"); conn.setDoOutput(true); conn.setDoInput(true);
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        conn.setRequestProperty("Accept", "application/json");
        try (OutputStream os = conn.getOutputStream();
             BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os))) {
            writer.write(body); writer.flush();
        }
        try {
            int code = conn.getResponseCode();
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    (code >= 200 && code < 300) ? conn.getInputStream() : conn.getErrorStream()));
            StringBuilder sb = new StringBuilder(); String line;
            while ((line = br.readLine()) != null) sb.append(line);
            br.close();
            return sb.toString();
        } finally { conn.disconnect(); }
    }

    /**
     * Never throws: any failure, including a missing error stream, returns the literal
     * {"ok":false}, which the loaders treat as an empty list.
     */
    private String simpleGet(String urlStr) {
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlStr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(15000); conn.setReadTimeout(20000);
            conn.setRequestMethod("GET"); conn.setDoInput(true); conn.setRequestProperty("Accept","application/json");
            int code = conn.getResponseCode();
            BufferedReader br = new BufferedReader(new InputStreamReader(
                    (code >= 200 && code < 300) ? conn.getInputStream() : conn.getErrorStream()));
            StringBuilder sb = new StringBuilder(); String line;
            while ((line = br.readLine()) != null) sb.append(line);
            br.close(); return sb.toString();
        } catch (Exception e) {
            return "{\"ok\":false}";
        } finally { if (conn != null) conn.disconnect(); }
    }

    /**
     * Joins the encoded pairs with '&' in the map's iteration order, which is insertion order for
     * the LinkedHashMap used here. For example, {name="A B", email="x@y"} gives
     * name=A+B&email=x%40y.
     */
    private String buildFormBody(Map<String, String> fields) {
        StringBuilder sb = new StringBuilder(); boolean first = true;
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (!first) sb.append('&'); first = false;
            sb.append(URLEncoder.encode(e.getKey())).append('=')
                    .append(URLEncoder.encode(e.getValue()));
        }
        return sb.toString();
    }

    /**
     * The single-argument encode uses the platform default charset; any exception yields "".
     */
    private String urlEncode(String s) { try { return URLEncoder.encode(s); } catch (Exception e) { return ""; } }
    /**
     * Returns the trimmed text, or "" when the field has no text, so a field holding only spaces
     * counts as empty in validation.
     */
    private String txt(TextInputEditText te) { return te.getText() == null ? "" : te.getText().toString().trim(); }
    private void toast(String s) { Toast.makeText(this, s, Toast.LENGTH_LONG).show(); }
}
