/*
 * Shows the session's cart, lets each row change or drop its quantity, and hands the computed
 * amount to checkout. load fetches the lines on a background thread and swaps them into the shared
 * lines list on the UI thread, after which the adapter redraws and showTotals recomputes finalPay.
 * Each row button calls update, which posts the new quantity and, on success, calls load again, so
 * on-screen quantities come from the server's reply rather than a local edit. post is the single
 * request path for both calls and needs the session token.
 */
package com.client.chal;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.client.chal.databinding.ActivityCartBinding;
import com.client.chal.databinding.ItemCartRowBinding;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The token's cart lines (cart_list.php) with plus, minus and remove (cart_update.php, quantity 0
 * removes), the totals computed from the lines, and the way on to the checkout.
 */
public class CartActivity extends AppCompatActivity {

    /**
     * Base of both endpoints; post appends the endpoint file name directly, so the trailing slash
     * is required.
     */
    private static final String API = "https://shop.example/admin/api/";

    private ActivityCartBinding b;
    private SessionManager session;
    /**
     * Owned by the UI thread: load builds a separate list off-thread and replaces these contents
     * only inside runOnUiThread, while the adapter and showTotals read it.
     */
    private final ArrayList<Line> lines = new ArrayList<>();
    private Adapter adapter;
    /**
     * Amount computed by showTotals from the current lines; the checkout button passes it on, so
     * it stays 0 until the first successful load.
     */
    private int finalPay = 0;

    /** Groups thousands with '.', as the product screens do. */
    private static String formatPrice(int v) {
        // The pattern groups by three and the symbols use '.' as separator, so 1250000 becomes
        // "1.250.000" before the currency word is appended; no decimals are shown.
        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("#,###");
        df.setDecimalFormatSymbols(sym);
        return df.format(v) + " تومان";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityCartBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());
        session = new SessionManager(this);

        // Marks this screen's footer tab; home and account both open the dashboard.
        b.tabLikes.setSelected(true);
        b.tabHome.setOnClickListener(v -> startActivity(new Intent(this, DashboardActivity.class)));
        b.tabAccount.setOnClickListener(v -> startActivity(new Intent(this, DashboardActivity.class)));
        b.tabAds.setOnClickListener(v -> startActivity(new Intent(this, UsedListActivity.class)));

        b.btnBack.setOnClickListener(v -> onBackPressed());
        b.btnRefresh.setOnClickListener(v -> load());
        b.btnContinue.setOnClickListener(v -> startActivity(new Intent(this, TestCategoryPickerActivity.class)));
        b.btnToggleDetails.setOnClickListener(v -> {
            boolean shown = b.priceDetailsContainer.getVisibility() == View.VISIBLE;
            b.priceDetailsContainer.setVisibility(shown ? View.GONE : View.VISIBLE);
            b.btnToggleDetails.setText(shown ? "نمایش جزئیات" : "پنهان کردن جزئیات");
        });
        b.btnCheckout.setOnClickListener(v -> {
            JSONObject user = session.getUser();
            Intent i = new Intent(this, CheckOutActivity.class);
            i.putExtra("total_amount", finalPay);
            // user_id falls back to 0 when the session has no user or the user has no id.
            i.putExtra("user_id", user == null ? 0 : user.optInt("id", 0));
            startActivity(i);
        });

        b.rvCart.setLayoutManager(new LinearLayoutManager(this));
        adapter = new Adapter();
        b.rvCart.setAdapter(adapter);

        load();
    }

    private void load() {
        // The spinner stays up until one of the two runOnUiThread branches hides it.
        b.progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                JSONObject res = post("cart_list.php", "");
                // Any status other than success becomes an exception, so the catch below shows the
                // server's message or the default text.
                if (!"success".equals(res.optString("status"))) throw new Exception(res.optString("message", "Load failed"));
                JSONArray arr = res.getJSONArray("items");
                ArrayList<Line> tmp = new ArrayList<>();
                for (int i = 0; i < arr.length(); i++) {
                    JSONObject o = arr.getJSONObject(i);
                    Line l = new Line();
                    // getInt throws when id is missing, which fails the whole load; the other
                    // fields fall back to defaults such as quantity 1 and discount 0.
                    l.id = o.getInt("id");
                    l.title = o.optString("title", "");
                    l.size = o.optString("size", "");
                    l.qty = o.optInt("quantity", 1);
                    l.price = o.optInt("price", 0);
                    l.discount = o.optInt("discount", 0);
                    l.imageUrl = o.optString("image_url", "");
                    tmp.add(l);
                }
                runOnUiThread(() -> {
                    b.progress.setVisibility(View.GONE);
                    // The list is replaced only here on the UI thread, so the adapter never sees a
                    // half-built list.
                    lines.clear(); lines.addAll(tmp);
                    adapter.notifyDataSetChanged();
                    showTotals();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    b.progress.setVisibility(View.GONE);
                    Toast.makeText(this, "خطا در دریافت سبد: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /** Subtotal is the list price of every line, discount what the lines' percentages take off. */
    private void showTotals() {
        int subtotal = 0, discount = 0;
        for (Line l : lines) {
            // Example: price 125000, discount 15, quantity 2 adds 250000 to subtotal; finalPrice
            // is (125000 - 18750) * 2 = 212500, so 37500 goes to discount.
            subtotal += l.price * l.qty;
            discount += l.price * l.qty - l.finalPrice();
        }
        // Equals the sum of finalPrice over all lines, because discount is the list total minus
        // that sum.
        finalPay = subtotal - discount;
        b.tvSubtotal.setText(formatPrice(subtotal));
        b.tvDiscountAmount.setText(formatPrice(discount));
        b.discountBar.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        b.tvFinalPay.setText(formatPrice(finalPay));
        // An empty cart shows the empty text, hides the list and disables checkout.
        b.tvEmpty.setVisibility(lines.isEmpty() ? View.VISIBLE : View.GONE);
        b.rvCart.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
        b.btnCheckout.setEnabled(!lines.isEmpty());
    }

    /** Sets a line's quantity (0 removes it), then reloads the cart. */
    private void update(Line l, int qty) {
        b.progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                // Fields start with '&' because post writes the token field first; id and quantity
                // are ints, so they need no encoding.
                JSONObject res = post("cart_update.php", "&id=" + l.id + "&quantity=" + qty);
                runOnUiThread(() -> {
                    // On success the whole cart is fetched again instead of editing the line in
                    // place; load keeps the spinner visible.
                    if ("success".equals(res.optString("status"))) load();
                    else {
                        b.progress.setVisibility(View.GONE);
                        Toast.makeText(this, "Error: " + res.optString("message", "Failed"), Toast.LENGTH_LONG).show();
                    }
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    b.progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Network error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /** Posts the token (header and form field) plus the given form fields. */
    private JSONObject post(String endpoint, String fields) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(API + endpoint).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        // The token goes both in the Authorization header and, URL-encoded, as the first form
        // field; fields is appended exactly as given.
        conn.setRequestProperty("Authorization", session.getToken());
        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        OutputStream os = conn.getOutputStream();
        os.write(("token=" + URLEncoder.encode(session.getToken(), "UTF-8") + fields).getBytes("UTF-8"));
        os.flush();
        // An HTTP error status makes getInputStream throw, which the callers' catch blocks report;
        // lines are joined without newlines before parsing.
        BufferedReader in = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
        StringBuilder sb = new StringBuilder(); String line;
        while ((line = in.readLine()) != null) sb.append(line);
        return new JSONObject(sb.toString());
    }

    static class Line {
        /**
         * Integer fields from a cart_list item; discount is a percentage, so price 999 with
         * discount 15 gives 999 - 149 = 850 per unit after integer division.
         */
        int id, qty, price, discount;
        String title, size, imageUrl;
        /** The unit price less its discount percentage (truncated as on the product page), times the quantity. */
        int finalPrice() { return (price - price * discount / 100) * qty; }
    }

    private class Adapter extends RecyclerView.Adapter<VH> {
        @NonNull @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
            return new VH(ItemCartRowBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override public void onBindViewHolder(@NonNull VH h, int pos) {
            // Each bind reads the shared list by position and captures that Line in the row's
            // button listeners.
            Line l = lines.get(pos);
            h.r.tvTitle.setText(l.title);
            h.r.tvMeta.setText("سایز: " + l.size + " • تعداد: " + l.qty);
            h.r.tvQty.setText(String.valueOf(l.qty));
            h.r.tvFinalPrice.setText(formatPrice(l.finalPrice()));
            // The old-price row is visible only for discounted lines, though its text and badge
            // are set for every row.
            h.r.rowOld.setVisibility(l.discount > 0 ? View.VISIBLE : View.GONE);
            h.r.tvOldPrice.setText(formatPrice(l.price * l.qty));
            // The strike-through flag is OR-ed in, so repeated binds of a recycled row keep it.
            h.r.tvOldPrice.setPaintFlags(h.r.tvOldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            h.r.badgeDiscount.setText(l.discount + "٪ تخفیف");
            // Rows without an image URL get a gray fill instead of a Glide load.
            if (!l.imageUrl.isEmpty()) Glide.with(CartActivity.this).load(l.imageUrl).into(h.r.img);
            else h.r.img.setImageResource(android.R.color.darker_gray);
            h.r.btnPlus.setOnClickListener(v -> update(l, l.qty + 1));
            // At quantity 1 this sends 0, which removes the line just as the remove button does.
            h.r.btnMinus.setOnClickListener(v -> update(l, l.qty - 1));
            h.r.btnRemove.setOnClickListener(v -> update(l, 0));
        }

        @Override public int getItemCount() { return lines.size(); }
    }

    private static class VH extends RecyclerView.ViewHolder {
        final ItemCartRowBinding r;
        VH(ItemCartRowBinding r) { super(r.getRoot()); this.r = r; }
    }
}
