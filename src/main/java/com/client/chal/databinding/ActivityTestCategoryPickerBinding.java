/*
 * Binds the activity_test_category_picker layout to typed, non-null fields for each view it looks
 * up. The inflate overloads inflate the layout without attaching, add the root to a parent by hand
 * when asked, and then call bind. bind resolves all 19 ids in a fixed order and stops at the first
 * one that is absent, which it reports by name in a NullPointerException. The private constructor
 * is reached only after every lookup has succeeded, so no field of a built binding is null.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * A view binding class for the layout {@code activity_test_category_picker.xml}.
 *
 * A view binding is a class that allows interaction with views in that layout.
 * It holds references to all views which have an {@code id} defined.
 */
public final class ActivityTestCategoryPickerBinding implements ViewBinding {
  /**
   * bind casts the given root to ConstraintLayout, so a layout with any other root type fails with
   * ClassCastException.
   */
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

  /**
   * indAccount, indAds, indCart and indHome are bound as plain View, so the lookup accepts any
   * view type for these ids, and only View methods are available without a cast.
   */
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
  public final ProgressBar prog;

  @NonNull
  public final RecyclerView rvCats;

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

  /**
   * Private so that instances come only from bind, after each argument has been checked against
   * null.
   */
  private ActivityTestCategoryPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull View dividerTop, @NonNull LinearLayout footerNav,
      @NonNull LinearLayout headerBar, @NonNull View indAccount, @NonNull View indAds,
      @NonNull View indCart, @NonNull View indHome, @NonNull TextView lblAccount,
      @NonNull TextView lblCenter, @NonNull TextView lblHome, @NonNull TextView lblLikes,
      @NonNull ProgressBar prog, @NonNull RecyclerView rvCats, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull TextView tvHeaderTitle) {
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
    this.prog = prog;
    this.rvCats = rvCats;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestCategoryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent gives the root no parent layout params and attaches it nowhere;
    // the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestCategoryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false because with true the inflater returns the parent rather than the root that
    // bind needs.
    View root = inflater.inflate(R.layout.activity_test_category_picker, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent here throws NullPointerException
      // before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestCategoryPickerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The lookups run in field order from btnBack to tvHeaderTitle, so when several views are
    // absent only the earliest one in that order is reported.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when rootView holds no view with this id; a view of another
      // type under the id throws ClassCastException at this assignment.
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

      id = R.id.prog;
      ProgressBar prog = ViewBindings.findChildViewById(rootView, id);
      if (prog == null) {
        break missingId;
      }

      id = R.id.rvCats;
      RecyclerView rvCats = ViewBindings.findChildViewById(rootView, id);
      if (rvCats == null) {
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

      // Reached only when all 19 lookups succeeded. The argument order must match the constructor,
      // and many arguments share a type such as View, TextView or LinearLayout, so a swapped pair
      // would compile but bind the wrong views.
      return new ActivityTestCategoryPickerBinding((ConstraintLayout) rootView, btnBack, dividerTop,
          footerNav, headerBar, indAccount, indAds, indCart, indHome, lblAccount, lblCenter,
          lblHome, lblLikes, prog, rvCats, tabAds, tabHome, tabLikes, tabReport, tvHeaderTitle);
    }
    // Converts the id left by the break into its full name in the form package:id/entry; for
    // example, a missing rvCats gives a message ending in id/rvCats.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
