/*
 * Binds the fragment_first layout, whose root is a NestedScrollView, to a Button and a TextView.
 * bind finds both by id and throws naming the first one that is missing. inflate creates the tree
 * and calls bind.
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

public final class FragmentFirstBinding implements ViewBinding {
@NonNull
private final NestedScrollView rootView;

/**
 * Field names are camel-case forms of the layout ids: buttonFirst is looked up with
 * R.id.button_first and textviewFirst with R.id.textview_first.
 */
@NonNull
public final Button buttonFirst;

@NonNull
public final TextView textviewFirst;

private FragmentFirstBinding(@NonNull NestedScrollView rootView, @NonNull Button buttonFirst,
        @NonNull TextView textviewFirst) {
this.rootView = rootView;
this.buttonFirst = buttonFirst;
this.textviewFirst = textviewFirst;
}

@NonNull
@Override
public NestedScrollView getRoot() {
return rootView;
}


@NonNull
public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}


@NonNull
public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// With attachToParent false, the root is returned detached, taking layout params from parent when
// one is given.
View root = inflater.inflate(R.layout.fragment_first, parent, false);
if (attachToParent) {
    parent.addView(root);
}
return bind(root);
}


@NonNull
public static FragmentFirstBinding bind(@NonNull View rootView) {
int id;
// buttonFirst is checked before textviewFirst, so if both are absent the message names
// button_first.
missingId: {
id = R.id.button_first;
Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
if (buttonFirst == null) {
    break missingId;
}
id = R.id.textview_first;
TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
if (textviewFirst == null) {
    break missingId;
}

// The cast requires the root to be a NestedScrollView; any other type throws ClassCastException.
return new FragmentFirstBinding((NestedScrollView) rootView, buttonFirst, textviewFirst);
}
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
