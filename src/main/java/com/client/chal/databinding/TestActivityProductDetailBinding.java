/*
 * Holds typed references to the views of the test_activity_product_detail layout: a ScrollView
 * root, the TextViews testCat, testTitle and testVariants, the LinearLayout testGallery, the
 * ImageView testHeroImg and the ProgressBar testProgress. Both inflate overloads end in bind. bind
 * checks the six children by id in the order testCat, testGallery, testHeroImg, testProgress,
 * testTitle, testVariants and throws naming the first missing one. The fields only give access;
 * nothing here sets text, images or progress.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class TestActivityProductDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView testCat;

  @NonNull
  public final LinearLayout testGallery;

  @NonNull
  public final ImageView testHeroImg;

  @NonNull
  public final ProgressBar testProgress;

  @NonNull
  public final TextView testTitle;

  @NonNull
  public final TextView testVariants;

  private TestActivityProductDetailBinding(@NonNull ScrollView rootView, @NonNull TextView testCat,
      @NonNull LinearLayout testGallery, @NonNull ImageView testHeroImg,
      @NonNull ProgressBar testProgress, @NonNull TextView testTitle,
      @NonNull TextView testVariants) {
    this.rootView = rootView;
    this.testCat = testCat;
    this.testGallery = testGallery;
    this.testHeroImg = testHeroImg;
    this.testProgress = testProgress;
    this.testTitle = testTitle;
    this.testVariants = testVariants;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the ScrollView is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never forwarded; the parent only shapes layout params, and the addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.test_activity_product_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityProductDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.testCat;
      TextView testCat = ViewBindings.findChildViewById(rootView, id);
      if (testCat == null) {
        break missingId;
      }

      id = R.id.testGallery;
      // Cast to LinearLayout on assignment, so a view of another type under this id throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout testGallery = ViewBindings.findChildViewById(rootView, id);
      if (testGallery == null) {
        break missingId;
      }

      id = R.id.testHeroImg;
      ImageView testHeroImg = ViewBindings.findChildViewById(rootView, id);
      if (testHeroImg == null) {
        break missingId;
      }

      id = R.id.testProgress;
      ProgressBar testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.testTitle;
      TextView testTitle = ViewBindings.findChildViewById(rootView, id);
      if (testTitle == null) {
        break missingId;
      }

      id = R.id.testVariants;
      TextView testVariants = ViewBindings.findChildViewById(rootView, id);
      if (testVariants == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ScrollView.
      return new TestActivityProductDetailBinding((ScrollView) rootView, testCat, testGallery,
          testHeroImg, testProgress, testTitle, testVariants);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with testGallery and testProgress both missing, the checks stop at testGallery, so
    // testProgress is never reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
