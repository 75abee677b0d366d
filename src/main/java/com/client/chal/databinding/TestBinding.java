/*
 * Holds typed references to the views of the test layout, so callers reach each widget through a
 * field instead of repeated id lookups. inflate builds the view tree from R.layout.test and can
 * attach it to a parent. It then calls bind, which looks up every required child id under the root
 * and passes the results to the private constructor. bind throws a NullPointerException naming the
 * first id it cannot find, so a binding object exists only when every listed view is present. All
 * fields are final and set once, and the CoordinatorLayout at the top of the tree is both returned
 * by getRoot and exposed as root.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;

/**
 * A generated binding for layout `test.xml`.
 *
 * Generated from: res/layout/test.xml
 */
public final class TestBinding implements ViewBinding {
  /**
   * Top of the bound view tree, returned by getRoot. bind stores this same object here and in the
   * public root field, so the two always refer to one view.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below is final and is assigned only by the private constructor. bind fills
   * it with a non-null view whose id matches the field name, so callers need no null checks once a
   * binding exists.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout bottomBar;

  @NonNull
  public final Button btnSendComment;

  @NonNull
  public final Button btnSendRating;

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

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final ImageView imgHero;

  /**
   * rb150 through rb159 are ten separate RatingBar fields, each found by its own id. Nothing here
   * groups them into an array or list, so code that treats them as a set has to name each one.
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

  @NonNull
  public final RatingBar rbAboutOverall;

  @NonNull
  public final RatingBar rbOverall;

  /**
   * Same instance as rootView. It comes from casting the view passed to bind, not from an id
   * search, because that search covers only views below the root.
   */
  @NonNull
  public final CoordinatorLayout root;

  /**
   * The four RecyclerView fields are only located here. This class sets no adapter or layout
   * manager on them, so callers must attach those themselves.
   */
  @NonNull
  public final RecyclerView rvCerts;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final RecyclerView rvVideos;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout tabAbout;

  @NonNull
  public final LinearLayout tabComment;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout tabMedia;

  @NonNull
  public final LinearLayout tabPricing;

  /**
   * tabRating is a ScrollView while the other tab fields are LinearLayout, so code that handles
   * all tab containers the same way has to work through a common type such as View or ViewGroup.
   */
  @NonNull
  public final ScrollView tabRating;

  @NonNull
  public final LinearLayout tabSkills;

  @NonNull
  public final LinearLayout tabSocial;

  @NonNull
  public final FrameLayout tabsContainer;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * txt150Stats through txt159Stats are ten TextView fields looked up one by one, in the same way
   * as the RatingBar fields with the same numeric suffixes.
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

  @NonNull
  public final TextView txtSocialInstagram;

  @NonNull
  public final TextView txtSocialTelegram;

  @NonNull
  public final TextView txtSocialWebsite;

  @NonNull
  public final TextView txtSocialWhatsapp;

  /**
   * Private, so bind is the only path that creates a binding. It copies each argument into the
   * field of the same name and does no checks of its own, relying on bind to have rejected missing
   * views. The argument order must match the call in bind exactly, because many adjacent
   * parameters share a type and a swapped pair would still compile.
   */
  private TestBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout bottomBar, @NonNull Button btnSendComment,
      @NonNull Button btnSendRating, @NonNull ChipGroup chipAvailDays,
      @NonNull ChipGroup chipLanguages, @NonNull ChipGroup chipServices,
      @NonNull ChipGroup chipSpecialties, @NonNull LinearLayout content,
      @NonNull EditText edtComment, @NonNull ImageView imgHero, @NonNull RatingBar rb150,
      @NonNull RatingBar rb151, @NonNull RatingBar rb152, @NonNull RatingBar rb153,
      @NonNull RatingBar rb154, @NonNull RatingBar rb155, @NonNull RatingBar rb156,
      @NonNull RatingBar rb157, @NonNull RatingBar rb158, @NonNull RatingBar rb159,
      @NonNull RatingBar rbAboutOverall, @NonNull RatingBar rbOverall, @NonNull CoordinatorLayout root,
      @NonNull RecyclerView rvCerts, @NonNull RecyclerView rvComments,
      @NonNull RecyclerView rvImages, @NonNull RecyclerView rvVideos,
      @NonNull NestedScrollView scroll, @NonNull LinearLayout tabAbout,
      @NonNull LinearLayout tabComment, @NonNull TabLayout tabLayout,
      @NonNull LinearLayout tabMedia, @NonNull LinearLayout tabPricing,
      @NonNull ScrollView tabRating, @NonNull LinearLayout tabSkills,
      @NonNull LinearLayout tabSocial, @NonNull FrameLayout tabsContainer,
      @NonNull MaterialToolbar toolbar, @NonNull TextView txt150Stats,
      @NonNull TextView txt151Stats, @NonNull TextView txt152Stats, @NonNull TextView txt153Stats,
      @NonNull TextView txt154Stats, @NonNull TextView txt155Stats, @NonNull TextView txt156Stats,
      @NonNull TextView txt157Stats, @NonNull TextView txt158Stats, @NonNull TextView txt159Stats,
      @NonNull TextView txtAboutBioEn, @NonNull TextView txtAboutBioFa,
      @NonNull TextView txtAboutCertsTitle, @NonNull TextView txtAboutDisciplines,
      @NonNull TextView txtAboutEmail, @NonNull TextView txtAboutLevels,
      @NonNull TextView txtAboutName, @NonNull TextView txtAboutOverallStats,
      @NonNull TextView txtAboutOverallTitle, @NonNull TextView txtAboutPhone,
      @NonNull TextView txtAboutResorts, @NonNull TextView txtAvailNote, @NonNull TextView txtChips,
      @NonNull TextView txtCommentStatus, @NonNull TextView txtMeta, @NonNull TextView txtName,
      @NonNull TextView txtOverallStats, @NonNull TextView txtPriceDay, @NonNull TextView txtPriceHalf,
      @NonNull TextView txtPriceHour, @NonNull TextView txtPriceMaxGroup,
      @NonNull TextView txtPriceMinHours, @NonNull TextView txtRatingStatus,
      @NonNull TextView txtSkillsStyles, @NonNull TextView txtSkillsYears,
      @NonNull TextView txtSocialInstagram, @NonNull TextView txtSocialTelegram,
      @NonNull TextView txtSocialWebsite, @NonNull TextView txtSocialWhatsapp) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bottomBar = bottomBar;
    this.btnSendComment = btnSendComment;
    this.btnSendRating = btnSendRating;
    this.chipAvailDays = chipAvailDays;
    this.chipLanguages = chipLanguages;
    this.chipServices = chipServices;
    this.chipSpecialties = chipSpecialties;
    this.content = content;
    this.edtComment = edtComment;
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
    this.root = root;
    this.rvCerts = rvCerts;
    this.rvComments = rvComments;
    this.rvImages = rvImages;
    this.rvVideos = rvVideos;
    this.scroll = scroll;
    this.tabAbout = tabAbout;
    this.tabComment = tabComment;
    this.tabLayout = tabLayout;
    this.tabMedia = tabMedia;
    this.tabPricing = tabPricing;
    this.tabRating = tabRating;
    this.tabSkills = tabSkills;
    this.tabSocial = tabSocial;
    this.tabsContainer = tabsContainer;
    this.toolbar = toolbar;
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
   * Meets the ViewBinding contract with the narrower CoordinatorLayout return type. The result is
   * the view that was passed to bind, or the one inflate produced.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent the inflater has
   * no container to build the root's layout parameters for.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it directly.
   */
  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach. Passing parent still lets it give the root view
    // layout parameters suited to that container. Attaching, when requested, is done separately
    // below.
    View root = inflater.inflate(R.layout.test, parent, false);
    // Attachment happens before bind. If bind then throws for a missing view, the inflated tree
    // has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind either returns a complete binding or throws, and inflate adds no handling of its own
    // around it.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and builds the binding from them. rootView must
   * be the root of the test layout, a CoordinatorLayout. If it is not a ViewGroup, no child search
   * can succeed, so the first lookup, appBar, is the one reported missing.
   */
  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is then reported by resource name.
    int id;
    // Labeled block: each failed lookup leaves it through break, which skips the constructor call.
    // Control then falls to the code after the block, with id still holding the failed id. Only
    // the successful path returns from inside the block.
    missingId: {
      // id is set before each lookup rather than after, so at a break it names the lookup that
      // just returned null. Lookups run in alphabetical order of field name, not layout order. If
      // both bottomBar and toolbar were missing, the message would name bottomBar, and toolbar
      // would never be searched.
      id = R.id.appBar;
      // findChildViewById returns a generic type inferred from the variable. A view that has this
      // id but a different class therefore fails with a ClassCastException at this assignment, not
      // with the missing-view message below. The same holds for every lookup in the block.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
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

      id = R.id.imgHero;
      ImageView imgHero = ViewBindings.findChildViewById(rootView, id);
      if (imgHero == null) {
        break missingId;
      }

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

      // The root is not searched for by id, because the child search looks only below rootView, so
      // the root view itself is taken by a cast. This cast runs only after the first 23 lookups
      // succeed. It throws ClassCastException if rootView is a ViewGroup that holds those views
      // but is not a CoordinatorLayout.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      // Lookups resume after the cast in the same alphabetical order. None of the remaining views
      // is checked until every earlier one has been found.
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

      id = R.id.tabComment;
      LinearLayout tabComment = ViewBindings.findChildViewById(rootView, id);
      if (tabComment == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tabRating;
      ScrollView tabRating = ViewBindings.findChildViewById(rootView, id);
      if (tabRating == null) {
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

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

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

      // Last required lookup. Reaching the constructor call below means every id in the block
      // resolved to a non-null view of the declared type.
      id = R.id.txtSocialWhatsapp;
      TextView txtSocialWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtSocialWhatsapp == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as root, so the stored rootView and root
      // fields hold the same object. The argument list must stay in the constructor's parameter
      // order.
      return new TestBinding((CoordinatorLayout) rootView, appBar, bottomBar, btnSendComment,
          btnSendRating, chipAvailDays, chipLanguages, chipServices, chipSpecialties, content,
          edtComment, imgHero, rb150, rb151, rb152, rb153, rb154, rb155, rb156, rb157, rb158,
          rb159, rbAboutOverall, rbOverall, root, rvCerts, rvComments, rvImages, rvVideos, scroll,
          tabAbout, tabComment, tabLayout, tabMedia, tabPricing, tabRating, tabSkills, tabSocial,
          tabsContainer, toolbar, txt150Stats, txt151Stats, txt152Stats, txt153Stats, txt154Stats,
          txt155Stats, txt156Stats, txt157Stats, txt158Stats, txt159Stats, txtAboutBioEn,
          txtAboutBioFa, txtAboutCertsTitle, txtAboutDisciplines, txtAboutEmail, txtAboutLevels,
          txtAboutName, txtAboutOverallStats, txtAboutOverallTitle, txtAboutPhone, txtAboutResorts,
          txtAvailNote, txtChips, txtCommentStatus, txtMeta, txtName, txtOverallStats, txtPriceDay,
          txtPriceHalf, txtPriceHour, txtPriceMaxGroup, txtPriceMinHours, txtRatingStatus,
          txtSkillsStyles, txtSkillsYears, txtSocialInstagram, txtSocialTelegram, txtSocialWebsite,
          txtSocialWhatsapp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry resource name, so the message names the view, for example an entry of
    // id/txtName. If the id is unknown to these resources, it throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so neither bind nor the inflate methods force callers to catch it.
    // It signals a layout that lacks a view this binding requires, and no partial binding is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
