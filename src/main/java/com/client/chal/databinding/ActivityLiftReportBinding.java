/*
 * Holds typed references to the views of the lift report layout so callers reach them through
 * fields instead of looking up IDs again and again. Either inflate overload builds the view tree
 * from R.layout.activity_lift_report and hands it to bind. bind can also be called directly on a
 * tree that already exists. It resolves each required child by ID in alphabetical field order,
 * then passes all of them to the private constructor in a single call. A binding is produced only
 * when all thirty-five children are present; otherwise bind throws before any object is built,
 * naming the first absent ID.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * All fields are final and set once in the constructor, so a binding never switches to different
 * views after it is created.
 */
public final class ActivityLiftReportBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(); it is the very view handed to bind, cast to
   * ConstraintLayout, not a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etNote;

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
  public final RadioButton rbGreen;

  @NonNull
  public final RadioButton rbGroomGreen;

  @NonNull
  public final RadioButton rbGroomRed;

  @NonNull
  public final RadioButton rbGroomYellow;

  @NonNull
  public final RadioButton rbRed;

  @NonNull
  public final RadioButton rbSnowGreen;

  @NonNull
  public final RadioButton rbSnowRed;

  @NonNull
  public final RadioButton rbSnowYellow;

  @NonNull
  public final RadioButton rbYellow;

  /**
   * rgBusy, rgGroom and rgSnowCond are held as plain RadioGroup references next to the separate
   * RadioButton fields; the binding itself records no link between any button and any group.
   */
  @NonNull
  public final RadioGroup rgBusy;

  @NonNull
  public final RadioGroup rgGroom;

  @NonNull
  public final RadioGroup rgSnowCond;

  @NonNull
  public final SeekBar sbWait;

  @NonNull
  public final ScrollView scrollBody;

  @NonNull
  public final LinearLayout stripSnowTypes;

  @NonNull
  public final Switch swLights;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final LinearLayout topBar;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvLiftTitle;

  @NonNull
  public final TextView tvWaitLabel;

  @NonNull
  public final TextView tvWhySubmit;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Arguments are positional and many neighbours share a type (nine RadioButtons, eight TextViews,
   * seven LinearLayouts), so a swapped pair would still compile; the call in bind must follow this
   * exact order.
   */
  private ActivityLiftReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etNote, @NonNull LinearLayout footerNav,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull ProgressBar progress, @NonNull RadioButton rbGreen,
      @NonNull RadioButton rbGroomGreen, @NonNull RadioButton rbGroomRed,
      @NonNull RadioButton rbGroomYellow, @NonNull RadioButton rbRed,
      @NonNull RadioButton rbSnowGreen, @NonNull RadioButton rbSnowRed,
      @NonNull RadioButton rbSnowYellow, @NonNull RadioButton rbYellow, @NonNull RadioGroup rgBusy,
      @NonNull RadioGroup rgGroom, @NonNull RadioGroup rgSnowCond, @NonNull SeekBar sbWait,
      @NonNull ScrollView scrollBody, @NonNull LinearLayout stripSnowTypes,
      @NonNull Switch swLights, @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabReport, @NonNull LinearLayout topBar,
      @NonNull View topDivider, @NonNull TextView tvHeaderTitle, @NonNull TextView tvLiftTitle,
      @NonNull TextView tvWaitLabel, @NonNull TextView tvWhySubmit) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSubmit = btnSubmit;
    this.etNote = etNote;
    this.footerNav = footerNav;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.rbGreen = rbGreen;
    this.rbGroomGreen = rbGroomGreen;
    this.rbGroomRed = rbGroomRed;
    this.rbGroomYellow = rbGroomYellow;
    this.rbRed = rbRed;
    this.rbSnowGreen = rbSnowGreen;
    this.rbSnowRed = rbSnowRed;
    this.rbSnowYellow = rbSnowYellow;
    this.rbYellow = rbYellow;
    this.rgBusy = rgBusy;
    this.rgGroom = rgGroom;
    this.rgSnowCond = rgSnowCond;
    this.sbWait = sbWait;
    this.scrollBody = scrollBody;
    this.stripSnowTypes = stripSnowTypes;
    this.swLights = swLights;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.topBar = topBar;
    this.topDivider = topDivider;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvLiftTitle = tvLiftTitle;
    this.tvWaitLabel = tvWaitLabel;
    this.tvWhySubmit = tvWhySubmit;
  }

  /**
   * Returns the same ConstraintLayout on every call, the top of the tree that was bound.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiftReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiftReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // attachToRoot stays false so that the returned view is the layout's own root rather than the
    // parent; attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_lift_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup path as any tree passed to bind
    // directly.
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
   * every ID below must sit somewhere under the root.
   */
  @NonNull
  public static ActivityLiftReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are absent the
      // error names the alphabetically first one; with both btnBack and btnSubmit gone, btnBack is
      // reported.
      id = R.id.btnBack;
      // The target type is inferred from the local variable, so a view found under this ID but of
      // another class fails with ClassCastException instead of reaching the missing-view path.
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etNote;
      TextInputEditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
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

      id = R.id.rbGreen;
      RadioButton rbGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbGreen == null) {
        break missingId;
      }

      id = R.id.rbGroomGreen;
      RadioButton rbGroomGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbGroomGreen == null) {
        break missingId;
      }

      id = R.id.rbGroomRed;
      RadioButton rbGroomRed = ViewBindings.findChildViewById(rootView, id);
      if (rbGroomRed == null) {
        break missingId;
      }

      id = R.id.rbGroomYellow;
      RadioButton rbGroomYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbGroomYellow == null) {
        break missingId;
      }

      id = R.id.rbRed;
      RadioButton rbRed = ViewBindings.findChildViewById(rootView, id);
      if (rbRed == null) {
        break missingId;
      }

      id = R.id.rbSnowGreen;
      RadioButton rbSnowGreen = ViewBindings.findChildViewById(rootView, id);
      if (rbSnowGreen == null) {
        break missingId;
      }

      id = R.id.rbSnowRed;
      RadioButton rbSnowRed = ViewBindings.findChildViewById(rootView, id);
      if (rbSnowRed == null) {
        break missingId;
      }

      id = R.id.rbSnowYellow;
      RadioButton rbSnowYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbSnowYellow == null) {
        break missingId;
      }

      id = R.id.rbYellow;
      RadioButton rbYellow = ViewBindings.findChildViewById(rootView, id);
      if (rbYellow == null) {
        break missingId;
      }

      id = R.id.rgBusy;
      RadioGroup rgBusy = ViewBindings.findChildViewById(rootView, id);
      if (rgBusy == null) {
        break missingId;
      }

      id = R.id.rgGroom;
      RadioGroup rgGroom = ViewBindings.findChildViewById(rootView, id);
      if (rgGroom == null) {
        break missingId;
      }

      id = R.id.rgSnowCond;
      RadioGroup rgSnowCond = ViewBindings.findChildViewById(rootView, id);
      if (rgSnowCond == null) {
        break missingId;
      }

      id = R.id.sbWait;
      SeekBar sbWait = ViewBindings.findChildViewById(rootView, id);
      if (sbWait == null) {
        break missingId;
      }

      id = R.id.scrollBody;
      ScrollView scrollBody = ViewBindings.findChildViewById(rootView, id);
      if (scrollBody == null) {
        break missingId;
      }

      id = R.id.stripSnowTypes;
      LinearLayout stripSnowTypes = ViewBindings.findChildViewById(rootView, id);
      if (stripSnowTypes == null) {
        break missingId;
      }

      id = R.id.swLights;
      // android.widget.Switch is the platform switch, not a Material or AppCompat variant, so its
      // field has that type too.
      Switch swLights = ViewBindings.findChildViewById(rootView, id);
      if (swLights == null) {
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

      id = R.id.topBar;
      LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tvHeaderTitle;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tvLiftTitle;
      TextView tvLiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiftTitle == null) {
        break missingId;
      }

      id = R.id.tvWaitLabel;
      TextView tvWaitLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitLabel == null) {
        break missingId;
      }

      id = R.id.tvWhySubmit;
      TextView tvWhySubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvWhySubmit == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeeded. The root is cast here, so a tree whose root
      // is not a ConstraintLayout throws ClassCastException even with every child present.
      return new ActivityLiftReportBinding((ConstraintLayout) rootView, btnBack, btnSubmit, etNote,
          footerNav, lblAccount, lblCenter, lblHome, lblLikes, progress, rbGreen, rbGroomGreen,
          rbGroomRed, rbGroomYellow, rbRed, rbSnowGreen, rbSnowRed, rbSnowYellow, rbYellow, rgBusy,
          rgGroom, rgSnowCond, sbWait, scrollBody, stripSnowTypes, swLights, tabAccount, tabAds,
          tabLikes, tabReport, topBar, topDivider, tvHeaderTitle, tvLiftTitle, tvWaitLabel,
          tvWhySubmit);
    }
    // getResourceName gives the full resource name; if btnBack was the first view absent, the
    // message ends with com.client.chal:id/btnBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise of bind, so callers never
    // receive a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
