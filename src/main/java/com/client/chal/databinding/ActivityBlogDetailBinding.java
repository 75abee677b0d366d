/*
 * Holds typed references to the views of the blog detail layout, resolved once so callers need no
 * further lookups. Either inflate overload inflates the layout and hands its root to bind, which
 * looks up each required id under the root in a fixed order. If all are found, bind passes them,
 * with the root cast to ConstraintLayout, to the private constructor. Because that constructor is
 * reached only through bind, every public field is non-null once an instance exists; a missing
 * view instead ends bind with a NullPointerException naming the id.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class ActivityBlogDetailBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the given root to ConstraintLayout, so a root of
   * another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field mirrors one id in the layout and is final, so the binding always points at
   * the views found when it was created.
   */
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final ImageView imgHeader;

  /**
   * The declared types must match the layout, because each lookup result is cast to the field's
   * type; a view of a different class under the same id makes bind throw ClassCastException.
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
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances only come from bind, which guarantees each argument was found.
   */
  private ActivityBlogDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull View dividerTop, @NonNull LinearLayout footerNav,
      @NonNull LinearLayout headerBar, @NonNull ImageView imgHeader, @NonNull View indAccount,
      @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull ProgressBar progress, @NonNull ScrollView scrollContent,
      @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull TextView tvContent, @NonNull TextView tvHeaderTitle,
      @NonNull TextView tvMeta, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dividerTop = dividerTop;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.imgHeader = imgHeader;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.scrollContent = scrollContent;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvContent = tvContent;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMeta = tvMeta;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that was inflated or passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent supplies only layout
    // parameters and bind receives the layout's own root rather than the parent; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, as a separate addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Looks up every required child; the id of the first missing one is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, so the code after the block knows which view was missing; success returns from
    // inside the block.
    missingId: {
      // Lookups run in the same order as the constructor parameters, and only the first missing id
      // is reported even when several are absent.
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

      id = R.id.imgHeader;
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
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

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvMeta;
      TextView tvMeta = ViewBindings.findChildViewById(rootView, id);
      if (tvMeta == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all 23 lookups have succeeded.
      return new ActivityBlogDetailBinding((ConstraintLayout) rootView, btnBack, dividerTop,
          footerNav, headerBar, imgHeader, indAccount, indAds, indCart, indHome, lblAccount,
          lblCenter, lblHome, lblLikes, progress, scrollContent, tabAds, tabHome, tabLikes,
          tabReport, tvContent, tvHeaderTitle, tvMeta, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view rather than a number; it throws Resources.NotFoundException if
    // the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals that the layout lacks a required view, failing at binding time rather than at a
    // later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
