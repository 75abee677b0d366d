/*
 * Binds the dialog_add_address layout, a LinearLayout root holding one CheckBox and three EditText
 * fields, to typed final fields. Both inflate overloads end in bind. bind requires all four child
 * views and checks them in the order cbPrimary, etAddrFull, etAddrPhone, etAddrTitle, throwing
 * with the name of the first absent id.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class DialogAddAddressBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final CheckBox cbPrimary;

@NonNull
public final EditText etAddrFull;

@NonNull
public final EditText etAddrPhone;

@NonNull
public final EditText etAddrTitle;

private DialogAddAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrimary,
        @NonNull EditText etAddrFull, @NonNull EditText etAddrPhone, @NonNull EditText etAddrTitle) {
this.rootView = rootView;
this.cbPrimary = cbPrimary;
this.etAddrFull = etAddrFull;
this.etAddrPhone = etAddrPhone;
this.etAddrTitle = etAddrTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
return rootView;
}


@NonNull
public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root takes no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
}


@NonNull
public static DialogAddAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Passing parent with attachToRoot false gives the root layout params from parent while still
// returning the root itself rather than the parent.
View root = inflater.inflate(R.layout.dialog_add_address, parent, false);
// Needs a non-null parent whenever attachToParent is true.
if (attachToParent) {
    parent.addView(root);
}
return bind(root);
}


@NonNull
public static DialogAddAddressBinding bind(@NonNull View rootView) {
int id;
// A lookup that returns null jumps past the constructor to the error path, with id left at that
// view's id.
missingId: {
id = R.id.cbPrimary;
CheckBox cbPrimary = ViewBindings.findChildViewById(rootView, id);
if (cbPrimary == null) {
    break missingId;
}
id = R.id.etAddrFull;
EditText etAddrFull = ViewBindings.findChildViewById(rootView, id);
if (etAddrFull == null) {
    break missingId;
}
id = R.id.etAddrPhone;
EditText etAddrPhone = ViewBindings.findChildViewById(rootView, id);
if (etAddrPhone == null) {
    break missingId;
}
id = R.id.etAddrTitle;
EditText etAddrTitle = ViewBindings.findChildViewById(rootView, id);
if (etAddrTitle == null) {
    break missingId;
}

// The cast requires the layout's root to be a LinearLayout; otherwise it throws ClassCastException
// even when all four views exist.
return new DialogAddAddressBinding((LinearLayout) rootView, cbPrimary, etAddrFull, etAddrPhone,
        etAddrTitle);
}
// getResourceName turns the integer id back into a readable resource name for the exception
// message.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
