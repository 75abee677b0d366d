/*
 * Holds typed references to the twenty-six child views of the activity_upload_images layout and to
 * its ConstraintLayout root. Either inflate overload creates the tree and passes it to bind, while
 * an already inflated tree can go straight to bind. bind resolves each id in a fixed order and
 * builds the object only when every lookup succeeds. The first missing view aborts the call with a
 * NullPointerException carrying that view's resource name.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Each binding is tied for its whole life to the single view tree it was built from; no field is
 * reassigned.
 */
public final class ActivityUploadImagesBinding implements ViewBinding {
  /**
   * Reached through getRoot, which narrows the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnPick;

  @NonNull
  public final Button btnUpload;

  /**
   * Only the reference is kept; scroll position and child content are left to the caller.
   */
  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LinearLayout footerNav;

  /**
   * gvSelected and gvUploaded are plain GridView references; no adapter is attached here, so they
   * show nothing until the caller sets one.
   */
  @NonNull
  public final GridView gvSelected;

  @NonNull
  public final GridView gvUploaded;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final View indAccount;

  @NonNull
  public final View indAds;

  @NonNull
  public final View indCart;

  @NonNull
  public final View indHome;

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
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvItemInfo;

  @NonNull
  public final TextView tvUploadHint;

  private ActivityUploadImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnFinish, @NonNull Button btnPick,
      @NonNull Button btnUpload, @NonNull NestedScrollView contentScroll,
      @NonNull LinearLayout footerNav, @NonNull GridView gvSelected, @NonNull GridView gvUploaded,
      @NonNull LinearLayout headerBar, @NonNull View headerDivider, @NonNull View indAccount,
      @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull ProgressBar progress, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvItemInfo, @NonNull TextView tvUploadHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnFinish = btnFinish;
    this.btnPick = btnPick;
    this.btnUpload = btnUpload;
    this.contentScroll = contentScroll;
    this.footerNav = footerNav;
    this.gvSelected = gvSelected;
    this.gvUploaded = gvUploaded;
    this.headerBar = headerBar;
    this.headerDivider = headerDivider;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvItemInfo = tvItemInfo;
    this.tvUploadHint = tvUploadHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent to size its layout parameters against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself rather than
    // parent; parent only shapes the layout params here.
    View root = inflater.inflate(R.layout.activity_upload_images, parent, false);
    // Attaching is done manually. A true flag with a null parent throws a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because this runs after addView, a missing view raises its exception with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUploadImagesBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after an early break, it names the view that was not
    // found.
    int id;
    // A break from inside this block skips the constructor and lands on the error lines after it;
    // completing the block always returns.
    missingId: {
      id = R.id.btnBack;
      // The id is searched among rootView's descendants and the result is cast to the declared
      // type. A view of another class under this id throws ClassCastException, not null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinish;
      Button btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.btnPick;
      Button btnPick = ViewBindings.findChildViewById(rootView, id);
      if (btnPick == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      // Order matters for reporting: if contentScroll and progress are both absent, the message
      // names contentScroll, since the block exits at the first gap.
      id = R.id.contentScroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.footerNav;
      LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
      if (footerNav == null) {
        break missingId;
      }

      id = R.id.gvSelected;
      GridView gvSelected = ViewBindings.findChildViewById(rootView, id);
      if (gvSelected == null) {
        break missingId;
      }

      id = R.id.gvUploaded;
      GridView gvUploaded = ViewBindings.findChildViewById(rootView, id);
      if (gvUploaded == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.indAccount;
      View indAccount = ViewBindings.findChildViewById(rootView, id);
      if (indAccount == null) {
        break missingId;
      }

      id = R.id.indAds;
      View indAds = ViewBindings.findChildViewById(rootView, id);
      if (indAds == null) {
        break missingId;
      }

      id = R.id.indCart;
      View indCart = ViewBindings.findChildViewById(rootView, id);
      if (indCart == null) {
        break missingId;
      }

      id = R.id.indHome;
      View indHome = ViewBindings.findChildViewById(rootView, id);
      if (indHome == null) {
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

      id = R.id.tabReport;
      LinearLayout tabReport = ViewBindings.findChildViewById(rootView, id);
      if (tabReport == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvItemInfo;
      TextView tvItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemInfo == null) {
        break missingId;
      }

      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a root of any other type throws ClassCastException
      // here, after every child lookup has already passed.
      return new ActivityUploadImagesBinding((ConstraintLayout) rootView, btnBack, btnFinish,
          btnPick, btnUpload, contentScroll, footerNav, gvSelected, gvUploaded, headerBar,
          headerDivider, indAccount, indAds, indCart, indHome, lblAccount, lblCenter, lblHome,
          lblLikes, progress, tabAds, tabHome, tabLikes, tabReport, tvHeaderTitle, tvItemInfo,
          tvUploadHint);
    }
    // getResourceName returns the package:type/entry form, so a missing tvUploadHint produces a
    // message ending in :id/tvUploadHint.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly instead of returning null keeps bind's @NonNull promise to its callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
