/*
 * Landing screen after login that shows the stored user, handles logout and navigation, and builds
 * a two-level picker of resorts and lifts. onCreate wires the click targets and then starts
 * loadResorts, which fetches resorts on a background thread and passes the array to showResorts on
 * the UI thread. Picking a resort chip highlights it and lets showLifts rebuild the lift strip
 * from that resort's own JSON, with no further request; picking a lift opens the report screen
 * with resort id, lift id and title. Chips are created by addChip and coloured by styleChip, with
 * sizes converted through dp.
 */
package com.client.chal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.client.chal.databinding.ActivityDashboardBinding;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The hub after login: the session user, logout, the footer tabs, the cards and banners that open
 * the other areas, and the lifts picker (a resort from lift_resorts, then one of its lifts) that
 * opens LiftReportActivity.
 */
public class DashboardActivity extends AppCompatActivity {

    /**
     * Fetched with a plain GET through Http.get, so no token is sent.
     */
    private static final String URL_LIFT_RESORTS = "https://reports.example/admin/api/lift_resorts.php";

    private ActivityDashboardBinding binding;
    private SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDashboardBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        session = new SessionManager(this);

        // Without a stored user the three text views keep their layout text.
        JSONObject user = session.getUser();
        if (user != null) {
            binding.txtName.setText(user.optString("user_name", ""));
            binding.txtEmail.setText(user.optString("user_email", ""));
            binding.txtPhone.setText(user.optString("user_phone", ""));
        }

        binding.btnLogout.setOnClickListener(v -> {
            session.logout();
            Intent i = new Intent(this, MainActivity.class);
            // Clearing the task removes this screen and everything under it, so back from the
            // login screen does not return here.
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(i);
            finish();
        });

        // Bottom nav: this screen is home, the other tabs open their areas.
        View[] tabs = {binding.tabHome, binding.tabReport, binding.tabAds, binding.tabLikes};
        binding.tabHome.setSelected(true);
        for (View t : tabs) {
            t.setOnClickListener(v -> {
                // Every tab is cleared before the clicked one is marked, so one tab shows as
                // selected; the home tab has no branch below and only moves the selection.
                for (View x : tabs) x.setSelected(false);
                v.setSelected(true);
                int id = v.getId();
                if (id == R.id.tabReport) startActivity(new Intent(this, ServicesActivity.class));
                else if (id == R.id.tabAds) startActivity(new Intent(this, UsedListActivity.class));
                else if (id == R.id.tabLikes) startActivity(new Intent(this, CartActivity.class));
            });
        }

        binding.cardUsed.setOnClickListener(v -> startActivity(new Intent(this, UsedListActivity.class)));
        binding.cardCart.setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class)));
        binding.AdsBanner.setOnClickListener(v -> startActivity(new Intent(this, PublicUsedListActivity.class)));
        binding.insBanner.setOnClickListener(v -> startActivity(new Intent(this, InstructorListActivity.class)));
        binding.promoBanner.setOnClickListener(v -> startActivity(new Intent(this, TestCategoryPickerActivity.class)));
        // The recent section inside the lifts picker opens the latest reports list.
        binding.includeLiftsPicker.recentSection.setOnClickListener(v -> startActivity(new Intent(this, LatestReportsActivity.class)));

        loadResorts();
    }

    private void loadResorts() {
        new Thread(() -> {
            try {
                // Http.get throws on network or HTTP errors; those, and a status other than
                // success compared ignoring case, reach the catch, which shows the disabled note
                // instead of chips.
                JSONObject root = new JSONObject(Http.get(URL_LIFT_RESORTS));
                if (!"success".equalsIgnoreCase(root.optString("status"))) throw new Exception("resorts failed");
                JSONArray resorts = root.optJSONArray("resorts");
                // A missing resorts array becomes an empty one, which leaves the strip empty.
                runOnUiThread(() -> showResorts(resorts == null ? new JSONArray() : resorts));
            } catch (Exception e) {
                runOnUiThread(() -> binding.includeLiftsPicker.tvLiftsDisabledNote.setVisibility(View.VISIBLE));
            }
        }).start();
    }

    private void showResorts(JSONArray resorts) {
        LinearLayout strip = binding.includeLiftsPicker.stripResorts;
        // Clears earlier chips so a repeated call does not append duplicates.
        strip.removeAllViews();
        for (int i = 0; i < resorts.length(); i++) {
            JSONObject r = resorts.optJSONObject(i);
            // Entries that are not JSON objects are skipped.
            if (r == null) continue;
            TextView chip = addChip(strip, r.optString("title", ""));
            chip.setOnClickListener(v -> {
                // Resets each chip in the strip to the inactive style before highlighting this
                // one; the cast relies on the strip holding only TextView chips from addChip.
                for (int k = 0; k < strip.getChildCount(); k++) styleChip((TextView) strip.getChildAt(k), false);
                styleChip(chip, true);
                // Lifts come from the resort object captured for this chip, so no new request is
                // made.
                showLifts(r);
            });
        }
    }

    /** Fills the lifts strip with the chosen resort's lifts; a lift opens its report screen. */
    private void showLifts(JSONObject resort) {
        LinearLayout strip = binding.includeLiftsPicker.stripLifts;
        strip.removeAllViews();
        JSONArray lifts = resort.optJSONArray("lifts");
        // A resort without a lifts array leaves the lift strip empty.
        if (lifts == null) return;
        for (int i = 0; i < lifts.length(); i++) {
            JSONObject l = lifts.optJSONObject(i);
            if (l == null) continue;
            String title = l.optString("title", "");
            addChip(strip, title).setOnClickListener(v -> {
                Intent it = new Intent(this, LiftReportActivity.class);
                // optInt yields 0 when the resort or lift has no id.
                it.putExtra(LiftReportActivity.EXTRA_RESORT_ID, resort.optInt("id"));
                it.putExtra(LiftReportActivity.EXTRA_LIFT_ID, l.optInt("id"));
                it.putExtra(LiftReportActivity.EXTRA_LIFT_TITLE, title);
                startActivity(it);
            });
        }
    }

    private TextView addChip(LinearLayout strip, String label) {
        TextView chip = new TextView(this);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins and padding are given in dp and converted to pixels for the current screen.
        lp.setMargins(dp(4), dp(6), dp(4), dp(6));
        chip.setLayoutParams(lp);
        chip.setPadding(dp(14), dp(8), dp(14), dp(8));
        chip.setText(label);
        chip.setTextSize(14);
        styleChip(chip, false);
        strip.addView(chip);
        return chip;
    }

    private void styleChip(TextView t, boolean active) {
        // A new rounded background is built on each call, so restyling one chip never changes
        // another's drawable.
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(18));
        bg.setColor(active ? Color.parseColor("#33747B") : Color.parseColor("#E6ECED"));
        t.setTextColor(active ? Color.WHITE : Color.parseColor("#333333"));
        t.setBackground(bg);
    }

    private int dp(int v) {
        // Example: at density 2.75, dp(14) is 38.5 and rounds to 39 pixels.
        return Math.round(v * getResources().getDisplayMetrics().density);
    }
}
