/*
 * Binds a list of TestProductGroup to grid cards in a RecyclerView. setItems replaces the list and
 * redraws everything; onBindViewHolder fills one card's title, brand, price text and image, and a
 * tap is passed to the OnClick callback. Prices are shown in toman with UK digit grouping; with a
 * positive discount, the original price or range is struck through in red above the reduced one in
 * teal. Images go through the shared TestImageLoader, whose tag check keeps a recycled card from
 * showing a stale picture.
 */
package com.client.chal;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TestProductGridAdapter extends RecyclerView.Adapter<TestProductGridAdapter.VH> {

    /**
     * Receives the tapped group; a null callback makes taps do nothing.
     */
    public interface OnClick { void onProductClick(TestProductGroup g); }
    private final List<TestProductGroup> items = new ArrayList<>();
    private final NumberFormat uk = NumberFormat.getInstance(Locale.UK);
    private final OnClick onClick;

    public TestProductGridAdapter(OnClick onClick) { this.onClick = onClick; }
    /**
     * Copies the references into the adapter's own list, so later changes to data are not seen
     * until setItems is called again; null empties the grid.
     */
    public void setItems(List<TestProductGroup> data) { items.clear(); if (data != null) items.addAll(data); notifyDataSetChanged(); }

    @Override public VH onCreateViewHolder(@NonNull ViewGroup parent, int vt) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_test_product_grid, parent, false);
        return new VH(v);
    }

    @Override public void onBindViewHolder(@NonNull VH h, int pos) {
        // The Persian title is preferred here, unlike the detail screen, which prefers English;
        // when both are empty the text is cleared so a recycled card shows no old title.
        TestProductGroup g = items.get(pos);

        // Title
        if (!TextUtils.isEmpty(g.titlePersian)) h.title.setText(g.titlePersian);
        else if (!TextUtils.isEmpty(g.title)) h.title.setText(g.title);
        else h.title.setText("");

        // Brand
        if (!TextUtils.isEmpty(g.brand)) {
            h.brandLabel.setVisibility(View.VISIBLE);
            h.brandLabel.setText(g.brand);
        } else {
            h.brandLabel.setVisibility(View.GONE);
        }

        // Price & discount
        Integer min = g.minPrice, max = g.maxPrice, d = g.discountPercent;
        // Reset first because the holder may have been recycled from a discounted card; only the
        // discount branch makes the badge visible again.
        h.discountLabel.setVisibility(View.GONE);

        // With no minimum price the card shows "Price on request", even if a discount is set.
        if (min == null) {
            h.price.setText("Price on request");
        } else if (d != null && d > 0) {
            // Show discount percent badge
            h.discountLabel.setVisibility(View.VISIBLE);
            // The badge shows the percent followed by a Persian label, for example 15 then the
            // label.
            h.discountLabel.setText(d + "% تخفیف");

            // Show original and discounted price
            if (max != null && !min.equals(max)) {
                // Price range with discount
                int discountedMin = (int) (min - ((long) min * d / 100));
                int discountedMax = (int) (max - ((long) max * d / 100));
                // The currency word is placed before each number, so the original and reduced
                // lines share the same layout.
                String originalRange = "تومان" + uk.format(min) + " - تومان" + uk.format(max);
                String discountedRange = "تومان" + uk.format(discountedMin) + " - تومان" + uk.format(discountedMax);

                // Create spannable showing original range and discounted range
                String combinedText = originalRange + "\n" + discountedRange;
                SpannableString spannableString = new SpannableString(combinedText);

                // Style original range: strikethrough and red color
                spannableString.setSpan(new StrikethroughSpan(), 0, originalRange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The red and strikethrough spans cover only the first line, ending just before
                // the newline.
                spannableString.setSpan(new ForegroundColorSpan(0xFFD32F2F), 0, originalRange.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Red

                // Style discounted range: teal color
                int newlineIndex = originalRange.length() + 1; // +1 for \n
                // Teal covers the whole second line, from just after the newline to the end of the
                // text.
                spannableString.setSpan(new ForegroundColorSpan(0xFF33747B), newlineIndex, combinedText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Teal

                h.price.setText(spannableString);
            } else {
                // Single price with discount:
                int discountedPrice = (int) (min - ((long) min * d / 100));
                String originalPrice = "تومان" + uk.format(min);
                String discounted = "تومان" + uk.format(discountedPrice);

                String comboText = originalPrice + "\n" + discounted;
                SpannableString ss = new SpannableString(comboText);
                ss.setSpan(new StrikethroughSpan(), 0, originalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(0xFFD32F2F), 0, originalPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Red
                // Same two-line layout as the range case: struck-through red original, then the
                // teal reduced price.
                ss.setSpan(new ForegroundColorSpan(0xFF33747B), originalPrice.length() + 1, comboText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // Teal
                h.price.setText(ss);
            }
        } else if (min != null && max != null && !min.equals(max)) {
            // No discount and a real range: plain text with no spans.
            h.price.setText("تومان" + uk.format(min) + " - تومان" + uk.format(max));
        } else {
            // Reached for a single price or a null max; plain text replaces any spans left from a
            // recycled card.
            h.price.setText("تومان" + uk.format(min));
        }

        // Image
        TestImageLoader.get().load(g.imageUrl, h.img, android.R.color.darker_gray);

        // Click
        h.itemView.setOnClickListener(v -> { if (onClick != null) onClick.onProductClick(g); });
    }

    @Override public int getItemCount() { return items.size(); }

    static class VH extends RecyclerView.ViewHolder {
        /**
         * Finds the card's views once when the holder is created, so binding does not repeat the
         * lookups.
         */
        ImageView img; TextView title, price, brandLabel, discountLabel;
        VH(@NonNull View v) {
            super(v);
            img = v.findViewById(R.id.img);
            title = v.findViewById(R.id.title);
            price = v.findViewById(R.id.price);
            brandLabel = v.findViewById(R.id.brand_label);
            discountLabel = v.findViewById(R.id.discount_label);
        }
    }
}
