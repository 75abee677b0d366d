/*
 * Gives typed access to the views of the cart layout: buttons, price and discount rows, the
 * empty-state text, the item RecyclerView and the footer tabs. inflate builds the tree from
 * R.layout.activity_cart and hands its root to bind. bind can also wrap a tree inflated elsewhere.
 * bind looks up all twenty-five children in a fixed order and creates the instance only when every
 * one is present; otherwise it throws naming the first absent id. Fields are final and never null
 * on a constructed binding, and nothing else is stored, so the binding is usable as soon as a
 * factory method returns.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Built only by bind through the private constructor. Its fields refer to the live views in the
 * inflated tree, so changes made through them show in the tree under getRoot().
 */
public final class ActivityCartBinding implements ViewBinding {
  /**
   * The root is exposed as a FrameLayout; bind's cast makes any other root class fail with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final Button btnRefresh;

  /**
   * Bound as TextView, so the layout entry for this id may be a TextView or any subclass of it,
   * such as Button.
   */
  @NonNull
  public final TextView btnToggleDetails;

  @NonNull
  public final LinearLayout discountBar;

  @NonNull
  public final LinearLayout finalPayBar;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final TextView lblAccount;

  @NonNull
  public final TextView lblCenter;

  @NonNull
  public final TextView lblHome;

  @NonNull
  public final TextView lblLikes;

  @NonNull
  public final LinearLayout priceDetailsContainer;

  @NonNull
  public final ProgressBar progress;

  /**
   * The lookup assigns to the androidx RecyclerView type, so the layout must use that class or a
   * subclass under this id.
   */
  @NonNull
  public final RecyclerView rvCart;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final TextView tvDiscountAmount;

  @NonNull
  public final TextView tvDiscountHint;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFinalPay;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvSubtotalHint;

  /**
   * Copies the references without checks; bind is the only caller and guarantees each argument was
   * found.
   */
  private ActivityCartBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull Button btnCheckout, @NonNull Button btnContinue, @NonNull Button btnRefresh,
      @NonNull TextView btnToggleDetails, @NonNull LinearLayout discountBar,
      @NonNull LinearLayout finalPayBar, @NonNull LinearLayout footerNav,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull LinearLayout priceDetailsContainer,
      @NonNull ProgressBar progress, @NonNull RecyclerView rvCart, @NonNull LinearLayout tabAccount,
      @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull TextView tvDiscountAmount, @NonNull TextView tvDiscountHint,
      @NonNull TextView tvEmpty, @NonNull TextView tvFinalPay, @NonNull TextView tvSubtotal,
      @NonNull TextView tvSubtotalHint) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnCheckout = btnCheckout;
    this.btnContinue = btnContinue;
    this.btnRefresh = btnRefresh;
    this.btnToggleDetails = btnToggleDetails;
    this.discountBar = discountBar;
    this.finalPayBar = finalPayBar;
    this.footerNav = footerNav;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.priceDetailsContainer = priceDetailsContainer;
    this.progress = progress;
    this.rvCart = rvCart;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tvDiscountAmount = tvDiscountAmount;
    this.tvDiscountHint = tvDiscountHint;
    this.tvEmpty = tvEmpty;
    this.tvFinalPay = tvFinalPay;
    this.tvSubtotal = tvSubtotal;
    this.tvSubtotalHint = tvSubtotalHint;
  }

  /**
   * Returns the root narrowed from View to FrameLayout, matching the cast done in bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment; the caller must add
   * getRoot() to a window or container.
   */
  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attachment happens below so the
    // returned view is always the layout root.
    View root = inflater.inflate(R.layout.activity_cart, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers passing true must
    // supply a container.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is used here as well, so inflated and externally supplied trees get the same
    // required-view checks.
    return bind(root);
  }

  /**
   * Expects a FrameLayout root with all twenty-five child ids beneath it. A child whose class does
   * not match its field type fails with a ClassCastException at the typed assignment, not with the
   * missing-view error.
   */
  @NonNull
  public static ActivityCartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the first missing view.
    int id;
    // A break jumps past the return straight to the throw with id left at the failing lookup.
    // Example: if tvEmpty is absent but tvFinalPay exists, every lookup up to tvDiscountHint
    // succeeds, tvEmpty breaks out, the message names tvEmpty, and the later views are never
    // searched.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnToggleDetails;
      TextView btnToggleDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleDetails == null) {
        break missingId;
      }

      id = R.id.discountBar;
      LinearLayout discountBar = ViewBindings.findChildViewById(rootView, id);
      if (discountBar == null) {
        break missingId;
      }

      id = R.id.finalPayBar;
      LinearLayout finalPayBar = ViewBindings.findChildViewById(rootView, id);
      if (finalPayBar == null) {
        break missingId;
      }

      id = R.id.footerNav;
      LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
      if (footerNav == null) {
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

      id = R.id.priceDetailsContainer;
      LinearLayout priceDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailsContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvCart;
      RecyclerView rvCart = ViewBindings.findChildViewById(rootView, id);
      if (rvCart == null) {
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

      id = R.id.tvDiscountAmount;
      TextView tvDiscountAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmount == null) {
        break missingId;
      }

      id = R.id.tvDiscountHint;
      TextView tvDiscountHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountHint == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvFinalPay;
      TextView tvFinalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPay == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvSubtotalHint;
      TextView tvSubtotalHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotalHint == null) {
        break missingId;
      }

      // The root cast comes after every child is found, so any missing id is reported ahead of a
      // wrong root type.
      return new ActivityCartBinding((FrameLayout) rootView, btnBack, btnCheckout, btnContinue,
          btnRefresh, btnToggleDetails, discountBar, finalPayBar, footerNav, lblAccount, lblCenter,
          lblHome, lblLikes, priceDetailsContainer, progress, rvCart, tabAccount, tabAds, tabHome,
          tabLikes, tvDiscountAmount, tvDiscountHint, tvEmpty, tvFinalPay, tvSubtotal,
          tvSubtotalHint);
    }
    // Converts the failing int id into its readable resource name for the message; an id unknown
    // to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces as a NullPointerException and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
