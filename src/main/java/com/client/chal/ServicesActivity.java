/*
 * Lists public services of one type at a time and opens the detail screen for a tapped row. A
 * radio group picks the type, and each change calls load. load records the type in currentType,
 * fetches and parses the list on a background thread, then swaps the rows into items on the UI
 * thread. The adapter reads items and currentType directly; both change only on the UI thread. A
 * reply for a type that is no longer current is discarded, so a slow answer cannot overwrite a
 * newer tab.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.client.chal.databinding.ActivityServicesBinding;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Services by type (restaurants, resorts, shops, lifts), one tab each, listed from
 * services_public.php?type=...; a row opens ServiceDetailActivity with the type and the id.
 */
public class ServicesActivity extends AppCompatActivity {

    /**
     * The type string is appended unencoded as the query value.
     */
    private static final String API_LIST = "https://app.example/admin/api/services_public.php?type=";
    /**
     * The image field of each row is appended to this base to form the picture address.
     */
    private static final String IMG_BASE = "https://app.example/assets/img/service/";

    private ActivityServicesBinding binding;
    private final ArrayList<JSONObject> items = new ArrayList<>();
    private final Adapter adapter = new Adapter();
    /**
     * The type passed to the latest load call; rows capture it when bound so the detail screen
     * receives the matching type.
     */
    private String currentType = "restaurant";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServicesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Back starts the dashboard as a new activity rather than finishing this one.
        binding.btnBack.setOnClickListener(v -> startActivity(new Intent(this, DashboardActivity.class)));

        // The report tab is marked as this screen; tapping it only updates the selection, since no
        // branch starts an activity for it.
        View[] tabs = {binding.tabHome, binding.tabReport, binding.tabAds, binding.tabLikes};
        binding.tabReport.setSelected(true);
        for (View t : tabs) {
            t.setOnClickListener(v -> {
                for (View x : tabs) x.setSelected(false);
                v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabHome) startActivity(new Intent(this, DashboardActivity.class));
                else if (id == R.id.tabAds) startActivity(new Intent(this, UsedListActivity.class));
                else if (id == R.id.tabLikes) startActivity(new Intent(this, CartActivity.class));
            });
        }

        binding.rv.setLayoutManager(new LinearLayoutManager(this));
        binding.rv.setAdapter(adapter);

        // Any checked id other than the three handled, including the restaurants tab, loads
        // restaurants.
        binding.tabs.setOnCheckedChangeListener((g, checkedId) -> {
            if (checkedId == R.id.tabResorts) load("resort");
            else if (checkedId == R.id.tabShops) load("shop");
            else if (checkedId == R.id.tabLifts) load("lift");
            else load("restaurant");
        });
        // The first load matches the initial value of currentType.
        load("restaurant");
    }

    private void load(String type) {
        currentType = type;
        binding.progress.setVisibility(View.VISIBLE);
        binding.empty.setVisibility(View.GONE);
        new Thread(() -> {
            try {
                JSONObject res = new JSONObject(Http.get(API_LIST + type));
                // A status other than success is turned into an exception, so it takes the same
                // path as a network failure.
                if (!"success".equals(res.optString("status"))) throw new Exception(res.optString("message", "Load failed"));
                ArrayList<JSONObject> tmp = new ArrayList<>();
                JSONArray arr = res.optJSONArray("items");
                // A missing items array gives an empty list, which then shows the empty view.
                for (int i = 0; arr != null && i < arr.length(); i++) tmp.add(arr.getJSONObject(i));
                runOnUiThread(() -> {
                    // A reply for a tab the user has already left is dropped.
                    if (!type.equals(currentType)) return;
                    binding.progress.setVisibility(View.GONE);
                    items.clear();
                    items.addAll(tmp);
                    adapter.notifyDataSetChanged();
                    binding.empty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
                });
            } catch (Exception e) {
                // On failure the old rows and the empty view are left as they were; the progress
                // bar is hidden whichever tab is current.
                runOnUiThread(() -> {
                    binding.progress.setVisibility(View.GONE);
                    Toast.makeText(this, "خطا در دریافت اطلاعات", Toast.LENGTH_SHORT).show();
                });
            }
        }).start();
    }

    static class VH extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvTitle, tvSubtitle;

        VH(@NonNull View v) {
            super(v);
            img = v.findViewById(R.id.img);
            tvTitle = v.findViewById(R.id.tvTitle);
            tvSubtitle = v.findViewById(R.id.tvSubtitle);
        }
    }

    class Adapter extends RecyclerView.Adapter<VH> {
        @NonNull
        @Override
        public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new VH(getLayoutInflater().inflate(R.layout.item_service_card, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull VH h, int position) {
            JSONObject o = items.get(position);
            // Captured at bind time; because stale replies are dropped, it matches the type the
            // shown rows were loaded for.
            String type = currentType;
            h.tvTitle.setText(o.optString("title", ""));
            h.tvSubtitle.setText(o.optString("subtitle", ""));
            String image = o.optString("image", "");
            // An empty image name shows a plain gray color; Glide uses the same color while
            // loading and on failure.
            if (image.isEmpty()) h.img.setImageResource(android.R.color.darker_gray);
            else Glide.with(h.img).load(IMG_BASE + image).placeholder(android.R.color.darker_gray)
                    .error(android.R.color.darker_gray).into(h.img);
            h.itemView.setOnClickListener(v -> {
                Intent i = new Intent(ServicesActivity.this, ServiceDetailActivity.class);
                i.putExtra("type", type);
                // optInt gives 0 when the row has no id.
                i.putExtra("id", o.optInt("id"));
                startActivity(i);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
