/*
 * Gives typed access to the latest reports screen: a top bar with back button and title, a resort
 * filter spinner, a swipe-to-refresh list with an empty-state text, and a bottom row of navigation
 * tabs and labels. inflate builds the tree and hands its root to bind. bind finds each view by ID
 * and fails fast on the first one missing. The private constructor then stores the found views.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.client.chal.R;

/**
 * Every field is final and assigned once in the constructor, and only bind calls the constructor,
 * so an instance never holds a null view reference.
 */
public final class ActivityLatestReportsBinding implements ViewBinding {

    @NonNull private final ConstraintLayout rootView;

    // Top bar
    @NonNull public final LinearLayout topBar;
    @NonNull public final ImageButton btnBack;
    @NonNull public final TextView tvHeaderTitle;
    @NonNull public final View topDivider;

    // Filter/content
    @NonNull public final LinearLayout filterBar;
    @NonNull public final Spinner spResort;
    @NonNull public final SwipeRefreshLayout swipe;
    @NonNull public final RecyclerView recycler;
    /**
     * A separate empty-state view beside the list. This binding never changes its visibility, so
     * callers decide when it shows.
     */
    @NonNull public final TextView empty;

    // Footer nav
    @NonNull public final LinearLayout footerNav;
    @NonNull public final LinearLayout tabHome;
    @NonNull public final LinearLayout tabAds;
    @NonNull public final LinearLayout tabLikes;
    @NonNull public final LinearLayout tabAccount;
    /**
     * The labels are bound as fields of their own, so callers can set or style their text without
     * searching each tab's children.
     */
    @NonNull public final TextView lblHome;
    @NonNull public final TextView lblAccount;
    @NonNull public final TextView lblLikes;
    @NonNull public final TextView lblCenter;

    /**
     * Parameter order must match the positional arguments in bind. Several adjacent parameters
     * share a type, such as the tab layouts and the labels, so a misordered call would still
     * compile and bind the wrong views.
     */
    private ActivityLatestReportsBinding(@NonNull ConstraintLayout root,
                                         @NonNull LinearLayout topBar,
                                         @NonNull ImageButton btnBack,
                                         @NonNull TextView tvHeaderTitle,
                                         @NonNull View topDivider,
                                         @NonNull LinearLayout filterBar,
                                         @NonNull Spinner spResort,
                                         @NonNull SwipeRefreshLayout swipe,
                                         @NonNull RecyclerView recycler,
                                         @NonNull TextView empty,
                                         @NonNull LinearLayout footerNav,
                                         @NonNull LinearLayout tabHome,
                                         @NonNull LinearLayout tabAds,
                                         @NonNull LinearLayout tabLikes,
                                         @NonNull LinearLayout tabAccount,
                                         @NonNull TextView lblHome,
                                         @NonNull TextView lblAccount,
                                         @NonNull TextView lblLikes,
                                         @NonNull TextView lblCenter) {
        this.rootView = root;
        this.topBar = topBar;
        this.btnBack = btnBack;
        this.tvHeaderTitle = tvHeaderTitle;
        this.topDivider = topDivider;
        this.filterBar = filterBar;
        this.spResort = spResort;
        this.swipe = swipe;
        this.recycler = recycler;
        this.empty = empty;
        this.footerNav = footerNav;
        this.tabHome = tabHome;
        this.tabAds = tabAds;
        this.tabLikes = tabLikes;
        this.tabAccount = tabAccount;
        this.lblHome = lblHome;
        this.lblAccount = lblAccount;
        this.lblLikes = lblLikes;
        this.lblCenter = lblCenter;
    }

    /**
     * Shorthand for inflating without a parent, giving a detached root.
     */
    @NonNull
    public static ActivityLatestReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLatestReportsBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // attachToRoot is fixed at false so the returned view is this layout's root. Passing
        // parent still lets the inflater create layout params that match it.
        View root = inflater.inflate(R.layout.activity_latest_reports, parent, false);
        // A true attachToParent needs a non-null parent; otherwise addView is called on null and
        // throws a NullPointerException.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    /**
     * Finds all eighteen child views first and checks them afterwards. A lookup that returns null
     * throws only in the check block. A view found under a matching ID but of the wrong class
     * throws a ClassCastException at its own lookup line instead.
     */
    @NonNull
    public static ActivityLatestReportsBinding bind(@NonNull View view) {
        // Top bar
        LinearLayout topBar = ViewBindings.findChildViewById(view, R.id.topBar);
        ImageButton btnBack = ViewBindings.findChildViewById(view, R.id.btnBack);
        TextView tvHeaderTitle = ViewBindings.findChildViewById(view, R.id.tvHeaderTitle);
        View topDivider = ViewBindings.findChildViewById(view, R.id.topDivider);

        // Filters/content
        LinearLayout filterBar = ViewBindings.findChildViewById(view, R.id.filterBar);
        Spinner spResort = ViewBindings.findChildViewById(view, R.id.spResort);
        SwipeRefreshLayout swipe = ViewBindings.findChildViewById(view, R.id.swipe);
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        TextView empty = ViewBindings.findChildViewById(view, R.id.empty);

        // Footer
        LinearLayout footerNav = ViewBindings.findChildViewById(view, R.id.footerNav);
        LinearLayout tabHome = ViewBindings.findChildViewById(view, R.id.tabHome);
        LinearLayout tabAds = ViewBindings.findChildViewById(view, R.id.tabAds);
        LinearLayout tabLikes = ViewBindings.findChildViewById(view, R.id.tabLikes);
        LinearLayout tabAccount = ViewBindings.findChildViewById(view, R.id.tabAccount);
        TextView lblHome = ViewBindings.findChildViewById(view, R.id.lblHome);
        TextView lblAccount = ViewBindings.findChildViewById(view, R.id.lblAccount);
        TextView lblLikes = ViewBindings.findChildViewById(view, R.id.lblLikes);
        TextView lblCenter = ViewBindings.findChildViewById(view, R.id.lblCenter);

        // Checked in ID order so the first missing view is the one reported
        if (btnBack == null) throw missingView(view, R.id.btnBack);
        // Example: for a layout that has btnBack but lacks both empty and topBar, this check fires
        // first, so the message names id/empty and the topBar check is never reached.
        if (empty == null) throw missingView(view, R.id.empty);
        if (filterBar == null) throw missingView(view, R.id.filterBar);
        if (footerNav == null) throw missingView(view, R.id.footerNav);
        if (lblAccount == null) throw missingView(view, R.id.lblAccount);
        if (lblCenter == null) throw missingView(view, R.id.lblCenter);
        if (lblHome == null) throw missingView(view, R.id.lblHome);
        if (lblLikes == null) throw missingView(view, R.id.lblLikes);
        if (recycler == null) throw missingView(view, R.id.recycler);
        if (spResort == null) throw missingView(view, R.id.spResort);
        if (swipe == null) throw missingView(view, R.id.swipe);
        if (tabAccount == null) throw missingView(view, R.id.tabAccount);
        if (tabAds == null) throw missingView(view, R.id.tabAds);
        if (tabHome == null) throw missingView(view, R.id.tabHome);
        if (tabLikes == null) throw missingView(view, R.id.tabLikes);
        if (topBar == null) throw missingView(view, R.id.topBar);
        if (topDivider == null) throw missingView(view, R.id.topDivider);
        if (tvHeaderTitle == null) throw missingView(view, R.id.tvHeaderTitle);

        // The cast is unchecked, so bind also needs the view passed in to be a ConstraintLayout
        // itself.
        return new ActivityLatestReportsBinding(
                (ConstraintLayout) view,
                topBar, btnBack, tvHeaderTitle, topDivider,
                filterBar, spResort, swipe, recycler, empty,
                footerNav, tabHome, tabAds, tabLikes, tabAccount,lblHome, lblAccount, lblLikes, lblCenter
        );
    }

    /**
     * Same helper as in the instructor list binding: it builds, but does not throw, a
     * NullPointerException whose message carries the resource name of the ID. If the ID is unknown
     * to the view's resources, getResourceName throws Resources.NotFoundException instead.
     */
    private static NullPointerException missingView(View view, int id) {
        String resourceName = view.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Returns the root stored at bind time, the view to place on screen.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
