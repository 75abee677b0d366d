/*
 * Holds typed references to the views of the activity_product_detail layout, found once so callers
 * can use fields instead of repeated lookups. Either inflate overload builds the view tree from
 * that layout and hands its root to bind. bind looks up each required child by ID in a fixed order
 * and passes the found views to the private constructor. The fields are final and set only in that
 * constructor, so a binding always refers to the one tree it was bound from. If any required view
 * is absent, bind throws instead of returning a partial binding.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Final, with a private constructor, so instances come only from the static factories below;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout,
   * so a root of another type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and non-null once built, because bind refuses to construct
   * the object when a lookup returns null; every field name matches the layout ID it was found
   * under.
   */
  @NonNull
  public final MaterialButton btnAddToCart;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnSubmitReview;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final TextInputEditText etQty;

  @NonNull
  public final LinearLayout footerNav;

  /**
   * headerDivider and the ind fields below are typed as plain View, so only View methods are
   * reachable without a cast, and bind accepts a view of any class under these IDs.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView imgMain;

  @NonNull
  public final View indAccount;

  @NonNull
  public final View indAds;

  @NonNull
  public final View indCart;

  @NonNull
  public final View indHome;

  @NonNull
  public final View indTabDesc;

  @NonNull
  public final View indTabInfo;

  @NonNull
  public final View indTabRate;

  @NonNull
  public final TextView lblAccount;

  @NonNull
  public final TextView lblCenter;

  @NonNull
  public final TextView lblHome;

  @NonNull
  public final TextView lblLikes;

  /**
   * Checked for presence like every other field, so the layout must contain this view in every
   * configuration this binding is used with.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout purchaseBar;

  @NonNull
  public final RatingBar rbAvg;

  @NonNull
  public final RatingBar rbInput;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final NestedScrollView scrollArea;

  @NonNull
  public final LinearLayout sectionDesc;

  @NonNull
  public final LinearLayout sectionInfo;

  @NonNull
  public final LinearLayout sectionRate;

  @NonNull
  public final Spinner spSize;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  /**
   * Typed as FrameLayout, unlike the LinearLayout tab fields around it; if the layout changes this
   * view's class, this type must change too or bind's cast fails.
   */
  @NonNull
  public final FrameLayout tabContentContainer;

  @NonNull
  public final LinearLayout tabDesc;

  @NonNull
  public final LinearLayout tabInfo;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabRate;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final LinearLayout tabRow;

  @NonNull
  public final LinearLayout thumbStrip;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBrandCat;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingSummary;

  @NonNull
  public final TextView tvReviewsHeader;

  @NonNull
  public final TextView tvTabDesc;

  @NonNull
  public final TextView tvTabInfo;

  @NonNull
  public final TextView tvTabRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYourReview;

  /**
   * Last field and last lookup in bind; fields, constructor parameters and bind's checks all
   * follow the same alphabetical order of names.
   */
  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * Many parameters share a type, such as TextView or LinearLayout, so swapping two in bind's call
   * would still compile but would tie fields to the wrong views; keep both lists in the same
   * order.
   */
  private ActivityProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnAddToCart, @NonNull ImageButton btnBack,
      @NonNull MaterialButton btnSubmitReview, @NonNull TextInputEditText etComment,
      @NonNull TextInputEditText etQty, @NonNull LinearLayout footerNav,
      @NonNull View headerDivider, @NonNull ImageView imgMain, @NonNull View indAccount,
      @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
      @NonNull View indTabDesc, @NonNull View indTabInfo, @NonNull View indTabRate,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull ProgressBar progress, @NonNull LinearLayout purchaseBar,
      @NonNull RatingBar rbAvg, @NonNull RatingBar rbInput, @NonNull RecyclerView rvReviews,
      @NonNull NestedScrollView scrollArea, @NonNull LinearLayout sectionDesc,
      @NonNull LinearLayout sectionInfo, @NonNull LinearLayout sectionRate, @NonNull Spinner spSize,
      @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds,
      @NonNull FrameLayout tabContentContainer, @NonNull LinearLayout tabDesc,
      @NonNull LinearLayout tabInfo, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabRate, @NonNull LinearLayout tabReport,
      @NonNull LinearLayout tabRow, @NonNull LinearLayout thumbStrip, @NonNull LinearLayout topBar,
      @NonNull TextView tvBrandCat, @NonNull TextView tvDesc, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvRatingCount,
      @NonNull TextView tvRatingSummary, @NonNull TextView tvReviewsHeader,
      @NonNull TextView tvTabDesc, @NonNull TextView tvTabInfo, @NonNull TextView tvTabRate,
      @NonNull TextView tvTitle, @NonNull TextView tvYourReview, @NonNull TextView txtHeaderTitle) {
    // Plain reference stores with no checks; each argument is the view object that lives inside
    // rootView's tree, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.btnAddToCart = btnAddToCart;
    this.btnBack = btnBack;
    this.btnSubmitReview = btnSubmitReview;
    this.etComment = etComment;
    this.etQty = etQty;
    this.footerNav = footerNav;
    this.headerDivider = headerDivider;
    this.imgMain = imgMain;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.indTabDesc = indTabDesc;
    this.indTabInfo = indTabInfo;
    this.indTabRate = indTabRate;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.purchaseBar = purchaseBar;
    this.rbAvg = rbAvg;
    this.rbInput = rbInput;
    this.rvReviews = rvReviews;
    this.scrollArea = scrollArea;
    this.sectionDesc = sectionDesc;
    this.sectionInfo = sectionInfo;
    this.sectionRate = sectionRate;
    this.spSize = spSize;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabContentContainer = tabContentContainer;
    this.tabDesc = tabDesc;
    this.tabInfo = tabInfo;
    this.tabLikes = tabLikes;
    this.tabRate = tabRate;
    this.tabReport = tabReport;
    this.tabRow = tabRow;
    this.thumbStrip = thumbStrip;
    this.topBar = topBar;
    this.tvBrandCat = tvBrandCat;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingSummary = tvRatingSummary;
    this.tvReviewsHeader = tvReviewsHeader;
    this.tvTabDesc = tvTabDesc;
    this.tvTabInfo = tvTabInfo;
    this.tvTabRate = tvTabRate;
    this.tvTitle = tvTitle;
    this.tvYourReview = tvYourReview;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  /**
   * Returns the root as its concrete ConstraintLayout type, narrowing the View return type
   * declared by ViewBinding, so callers need no cast to use ConstraintLayout methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the inflater has nothing to
   * build the root's layout params from, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent's
    // type without adding it, and keeps the return value the root itself rather than parent;
    // attachment, if asked, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so when a required view is missing the exception comes after
    // the root has already been added to parent.
    return bind(root);
  }

  /**
   * Turns an already inflated tree into a binding, so it also serves a root the caller inflated
   * some other way, as long as it is a ConstraintLayout with every required ID among its
   * descendants. Each call returns a new binding; it never returns null and instead throws
   * NullPointerException naming the first missing ID.
   */
  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID for the error message.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it with
    // break; falling off the end of the block cannot happen, because success returns from inside
    // it.
    missingId: {
      // Lookups run in field order, so with several views missing the message names the first in
      // that order: if both etQty and spSize are absent, the error cites etQty, and spSize is
      // never searched.
      id = R.id.btnAddToCart;
      // findChildViewById searches the descendants of rootView, not rootView itself, and its
      // generic result is cast on assignment, so a view of the wrong class under this ID throws
      // ClassCastException instead of reaching the null check.
      MaterialButton btnAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (btnAddToCart == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmitReview;
      MaterialButton btnSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitReview == null) {
        break missingId;
      }

      id = R.id.etComment;
      TextInputEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etQty;
      TextInputEditText etQty = ViewBindings.findChildViewById(rootView, id);
      if (etQty == null) {
        break missingId;
      }

      id = R.id.footerNav;
      LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
      if (footerNav == null) {
        break missingId;
      }

      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.imgMain;
      ImageView imgMain = ViewBindings.findChildViewById(rootView, id);
      if (imgMain == null) {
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

      id = R.id.indTabDesc;
      View indTabDesc = ViewBindings.findChildViewById(rootView, id);
      if (indTabDesc == null) {
        break missingId;
      }

      id = R.id.indTabInfo;
      View indTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (indTabInfo == null) {
        break missingId;
      }

      id = R.id.indTabRate;
      View indTabRate = ViewBindings.findChildViewById(rootView, id);
      if (indTabRate == null) {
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

      id = R.id.purchaseBar;
      LinearLayout purchaseBar = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBar == null) {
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

      // Only presence and class are checked; bind sets no adapter or layout manager on this
      // RecyclerView, so the caller must do that before items can show.
      id = R.id.rvReviews;
      RecyclerView rvReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvReviews == null) {
        break missingId;
      }

      id = R.id.scrollArea;
      NestedScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
      if (scrollArea == null) {
        break missingId;
      }

      id = R.id.sectionDesc;
      LinearLayout sectionDesc = ViewBindings.findChildViewById(rootView, id);
      if (sectionDesc == null) {
        break missingId;
      }

      id = R.id.sectionInfo;
      LinearLayout sectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (sectionInfo == null) {
        break missingId;
      }

      id = R.id.sectionRate;
      LinearLayout sectionRate = ViewBindings.findChildViewById(rootView, id);
      if (sectionRate == null) {
        break missingId;
      }

      // Like the RecyclerView above, this Spinner is returned as found; bind gives it no adapter
      // or selection.
      id = R.id.spSize;
      Spinner spSize = ViewBindings.findChildViewById(rootView, id);
      if (spSize == null) {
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

      id = R.id.tabContentContainer;
      FrameLayout tabContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabContentContainer == null) {
        break missingId;
      }

      id = R.id.tabDesc;
      LinearLayout tabDesc = ViewBindings.findChildViewById(rootView, id);
      if (tabDesc == null) {
        break missingId;
      }

      id = R.id.tabInfo;
      LinearLayout tabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabInfo == null) {
        break missingId;
      }

      id = R.id.tabLikes;
      LinearLayout tabLikes = ViewBindings.findChildViewById(rootView, id);
      if (tabLikes == null) {
        break missingId;
      }

      id = R.id.tabRate;
      LinearLayout tabRate = ViewBindings.findChildViewById(rootView, id);
      if (tabRate == null) {
        break missingId;
      }

      id = R.id.tabReport;
      LinearLayout tabReport = ViewBindings.findChildViewById(rootView, id);
      if (tabReport == null) {
        break missingId;
      }

      id = R.id.tabRow;
      LinearLayout tabRow = ViewBindings.findChildViewById(rootView, id);
      if (tabRow == null) {
        break missingId;
      }

      id = R.id.thumbStrip;
      LinearLayout thumbStrip = ViewBindings.findChildViewById(rootView, id);
      if (thumbStrip == null) {
        break missingId;
      }

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvBrandCat;
      TextView tvBrandCat = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCat == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRatingCount;
      TextView tvRatingCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingCount == null) {
        break missingId;
      }

      id = R.id.tvRatingSummary;
      TextView tvRatingSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingSummary == null) {
        break missingId;
      }

      id = R.id.tvReviewsHeader;
      TextView tvReviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsHeader == null) {
        break missingId;
      }

      id = R.id.tvTabDesc;
      TextView tvTabDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTabDesc == null) {
        break missingId;
      }

      id = R.id.tvTabInfo;
      TextView tvTabInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTabInfo == null) {
        break missingId;
      }

      id = R.id.tvTabRate;
      TextView tvTabRate = ViewBindings.findChildViewById(rootView, id);
      if (tvTabRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYourReview;
      TextView tvYourReview = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReview == null) {
        break missingId;
      }

      // Passing this last check means every required ID was found, so the constructor below
      // receives only non-null views.
      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the only type check on the root, and it runs after all child
      // lookups, so a wrong root type is reported only when every child ID is present.
      return new ActivityProductDetailBinding((ConstraintLayout) rootView, btnAddToCart, btnBack,
          btnSubmitReview, etComment, etQty, footerNav, headerDivider, imgMain, indAccount, indAds,
          indCart, indHome, indTabDesc, indTabInfo, indTabRate, lblAccount, lblCenter, lblHome,
          lblLikes, progress, purchaseBar, rbAvg, rbInput, rvReviews, scrollArea, sectionDesc,
          sectionInfo, sectionRate, spSize, tabAccount, tabAds, tabContentContainer, tabDesc,
          tabInfo, tabLikes, tabRate, tabReport, tabRow, thumbStrip, topBar, tvBrandCat, tvDesc,
          tvLabel, tvPrice, tvRatingCount, tvRatingSummary, tvReviewsHeader, tvTabDesc, tvTabInfo,
          tvTabRate, tvTitle, tvYourReview, txtHeaderTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // the layout ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than returning null, so no caller can hold a binding
    // with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
