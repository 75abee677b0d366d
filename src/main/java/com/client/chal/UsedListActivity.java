/*
 * Shows the signed-in user's own second-hand ads in a list, fetching them from a server each time
 * the screen resumes or the user pulls to refresh. loadList posts the session token on a
 * background thread, parses the JSON reply into Item objects, and swaps them into the shared data
 * list on the UI thread. Adapter then renders each entry as a row with title, formatted price,
 * optional code, status and thumbnail. Tapping a row or list item opens the editor with the ad's
 * id, the empty view and add button open the creation form, and a back button and four bottom tabs
 * lead to other screens.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class UsedListActivity extends AppCompatActivity {

    View btnAdd;
    ListView list;
    TextView tvEmpty;
    Adapter adapter;
    SessionManager session;
    SwipeRefreshLayout swipe;
    /**
     * Backs both the adapter and the item click handler; it is only replaced on the UI thread, so
     * positions the ListView reports index directly into it.
     */
    ArrayList<Item> data = new ArrayList<Item>();

    /**
     * One ad as parsed from the server reply; any field the reply omits keeps the default chosen
     * in loadList, 0 for numbers and an empty string for text.
     */
    static class Item {
        int id;
        String title;
        int price;
        String status;
        String code;
        String thumbUrl;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_used_list);

        // Supplies the token that loadList sends with every request.
        session = new SessionManager(this);
        // Views
        btnAdd = findViewById(R.id.btnAdd);
        list = findViewById(R.id.list);
        tvEmpty = findViewById(R.id.tvEmpty);
        swipe = findViewById(R.id.swipeRefresh);

        // Adapter
        adapter = new Adapter();
        list.setAdapter(adapter);

        // --- Empty state: tap to add the first ad ---
        if (tvEmpty != null) {
            tvEmpty.setText("چیزی برای نمایش نیست — همین حالا اولین آگهی‌ات را ثبت کن");
            // The ListView swaps to this text whenever the adapter reports zero items, such as
            // before the first load completes or when the server returns no ads.
            list.setEmptyView(tvEmpty);
            tvEmpty.setOnClickListener(v -> startActivity(new Intent(UsedListActivity.this, UsedFormActivity.class)));
        }

        // --- Pull-to-refresh ---
        if (swipe != null) {
            // The gesture itself turns the spinner on, so loadList's own check leaves it alone and
            // only the completion paths turn it off.
            swipe.setOnRefreshListener(this::loadList);
        }

        // Top bar (back)
        View btnBack = findViewById(R.id.btnBack);
        if (btnBack instanceof ImageButton) {
            btnBack.setOnClickListener(v -> startActivity(new Intent(UsedListActivity.this, DashboardActivity.class)));
        }

        // Bottom navigation
        final View tabHome   = findViewById(R.id.tabHome);
        final View tabAds    = findViewById(R.id.tabAds);
        final View tabLikes  = findViewById(R.id.tabLikes);
        final View tabReport = findViewById(R.id.tabReport);

        final View[] tabs = new View[]{ tabHome, tabAds, tabLikes, tabReport };

        // Mark this page's tab as active
        if (tabHome != null) tabAds.setSelected(true);

        // Each click first deselects every tab, so at most one tab in the group ends up selected.
        final Runnable clearAll = () -> {
            for (View t : tabs) if (t != null) t.setSelected(false);
        };

        for (final View tab : tabs) {
            if (tab == null) continue;
            tab.setOnClickListener(v -> {
                clearAll.run();
                v.setSelected(true);

                int id = v.getId();
                if (id == R.id.tabReport) {
                    startActivity(new Intent(UsedListActivity.this, ServicesActivity.class));
                } else if (id == R.id.tabAds) {
                    // Choosing the ads tab starts a new instance of this same activity rather than
                    // staying on the current one.
                    startActivity(new Intent(UsedListActivity.this, UsedListActivity.class));
                } else if (id == R.id.tabLikes) {
                    startActivity(new Intent(UsedListActivity.this, CartActivity.class));
                } else if (id == R.id.tabHome) {
                    startActivity(new Intent(UsedListActivity.this, DashboardActivity.class));
                }
            });
        }

        if (btnAdd != null) btnAdd.setOnClickListener(v -> startActivity(new Intent(UsedListActivity.this, UsedFormActivity.class)));

        // The ad id travels as the "item_id" extra, the same key the row click listener in Adapter
        // uses.
        list.setOnItemClickListener((parent, view, pos, id) -> {
            Item it = data.get(pos);
            Intent i = new Intent(UsedListActivity.this, EditUsedActivity.class);
            i.putExtra("item_id", it.id);
            startActivity(i);
        });

    }

    @Override protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so changes made on screens opened from here appear
        // without a manual refresh.
        loadList();
    }

    /**
     * Groups thousands with a dot instead of the locale's separator, e.g. 1234567 becomes
     * "1.234.567" and 950 stays "950"; the remaining symbols still come from the device's default
     * locale, and a fresh formatter is built on every call.
     */
    private static String fmt(int n) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("#,###");
        df.setDecimalFormatSymbols(sym);
        return df.format(n);
    }

    private void loadList() {
        // Only switches the spinner on when it is not already showing, which covers calls from
        // onResume; a pull gesture has already turned it on.
        if (swipe != null && !swipe.isRefreshing()) swipe.setRefreshing(true);

        // Network work must stay off the main thread, so the request runs on a new plain thread;
        // each call starts its own, and the rows shown come from whichever reply is applied last.
        new Thread(() -> {
            HttpURLConnection c = null;
            try {
                URL url = new URL("https://market.example/admin/api/used_my_list.php");
                c = (HttpURLConnection) url.openConnection();
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                // auth header
                c.setRequestProperty("Authorization", session.getToken());

                // The same token is sent twice, as the Authorization header above and as a
                // form-encoded token field in the POST body.
                String body = "token=" + URLEncoder.encode(session.getToken());

                // Writing the body sends the request; reading the input stream then throws an
                // IOException for an HTTP error status, which lands in the catch below.
                c.getOutputStream().write(body.getBytes("UTF-8"));

                BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                StringBuilder sb = new StringBuilder(); String ln;
                while ((ln = br.readLine()) != null) sb.append(ln);

                // Lines are joined without their line breaks before parsing, which JSON tolerates;
                // a reply that is not a JSON object throws and is reported by the catch.
                JSONObject resp = new JSONObject(sb.toString().trim());
                // Any status other than "success", including a missing one, counts as a failure
                // and leaves the current rows untouched.
                if ("success".equals(resp.optString("status"))) {
                    JSONArray arr = resp.optJSONArray("items");
                    // The new list is built on the worker thread and handed to the UI thread only
                    // once complete, so the adapter never sees a half-filled list.
                    final ArrayList<Item> items = new ArrayList<>();
                    // A missing "items" array yields an empty list, which brings up the empty
                    // view.
                    if (arr != null) {
                        for (int i = 0; i < arr.length(); i++) {
                            JSONObject o = arr.getJSONObject(i);
                            Item it = new Item();
                            it.id     = o.optInt("id");
                            it.title  = o.optString("title", "");
                            it.price  = o.optInt("price", 0);
                            it.status = o.optString("status", "");
                            it.code   = o.optString("code", "");
                            it.thumbUrl = o.optString("image_url", "");   // thumbnail
                            items.add(it);
                        }
                    }
                    // Clearing, refilling and notifying happen in one UI-thread task, keeping data
                    // consistent with what the ListView reads.
                    runOnUiThread(() -> {
                        data.clear(); data.addAll(items); adapter.notifyDataSetChanged();
                        if (swipe != null) swipe.setRefreshing(false);
                    });
                } else {
                    runOnUiThread(() -> { Toast.makeText(UsedListActivity.this, "Load failed", Toast.LENGTH_LONG).show(); if (swipe != null) swipe.setRefreshing(false); });
                }
            } catch (final Exception e) {
                // Every path, whether success, server failure or exception, turns the spinner off;
                // the toast shows the exception's message, which may be null.
                runOnUiThread(() -> { Toast.makeText(UsedListActivity.this, "Error: " + e.getMessage(), Toast.LENGTH_LONG).show(); if (swipe != null) swipe.setRefreshing(false); });
            } finally { if (c != null) c.disconnect(); }
        }).start();
    }



    /**
     * Reads straight from data, so getCount and positions always match the list last applied in
     * loadList; getItemId exposes the ad's server id.
     */
    private class Adapter extends BaseAdapter {
        @Override public int getCount() { return data.size(); }
        @Override public Object getItem(int i) { return data.get(i); }
        @Override public long getItemId(int i) { return data.get(i).id; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowHolder h;
            // Inflation and the findViewById lookups happen once per new row; recycled rows reuse
            // the RowHolder stored in their tag.
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.item_used_row, parent, false);
                h = new RowHolder();
                h.rowClickable = convertView.findViewById(R.id.rowClickable);
                h.imgThumb     = convertView.findViewById(R.id.imgThumb);
                h.tvTitle      = convertView.findViewById(R.id.tvTitle);
                h.tvMeta       = convertView.findViewById(R.id.tvMeta);
                h.tvStatus     = convertView.findViewById(R.id.tvStatus);
                convertView.setTag(h);
            } else {
                h = (RowHolder) convertView.getTag();
            }

            final Item it = data.get(position);

            // Title/Price
            h.tvTitle.setText(it.title);

            StringBuilder sb = new StringBuilder();
            sb.append("قیمت: ").append(fmt(it.price));
            // The code segment is appended only when the code is non-empty, e.g. price 1500 with
            // code "A7" shows "1.500" followed by the code, while an empty code shows the price
            // alone.
            if (it.code != null && !it.code.isEmpty()) sb.append("  |  کد: ").append(it.code);
            h.tvMeta.setText(sb.toString());

            // Status
            h.tvStatus.setText(it.status == null ? "" : it.status);

            // Thumbnail (fallback to placeholder)
            String img = (it.thumbUrl != null && !it.thumbUrl.isEmpty()) ? it.thumbUrl : null;
            // Clearing first cancels any Glide request still pending for a recycled view, so an
            // image for the row's previous ad cannot arrive later and replace the placeholder.
            if (img == null) {
                Glide.with(UsedListActivity.this).clear(h.imgThumb);
                h.imgThumb.setImageResource(android.R.color.darker_gray);
            } else {
                Glide.with(UsedListActivity.this)
                        .load(img)
                        .placeholder(android.R.color.darker_gray)
                        .centerCrop()
                        .into(h.imgThumb);
            }

            // Whole row clickable -> open editor
            h.rowClickable.setOnClickListener(v -> {
                // The listener is set again on every bind and captures this position's item, so a
                // recycled row opens the ad it currently shows.
                Intent i = new Intent(UsedListActivity.this, EditUsedActivity.class);
                i.putExtra("item_id", it.id);
                startActivity(i);
            });

            return convertView;
        }

        /**
         * Caches a row's child views so binding a recycled row skips the lookups.
         */
        class RowHolder {
            View rowClickable;
            ImageView imgThumb;
            TextView tvTitle, tvMeta, tvStatus;
        }
    }
}
