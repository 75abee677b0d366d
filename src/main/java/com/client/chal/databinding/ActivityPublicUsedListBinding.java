/*
 * Gives typed, final references to the nineteen id-matched views of the activity_public_used_list
 * layout, whose root is a LinearLayout. inflate builds the tree and hands its root to bind. bind
 * looks up each id under that root in a fixed order and builds the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityPublicUsedListBinding implements ViewBinding {
  /**
   * The root of the list layout as passed to bind. bind casts it to LinearLayout, so a root of any
   * other class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final FrameLayout contentArea;

  @NonNull
  public final LinearLayout emptyState;

  @NonNull
  public final TextInputEditText etQuery;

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
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView rvUsed;

  @NonNull
  public final LinearLayout searchPanel;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout topBar;

  @NonNull
  public final TextView tvToggleSearch;

  @NonNull
  public final TextView txtHeader;

  /**
   * Stores the checked views as given. The argument order in bind's final call must follow this
   * parameter list, because the many LinearLayout and TextView parameters would accept a swapped
   * view without error.
   */
  private ActivityPublicUsedListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull FrameLayout contentArea,
      @NonNull LinearLayout emptyState, @NonNull TextInputEditText etQuery,
      @NonNull LinearLayout footerNav, @NonNull TextView lblAccount, @NonNull TextView lblCenter,
      @NonNull TextView lblHome, @NonNull TextView lblLikes, @NonNull ProgressBar progress,
      @NonNull RecyclerView rvUsed, @NonNull LinearLayout searchPanel,
      @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabLikes, @NonNull LinearLayout topBar, @NonNull TextView tvToggleSearch,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.contentArea = contentArea;
    this.emptyState = emptyState;
    this.etQuery = etQuery;
    this.footerNav = footerNav;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.rvUsed = rvUsed;
    this.searchPanel = searchPanel;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.topBar = topBar;
    this.tvToggleSearch = tvToggleSearch;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicUsedListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are built for the root from its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicUsedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the list root, not parent, while parent
    // still shapes the root's LayoutParams. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_public_used_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same contract as the detail binding's bind: the ids are checked from btnBack through
   * txtHeader, and the first absent one ends the search.
   */
  @NonNull
  public static ActivityPublicUsedListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // A break leaves this block for the error path. The block itself ends in a return, so the code
    // after it runs only when a view is missing.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.contentArea;
      // Typed as FrameLayout, so a view with this id of another class throws ClassCastException
      // here rather than the missing-view error.
      FrameLayout contentArea = ViewBindings.findChildViewById(rootView, id);
      if (contentArea == null) {
        break missingId;
      }

      id = R.id.emptyState;
      LinearLayout emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.etQuery;
      TextInputEditText etQuery = ViewBindings.findChildViewById(rootView, id);
      if (etQuery == null) {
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

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rvUsed;
      RecyclerView rvUsed = ViewBindings.findChildViewById(rootView, id);
      if (rvUsed == null) {
        break missingId;
      }

      id = R.id.searchPanel;
      LinearLayout searchPanel = ViewBindings.findChildViewById(rootView, id);
      if (searchPanel == null) {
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

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvToggleSearch;
      TextView tvToggleSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleSearch == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // All nineteen lookups have passed by this point, and the root is cast only now.
      return new ActivityPublicUsedListBinding((LinearLayout) rootView, btnBack, contentArea,
          emptyState, etQuery, footerNav, lblAccount, lblCenter, lblHome, lblLikes, progress,
          rvUsed, searchPanel, tabAccount, tabAds, tabHome, tabLikes, topBar, tvToggleSearch,
          txtHeader);
    }
    // id is the one whose lookup just failed, e.g. com.client.chal:id/rvUsed if that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so inflate passes it on to its own caller unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
