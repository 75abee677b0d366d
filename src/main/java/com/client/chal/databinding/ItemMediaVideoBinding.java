/*
 * Binds the item_media_video layout: a CardView root with a play icon, a thumbnail image and two
 * TextViews for duration and label. The inflate overloads inflate the layout and pass the root to
 * bind, which can also be used on an existing card. bind resolves the four children in a fixed
 * order and creates the binding only when each one is found. On the first missing child it throws
 * a NullPointerException naming that id.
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
 * Constructed only inside bind, so a returned binding always has all four child references set.
 */
public final class ItemMediaVideoBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageView imgPlay;

    @NonNull
    public final ImageView imgVideoThumb;

    @NonNull
    public final TextView txtVideoDuration;

    @NonNull
    public final TextView txtVideoLabel;

    /**
     * Stores the checked views unchanged; no lookup happens here.
     */
    private ItemMediaVideoBinding(@NonNull CardView rootView, @NonNull ImageView imgPlay,
                                  @NonNull ImageView imgVideoThumb, @NonNull TextView txtVideoDuration,
                                  @NonNull TextView txtVideoLabel) {
        this.rootView = rootView;
        this.imgPlay = imgPlay;
        this.imgVideoThumb = imgVideoThumb;
        this.txtVideoDuration = txtVideoDuration;
        this.txtVideoLabel = txtVideoLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false), leaving attachment to the caller.
        return ItemMediaVideoBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the card to parent by hand when asked, so
        // that path needs a non-null parent.
        View root = inflater.inflate(R.layout.item_media_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemMediaVideoBinding.bind(root);
    }

    @NonNull
    public static ItemMediaVideoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // imgPlay is checked first, so if both image views are missing the error names imgPlay and
        // imgVideoThumb is never searched.
        missingId: {
            id = R.id.imgPlay;
            ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
            if (imgPlay == null) {
                break missingId;
            }

            id = R.id.imgVideoThumb;
            // The cast to ImageView happens at this assignment, so a view of another class under
            // this id throws ClassCastException.
            ImageView imgVideoThumb = ViewBindings.findChildViewById(rootView, id);
            if (imgVideoThumb == null) {
                break missingId;
            }

            id = R.id.txtVideoDuration;
            TextView txtVideoDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtVideoDuration == null) {
                break missingId;
            }

            id = R.id.txtVideoLabel;
            TextView txtVideoLabel = ViewBindings.findChildViewById(rootView, id);
            if (txtVideoLabel == null) {
                break missingId;
            }

            // The root given to bind must be a CardView for this cast.
            return new ItemMediaVideoBinding((CardView) rootView, imgPlay, imgVideoThumb,
                    txtVideoDuration, txtVideoLabel);
        }
        // Turns the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
