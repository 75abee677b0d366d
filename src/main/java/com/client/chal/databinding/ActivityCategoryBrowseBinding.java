/*
 * Gives typed access to the five children of the category browse layout: the back image, top
 * divider, header bar, progress bar and category RecyclerView. Inflating
 * R.layout.activity_category_browse and wrapping an existing tree both go through bind. bind
 * checks each child and throws naming the first absent id, so a constructed binding never has a
 * null field.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Created only through bind. Its fields point at the live views under getRoot() and cannot be
 * reassigned.
 */
public final class ActivityCategoryBrowseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so the layout may use an ImageView or any subclass under this id.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvCategories;

  private ActivityCategoryBrowseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull View dividerTop, @NonNull LinearLayout headerBar,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvCategories) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dividerTop = dividerTop;
    this.headerBar = headerBar;
    this.progress = progress;
    this.rvCategories = rvCategories;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, because addView is called on it;
   * otherwise the parent only lends layout params.
   */
  @NonNull
  public static ActivityCategoryBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_category_browse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, and the cast at the return fails for any other class.
   */
  @NonNull
  public static ActivityCategoryBrowseBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the first missing view.
    int id;
    // Any failed lookup leaves id at that view and breaks to the throw. If both progress and
    // rvCategories are absent, the message names progress because it is searched first.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      return new ActivityCategoryBrowseBinding((ConstraintLayout) rootView, btnBack, dividerTop,
          headerBar, progress, rvCategories);
    }
    // getResourceName gives the full resource name of the failing id for the message; an id
    // unknown to these resources throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
