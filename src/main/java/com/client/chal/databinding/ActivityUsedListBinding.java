/*
 * Holds typed references to the views of the activity_used_list layout, so callers reach them as
 * fields instead of looking each one up. The inflate overloads build the view tree and pass its
 * root to bind. bind looks up all 21 required child views by id and stops at the first one that is
 * absent, throwing with that view's resource name. If every view is found, bind builds the
 * instance, casting the root to ConstraintLayout.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so a binding
 * points at the same views for its whole life.
 */
public final class ActivityUsedListBinding implements ViewBinding {
/**
 * Kept private and exposed through getRoot. It is typed as ConstraintLayout because bind casts the
 * inflated root to that class.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * Each public field is non-null in any built instance, because bind breaks out before the
 * constructor whenever a lookup returns null.
 */
@NonNull
public final MaterialButton btnAdd;

@NonNull
public final ImageButton btnBack;

@NonNull
public final LinearLayout footerNav;

@NonNull
public final View headerDivider;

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
public final TextView lblLikes;

@NonNull
public final ListView list;

@NonNull
public final SwipeRefreshLayout swipeRefresh;

@NonNull
public final LinearLayout tabAds;

@NonNull
public final LinearLayout tabHome;

@NonNull
public final LinearLayout tabLikes;

@NonNull
public final LinearLayout tabReport;

@NonNull
public final LinearLayout topBar;

@NonNull
public final TextView tvEmpty;

@NonNull
public final TextView tvHeaderTitle;

/**
 * Only stores its arguments; all null checks happen in bind before this runs.
 */
private ActivityUsedListBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd,
        @NonNull ImageButton btnBack, @NonNull LinearLayout footerNav, @NonNull View headerDivider,
        @NonNull View indAccount, @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
        @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
        @NonNull TextView lblLikes, @NonNull ListView list, @NonNull SwipeRefreshLayout swipeRefresh,
        @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
        @NonNull LinearLayout tabReport, @NonNull LinearLayout topBar, @NonNull TextView tvEmpty,
        @NonNull TextView tvHeaderTitle) {
this.rootView = rootView;
this.btnAdd = btnAdd;
this.btnBack = btnBack;
this.footerNav = footerNav;
this.headerDivider = headerDivider;
this.indAccount = indAccount;
this.indAds = indAds;
this.indCart = indCart;
this.indHome = indHome;
this.lblAccount = lblAccount;
this.lblCenter = lblCenter;
this.lblHome = lblHome;
this.lblLikes = lblLikes;
this.list = list;
this.swipeRefresh = swipeRefresh;
this.tabAds = tabAds;
this.tabHome = tabHome;
this.tabLikes = tabLikes;
this.tabReport = tabReport;
this.topBar = topBar;
this.tvEmpty = tvEmpty;
this.tvHeaderTitle = tvHeaderTitle;
}

@NonNull
@Override
public ConstraintLayout getRoot() {
return rootView;
}


/**
 * Passes a null parent and no attach, so the root comes back detached and with no layout params
 * from a container.
 */
@NonNull
public static ActivityUsedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}


@NonNull
public static ActivityUsedListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Always inflates with attachToRoot false and passes parent only so the root gets layout params
// that fit it. Attaching happens separately below, so that bind receives the root itself rather
// than the parent that inflate would return when attaching.
View root = inflater.inflate(R.layout.activity_used_list, parent, false);
// When attachToParent is true, parent must be non-null, because addView is called on it directly.
if (attachToParent) {
    parent.addView(root);
}
return bind(root);
}


@NonNull
public static ActivityUsedListBinding bind(@NonNull View rootView) {
// Declared outside the labeled block so that after a break it still holds the id of the lookup
// that failed.
int id;
// Each step sets id, looks the view up under rootView and breaks out on null. The order is fixed,
// so when several views are absent only the first one is reported, for example btnAdd before
// btnBack.
missingId: {
id = R.id.btnAdd;
MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
if (btnAdd == null) {
    break missingId;
}
id = R.id.btnBack;
ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
if (btnBack == null) {
    break missingId;
}
id = R.id.footerNav;
LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
if (footerNav == null) {
    break missingId;
}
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
id = R.id.lblLikes;
TextView lblLikes = ViewBindings.findChildViewById(rootView, id);
if (lblLikes == null) {
    break missingId;
}
id = R.id.list;
ListView list = ViewBindings.findChildViewById(rootView, id);
if (list == null) {
    break missingId;
}
id = R.id.swipeRefresh;
SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
if (swipeRefresh == null) {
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
id = R.id.topBar;
LinearLayout topBar = ViewBindings.findChildViewById(rootView, id);
if (topBar == null) {
    break missingId;
}
id = R.id.tvEmpty;
TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
if (tvEmpty == null) {
    break missingId;
}
id = R.id.tvHeaderTitle;
TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
if (tvHeaderTitle == null) {
    break missingId;
}

// Reached only when all 21 lookups succeeded. The cast throws ClassCastException if rootView is
// not a ConstraintLayout.
return new ActivityUsedListBinding((ConstraintLayout) rootView, btnAdd, btnBack, footerNav,
        headerDivider, indAccount, indAds, indCart, indHome, lblAccount, lblCenter, lblHome,
        lblLikes, list, swipeRefresh, tabAds, tabHome, tabLikes, tabReport, topBar, tvEmpty,
        tvHeaderTitle);
}
// Reached only through a break. For example, if btnAdd is found but btnBack is not, id still
// equals R.id.btnBack, and getResourceName turns it into package:type/entry form, such as
// com.client.chal:id/btnBack.
String missingId = rootView.getResources().getResourceName(id);
// No binding is returned in this case, and the unchecked exception does not force callers to catch
// it.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
