/*
 * Binds the dialog_terms_checkout layout, a LinearLayout root, to the CheckBox cbAgree and the
 * TextViews tvMsg, tvTitleDialog and tvTotalInDialog. bind looks each one up in that order and
 * throws with the first missing id's resource name, so any returned binding has all four. The
 * inflate overloads create the tree and defer to bind.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class DialogTermsCheckoutBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

/**
 * Only the CheckBox view is exposed; its checked state is read and changed by whoever holds the
 * binding.
 */
@NonNull
public final CheckBox cbAgree;

@NonNull
public final TextView tvMsg;

@NonNull
public final TextView tvTitleDialog;

@NonNull
public final TextView tvTotalInDialog;

private DialogTermsCheckoutBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
        @NonNull TextView tvMsg, @NonNull TextView tvTitleDialog, @NonNull TextView tvTotalInDialog) {
this.rootView = rootView;
this.cbAgree = cbAgree;
this.tvMsg = tvMsg;
this.tvTitleDialog = tvTitleDialog;
this.tvTotalInDialog = tvTotalInDialog;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}


@NonNull
public static DialogTermsCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}


@NonNull
public static DialogTermsCheckoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Inflates without attaching so the returned view is the root rather than the parent.
View root = inflater.inflate(R.layout.dialog_terms_checkout, parent, false);
if (attachToParent) {
    parent.addView(root);
}
return bind(root);
}


@NonNull
public static DialogTermsCheckoutBinding bind(@NonNull View rootView) {
int id;
// For example, if cbAgree and tvMsg exist but tvTitleDialog does not, the third check breaks with
// id equal to R.id.tvTitleDialog, and tvTotalInDialog is never looked up.
missingId: {
id = R.id.cbAgree;
CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
if (cbAgree == null) {
    break missingId;
}
id = R.id.tvMsg;
TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
if (tvMsg == null) {
    break missingId;
}
id = R.id.tvTitleDialog;
TextView tvTitleDialog = ViewBindings.findChildViewById(rootView, id);
if (tvTitleDialog == null) {
    break missingId;
}
id = R.id.tvTotalInDialog;
TextView tvTotalInDialog = ViewBindings.findChildViewById(rootView, id);
if (tvTotalInDialog == null) {
    break missingId;
}

// The cast requires the root to be a LinearLayout.
return new DialogTermsCheckoutBinding((LinearLayout) rootView, cbAgree, tvMsg, tvTitleDialog,
        tvTotalInDialog);
}
String missingId = rootView.getResources().getResourceName(id);
// The exception carries the resource name rather than the raw integer, so the message points to a
// layout entry.
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
