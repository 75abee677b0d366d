/*
 * Binds the views of the dashboard layout to typed fields, so callers reach each view without
 * their own ID lookups. Either inflate method inflates the layout resource and hands the resulting
 * root to bind. Bind looks up each child by ID in a fixed sequence and builds the nested
 * lifts-picker binding from its included root. It then passes every result, together with the root
 * cast to ConstraintLayout, to the private constructor. If any lookup returns null, bind stops at
 * that ID and throws a NullPointerException naming the resource, so no instance is ever built with
 * a missing view.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Immutable holder: every field is final and assigned once in the private constructor, and bind is
 * the only path that calls it. Callers therefore get either a fully populated instance or an
 * exception, never a partly filled one.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. Bind casts whatever view it is given to
   * ConstraintLayout, so binding a root of any other type fails with a ClassCastException before
   * the constructor runs.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names match the resource IDs bind looks up, including this capitalised one
   * (R.id.AdsBanner feeds AdsBanner), so renaming an ID in the layout means changing the field,
   * the constructor parameter and the lookup together.
   */
  @NonNull
  public final MaterialCardView AdsBanner;

  @NonNull
  public final MaterialCardView BlogBanner;

  @NonNull
  public final MaterialCardView MediaBanner;

  /**
   * Declared as a plain CardView rather than MaterialCardView; bind's lookup infers this type, so
   * a different view class under this ID in the layout would fail the implicit cast inside bind.
   */
  @NonNull
  public final CardView alertInfo;

  @NonNull
  public final MaterialButton btnEditUser;

  @NonNull
  public final MaterialButton btnLogout;

  /**
   * Despite the prefix it is typed as a TextView, matching the type bind requests for
   * R.id.btnOpenCheckin; click handling must be attached as on any TextView.
   */
  @NonNull
  public final TextView btnOpenCheckin;

  @NonNull
  public final MaterialButton btnRateApp;

  @NonNull
  public final MaterialCardView cardCart;

  @NonNull
  public final MaterialCardView cardComments;

  @NonNull
  public final MaterialCardView cardRateApp;

  @NonNull
  public final MaterialCardView cardRatings;

  @NonNull
  public final MaterialCardView cardUsed;

  @NonNull
  public final LinearLayout footerNav;

  /**
   * ShapeableImageView, not a plain ImageView, so shape-appearance APIs are available directly on
   * this field without a cast.
   */
  @NonNull
  public final ShapeableImageView imgProfile;

  @NonNull
  public final ImageView imgPromo;

  /**
   * Holds a binding object rather than a View: bind finds the include's root by
   * R.id.includeLiftsPicker and wraps it with IncludeLiftsPickerBinding.bind, so the included
   * layout's children are reached through this field.
   */
  @NonNull
  public final IncludeLiftsPickerBinding includeLiftsPicker;

  /**
   * Typed as plain View, so no subclass cast is applied when bind looks up R.id.indAccount; any
   * view class in the layout under this ID is accepted.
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
  public final MaterialCardView insBanner;

  @NonNull
  public final ImageView insPromo;

  @NonNull
  public final TextView lblAccount;

  @NonNull
  public final TextView lblCenter;

  @NonNull
  public final TextView lblHome;

  @NonNull
  public final TextView lblLikes;

  @NonNull
  public final MaterialCardView promoBanner;

  @NonNull
  public final LinearLayout promoBottomBar;

  @NonNull
  public final LinearLayout promoOverlay2;

  /**
   * A NestedScrollView; code that scrolls the dashboard programmatically works on this instance.
   */
  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout statsRow;

  /**
   * A HorizontalScrollView, separate from the vertical scroll field above, so horizontal and
   * vertical scrolling are driven through different objects.
   */
  @NonNull
  public final HorizontalScrollView statsScroll;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvAds2;

  @NonNull
  public final TextView tvAlertMsg;

  @NonNull
  public final TextView tvBlog22;

  @NonNull
  public final TextView tvMedia22;

  @NonNull
  public final TextView tvRateSubtitle;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvResortDistance;

  @NonNull
  public final TextView tvResortDistance2;

  @NonNull
  public final TextView tvResortTitle;

  @NonNull
  public final TextView tvResortTitle2;

  @NonNull
  public final TextView txtCountCart;

  @NonNull
  public final TextView txtCountComments;

  @NonNull
  public final TextView txtCountRatings;

  @NonNull
  public final TextView txtCountUsed;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView AdsBanner, @NonNull MaterialCardView BlogBanner,
      @NonNull MaterialCardView MediaBanner, @NonNull CardView alertInfo,
      @NonNull MaterialButton btnEditUser, @NonNull MaterialButton btnLogout,
      @NonNull TextView btnOpenCheckin, @NonNull MaterialButton btnRateApp,
      @NonNull MaterialCardView cardCart, @NonNull MaterialCardView cardComments,
      @NonNull MaterialCardView cardRateApp, @NonNull MaterialCardView cardRatings,
      @NonNull MaterialCardView cardUsed, @NonNull LinearLayout footerNav,
      @NonNull ShapeableImageView imgProfile, @NonNull ImageView imgPromo,
      @NonNull IncludeLiftsPickerBinding includeLiftsPicker, @NonNull View indAccount,
      @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
      @NonNull MaterialCardView insBanner, @NonNull ImageView insPromo,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull MaterialCardView promoBanner,
      @NonNull LinearLayout promoBottomBar, @NonNull LinearLayout promoOverlay2,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout statsRow,
      @NonNull HorizontalScrollView statsScroll, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull TextView tvAds2, @NonNull TextView tvAlertMsg,
      @NonNull TextView tvBlog22, @NonNull TextView tvMedia22, @NonNull TextView tvRateSubtitle,
      @NonNull TextView tvRateTitle, @NonNull TextView tvResortDistance,
      @NonNull TextView tvResortDistance2, @NonNull TextView tvResortTitle,
      @NonNull TextView tvResortTitle2, @NonNull TextView txtCountCart,
      @NonNull TextView txtCountComments, @NonNull TextView txtCountRatings,
      @NonNull TextView txtCountUsed, @NonNull TextView txtEmail, @NonNull TextView txtName,
      @NonNull TextView txtPhone) {
    // Plain field stores with no logic, so the order of assignments has no effect; it only has to
    // pair each parameter with the field of the same name.
    this.rootView = rootView;
    this.AdsBanner = AdsBanner;
    this.BlogBanner = BlogBanner;
    this.MediaBanner = MediaBanner;
    this.alertInfo = alertInfo;
    this.btnEditUser = btnEditUser;
    this.btnLogout = btnLogout;
    this.btnOpenCheckin = btnOpenCheckin;
    this.btnRateApp = btnRateApp;
    this.cardCart = cardCart;
    this.cardComments = cardComments;
    this.cardRateApp = cardRateApp;
    this.cardRatings = cardRatings;
    this.cardUsed = cardUsed;
    this.footerNav = footerNav;
    this.imgProfile = imgProfile;
    this.imgPromo = imgPromo;
    this.includeLiftsPicker = includeLiftsPicker;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.insBanner = insBanner;
    this.insPromo = insPromo;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.promoBanner = promoBanner;
    this.promoBottomBar = promoBottomBar;
    this.promoOverlay2 = promoOverlay2;
    this.scroll = scroll;
    this.statsRow = statsRow;
    this.statsScroll = statsScroll;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvAds2 = tvAds2;
    this.tvAlertMsg = tvAlertMsg;
    this.tvBlog22 = tvBlog22;
    this.tvMedia22 = tvMedia22;
    this.tvRateSubtitle = tvRateSubtitle;
    this.tvRateTitle = tvRateTitle;
    this.tvResortDistance = tvResortDistance;
    this.tvResortDistance2 = tvResortDistance2;
    this.tvResortTitle = tvResortTitle;
    this.tvResortTitle2 = tvResortTitle2;
    this.txtCountCart = txtCountCart;
    this.txtCountComments = txtCountComments;
    this.txtCountRatings = txtCountRatings;
    this.txtCountUsed = txtCountUsed;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  /**
   * Satisfies ViewBinding with the covariant ConstraintLayout type, so callers get the concrete
   * root class without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment; the root then gets no layout params
   * from a parent and is left detached for the caller to place.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, even when attaching, so the returned view is the
    // layout's own root rather than the parent; a non-null parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    // When attachToParent is true the caller must pass a non-null parent, because addView is
    // called on it directly here.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so by the time bind runs the root already sits in the
    // parent's hierarchy when one was requested.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only ones produced by inflate, and
   * performs one lookup per field in the order below.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it still holds the ID that failed and the code
    // after the block can name it.
    int id;
    // Labelled block used as an early exit: each failed lookup jumps past the return to the
    // exception code, and success returns from inside the block.
    missingId: {
      id = R.id.AdsBanner;
      // findChildViewById searches the root's descendants for the ID and returns it typed by the
      // variable it is assigned to; null means the ID is absent from this hierarchy.
      MaterialCardView AdsBanner = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in the listed order and stop at the first null, so if both AdsBanner and
      // txtPhone were missing, only AdsBanner would appear in the message.
      if (AdsBanner == null) {
        break missingId;
      }

      id = R.id.BlogBanner;
      MaterialCardView BlogBanner = ViewBindings.findChildViewById(rootView, id);
      if (BlogBanner == null) {
        break missingId;
      }

      id = R.id.MediaBanner;
      MaterialCardView MediaBanner = ViewBindings.findChildViewById(rootView, id);
      if (MediaBanner == null) {
        break missingId;
      }

      id = R.id.alertInfo;
      CardView alertInfo = ViewBindings.findChildViewById(rootView, id);
      if (alertInfo == null) {
        break missingId;
      }

      id = R.id.btnEditUser;
      MaterialButton btnEditUser = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUser == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnOpenCheckin;
      TextView btnOpenCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCheckin == null) {
        break missingId;
      }

      id = R.id.btnRateApp;
      MaterialButton btnRateApp = ViewBindings.findChildViewById(rootView, id);
      if (btnRateApp == null) {
        break missingId;
      }

      id = R.id.cardCart;
      MaterialCardView cardCart = ViewBindings.findChildViewById(rootView, id);
      if (cardCart == null) {
        break missingId;
      }

      id = R.id.cardComments;
      MaterialCardView cardComments = ViewBindings.findChildViewById(rootView, id);
      if (cardComments == null) {
        break missingId;
      }

      id = R.id.cardRateApp;
      MaterialCardView cardRateApp = ViewBindings.findChildViewById(rootView, id);
      if (cardRateApp == null) {
        break missingId;
      }

      id = R.id.cardRatings;
      MaterialCardView cardRatings = ViewBindings.findChildViewById(rootView, id);
      if (cardRatings == null) {
        break missingId;
      }

      id = R.id.cardUsed;
      MaterialCardView cardUsed = ViewBindings.findChildViewById(rootView, id);
      if (cardUsed == null) {
        break missingId;
      }

      id = R.id.footerNav;
      LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
      if (footerNav == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      ShapeableImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.imgPromo;
      ImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
      if (imgPromo == null) {
        break missingId;
      }

      id = R.id.includeLiftsPicker;
      // Only the included layout's root is located here; its inner views are resolved by the
      // nested binding on the next step.
      View includeLiftsPicker = ViewBindings.findChildViewById(rootView, id);
      if (includeLiftsPicker == null) {
        break missingId;
      }
      // Built right after the include is found and before the remaining lookups; any exception
      // raised inside IncludeLiftsPickerBinding.bind propagates from this method instead of
      // reaching the missing-ID message below.
      IncludeLiftsPickerBinding binding_includeLiftsPicker = IncludeLiftsPickerBinding.bind(includeLiftsPicker);

      id = R.id.indAccount;
      // Looked up as plain View, so this step can fail only when the ID is absent, not because of
      // the view's class.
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

      id = R.id.insBanner;
      MaterialCardView insBanner = ViewBindings.findChildViewById(rootView, id);
      if (insBanner == null) {
        break missingId;
      }

      id = R.id.insPromo;
      ImageView insPromo = ViewBindings.findChildViewById(rootView, id);
      if (insPromo == null) {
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

      id = R.id.promoBanner;
      MaterialCardView promoBanner = ViewBindings.findChildViewById(rootView, id);
      if (promoBanner == null) {
        break missingId;
      }

      id = R.id.promoBottomBar;
      LinearLayout promoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (promoBottomBar == null) {
        break missingId;
      }

      id = R.id.promoOverlay2;
      LinearLayout promoOverlay2 = ViewBindings.findChildViewById(rootView, id);
      if (promoOverlay2 == null) {
        break missingId;
      }

      id = R.id.scroll;
      // The variable type drives the inferred generic type of the lookup, so the layout must use
      // NestedScrollView or a subclass under R.id.scroll.
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.statsRow;
      LinearLayout statsRow = ViewBindings.findChildViewById(rootView, id);
      if (statsRow == null) {
        break missingId;
      }

      id = R.id.statsScroll;
      HorizontalScrollView statsScroll = ViewBindings.findChildViewById(rootView, id);
      if (statsScroll == null) {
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

      id = R.id.tvAds2;
      TextView tvAds2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAds2 == null) {
        break missingId;
      }

      id = R.id.tvAlertMsg;
      TextView tvAlertMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvAlertMsg == null) {
        break missingId;
      }

      id = R.id.tvBlog22;
      TextView tvBlog22 = ViewBindings.findChildViewById(rootView, id);
      if (tvBlog22 == null) {
        break missingId;
      }

      id = R.id.tvMedia22;
      TextView tvMedia22 = ViewBindings.findChildViewById(rootView, id);
      if (tvMedia22 == null) {
        break missingId;
      }

      id = R.id.tvRateSubtitle;
      TextView tvRateSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRateTitle;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tvResortDistance;
      TextView tvResortDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvResortDistance == null) {
        break missingId;
      }

      id = R.id.tvResortDistance2;
      TextView tvResortDistance2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResortDistance2 == null) {
        break missingId;
      }

      id = R.id.tvResortTitle;
      TextView tvResortTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvResortTitle == null) {
        break missingId;
      }

      id = R.id.tvResortTitle2;
      TextView tvResortTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvResortTitle2 == null) {
        break missingId;
      }

      id = R.id.txtCountCart;
      TextView txtCountCart = ViewBindings.findChildViewById(rootView, id);
      if (txtCountCart == null) {
        break missingId;
      }

      id = R.id.txtCountComments;
      TextView txtCountComments = ViewBindings.findChildViewById(rootView, id);
      if (txtCountComments == null) {
        break missingId;
      }

      id = R.id.txtCountRatings;
      TextView txtCountRatings = ViewBindings.findChildViewById(rootView, id);
      if (txtCountRatings == null) {
        break missingId;
      }

      id = R.id.txtCountUsed;
      TextView txtCountUsed = ViewBindings.findChildViewById(rootView, id);
      if (txtCountUsed == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root itself is cast here, which is why a
      // non-ConstraintLayout root is caught at this point rather than in the lookups.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, AdsBanner, BlogBanner,
          MediaBanner, alertInfo, btnEditUser, btnLogout, btnOpenCheckin, btnRateApp, cardCart,
          cardComments, cardRateApp, cardRatings, cardUsed, footerNav, imgProfile, imgPromo,
          binding_includeLiftsPicker, indAccount, indAds, indCart, indHome, insBanner, insPromo,
          lblAccount, lblCenter, lblHome, lblLikes, promoBanner, promoBottomBar, promoOverlay2,
          scroll, statsRow, statsScroll, tabAds, tabHome, tabLikes, tabReport, tvAds2, tvAlertMsg,
          tvBlog22, tvMedia22, tvRateSubtitle, tvRateTitle, tvResortDistance, tvResortDistance2,
          tvResortTitle, tvResortTitle2, txtCountCart, txtCountComments, txtCountRatings,
          txtCountUsed, txtEmail, txtName, txtPhone);
    }
    // getResourceName turns the failed ID into its package-qualified form; for example, a missing
    // R.id.tvAlertMsg would give a message ending in com.client.chal:id/tvAlertMsg.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate never receive a binding
    // whose fields need null checks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
