package com.client.chal;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.net.URLEncoder;

import org.json.JSONObject;

public class CheckOutActivity extends AppCompatActivity {

    private WebView webView;
    private ProgressBar progress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);

        // هدر ساده
        ImageButton btnBack = findViewById(R.id.btnBack);
        TextView tvTitle = findViewById(R.id.tvHeaderTitle);
        tvTitle.setText("پرداخت");
        btnBack.setOnClickListener(v -> onBackPressed());

        progress = findViewById(R.id.progress);
        webView  = findViewById(R.id.webView);

        // گرفتن آیدی کاربر لاگین از سشن (یا از Intent در صورت نیاز)
        int userId = 0;
        try {
            SessionManager session = new SessionManager(this);
            JSONObject user = session.getUser();
            if (user != null) {
                userId = user.optInt("user_id", 0);
                if (userId == 0) userId = user.optInt("id", 0);
            }
        } catch (Exception ignored) {}

        if (userId == 0) {
            // در غیر این صورت از Intent
            userId = getIntent().getIntExtra("user_id", 0);
        }

        if (userId == 0) {
            Toast.makeText(this, "خطا در دریافت اطلاعات کاربر. لطفاً دوباره وارد شوید.", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // ساخت URL
        String url = "https://store.example/dashboard/request?section=shop&user_id=" + userId
                + "&kost=" + getIntent().getIntExtra("total_amount", 0);

        // تنظیمات WebView
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
        ws.setAllowFileAccess(true);
        ws.setBuiltInZoomControls(false);
        ws.setDisplayZoomControls(false);

        // پشتیبانی از کوکی‌ها
        CookieManager cm = CookieManager.getInstance();
        cm.setAcceptCookie(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override public void onPageStarted(WebView view, String url, Bitmap favicon) {
                progress.setVisibility(View.VISIBLE);
            }
            @Override public void onPageFinished(WebView view, String url) {
                progress.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                Toast.makeText(CheckOutActivity.this, "SSL error: " + error.toString(), Toast.LENGTH_LONG).show();
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // همه‌ی ناوبری‌ها داخل خود WebView بارگذاری شوند
                return false;
            }
        });


        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });

        webView.loadUrl(url);
    }

    private String safeEnc(String s) {
        try { return URLEncoder.encode(s, "UTF-8"); } catch (Exception e) { return s; }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) webView.goBack();
        else super.onBackPressed();
    }
}
