/*
 * Binds the views of one inflated layout to typed, public final fields so callers can reach them
 * without their own id lookups. Each inflate overload inflates the layout and hands its root to
 * bind. bind looks up every required id in a fixed order and, if all are present, builds the
 * object through the private constructor. If any view is missing, bind throws a
 * NullPointerException naming the first missing id. After construction nothing is reassigned, so
 * the same view references stay valid for the life of the instance.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Instances exist only through bind, so every field is guaranteed non-null and of the class bind
 * looked it up as.
 */
public final class ActivityUsedFormBinding implements ViewBinding {
  /**
   * Kept as ConstraintLayout because bind casts the root to that class. It is private and exposed
   * only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final CheckBox cbReceipt;

  @NonNull
  public final ChipGroup cgLevel;

  @NonNull
  public final ChipGroup cgType;

  @NonNull
  public final TextInputEditText etBrand;

  @NonNull
  public final TextInputEditText etCity;

  /**
   * Typed as plain EditText, unlike the TextInputEditText fields. bind assigns the looked-up view
   * to a local of this type, so a layout element of an unrelated class fails there with a
   * ClassCastException.
   */
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etColor;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final TextInputEditText etDescription;

  @NonNull
  public final TextInputEditText etInstagram;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final TextInputEditText etPrice;

  @NonNull
  public final EditText etReceipt;

  @NonNull
  public final TextInputEditText etSize;

  @NonNull
  public final EditText etStatus;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputEditText etWhatsapp;

  @NonNull
  public final TextInputEditText etYear;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final NestedScrollView formScroll;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * Typed as plain View, so any view class in the layout satisfies this binding and it exposes no
   * subclass methods.
   */
  @NonNull
  public final View headerDivider;

  /**
   * Like the other ind fields, only the View API is available here; callers can change visibility
   * or background but nothing specific to a subclass.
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
  public final TextView lblLevel;

  @NonNull
  public final TextView lblLikes;

  @NonNull
  public final TextView lblType;

  /**
   * Part of the required set like every other field, so a layout without this id cannot be bound
   * at all.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Both spinners are looked up as Spinner, so any Spinner subclass in the layout binds, but the
   * field still exposes only the Spinner API.
   */
  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spSubCategory;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * Private, so the only caller is bind, which passes views it has already checked for null. The
   * parameter order must match the argument order at the construction site in bind.
   */
  private ActivityUsedFormBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnCancel,
      @NonNull MaterialButton btnSubmit, @NonNull CheckBox cbReceipt, @NonNull ChipGroup cgLevel,
      @NonNull ChipGroup cgType, @NonNull TextInputEditText etBrand,
      @NonNull TextInputEditText etCity, @NonNull EditText etCode, @NonNull EditText etColor,
      @NonNull EditText etComment, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etInstagram, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull EditText etPin,
      @NonNull TextInputEditText etPrice, @NonNull EditText etReceipt,
      @NonNull TextInputEditText etSize, @NonNull EditText etStatus,
      @NonNull TextInputEditText etTitle, @NonNull TextInputEditText etWhatsapp,
      @NonNull TextInputEditText etYear, @NonNull LinearLayout footerNav,
      @NonNull NestedScrollView formScroll, @NonNull LinearLayout headerBar,
      @NonNull View headerDivider, @NonNull View indAccount, @NonNull View indAds,
      @NonNull View indCart, @NonNull View indHome, @NonNull TextView lblAccount,
      @NonNull TextView lblCenter, @NonNull TextView lblHome, @NonNull TextView lblLevel,
      @NonNull TextView lblLikes, @NonNull TextView lblType, @NonNull ProgressBar progress,
      @NonNull Spinner spCategory, @NonNull Spinner spSubCategory, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull TextView tvHeaderTitle) {
    // Each final field is assigned exactly once here. That is why the public fields can be exposed
    // directly without getters.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.cbReceipt = cbReceipt;
    this.cgLevel = cgLevel;
    this.cgType = cgType;
    this.etBrand = etBrand;
    this.etCity = etCity;
    this.etCode = etCode;
    this.etColor = etColor;
    this.etComment = etComment;
    this.etDescription = etDescription;
    this.etInstagram = etInstagram;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etPin = etPin;
    this.etPrice = etPrice;
    this.etReceipt = etReceipt;
    this.etSize = etSize;
    this.etStatus = etStatus;
    this.etTitle = etTitle;
    this.etWhatsapp = etWhatsapp;
    this.etYear = etYear;
    this.footerNav = footerNav;
    this.formScroll = formScroll;
    this.headerBar = headerBar;
    this.headerDivider = headerDivider;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLevel = lblLevel;
    this.lblLikes = lblLikes;
    this.lblType = lblType;
    this.progress = progress;
    this.spCategory = spCategory;
    this.spSubCategory = spSubCategory;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvHeaderTitle = tvHeaderTitle;
  }

  /**
   * Returns the same object bind received, already cast to ConstraintLayout, as the ViewBinding
   * contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater does not resolve the root's layout attributes against
   * any container. The caller must attach the returned root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityUsedFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise the addView call below throws
   * a NullPointerException.
   */
  @NonNull
  public static ActivityUsedFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment so that the inflater returns the layout's own root rather
    // than the parent. Even so, a non-null parent still supplies the layout params for that root.
    View root = inflater.inflate(R.layout.activity_used_form, parent, false);
    // Attaching separately keeps root pointing at the inflated layout. bind needs that root, not
    // the parent, to find the layout's views.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from here as the exception thrown by bind, after the root may
    // already have been added to parent.
    return bind(root);
  }

  /**
   * rootView must contain every required id below it and must itself be a ConstraintLayout. A
   * failure in the lookups throws a NullPointerException, while a root of another class fails at
   * the cast with a ClassCastException.
   */
  @NonNull
  public static ActivityUsedFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block lets each failed lookup exit with a single break. Control then falls through
    // to the lines after the block, with id still holding the id of the view that was not found.
    missingId: {
      // The lookup order decides which id is reported when several are missing. If both btnBack
      // and etCity were absent, the break at btnBack ends the search, and only btnBack is named.
      id = R.id.actionBar;
      // The generic return type is cast to the local's declared type at this assignment. A view of
      // the wrong class therefore fails here rather than later in caller code.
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
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cbReceipt;
      CheckBox cbReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cbReceipt == null) {
        break missingId;
      }

      id = R.id.cgLevel;
      ChipGroup cgLevel = ViewBindings.findChildViewById(rootView, id);
      if (cgLevel == null) {
        break missingId;
      }

      id = R.id.cgType;
      ChipGroup cgType = ViewBindings.findChildViewById(rootView, id);
      if (cgType == null) {
        break missingId;
      }

      id = R.id.etBrand;
      TextInputEditText etBrand = ViewBindings.findChildViewById(rootView, id);
      if (etBrand == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      // Looked up as EditText, matching the field type. A TextInputEditText in the layout would
      // also pass, since it is an EditText subclass.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etColor;
      EditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.etDescription;
      TextInputEditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etInstagram;
      TextInputEditText etInstagram = ViewBindings.findChildViewById(rootView, id);
      if (etInstagram == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.etPrice;
      TextInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.etReceipt;
      EditText etReceipt = ViewBindings.findChildViewById(rootView, id);
      if (etReceipt == null) {
        break missingId;
      }

      id = R.id.etSize;
      TextInputEditText etSize = ViewBindings.findChildViewById(rootView, id);
      if (etSize == null) {
        break missingId;
      }

      id = R.id.etStatus;
      EditText etStatus = ViewBindings.findChildViewById(rootView, id);
      if (etStatus == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextInputEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etWhatsapp;
      TextInputEditText etWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.etYear;
      TextInputEditText etYear = ViewBindings.findChildViewById(rootView, id);
      if (etYear == null) {
        break missingId;
      }

      id = R.id.footerNav;
      LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
      if (footerNav == null) {
        break missingId;
      }

      // The scroll container is fetched like any other id. The views listed after it are still
      // found, because the lookup searches the root's descendants rather than only its direct
      // children.
      id = R.id.formScroll;
      NestedScrollView formScroll = ViewBindings.findChildViewById(rootView, id);
      if (formScroll == null) {
        break missingId;
      }

      id = R.id.headerBar;
      LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }

      // Looked up as View, so this step can fail only on absence, never on the view's class.
      id = R.id.headerDivider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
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

      id = R.id.lblLevel;
      TextView lblLevel = ViewBindings.findChildViewById(rootView, id);
      if (lblLevel == null) {
        break missingId;
      }

      id = R.id.lblLikes;
      TextView lblLikes = ViewBindings.findChildViewById(rootView, id);
      if (lblLikes == null) {
        break missingId;
      }

      id = R.id.lblType;
      TextView lblType = ViewBindings.findChildViewById(rootView, id);
      if (lblType == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The category and sub-category spinners are checked in sequence, so if both are missing,
      // only spCategory is reported.
      id = R.id.spCategory;
      Spinner spCategory = ViewBindings.findChildViewById(rootView, id);
      if (spCategory == null) {
        break missingId;
      }

      id = R.id.spSubCategory;
      Spinner spSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (spSubCategory == null) {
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

      // Last lookup; reaching the return below means all the required views were found.
      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // The cast is unchecked until runtime. A root of any class other than ConstraintLayout
      // throws a ClassCastException here, after all the lookups have already succeeded.
      return new ActivityUsedFormBinding((ConstraintLayout) rootView, actionBar, btnBack,
          btnCancel, btnSubmit, cbReceipt, cgLevel, cgType, etBrand, etCity, etCode, etColor,
          etComment, etDescription, etInstagram, etName, etPhone, etPin, etPrice, etReceipt, etSize,
          etStatus, etTitle, etWhatsapp, etYear, footerNav, formScroll, headerBar, headerDivider,
          indAccount, indAds, indCart, indHome, lblAccount, lblCenter, lblHome, lblLevel, lblLikes,
          lblType, progress, spCategory, spSubCategory, tabAds, tabHome, tabLikes, tabReport,
          tvHeaderTitle);
    }
    // Converts the failing numeric id into its resource name in the form package:id/entry. For
    // example, a missing btnBack is reported with a name ending in id/btnBack. If the id is
    // unknown to these resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing-view case is signalled as a NullPointerException, not a checked exception.
    // Callers that want to recover must catch that runtime type around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
