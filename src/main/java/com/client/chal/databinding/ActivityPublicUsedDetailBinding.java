/*
 * Holds typed references to the views of the activity_public_used_detail layout that carry the ids
 * looked up here, with a ConstraintLayout as the root. Callers either use inflate to build the
 * layout or pass an existing root to bind, and both paths end in bind. bind looks up each id under
 * the root in a fixed order and calls the private constructor only after every lookup succeeds. If
 * any id is not found, no binding is returned and bind throws a NullPointerException naming that
 * id. The fields are final, so a binding always refers to the views of the one tree it was built
 * from.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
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
 * Implements ViewBinding so code that handles bindings generically can reach the root through
 * getRoot. The view fields are public and final, and none is null, because the constructor is
 * private and bind passes it only views it has already checked.
 */
public final class ActivityPublicUsedDetailBinding implements ViewBinding {
  /**
   * Private because getRoot exposes it. It is the view passed to bind itself, cast to
   * ConstraintLayout, not a child found by id like the other fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  /**
   * Declared as MaterialButton, so the view with this id must be that class or a subclass.
   * Otherwise the typed assignment in bind throws ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final MaterialButton btnSubmitReview;

  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final LinearLayout footerNav;

  /**
   * Typed as plain View, like the four ind fields, so a view of any class with this id satisfies
   * bind. Callers get no widget-specific methods on it without a cast.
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
  public final RatingBar rbAvg;

  @NonNull
  public final RatingBar rbInput;

  @NonNull
  public final RecyclerView rvReviews;

  @NonNull
  public final NestedScrollView scrollArea;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final LinearLayout thumbStrip;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandCat;

  @NonNull
  public final TextView tvCat;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDescLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRatingCount;

  @NonNull
  public final TextView tvRatingSummary;

  @NonNull
  public final TextView tvReviewHint;

  @NonNull
  public final TextView tvReviewsHeader;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYourReview;

  @NonNull
  public final TextView txtHeaderTitle;

  /**
   * Only stores references and checks nothing itself; it relies on bind having rejected null
   * views, which is why it is private. The argument order in bind's final call must match this
   * parameter list, because many parameters share a type and a swapped view would still compile.
   */
  private ActivityPublicUsedDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnSubmitReview,
      @NonNull TextInputEditText etComment, @NonNull LinearLayout footerNav,
      @NonNull View headerDivider, @NonNull ImageView imgMain, @NonNull View indAccount,
      @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull ProgressBar progress, @NonNull RatingBar rbAvg,
      @NonNull RatingBar rbInput, @NonNull RecyclerView rvReviews,
      @NonNull NestedScrollView scrollArea, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull LinearLayout thumbStrip, @NonNull LinearLayout topBar,
      @NonNull TextView tvBrand, @NonNull TextView tvBrandCat, @NonNull TextView tvCat,
      @NonNull TextView tvCity, @NonNull TextView tvColor, @NonNull TextView tvContact,
      @NonNull TextView tvContactLabel, @NonNull TextView tvDesc, @NonNull TextView tvDescLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvRatingCount, @NonNull TextView tvRatingSummary,
      @NonNull TextView tvReviewHint, @NonNull TextView tvReviewsHeader, @NonNull TextView tvSize,
      @NonNull TextView tvTitle, @NonNull TextView tvYear, @NonNull TextView tvYourReview,
      @NonNull TextView txtHeaderTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmitReview = btnSubmitReview;
    this.etComment = etComment;
    this.footerNav = footerNav;
    this.headerDivider = headerDivider;
    this.imgMain = imgMain;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.rbAvg = rbAvg;
    this.rbInput = rbInput;
    this.rvReviews = rvReviews;
    this.scrollArea = scrollArea;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.thumbStrip = thumbStrip;
    this.topBar = topBar;
    this.tvBrand = tvBrand;
    this.tvBrandCat = tvBrandCat;
    this.tvCat = tvCat;
    this.tvCity = tvCity;
    this.tvColor = tvColor;
    this.tvContact = tvContact;
    this.tvContactLabel = tvContactLabel;
    this.tvDesc = tvDesc;
    this.tvDescLabel = tvDescLabel;
    this.tvPrice = tvPrice;
    this.tvRatingCount = tvRatingCount;
    this.tvRatingSummary = tvRatingSummary;
    this.tvReviewHint = tvReviewHint;
    this.tvReviewsHeader = tvReviewsHeader;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
    this.tvYear = tvYear;
    this.tvYourReview = tvYourReview;
    this.txtHeaderTitle = txtHeaderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root's layout attributes produce no parent
   * LayoutParams. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityPublicUsedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or addView throws
   * NullPointerException after the layout has been inflated.
   */
  @NonNull
  public static ActivityPublicUsedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted. parent still supplies LayoutParams
    // for the root, but the call returns the inflated root rather than parent, and that root is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_public_used_detail, parent, false);
    if (attachToParent) {
      // Added only after inflation, so root is still the view bound below; if bind then throws,
      // root stays in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree carries all the required ids. The ids are checked in a fixed
   * order, so when several are missing the error names the first one reached, e.g. btnBack before
   * btnSubmitReview. Each lookup starts again from rootView.
   */
  @NonNull
  public static ActivityPublicUsedDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // Every break jumps out of this block to the error path below. The block ends in a return, so
    // the code after it runs only when a view is missing.
    missingId: {
      id = R.id.btnBack;
      // findChildViewById returns null when no view under rootView has the id. Its generic result
      // is cast to ImageButton at this assignment.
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

      // rbAvg and rbInput share the RatingBar type and are found by separate ids, so if the layout
      // swapped the two ids bind would still succeed.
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

      id = R.id.tvBrand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tvBrandCat;
      TextView tvBrandCat = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandCat == null) {
        break missingId;
      }

      id = R.id.tvCat;
      TextView tvCat = ViewBindings.findChildViewById(rootView, id);
      if (tvCat == null) {
        break missingId;
      }

      id = R.id.tvCity;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvColor;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvContactLabel;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvDescLabel;
      TextView tvDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDescLabel == null) {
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

      id = R.id.tvReviewHint;
      TextView tvReviewHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewHint == null) {
        break missingId;
      }

      id = R.id.tvReviewsHeader;
      TextView tvReviewsHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsHeader == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYourReview;
      TextView tvYourReview = ViewBindings.findChildViewById(rootView, id);
      if (tvYourReview == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle;
      TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle == null) {
        break missingId;
      }

      // Reached only after every lookup has passed. rootView is first cast here, so a root that is
      // not a ConstraintLayout throws ClassCastException even though all child ids were found.
      return new ActivityPublicUsedDetailBinding((ConstraintLayout) rootView, btnBack,
          btnSubmitReview, etComment, footerNav, headerDivider, imgMain, indAccount, indAds,
          indCart, indHome, lblAccount, lblCenter, lblHome, lblLikes, progress, rbAvg, rbInput,
          rvReviews, scrollArea, tabAds, tabHome, tabLikes, tabReport, thumbStrip, topBar, tvBrand,
          tvBrandCat, tvCat, tvCity, tvColor, tvContact, tvContactLabel, tvDesc, tvDescLabel,
          tvPrice, tvRatingCount, tvRatingSummary, tvReviewHint, tvReviewsHeader, tvSize, tvTitle,
          tvYear, tvYourReview, txtHeaderTitle);
    }
    // id still holds the value set just before the failed lookup, so this names exactly that view.
    // getResourceName gives the package:type/entry form, e.g. com.client.chal:id/rbAvg if rbAvg
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind's nor inflate's callers are forced to handle it. The
    // message is "Missing required view with ID: " followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
