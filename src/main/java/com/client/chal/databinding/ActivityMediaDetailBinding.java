/*
 * Connects the views of the activity_media_detail layout to typed fields so callers can reach them
 * without repeated lookups. A caller either calls inflate, which builds the view tree from the
 * layout and then hands its root to bind, or calls bind directly on a tree it already has. bind
 * checks each expected id in a fixed order. It either returns a fully filled binding or throws,
 * naming the first id it could not find. Instances never change, because every field is final and
 * is set once by the private constructor.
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
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Instances can only come from bind, so holding one means every view below was present when it was
 * made.
 */
public final class ActivityMediaDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree, and the view that every public field was found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Because bind returns only after every lookup succeeds, none of the public view fields is ever
   * null.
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
  public final ImageView imgCover;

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
   * An ExoPlayer PlayerView; this binding only stores the reference and attaches no player to it.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvMeta;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that the null checks in bind cannot be skipped; it only stores each argument, in
   * the order bind passes them.
   */
  private ActivityMediaDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull View dividerTop, @NonNull LinearLayout footerNav,
      @NonNull LinearLayout headerBar, @NonNull ImageView imgCover, @NonNull View indAccount,
      @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull PlayerView playerView, @NonNull ProgressBar progress,
      @NonNull ScrollView scrollContent, @NonNull LinearLayout tabAccount,
      @NonNull LinearLayout tabAds, @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabReport,
      @NonNull TextView tvDesc, @NonNull TextView tvHeaderTitle, @NonNull TextView tvMeta,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dividerTop = dividerTop;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.imgCover = imgCover;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.playerView = playerView;
    this.progress = progress;
    this.scrollContent = scrollContent;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvDesc = tvDesc;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvMeta = tvMeta;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the exact root passed to bind, with no lookup of its own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent even when attachToParent is false still lets the inflater build layout params
   * for the root from the parent's type.
   */
  @NonNull
  public static ActivityMediaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only in the step below, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_media_detail, parent, false);
    // If attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Resolves every required id under rootView; on the first absent id it throws instead of
   * returning a partial binding.
   */
  @NonNull
  public static ActivityMediaDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break out of this labelled block skips the return and lands on the throw below, with id
    // still holding the id that failed.
    missingId: {
      // id is set before each lookup so that, at the throw, it names the view whose lookup just
      // returned null.
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      // Checks run in field order and stop at the first miss; if both dividerTop and tvTitle were
      // absent, only dividerTop would be reported.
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

      id = R.id.imgCover;
      ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
      if (imgCover == null) {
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

      id = R.id.playerView;
      // A view with this id but of another type is not treated as missing: the implicit cast on
      // assignment throws ClassCastException before the null check.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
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

      id = R.id.tabReport;
      LinearLayout tabReport = ViewBindings.findChildViewById(rootView, id);
      if (tabReport == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // Last lookup; getting past it means every required view was found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here even after all lookups pass.
      return new ActivityMediaDetailBinding((ConstraintLayout) rootView, btnBack, dividerTop,
          footerNav, headerBar, imgCover, indAccount, indAds, indCart, indHome, lblAccount,
          lblCenter, lblHome, lblLikes, playerView, progress, scrollContent, tabAccount, tabAds,
          tabLikes, tabReport, tvDesc, tvHeaderTitle, tvMeta, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so callers never see a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
