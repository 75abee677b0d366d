/*
 * Holds typed references to the views of the activity_services layout so callers can reach them
 * without repeated id lookups. A caller gets an instance from either inflate overload, which
 * inflates the layout and passes the root to bind, or by calling bind on a view that is already
 * inflated. bind looks up every id in a fixed order and calls the private constructor only once
 * all of them are found, so every public field is non-null. All fields are final and set once, so
 * the binding keeps the views found at bind time.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class ActivityServicesBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to RelativeLayout, so a layout whose
   * root is any other type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerTitle;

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
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  /**
   * tabLifts, tabResorts, tabRestaurants and tabShops are bound as RadioButton next to the
   * RadioGroup tabs; the binding only stores them and sets up no link between them and the group.
   */
  @NonNull
  public final RadioButton tabLifts;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final RadioButton tabResorts;

  @NonNull
  public final RadioButton tabRestaurants;

  @NonNull
  public final RadioButton tabShops;

  @NonNull
  public final RadioGroup tabs;

  @NonNull
  public final LinearLayout tabsBar;

  @NonNull
  public final View tabsDivider;

  /**
   * Private so that every instance comes from bind, which has already checked each argument
   * against null before passing it here.
   */
  private ActivityServicesBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnBack,
      @NonNull FrameLayout contentArea, @NonNull TextView empty,
      @NonNull LinearLayout footerNav, @NonNull LinearLayout headerBar,
      @NonNull View headerDivider, @NonNull TextView headerTitle,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull ProgressBar progress, @NonNull RecyclerView rv,
      @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome, @NonNull RadioButton tabLifts,
      @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabReport,
      @NonNull RadioButton tabResorts, @NonNull RadioButton tabRestaurants,
      @NonNull RadioButton tabShops, @NonNull RadioGroup tabs, @NonNull LinearLayout tabsBar,
      @NonNull View tabsDivider) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentArea = contentArea;
    this.empty = empty;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.headerDivider = headerDivider;
    this.headerTitle = headerTitle;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.rv = rv;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLifts = tabLifts;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tabResorts = tabResorts;
    this.tabRestaurants = tabRestaurants;
    this.tabShops = tabShops;
    this.tabs = tabs;
    this.tabsBar = tabsBar;
    this.tabsDivider = tabsDivider;
  }

  /**
   * Returns the root given to bind, typed as RelativeLayout rather than the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, no parent supplies layout params for the root and
    // nothing is added anywhere; the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false even when attachToParent is true, because with true the inflater
    // would return the parent instead of the layout root, and bind needs the root; attaching
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_services, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null, otherwise this
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServicesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The checks run in field order from btnBack to tabsDivider, so when several views are absent
    // only the earliest one in that order is named in the exception.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when rootView holds no view with this id; the result is
      // also cast to ImageButton, so a view of another type under this id throws
      // ClassCastException.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contentArea;
      FrameLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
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

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tabLifts;
      RadioButton tabLifts = ViewBindings.findChildViewById(rootView, id);
      if (tabLifts == null) {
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

      id = R.id.tabResorts;
      RadioButton tabResorts = ViewBindings.findChildViewById(rootView, id);
      if (tabResorts == null) {
        break missingId;
      }

      id = R.id.tabRestaurants;
      RadioButton tabRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (tabRestaurants == null) {
        break missingId;
      }

      id = R.id.tabShops;
      RadioButton tabShops = ViewBindings.findChildViewById(rootView, id);
      if (tabShops == null) {
        break missingId;
      }

      id = R.id.tabs;
      RadioGroup tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tabsBar;
      LinearLayout tabsBar = ViewBindings.findChildViewById(rootView, id);
      if (tabsBar == null) {
        break missingId;
      }

      id = R.id.tabsDivider;
      View tabsDivider = ViewBindings.findChildViewById(rootView, id);
      if (tabsDivider == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The argument order must match the
      // constructor's parameters, and since many share a type such as LinearLayout or TextView, a
      // swapped pair would still compile but bind the wrong views.
      return new ActivityServicesBinding((RelativeLayout) rootView, btnBack, contentArea, empty,
          footerNav, headerBar, headerDivider, headerTitle, lblAccount, lblCenter, lblHome,
          lblLikes, progress, rv, tabAds, tabHome, tabLifts, tabLikes, tabReport, tabResorts,
          tabRestaurants, tabShops, tabs, tabsBar, tabsDivider);
    }
    // Turns the numeric id left by the break into its full resource name in the form
    // package:id/entry; for example, a missing headerTitle gives a message ending in
    // id/headerTitle after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown for the first absent view, so the layout must declare every id that
    // this class looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
