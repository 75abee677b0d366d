/*
 * Binds the item_latest_report layout, whose root is a MaterialCardView holding a color strip, an
 * image and three TextViews. The inflate overloads create the card and pass it to bind. bind
 * checks each id in a fixed order and constructs the binding only if all five are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.card.MaterialCardView;

/**
 * The private constructor means instances come only from bind, which has already rejected any
 * layout missing a required view.
 */
public final class ItemLatestReportBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Declared as plain View, so any view class under the colorStrip id is accepted without a cast
     * failure.
     */
    @NonNull
    public final View colorStrip;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvChips;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    private ItemLatestReportBinding(@NonNull MaterialCardView rootView, @NonNull View colorStrip,
                                    @NonNull ImageView img, @NonNull TextView tvChips,
                                    @NonNull TextView tvSub, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.colorStrip = colorStrip;
        this.img = img;
        this.tvChips = tvChips;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLatestReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached card with no parent-derived layout params.
        return ItemLatestReportBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLatestReportBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params; adding to parent is done separately
        // below, so attachToParent set to true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_latest_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemLatestReportBinding.bind(root);
    }

    @NonNull
    public static ItemLatestReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With colorStrip and tvSub both missing, the break happens at colorStrip, and the message
        // names it.
        missingId: {
            id = R.id.colorStrip;
            View colorStrip = ViewBindings.findChildViewById(rootView, id);
            if (colorStrip == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tvChips;
            // The found view is cast to TextView at this assignment, so a view of another class
            // throws ClassCastException.
            TextView tvChips = ViewBindings.findChildViewById(rootView, id);
            if (tvChips == null) {
                break missingId;
            }

            id = R.id.tvSub;
            TextView tvSub = ViewBindings.findChildViewById(rootView, id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root passed to bind must be a MaterialCardView for this cast.
            return new ItemLatestReportBinding((MaterialCardView) rootView, colorStrip, img,
                    tvChips, tvSub, tvTitle);
        }
        // The resource name replaces the bare integer so the error points at the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
