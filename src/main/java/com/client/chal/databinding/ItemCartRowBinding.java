/*
 * Binds the item_cart_row layout, exposing its eleven child views as public final fields over a
 * LinearLayout root. The inflate overloads create the row and pass it to bind, and bind can also
 * be called directly on a row inflated elsewhere. bind checks each id in a fixed order and
 * constructs the binding only after all eleven are found, so no field is null on a returned
 * instance.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Only the static bind reaches the private constructor, so callers get instances through inflate
 * or bind and never build one with partial views.
 */
public final class ItemCartRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView badgeDiscount;

    @NonNull
    public final ImageButton btnMinus;

    @NonNull
    public final ImageButton btnPlus;

    @NonNull
    public final Button btnRemove;

    @NonNull
    public final ImageView img;

    /**
     * Typed as LinearLayout, so the view with id rowOld must be a LinearLayout in the layout; the
     * assignment in bind otherwise fails with ClassCastException.
     */
    @NonNull
    public final LinearLayout rowOld;

    @NonNull
    public final TextView tvFinalPrice;

    @NonNull
    public final TextView tvMeta;

    @NonNull
    public final TextView tvOldPrice;

    @NonNull
    public final TextView tvQty;

    @NonNull
    public final TextView tvTitle;

    private ItemCartRowBinding(@NonNull LinearLayout rootView, @NonNull TextView badgeDiscount,
                               @NonNull ImageButton btnMinus, @NonNull ImageButton btnPlus,
                               @NonNull Button btnRemove, @NonNull ImageView img,
                               @NonNull LinearLayout rowOld, @NonNull TextView tvFinalPrice,
                               @NonNull TextView tvMeta, @NonNull TextView tvOldPrice,
                               @NonNull TextView tvQty, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.badgeDiscount = badgeDiscount;
        this.btnMinus = btnMinus;
        this.btnPlus = btnPlus;
        this.btnRemove = btnRemove;
        this.img = img;
        this.rowOld = rowOld;
        this.tvFinalPrice = tvFinalPrice;
        this.tvMeta = tvMeta;
        this.tvOldPrice = tvOldPrice;
        this.tvQty = tvQty;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): the row is neither attached nor given
     * parent-specific layout params.
     */
    @NonNull
    public static ItemCartRowBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemCartRowBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCartRowBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the optional addView afterwards does it, so
        // attachToParent set to true with a null parent fails there.
        View root = inflater.inflate(R.layout.item_cart_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemCartRowBinding.bind(root);
    }

    @NonNull
    public static ItemCartRowBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The id variable is set before each lookup so that a break carries the id that failed.
        // With badgeDiscount present but btnMinus missing, id holds R.id.btnMinus when control
        // leaves the block.
        missingId: {
            id = R.id.badgeDiscount;
            // The generic return of findChildViewById is cast to the declared type at this
            // assignment, so a view of the wrong class throws ClassCastException rather than the
            // missing-view error.
            TextView badgeDiscount = ViewBindings.findChildViewById(rootView, id);
            if (badgeDiscount == null) {
                break missingId;
            }

            id = R.id.btnMinus;
            ImageButton btnMinus = ViewBindings.findChildViewById(rootView, id);
            if (btnMinus == null) {
                break missingId;
            }

            id = R.id.btnPlus;
            ImageButton btnPlus = ViewBindings.findChildViewById(rootView, id);
            if (btnPlus == null) {
                break missingId;
            }

            id = R.id.btnRemove;
            Button btnRemove = ViewBindings.findChildViewById(rootView, id);
            if (btnRemove == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.rowOld;
            LinearLayout rowOld = ViewBindings.findChildViewById(rootView, id);
            if (rowOld == null) {
                break missingId;
            }

            id = R.id.tvFinalPrice;
            TextView tvFinalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvFinalPrice == null) {
                break missingId;
            }

            id = R.id.tvMeta;
            TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
            if (tvMeta == null) {
                break missingId;
            }

            id = R.id.tvOldPrice;
            TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOldPrice == null) {
                break missingId;
            }

            id = R.id.tvQty;
            TextView tvQty = ViewBindings.findChildViewById(rootView, id);
            if (tvQty == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout for this cast to succeed.
            return new ItemCartRowBinding((LinearLayout) rootView, badgeDiscount, btnMinus,
                    btnPlus, btnRemove, img, rowOld, tvFinalPrice, tvMeta, tvOldPrice, tvQty,
                    tvTitle);
        }
        // The numeric id is turned into its resource name so the exception text identifies the
        // view by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
