/*
 * Gives typed access to the views of the activity_media_list layout, where a ListView holds the
 * content. inflate builds the tree from that layout, optionally adds it to a parent, and passes
 * the root to bind. bind looks up each required id in a fixed order and either builds the binding
 * or throws with the name of the first id it could not find. Every field is final and is set only
 * in the private constructor, so a returned binding never changes.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * A binding can only be obtained from bind, so all of its view fields were found when it was
 * created.
 */
public final class ActivityMediaListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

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

  /**
   * The list view; this binding only holds the reference and sets no adapter on it.
   */
  @NonNull
  public final ListView listMedia;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Copies arguments into fields and does no checks of its own, relying on bind for them.
   */
  private ActivityMediaListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull View dividerTop, @NonNull LinearLayout footerNav,
      @NonNull LinearLayout headerBar, @NonNull View indAccount, @NonNull View indAds,
      @NonNull View indCart, @NonNull View indHome, @NonNull TextView lblAccount,
      @NonNull TextView lblCenter, @NonNull TextView lblHome, @NonNull TextView lblLikes,
      @NonNull ListView listMedia, @NonNull ProgressBar progress, @NonNull LinearLayout tabAccount,
      @NonNull LinearLayout tabAds, @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabReport,
      @NonNull TextView tvHeaderTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dividerTop = dividerTop;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.listMedia = listMedia;
    this.progress = progress;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Gives back the root that bind received, unchanged.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is nothing to attach to and no parent to derive
   * root layout params from.
   */
  @NonNull
  public static ActivityMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the attach step below is driven only by attachToParent.
    View root = inflater.inflate(R.layout.activity_media_list, parent, false);
    // With attachToParent true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so if a view is missing, the root stays
    // attached while the exception propagates.
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and fails on the first one that is absent.
   */
  @NonNull
  public static ActivityMediaListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the code after this block; id keeps the value from the
    // lookup that failed.
    missingId: {
      // Updating id before each lookup is what lets the error message name the right view.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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

      id = R.id.listMedia;
      // If a view with this id exists but is not a ListView, the implicit cast on assignment
      // throws ClassCastException rather than reaching the null check.
      ListView listMedia = ViewBindings.findChildViewById(rootView, id);
      if (listMedia == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      id = R.id.tabLikes;
      LinearLayout tabLikes = ViewBindings.findChildViewById(rootView, id);
      if (tabLikes == null) {
        break missingId;
      }

      // Order matters only for reporting: with tabReport and tvHeaderTitle both missing, the
      // message names tabReport.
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

      // rootView is cast to ConstraintLayout, so a layout whose root has another type throws
      // ClassCastException here.
      return new ActivityMediaListBinding((ConstraintLayout) rootView, btnBack, dividerTop,
          footerNav, headerBar, indAccount, indAds, indCart, indHome, lblAccount, lblCenter,
          lblHome, lblLikes, listMedia, progress, tabAccount, tabAds, tabLikes, tabReport,
          tvHeaderTitle);
    }
    // The id number is converted to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers can never receive a binding that has a null view
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
