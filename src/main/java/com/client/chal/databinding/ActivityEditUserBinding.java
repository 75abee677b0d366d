/*
 * Holds typed references to the views of the activity_edit_user layout, so callers can use them
 * without repeated ID lookups. Callers either pass a LayoutInflater to inflate, which inflates the
 * layout and hands the new root to bind, or pass an already inflated root straight to bind. bind
 * looks up every child by ID in a fixed order and only then calls the private constructor, so an
 * instance exists only when all 37 child views were found. The fields are final and set once: if a
 * view is later removed or replaced in the tree, its field still points at the old object.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. Each public field
 * holds the child view whose layout ID has the same name, as the assignments in bind show.
 */
public final class ActivityEditUserBinding implements ViewBinding {
  /**
   * Kept private, unlike the children, and exposed only through getRoot. Typed FrameLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null by construction, because bind throws before it reaches
   * the constructor whenever any lookup fails.
   */
  @NonNull
  public final LinearLayout avatarContainer;

  @NonNull
  public final HorizontalScrollView avatarScroll;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnInstructor;

  @NonNull
  public final Button btnPickPhoto;

  @NonNull
  public final Button btnSaveBasic;

  @NonNull
  public final Button btnSavePass;

  @NonNull
  public final Button btnUploadPhoto;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final TextInputEditText etNew;

  @NonNull
  public final TextInputEditText etNew2;

  @NonNull
  public final TextInputEditText etOld;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout groupBasic;

  @NonNull
  public final LinearLayout groupPass;

  @NonNull
  public final LinearLayout groupPhoto;

  @NonNull
  public final ImageView imgAvatar;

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
  public final ProgressBar progressAvatar;

  @NonNull
  public final RecyclerView rvAvatars;

  @NonNull
  public final Spinner spDiscipline;

  @NonNull
  public final Spinner spResort;

  @NonNull
  public final Spinner spType;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvAvatarTitle;

  @NonNull
  public final TextView tvCoachDocHint;

  @NonNull
  public final TextView tvUploadHint;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the argument order in bind's return statement. Many
   * neighbouring parameters share a type, such as the five Buttons or the six TextInputEditTexts,
   * so swapping two of them would still compile but would wire the wrong views.
   */
  private ActivityEditUserBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout avatarContainer, @NonNull HorizontalScrollView avatarScroll,
      @NonNull ImageButton btnBack, @NonNull Button btnInstructor, @NonNull Button btnPickPhoto,
      @NonNull Button btnSaveBasic, @NonNull Button btnSavePass, @NonNull Button btnUploadPhoto,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull TextInputEditText etNew, @NonNull TextInputEditText etNew2,
      @NonNull TextInputEditText etOld, @NonNull TextInputEditText etPhone,
      @NonNull LinearLayout footerNav, @NonNull LinearLayout groupBasic,
      @NonNull LinearLayout groupPass, @NonNull LinearLayout groupPhoto,
      @NonNull ImageView imgAvatar, @NonNull TextView lblAccount, @NonNull TextView lblCenter,
      @NonNull TextView lblHome, @NonNull TextView lblLikes, @NonNull ProgressBar progress,
      @NonNull ProgressBar progressAvatar, @NonNull RecyclerView rvAvatars,
      @NonNull Spinner spDiscipline, @NonNull Spinner spResort, @NonNull Spinner spType,
      @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome,
      @NonNull LinearLayout tabLikes, @NonNull TabLayout tabs, @NonNull TextView tvAvatarTitle,
      @NonNull TextView tvCoachDocHint, @NonNull TextView tvUploadHint) {
    // Plain assignments with no checks of their own; the non-null guarantee rests entirely on
    // bind.
    this.rootView = rootView;
    this.avatarContainer = avatarContainer;
    this.avatarScroll = avatarScroll;
    this.btnBack = btnBack;
    this.btnInstructor = btnInstructor;
    this.btnPickPhoto = btnPickPhoto;
    this.btnSaveBasic = btnSaveBasic;
    this.btnSavePass = btnSavePass;
    this.btnUploadPhoto = btnUploadPhoto;
    this.etEmail = etEmail;
    this.etName = etName;
    this.etNew = etNew;
    this.etNew2 = etNew2;
    this.etOld = etOld;
    this.etPhone = etPhone;
    this.footerNav = footerNav;
    this.groupBasic = groupBasic;
    this.groupPass = groupPass;
    this.groupPhoto = groupPhoto;
    this.imgAvatar = imgAvatar;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.progress = progress;
    this.progressAvatar = progressAvatar;
    this.rvAvatars = rvAvatars;
    this.spDiscipline = spDiscipline;
    this.spResort = spResort;
    this.spType = spType;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabs = tabs;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvCoachDocHint = tvCoachDocHint;
    this.tvUploadHint = tvUploadHint;
  }

  /**
   * Returns the same view that bind received. For a binding made by inflate, this is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the layout file are not resolved
   * against any container, and the root is left detached.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, then adds the root itself when asked. Passing a
   * parent still lets the inflater build layout parameters for the root from that parent. The
   * returned binding is built by bind on the new root.
   */
  @NonNull
  public static ActivityEditUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_user, parent, false);
    // Attaching after inflating keeps root pointing at the layout's own root. Calling inflate with
    // true would make LayoutInflater return the parent instead, and bind would then search under,
    // and cast, the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each ID beneath rootView and stops at the first one that is missing, in the order
   * listed. For example, if both etName and spType are absent, the exception names etName, because
   * etName is checked first.
   */
  @NonNull
  public static ActivityEditUserBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view breaks out and is reported by ID.
    int id;
    // The labeled block gives every failed lookup one shared error path below, with id still
    // holding the ID that failed. Reaching the end of the block means all lookups succeeded, and
    // the method returns from inside the block.
    missingId: {
      id = R.id.avatarContainer;
      LinearLayout avatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarContainer == null) {
        break missingId;
      }

      id = R.id.avatarScroll;
      HorizontalScrollView avatarScroll = ViewBindings.findChildViewById(rootView, id);
      if (avatarScroll == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnInstructor;
      Button btnInstructor = ViewBindings.findChildViewById(rootView, id);
      if (btnInstructor == null) {
        break missingId;
      }

      id = R.id.btnPickPhoto;
      Button btnPickPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPickPhoto == null) {
        break missingId;
      }

      id = R.id.btnSaveBasic;
      Button btnSaveBasic = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBasic == null) {
        break missingId;
      }

      id = R.id.btnSavePass;
      Button btnSavePass = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePass == null) {
        break missingId;
      }

      id = R.id.btnUploadPhoto;
      Button btnUploadPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadPhoto == null) {
        break missingId;
      }

      // findChildViewById returns a generic view type that is checked only when it is assigned to
      // the declared type. A layout view of another class carrying this ID would therefore fail
      // here with ClassCastException rather than with the missing-ID error.
      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNew;
      TextInputEditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.etNew2;
      TextInputEditText etNew2 = ViewBindings.findChildViewById(rootView, id);
      if (etNew2 == null) {
        break missingId;
      }

      id = R.id.etOld;
      TextInputEditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.footerNav;
      LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
      if (footerNav == null) {
        break missingId;
      }

      id = R.id.groupBasic;
      LinearLayout groupBasic = ViewBindings.findChildViewById(rootView, id);
      if (groupBasic == null) {
        break missingId;
      }

      id = R.id.groupPass;
      LinearLayout groupPass = ViewBindings.findChildViewById(rootView, id);
      if (groupPass == null) {
        break missingId;
      }

      id = R.id.groupPhoto;
      LinearLayout groupPhoto = ViewBindings.findChildViewById(rootView, id);
      if (groupPhoto == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      ImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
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

      id = R.id.progressAvatar;
      ProgressBar progressAvatar = ViewBindings.findChildViewById(rootView, id);
      if (progressAvatar == null) {
        break missingId;
      }

      // The list view is only located here. Its adapter and layout manager are left for the caller
      // to set.
      id = R.id.rvAvatars;
      RecyclerView rvAvatars = ViewBindings.findChildViewById(rootView, id);
      if (rvAvatars == null) {
        break missingId;
      }

      // The three spinners are found but left without adapters or selections, so their contents
      // depend entirely on the caller.
      id = R.id.spDiscipline;
      Spinner spDiscipline = ViewBindings.findChildViewById(rootView, id);
      if (spDiscipline == null) {
        break missingId;
      }

      id = R.id.spResort;
      Spinner spResort = ViewBindings.findChildViewById(rootView, id);
      if (spResort == null) {
        break missingId;
      }

      id = R.id.spType;
      Spinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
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

      // tabs is a TabLayout, while tabAccount, tabAds, tabHome and tabLikes are separate
      // LinearLayouts. The two kinds are distinct views with distinct IDs, and both must be
      // present.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.tvAvatarTitle;
      TextView tvAvatarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      id = R.id.tvCoachDocHint;
      TextView tvCoachDocHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCoachDocHint == null) {
        break missingId;
      }

      // Last lookup in the chain. Only after it succeeds is the binding constructed.
      id = R.id.tvUploadHint;
      TextView tvUploadHint = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. Through inflate, this
      // holds only as long as the layout's root element is a FrameLayout.
      return new ActivityEditUserBinding((FrameLayout) rootView, avatarContainer, avatarScroll,
          btnBack, btnInstructor, btnPickPhoto, btnSaveBasic, btnSavePass, btnUploadPhoto, etEmail,
          etName, etNew, etNew2, etOld, etPhone, footerNav, groupBasic, groupPass, groupPhoto,
          imgAvatar, lblAccount, lblCenter, lblHome, lblLikes, progress, progressAvatar, rvAvatars,
          spDiscipline, spResort, spType, tabAccount, tabAds, tabHome, tabLikes, tabs,
          tvAvatarTitle, tvCoachDocHint, tvUploadHint);
    }
    // Reached only through a break, so id holds the ID that was not found. getResourceName turns
    // the numeric ID into its full package:type/entry name, so the message names the view. It
    // throws Resources.NotFoundException if the ID is unknown to this view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. The message is the fixed prefix
    // followed by the resource name, for example ending in id/etName when that field was the first
    // one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
