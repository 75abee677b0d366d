/*
 * Gives typed, non-null access to the nine named views of the include_lifts_picker layout under
 * its LinearLayout root. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Both paths end in bind, which resolves each
 * id in a fixed order and only then calls the private constructor. The fields are final, so each
 * one refers to the same view for the life of the binding.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Instances come only from bind, since the constructor is private, so a binding is either fully
 * populated or not created at all.
 */
public final class IncludeLiftsPickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout liftsSection;

    @NonNull
    public final MaterialCardView recentSection;

    @NonNull
    public final LinearLayout stripLifts;

    @NonNull
    public final LinearLayout stripResorts;

    @NonNull
    public final TextView tvLiftsDisabledNote;

    @NonNull
    public final TextView tvLiftsHelp;

    @NonNull
    public final TextView tvLiftsTitle;

    @NonNull
    public final TextView tvRecentTicker;

    @NonNull
    public final TextView tvResortsHeader;

    /**
     * Stores the looked-up views as given; every null check has already happened in bind before
     * this runs.
     */
    private IncludeLiftsPickerBinding(@NonNull LinearLayout rootView,
                                      @NonNull LinearLayout liftsSection, @NonNull MaterialCardView recentSection,
                                      @NonNull LinearLayout stripLifts, @NonNull LinearLayout stripResorts,
                                      @NonNull TextView tvLiftsDisabledNote, @NonNull TextView tvLiftsHelp,
                                      @NonNull TextView tvLiftsTitle, @NonNull TextView tvRecentTicker,
                                      @NonNull TextView tvResortsHeader) {
        this.rootView = rootView;
        this.liftsSection = liftsSection;
        this.recentSection = recentSection;
        this.stripLifts = stripLifts;
        this.stripResorts = stripResorts;
        this.tvLiftsDisabledNote = tvLiftsDisabledNote;
        this.tvLiftsHelp = tvLiftsHelp;
        this.tvLiftsTitle = tvLiftsTitle;
        this.tvRecentTicker = tvRecentTicker;
        this.tvResortsHeader = tvResortsHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false), for when no container is known yet; the caller
     * must add the returned root somewhere itself.
     */
    @NonNull
    public static IncludeLiftsPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return IncludeLiftsPickerBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiftsPickerBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only so the inflater can produce matching layout params; the view is
        // added by hand when attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.include_lifts_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return IncludeLiftsPickerBinding.bind(root);
    }

    @NonNull
    public static IncludeLiftsPickerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order of the fields, so when several views are missing the message
        // names the earliest one. For example, with both stripLifts and tvLiftsHelp absent,
        // stripLifts is reported and tvLiftsHelp is never searched for.
        missingId: {
            id = R.id.liftsSection;
            LinearLayout liftsSection = ViewBindings.findChildViewById(rootView, id);
            if (liftsSection == null) {
                break missingId;
            }

            id = R.id.recentSection;
            MaterialCardView recentSection = ViewBindings.findChildViewById(rootView, id);
            if (recentSection == null) {
                break missingId;
            }

            id = R.id.stripLifts;
            LinearLayout stripLifts = ViewBindings.findChildViewById(rootView, id);
            if (stripLifts == null) {
                break missingId;
            }

            id = R.id.stripResorts;
            LinearLayout stripResorts = ViewBindings.findChildViewById(rootView, id);
            if (stripResorts == null) {
                break missingId;
            }

            id = R.id.tvLiftsDisabledNote;
            TextView tvLiftsDisabledNote = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftsDisabledNote == null) {
                break missingId;
            }

            id = R.id.tvLiftsHelp;
            TextView tvLiftsHelp = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftsHelp == null) {
                break missingId;
            }

            id = R.id.tvLiftsTitle;
            TextView tvLiftsTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLiftsTitle == null) {
                break missingId;
            }

            id = R.id.tvRecentTicker;
            TextView tvRecentTicker = ViewBindings.findChildViewById(rootView, id);
            if (tvRecentTicker == null) {
                break missingId;
            }

            id = R.id.tvResortsHeader;
            TextView tvResortsHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvResortsHeader == null) {
                break missingId;
            }

            // The cast requires rootView to be a LinearLayout; a root of any other type throws
            // ClassCastException here rather than the missing-view error.
            return new IncludeLiftsPickerBinding((LinearLayout) rootView, liftsSection, recentSection,
                    stripLifts, stripResorts, tvLiftsDisabledNote, tvLiftsHelp, tvLiftsTitle,
                    tvRecentTicker, tvResortsHeader);
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable; it throws Resources.NotFoundException instead if the id is unknown to these
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
