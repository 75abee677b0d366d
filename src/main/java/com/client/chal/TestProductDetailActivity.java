/*
 * Shows one product's variants. onCreate takes a product_id or group_key from the launching intent
 * and builds the request URL, and loadVariants fetches the JSON on a background thread. Off the
 * main thread, the response becomes a title, a category line, a list of image URLs and one text
 * line per variant; runOnUiThread then fills the views, using TestImageLoader for the hero image
 * and a row of thumbnails. A missing identifier, HTTP error, unsuccessful flag or empty variant
 * list ends in a toast.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

public class TestProductDetailActivity extends AppCompatActivity {

    private static final String TAG = "TestProductDetail";
    private static final String URL_VARIANTS =
            "https://shop.example/admin/api/test_products_variants.php";

    private final ExecutorService exec = Executors.newSingleThreadExecutor();
    private ImageView hero;
    private LinearLayout gallery;
    private TextView title, cat, variantsTxt;
    private ProgressBar progress;

    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.test_activity_product_detail);

        ImageButton back = findViewById(R.id.btnBack);
        // Starts the category picker with a new Intent rather than calling finish().
        back.setOnClickListener(v -> {
            Intent i = new Intent(TestProductDetailActivity.this, TestCategoryPickerActivity.class);
            startActivity(i);
        });

        hero        = findViewById(R.id.testHeroImg);
        gallery     = findViewById(R.id.testGallery);
        title       = findViewById(R.id.testTitle);
        cat         = findViewById(R.id.testCat);
        variantsTxt = findViewById(R.id.testVariants);
        progress    = findViewById(R.id.testProgress);

        String groupKey = getIntent().getStringExtra("group_key");
        int productId   = getIntent().getIntExtra("product_id", 0);
        String url;

        // product_id wins when both extras are present; a missing product_id reads as 0, so only a
        // positive id is used.
        if (productId > 0) {
            url = URL_VARIANTS + "?product_id=" + productId;
        } else if (groupKey != null && !groupKey.trim().isEmpty()) {
            try {
                // The key is URL-encoded as UTF-8, so "a b" is sent as "a+b"; the catch only
                // handles an encoding failure.
                url = URL_VARIANTS + "?group_key=" + URLEncoder.encode(groupKey, "UTF-8");
            } catch (Exception e) {
                Toast.makeText(this, "Bad key", Toast.LENGTH_LONG).show();
                finish();
                return;
            }
        } else {
            Toast.makeText(this, "Missing product identifier", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        loadVariants(url);
    }

    private void loadVariants(String urlStr) {
        progress.setVisibility(View.VISIBLE);
        // The single-thread executor runs requests one at a time, in the order they were
        // submitted. The screen makes one request, so the executor is shut down right after it
        // and its thread ends when the request does.
        exec.submit(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL(urlStr);
                conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(12000); conn.setReadTimeout(15000);
                conn.connect();
                // A non-200 status is thrown into the catch below, which shows a toast such as
                // "Load failed: HTTP 404".
                if (conn.getResponseCode() != 200) throw new RuntimeException("HTTP " + conn.getResponseCode());

                BufferedReader r = new BufferedReader(new InputStreamReader(
                        new BufferedInputStream(conn.getInputStream()), StandardCharsets.UTF_8));
                StringBuilder sb = new StringBuilder(); String line;
                while ((line = r.readLine()) != null) sb.append(line);
                // readLine drops the line breaks, so the body is joined into one line, which JSON
                // parsing does not need.
                r.close();

                JSONObject root = new JSONObject(sb.toString());
                // The response must carry success set to true; a missing flag counts as failure.
                if (!root.optBoolean("success", false)) {
                    runOnUiThread(() -> { progress.setVisibility(View.GONE); Toast.makeText(this, "API error", Toast.LENGTH_LONG).show(); });
                    return;
                }
                JSONArray arr = root.optJSONArray("variants");
                if (arr == null || arr.length() == 0) {
                    runOnUiThread(() -> { progress.setVisibility(View.GONE); Toast.makeText(this, "No variants", Toast.LENGTH_LONG).show(); });
                    return;
                }

                // Titles
                String tEn = arr.getJSONObject(0).optString("title", "");
                // Title and category fields are read from the first variant only.
                String tFa = arr.getJSONObject(0).optString("title_persian", "");

                String catT    = arr.getJSONObject(0).optString("category_title", "");
                String subCatT = arr.getJSONObject(0).optString("sub_category_title", "");

                // Gather images & variant lines
                List<String> images = new ArrayList<>();
                StringBuilder vb = new StringBuilder();
                // UK formatting groups thousands with commas, so a price of 12500 shows as
                // £12,500.
                NumberFormat uk = NumberFormat.getInstance(Locale.UK);

                // Images from every variant are collected in order, repeats included, and each
                // variant adds one text line.
                for (int i=0;i<arr.length();i++) {
                    JSONObject v = arr.getJSONObject(i);
                    JSONArray imgs = v.optJSONArray("images");
                    if (imgs != null) {
                        for (int k=0;k<imgs.length();k++) {
                            String s = imgs.optString(k, null);
                            if (s != null) images.add(s);
                        }
                    }
                    String size = v.optString("size", "");
                    String color= v.optString("color", "");
                    // isNull is true both for a missing key and for JSON null, so either shows
                    // "-"; otherwise the price is read as an int.
                    String price= v.isNull("price") ? "-" : ("£"+uk.format(v.optInt("price")));
                    // A variant of size M, colour Red and price 1200 gives "• M / Red — £1,200";
                    // an empty colour drops the " / " part.
                    vb.append("• ").append(size);
                    if (!color.isEmpty()) vb.append(" / ").append(color);
                    vb.append(" — ").append(price).append("\n");
                }

                // The English title is preferred, and the Persian one is used only when the
                // English one is empty.
                String titleText = tEn.isEmpty() ? tFa : tEn;
                // Gives for example "Men • Shoes"; without a subcategory only the category is
                // shown, which may itself be empty.
                String catText   = subCatT.isEmpty() ? catT : catT + " • " + subCatT;

                // The views are only touched here, on the main thread, after all parsing has
                // finished on the worker thread.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);

                    title.setText(titleText);
                    cat.setText(catText);

                    // Hero
                    if (!images.isEmpty()) {
                        // The hero starts with the first collected image; with no images it keeps
                        // whatever the layout shows.
                        TestImageLoader.get().load(images.get(0), hero, android.R.color.darker_gray);
                    }
                    // Gallery
                    gallery.removeAllViews();
                    // The gallery is cleared and rebuilt with one 110dp square thumbnail per image
                    // URL, each with 6dp margins.
                    for (String s : images) {
                        ImageView iv = new ImageView(this);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(110), dp(110));
                        lp.setMargins(dp(6),dp(6),dp(6),dp(6));
                        iv.setLayoutParams(lp);
                        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        iv.setBackgroundColor(0xFFEFEFEF);
                        TestImageLoader.get().load(s, iv, android.R.color.darker_gray);
                        // Tapping a thumbnail loads its URL into the hero; the loader's tag check
                        // means the latest tap wins if downloads overlap.
                        iv.setOnClickListener(v -> TestImageLoader.get().load(s, hero, android.R.color.darker_gray));
                        gallery.addView(iv);
                    }
                    // Variants
                    variantsTxt.setText(vb.toString());
                });

            } catch (Exception e) {
                Log.e(TAG, "detail", e);
                // The toast shows the exception message, which can be null for some exceptions.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Load failed: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally {
                // Runs on every path, including the early returns for an API error or an empty
                // variant list.
                if (conn != null) conn.disconnect();
            }
        });
        // shutdown lets the task already submitted finish but refuses new ones, so a second
        // loadVariants call on this instance would be rejected with RejectedExecutionException.
        exec.shutdown();
    }

    /**
     * Converts dp to pixels: at density 2.75, dp(110) is round(302.5), which is 303.
     */
    private int dp(int v) { float d=getResources().getDisplayMetrics().density; return Math.round(v*d); }
}
