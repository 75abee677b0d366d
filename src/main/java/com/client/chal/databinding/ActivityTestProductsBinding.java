/*
 * Holds typed references to the thirty-three child views of the activity_test_products layout,
 * plus its ConstraintLayout root, so callers avoid repeated lookups by id. Both inflate overloads
 * build the view tree and hand it to bind. Callers that already have an inflated tree call bind
 * directly. bind looks up each required id in a fixed order and calls the private constructor only
 * when all of them are found. A returned binding therefore always has every field set, and a
 * missing view ends in a NullPointerException naming the absent id instead of a partly filled
 * object.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Immutable after construction: every reference is final and set once in the constructor, so a
 * binding stays tied to the one view tree it was built from.
 */
public final class ActivityTestProductsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind fills it by casting the view it is given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are read directly by callers. They are never null on a binding returned from
   * bind or inflate, because bind refuses to construct one with any view missing.
   */
  @NonNull
  public final Button btnApply;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final LinearLayout controlsPanel;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final TextInputEditText etSearch;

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

  @NonNull
  public final LinearLayout rowFilters;

  @NonNull
  public final LinearLayout rowSearch;

  /**
   * These Spinner fields are bare references; nothing in this class sets an adapter, selection or
   * listener on them.
   */
  @NonNull
  public final Spinner spBrand;

  @NonNull
  public final Spinner spCat;

  @NonNull
  public final Spinner spSub;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final ProgressBar testProgress;

  /**
   * The binding only stores this reference; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView testRecycler;

  @NonNull
  public final LinearLayout toggleBar;

  @NonNull
  public final TextView tvFilterToggle;

  @NonNull
  public final TextView tvFiltersTitle;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvSearchToggle;

  private ActivityTestProductsBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnApply,
      @NonNull ImageButton btnBack, @NonNull Button btnReset, @NonNull MaterialButton btnSearch,
      @NonNull LinearLayout controlsPanel, @NonNull View dividerTop,
      @NonNull TextInputEditText etSearch, @NonNull LinearLayout footerNav,
      @NonNull LinearLayout headerBar, @NonNull View indAccount, @NonNull View indAds,
      @NonNull View indCart, @NonNull View indHome, @NonNull TextView lblAccount,
      @NonNull TextView lblCenter, @NonNull TextView lblHome, @NonNull TextView lblLikes,
      @NonNull LinearLayout rowFilters, @NonNull LinearLayout rowSearch, @NonNull Spinner spBrand,
      @NonNull Spinner spCat, @NonNull Spinner spSub, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabReport,
      @NonNull ProgressBar testProgress, @NonNull RecyclerView testRecycler,
      @NonNull LinearLayout toggleBar, @NonNull TextView tvFilterToggle,
      @NonNull TextView tvFiltersTitle, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvSearchToggle) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnBack = btnBack;
    this.btnReset = btnReset;
    this.btnSearch = btnSearch;
    this.controlsPanel = controlsPanel;
    this.dividerTop = dividerTop;
    this.etSearch = etSearch;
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
    this.rowFilters = rowFilters;
    this.rowSearch = rowSearch;
    this.spBrand = spBrand;
    this.spCat = spCat;
    this.spSub = spSub;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.testProgress = testProgress;
    this.testRecycler = testRecycler;
    this.toggleBar = toggleBar;
    this.tvFilterToggle = tvFilterToggle;
    this.tvFiltersTitle = tvFiltersTitle;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvSearchToggle = tvSearchToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // the tree comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attachToParent is true, so the result is the
    // layout's own root rather than parent. Parent is only used to build fitting layout params,
    // and the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_test_products, parent, false);
    // With attachToParent true the caller must supply a non-null parent, otherwise addView throws
    // a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTestProductsBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so when the block is left early it still holds the id that
    // failed.
    int id;
    // Labelled block used as a forward jump. Any failed lookup breaks out to the error path below,
    // and the only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.btnApply;
      // findChildViewById searches rootView's descendants. Its result is cast to the declared
      // type, so a view with this id but another class fails with ClassCastException rather than
      // null.
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      // Lookups run in declaration order, and that order decides which id is reported. For
      // example, if both btnBack and spCat are absent, only btnBack is named, because the block
      // exits at the first miss.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.controlsPanel;
      LinearLayout controlsPanel = ViewBindings.findChildViewById(rootView, id);
      if (controlsPanel == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etSearch;
      TextInputEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.rowFilters;
      LinearLayout rowFilters = ViewBindings.findChildViewById(rootView, id);
      if (rowFilters == null) {
        break missingId;
      }

      id = R.id.rowSearch;
      LinearLayout rowSearch = ViewBindings.findChildViewById(rootView, id);
      if (rowSearch == null) {
        break missingId;
      }

      id = R.id.spBrand;
      Spinner spBrand = ViewBindings.findChildViewById(rootView, id);
      if (spBrand == null) {
        break missingId;
      }

      id = R.id.spCat;
      Spinner spCat = ViewBindings.findChildViewById(rootView, id);
      if (spCat == null) {
        break missingId;
      }

      id = R.id.spSub;
      Spinner spSub = ViewBindings.findChildViewById(rootView, id);
      if (spSub == null) {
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

      id = R.id.testProgress;
      ProgressBar testProgress = ViewBindings.findChildViewById(rootView, id);
      if (testProgress == null) {
        break missingId;
      }

      id = R.id.testRecycler;
      RecyclerView testRecycler = ViewBindings.findChildViewById(rootView, id);
      if (testRecycler == null) {
        break missingId;
      }

      id = R.id.toggleBar;
      LinearLayout toggleBar = ViewBindings.findChildViewById(rootView, id);
      if (toggleBar == null) {
        break missingId;
      }

      id = R.id.tvFilterToggle;
      TextView tvFilterToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterToggle == null) {
        break missingId;
      }

      id = R.id.tvFiltersTitle;
      TextView tvFiltersTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFiltersTitle == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvSearchToggle;
      TextView tvSearchToggle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchToggle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding any other root type throws
      // ClassCastException here, after all children were already found.
      return new ActivityTestProductsBinding((ConstraintLayout) rootView, btnApply, btnBack,
          btnReset, btnSearch, controlsPanel, dividerTop, etSearch, footerNav, headerBar,
          indAccount, indAds, indCart, indHome, lblAccount, lblCenter, lblHome, lblLikes,
          rowFilters, rowSearch, spBrand, spCat, spSub, tabAds, tabHome, tabLikes, tabReport,
          testProgress, testRecycler, toggleBar, tvFilterToggle, tvFiltersTitle, tvHeaderTitle,
          tvSearchToggle);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry form, so a
    // missing btnSearch yields a message ending in :id/btnSearch.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and both inflate
    // overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
