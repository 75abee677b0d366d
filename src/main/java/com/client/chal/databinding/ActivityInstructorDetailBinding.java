/*
 * Gives typed, non-null references to the views of the activity_instructor_detail layout, so
 * callers reach each one through a field instead of a lookup by id. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks up each required id below that root
 * in a fixed order and hands the results to the private constructor, which stores them in final
 * fields. The first absent id stops bind with a NullPointerException naming that id, so bind never
 * returns a binding with a missing view. getRoot returns the layout root, and an instance holds
 * nothing beyond these references.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * Implements ViewBinding so code written against that interface can call getRoot without knowing
 * the concrete layout. All view fields are public final and assigned once in the constructor, so a
 * binding keeps pointing at the same views for its whole life.
 */
public final class ActivityInstructorDetailBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout before storing it, so the layout's top element must be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final Button btnSendComment;

  @NonNull
  public final Button btnSendRating;

  /**
   * The four ChipGroup fields are Material chip containers, each looked up by the id of the same
   * name. The declared type must match the view class in the layout, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final ChipGroup chipAvailDays;

  @NonNull
  public final ChipGroup chipLanguages;

  @NonNull
  public final ChipGroup chipServices;

  @NonNull
  public final ChipGroup chipSpecialties;

  @NonNull
  public final LinearLayout content;

  /**
   * The only EditText in the binding. Like every field here it is non-null once bind returns, so
   * callers need no null check before reading its text.
   */
  @NonNull
  public final EditText edtComment;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final ImageView imgHero;

  /**
   * First of ten RatingBar fields, rb150 through rb159, each bound to the id of the same name and
   * each required. Adding or removing one means changing the field, the constructor parameter, the
   * lookup in bind and the constructor call together, all in the same position.
   */
  @NonNull
  public final RatingBar rb150;

  @NonNull
  public final RatingBar rb151;

  @NonNull
  public final RatingBar rb152;

  @NonNull
  public final RatingBar rb153;

  @NonNull
  public final RatingBar rb154;

  @NonNull
  public final RatingBar rb155;

  @NonNull
  public final RatingBar rb156;

  @NonNull
  public final RatingBar rb157;

  @NonNull
  public final RatingBar rb158;

  @NonNull
  public final RatingBar rb159;

  /**
   * rbAboutOverall and rbOverall are two distinct RatingBar views with separate ids. Writing a
   * value to one does not update the other.
   */
  @NonNull
  public final RatingBar rbAboutOverall;

  @NonNull
  public final RatingBar rbOverall;

  /**
   * Four RecyclerView fields: rvCerts, rvComments, rvImages and rvVideos. The binding only looks
   * them up and attaches no adapter, so they show no items until their user supplies one.
   */
  @NonNull
  public final RecyclerView rvCerts;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvVideos;

  /**
   * Typed as the androidx NestedScrollView, not the platform ScrollView used for tabRating, so the
   * two fields are not interchangeable.
   */
  @NonNull
  public final NestedScrollView scroll;

  /**
   * tabAbout and the other tab-prefixed LinearLayouts are plain containers found by id. The
   * binding neither links them to tabLayout nor shows or hides any of them.
   */
  @NonNull
  public final LinearLayout tabAbout;

  @NonNull
  public final LinearLayout tabAccount;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabComment;

  /**
   * Material TabLayout. The binding attaches no tabs or listeners, so its user must register any
   * selection handling on this reference.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabMedia;

  @NonNull
  public final LinearLayout tabPricing;

  /**
   * Unlike the other tab-prefixed containers, this one is a ScrollView. The view with id tabRating
   * must stay a ScrollView, or bind fails with a ClassCastException.
   */
  @NonNull
  public final ScrollView tabRating;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final LinearLayout tabSkills;

  @NonNull
  public final LinearLayout tabSocial;

  /**
   * FrameLayout with id tabsContainer. bind looks it up independently of the tab containers, so it
   * is found whether or not they sit inside it.
   */
  @NonNull
  public final FrameLayout tabsContainer;

  /**
   * First of ten TextView fields, txt150Stats through txt159Stats, each required and bound to the
   * id of the same name. They are separate views from rb150 through rb159, and the binding ties
   * none of them together.
   */
  @NonNull
  public final TextView txt150Stats;

  @NonNull
  public final TextView txt151Stats;

  @NonNull
  public final TextView txt152Stats;

  @NonNull
  public final TextView txt153Stats;

  @NonNull
  public final TextView txt154Stats;

  @NonNull
  public final TextView txt155Stats;

  @NonNull
  public final TextView txt156Stats;

  @NonNull
  public final TextView txt157Stats;

  @NonNull
  public final TextView txt158Stats;

  @NonNull
  public final TextView txt159Stats;

  /**
   * txtAboutBioEn and txtAboutBioFa are two distinct TextViews. The binding puts text in neither
   * of them.
   */
  @NonNull
  public final TextView txtAboutBioEn;

  @NonNull
  public final TextView txtAboutBioFa;

  @NonNull
  public final TextView txtAboutCertsTitle;

  @NonNull
  public final TextView txtAboutDisciplines;

  @NonNull
  public final TextView txtAboutEmail;

  @NonNull
  public final TextView txtAboutLevels;

  @NonNull
  public final TextView txtAboutName;

  @NonNull
  public final TextView txtAboutOverallStats;

  @NonNull
  public final TextView txtAboutOverallTitle;

  @NonNull
  public final TextView txtAboutPhone;

  @NonNull
  public final TextView txtAboutResorts;

  @NonNull
  public final TextView txtAvailNote;

  @NonNull
  public final TextView txtChips;

  @NonNull
  public final TextView txtCommentStatus;

  @NonNull
  public final TextView txtMeta;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOverallStats;

  /**
   * The five txtPrice fields are TextViews only. Any figures shown in them are strings set by
   * their user, and the binding does no formatting.
   */
  @NonNull
  public final TextView txtPriceDay;

  @NonNull
  public final TextView txtPriceHalf;

  @NonNull
  public final TextView txtPriceHour;

  @NonNull
  public final TextView txtPriceMaxGroup;

  @NonNull
  public final TextView txtPriceMinHours;

  @NonNull
  public final TextView txtRatingStatus;

  @NonNull
  public final TextView txtSkillsStyles;

  @NonNull
  public final TextView txtSkillsYears;

  /**
   * Four required social TextViews. txtSocialWhatsapp is the last id checked in bind, so when only
   * it is missing, every other lookup has already succeeded before the exception.
   */
  @NonNull
  public final TextView txtSocialInstagram;

  @NonNull
  public final TextView txtSocialTelegram;

  @NonNull
  public final TextView txtSocialWebsite;

  @NonNull
  public final TextView txtSocialWhatsapp;

  /**
   * Private, so bind is the only way to get an instance. It does no checks of its own and assumes
   * every argument is non-null, which bind guarantees by breaking out on the first null.
   */
  private ActivityInstructorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBar, @NonNull ImageButton btnBack, @NonNull Button btnSendComment,
      @NonNull Button btnSendRating, @NonNull ChipGroup chipAvailDays,
      @NonNull ChipGroup chipLanguages, @NonNull ChipGroup chipServices,
      @NonNull ChipGroup chipSpecialties, @NonNull LinearLayout content,
      @NonNull EditText edtComment, @NonNull LinearLayout footerNav, @NonNull LinearLayout headerBar,
      @NonNull TextView headerTitle, @NonNull ImageView imgHero, @NonNull RatingBar rb150,
      @NonNull RatingBar rb151, @NonNull RatingBar rb152, @NonNull RatingBar rb153,
      @NonNull RatingBar rb154, @NonNull RatingBar rb155, @NonNull RatingBar rb156,
      @NonNull RatingBar rb157, @NonNull RatingBar rb158, @NonNull RatingBar rb159,
      @NonNull RatingBar rbAboutOverall, @NonNull RatingBar rbOverall,
      @NonNull RecyclerView rvCerts, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvVideos,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout tabAbout,
      @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds,
      @NonNull LinearLayout tabComment, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabMedia,
      @NonNull LinearLayout tabPricing, @NonNull ScrollView tabRating,
      @NonNull LinearLayout tabReport, @NonNull LinearLayout tabSkills,
      @NonNull LinearLayout tabSocial, @NonNull FrameLayout tabsContainer,
      @NonNull TextView txt150Stats, @NonNull TextView txt151Stats, @NonNull TextView txt152Stats,
      @NonNull TextView txt153Stats, @NonNull TextView txt154Stats, @NonNull TextView txt155Stats,
      @NonNull TextView txt156Stats, @NonNull TextView txt157Stats, @NonNull TextView txt158Stats,
      @NonNull TextView txt159Stats, @NonNull TextView txtAboutBioEn,
      @NonNull TextView txtAboutBioFa, @NonNull TextView txtAboutCertsTitle,
      @NonNull TextView txtAboutDisciplines, @NonNull TextView txtAboutEmail,
      @NonNull TextView txtAboutLevels, @NonNull TextView txtAboutName,
      @NonNull TextView txtAboutOverallStats, @NonNull TextView txtAboutOverallTitle,
      @NonNull TextView txtAboutPhone, @NonNull TextView txtAboutResorts,
      @NonNull TextView txtAvailNote, @NonNull TextView txtChips, @NonNull TextView txtCommentStatus,
      @NonNull TextView txtMeta, @NonNull TextView txtName, @NonNull TextView txtOverallStats,
      @NonNull TextView txtPriceDay, @NonNull TextView txtPriceHalf, @NonNull TextView txtPriceHour,
      @NonNull TextView txtPriceMaxGroup, @NonNull TextView txtPriceMinHours,
      @NonNull TextView txtRatingStatus, @NonNull TextView txtSkillsStyles,
      @NonNull TextView txtSkillsYears, @NonNull TextView txtSocialInstagram,
      @NonNull TextView txtSocialTelegram, @NonNull TextView txtSocialWebsite,
      @NonNull TextView txtSocialWhatsapp) {
    // Each line copies one argument into the field of the same name. The parameter order must
    // match the constructor call at the end of bind. Many parameters share the TextView type, so a
    // swap there would still compile but store views in the wrong fields.
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.btnBack = btnBack;
    this.btnSendComment = btnSendComment;
    this.btnSendRating = btnSendRating;
    this.chipAvailDays = chipAvailDays;
    this.chipLanguages = chipLanguages;
    this.chipServices = chipServices;
    this.chipSpecialties = chipSpecialties;
    this.content = content;
    this.edtComment = edtComment;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.headerTitle = headerTitle;
    this.imgHero = imgHero;
    this.rb150 = rb150;
    this.rb151 = rb151;
    this.rb152 = rb152;
    this.rb153 = rb153;
    this.rb154 = rb154;
    this.rb155 = rb155;
    this.rb156 = rb156;
    this.rb157 = rb157;
    this.rb158 = rb158;
    this.rb159 = rb159;
    this.rbAboutOverall = rbAboutOverall;
    this.rbOverall = rbOverall;
    this.rvCerts = rvCerts;
    this.rvComments = rvComments;
    this.rvImages = rvImages;
    this.rvVideos = rvVideos;
    this.scroll = scroll;
    this.tabAbout = tabAbout;
    this.tabAccount = tabAccount;
    this.tabAds = tabAds;
    this.tabComment = tabComment;
    this.tabLayout = tabLayout;
    this.tabLikes = tabLikes;
    this.tabMedia = tabMedia;
    this.tabPricing = tabPricing;
    this.tabRating = tabRating;
    this.tabReport = tabReport;
    this.tabSkills = tabSkills;
    this.tabSocial = tabSocial;
    this.tabsContainer = tabsContainer;
    this.txt150Stats = txt150Stats;
    this.txt151Stats = txt151Stats;
    this.txt152Stats = txt152Stats;
    this.txt153Stats = txt153Stats;
    this.txt154Stats = txt154Stats;
    this.txt155Stats = txt155Stats;
    this.txt156Stats = txt156Stats;
    this.txt157Stats = txt157Stats;
    this.txt158Stats = txt158Stats;
    this.txt159Stats = txt159Stats;
    this.txtAboutBioEn = txtAboutBioEn;
    this.txtAboutBioFa = txtAboutBioFa;
    this.txtAboutCertsTitle = txtAboutCertsTitle;
    this.txtAboutDisciplines = txtAboutDisciplines;
    this.txtAboutEmail = txtAboutEmail;
    this.txtAboutLevels = txtAboutLevels;
    this.txtAboutName = txtAboutName;
    this.txtAboutOverallStats = txtAboutOverallStats;
    this.txtAboutOverallTitle = txtAboutOverallTitle;
    this.txtAboutPhone = txtAboutPhone;
    this.txtAboutResorts = txtAboutResorts;
    this.txtAvailNote = txtAvailNote;
    this.txtChips = txtChips;
    this.txtCommentStatus = txtCommentStatus;
    this.txtMeta = txtMeta;
    this.txtName = txtName;
    this.txtOverallStats = txtOverallStats;
    this.txtPriceDay = txtPriceDay;
    this.txtPriceHalf = txtPriceHalf;
    this.txtPriceHour = txtPriceHour;
    this.txtPriceMaxGroup = txtPriceMaxGroup;
    this.txtPriceMinHours = txtPriceMinHours;
    this.txtRatingStatus = txtRatingStatus;
    this.txtSkillsStyles = txtSkillsStyles;
    this.txtSkillsYears = txtSkillsYears;
    this.txtSocialInstagram = txtSocialInstagram;
    this.txtSocialTelegram = txtSocialTelegram;
    this.txtSocialWebsite = txtSocialWebsite;
    this.txtSocialWhatsapp = txtSocialWhatsapp;
  }

  /**
   * Returns the same ConstraintLayout that bind received. The return type is narrower than View,
   * so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand with no parent and no attaching. With a null parent, LayoutInflater builds no layout
   * parameters for the root element from its layout_ attributes, so whoever adds the root to a
   * container must supply them.
   */
  @NonNull
  public static ActivityInstructorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is used to build the root's layout parameters even when attachToParent is
   * false. When attachToParent is true, parent must not be null, because addView is then called on
   * it.
   */
  @NonNull
  public static ActivityInstructorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. When attaching, LayoutInflater.inflate returns the
    // parent rather than the inflated root, and bind needs the layout root itself.
    View root = inflater.inflate(R.layout.activity_instructor_detail, parent, false);
    // Attaching is done by hand after inflation, so the root becomes the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws. When attachToParent is true and bind
    // throws, the root has already been added to parent and stays there.
    return bind(root);
  }

  /**
   * Accepts any view whose own class is ConstraintLayout and whose subtree holds every required
   * id, so it can also wrap a view that was inflated elsewhere.
   */
  @NonNull
  public static ActivityInstructorDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id set, and that id is reported below.
    int id;
    missingId: {
      // The lookups run in field order, so when several views are absent the exception names the
      // earliest one. For example, if both btnBack and txtName are gone, id still holds
      // R.id.btnBack when the block is left.
      id = R.id.bottomBar;
      // findChildViewById returns null when no view below rootView carries the id. The null is not
      // thrown at once but turned into a break, so the message can name the id.
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSendComment;
      Button btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
        break missingId;
      }

      id = R.id.btnSendRating;
      Button btnSendRating = ViewBindings.findChildViewById(rootView, id);
      if (btnSendRating == null) {
        break missingId;
      }

      id = R.id.chipAvailDays;
      ChipGroup chipAvailDays = ViewBindings.findChildViewById(rootView, id);
      if (chipAvailDays == null) {
        break missingId;
      }

      id = R.id.chipLanguages;
      ChipGroup chipLanguages = ViewBindings.findChildViewById(rootView, id);
      if (chipLanguages == null) {
        break missingId;
      }

      id = R.id.chipServices;
      ChipGroup chipServices = ViewBindings.findChildViewById(rootView, id);
      if (chipServices == null) {
        break missingId;
      }

      id = R.id.chipSpecialties;
      ChipGroup chipSpecialties = ViewBindings.findChildViewById(rootView, id);
      if (chipSpecialties == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.edtComment;
      EditText edtComment = ViewBindings.findChildViewById(rootView, id);
      if (edtComment == null) {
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

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.imgHero;
      ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

      // These ten lookups run in numeric order from rb150 to rb159. If both rb153 and rb157 are
      // missing, the message names rb153.
      id = R.id.rb150;
      RatingBar rb150 = ViewBindings.findChildViewById(rootView, id);
      if (rb150 == null) {
        break missingId;
      }

      id = R.id.rb151;
      RatingBar rb151 = ViewBindings.findChildViewById(rootView, id);
      if (rb151 == null) {
        break missingId;
      }

      id = R.id.rb152;
      RatingBar rb152 = ViewBindings.findChildViewById(rootView, id);
      if (rb152 == null) {
        break missingId;
      }

      id = R.id.rb153;
      RatingBar rb153 = ViewBindings.findChildViewById(rootView, id);
      if (rb153 == null) {
        break missingId;
      }

      id = R.id.rb154;
      RatingBar rb154 = ViewBindings.findChildViewById(rootView, id);
      if (rb154 == null) {
        break missingId;
      }

      id = R.id.rb155;
      RatingBar rb155 = ViewBindings.findChildViewById(rootView, id);
      if (rb155 == null) {
        break missingId;
      }

      id = R.id.rb156;
      RatingBar rb156 = ViewBindings.findChildViewById(rootView, id);
      if (rb156 == null) {
        break missingId;
      }

      id = R.id.rb157;
      RatingBar rb157 = ViewBindings.findChildViewById(rootView, id);
      if (rb157 == null) {
        break missingId;
      }

      id = R.id.rb158;
      RatingBar rb158 = ViewBindings.findChildViewById(rootView, id);
      if (rb158 == null) {
        break missingId;
      }

      id = R.id.rb159;
      RatingBar rb159 = ViewBindings.findChildViewById(rootView, id);
      if (rb159 == null) {
        break missingId;
      }

      id = R.id.rbAboutOverall;
      RatingBar rbAboutOverall = ViewBindings.findChildViewById(rootView, id);
      if (rbAboutOverall == null) {
        break missingId;
      }

      id = R.id.rbOverall;
      RatingBar rbOverall = ViewBindings.findChildViewById(rootView, id);
      if (rbOverall == null) {
        break missingId;
      }

      // The RecyclerView lookups only check that the views exist. A RecyclerView with no items or
      // adapter still passes.
      id = R.id.rvCerts;
      RecyclerView rvCerts = ViewBindings.findChildViewById(rootView, id);
      if (rvCerts == null) {
        break missingId;
      }

      id = R.id.rvComments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.rvVideos;
      RecyclerView rvVideos = ViewBindings.findChildViewById(rootView, id);
      if (rvVideos == null) {
        break missingId;
      }

      // The scroll container is checked before the tab containers, even if they sit inside it in
      // the layout. Each lookup searches below rootView on its own and does not depend on an
      // earlier result.
      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tabAbout;
      LinearLayout tabAbout = ViewBindings.findChildViewById(rootView, id);
      if (tabAbout == null) {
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

      id = R.id.tabComment;
      LinearLayout tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      // The local's type decides the cast. If the view with id tabLayout is not a Material
      // TabLayout, this assignment throws ClassCastException instead of breaking out, so that case
      // skips the missing-id message.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLikes;
      LinearLayout tabLikes = ViewBindings.findChildViewById(rootView, id);
      if (tabLikes == null) {
        break missingId;
      }

      id = R.id.tabMedia;
      LinearLayout tabMedia = ViewBindings.findChildViewById(rootView, id);
      if (tabMedia == null) {
        break missingId;
      }

      id = R.id.tabPricing;
      LinearLayout tabPricing = ViewBindings.findChildViewById(rootView, id);
      if (tabPricing == null) {
        break missingId;
      }

      // The local here is a platform ScrollView. Replacing this view in the layout with a
      // NestedScrollView, which is not a ScrollView subclass, would make this assignment throw.
      id = R.id.tabRating;
      ScrollView tabRating = ViewBindings.findChildViewById(rootView, id);
      if (tabRating == null) {
        break missingId;
      }

      id = R.id.tabReport;
      LinearLayout tabReport = ViewBindings.findChildViewById(rootView, id);
      if (tabReport == null) {
        break missingId;
      }

      id = R.id.tabSkills;
      LinearLayout tabSkills = ViewBindings.findChildViewById(rootView, id);
      if (tabSkills == null) {
        break missingId;
      }

      id = R.id.tabSocial;
      LinearLayout tabSocial = ViewBindings.findChildViewById(rootView, id);
      if (tabSocial == null) {
        break missingId;
      }

      id = R.id.tabsContainer;
      FrameLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The ten stats TextViews are checked after all containers and before the txtAbout fields. A
      // layout missing both tabSocial and txt150Stats reports tabSocial.
      id = R.id.txt150Stats;
      TextView txt150Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt150Stats == null) {
        break missingId;
      }

      id = R.id.txt151Stats;
      TextView txt151Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt151Stats == null) {
        break missingId;
      }

      id = R.id.txt152Stats;
      TextView txt152Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt152Stats == null) {
        break missingId;
      }

      id = R.id.txt153Stats;
      TextView txt153Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt153Stats == null) {
        break missingId;
      }

      id = R.id.txt154Stats;
      TextView txt154Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt154Stats == null) {
        break missingId;
      }

      id = R.id.txt155Stats;
      TextView txt155Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt155Stats == null) {
        break missingId;
      }

      id = R.id.txt156Stats;
      TextView txt156Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt156Stats == null) {
        break missingId;
      }

      id = R.id.txt157Stats;
      TextView txt157Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt157Stats == null) {
        break missingId;
      }

      id = R.id.txt158Stats;
      TextView txt158Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt158Stats == null) {
        break missingId;
      }

      id = R.id.txt159Stats;
      TextView txt159Stats = ViewBindings.findChildViewById(rootView, id);
      if (txt159Stats == null) {
        break missingId;
      }

      // The eleven txtAbout lookups follow, in alphabetical order of field name, from
      // txtAboutBioEn to txtAboutResorts.
      id = R.id.txtAboutBioEn;
      TextView txtAboutBioEn = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutBioEn == null) {
        break missingId;
      }

      id = R.id.txtAboutBioFa;
      TextView txtAboutBioFa = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutBioFa == null) {
        break missingId;
      }

      id = R.id.txtAboutCertsTitle;
      TextView txtAboutCertsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutCertsTitle == null) {
        break missingId;
      }

      id = R.id.txtAboutDisciplines;
      TextView txtAboutDisciplines = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutDisciplines == null) {
        break missingId;
      }

      id = R.id.txtAboutEmail;
      TextView txtAboutEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutEmail == null) {
        break missingId;
      }

      id = R.id.txtAboutLevels;
      TextView txtAboutLevels = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutLevels == null) {
        break missingId;
      }

      id = R.id.txtAboutName;
      TextView txtAboutName = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutName == null) {
        break missingId;
      }

      id = R.id.txtAboutOverallStats;
      TextView txtAboutOverallStats = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutOverallStats == null) {
        break missingId;
      }

      id = R.id.txtAboutOverallTitle;
      TextView txtAboutOverallTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutOverallTitle == null) {
        break missingId;
      }

      id = R.id.txtAboutPhone;
      TextView txtAboutPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutPhone == null) {
        break missingId;
      }

      id = R.id.txtAboutResorts;
      TextView txtAboutResorts = ViewBindings.findChildViewById(rootView, id);
      if (txtAboutResorts == null) {
        break missingId;
      }

      id = R.id.txtAvailNote;
      TextView txtAvailNote = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailNote == null) {
        break missingId;
      }

      id = R.id.txtChips;
      TextView txtChips = ViewBindings.findChildViewById(rootView, id);
      if (txtChips == null) {
        break missingId;
      }

      id = R.id.txtCommentStatus;
      TextView txtCommentStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentStatus == null) {
        break missingId;
      }

      id = R.id.txtMeta;
      TextView txtMeta = ViewBindings.findChildViewById(rootView, id);
      if (txtMeta == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOverallStats;
      TextView txtOverallStats = ViewBindings.findChildViewById(rootView, id);
      if (txtOverallStats == null) {
        break missingId;
      }

      // Five price lookups. Each price view is required even though it only shows text, so
      // dropping one from the layout makes the whole bind fail.
      id = R.id.txtPriceDay;
      TextView txtPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceDay == null) {
        break missingId;
      }

      id = R.id.txtPriceHalf;
      TextView txtPriceHalf = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceHalf == null) {
        break missingId;
      }

      id = R.id.txtPriceHour;
      TextView txtPriceHour = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceHour == null) {
        break missingId;
      }

      id = R.id.txtPriceMaxGroup;
      TextView txtPriceMaxGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMaxGroup == null) {
        break missingId;
      }

      id = R.id.txtPriceMinHours;
      TextView txtPriceMinHours = ViewBindings.findChildViewById(rootView, id);
      if (txtPriceMinHours == null) {
        break missingId;
      }

      id = R.id.txtRatingStatus;
      TextView txtRatingStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingStatus == null) {
        break missingId;
      }

      id = R.id.txtSkillsStyles;
      TextView txtSkillsStyles = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillsStyles == null) {
        break missingId;
      }

      id = R.id.txtSkillsYears;
      TextView txtSkillsYears = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillsYears == null) {
        break missingId;
      }

      id = R.id.txtSocialInstagram;
      TextView txtSocialInstagram = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialInstagram == null) {
        break missingId;
      }

      id = R.id.txtSocialTelegram;
      TextView txtSocialTelegram = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialTelegram == null) {
        break missingId;
      }

      id = R.id.txtSocialWebsite;
      TextView txtSocialWebsite = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialWebsite == null) {
        break missingId;
      }

      // Last required lookup. Passing it means every lookup succeeded, so every local handed to
      // the constructor below is non-null.
      id = R.id.txtSocialWhatsapp;
      TextView txtSocialWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialWhatsapp == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException only once every id has been found, and a missing id is
      // reported first.
      return new ActivityInstructorDetailBinding((ConstraintLayout) rootView, bottomBar, btnBack,
          btnSendComment, btnSendRating, chipAvailDays, chipLanguages, chipServices,
          chipSpecialties, content, edtComment, footerNav, headerBar, headerTitle, imgHero, rb150,
          rb151, rb152, rb153, rb154, rb155, rb156, rb157, rb158, rb159, rbAboutOverall, rbOverall,
          rvCerts, rvComments, rvImages, rvVideos, scroll, tabAbout, tabAccount, tabAds, tabComment,
          tabLayout, tabLikes, tabMedia, tabPricing, tabRating, tabReport, tabSkills, tabSocial,
          tabsContainer, txt150Stats, txt151Stats, txt152Stats, txt153Stats, txt154Stats,
          txt155Stats, txt156Stats, txt157Stats, txt158Stats, txt159Stats, txtAboutBioEn,
          txtAboutBioFa, txtAboutCertsTitle, txtAboutDisciplines, txtAboutEmail, txtAboutLevels,
          txtAboutName, txtAboutOverallStats, txtAboutOverallTitle, txtAboutPhone, txtAboutResorts,
          txtAvailNote, txtChips, txtCommentStatus, txtMeta, txtName, txtOverallStats, txtPriceDay,
          txtPriceHalf, txtPriceHour, txtPriceMaxGroup, txtPriceMinHours, txtRatingStatus,
          txtSkillsStyles, txtSkillsYears, txtSocialInstagram, txtSocialTelegram, txtSocialWebsite,
          txtSocialWhatsapp);
    }
    // Reached only through a break, with id holding the absent view's id. getResourceName turns it
    // into the package:type/entry form, so the message shows a readable name ending in, for
    // example, id/btnBack rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's @NonNull return true. Callers see the
    // failure at binding time instead of at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
