/*
 * Holds typed references to the views of the row_category_section layout: a LinearLayout root with
 * the RecyclerView rvSubs and the TextView tvCatTitle. Both inflate overloads go through bind.
 * bind looks up rvSubs and then tvCatTitle and throws naming the first missing one.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class RowCategorySectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSubs;

  @NonNull
  public final TextView tvCatTitle;

  private RowCategorySectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSubs, @NonNull TextView tvCatTitle) {
    this.rootView = rootView;
    this.rvSubs = rvSubs;
    this.tvCatTitle = tvCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_category_section, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCategorySectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvSubs;
      // bind only finds rvSubs; it sets no adapter on it, so that is left to the code using the
      // binding.
      RecyclerView rvSubs = ViewBindings.findChildViewById(rootView, id);
      if (rvSubs == null) {
        break missingId;
      }

      id = R.id.tvCatTitle;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      return new RowCategorySectionBinding((LinearLayout) rootView, rvSubs, tvCatTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are absent the message names rvSubs, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
