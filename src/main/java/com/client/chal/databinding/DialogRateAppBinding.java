/*
 * Binds the dialog_rate_app layout, a LinearLayout root, to an EditText, a RatingBar and two
 * TextViews held in final fields. The inflate overloads produce the view tree and pass its root to
 * bind. bind finds all four children in order and, if one is missing, throws with that id's
 * resource name instead of returning a partial binding.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class DialogRateAppBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText etAppComment;

/**
 * Only the RatingBar view is held; the binding itself neither reads nor stores a rating value.
 */
@NonNull
public final RatingBar rbAppRating;

@NonNull
public final TextView tvAppAvg;

@NonNull
public final TextView tvAppCount;

private DialogRateAppBinding(@NonNull LinearLayout rootView, @NonNull EditText etAppComment,
        @NonNull RatingBar rbAppRating, @NonNull TextView tvAppAvg, @NonNull TextView tvAppCount) {
this.rootView = rootView;
this.etAppComment = etAppComment;
this.rbAppRating = rbAppRating;
this.tvAppAvg = tvAppAvg;
this.tvAppCount = tvAppCount;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}


@NonNull
public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}


@NonNull
public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// attachToRoot is always false so the root itself reaches bind. The parent still shapes the root's
// layout params.
View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
// Requires a non-null parent when attachToParent is true.
if (attachToParent) {
    parent.addView(root);
}
return bind(root);
}


@NonNull
public static DialogRateAppBinding bind(@NonNull View rootView) {
int id;
// A null from any of the four lookups skips the constructor, and id keeps the failing view's id
// for the message below.
missingId: {
id = R.id.etAppComment;
EditText etAppComment = ViewBindings.findChildViewById(rootView, id);
if (etAppComment == null) {
    break missingId;
}
id = R.id.rbAppRating;
RatingBar rbAppRating = ViewBindings.findChildViewById(rootView, id);
if (rbAppRating == null) {
    break missingId;
}
id = R.id.tvAppAvg;
TextView tvAppAvg = ViewBindings.findChildViewById(rootView, id);
if (tvAppAvg == null) {
    break missingId;
}
id = R.id.tvAppCount;
TextView tvAppCount = ViewBindings.findChildViewById(rootView, id);
if (tvAppCount == null) {
    break missingId;
}

// Casts the root to LinearLayout; a different root type throws ClassCastException.
return new DialogRateAppBinding((LinearLayout) rootView, etAppComment, rbAppRating, tvAppAvg,
        tvAppCount);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
