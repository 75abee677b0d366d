/*
 * Binds the item_avatar_small layout: a LinearLayout root holding one ImageView and one caption
 * TextView. inflate creates the view tree and hands it to bind. bind finds img and then tvCaption,
 * and builds the binding only when both exist; otherwise it throws a NullPointerException naming
 * the first absent id.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class ItemAvatarSmallBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final TextView tvCaption;

    private ItemAvatarSmallBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
                                   @NonNull TextView tvCaption) {
        this.rootView = rootView;
        this.img = img;
        this.tvCaption = tvCaption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemAvatarSmallBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAvatarSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout params, and the view is added to it by hand when
        // attachToParent is true. A true flag therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_avatar_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemAvatarSmallBinding.bind(root);
    }

    @NonNull
    public static ItemAvatarSmallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If img is missing, tvCaption is never looked up and the error names img.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tvCaption;
            TextView tvCaption = ViewBindings.findChildViewById(rootView, id);
            if (tvCaption == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAvatarSmallBinding((LinearLayout) rootView, img, tvCaption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
