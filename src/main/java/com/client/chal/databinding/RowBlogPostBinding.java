/*
 * Holds typed references to the views of the row_blog_post layout: a MaterialCardView root, the
 * ImageView imgCover, the LinearLayout textBlock and the TextViews tvDate, tvSummary and tvTitle.
 * Both inflate overloads lead into bind. bind checks the five children by id in that order and
 * throws naming the first absent one, so a built instance never carries a null field.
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
import com.google.android.material.card.MaterialCardView;

public final class RowBlogPostBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final LinearLayout textBlock;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSummary;

  @NonNull
  public final TextView tvTitle;

  private RowBlogPostBinding(@NonNull MaterialCardView rootView, @NonNull ImageView imgCover,
      @NonNull LinearLayout textBlock, @NonNull TextView tvDate, @NonNull TextView tvSummary,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.textBlock = textBlock;
    this.tvDate = tvDate;
    this.tvSummary = tvSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlogPostBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the caller attaches getRoot itself, and the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlogPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the parent only supplies layout params, and the attach, if
    // wanted, happens below.
    View root = inflater.inflate(R.layout.row_blog_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlogPostBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.textBlock;
      // textBlock is a required view of its own: if the layout lacks that id, bind throws even
      // when the text views exist.
      LinearLayout textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvSummary;
      TextView tvSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvSummary == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a MaterialCardView.
      return new RowBlogPostBinding((MaterialCardView) rootView, imgCover, textBlock, tvDate,
          tvSummary, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with imgCover present but textBlock and tvDate missing, the message names
    // textBlock.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
