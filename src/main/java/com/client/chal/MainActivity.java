/*
 * Logs a user in by phone number and password. onCreate fills the two fields from any prefill
 * extras and wires the buttons. attemptLogin checks the input on the main thread and posts a
 * URL-encoded form on a background thread. It then hands the parsed JSON reply to onLoginResponse
 * on the UI thread, which stores the user and token through SessionManager and replaces this
 * screen with the dashboard.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.client.chal.databinding.ActivityMainBinding;

import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * The login screen and the launcher. RegisterActivity opens it with the extras prefill_phone and
 * prefill_pass. A successful login keeps the user and the token in the session and opens the
 * dashboard.
 */
public class MainActivity extends AppCompatActivity {

    private static final String LOGIN_URL = "https://shop.example/admin/api/login.php";

    private ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Each extra is applied only when present, so a plain launch leaves the fields as the
        // layout defines them.
        String phone = getIntent().getStringExtra("prefill_phone");
        String pass = getIntent().getStringExtra("prefill_pass");
        if (phone != null) binding.editPhone.setText(phone);
        if (pass != null) binding.editPass.setText(pass);

        binding.btnLogin.setOnClickListener(v -> attemptLogin());
        binding.btnRegister.setOnClickListener(v -> startActivity(new Intent(this, RegisterActivity.class)));
    }

    private void attemptLogin() {
        // The phone is trimmed but the password is not, so spaces at either end of a password are
        // sent as typed.
        String phone = binding.editPhone.getText() == null ? "" : binding.editPhone.getText().toString().trim();
        String pass = binding.editPass.getText() == null ? "" : binding.editPass.getText().toString();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pass)) {
            Toast.makeText(this, "شماره موبایل و رمز عبور را وارد کنید.", Toast.LENGTH_LONG).show();
            return;
        }
        // Disabled before the thread starts and re-enabled in onLoginResponse or in the error
        // handler, so a second tap cannot post the form again while a request is running.
        binding.btnLogin.setEnabled(false);
        // Network I/O has to stay off the main thread; Android throws NetworkOnMainThreadException
        // otherwise.
        new Thread(() -> {
            try {
                // Both values are URL-encoded, so an & or = inside the password cannot split the
                // body into extra form fields.
                String body = "phone=" + URLEncoder.encode(phone, "UTF-8")
                        + "&password=" + URLEncoder.encode(pass, "UTF-8");
                HttpURLConnection conn = (HttpURLConnection) new URL(LOGIN_URL).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(20000);
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(body.getBytes(StandardCharsets.UTF_8));
                }
                StringBuilder sb = new StringBuilder();
                // getInputStream throws for HTTP error statuses (400 and above), so such replies
                // reach the catch block and its connection toast, never onLoginResponse.
                try (BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = br.readLine()) != null) sb.append(line);
                }
                conn.disconnect();
                // Parsing here on the worker thread means a body that is not JSON also ends in the
                // catch block.
                JSONObject jo = new JSONObject(sb.toString());
                runOnUiThread(() -> onLoginResponse(jo));
            } catch (Exception e) {
                runOnUiThread(() -> {
                    binding.btnLogin.setEnabled(true);
                    Toast.makeText(this, "خطا در ارتباط با سرور", Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /**
     * Runs on the UI thread. Login counts only when ok is true and a user object is present;
     * otherwise the server's error text, or a default message, is shown and the user stays on this
     * screen.
     */
    private void onLoginResponse(JSONObject jo) {
        binding.btnLogin.setEnabled(true);
        JSONObject user = jo.optJSONObject("user");
        if (!jo.optBoolean("ok", false) || user == null) {
            Toast.makeText(this, jo.optString("error", "ورود ناموفق بود"), Toast.LENGTH_LONG).show();
            return;
        }
        // The session is saved before the dashboard starts so that screen can read it; finish then
        // drops the login screen so Back does not return to it.
        new SessionManager(this).saveLogin(user, jo.optString("token", ""));
        startActivity(new Intent(this, DashboardActivity.class));
        finish();
    }
}
