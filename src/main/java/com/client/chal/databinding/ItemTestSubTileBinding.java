/*
 * Holds typed references to the views of the item_test_sub_tile layout: a LinearLayout root, the
 * TestSquareImageView tileImg and the TextView tileText. Both inflate overloads pass their root to
 * bind. bind finds the two children by id and throws with the resource name of the first missing
 * one, so the public fields are never null.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.client.chal.TestSquareImageView;

public final class ItemTestSubTileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TestSquareImageView tileImg;

  @NonNull
  public final TextView tileText;

  private ItemTestSubTileBinding(@NonNull LinearLayout rootView,
      @NonNull TestSquareImageView tileImg, @NonNull TextView tileText) {
    this.rootView = rootView;
    this.tileImg = tileImg;
    this.tileText = tileText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSubTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSubTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_test_sub_tile, parent, false);
    if (attachToParent) {
      // Runs only when asked; passing true with a null parent fails here with
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSubTileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tileImg;
      // The result is cast to TestSquareImageView on assignment, so a view of another type under
      // this id throws ClassCastException, not the missing-view exception.
      TestSquareImageView tileImg = ViewBindings.findChildViewById(rootView, id);
      if (tileImg == null) {
        break missingId;
      }

      id = R.id.tileText;
      TextView tileText = ViewBindings.findChildViewById(rootView, id);
      if (tileText == null) {
        break missingId;
      }

      return new ItemTestSubTileBinding((LinearLayout) rootView, tileImg, tileText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If tileImg is present but tileText is not, id still holds R.id.tileText here, so that is the
    // name reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
