/*
 * Holds typed references to the root ConstraintLayout and thirty-four required child views of the
 * activity_report_submit_grid layout, among them a RecyclerView, three Spinner fields and four
 * view fields typed only as View. Each inflate overload inflates the layout and passes its root to
 * bind. bind, the only caller of the private constructor, looks each child up by ID in a fixed
 * order and throws a NullPointerException naming the first one it cannot find. As a result every
 * field of a returned binding is non-null, and the layout must contain all thirty-four IDs for
 * binding to succeed.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Final with a private constructor, so instances come only from bind; implementing ViewBinding
 * lets generic code reach the root through getRoot().
 */
public final class ActivityReportSubmitGridBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, cast to ConstraintLayout in bind and exposed only through
   * getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnClearAll;

  @NonNull
  public final Button btnPickMedia;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final LinearLayout dateSpinnerRow;

  /**
   * Typed as View, so whatever class sits at this ID is accepted as long as it exists.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * The four fields starting here are plain View references, so bind never fails on their class,
   * only on their absence.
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

  /**
   * bind only finds this RecyclerView; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * The three Spinner fields are required like the rest; bind checks only that they exist, not
   * what they hold.
   */
  @NonNull
  public final Spinner spDay;

  @NonNull
  public final Spinner spMonth;

  @NonNull
  public final Spinner spYear;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvPicked;

  @NonNull
  public final TextView tvReportInfo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores already-resolved views with no checks. Many parameters share a type (LinearLayout,
   * TextView, View, Spinner), so swapping two in the call at the end of bind would compile
   * silently and misassign fields.
   */
  private ActivityReportSubmitGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull ImageButton btnBack, @NonNull Button btnCancel,
      @NonNull Button btnClearAll, @NonNull Button btnPickMedia, @NonNull Button btnSubmit,
      @NonNull LinearLayout contentPanel, @NonNull LinearLayout dateSpinnerRow,
      @NonNull View dividerTop, @NonNull EditText etContent, @NonNull LinearLayout footerNav,
      @NonNull LinearLayout headerBar, @NonNull View indAccount, @NonNull View indAds,
      @NonNull View indCart, @NonNull View indHome, @NonNull TextView lblAccount,
      @NonNull TextView lblCenter, @NonNull TextView lblHome, @NonNull TextView lblLikes,
      @NonNull ProgressBar progress, @NonNull RecyclerView rv, @NonNull Spinner spDay,
      @NonNull Spinner spMonth, @NonNull Spinner spYear, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull TextView tvContentLabel,
      @NonNull TextView tvDateLabel, @NonNull TextView tvPicked, @NonNull TextView tvReportInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnClearAll = btnClearAll;
    this.btnPickMedia = btnPickMedia;
    this.btnSubmit = btnSubmit;
    this.contentPanel = contentPanel;
    this.dateSpinnerRow = dateSpinnerRow;
    this.dividerTop = dividerTop;
    this.etContent = etContent;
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
    this.progress = progress;
    this.rv = rv;
    this.spDay = spDay;
    this.spMonth = spMonth;
    this.spYear = spYear;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvContentLabel = tvContentLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvPicked = tvPicked;
    this.tvReportInfo = tvReportInfo;
    this.tvTitle = tvTitle;
  }

  /**
   * Covariant override: returns ConstraintLayout instead of View, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the caller places getRoot() in a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityReportSubmitGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportSubmitGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned View is the layout root, not parent; a
    // given parent only supplies LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_report_submit_grid, parent, false);
    // Manual attach after inflating; attachToParent true needs a non-null parent, since addView is
    // invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the view may already be a child of parent by this point.
    return bind(root);
  }

  /**
   * Builds the binding from an already inflated view; rootView must be a ConstraintLayout for the
   * final cast, which runs only after all thirty-four lookups pass.
   */
  @NonNull
  public static ActivityReportSubmitGridBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id set to the lookup that failed; completing the block ends
    // in the return, so the code after it runs only on failure.
    missingId: {
      id = R.id.actionBar;
      // The generic result is cast to LinearLayout on assignment, so a view of a different class
      // at this ID throws ClassCastException rather than reaching the missing-ID path.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnClearAll;
      Button btnClearAll = ViewBindings.findChildViewById(rootView, id);
      if (btnClearAll == null) {
        break missingId;
      }

      id = R.id.btnPickMedia;
      Button btnPickMedia = ViewBindings.findChildViewById(rootView, id);
      if (btnPickMedia == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.dateSpinnerRow;
      LinearLayout dateSpinnerRow = ViewBindings.findChildViewById(rootView, id);
      if (dateSpinnerRow == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.etContent;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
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

      id = R.id.spDay;
      Spinner spDay = ViewBindings.findChildViewById(rootView, id);
      if (spDay == null) {
        break missingId;
      }

      // Example: if spMonth is absent, id becomes R.id.spMonth, the break skips spYear and
      // everything after it, spDay found just before is discarded, and the message names spMonth's
      // resource.
      id = R.id.spMonth;
      Spinner spMonth = ViewBindings.findChildViewById(rootView, id);
      if (spMonth == null) {
        break missingId;
      }

      id = R.id.spYear;
      Spinner spYear = ViewBindings.findChildViewById(rootView, id);
      if (spYear == null) {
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

      id = R.id.tvContentLabel;
      TextView tvContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContentLabel == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      id = R.id.tvPicked;
      TextView tvPicked = ViewBindings.findChildViewById(rootView, id);
      if (tvPicked == null) {
        break missingId;
      }

      id = R.id.tvReportInfo;
      TextView tvReportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportInfo == null) {
        break missingId;
      }

      // Final lookup; passing it is the only way to reach the constructor call.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast here is where a root
      // of the wrong class fails.
      return new ActivityReportSubmitGridBinding((ConstraintLayout) rootView, actionBar, btnBack,
          btnCancel, btnClearAll, btnPickMedia, btnSubmit, contentPanel, dateSpinnerRow, dividerTop,
          etContent, footerNav, headerBar, indAccount, indAds, indCart, indHome, lblAccount,
          lblCenter, lblHome, lblLikes, progress, rv, spDay, spMonth, spYear, tabAds, tabHome,
          tabLikes, tabReport, tvContentLabel, tvDateLabel, tvPicked, tvReportInfo, tvTitle);
    }
    // id holds the first ID whose lookup returned null, and getResourceName converts it to the
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no partly bound instance ever reaches a caller of bind
    // or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
