/*
 * Holds typed references to the views of the row_media_item layout: a MaterialCardView root, the
 * ImageView imgCover and the TextViews tvDate, tvDesc and tvTitle. Both inflate overloads inflate
 * the layout and pass its root to bind. bind resolves the four children by id in that order and
 * throws with the name of the first missing id, so each public field is non-null once built.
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

public final class RowMediaItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private RowMediaItemBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgCover,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMediaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMediaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed; attachToParent only decides the addView below, where a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.row_media_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMediaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new RowMediaItemBinding((MaterialCardView) rootView, imgCover, tvDate, tvDesc,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: imgCover and tvDate found, tvDesc missing, so id holds R.id.tvDesc; the message
    // names tvDesc and tvTitle is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
