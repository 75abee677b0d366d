/*
 * Holds typed references to the button and text view of the fragment_second layout, whose root is
 * a NestedScrollView. Both inflate overloads end in bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find. Otherwise it passes the views
 * to the private constructor, and getRoot then returns the root for the caller to place.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class FragmentSecondBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button buttonSecond;

    @NonNull
    public final TextView textviewSecond;

    private FragmentSecondBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonSecond,
                                  @NonNull TextView textviewSecond) {
        this.rootView = rootView;
        this.buttonSecond = buttonSecond;
        this.textviewSecond = textviewSecond;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root view gets no layout params from a parent and is left
     * unattached.
     */
    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return FragmentSecondBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build layout params
        // suited to that parent. Attaching is done by hand below, so a true flag with a null
        // parent fails at addView.
        View view = inflater.inflate(R.layout.fragment_second, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return FragmentSecondBinding.bind(view);
    }

    @NonNull
    public static FragmentSecondBinding bind(@NonNull View view) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.button_second;
            Button buttonSecond = ViewBindings.findChildViewById(view, id);
            if (buttonSecond == null) {
                break missingId;
            }

            id = R.id.textview_second;
            TextView textviewSecond = ViewBindings.findChildViewById(view, id);
            if (textviewSecond == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be the NestedScrollView root of this
            // layout; any other view type throws ClassCastException here.
            return new FragmentSecondBinding((NestedScrollView) view, buttonSecond, textviewSecond);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
