/*
 * Binds the layout R.layout.activity_service_detail_multi, whose root is a RelativeLayout, to
 * thirty typed view references. inflate builds the tree and passes its root to bind. bind finds
 * each child by id in a fixed order and only then calls the private constructor, so a caller gets
 * either a fully populated binding or a NullPointerException naming the first absent id. The
 * header, footer tabs, nested scroll area, criteria container and comment list are all exposed as
 * plain references. This class attaches no listeners, adapters or data to any of them.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Every field is final and set once by the private constructor, so the binding cannot be pointed
 * at a different tree after bind returns.
 */
public final class ActivityServiceDetailMultiBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and scrolling comes from the separate scrollContent view below
   * it, not from the root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final Button btnSubmit;

  /**
   * This class adds no children to criteriaContainer; it only hands out the reference.
   */
  @NonNull
  public final LinearLayout criteriaContainer;

  /**
   * Declared as the Material TextInputEditText, so the view with this id must be that class or a
   * subclass. A plain EditText here would make bind fail with ClassCastException at the lookup.
   */
  @NonNull
  public final TextInputEditText etComment;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * Held as a plain View, so a view of any type with this id satisfies the binding.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView img;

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
  public final RatingBar rbOverallDisplay;

  /**
   * The comment list is bound without an adapter, and this class sets none.
   */
  @NonNull
  public final RecyclerView rvComments;

  /**
   * This ScrollView is nested inside the RelativeLayout root and is a different object from the
   * one getRoot returns.
   */
  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final LinearLayout submitBar;

  /**
   * tabAds, tabHome, tabLikes and tabReport are LinearLayout containers, and no click handling is
   * set on them here.
   */
  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvOverall;

  @NonNull
  public final TextView tvOverallCnt;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ActivityServiceDetailMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull Button btnReport, @NonNull Button btnSubmit,
      @NonNull LinearLayout criteriaContainer, @NonNull TextInputEditText etComment,
      @NonNull LinearLayout footerNav, @NonNull LinearLayout headerBar, @NonNull View headerDivider,
      @NonNull TextView headerTitle, @NonNull ImageView img, @NonNull TextView lblAccount,
      @NonNull TextView lblCenter, @NonNull TextView lblHome, @NonNull TextView lblLikes,
      @NonNull ProgressBar progress, @NonNull RatingBar rbOverallDisplay,
      @NonNull RecyclerView rvComments, @NonNull ScrollView scrollContent,
      @NonNull LinearLayout submitBar, @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabReport, @NonNull TextView tvDesc,
      @NonNull TextView tvEmail, @NonNull TextView tvOverall, @NonNull TextView tvOverallCnt,
      @NonNull TextView tvPhone, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnReport = btnReport;
    this.btnSubmit = btnSubmit;
    this.criteriaContainer = criteriaContainer;
    this.etComment = etComment;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.headerDivider = headerDivider;
    this.headerTitle = headerTitle;
    this.img = img;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.rbOverallDisplay = rbOverallDisplay;
    this.rvComments = rvComments;
    this.scrollContent = scrollContent;
    this.submitBar = submitBar;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvDesc = tvDesc;
    this.tvEmail = tvEmail;
    this.tvOverall = tvOverall;
    this.tvOverallCnt = tvOverallCnt;
    this.tvPhone = tvPhone;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use RelativeLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceDetailMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceDetailMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns this layout's root rather than the parent,
    // while still building layout params for a parent when one is given. Attaching by hand
    // afterwards keeps bind searching the right tree.
    View root = inflater.inflate(R.layout.activity_service_detail_multi, parent, false);
    // A true attachToParent needs a non-null parent; with null, addView is called on nothing and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of activity_service_detail_multi, with all thirty ids
   * present somewhere below it.
   */
  @NonNull
  public static ActivityServiceDetailMultiBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step records its id, looks it up and breaks out on null. Leaving this block without
    // returning therefore means id holds the first missing view in lookup order. Example: a layout
    // lacking both tabHome and tvTitle fails at tabHome, the earlier of the two, and tvTitle is
    // never searched.
    missingId: {
      id = R.id.btnBack;
      // The lookup result is cast to the local variable's type. A view with this id but a
      // different widget class therefore fails here with ClassCastException instead of returning
      // null.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.criteriaContainer;
      LinearLayout criteriaContainer = ViewBindings.findChildViewById(rootView, id);
      if (criteriaContainer == null) {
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

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.rbOverallDisplay;
      RatingBar rbOverallDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rbOverallDisplay == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.submitBar;
      LinearLayout submitBar = ViewBindings.findChildViewById(rootView, id);
      if (submitBar == null) {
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

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvOverall;
      TextView tvOverall = ViewBindings.findChildViewById(rootView, id);
      if (tvOverall == null) {
        break missingId;
      }

      id = R.id.tvOverallCnt;
      TextView tvOverallCnt = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallCnt == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all thirty views were found. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityServiceDetailMultiBinding((RelativeLayout) rootView, btnBack, btnReport,
          btnSubmit, criteriaContainer, etComment, footerNav, headerBar, headerDivider, headerTitle,
          img, lblAccount, lblCenter, lblHome, lblLikes, progress, rbOverallDisplay, rvComments,
          scrollContent, submitBar, tabAds, tabHome, tabLikes, tabReport, tvDesc, tvEmail,
          tvOverall, tvOverallCnt, tvPhone, tvSubtitle, tvTitle);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
