/*
 * Gives typed access to the list, the pull-to-refresh container and the toolbar of the
 * activity_recent_reports layout, so callers do not look them up repeatedly. Both inflate
 * overloads inflate the layout and then call bind. Callers can also pass an already inflated tree
 * to bind directly. bind finds every required child and either returns an instance with all fields
 * set or throws.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class ActivityRecentReportsBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot. It is typed LinearLayout because bind casts the
     * given root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final SwipeRefreshLayout swipe;

    @NonNull
    public final Toolbar toolbar;

    private ActivityRecentReportsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycler, @NonNull SwipeRefreshLayout swipe,
            @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.swipe = swipe;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRecentReportsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRecentReportsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach set to false, so parent only supplies layout parameters.
        // Attaching, when requested, happens below and before bind, so the view stays attached
        // even if bind then throws.
        View root = inflater.inflate(R.layout.activity_recent_reports, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRecentReportsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            // id is set before each lookup so that, after a break, it still names the view that
            // was not found. Lookups run in field order, so the first missing view is the one
            // reported.
            if (recycler == null) {
                break missingId;
            }

            id = R.id.swipe;
            SwipeRefreshLayout swipe = ViewBindings.findChildViewById(rootView, id);
            if (swipe == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityRecentReportsBinding((LinearLayout) rootView, recycler, swipe,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
