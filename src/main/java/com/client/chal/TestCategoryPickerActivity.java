/*
 * Shows product categories, each as a block holding a three-column grid of its sub-category tiles.
 * load fetches the category list, then makes one more request per category for its sub-categories,
 * all on one background thread. Only after every request succeeds does it publish catIds,
 * catTitles and subsByCat on the UI thread. BlockAdapter binds one block per index of those lists
 * and gives each block its own SubAdapter; a tile opens TestProductsActivity with its category and
 * sub-category ids.
 */
package com.client.chal;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.client.chal.databinding.ActivityTestCategoryPickerBinding;
import com.client.chal.databinding.ItemTestSubTileBinding;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Shop entry: every category with its sub-categories as tiles (from the filters API). A tile opens
 * TestProductsActivity on that category and sub-category.
 */
public class TestCategoryPickerActivity extends AppCompatActivity {

    private static final String URL_FILTERS = "https://shop.example/admin/api/test_products_filters.php";

    private ActivityTestCategoryPickerBinding b;
    /**
     * catIds, catTitles and subsByCat are parallel: index i of each describes the same category,
     * so they are cleared and refilled together, and catIds sets the block count.
     */
    private final List<Integer> catIds = new ArrayList<>();
    private final List<String> catTitles = new ArrayList<>();
    private final List<List<TestSub>> subsByCat = new ArrayList<>();
    private BlockAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        b = ActivityTestCategoryPickerBinding.inflate(getLayoutInflater());
        setContentView(b.getRoot());

        b.tvHeaderTitle.setText("دسته‌بندی محصولات");
        // Back goes through onBackPressed, which returns to whatever screen opened this one.
        b.btnBack.setOnClickListener(v -> onBackPressed());

        // Each tab clears the selection of all four, marks itself, and opens its screen as a new
        // activity.
        final View[] tabs = {b.tabHome, b.tabAds, b.tabLikes, b.tabReport};
        for (View t : tabs) {
            t.setOnClickListener(v -> {
                for (View o : tabs) o.setSelected(false);
                v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabReport)      startActivity(new Intent(this, ServicesActivity.class));
                else if (id == R.id.tabAds)    startActivity(new Intent(this, UsedListActivity.class));
                else if (id == R.id.tabLikes)  startActivity(new Intent(this, CartActivity.class));
                else if (id == R.id.tabHome)   startActivity(new Intent(this, DashboardActivity.class));
            });
        }

        b.rvCats.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BlockAdapter();
        b.rvCats.setAdapter(adapter);

        load();
    }

    private void load() {
        b.prog.setVisibility(View.VISIBLE);
        new Thread(() -> {
            try {
                // The requests run one after another, so n categories cost n + 1 round trips
                // before anything is shown; for example, 4 categories make 5 requests.
                JSONArray cats = httpGet(URL_FILTERS).optJSONArray("categories");
                List<Integer> ids = new ArrayList<>();
                List<String> titles = new ArrayList<>();
                List<List<TestSub>> subs = new ArrayList<>();
                // A missing categories array leaves every list empty, which ends in the not-found
                // toast.
                if (cats != null) for (int i = 0; i < cats.length(); i++) {
                    JSONObject c = cats.getJSONObject(i);
                    // The sub-categories of one category come from the same API, asked by category.
                    JSONArray arr = httpGet(URL_FILTERS + "?category_id=" + c.optInt("id")).optJSONArray("sub_categories");
                    List<TestSub> list = new ArrayList<>();
                    if (arr != null) for (int k = 0; k < arr.length(); k++) {
                        JSONObject o = arr.getJSONObject(k);
                        TestSub s = new TestSub();
                        s.id = o.optInt("id");
                        s.title = o.optString("title", "");
                        s.imageUrl = o.optString("image", "");
                        // Each tile keeps its parent category id so its click can send both ids.
                        s.catId = c.optInt("id");
                        list.add(s);
                    }
                    ids.add(c.optInt("id"));
                    titles.add(c.optString("title", ""));
                    subs.add(list);
                }
                // The lists are built locally and swapped in here, so the adapter never sees a
                // half-filled state; a failure in any request discards the whole batch and keeps
                // the previous lists.
                runOnUiThread(() -> {
                    b.prog.setVisibility(View.GONE);
                    catIds.clear(); catIds.addAll(ids);
                    catTitles.clear(); catTitles.addAll(titles);
                    subsByCat.clear(); subsByCat.addAll(subs);
                    adapter.notifyDataSetChanged();
                    if (catIds.isEmpty()) Toast.makeText(this, "دسته‌ای پیدا نشد", Toast.LENGTH_LONG).show();
                });
            } catch (Exception e) {
                runOnUiThread(() -> {
                    b.prog.setVisibility(View.GONE);
                    // The exception's own message is shown, for example API error when httpGet
                    // rejects a reply.
                    Toast.makeText(this, "خطا در دریافت دسته‌ها: " + e.getMessage(), Toast.LENGTH_LONG).show();
                });
            }
        }).start();
    }

    /** The filters API answers "success": true; anything else counts as a failure. */
    private static JSONObject httpGet(String urlStr) throws Exception {
        JSONObject root = new JSONObject(Http.get(urlStr));
        if (!root.optBoolean("success", false)) throw new Exception("API error");
        return root;
    }

    private class BlockAdapter extends RecyclerView.Adapter<BlockAdapter.VH> {
        @NonNull @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
            return new VH(getLayoutInflater().inflate(R.layout.item_test_category_block, parent, false));
        }

        @Override public void onBindViewHolder(@NonNull VH h, int pos) {
            h.title.setText(catTitles.get(pos));
            // Each bind sets a new GridLayoutManager and SubAdapter on the recycled inner list, so
            // a reused block shows the tiles of its new category.
            h.subs.setLayoutManager(new GridLayoutManager(TestCategoryPickerActivity.this, 3));
            h.subs.setAdapter(new SubAdapter(subsByCat.get(pos)));
        }

        @Override public int getItemCount() { return catIds.size(); }

        class VH extends RecyclerView.ViewHolder {
            TextView title; RecyclerView subs;
            VH(View v) { super(v); title = v.findViewById(R.id.tvCatTitle); subs = v.findViewById(R.id.rvSubs); }
        }
    }

    private class SubAdapter extends RecyclerView.Adapter<SubAdapter.VH> {
        private final List<TestSub> items;
        SubAdapter(List<TestSub> items) { this.items = items; }

        @NonNull @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
            return new VH(ItemTestSubTileBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override public void onBindViewHolder(@NonNull VH h, int pos) {
            TestSub s = items.get(pos);
            h.t.tileText.setText(s.title);
            TestImageLoader.get().load(s.imageUrl, h.t.tileImg, android.R.color.darker_gray);
            h.itemView.setOnClickListener(v -> {
                Intent i = new Intent(TestCategoryPickerActivity.this, TestProductsActivity.class);
                // The extra keys are TestProductsActivity's own constants, so both screens use the
                // same names.
                i.putExtra(TestProductsActivity.EXTRA_INIT_CATEGORY_ID, s.catId);
                i.putExtra(TestProductsActivity.EXTRA_INIT_SUB_ID, s.id);
                startActivity(i);
            });
        }

        @Override public int getItemCount() { return items.size(); }

        class VH extends RecyclerView.ViewHolder {
            final ItemTestSubTileBinding t;
            VH(ItemTestSubTileBinding t) { super(t.getRoot()); this.t = t; }
        }
    }
}
