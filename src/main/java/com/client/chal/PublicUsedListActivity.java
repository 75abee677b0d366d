/*
 * Shows publicly listed used items in a two-column grid, optionally filtered by the text typed
 * into the search box. load() fetches the JSON list on a background thread and parses each entry
 * into a Used record. It then replaces the contents of the shared data list on the UI thread and
 * notifies Adapter, which reads that same list to bind each card. onResume and a search action
 * from the keyboard both start a load. Tapping a card opens the detail screen for that item's id,
 * and the back button and bottom tabs start other screens.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class PublicUsedListActivity extends AppCompatActivity {

    EditText etQuery;
    RecyclerView rv;
    ProgressBar progress;

    /**
     * One listing parsed from the server reply. Missing string fields become "" and a missing
     * price becomes 0, but id is read with getInt, so an entry without an id throws and fails the
     * whole load.
     */
    static class Used {
        int id;
        String title, city, category, sub, brand, size, imageUrl;
        int price;
    }

    /**
     * Holds the four card views, looked up once when a card is inflated so that rebinding a
     * recycled card does no further view searches.
     */
    static class VH extends RecyclerView.ViewHolder {
        ImageView img; TextView tvTitle, tvMeta, tvPrice;
        VH(@NonNull View v) {
            super(v);
            img = v.findViewById(R.id.imgThumb);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvMeta = v.findViewById(R.id.tvMeta);
            tvPrice = v.findViewById(R.id.tvPrice);
        }
    }

    /**
     * Changed only inside runOnUiThread in load(), which is also the thread where Adapter reads
     * it, so binding never sees a half-filled list.
     */
    ArrayList<Used> data = new ArrayList<>();
    Adapter adapter;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_used_list);

        ImageButton btnBack = findViewById(R.id.btnBack);
        btnBack.setOnClickListener(v -> startActivity(new Intent(this, DashboardActivity.class)));

        // Bottom nav
        View tabAccount = findViewById(R.id.tabAccount);
        View tabAds = findViewById(R.id.tabAds);
        View tabLikes = findViewById(R.id.tabLikes);
        View tabReport = findViewById(R.id.tabReport);
        View[] tabs = new View[]{tabAccount, tabAds, tabLikes, tabReport};
        // Deselects every tab that exists before the tapped one is selected, so only one tab shows
        // as selected at a time; tabs absent from the layout are null and are skipped.
        Runnable clearSelected = () -> { for (View t : tabs) if (t != null) t.setSelected(false); };
        for (View t : tabs) if (t != null) {
            t.setOnClickListener(v -> {
                clearSelected.run(); v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabReport) startActivity(new Intent(this, ServicesActivity.class));
                else if (id == R.id.tabAds) startActivity(new Intent(this, UsedListActivity.class));
                else if (id == R.id.tabLikes) startActivity(new Intent(this, CartActivity.class));
                else if (id == R.id.tabAccount) startActivity(new Intent(this, DashboardActivity.class));
            });
        }

        // Toggle search panel
        TextView tvToggle = findViewById(R.id.tvToggleSearch);
        View searchPanel = findViewById(R.id.searchPanel);
        // Flips the search panel between VISIBLE and GONE and changes the toggle label to match
        // the new state.
        tvToggle.setOnClickListener(v -> {
            if (searchPanel.getVisibility() == View.VISIBLE) {
                searchPanel.setVisibility(View.GONE);
                tvToggle.setText("جستجو");
            } else {
                searchPanel.setVisibility(View.VISIBLE);
                tvToggle.setText("بستن جستجو");
            }
        });

        etQuery = findViewById(R.id.etQuery);
        rv = findViewById(R.id.rvUsed);
        progress = findViewById(R.id.progress);

        rv.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new Adapter();
        rv.setAdapter(adapter);

        // Triggers a search on the keyboard's search or done action, or on the key-down of a
        // hardware Enter. Returning true marks the event as handled; any other event returns false
        // so default handling continues.
        etQuery.setOnEditorActionListener((v, actionId, event) -> {
            boolean doSearch = false;
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) doSearch = true;
            if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) doSearch = true;
            if (doSearch) {
                load();
                return true;
            }
            return false;
        });
    }

    /**
     * onResume also runs right after onCreate, so this is where the first load happens as well.
     */
    @Override protected void onResume() {
        super.onResume();
        load(); // always refresh on return
    }

    /**
     * Formats with thousands grouped by '.' and no fraction digits. For example, 1250000 becomes
     * "1.250.000" and 900 stays "900".
     */
    private static String fmt(int n) {
        DecimalFormatSymbols sym = new DecimalFormatSymbols();
        sym.setGroupingSeparator('.');
        DecimalFormat df = new DecimalFormat("#,###");
        df.setDecimalFormatSymbols(sym);
        return df.format(n);
    }

    private void load() {
        progress.setVisibility(View.VISIBLE);
        new Thread(() -> {
            HttpURLConnection c = null;
            try {
                String q = (etQuery.getText() == null) ? "" : etQuery.getText().toString().trim();
                String url = "https://shop.example/admin/api/used_public_list.php";
                // A trimmed empty query leaves out the q parameter, so the server gets the
                // unfiltered request.
                if (!q.isEmpty()) {
                    // The query is UTF-8 form-encoded, so "red bike" is sent as q=red+bike.
                    url += "?q=" + java.net.URLEncoder.encode(q, "UTF-8");
                }
                c = (HttpURLConnection) new URL(url).openConnection();
                c.setRequestMethod("GET");
                BufferedReader br = new BufferedReader(new InputStreamReader(c.getInputStream()));
                StringBuilder sb = new StringBuilder(); String line;
                while ((line = br.readLine()) != null) sb.append(line);
                JSONObject resp = new JSONObject(sb.toString());
                // Any status other than "success" is thrown so that the catch block below reports
                // it as "Load failed".
                if (!"success".equals(resp.optString("status"))) throw new Exception("Load failed");

                JSONArray arr = resp.getJSONArray("items");
                ArrayList<Used> items = new ArrayList<>();
                for (int i=0;i<arr.length();i++) {
                    JSONObject o = arr.getJSONObject(i);
                    Used u = new Used();
                    u.id = o.getInt("id");
                    u.title = o.optString("title","");
                    u.city = o.optString("city","");
                    u.category = o.optString("category","");
                    u.sub = o.optString("sub_category","");
                    u.brand = o.optString("brand","");
                    u.size = o.optString("size","");
                    u.price = o.optInt("price",0);
                    u.imageUrl = o.optString("image_url","");
                    items.add(u);
                }

                // The old list is swapped for the new one in a single step on the UI thread. If
                // loading fails, this never runs and the cards already shown stay.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    data.clear(); data.addAll(items);
                    adapter.notifyDataSetChanged();
                });

            } catch (Exception e) {
                // The spinner is hidden on failure as well, and the error message is shown in a
                // toast.
                runOnUiThread(() -> {
                    progress.setVisibility(View.GONE);
                    Toast.makeText(this, "Error: "+e.getMessage(), Toast.LENGTH_LONG).show();
                });
            } finally { if (c != null) c.disconnect(); }
        }).start();
    }

    class Adapter extends RecyclerView.Adapter<VH> {
        @NonNull @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
            View v = getLayoutInflater().inflate(R.layout.item_used_card, parent, false);
            return new VH(v);
        }
        @Override public void onBindViewHolder(@NonNull VH h, int pos) {
            Used u = data.get(pos);
            h.tvTitle.setText(u.title);
            // Builds "city • category / sub" and adds " • size" only when size is non-empty; for
            // example "A • B / C • 42".
            String meta = u.city + " • " + u.category + " / " + u.sub + (u.size.isEmpty()? "" : " • " + u.size);
            h.tvMeta.setText(meta);
            h.tvPrice.setText(fmt(u.price));

            if (u.imageUrl != null && !u.imageUrl.isEmpty()) {
                Glide.with(PublicUsedListActivity.this).load(u.imageUrl).into(h.img);
            } else {
                // Clears any pending Glide request on a recycled card before setting the gray
                // placeholder, so an earlier item's image cannot load over it later.
                Glide.with(PublicUsedListActivity.this).clear(h.img);
                h.img.setImageResource(android.R.color.darker_gray);
            }

            // Captures the Used bound at this position, so the tap opens the detail screen for the
            // item that card currently shows.
            h.itemView.setOnClickListener(v -> {
                Intent i = new Intent(PublicUsedListActivity.this, PublicUsedDetailActivity.class);
                i.putExtra("used_id", u.id);
                startActivity(i);
            });
        }
        @Override public int getItemCount() { return data.size(); }
    }
}
