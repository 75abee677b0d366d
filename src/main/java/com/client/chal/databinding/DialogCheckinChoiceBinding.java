/*
 * Binds the dialog_checkin_choice layout, whose root is a LinearLayout, to its EditText etOther
 * and RadioGroup rgChoices. bind requires both views, checks etOther first, and throws naming the
 * first absent one. inflate builds the view tree and delegates to bind.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class DialogCheckinChoiceBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final EditText etOther;

@NonNull
public final RadioGroup rgChoices;

private DialogCheckinChoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etOther,
        @NonNull RadioGroup rgChoices) {
this.rootView = rootView;
this.etOther = etOther;
this.rgChoices = rgChoices;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}


@NonNull
public static DialogCheckinChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}


@NonNull
public static DialogCheckinChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// The parent is used only for layout params here; whether the root is added to it depends on
// attachToParent below.
View root = inflater.inflate(R.layout.dialog_checkin_choice, parent, false);
if (attachToParent) {
    parent.addView(root);
}
return bind(root);
}


@NonNull
public static DialogCheckinChoiceBinding bind(@NonNull View rootView) {
int id;
// If etOther is missing, the break leaves id at R.id.etOther and rgChoices is never looked up.
missingId: {
id = R.id.etOther;
EditText etOther = ViewBindings.findChildViewById(rootView, id);
if (etOther == null) {
    break missingId;
}
id = R.id.rgChoices;
RadioGroup rgChoices = ViewBindings.findChildViewById(rootView, id);
if (rgChoices == null) {
    break missingId;
}

// The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
return new DialogCheckinChoiceBinding((LinearLayout) rootView, etOther, rgChoices);
}
// Builds the message from the resource name of the id that failed, not from the raw integer.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
