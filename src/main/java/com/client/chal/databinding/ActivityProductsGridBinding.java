/*
 * Binds the views of the activity_products_grid layout, whose root is a LinearLayout, to typed
 * final fields. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up the six required IDs in field order and builds the binding only if all exist; otherwise it
 * throws, naming the first missing one.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityProductsGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final TextInputEditText etQuery;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final Spinner spCat;

  @NonNull
  public final Spinner spSub;

  /**
   * Private, so only bind calls it, passing views in field order; spCat and spSub share the
   * Spinner type, so swapping them would compile but cross the two fields.
   */
  private ActivityProductsGridBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnApply, @NonNull TextInputEditText etQuery,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvProducts, @NonNull Spinner spCat,
      @NonNull Spinner spSub) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.etQuery = etQuery;
    this.progress = progress;
    this.rvProducts = rvProducts;
    this.spCat = spCat;
    this.spSub = spSub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root View, not parent, comes back; addView below
    // then attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_products_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    missingId: {
      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.etQuery;
      TextInputEditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.spCat;
      Spinner spCat = ViewBindings.findChildViewById(rootView, id);
      if (spCat == null) {
        break missingId;
      }

      // If both spinners are missing, the error names spCat, since its check runs first and its
      // break skips this one.
      id = R.id.spSub;
      Spinner spSub = ViewBindings.findChildViewById(rootView, id);
      if (spSub == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException once every child has been found.
      return new ActivityProductsGridBinding((LinearLayout) rootView, btnApply, etQuery, progress,
          rvProducts, spCat, spSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
