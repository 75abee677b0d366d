/*
 * Binds the item_comment layout: a LinearLayout root with three TextViews for body, date and user
 * name. inflate builds the views and passes the root to bind. bind resolves txtCommentBody, then
 * txtCommentDate, then txtUserName, and returns a binding only when all three exist. A missing
 * view ends in a NullPointerException carrying that view's resource name.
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

/**
 * Fields are final and set once in the private constructor, so a binding keeps pointing at the
 * same views it was built with.
 */
public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtCommentBody;

    @NonNull
    public final TextView txtCommentDate;

    @NonNull
    public final TextView txtUserName;

    private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView txtCommentBody,
                               @NonNull TextView txtCommentDate, @NonNull TextView txtUserName) {
        this.rootView = rootView;
        this.txtCommentBody = txtCommentBody;
        this.txtCommentDate = txtCommentDate;
        this.txtUserName = txtUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the caller attaches getRoot() later.
        return ItemCommentBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater pick layout params for that
        // container. Attaching happens by hand below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemCommentBinding.bind(root);
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The order matters only for the error: with both date and user name missing, the message
        // names txtCommentDate.
        missingId: {
            id = R.id.txtCommentBody;
            TextView txtCommentBody = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentBody == null) {
                break missingId;
            }

            id = R.id.txtCommentDate;
            TextView txtCommentDate = ViewBindings.findChildViewById(rootView, id);
            if (txtCommentDate == null) {
                break missingId;
            }

            id = R.id.txtUserName;
            TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
            if (txtUserName == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout.
            return new ItemCommentBinding((LinearLayout) rootView, txtCommentBody, txtCommentDate,
                    txtUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
