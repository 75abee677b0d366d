/*
 * Holds typed references to the views of the item_used_row layout: a CardView root, the ImageView
 * imgThumb, the RelativeLayout rowClickable and the TextViews tvMeta, tvStatus and tvTitle. bind
 * resolves these five children by id in that order and throws naming the first one not found. Both
 * inflate overloads inflate the layout and then go through bind.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class ItemUsedRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final RelativeLayout rowClickable;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemUsedRowBinding(@NonNull CardView rootView, @NonNull ImageView imgThumb,
      @NonNull RelativeLayout rowClickable, @NonNull TextView tvMeta, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgThumb = imgThumb;
    this.rowClickable = rowClickable;
    this.tvMeta = tvMeta;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsedRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_used_row, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsedRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.rowClickable;
      // The lookup result is cast to RelativeLayout on assignment, so a view of another type under
      // this id throws ClassCastException rather than the missing-view exception.
      RelativeLayout rowClickable = ViewBindings.findChildViewById(rootView, id);
      if (rowClickable == null) {
        break missingId;
      }

      id = R.id.tvMeta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of item_used_row is not a CardView.
      return new ItemUsedRowBinding((CardView) rootView, imgThumb, rowClickable, tvMeta, tvStatus,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If only tvStatus is absent, imgThumb, rowClickable and tvMeta pass first and the message
    // names tvStatus.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
