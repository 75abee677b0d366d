/*
 * Holds typed references to the root ConstraintLayout and twenty-five required child views of the
 * activity_report_submit layout, so callers reach widgets through fields instead of repeated
 * lookups. Both inflate overloads inflate the layout and hand its root to bind, and bind is the
 * only caller of the private constructor. bind resolves every child by ID and throws a
 * NullPointerException naming the first absent one, so a binding that is returned never holds a
 * null field.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Final with a private constructor, so bind is the only way an instance is built; implementing
 * ViewBinding lets generic code reach the root through getRoot().
 */
public final class ActivityReportSubmitBinding implements ViewBinding {
  /**
   * The inflated layout's top view, cast to ConstraintLayout in bind; private and exposed only
   * through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnPickMedia;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as plain View, so bind accepts any view class at this ID without a cast failure.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etReportDate;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final TextView lblAccount;

  @NonNull
  public final TextView lblCenter;

  @NonNull
  public final TextView lblHome;

  @NonNull
  public final TextView lblLikes;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollForm;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvPicked;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoView videoPreview;

  /**
   * Stores views that bind already resolved and does no checking of its own. Several parameters
   * share a type (Button, TextView, LinearLayout), so a swapped pair in the call at the end of
   * bind would still compile but wire fields to the wrong widgets.
   */
  private ActivityReportSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnCancel, @NonNull Button btnClearAll,
      @NonNull Button btnPickMedia, @NonNull Button btnSubmit, @NonNull View dividerTop,
      @NonNull EditText etContent, @NonNull EditText etReportDate, @NonNull LinearLayout footerNav,
      @NonNull LinearLayout headerBar, @NonNull ImageView imgPreview, @NonNull TextView lblAccount,
      @NonNull TextView lblCenter, @NonNull TextView lblHome, @NonNull TextView lblLikes,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollForm,
      @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvPicked, @NonNull TextView tvTitle,
      @NonNull VideoView videoPreview) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClearAll = btnClearAll;
    this.btnPickMedia = btnPickMedia;
    this.btnSubmit = btnSubmit;
    this.dividerTop = dividerTop;
    this.etContent = etContent;
    this.etReportDate = etReportDate;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.imgPreview = imgPreview;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.scrollForm = scrollForm;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvPicked = tvPicked;
    this.tvTitle = tvTitle;
    this.videoPreview = videoPreview;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the view is created unattached, and the caller must
   * add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the layout's
    // own root rather than parent; a non-null parent still supplies the LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.activity_report_submit, parent, false);
    // Attaching is done by hand afterwards, so attachToParent true requires a non-null parent,
    // because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind surfaces from here after the view may already have been added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by ID and builds the binding. rootView must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException, and that happens only
   * after all lookups succeed.
   */
  @NonNull
  public static ActivityReportSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block jumps straight to the error path, with id still holding the
    // ID that failed; falling through to its end means every lookup succeeded and the method
    // returns.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but of another class throws ClassCastException instead of the missing-ID
      // error.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // Example: if the layout lacks btnClearAll, id is R.id.btnClearAll when the break fires, the
      // lookups from btnPickMedia onward never run, and the message names btnClearAll's resource.
      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnPickMedia;
      Button btnPickMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnPickMedia == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.etReportDate;
      EditText etReportDate = ViewBindings.findChildViewById(rootView, id);
      if (etReportDate == null) {
        break missingId;
      }

      id = R.id.footerNav;
      LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
      if (footerNav == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = ViewBindings.findChildViewById(rootView, id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.lblAccount;
      TextView lblAccount = ViewBindings.findChildViewById(rootView, id);
      if (lblAccount == null) {
        break missingId;
      }

      id = R.id.lblCenter;
      TextView lblCenter = ViewBindings.findChildViewById(rootView, id);
      if (lblCenter == null) {
        break missingId;
      }

      id = R.id.lblHome;
      TextView lblHome = ViewBindings.findChildViewById(rootView, id);
      if (lblHome == null) {
        break missingId;
      }

      id = R.id.lblLikes;
      TextView lblLikes = ViewBindings.findChildViewById(rootView, id);
      if (lblLikes == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.scrollForm;
      ScrollView scrollForm = ViewBindings.findChildViewById(rootView, id);
      if (scrollForm == null) {
        break missingId;
      }

      id = R.id.tabAccount;
      LinearLayout tabAccount = ViewBindings.findChildViewById(rootView, id);
      if (tabAccount == null) {
        break missingId;
      }

      id = R.id.tabAds;
      LinearLayout tabAds = ViewBindings.findChildViewById(rootView, id);
      if (tabAds == null) {
        break missingId;
      }

      id = R.id.tabHome;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabLikes;
      LinearLayout tabLikes = ViewBindings.findChildViewById(rootView, id);
      if (tabLikes == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvPicked;
      TextView tvPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvPicked == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last lookup; only once it succeeds does control reach the constructor call below.
      id = R.id.videoPreview;
      VideoView videoPreview = ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list, and this cast is the only check
      // on rootView's own type.
      return new ActivityReportSubmitBinding((ConstraintLayout) rootView, btnBack, btnCancel,
          btnClearAll, btnPickMedia, btnSubmit, dividerTop, etContent, etReportDate, footerNav,
          headerBar, imgPreview, lblAccount, lblCenter, lblHome, lblLikes, progress, scrollForm,
          tabAccount, tabAds, tabHome, tabLikes, tvHeaderTitle, tvPicked, tvTitle, videoPreview);
    }
    // Reached only by a break, so id is the first ID whose view was null; getResourceName turns it
    // into the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
