/*
 * Holds typed references to the views of the item_test_sub_chip layout: a LinearLayout root plus
 * the ImageView chipImg and the TextView chipText. Both inflate overloads go through bind. bind
 * resolves the two children by id in that order and throws, naming the first missing one, rather
 * than return an instance with a null field.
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

public final class ItemTestSubChipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chipImg;

  @NonNull
  public final TextView chipText;

  private ItemTestSubChipBinding(@NonNull LinearLayout rootView, @NonNull ImageView chipImg,
      @NonNull TextView chipText) {
    this.rootView = rootView;
    this.chipImg = chipImg;
    this.chipText = chipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSubChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSubChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards gives one path for both flag values, while the
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.item_test_sub_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSubChipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chipImg;
      // findChildViewById returns null rather than throwing when no view under rootView has this
      // id, which the check below relies on.
      ImageView chipImg = ViewBindings.findChildViewById(rootView, id);
      if (chipImg == null) {
        break missingId;
      }

      id = R.id.chipText;
      TextView chipText = ViewBindings.findChildViewById(rootView, id);
      if (chipText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new ItemTestSubChipBinding((LinearLayout) rootView, chipImg, chipText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
