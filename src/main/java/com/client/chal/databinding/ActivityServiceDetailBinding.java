/*
 * Binds the service detail layout R.layout.activity_service_detail to typed view references.
 * inflate creates the tree and passes its root to bind. bind resolves fourteen children by id in a
 * fixed order and only then calls the private constructor, which stores them with the ScrollView
 * root. If any id is absent, binding fails as a whole with a NullPointerException naming the first
 * one not found.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Only bind creates instances, and all of its fields are final, so every reference stays bound to
 * the same tree for the binding's lifetime.
 */
public final class ActivityServiceDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progress;

  /**
   * rbAvg and rbInput are separate RatingBar fields, and this class neither reads nor sets any
   * rating value on either.
   */
  @NonNull
  public final RatingBar rbAvg;

  @NonNull
  public final RatingBar rbInput;

  @NonNull
  public final TextView tvAvgText;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityServiceDetailBinding(@NonNull ScrollView rootView, @NonNull Button btnReport,
      @NonNull Button btnSubmit, @NonNull EditText etComment, @NonNull ImageView img,
      @NonNull ProgressBar progress, @NonNull RatingBar rbAvg, @NonNull RatingBar rbInput,
      @NonNull TextView tvAvgText, @NonNull TextView tvCount, @NonNull TextView tvDesc,
      @NonNull TextView tvEmail, @NonNull TextView tvPhone, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.btnSubmit = btnSubmit;
    this.etComment = etComment;
    this.img = img;
    this.progress = progress;
    this.rbAvg = rbAvg;
    this.rbInput = rbInput;
    this.tvAvgText = tvAvgText;
    this.tvCount = tvCount;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvPhone = tvPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot in a window
    // or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach forced to false so the result is the layout root itself, with layout
    // params taken from parent when one is given. Attaching by hand afterwards keeps bind working
    // on that root rather than on the parent.
    View root = inflater.inflate(R.layout.activity_service_detail, parent, false);
    // attachToParent true requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's ScrollView, however it was inflated, as long as
   * all fourteen ids exist beneath it.
   */
  @NonNull
  public static ActivityServiceDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups stop at the first null. The block exits only by return or break, so falling out of
    // it means id still holds the id that failed. Example: with img and tvTitle both missing, img
    // is reported, and the later views are never searched.
    missingId: {
      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rbAvg;
      RatingBar rbAvg = ViewBindings.findChildViewById(rootView, id);
      if (rbAvg == null) {
        break missingId;
      }

      id = R.id.rbInput;
      RatingBar rbInput = ViewBindings.findChildViewById(rootView, id);
      if (rbInput == null) {
        break missingId;
      }

      id = R.id.tvAvgText;
      TextView tvAvgText = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgText == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ActivityServiceDetailBinding((ScrollView) rootView, btnReport, btnSubmit,
          etComment, img, progress, rbAvg, rbInput, tvAvgText, tvCount, tvDesc, tvEmail, tvPhone,
          tvSubtitle, tvTitle);
    }
    // Resolves the failed id to its resource name for the message. Note that the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
