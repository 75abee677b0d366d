/*
 * Binds the views of the edit-used layout to typed fields so an activity can reach them without
 * separate findViewById calls. The two inflate methods build the view tree and pass its root to
 * bind, which looks up every required child by id. If all are present, bind hands them to the
 * private constructor. If any lookup fails, bind stops and throws naming the missing id, so a
 * binding never exists with a null field. getRoot returns the top FrameLayout for the caller to
 * display or attach.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;

public final class ActivityEditUsedBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, the one method ViewBinding requires; its type
   * is FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and is set once from a lookup in bind that has already been
   * checked for null, so callers can use them without null checks.
   */
  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnImages;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final CheckBox cbImprove;

  @NonNull
  public final CheckBox cbReceipt;

  @NonNull
  public final ChipGroup cgLevel;

  @NonNull
  public final ChipGroup cgType;

  @NonNull
  public final TextInputEditText etBrand;

  @NonNull
  public final TextInputEditText etCode;

  @NonNull
  public final TextInputEditText etColor;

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

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Spinner spCategory;

  @NonNull
  public final Spinner spSubCategory;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final TextView tvImproveNote;

  /**
   * Private, so instances come only from bind, which passes no null argument. The parameter order
   * must match the call at the end of bind exactly, because several neighbouring parameters share
   * a type and a swap would still compile.
   */
  private ActivityEditUsedBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout actionBar,
      @NonNull ImageButton btnBack, @NonNull Button btnImages, @NonNull Button btnSave,
      @NonNull CheckBox cbImprove, @NonNull CheckBox cbReceipt, @NonNull ChipGroup cgLevel,
      @NonNull ChipGroup cgType, @NonNull TextInputEditText etBrand,
      @NonNull TextInputEditText etCode, @NonNull TextInputEditText etColor,
      @NonNull EditText etComment, @NonNull TextInputEditText etDescription,
      @NonNull TextInputEditText etInstagram, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etPhone, @NonNull EditText etPin,
      @NonNull TextInputEditText etPrice, @NonNull EditText etReceipt,
      @NonNull TextInputEditText etSize, @NonNull EditText etStatus,
      @NonNull TextInputEditText etTitle, @NonNull TextInputEditText etWhatsapp,
      @NonNull TextInputEditText etYear, @NonNull LinearLayout footerNav,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLevel, @NonNull TextView lblLikes, @NonNull TextView lblType,
      @NonNull ProgressBar progress, @NonNull Spinner spCategory, @NonNull Spinner spSubCategory,
      @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabLikes, @NonNull TextView tvImproveNote) {
    // Plain assignments with no copying or checks; the binding holds the same view objects that
    // live in the inflated tree.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnBack = btnBack;
    this.btnImages = btnImages;
    this.btnSave = btnSave;
    this.cbImprove = cbImprove;
    this.cbReceipt = cbReceipt;
    this.cgLevel = cgLevel;
    this.cgType = cgType;
    this.etBrand = etBrand;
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
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLevel = lblLevel;
    this.lblLikes = lblLikes;
    this.lblType = lblType;
    this.progress = progress;
    this.spCategory = spCategory;
    this.spSubCategory = spSubCategory;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tvImproveNote = tvImproveNote;
  }

  /**
   * Returns the same root passed to bind, whether the caller built the tree with inflate or bound
   * an existing one.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the returned root has no layout params from a
   * container and the caller must attach or display it.
   */
  @NonNull
  public static ActivityEditUsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called
   * directly with no check.
   */
  @NonNull
  public static ActivityEditUsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment: with true, LayoutInflater returns the parent instead of
    // the inflated root, and bind would then cast and search the wrong view. Passing parent still
    // lets the inflater create layout params suited to that container.
    View root = inflater.inflate(R.layout.activity_edit_used, parent, false);
    // Attaching here, after inflation, gives the same result as inflating straight into the parent
    // while keeping the inflated root as the value handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing any required id fails at inflation time
    // rather than later when a field is used.
    return bind(root);
  }

  /**
   * Works on any view tree with the right ids, not only one from inflate. rootView must be a
   * FrameLayout, or the cast at construction throws ClassCastException after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityEditUsedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labeled block lets any failed lookup jump past the return straight to the throw. The
    // variable id keeps the last id that was tried, and the error message reports it.
    missingId: {
      // id is assigned before each lookup so that after a break it names exactly the view that was
      // not found. For example, if actionBar, btnBack and btnImages are found but btnSave is not,
      // id holds R.id.btnSave when the block is left.
      id = R.id.actionBar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no match exists. The result is cast to the declared type, so a view with the
      // right id but the wrong class throws ClassCastException instead of breaking out.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnImages;
      Button btnImages = ViewBindings.findChildViewById(rootView, id);
      if (btnImages == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cbImprove;
      CheckBox cbImprove = ViewBindings.findChildViewById(rootView, id);
      if (cbImprove == null) {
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

      id = R.id.etCode;
      TextInputEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etColor;
      TextInputEditText etColor = ViewBindings.findChildViewById(rootView, id);
      if (etColor == null) {
        break missingId;
      }

      // etComment, and likewise etPin, etReceipt and etStatus below, are declared as plain
      // EditText rather than TextInputEditText. The lookup type must match the layout's actual
      // class only as far as this cast requires.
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

      // Lookup order affects only which id is reported when several are missing; the first failure
      // in this sequence wins.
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

      // Like every other child here, the progress bar is required; no lookup in this method is
      // optional, so no field of the binding can be null.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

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

      // Last of the 39 required lookups. Reaching the return below means every child was found
      // with a compatible type.
      id = R.id.tvImproveNote;
      TextView tvImproveNote = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveNote == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all lookups have passed. A root of the
      // wrong class therefore shows up as a ClassCastException, not as a missing-view error.
      return new ActivityEditUsedBinding((FrameLayout) rootView, actionBar, btnBack, btnImages,
          btnSave, cbImprove, cbReceipt, cgLevel, cgType, etBrand, etCode, etColor, etComment,
          etDescription, etInstagram, etName, etPhone, etPin, etPrice, etReceipt, etSize, etStatus,
          etTitle, etWhatsapp, etYear, footerNav, lblAccount, lblCenter, lblHome, lblLevel, lblLikes,
          lblType, progress, spCategory, spSubCategory, tabAccount, tabAds, tabHome, tabLikes,
          tvImproveNote);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, such as com.client.chal:id/btnSave, so the message names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's NonNull return contract, so callers never
    // have to test the binding itself for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
