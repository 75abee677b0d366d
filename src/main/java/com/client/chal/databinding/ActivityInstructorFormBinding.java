/*
 * Holds direct references to the widgets of the instructor form layout so that callers don't need
 * repeated id lookups. Callers get an instance through inflate, which builds the view tree from
 * R.layout.activity_instructor_form and passes it to bind, or by calling bind on a tree that is
 * already inflated. bind resolves each id in a fixed order and builds the object only after every
 * lookup has succeeded, so every public field on a returned instance is non-null. The first id
 * that finds no view stops binding with a NullPointerException that names that id. The object
 * keeps no state beyond these final references and does no work after construction.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding, whose contract is getRoot. All other access goes through the public
 * final fields, which never change for the life of the instance and all point into the single tree
 * given to bind.
 */
public final class ActivityInstructorFormBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the private counterpart of root, and bind fills both from the same
   * argument, so they refer to one object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every public view field, this is set once in the constructor from a lookup in bind that
   * was checked against null, so callers can use it without a null check.
   */
  @NonNull
  public final MaterialButton btnPickCert;

  @NonNull
  public final MaterialButton btnPickGallery;

  @NonNull
  public final MaterialButton btnPickVideo;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final ChipGroup chAvailDays;

  @NonNull
  public final ChipGroup chDisciplines;

  @NonNull
  public final ChipGroup chLanguages;

  @NonNull
  public final ChipGroup chLevels;

  @NonNull
  public final ChipGroup chResorts;

  @NonNull
  public final ChipGroup chServices;

  @NonNull
  public final ChipGroup chSpecialties;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout content;

  /**
   * A separate widget from chAvailDays with its own id. The two are looked up and bound
   * independently, so a change to one field's id does not affect the other.
   */
  @NonNull
  public final TextInputEditText etAvailDays;

  @NonNull
  public final TextInputEditText etAvailNote;

  @NonNull
  public final TextInputEditText etBioEn;

  @NonNull
  public final TextInputEditText etBioFa;

  @NonNull
  public final TextInputEditText etCity;

  @NonNull
  public final TextInputEditText etCountry;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etInstagram;

  @NonNull
  public final TextInputEditText etLastName;

  @NonNull
  public final TextInputEditText etMaxGroup;

  @NonNull
  public final TextInputEditText etMinBooking;

  @NonNull
  public final TextInputEditText etPhone;

  @NonNull
  public final TextInputEditText etPriceDay;

  @NonNull
  public final TextInputEditText etPriceHalf;

  @NonNull
  public final TextInputEditText etPriceHour;

  @NonNull
  public final TextInputEditText etTeaching;

  @NonNull
  public final TextInputEditText etTelegram;

  @NonNull
  public final TextInputEditText etWebsite;

  @NonNull
  public final TextInputEditText etWhatsapp;

  @NonNull
  public final TextInputEditText etYears;

  @NonNull
  public final LinearLayout layoutCertPreview;

  @NonNull
  public final LinearLayout layoutGalleryPreview;

  @NonNull
  public final LinearLayout layoutVideoPreview;

  /**
   * Bound from R.id.progress. It is a different widget from uploadProgress, which has its own id
   * and lookup.
   */
  @NonNull
  public final LinearProgressIndicator progress;

  /**
   * Not looked up by id. bind fills it by casting the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final LinearLayout sectionBasic;

  @NonNull
  public final LinearLayout sectionBio;

  @NonNull
  public final LinearLayout sectionDocs;

  @NonNull
  public final LinearLayout sectionGallery;

  @NonNull
  public final LinearLayout sectionPricing;

  @NonNull
  public final LinearLayout sectionSkills;

  @NonNull
  public final LinearLayout sectionSocial;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar topBar;

  @NonNull
  public final TextView tvCertFile;

  @NonNull
  public final TextView tvCompleteLabel;

  @NonNull
  public final TextView tvGalleryCount;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvVideoCount;

  /**
   * The last field bound. Its lookup is also the last check in bind before the constructor runs.
   */
  @NonNull
  public final LinearProgressIndicator uploadProgress;

  private ActivityInstructorFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton btnPickCert, @NonNull MaterialButton btnPickGallery,
      @NonNull MaterialButton btnPickVideo, @NonNull MaterialButton btnSave,
      @NonNull ChipGroup chAvailDays, @NonNull ChipGroup chDisciplines,
      @NonNull ChipGroup chLanguages, @NonNull ChipGroup chLevels, @NonNull ChipGroup chResorts,
      @NonNull ChipGroup chServices, @NonNull ChipGroup chSpecialties, @NonNull LinearLayout container,
      @NonNull LinearLayout content, @NonNull TextInputEditText etAvailDays,
      @NonNull TextInputEditText etAvailNote, @NonNull TextInputEditText etBioEn,
      @NonNull TextInputEditText etBioFa, @NonNull TextInputEditText etCity,
      @NonNull TextInputEditText etCountry, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etInstagram,
      @NonNull TextInputEditText etLastName, @NonNull TextInputEditText etMaxGroup,
      @NonNull TextInputEditText etMinBooking, @NonNull TextInputEditText etPhone,
      @NonNull TextInputEditText etPriceDay, @NonNull TextInputEditText etPriceHalf,
      @NonNull TextInputEditText etPriceHour, @NonNull TextInputEditText etTeaching,
      @NonNull TextInputEditText etTelegram, @NonNull TextInputEditText etWebsite,
      @NonNull TextInputEditText etWhatsapp, @NonNull TextInputEditText etYears,
      @NonNull LinearLayout layoutCertPreview, @NonNull LinearLayout layoutGalleryPreview,
      @NonNull LinearLayout layoutVideoPreview, @NonNull LinearProgressIndicator progress,
      @NonNull CoordinatorLayout root, @NonNull LinearLayout sectionBasic,
      @NonNull LinearLayout sectionBio, @NonNull LinearLayout sectionDocs,
      @NonNull LinearLayout sectionGallery, @NonNull LinearLayout sectionPricing,
      @NonNull LinearLayout sectionSkills, @NonNull LinearLayout sectionSocial,
      @NonNull TabLayout tabs, @NonNull MaterialToolbar topBar, @NonNull TextView tvCertFile,
      @NonNull TextView tvCompleteLabel, @NonNull TextView tvGalleryCount,
      @NonNull TextView tvPercent, @NonNull TextView tvVideoCount,
      @NonNull LinearProgressIndicator uploadProgress) {
    // Plain assignments with no side effects. The order of these lines does not matter, but the
    // parameter order must match the argument list in bind. Many parameters share a type, so
    // swapping two would still compile yet bind the wrong widget to a field.
    this.rootView = rootView;
    this.btnPickCert = btnPickCert;
    this.btnPickGallery = btnPickGallery;
    this.btnPickVideo = btnPickVideo;
    this.btnSave = btnSave;
    this.chAvailDays = chAvailDays;
    this.chDisciplines = chDisciplines;
    this.chLanguages = chLanguages;
    this.chLevels = chLevels;
    this.chResorts = chResorts;
    this.chServices = chServices;
    this.chSpecialties = chSpecialties;
    this.container = container;
    this.content = content;
    this.etAvailDays = etAvailDays;
    this.etAvailNote = etAvailNote;
    this.etBioEn = etBioEn;
    this.etBioFa = etBioFa;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etInstagram = etInstagram;
    this.etLastName = etLastName;
    this.etMaxGroup = etMaxGroup;
    this.etMinBooking = etMinBooking;
    this.etPhone = etPhone;
    this.etPriceDay = etPriceDay;
    this.etPriceHalf = etPriceHalf;
    this.etPriceHour = etPriceHour;
    this.etTeaching = etTeaching;
    this.etTelegram = etTelegram;
    this.etWebsite = etWebsite;
    this.etWhatsapp = etWhatsapp;
    this.etYears = etYears;
    this.layoutCertPreview = layoutCertPreview;
    this.layoutGalleryPreview = layoutGalleryPreview;
    this.layoutVideoPreview = layoutVideoPreview;
    this.progress = progress;
    this.root = root;
    this.sectionBasic = sectionBasic;
    this.sectionBio = sectionBio;
    this.sectionDocs = sectionDocs;
    this.sectionGallery = sectionGallery;
    this.sectionPricing = sectionPricing;
    this.sectionSkills = sectionSkills;
    this.sectionSocial = sectionSocial;
    this.tabs = tabs;
    this.topBar = topBar;
    this.tvCertFile = tvCertFile;
    this.tvCompleteLabel = tvCompleteLabel;
    this.tvGalleryCount = tvGalleryCount;
    this.tvPercent = tvPercent;
    this.tvVideoCount = tvVideoCount;
    this.uploadProgress = uploadProgress;
  }

  /**
   * Returns the top of the bound tree, the same CoordinatorLayout that bind received and cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a tree that has no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityInstructorFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the
    // layout_ attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. When attachToParent is true,
   * parent.addView is called without a guard, so a null parent would throw.
   */
  @NonNull
  public static ActivityInstructorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot set to false, so the returned View is the layout's own
    // root and not the parent; bind needs that root because it casts it to CoordinatorLayout. A
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_instructor_form, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated tree. addView with a
    // single argument adds it as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if any view is not found in the new tree, so this method either returns a
    // complete binding or throws.
    return bind(root);
  }

  /**
   * Works on any tree that has this layout's ids, whether inflated here or elsewhere. rootView
   * must be a CoordinatorLayout and must hold every listed id among its descendants. Lookups run
   * in the written order and stop at the first failure, so each call reports only one absent id
   * even when several are absent.
   */
  @NonNull
  public static ActivityInstructorFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported after the block.
    int id;
    // The labeled block gives all failures a single exit. Each break skips the remaining lookups
    // and the constructor call and lands on the error report after the block, while success leaves
    // through the return inside it.
    missingId: {
      // id is reassigned before each lookup so that it holds exactly the id that failed at any
      // break. Moving a lookup without its assignment would make the error name the wrong view.
      id = R.id.btnPickCert;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has that id.
      MaterialButton btnPickCert = ViewBindings.findChildViewById(rootView, id);
      if (btnPickCert == null) {
        break missingId;
      }

      id = R.id.btnPickGallery;
      MaterialButton btnPickGallery = ViewBindings.findChildViewById(rootView, id);
      // Example: if btnPickCert is found but no view has the gallery button's id, id still equals
      // R.id.btnPickGallery when this break runs, and the exception names that id.
      if (btnPickGallery == null) {
        break missingId;
      }

      id = R.id.btnPickVideo;
      MaterialButton btnPickVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnPickVideo == null) {
        break missingId;
      }

      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.chAvailDays;
      ChipGroup chAvailDays = ViewBindings.findChildViewById(rootView, id);
      if (chAvailDays == null) {
        break missingId;
      }

      id = R.id.chDisciplines;
      ChipGroup chDisciplines = ViewBindings.findChildViewById(rootView, id);
      if (chDisciplines == null) {
        break missingId;
      }

      id = R.id.chLanguages;
      ChipGroup chLanguages = ViewBindings.findChildViewById(rootView, id);
      if (chLanguages == null) {
        break missingId;
      }

      id = R.id.chLevels;
      ChipGroup chLevels = ViewBindings.findChildViewById(rootView, id);
      if (chLevels == null) {
        break missingId;
      }

      id = R.id.chResorts;
      ChipGroup chResorts = ViewBindings.findChildViewById(rootView, id);
      if (chResorts == null) {
        break missingId;
      }

      id = R.id.chServices;
      ChipGroup chServices = ViewBindings.findChildViewById(rootView, id);
      if (chServices == null) {
        break missingId;
      }

      id = R.id.chSpecialties;
      ChipGroup chSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (chSpecialties == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.etAvailDays;
      TextInputEditText etAvailDays = ViewBindings.findChildViewById(rootView, id);
      if (etAvailDays == null) {
        break missingId;
      }

      id = R.id.etAvailNote;
      TextInputEditText etAvailNote = ViewBindings.findChildViewById(rootView, id);
      if (etAvailNote == null) {
        break missingId;
      }

      id = R.id.etBioEn;
      TextInputEditText etBioEn = ViewBindings.findChildViewById(rootView, id);
      if (etBioEn == null) {
        break missingId;
      }

      id = R.id.etBioFa;
      TextInputEditText etBioFa = ViewBindings.findChildViewById(rootView, id);
      if (etBioFa == null) {
        break missingId;
      }

      id = R.id.etCity;
      TextInputEditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etCountry;
      TextInputEditText etCountry = ViewBindings.findChildViewById(rootView, id);
      if (etCountry == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etInstagram;
      TextInputEditText etInstagram = ViewBindings.findChildViewById(rootView, id);
      if (etInstagram == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMaxGroup;
      TextInputEditText etMaxGroup = ViewBindings.findChildViewById(rootView, id);
      if (etMaxGroup == null) {
        break missingId;
      }

      id = R.id.etMinBooking;
      TextInputEditText etMinBooking = ViewBindings.findChildViewById(rootView, id);
      if (etMinBooking == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPriceDay;
      TextInputEditText etPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (etPriceDay == null) {
        break missingId;
      }

      id = R.id.etPriceHalf;
      TextInputEditText etPriceHalf = ViewBindings.findChildViewById(rootView, id);
      if (etPriceHalf == null) {
        break missingId;
      }

      id = R.id.etPriceHour;
      TextInputEditText etPriceHour = ViewBindings.findChildViewById(rootView, id);
      if (etPriceHour == null) {
        break missingId;
      }

      id = R.id.etTeaching;
      TextInputEditText etTeaching = ViewBindings.findChildViewById(rootView, id);
      if (etTeaching == null) {
        break missingId;
      }

      id = R.id.etTelegram;
      TextInputEditText etTelegram = ViewBindings.findChildViewById(rootView, id);
      if (etTelegram == null) {
        break missingId;
      }

      id = R.id.etWebsite;
      TextInputEditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.etWhatsapp;
      TextInputEditText etWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (etWhatsapp == null) {
        break missingId;
      }

      id = R.id.etYears;
      TextInputEditText etYears = ViewBindings.findChildViewById(rootView, id);
      if (etYears == null) {
        break missingId;
      }

      id = R.id.layoutCertPreview;
      LinearLayout layoutCertPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertPreview == null) {
        break missingId;
      }

      id = R.id.layoutGalleryPreview;
      LinearLayout layoutGalleryPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutGalleryPreview == null) {
        break missingId;
      }

      id = R.id.layoutVideoPreview;
      LinearLayout layoutVideoPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoPreview == null) {
        break missingId;
      }

      id = R.id.progress;
      LinearProgressIndicator progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself. The cast throws ClassCastException
      // if rootView is not a CoordinatorLayout, but only after every earlier lookup has passed, so
      // a view absent before this point is reported first as a NullPointerException.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.sectionBasic;
      LinearLayout sectionBasic = ViewBindings.findChildViewById(rootView, id);
      if (sectionBasic == null) {
        break missingId;
      }

      id = R.id.sectionBio;
      LinearLayout sectionBio = ViewBindings.findChildViewById(rootView, id);
      if (sectionBio == null) {
        break missingId;
      }

      id = R.id.sectionDocs;
      LinearLayout sectionDocs = ViewBindings.findChildViewById(rootView, id);
      if (sectionDocs == null) {
        break missingId;
      }

      id = R.id.sectionGallery;
      LinearLayout sectionGallery = ViewBindings.findChildViewById(rootView, id);
      if (sectionGallery == null) {
        break missingId;
      }

      id = R.id.sectionPricing;
      LinearLayout sectionPricing = ViewBindings.findChildViewById(rootView, id);
      if (sectionPricing == null) {
        break missingId;
      }

      id = R.id.sectionSkills;
      LinearLayout sectionSkills = ViewBindings.findChildViewById(rootView, id);
      if (sectionSkills == null) {
        break missingId;
      }

      id = R.id.sectionSocial;
      LinearLayout sectionSocial = ViewBindings.findChildViewById(rootView, id);
      if (sectionSocial == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.topBar;
      MaterialToolbar topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tvCertFile;
      TextView tvCertFile = ViewBindings.findChildViewById(rootView, id);
      if (tvCertFile == null) {
        break missingId;
      }

      id = R.id.tvCompleteLabel;
      TextView tvCompleteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCompleteLabel == null) {
        break missingId;
      }

      id = R.id.tvGalleryCount;
      TextView tvGalleryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGalleryCount == null) {
        break missingId;
      }

      id = R.id.tvPercent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvVideoCount;
      TextView tvVideoCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoCount == null) {
        break missingId;
      }

      // Last lookup. Getting past this check proves that every lookup in the block found its view.
      id = R.id.uploadProgress;
      LinearProgressIndicator uploadProgress = ViewBindings.findChildViewById(rootView, id);
      if (uploadProgress == null) {
        break missingId;
      }

      // Casts rootView again for the private rootView field and passes the local root for the
      // public one, so both fields hold the same object. The arguments must follow the
      // constructor's parameter order exactly.
      return new ActivityInstructorFormBinding((CoordinatorLayout) rootView, btnPickCert,
          btnPickGallery, btnPickVideo, btnSave, chAvailDays, chDisciplines, chLanguages, chLevels,
          chResorts, chServices, chSpecialties, container, content, etAvailDays, etAvailNote,
          etBioEn, etBioFa, etCity, etCountry, etEmail, etFirstName, etInstagram, etLastName,
          etMaxGroup, etMinBooking, etPhone, etPriceDay, etPriceHalf, etPriceHour, etTeaching,
          etTelegram, etWebsite, etWhatsapp, etYears, layoutCertPreview, layoutGalleryPreview,
          layoutVideoPreview, progress, root, sectionBasic, sectionBio, sectionDocs, sectionGallery,
          sectionPricing, sectionSkills, sectionSocial, tabs, topBar, tvCertFile, tvCompleteLabel,
          tvGalleryCount, tvPercent, tvVideoCount, uploadProgress);
    }
    // Reached only through a break, so id holds the id that failed. getResourceName turns it into
    // the full package:type/entry name, so an absent btnPickGallery gives a message ending in
    // ":id/btnPickGallery" after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound object. Nothing in
    // this class catches it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
