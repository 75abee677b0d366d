/*
 * Holds typed references to the views of the item_test_sub_card layout: a MaterialCardView root
 * plus the ImageView imgSub and the TextView tvSubTitle. Both inflate overloads end in bind. bind
 * looks up each child by id and throws on the first one it cannot find, so an instance only exists
 * with every field non-null.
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

public final class ItemTestSubCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgSub;

  @NonNull
  public final TextView tvSubTitle;

  private ItemTestSubCardBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgSub,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.imgSub = imgSub;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSubCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSubCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not passed on: parent only supplies layout params, and the attach is done
    // by hand below.
    View root = inflater.inflate(R.layout.item_test_sub_card, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSubCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSub;
      ImageView imgSub = ViewBindings.findChildViewById(rootView, id);
      if (imgSub == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new ItemTestSubCardBinding((MaterialCardView) rootView, imgSub, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If both children are absent the message names imgSub, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
