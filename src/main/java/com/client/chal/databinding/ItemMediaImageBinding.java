/*
 * Binds the item_media_image layout: a CardView root with a photo ImageView and a caption
 * TextView. inflate creates the card and hands it to bind. bind looks up imgPhoto and then
 * txtCaption, and returns a binding only when both are found; otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class ItemMediaImageBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final TextView txtCaption;

    private ItemMediaImageBinding(@NonNull CardView rootView, @NonNull ImageView imgPhoto,
                                  @NonNull TextView txtCaption) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.txtCaption = txtCaption;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns an unattached card built without a parent.
        return ItemMediaImageBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaImageBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only, and addView below attaches the card. attachToParent
        // set to true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_media_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemMediaImageBinding.bind(root);
    }

    @NonNull
    public static ItemMediaImageBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A missing imgPhoto ends the search at once, so txtCaption is not checked and the error
        // names imgPhoto.
        missingId: {
            id = R.id.imgPhoto;
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.txtCaption;
            TextView txtCaption = ViewBindings.findChildViewById(rootView, id);
            if (txtCaption == null) {
                break missingId;
            }

            // rootView must be a CardView, or this cast throws ClassCastException.
            return new ItemMediaImageBinding((CardView) rootView, imgPhoto, txtCaption);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
