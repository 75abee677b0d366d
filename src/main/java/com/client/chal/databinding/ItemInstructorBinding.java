/*
 * Binds the item_instructor layout, whose root is a CardView holding a photo ImageView and four
 * TextViews. The inflate overloads inflate that layout and hand the root to bind. bind looks up
 * the five children in a fixed order, stops at the first absent one and throws a
 * NullPointerException naming it. Only when all are found does it build the binding, so every
 * public field is non-null.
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

/**
 * Built only through bind, because the constructor is private.
 */
public final class ItemInstructorBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgPhoto;

    @NonNull
    public final TextView txtDiscLang;

    @NonNull
    public final TextView txtLoc;

    @NonNull
    public final TextView txtMeta;

    @NonNull
    public final TextView txtName;

    /**
     * Receives views already checked for null in bind and stores them unchanged.
     */
    private ItemInstructorBinding(@NonNull CardView rootView, @NonNull ImageView imgPhoto,
                                  @NonNull TextView txtDiscLang, @NonNull TextView txtLoc,
                                  @NonNull TextView txtMeta, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.imgPhoto = imgPhoto;
        this.txtDiscLang = txtDiscLang;
        this.txtLoc = txtLoc;
        this.txtMeta = txtMeta;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attach set to false: the card is returned unattached.
        return ItemInstructorBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInstructorBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false even when a parent is given, then adds the card
        // itself. A true attachToParent therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.item_instructor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemInstructorBinding.bind(root);
    }

    @NonNull
    public static ItemInstructorBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // If imgPhoto is present but txtLoc is missing, control breaks with id set to R.id.txtLoc,
        // and txtMeta and txtName are never searched.
        missingId: {
            id = R.id.imgPhoto;
            // The assignment casts the found view to ImageView, so a view of another class under
            // this id throws ClassCastException.
            ImageView imgPhoto = ViewBindings.findChildViewById(rootView, id);
            if (imgPhoto == null) {
                break missingId;
            }

            id = R.id.txtDiscLang;
            TextView txtDiscLang = ViewBindings.findChildViewById(rootView, id);
            if (txtDiscLang == null) {
                break missingId;
            }

            id = R.id.txtLoc;
            TextView txtLoc = ViewBindings.findChildViewById(rootView, id);
            if (txtLoc == null) {
                break missingId;
            }

            id = R.id.txtMeta;
            TextView txtMeta = ViewBindings.findChildViewById(rootView, id);
            if (txtMeta == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // rootView must be a CardView or this cast throws ClassCastException.
            return new ItemInstructorBinding((CardView) rootView, imgPhoto, txtDiscLang, txtLoc,
                    txtMeta, txtName);
        }
        // Resolves the failed numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
