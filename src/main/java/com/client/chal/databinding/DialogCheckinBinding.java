/*
 * Binds the dialog_checkin layout, whose root is a ScrollView, to typed fields for twelve
 * children: a LinearLayout, an EditText, six RadioButtons, the RadioGroup rgResorts and three
 * TextViews. inflate builds the tree and hands its root to bind. bind looks up every child by id
 * and fails with the resource name of the first one that is missing.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

public final class DialogCheckinBinding implements ViewBinding {
/**
 * Typed as ScrollView because bind casts the root to that class before storing it.
 */
@NonNull
private final ScrollView rootView;

@NonNull
public final LinearLayout boxOther;

@NonNull
public final EditText etOtherTitle;

/**
 * Each of the six RadioButtons is a separate field found by its own id, independent of the
 * rgResorts lookup. A caller can therefore check or read one button directly.
 */
@NonNull
public final RadioButton rbDarbandsar;

@NonNull
public final RadioButton rbDizin;

@NonNull
public final RadioButton rbOther;

@NonNull
public final RadioButton rbPooladkaf;

@NonNull
public final RadioButton rbShemshak;

@NonNull
public final RadioButton rbTochal;

@NonNull
public final RadioGroup rgResorts;

@NonNull
public final TextView tvAlready;

@NonNull
public final TextView tvHint;

@NonNull
public final TextView tvSubtitle;

/**
 * Only assigns the arguments; bind has already confirmed that none of them is null.
 */
private DialogCheckinBinding(@NonNull ScrollView rootView, @NonNull LinearLayout boxOther,
        @NonNull EditText etOtherTitle, @NonNull RadioButton rbDarbandsar, @NonNull RadioButton rbDizin,
        @NonNull RadioButton rbOther, @NonNull RadioButton rbPooladkaf, @NonNull RadioButton rbShemshak,
        @NonNull RadioButton rbTochal, @NonNull RadioGroup rgResorts, @NonNull TextView tvAlready,
        @NonNull TextView tvHint, @NonNull TextView tvSubtitle) {
this.rootView = rootView;
this.boxOther = boxOther;
this.etOtherTitle = etOtherTitle;
this.rbDarbandsar = rbDarbandsar;
this.rbDizin = rbDizin;
this.rbOther = rbOther;
this.rbPooladkaf = rbPooladkaf;
this.rbShemshak = rbShemshak;
this.rbTochal = rbTochal;
this.rgResorts = rgResorts;
this.tvAlready = tvAlready;
this.tvHint = tvHint;
this.tvSubtitle = tvSubtitle;
}

@NonNull
@Override
public ScrollView getRoot() {
return rootView;
}


@NonNull
public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller decides where getRoot() is placed.
    return inflate(inflater, null, false);
}


@NonNull
public static DialogCheckinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
// Inflates with attachToRoot false so the returned view is the ScrollView root, not the parent.
// Attaching, if requested, follows as a separate step.
View root = inflater.inflate(R.layout.dialog_checkin, parent, false);
// addView is called on parent directly, so attachToParent true with a null parent fails here.
if (attachToParent) {
    parent.addView(root);
}
return bind(root);
}


@NonNull
public static DialogCheckinBinding bind(@NonNull View rootView) {
int id;
// The twelve lookups run in declaration order. For example, if only rgResorts is absent, the eight
// lookups before it succeed and the break fires with id equal to R.id.rgResorts. The exception
// then names that id, and the three TextViews are never looked up.
missingId: {
id = R.id.boxOther;
LinearLayout boxOther = ViewBindings.findChildViewById(rootView, id);
if (boxOther == null) {
    break missingId;
}
id = R.id.etOtherTitle;
EditText etOtherTitle = ViewBindings.findChildViewById(rootView, id);
if (etOtherTitle == null) {
    break missingId;
}
id = R.id.rbDarbandsar;
RadioButton rbDarbandsar = ViewBindings.findChildViewById(rootView, id);
if (rbDarbandsar == null) {
    break missingId;
}
id = R.id.rbDizin;
RadioButton rbDizin = ViewBindings.findChildViewById(rootView, id);
if (rbDizin == null) {
    break missingId;
}
id = R.id.rbOther;
RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
if (rbOther == null) {
    break missingId;
}
id = R.id.rbPooladkaf;
RadioButton rbPooladkaf = ViewBindings.findChildViewById(rootView, id);
if (rbPooladkaf == null) {
    break missingId;
}
id = R.id.rbShemshak;
RadioButton rbShemshak = ViewBindings.findChildViewById(rootView, id);
if (rbShemshak == null) {
    break missingId;
}
id = R.id.rbTochal;
RadioButton rbTochal = ViewBindings.findChildViewById(rootView, id);
if (rbTochal == null) {
    break missingId;
}
id = R.id.rgResorts;
RadioGroup rgResorts = ViewBindings.findChildViewById(rootView, id);
if (rgResorts == null) {
    break missingId;
}
id = R.id.tvAlready;
TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
if (tvAlready == null) {
    break missingId;
}
id = R.id.tvHint;
TextView tvHint = ViewBindings.findChildViewById(rootView, id);
if (tvHint == null) {
    break missingId;
}
id = R.id.tvSubtitle;
TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
if (tvSubtitle == null) {
    break missingId;
}

// The root must be a ScrollView for this cast to pass; any other root type throws
// ClassCastException.
return new DialogCheckinBinding((ScrollView) rootView, boxOther, etOtherTitle, rbDarbandsar,
        rbDizin, rbOther, rbPooladkaf, rbShemshak, rbTochal, rgResorts, tvAlready, tvHint,
        tvSubtitle);
}
// The raw integer id is turned into its package:type/entry name so the message identifies the
// missing layout entry.
String missingId = rootView.getResources().getResourceName(id);
throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
