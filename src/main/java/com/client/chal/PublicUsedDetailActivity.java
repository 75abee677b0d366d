/*
 * Shows the public detail page for one used item whose id arrives as the "used_id" intent extra,
 * and lets the user read and post reviews for it. onCreate wires the views, the bottom tabs and
 * the review list, then calls loadDetail, which fetches the item JSON on a worker thread and fills
 * the header, fields and image strip on the UI thread. loadReviews runs from onResume, after a
 * successful detail load and after a successful submit, and replaces the shared reviews list that
 * ReviewsAdapter reads. submitReview posts the rating and comment with the session token, then
 * triggers a review reload.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

public class PublicUsedDetailActivity extends AppCompatActivity {

    // Header
    private TextView tvTitle, tvCat, tvPrice, tvCity;

    // Images
    private ImageView imgMain;
    /**
     * Holds one generated thumbnail per entry in images, rebuilt from scratch by buildThumbs after
     * each detail load.
     */
    private LinearLayout thumbStrip;

    // Fields
    private TextView tvBrand, tvSize, tvYear, tvColor, tvDesc, tvContact;

    // Progress
    private ProgressBar progress;

    // Reviews
    private TextView tvRatingSummary, tvRatingCount;
    /**
     * rbAvg displays the server average; rbInput is the user's own rating, which submitReview
     * rounds and clamps before sending.
     */
    private RatingBar rbAvg, rbInput;
    private EditText etComment;
    private Button btnSubmitReview;
    private RecyclerView rvReviews;

    /**
     * Positive id of the item shown; it is set from the intent before any request is made, and
     * values of 0 or below close the screen.
     */
    private int usedId;
    private SessionManager session;

    /**
     * Image URLs in server order; the first one becomes the main image, and thumbnail clicks index
     * into this list.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * Backing list for ReviewsAdapter, only replaced as a whole on the UI thread so the adapter's
     * count and items stay in step.
     */
    private final ArrayList<Review> reviews = new ArrayList<>();
    private ReviewsAdapter reviewsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_used_detail);

        ImageButton btnBack = findViewById(R.id.btnBack);
        // Opens the public list screen as a new activity instead of finishing this one.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(PublicUsedDetailActivity.this,PublicUsedListActivity.class));
            }
        });
        // Bottom navigation tabs; a tab missing from the layout is skipped, so its listener is
        // never set.
        int[] tabIds = new int[]{R.id.tabHome, R.id.tabAds, R.id.tabLikes, R.id.tabReport};
        // Deselects every tab so exactly the clicked one shows as selected before it navigates.
        Runnable clearTabs = () -> {
            for (int id : tabIds) {
                View v = findViewById(id);
                if (v != null) v.setSelected(false);
            }
        };

        for (int id : tabIds) {
            View v = findViewById(id);
            if (v == null) continue;
            v.setOnClickListener(view -> {
                clearTabs.run();
                view.setSelected(true);

                int viewId = view.getId();
                if (viewId == R.id.tabReport) {
                    startActivity(new Intent(this, ServicesActivity.class));
                } else if (viewId == R.id.tabAds) {
                    startActivity(new Intent(this, UsedListActivity.class));
                } else if (viewId == R.id.tabLikes) {
                    startActivity(new Intent(this, CartActivity.class));
                } else if (viewId == R.id.tabHome) {
                    startActivity(new Intent(this, DashboardActivity.class));
                }
            });
        }

        // Supplies the auth token that submitReview sends with each review post.
        session = new SessionManager(this);

        imgMain = findViewById(R.id.imgMain);
        thumbStrip = findViewById(R.id.thumbStrip);

        tvTitle = findViewById(R.id.tvTitle);
        tvCat   = findViewById(R.id.tvCat);
        tvPrice = findViewById(R.id.tvPrice);
        tvCity  = findViewById(R.id.tvCity);

        tvBrand = findViewById(R.id.tvBrand);
        tvSize  = findViewById(R.id.tvSize);
        tvYear  = findViewById(R.id.tvYear);
        tvColor = findViewById(R.id.tvColor);
        tvDesc  = findViewById(R.id.tvDesc);
        tvContact = findViewById(R.id.tvContact);

        progress = findViewById(R.id.progress);

// Reviews UI
        tvRatingSummary = findViewById(R.id.tvRatingSummary);
        rbAvg           = findViewById(R.id.rbAvg);
        tvRatingCount   = findViewById(R.id.tvRatingCount);
        rbInput         = findViewById(R.id.rbInput);
        etComment       = findViewById(R.id.etComment);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);
        rvReviews       = findViewById(R.id.rvReviews);

        // The adapter is attached before any data arrives, so the list starts empty and fills when
        // loadReviews swaps in results.
        rvReviews.setLayoutManager(new LinearLayoutManager(this));
        reviewsAdapter = new ReviewsAdapter();
        rvReviews.setAdapter(reviewsAdapter);

        btnSubmitReview.setOnClickListener(v -> submitReview());

        // A missing extra yields the default 0, which the check below treats as invalid and
        // finishes with a toast.
        usedId = getIntent().getIntExtra("used_id", 0);
        if (usedId <= 0) {
            Toast.makeText(this, "Invalid item", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // Reviews are not requested here; they follow from onResume and from the end of a
        // successful detail load.
        loadDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads reviews each time the screen returns to the foreground, so reviews posted
        // elsewhere show up.
        loadReviews();
    }

    // helpers
    private String safe(String s){ return (s==null || s.trim().isEmpty())? "-" : s.trim(); }
    /**
     * Formats a whole price with '.' as the thousands separator, e.g. 1250000 becomes "1.250.000";
     * the pattern has no fraction part.
     */
    private static String formatPrice(int price) {
        DecimalFormatSymbols dfs = new DecimalFormatSymbols();
        dfs.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("#,###");
        df.setDecimalFormatSymbols(dfs);
        return df.format(price);
    }

    /**
     * Fetches the item on a background thread; any non-JSON body, a non-success status or a parse
     * error closes the screen after a toast.
     */
    private void loadDetail() {
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://marketplace.example/admin/api/used_public_get.php?id=" + usedId);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                // The whole response is read into one string with line breaks dropped, which is
                // harmless for JSON.
                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder resp = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) resp.append(line);
                String body = resp.toString().trim();

                // A body not starting with '{', such as an HTML error page, is shown as its first
                // 200 characters and the activity finishes.
                if (body.isEmpty() || body.charAt(0) != '{') {
                    String snippet = body.length() > 200 ? body.substring(0, 200) : body;
                    runOnUiThread(() -> {
                        progress.setVisibility(View.GONE);
                        Toast.makeText(PublicUsedDetailActivity.this, "Server response:\n" + snippet, Toast.LENGTH_LONG).show();
                        finish();
                    });
                    return;
                }

                JSONObject root = new JSONObject(body);
                // A non-success status becomes an exception so it reaches the same
                // toast-and-finish path as network errors, carrying the server message or "Not
                // found".
                if (!"success".equals(root.optString("status"))) {
                    throw new Exception(root.optString("message", "Not found"));
                }
                // The "item" object is required; if it is missing, getJSONObject throws and the
                // screen closes with the error.
                JSONObject o = root.getJSONObject("item");

                String title = o.optString("title", "");
                int price = o.optInt("price", 0);
                String city = o.optString("city", "");
                String category = o.optString("category", "");
                String sub = o.optString("sub_category", "");
                String brand = o.optString("brand", "");
                String size = o.optString("size", "");
                String year = o.optString("year","");
                String color = o.optString("color","");
                String desc  = o.optString("description","");

                String name  = o.optString("name","");
                String phone = o.optString("phone","");

                // The list is cleared before refilling so a repeated load never appends to stale
                // URLs.
                images.clear();
                JSONArray imgs = o.optJSONArray("images");
                if (imgs != null) {
                    for (int i=0;i<imgs.length();i++){
                        JSONObject it = imgs.getJSONObject(i);
                        // An image entry without "url" adds an empty string rather than being
                        // skipped, so thumbnail indexes stay aligned with the array.
                        images.add(it.optString("url",""));
                    }
                }

                runOnUiThread(() -> {
                    // The activity may have been destroyed while the request ran; touching its
                    // views then is skipped.
                    if (isDestroyed()) return;
                    tvTitle.setText(safe(title));
                    String catStr = ((category==null)?"":category.trim());
                    String subStr = ((sub==null)?"":sub.trim());
                    // Joins category and subcategory, e.g. "Bikes" and "Mountain" give "Bikes /
                    // Mountain", only "Bikes" gives "Bikes", and both empty give "-".
                    String catPath = (catStr.isEmpty() && subStr.isEmpty()) ? "-" :
                            (catStr.isEmpty() ? subStr : (subStr.isEmpty() ? catStr : (catStr + " / " + subStr)));
                    tvCat.setText(catPath);
                    // A price of 0, the default when the field is missing, shows "-" instead of a
                    // formatted zero.
                    if (price > 0) tvPrice.setText(formatPrice(price) + " تومان"); else tvPrice.setText("-");
                    tvCity.setText(safe(city));

                    tvBrand.setText(safe(brand));
                    tvSize.setText(safe(size));
                    tvYear.setText(safe(year));
                    tvColor.setText(safe(color));
                    tvDesc.setText(safe(desc));

                    boolean hasName = name != null && !name.trim().isEmpty();
                    boolean hasPhone = phone != null && !phone.trim().isEmpty();
                    String contact = "-";
                    // Contact shows "name • phone" when both exist, whichever one exists
                    // otherwise, and "-" when neither does.
                    if (hasName || hasPhone) {
                        if (hasName && hasPhone) contact = name + " • " + phone;
                        else contact = hasName ? name : phone;
                    }
                    tvContact.setText(contact);

                    // With no images the main view gets a plain gray fill, and buildThumbs then
                    // leaves the strip empty.
                    if (!images.isEmpty()) {
                        Glide.with(PublicUsedDetailActivity.this).load(images.get(0)).into(imgMain);
                    } else {
                        imgMain.setImageResource(android.R.color.darker_gray);
                    }
                    buildThumbs();

                    progress.setVisibility(View.GONE);
                    // Reviews are loaded only after the detail succeeded, so a failed item never
                    // issues a review request.
                    loadReviews();
                });

            } catch (Exception e) {
                // Every failure in this load ends the activity, since the page has nothing to show
                // without the item.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(PublicUsedDetailActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                });
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    /**
     * Must run on the UI thread after images is filled; it removes old thumbnails first so
     * repeated loads do not stack them.
     */
    private void buildThumbs() {
        thumbStrip.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            String u = images.get(i);
            // The index is captured per thumbnail so each click loads its own URL into the main
            // image.
            final int idx = i;
            ImageView iv = new ImageView(this);
            // Thumbnails are 80dp square converted to pixels, e.g. 160 px at density 2.0; the 8
            // margins are raw pixels.
            int s = (int)(80 * getResources().getDisplayMetrics().density);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(s, s);
            lp.setMargins(8,8,8,8);
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(this).load(u).into(iv);
            iv.setOnClickListener(v -> Glide.with(PublicUsedDetailActivity.this).load(images.get(idx)).into(imgMain));
            thumbStrip.addView(iv);
        }
    }

    // ---------- reviews ----------

    static class Review {
        /**
         * Plain holder for one parsed review; fields are filled from JSON with defaults, so none
         * is left null by loadReviews.
         */
        String userName;
        String comment;
        String date;
        int rate;
    }

    /**
     * Fetches the rating summary and review list on a worker thread; unlike loadDetail, errors
     * only show a toast and keep the screen open.
     */
    private void loadReviews() {
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                // Reviews are scoped by product id together with a fixed section value of 3, the
                // same pair submitReview sends.
                URL url = new URL("https://marketplace.example/admin/api/reviews_get.php?product_id=" + usedId + "&section=3");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line; while ((line = br.readLine()) != null) sb.append(line);
                String body = sb.toString().trim();
                // A non-JSON reply is shown as a 200-character snippet and the current list stays
                // as it was.
                if (body.isEmpty() || body.charAt(0) != '{') {
                    String snippet = body.length()>200? body.substring(0,200): body;
                    runOnUiThread(() -> Toast.makeText(this, "Reviews resp:\n" + snippet, Toast.LENGTH_LONG).show());
                    return;
                }

                JSONObject root = new JSONObject(body);
                if (!"success".equals(root.optString("status"))) {
                    throw new Exception(root.optString("message", "Load failed"));
                }

                // Missing "avg" or "count" default to 0, which shows an empty star bar, "0.00" and
                // "(0)".
                double avg = root.optDouble("avg", 0);
                int count = root.optInt("count", 0);

                ArrayList<Review> out = new ArrayList<>();
                JSONArray arr = root.optJSONArray("reviews");
                if (arr != null) {
                    for (int i = 0; i < arr.length(); i++) {
                        JSONObject o = arr.getJSONObject(i);
                        Review r = new Review();
                        // A review without a user name shows "User"; an empty comment is replaced
                        // with a placeholder at bind time.
                        r.userName = o.optString("user_name", "User");
                        r.comment  = o.optString("comment", "");
                        r.date     = o.optString("date", "");
                        r.rate     = o.optInt("rate", 0);
                        out.add(r);
                    }
                }

                // Parsing finishes into a local list first, so the shared reviews list changes
                // only here on the UI thread.
                runOnUiThread(() -> {
                    rbAvg.setRating((float) avg);
                    tvRatingSummary.setText("نظرات :  "+String.format(Locale.US, "%.2f", avg) );
                    tvRatingCount.setText("(" + count + ")");

                    reviews.clear();
                    reviews.addAll(out);
                    reviewsAdapter.notifyDataSetChanged();
                    // The list view is hidden when there are no reviews and shown again once any
                    // arrive.
                    rvReviews.setVisibility(reviews.isEmpty() ? View.GONE : View.VISIBLE);
                });

            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(PublicUsedDetailActivity.this,
                        "Reviews error: " + e.getMessage(), Toast.LENGTH_LONG).show());
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    /**
     * Reads the inputs on the UI thread, posts them on a worker thread, and on success clears the
     * form and refreshes the summary and list.
     */
    private void submitReview() {
        // The rating is rounded and clamped to 1..5, e.g. 3.5 becomes 4 and an untouched bar at 0
        // is sent as 1.
        int rate = Math.round(rbInput.getRating());
        if (rate < 1) rate = 1;
        if (rate > 5) rate = 5;
        final int clampedRate = rate;
        // The comment is trimmed and may be empty; the server decides whether an empty comment is
        // accepted.
        String comment = etComment.getText() == null ? "" : etComment.getText().toString().trim();

        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://marketplace.example/admin/api/reviews_submit.php");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                // The token is sent both in the Authorization header and as the "token" form
                // field.
                conn.setRequestProperty("Authorization", session.getToken());
                conn.setRequestProperty("Content-Type","application/x-www-form-urlencoded; charset=UTF-8");

                // Form body in URL encoding; only the token and the comment are free text, so only
                // they pass through URLEncoder.
                String data =
                        "token=" + URLEncoder.encode(session.getToken(),"UTF-8") +
                                "&product_id=" + usedId +
                                "&section=3" +
                                "&rate=" + clampedRate +
                                "&comment=" + URLEncoder.encode(comment,"UTF-8");

                // The body must be fully written before getInputStream, which sends the request
                // and reads the reply.
                OutputStream os = conn.getOutputStream();
                os.write(data.getBytes("UTF-8"));
                os.flush();

                BufferedReader br = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder();
                String line; while ((line = br.readLine()) != null) sb.append(line);
                String body = sb.toString().trim();

                // A non-JSON reply hides the spinner and shows the snippet without touching the
                // form, so the user can retry.
                if (body.isEmpty() || body.charAt(0) != '{') {
                    String snippet = body.length()>200? body.substring(0,200): body;
                    runOnUiThread(() -> {
                        progress.setVisibility(View.GONE);
                        Toast.makeText(PublicUsedDetailActivity.this,
                                "Submit resp:\n" + snippet, Toast.LENGTH_LONG).show();
                    });
                    return;
                }

                JSONObject root = new JSONObject(body);
                // The status is checked on the UI thread, and a failure toast uses the server
                // message or "Failed".
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    if ("success".equals(root.optString("status"))) {
                        Toast.makeText(PublicUsedDetailActivity.this, "Thanks for your review!", Toast.LENGTH_LONG).show();
                        etComment.setText("");
                        rbInput.setRating(0);
                        // Summary fields are set from the submit reply right away, then
                        // loadReviews sets them again from its own response along with the list.
                        rbAvg.setRating((float) root.optDouble("avg", 0));
                        tvRatingSummary.setText("Rating: "+String.format(Locale.US, "%.2f", root.optDouble("avg",0)));
                        tvRatingCount.setText("(" + root.optInt("count",0) + ")");
                        // Fetches the list again so the new review appears without leaving the
                        // screen.
                        loadReviews();
                    } else {
                        Toast.makeText(PublicUsedDetailActivity.this,
                                "Error: " + root.optString("message", "Failed"), Toast.LENGTH_LONG).show();
                    }
                });

            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(PublicUsedDetailActivity.this,
                            "Network error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    /**
     * Builds each row in code and reads items straight from the activity's reviews list, so it
     * holds no data of its own.
     */
    private class ReviewsAdapter extends RecyclerView.Adapter<ReviewsVH> {
        @Override
        public ReviewsVH onCreateViewHolder(ViewGroup parent, int viewType) {
            // Row padding is 8dp converted to pixels.
            int pad = (int)(8 * getResources().getDisplayMetrics().density);
            LinearLayout root = new LinearLayout(PublicUsedDetailActivity.this);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setPadding(pad,pad,pad,pad);

            TextView tvUser = new TextView(PublicUsedDetailActivity.this);
            tvUser.setTextSize(14);
            tvUser.setTypeface(tvUser.getTypeface(), android.graphics.Typeface.BOLD);

            RatingBar rb = new RatingBar(PublicUsedDetailActivity.this, null, android.R.attr.ratingBarStyleSmall);
            // The small bar is read-only, with whole-star steps on a 0..5 scale to match the
            // integer rates.
            rb.setNumStars(5); rb.setMax(5); rb.setStepSize(1f); rb.setIsIndicator(true);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            int m = (int)(2 * getResources().getDisplayMetrics().density);
            lp.topMargin = m; rb.setLayoutParams(lp);

            TextView tvComment = new TextView(PublicUsedDetailActivity.this);
            tvComment.setTextSize(13);

            TextView tvDate = new TextView(PublicUsedDetailActivity.this);
            tvDate.setTextSize(11);
            tvDate.setTextColor(0xFF808080);

            root.addView(tvUser);
            root.addView(rb);
            root.addView(tvComment);
            root.addView(tvDate);

            // The holder keeps direct references to the four child views so binding needs no
            // lookups.
            return new ReviewsVH(root, tvUser, rb, tvComment, tvDate);
        }

        @Override
        public void onBindViewHolder(ReviewsVH holder, int position) {
            // Position always falls within reviews because getItemCount reports that same list's
            // size.
            Review r = reviews.get(position);
            holder.tvUser.setText(safe(r.userName));
            // Out-of-range rates are clamped for display, e.g. 7 shows 5 stars and -1 shows none.
            float rating = Math.max(0, Math.min(5, r.rate));
            holder.rb.setRating(rating);
            // Blank or whitespace-only comments show "(no comment)", and non-blank ones are
            // displayed untrimmed.
            holder.tvComment.setText(r.comment == null || r.comment.trim().isEmpty() ? "(no comment)" : r.comment);
            holder.tvDate.setText(safe(r.date));
        }

        @Override
        public int getItemCount() { return reviews.size(); }
    }

    /**
     * Static holder, so it keeps no reference to the activity beyond its own views.
     */
    private static class ReviewsVH extends RecyclerView.ViewHolder {
        TextView tvUser, tvComment, tvDate;
        RatingBar rb;
        ReviewsVH(View v, TextView u, RatingBar r, TextView c, TextView d){
            super(v); tvUser = u; rb = r; tvComment = c; tvDate = d;
        }
    }
}
