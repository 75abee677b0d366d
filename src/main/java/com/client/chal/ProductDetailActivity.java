/*
 * Shows one product, chosen by the "product_id" intent extra, and lets the user pick a variant,
 * add it to the cart, and read and post reviews. onCreate finds the views, wires the bottom
 * navigation, the three in-page tabs, the size spinner and the reviews list, then calls load. Each
 * network call runs on its own background thread, parses JSON into temporary lists, and posts the
 * result back with runOnUiThread. Only the UI thread touches the shared lists images, variants and
 * reviews and the field productDiscount. load chains into loadReviews, and submitReview calls
 * loadReviews again after a successful post.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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

/*  Product detail with:
 *   - images carousel (Glide)
 *   - size/variant spinner
 *   - add-to-cart (with stock check)
 *   - reviews: fetch, show avg & list, add review (rating+comment)
 */
public class ProductDetailActivity extends AppCompatActivity {

    //  views
    private ImageView imgMain;
    /**
     * Emptied and refilled by buildThumbs each time product data arrives, one image view per entry
     * in images.
     */
    private LinearLayout thumbStrip;
    private TextView tvTitle, tvBrandCat, tvPrice, tvLabel, tvDesc;
    private Spinner spSize;
    private EditText etQty;
    private ProgressBar progress;
    private Button btnAddToCart;

    // reviews
    private TextView tvRatingSummary, tvRatingCount;
    private RatingBar rbAvg, rbInput;
    private EditText etComment;
    private Button btnSubmitReview;
    private RecyclerView rvReviews;

    //tab views
    private  LinearLayout tabInfo , tabDesc , tabRate ;
    private TextView tvTabInfo , tvTabDesc , tvTabRate ;
    private  View indTabInfo , indTabDesc , indTabRate ;

    //  data
    private SessionManager session;
    private int productId;

    /**
     * Discount as a whole percent, taken from the product response. A value of 0 or less makes
     * setPriceWithDiscount show the plain price with no struck-through old price.
     */
    private int productDiscount = 0;
    private String productStatus = "";


    /**
     * Image URLs from the last successful load, in response order. Index 0 is the main image, and
     * the thumbnail click handlers read this list at click time.
     */
    private final ArrayList<String> images = new ArrayList<>();
    /**
     * This same list object backs sizeAdapter, so load clears and refills it in place and then
     * notifies the adapter. It is final so the adapter's reference never goes stale, and addToCart
     * indexes it by the spinner position.
     */
    private final ArrayList<Variant> variants = new ArrayList<>();
    /**
     * Backs ReviewsAdapter and is replaced wholesale on the UI thread by loadReviews.
     */
    private final ArrayList<Review> reviews = new ArrayList<>();
    private ArrayAdapter<Variant> sizeAdapter;
    private ReviewsAdapter reviewsAdapter;

    /**
     * Groups thousands with a dot and shows no decimals, so 1250000 becomes "1.250.000". The other
     * symbols, such as digits and the minus sign, come from the default locale because the symbols
     * object is built without a locale.
     */
    private static String formatPrice(int v) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("#,###");
        df.setDecimalFormatSymbols(sym);
        return df.format(v);
    }

    @Override protected void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_product_detail);
        //bottom nav

        View[] tabs = {
                findViewById(R.id.tabAccount),
                findViewById(R.id.tabAds),
                findViewById(R.id.tabLikes),
                findViewById(R.id.tabReport)
        };

// highlight first tab
        if (tabs[0] != null) {
            // Entries are null when the layout lacks that id, so every use of the array checks for
            // null first.
            tabs[0].setSelected(true);
        }

// reset all
        Runnable resetTabs = () -> {
            for (View v : tabs) {
                if (v != null) {
                    v.setSelected(false);
                }
            }
        };

        for (View t : tabs) {
            if (t == null) continue;
            // Clears the selected state on all four tabs, marks only the clicked one, then opens
            // that tab's screen. This activity is not finished, so it stays on the back stack.
            t.setOnClickListener(v -> {
                resetTabs.run();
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
//end of bottom nav



        ImageButton btnBack = findViewById(R.id.btnBack);
        // Opens the picker as a new activity instead of finishing, so this screen remains
        // underneath it.
        btnBack.setOnClickListener(view -> startActivity(new Intent(this, TestCategoryPickerActivity.class)));

        session = new SessionManager(this);

        //  find views
        imgMain       = findViewById(R.id.imgMain);
        // The assignments below must all run before selectTab(0) and load, because both
        // dereference these fields without null checks.
        thumbStrip    = findViewById(R.id.thumbStrip);
        tvTitle       = findViewById(R.id.tvTitle);
        tvBrandCat    = findViewById(R.id.tvBrandCat);
        tvPrice       = findViewById(R.id.tvPrice);
        tvLabel       = findViewById(R.id.tvLabel);
        tvDesc        = findViewById(R.id.tvDesc);
        spSize        = findViewById(R.id.spSize);
        etQty         = findViewById(R.id.etQty);
        btnAddToCart  = findViewById(R.id.btnAddToCart);
        progress      = findViewById(R.id.progress);

        tvRatingSummary = findViewById(R.id.tvRatingSummary);
        rbAvg           = findViewById(R.id.rbAvg);
        tvRatingCount   = findViewById(R.id.tvRatingCount);
        rbInput         = findViewById(R.id.rbInput);
        etComment       = findViewById(R.id.etComment);
        btnSubmitReview = findViewById(R.id.btnSubmitReview);
        rvReviews       = findViewById(R.id.rvReviews);

        //tabs
        tabInfo = findViewById(R.id.tabInfo);
        tabDesc = findViewById(R.id.tabDesc);
        tabRate = findViewById(R.id.tabRate);

        tvTabInfo = findViewById(R.id.tvTabInfo);
        tvTabDesc = findViewById(R.id.tvTabDesc);
        tvTabRate = findViewById(R.id.tvTabRate);

        indTabInfo = findViewById(R.id.indTabInfo);
        indTabDesc = findViewById(R.id.indTabDesc);
        indTabRate = findViewById(R.id.indTabRate);

        // These fields are declared further down in the class, but they must be assigned here
        // because selectTab(0) below sets their visibility.
        sectionInfo = findViewById(R.id.sectionInfo);
        sectionDesc = findViewById(R.id.sectionDesc);
        sectionRate = findViewById(R.id.sectionRate);




        // tab hookup
        View.OnClickListener tabClick = v -> {
            // Maps the clicked tab to the index that selectTab uses: 0 for info, 1 for
            // description, 2 for ratings.
            int id = v.getId();
            if (id == R.id.tabInfo) {
                selectTab(0);
            } else if (id == R.id.tabDesc) {
                selectTab(1);
            } else if (id == R.id.tabRate) {
                selectTab(2);
            }
        };

        tabInfo.setOnClickListener(tabClick);
        tabDesc.setOnClickListener(tabClick);
        tabRate.setOnClickListener(tabClick);

// default active tab
        selectTab(0);

// ensure qty default = "1" if empty
        if (etQty.getText() == null || etQty.getText().toString().trim().isEmpty()) {
            // Gives the field a visible starting value. readQty treats an empty field as 1 anyway.
            etQty.setText("1");
        }


        //  spinner
        sizeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, variants);
        // The adapter labels each row with Variant.toString, which returns the size text.
        sizeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spSize.setAdapter(sizeAdapter);
        spSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // Guards the position against the list size, which is empty until the product
                // loads.
                Variant chosen = (pos >= 0 && pos < variants.size()) ? variants.get(pos) : null;
                // Also fires after load calls setSelection(0), so the first variant's price and
                // stock state may be applied again with the same values.
                if (chosen != null) {
                    setPriceWithDiscount(chosen.price);
                    updateStockUI(chosen.status);
                }
            }
            @Override public void onNothingSelected(AdapterView<?> parent) {}
        });

        //  reviews recycler
        rvReviews.setLayoutManager(new LinearLayoutManager(this));
        reviewsAdapter = new ReviewsAdapter();
        rvReviews.setAdapter(reviewsAdapter);

        //  actions
        btnAddToCart.setOnClickListener(v -> addToCart());
        btnSubmitReview.setOnClickListener(v -> submitReview());

        //  load data
        productId = getIntent().getIntExtra("product_id", 0);
        // A missing extra yields id 0. The request is still sent, and any non-success answer makes
        // load show a toast and close the screen.
        load();
    }

    // Product detail functions
    private void setPriceWithDiscount(int price) {
        // Zero or negative prices show a fixed placeholder text and skip the discount math
        // entirely.
        if (price <= 0) {
            tvPrice.setText("قیمت نامشخص");
            return;
        }

        if (productDiscount > 0) {
            // Integer math truncates the discount amount. For example, price 125000 with discount
            // 15 gives 125000*15/100 = 18750, so the discounted price is 106250.
            int discountPrice = price - (price * productDiscount / 100);

            String discountText = formatPrice(discountPrice) + " تومان";
            String oldPriceText = formatPrice(price) + " تومان";

            // The discounted price goes on the first line and the original on the second. The
            // spans start at discountText.length()+1 to skip the newline.
            String fullText = discountText + "\n" + oldPriceText;
            SpannableString spannable = new SpannableString(fullText);

            // Discounted price style (red); the old price after it is struck through
            spannable.setSpan(new StrikethroughSpan(), discountText.length() + 1, fullText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(new ForegroundColorSpan(0xFFD32F2F), // red
                    0, discountText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Old price style (teal)
            spannable.setSpan(new ForegroundColorSpan(0xFF33747B),
                    discountText.length() + 1, fullText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvPrice.setText(spannable);
        } else {
            tvPrice.setText(formatPrice(price) + " تومان");
        }
    }
    private void updateStockUI(String status) {
        // A null or empty status counts as in stock. Any other value except "in_stock", compared
        // ignoring case, disables the button and dims it to half opacity.
        boolean inStock = (status == null || status.isEmpty() || "in_stock".equalsIgnoreCase(status));
        btnAddToCart.setEnabled(inStock);
        btnAddToCart.setAlpha(inStock ? 1f : 0.5f);
        // The toast appears every time an out-of-stock variant is applied, including on the first
        // load.
        if (!inStock) Toast.makeText(this, "این سایز موجود نیست", Toast.LENGTH_SHORT).show();
    }
    //endof Product detail functions



    // Tabs pager
    private View sectionInfo, sectionDesc, sectionRate;

    /**
     * Expects 0, 1 or 2. Any other index hides all three sections and indicators and gives every
     * tab label the unselected colour.
     */
    private void selectTab(int idx) {
        // sections show/hide
        sectionInfo.setVisibility(idx == 0 ? View.VISIBLE : View.GONE);
        sectionDesc.setVisibility(idx == 1 ? View.VISIBLE : View.GONE);
        sectionRate.setVisibility(idx == 2 ? View.VISIBLE : View.GONE);

        // text colors
        tvTabInfo.setTextColor(idx == 0 ? 0xFF33747B : 0xFF60747C);
        tvTabDesc.setTextColor(idx == 1 ? 0xFF33747B : 0xFF60747C);
        tvTabRate.setTextColor(idx == 2 ? 0xFF33747B : 0xFF60747C);

        // indicators
        indTabInfo.setVisibility(idx == 0 ? View.VISIBLE : View.GONE);
        indTabDesc.setVisibility(idx == 1 ? View.VISIBLE : View.GONE);
        indTabRate.setVisibility(idx == 2 ? View.VISIBLE : View.GONE);
    }
    // end of Tabs pager




    //  API: product_get.php?id=
    private void load() {
        // Shown here and hidden on both the success and the failure path posted back from the
        // thread.
        progress.setVisibility(View.VISIBLE);
        // Runs off the main thread because Android forbids network access there. Results reach the
        // views only through runOnUiThread.
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://shop.example/admin/api/product_get.php?id=" + productId);
                conn = (HttpURLConnection) url.openConnection();
                conn.setInstanceFollowRedirects(true);
                conn.setRequestMethod("GET");

                // getInputStream throws on HTTP error codes, which sends control to the catch
                // block. Lines are joined without separators, which is enough for a JSON body.
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder(); String line;
                while ((line = in.readLine()) != null) sb.append(line);
                String resp = sb.toString().trim();

                // Rejects any body that does not start with '{', such as an HTML error page,
                // before JSON parsing is attempted.
                if (resp.isEmpty() || resp.charAt(0) != '{') throw new Exception("Invalid response");
                JSONObject obj = new JSONObject(resp);
                // The status must equal "success" exactly. Otherwise the server's message, or the
                // "Not found" default, becomes the error toast text.
                if (!"success".equals(obj.optString("status"))) throw new Exception(obj.optString("message", "Not found"));

                JSONObject p = obj.getJSONObject("product");

                String title = p.optString("title", "");
                String brand = p.optString("brand", "");
                String category = p.optString("category_title", "");
                String sub = p.optString("sub_title", "");
                // A missing price becomes 0, which setPriceWithDiscount shows as the placeholder
                // text.
                int price = p.optInt("price", 0);
                int discount =p.optInt("discount" , 0);
                String label = p.optString("label", "");
                String desc = p.optString("description", "");
                String status = p.optString("status", "");

                ArrayList<String> tmpImages = new ArrayList<>();
                JSONArray imgs = p.optJSONArray("images");
                // Each element must be a JSON object, or getJSONObject throws and the whole load
                // fails. An element without a url adds an empty string.
                if (imgs != null) for (int i = 0; i < imgs.length(); i++) tmpImages.add(imgs.getJSONObject(i).optString("url", ""));

                ArrayList<Variant> tmpVariants = new ArrayList<>();
                JSONArray vars = p.optJSONArray("variants");
                // Each variant inherits the product's price and status when it lacks its own. With
                // no variants, one synthetic variant is built whose id is the product id, so the
                // variants list always ends up with at least one entry.
                if (vars != null && vars.length() > 0) {
                    for (int i = 0; i < vars.length(); i++) {
                        JSONObject v = vars.getJSONObject(i);
                        Variant vv = new Variant();
                        vv.id     = v.optInt("id", 0);
                        vv.size   = v.optString("size", "");
                        vv.price  = v.optInt("price", price);
                        vv.status = v.optString("status", status);
                        tmpVariants.add(vv);
                    }
                } else {
                    Variant v = new Variant();
                    v.id = productId; v.size = p.optString("size", ""); v.price = price; v.status = status;
                    tmpVariants.add(v);
                }

                // isDestroyed stops this from touching views after the activity has closed while
                // the request was still pending.
                runOnUiThread(() -> {
                    if (isDestroyed()) return;
                    images.clear(); images.addAll(tmpImages);
                    variants.clear(); variants.addAll(tmpVariants);
                    // Must be set before setPriceWithDiscount runs below, because that method
                    // reads this field rather than taking the discount as a parameter.
                    productDiscount = discount ;
                    productStatus = status ;

                    //  UI
                    tvTitle.setText(title);
                    // Missing fields leave empty gaps around the separators. For example, brand
                    // "X" with no category or subtitle shows as "X •  / ".
                    tvBrandCat.setText(brand + " • " + category + " / " + sub);
                    tvLabel.setText(label);
                    tvDesc.setText(desc);

                    // The first image fills the main view. With no images, the main view shows a
                    // plain grey colour instead.
                    if (!images.isEmpty()) Glide.with(this).load(images.get(0)).into(imgMain);
                    else imgMain.setImageResource(android.R.color.darker_gray);
                    buildThumbs();

                    // Must follow the in-place replacement of variants so the spinner redraws with
                    // the new sizes.
                    sizeAdapter.notifyDataSetChanged();
                    if (!variants.isEmpty()) {
                        // Selects the first variant and applies its price and stock state directly
                        // instead of waiting for the spinner callback.
                        spSize.setSelection(0);
                        Variant first = variants.get(0);
                        setPriceWithDiscount(first.price);

                        updateStockUI(first.status); //  enable/disable based on variant
                    } else {
                        setPriceWithDiscount(price);
                        updateStockUI(status); //  fallback
                    }

                    progress.setVisibility(View.GONE);
                    // Reviews are requested only after the product itself loaded successfully.
                    loadReviews();
                });

            } catch (Exception e) {
                // Any failure, whether network, HTTP error, invalid body, JSON error or
                // non-success status, shows the message and closes this screen.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                    finish();
                });
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    /**
     * Removing the old views first keeps thumbnails from piling up if load runs again.
     */
    private void buildThumbs() {
        thumbStrip.removeAllViews();
        for (int i = 0; i < images.size(); i++) {
            final String u = images.get(i);

            ImageView iv = new ImageView(this);
            // Converts 80dp to pixels, so a density of 2.0 gives a 160 by 160 pixel thumbnail. The
            // margins are raw pixels.
            int size = (int)(80 * getResources().getDisplayMetrics().density); // dp→px
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(8,8,8,8);
            iv.setLayoutParams(lp);
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);

            Glide.with(this).load(u).into(iv);
            final int index = i;
            // Captures the index and reads images when the thumbnail is clicked, showing that
            // image in the main view.
            iv.setOnClickListener(v -> Glide.with(this).load(images.get(index)).into(imgMain));
            thumbStrip.addView(iv);
        }
    }

    //  add to cart (stock check)
    private void addToCart() {
        // Guards against an add before any product data has arrived.
        if (variants.isEmpty()) {
            Toast.makeText(this, "این محصول سایز ندارد", Toast.LENGTH_SHORT).show();
            return;
        }
        // The spinner reports -1 when nothing is selected, which the range check below rejects.
        int pos = spSize.getSelectedItemPosition();
        if (pos < 0 || pos >= variants.size()) {
            Toast.makeText(this, "سایز مورد نظر را انتخاب کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        Variant chosen = variants.get(pos);

        //  safety: prevent out-of-stock
        if (chosen.status != null && !chosen.status.isEmpty() && !"in_stock".equalsIgnoreCase(chosen.status)) {
            Toast.makeText(this, "این سایز در حال حاضر موجود نیست", Toast.LENGTH_LONG).show();
            return;
        }

        // The quantity is read on the UI thread before the worker starts, because views must not
        // be read from a background thread.
        int qty = readQty();
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://shop.example/admin/api/cart_add.php");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                // The session token goes both in the Authorization header and as the form field
                // "token".
                conn.setRequestProperty("Authorization", session.getToken());
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

                // URL-encoded form body. product_id carries the variant's id, which for a
                // synthetic variant is the product id itself.
                String body =
                        "token="     + URLEncoder.encode(session.getToken(), "UTF-8") +
                                "&product_id=" + URLEncoder.encode(String.valueOf(chosen.id), "UTF-8") + // variant id
                                "&quantity="   + URLEncoder.encode(String.valueOf(qty), "UTF-8");

                OutputStream os = conn.getOutputStream();
                os.write(body.getBytes("UTF-8")); os.flush();

                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder(); String line;
                while ((line = in.readLine()) != null) sb.append(line);
                // Unlike load, this parses without checking for a leading '{'. A malformed body
                // throws into the catch block, which only shows a toast and keeps the screen open.
                JSONObject res = new JSONObject(sb.toString());

                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    if ("success".equals(res.optString("status"))) {
                        Toast.makeText(this, "با موفقیت به سبد اضافه شد", Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(this, "Error: " + res.optString("message", "Failed"), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Network error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    /**
     * Returns at least 1. An empty field gives 1, "0" or "-2" become 1 through max, "3" stays 3,
     * and non-numeric or too-large text throws NumberFormatException and also gives 1.
     */
    private int readQty() {
        try {
            String q = (etQty.getText() == null) ? "" : etQty.getText().toString().trim();
            int v = q.isEmpty() ? 1 : Integer.parseInt(q);
            return Math.max(1, v);
        } catch (Exception e) { return 1; }
    }

    //  reviews
    private void loadReviews() {
        // Shows no progress bar. A failure only shows a toast, leaving the product view and the
        // previous list in place.
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://shop.example/admin/api/reviews_get.php?product_id=" + productId);
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("GET");
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder(); String line;
                while ((line = in.readLine()) != null) sb.append(line);
                String resp = sb.toString().trim();
                if (resp.isEmpty() || resp.charAt(0) != '{') throw new Exception("Invalid response");

                JSONObject obj = new JSONObject(resp);
                if (!"success".equals(obj.optString("status"))) throw new Exception(obj.optString("message", "Load failed"));

                // The average and count are taken from the response as given, not computed from
                // the returned list. Missing values default to 0.
                double avg = obj.optDouble("avg", 0);
                int count  = obj.optInt("count", 0);
                JSONArray arr = obj.optJSONArray("reviews");
                ArrayList<Review> tmp = new ArrayList<>();
                if (arr != null) {
                    for (int i=0;i<arr.length();i++) {
                        JSONObject r = arr.getJSONObject(i);
                        Review rv = new Review();
                        // Missing fields get defaults, so the adapter never sees a null comment.
                        rv.userName = r.optString("user_name", "User");
                        rv.comment  = r.optString("comment", "");
                        rv.date     = r.optString("date", "");
                        rv.rate     = r.optInt("rate", 0);
                        tmp.add(rv);
                    }
                }

                runOnUiThread(() -> {
                    rbAvg.setRating((float) avg);
                    // Locale.US forces a dot as the decimal point, so an average of 4.333 prints
                    // as "4.33".
                    tvRatingSummary.setText("نظرات : " + String.format(Locale.US, "%.2f", avg));
                    tvRatingCount.setText("(" + count + ")");
                    // The list is swapped and the adapter notified together on the UI thread, so
                    // the recycler never sees a half-filled list.
                    reviews.clear(); reviews.addAll(tmp);
                    reviewsAdapter.notifyDataSetChanged();
                });
            } catch (Exception e) {
                runOnUiThread(() -> Toast.makeText(this, "Reviews error: " + e.getMessage(), Toast.LENGTH_LONG).show());
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    private void submitReview() {
        // The star rating is rounded and clamped to the range 1 to 5. For example, 3.5 becomes 4,
        // and an untouched bar (0) is sent as 1.
        int rate = Math.round(rbInput.getRating());
        if (rate < 1) rate = 1;
        if (rate > 5) rate = 5;
        // The comment may be empty and is still sent.
        String comment = (etComment.getText()==null) ? "" : etComment.getText().toString().trim();

        progress.setVisibility(View.VISIBLE);
        // The lambda needs an effectively final copy because rate is reassigned by the clamping
        // above.
        final int finalRate = rate;
        new Thread(() -> {
            HttpURLConnection conn = null;
            try {
                URL url = new URL("https://shop.example/admin/api/reviews_submit.php");
                conn = (HttpURLConnection) url.openConnection();
                conn.setRequestMethod("POST");
                conn.setDoOutput(true);
                conn.setRequestProperty("Authorization", session.getToken());
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");

                String body =
                        "token="       + URLEncoder.encode(session.getToken(), "UTF-8") +
                                "&product_id="  + URLEncoder.encode(String.valueOf(productId), "UTF-8") +
                                "&rate="        + URLEncoder.encode(String.valueOf(finalRate), "UTF-8") +
                                "&comment="     + URLEncoder.encode(comment, "UTF-8");

                OutputStream os = conn.getOutputStream();
                os.write(body.getBytes("UTF-8")); os.flush();
                BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
                StringBuilder sb = new StringBuilder(); String line;
                while ((line = in.readLine()) != null) sb.append(line);

                // A non-JSON body throws here and is reported through the catch block.
                JSONObject res = new JSONObject(sb.toString());
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    if ("success".equals(res.optString("status"))) {
                        Toast.makeText(this, "با تشکر برای ارسال نظر", Toast.LENGTH_LONG).show();
                        etComment.setText("");
                        rbInput.setRating(0f);
                        // refresh
                        rbAvg.setRating((float) res.optDouble("avg", 0));
                        tvRatingSummary.setText("Rating: " + String.format(Locale.US, "%.2f", res.optDouble("avg", 0)));
                        tvRatingCount.setText("(" + res.optInt("count", 0) + ")");
                        loadReviews(); // reload list
                    } else {
                        Toast.makeText(this, "Error: " + res.optString("message", "Failed"), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Network error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (conn != null) conn.disconnect(); }
        }).start();
    }

    //  models & adapter
    static class Variant {
        /**
         * Sent as product_id by addToCart, and set to the product id for the synthetic single
         * variant.
         */
        int id;
        String size;
        int price;
        String status; // e.g. in_stock
        @Override public String toString() { return size; } // label for spinner
    }
    /**
     * Plain holder filled by loadReviews. The string fields get defaults there, so they are not
     * null when bound.
     */
    static class Review {
        String userName, comment, date;
        int rate;
    }

    /**
     * Builds each row in code instead of inflating a layout, and reads the activity's reviews list
     * directly.
     */
    private class ReviewsAdapter extends RecyclerView.Adapter<ReviewsVH> {
        @NonNull @Override public ReviewsVH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
            LinearLayout root = new LinearLayout(ProductDetailActivity.this);
            root.setOrientation(LinearLayout.VERTICAL);
            // A raw pixel value, not converted from dp.
            int p = 8;
            root.setPadding(p,p,p,p);

            TextView tvUser = new TextView(ProductDetailActivity.this);
            // A small, integer-step, read-only bar, so users cannot change the ratings shown in
            // the list.
            RatingBar rb = new RatingBar(ProductDetailActivity.this, null, android.R.attr.ratingBarStyleSmall);
            rb.setNumStars(5);
            rb.setStepSize(1f);
            rb.setIsIndicator(true);
            TextView tvComment = new TextView(ProductDetailActivity.this);
            TextView tvDate = new TextView(ProductDetailActivity.this);
            tvDate.setTextSize(12);

            root.addView(tvUser);
            root.addView(rb);
            root.addView(tvComment);
            root.addView(tvDate);
            return new ReviewsVH(root, tvUser, rb, tvComment, tvDate);
        }
        @Override public void onBindViewHolder(@NonNull ReviewsVH h, int pos) {
            // An empty comment is replaced with a fixed placeholder text, and the integer rate is
            // shown as whole stars.
            Review r = reviews.get(pos);
            h.tvUser.setText(r.userName);
            h.rb.setRating(r.rate);
            h.tvComment.setText(r.comment.isEmpty() ? "هیچ کامنتی هنوز ثبت نشده" : r.comment);
            h.tvDate.setText(r.date);
        }
        @Override public int getItemCount() { return reviews.size(); }
    }
    /**
     * Holds references to the row's child views, built once in onCreateViewHolder, so binding does
     * no view lookups.
     */
    private static class ReviewsVH extends RecyclerView.ViewHolder {
        TextView tvUser, tvComment, tvDate; RatingBar rb;
        ReviewsVH(@NonNull View itemView, TextView u, RatingBar b, TextView c, TextView d) {
            super(itemView); tvUser=u; rb=b; tvComment=c; tvDate=d;
        }
    }
}
