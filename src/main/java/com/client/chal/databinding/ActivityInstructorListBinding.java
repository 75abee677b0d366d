/*
 * Wraps the inflated instructor list screen so callers get typed references to its header, stats
 * panel, filter controls, list and footer tabs without repeated lookups. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up every required child by ID and
 * throws a NullPointerException naming the first absent one; otherwise it passes all references to
 * the private constructor. Callers that already hold an inflated root can call bind directly. The
 * object holds only final references, so it reflects the tree as it stood at bind time.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.MiniBarChart;
import com.client.chal.R;

/**
 * Instances are created only through bind, so every public field is non-null once an object
 * exists. A layout change that drops or retypes a view surfaces as an exception in bind rather
 * than as a null field later.
 */
public final class ActivityInstructorListBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot, which narrows the ViewBinding return type from
     * View to ConstraintLayout.
     */
    @NonNull private final ConstraintLayout rootView;

    // Header
    @NonNull public final LinearLayout headerBar;
    @NonNull public final ImageButton btnBack;
    @NonNull public final TextView headerTitle;
    @NonNull public final View headerDivider;
    @NonNull public final EditText etSearchName;
    @NonNull public final TextView btnToggleStats;
    @NonNull public final TextView btnAddInstructor;

    // Stats block
    @NonNull public final LinearLayout statsBar;
    @NonNull public final LinearLayout chartContainer;
    @NonNull public final TextView tvChartTitle;
    @NonNull public final TextView tvChartSubtitle;
    @NonNull public final TextView tvToday;
    @NonNull public final TextView tvWeek;
    @NonNull public final TextView tvMonth;
    @NonNull public final TextView tvLegend;

    /**
     * A custom chart view from the app package, found by ID like the platform widgets, so the
     * layout must declare it with this exact class or a subclass.
     */
    @NonNull public final MiniBarChart chartWeekly;

    // Filters
    @NonNull public final LinearLayout filtersContainer;
    @NonNull public final TextView tvFilterToggle;
    @NonNull public final TextView tvFilterLabel;
    @NonNull public final TextView tvAvailDayFilter;
    @NonNull public final TextView tvResetFilters;

    // Spinners
    @NonNull public final Spinner spLevel;
    @NonNull public final Spinner spResort;
    @NonNull public final Spinner spLanguage;

    // Content
    @NonNull public final LinearLayout contentWrap;

    @NonNull public final SwipeRefreshLayout swipe;
    @NonNull public final RecyclerView recycler;

    // Footer
    @NonNull public final LinearLayout footerNav;
    @NonNull public final LinearLayout tabAds;
    @NonNull public final LinearLayout tabLikes;
    @NonNull public final LinearLayout tabReport;
    @NonNull public final LinearLayout tabAccount;

    /**
     * Takes the root plus one argument per field, in declaration order, and bind supplies them by
     * position. Adding a view means updating the field, this parameter list and the bind call
     * together. Many adjacent parameters are TextViews, so swapping two of them would still
     * compile and bind the wrong views.
     */
    private ActivityInstructorListBinding(@NonNull ConstraintLayout root,
                                          @NonNull LinearLayout headerBar,
                                          @NonNull ImageButton btnBack,
                                          @NonNull TextView headerTitle,
                                          @NonNull View headerDivider,
                                          @NonNull EditText etSearchName,
                                          @NonNull TextView btnToggleStats,
                                          @NonNull TextView btnAddInstructor,
                                          @NonNull LinearLayout statsBar,
                                          @NonNull LinearLayout chartContainer,
                                          @NonNull TextView tvChartTitle,
                                          @NonNull TextView tvChartSubtitle,
                                          @NonNull TextView tvToday,
                                          @NonNull TextView tvWeek,
                                          @NonNull TextView tvMonth,
                                          @NonNull TextView tvLegend,
                                          @NonNull MiniBarChart chartWeekly,
                                          @NonNull LinearLayout filtersContainer,
                                          @NonNull TextView tvFilterToggle,
                                          @NonNull TextView tvFilterLabel,
                                          @NonNull TextView tvAvailDayFilter,
                                          @NonNull TextView tvResetFilters,
                                          @NonNull Spinner spLevel,
                                          @NonNull Spinner spResort,
                                          @NonNull Spinner spLanguage,
                                          @NonNull LinearLayout contentWrap,
                                          @NonNull SwipeRefreshLayout swipe,
                                          @NonNull RecyclerView recycler,
                                          @NonNull LinearLayout footerNav,
                                          @NonNull LinearLayout tabAds,
                                          @NonNull LinearLayout tabLikes,
                                          @NonNull LinearLayout tabReport,
                                          @NonNull LinearLayout tabAccount) {
        this.rootView = root;
        this.headerBar = headerBar;
        this.btnBack = btnBack;
        this.headerTitle = headerTitle;
        this.headerDivider = headerDivider;
        this.etSearchName = etSearchName;
        this.btnToggleStats = btnToggleStats;
        this.btnAddInstructor = btnAddInstructor;
        this.statsBar = statsBar;
        this.chartContainer = chartContainer;
        this.tvChartTitle = tvChartTitle;
        this.tvChartSubtitle = tvChartSubtitle;
        this.tvToday = tvToday;
        this.tvWeek = tvWeek;
        this.tvMonth = tvMonth;
        this.tvLegend = tvLegend;
        this.chartWeekly = chartWeekly;
        this.filtersContainer = filtersContainer;
        this.tvFilterToggle = tvFilterToggle;
        this.tvFilterLabel = tvFilterLabel;
        this.tvAvailDayFilter = tvAvailDayFilter;
        this.tvResetFilters = tvResetFilters;
        this.spLevel = spLevel;
        this.spResort = spResort;
        this.spLanguage = spLanguage;
        this.contentWrap = contentWrap;
        this.swipe = swipe;
        this.recycler = recycler;
        this.footerNav = footerNav;
        this.tabAds = tabAds;
        this.tabLikes = tabLikes;
        this.tabReport = tabReport;
        this.tabAccount = tabAccount;
    }

    /**
     * Convenience overload for a standalone root, for example to pass to setContentView;
     * equivalent to inflate(inflater, null, false).
     */
    @NonNull public static ActivityInstructorListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull public static ActivityInstructorListBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent,
                                                                 boolean attachToParent) {
        // Always inflates with attachToRoot false but still passes parent, so the inflater can
        // build layout params of the parent's type for the root. Attaching here would make inflate
        // return the parent rather than this layout's root, which bind could not use.
        View root = inflater.inflate(R.layout.activity_instructor_list, parent, false);
        // Attachment is done by hand after inflation. When attachToParent is true the caller must
        // supply a non-null parent, or this line throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        // The same root reaches bind whether or not it was attached, so both paths produce
        // identical bindings.
        return bind(root);
    }

    /**
     * Performs every lookup before any check, then validates. findChildViewById searches the
     * root's descendants and returns null for an absent ID, which the checks below turn into an
     * exception. For example, a layout missing only tvLegend passes every earlier check and throws
     * with a message ending in id/tvLegend.
     */
    @NonNull
    public static ActivityInstructorListBinding bind(@NonNull View rootView) {
        // Header
        LinearLayout headerBar = ViewBindings.findChildViewById(rootView, R.id.headerBar);
        ImageButton btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);
        TextView headerTitle = ViewBindings.findChildViewById(rootView, R.id.headerTitle);
        View headerDivider = ViewBindings.findChildViewById(rootView, R.id.headerDivider);
        EditText etSearchName = ViewBindings.findChildViewById(rootView, R.id.etSearchName);
        TextView btnToggleStats = ViewBindings.findChildViewById(rootView, R.id.btnToggleStats);
        TextView btnAddInstructor = ViewBindings.findChildViewById(rootView, R.id.btnAddInstructor);

        // Stats
        LinearLayout statsBar = ViewBindings.findChildViewById(rootView, R.id.statsBar);
        LinearLayout chartContainer = ViewBindings.findChildViewById(rootView, R.id.chartContainer);
        TextView tvChartTitle = ViewBindings.findChildViewById(rootView, R.id.tvChartTitle);
        TextView tvChartSubtitle = ViewBindings.findChildViewById(rootView, R.id.tvChartSubtitle);
        TextView tvToday = ViewBindings.findChildViewById(rootView, R.id.tvToday);
        TextView tvWeek = ViewBindings.findChildViewById(rootView, R.id.tvWeek);
        TextView tvMonth = ViewBindings.findChildViewById(rootView, R.id.tvMonth);
        TextView tvLegend = ViewBindings.findChildViewById(rootView, R.id.tvLegend);
        // The generic lookup takes MiniBarChart as its type from this assignment. A view with this
        // ID but of another class therefore fails here with a ClassCastException, before the null
        // checks run.
        MiniBarChart chartWeekly = ViewBindings.findChildViewById(rootView, R.id.chartWeekly);

        // Filters
        LinearLayout filtersContainer = ViewBindings.findChildViewById(rootView, R.id.filtersContainer);
        TextView tvFilterToggle = ViewBindings.findChildViewById(rootView, R.id.tvFilterToggle);
        TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, R.id.tvFilterLabel);
        TextView tvAvailDayFilter = ViewBindings.findChildViewById(rootView, R.id.tvAvailDayFilter);
        TextView tvResetFilters = ViewBindings.findChildViewById(rootView, R.id.tvResetFilters);

        // The spinners are only located here; adapters and selection listeners are left to the
        // caller.
        Spinner spLevel = ViewBindings.findChildViewById(rootView, R.id.spLevel);
        Spinner spResort = ViewBindings.findChildViewById(rootView, R.id.spResort);
        Spinner spLanguage = ViewBindings.findChildViewById(rootView, R.id.spLanguage);

        // Content
        LinearLayout contentWrap = ViewBindings.findChildViewById(rootView, R.id.contentWrap);
        SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, R.id.swipe);
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);

        // Footer
        LinearLayout footerNav = ViewBindings.findChildViewById(rootView, R.id.footerNav);
        LinearLayout tabAds = ViewBindings.findChildViewById(rootView, R.id.tabAds);
        LinearLayout tabLikes = ViewBindings.findChildViewById(rootView, R.id.tabLikes);
        LinearLayout tabReport = ViewBindings.findChildViewById(rootView, R.id.tabReport);
        LinearLayout tabAccount = ViewBindings.findChildViewById(rootView, R.id.tabAccount);

        // Checked in ID order so the first missing view is the one reported
        if (btnAddInstructor == null) throw missingView(rootView, R.id.btnAddInstructor);
        // Each check throws rather than returns, so a single call reports at most one missing ID
        // even when several views are absent.
        if (btnBack == null) throw missingView(rootView, R.id.btnBack);
        if (btnToggleStats == null) throw missingView(rootView, R.id.btnToggleStats);
        if (chartContainer == null) throw missingView(rootView, R.id.chartContainer);
        if (chartWeekly == null) throw missingView(rootView, R.id.chartWeekly);
        if (contentWrap == null) throw missingView(rootView, R.id.contentWrap);
        if (etSearchName == null) throw missingView(rootView, R.id.etSearchName);
        if (filtersContainer == null) throw missingView(rootView, R.id.filtersContainer);
        if (footerNav == null) throw missingView(rootView, R.id.footerNav);
        if (headerBar == null) throw missingView(rootView, R.id.headerBar);
        if (headerDivider == null) throw missingView(rootView, R.id.headerDivider);
        if (headerTitle == null) throw missingView(rootView, R.id.headerTitle);
        if (recycler == null) throw missingView(rootView, R.id.recycler);
        if (spLanguage == null) throw missingView(rootView, R.id.spLanguage);
        if (spLevel == null) throw missingView(rootView, R.id.spLevel);
        if (spResort == null) throw missingView(rootView, R.id.spResort);
        if (statsBar == null) throw missingView(rootView, R.id.statsBar);
        if (swipe == null) throw missingView(rootView, R.id.swipe);
        if (tabAccount == null) throw missingView(rootView, R.id.tabAccount);
        if (tabAds == null) throw missingView(rootView, R.id.tabAds);
        if (tabLikes == null) throw missingView(rootView, R.id.tabLikes);
        if (tabReport == null) throw missingView(rootView, R.id.tabReport);
        if (tvAvailDayFilter == null) throw missingView(rootView, R.id.tvAvailDayFilter);
        if (tvChartSubtitle == null) throw missingView(rootView, R.id.tvChartSubtitle);
        if (tvChartTitle == null) throw missingView(rootView, R.id.tvChartTitle);
        if (tvFilterLabel == null) throw missingView(rootView, R.id.tvFilterLabel);
        if (tvFilterToggle == null) throw missingView(rootView, R.id.tvFilterToggle);
        if (tvLegend == null) throw missingView(rootView, R.id.tvLegend);
        if (tvMonth == null) throw missingView(rootView, R.id.tvMonth);
        if (tvResetFilters == null) throw missingView(rootView, R.id.tvResetFilters);
        if (tvToday == null) throw missingView(rootView, R.id.tvToday);
        if (tvWeek == null) throw missingView(rootView, R.id.tvWeek);

        // The root is cast without a check, so bind also requires the given view itself to be a
        // ConstraintLayout. Any other root type throws a ClassCastException, after all children
        // have been found.
        return new ActivityInstructorListBinding(
                (ConstraintLayout) rootView,
                headerBar, btnBack, headerTitle, headerDivider, etSearchName, btnToggleStats, btnAddInstructor,
                statsBar, chartContainer, tvChartTitle, tvChartSubtitle, tvToday, tvWeek, tvMonth, tvLegend, chartWeekly,
                filtersContainer, tvFilterToggle, tvFilterLabel, tvAvailDayFilter, tvResetFilters,
                spLevel, spResort, spLanguage, contentWrap, swipe, recycler, footerNav, tabAds, tabLikes, tabReport, tabAccount
        );
    }

    /**
     * Returns the exception rather than throwing it, so each call site reads throw
     * missingView(...) and the compiler treats that branch as ending. getResourceName yields the
     * package:type/entry form, giving a message such as Missing required view with ID:
     * <package>:id/btnBack. An ID unknown to these resources makes getResourceName throw
     * Resources.NotFoundException instead.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the ConstraintLayout that was inflated or passed to bind, the view to hand to
     * setContentView or to a parent.
     */
    @NonNull @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
