/*
 * Binds the login layout's views to typed fields. inflate builds the tree from
 * R.layout.activity_main, and bind resolves each required child by ID in alphabetical field order
 * before calling the private constructor. rootLogin is not looked up: it is the root view itself,
 * so it and getRoot() return the same object. A missing child stops bind with an exception naming
 * its ID, and no binding is created.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final TextInputEditText editPass;

  @NonNull
  public final TextInputEditText editPhone;

  @NonNull
  public final MaterialCardView loginCard;

  /**
   * Same instance as rootView; bind takes it from the cast root rather than from a child search.
   */
  @NonNull
  public final ConstraintLayout rootLogin;

  @NonNull
  public final TextInputLayout tilPass;

  @NonNull
  public final TextInputLayout tilPhone;

  @NonNull
  public final TextView tvResetPass;

  @NonNull
  public final TextView tvSlogan;

  /**
   * Private, so instances come only from bind, after every looked-up view was found.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
      @NonNull MaterialButton btnRegister, @NonNull TextInputEditText editPass,
      @NonNull TextInputEditText editPhone, @NonNull MaterialCardView loginCard,
      @NonNull ConstraintLayout rootLogin, @NonNull TextInputLayout tilPass,
      @NonNull TextInputLayout tilPhone, @NonNull TextView tvResetPass, @NonNull TextView tvSlogan) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.editPass = editPass;
    this.editPhone = editPhone;
    this.loginCard = loginCard;
    this.rootLogin = rootLogin;
    this.tilPass = tilPass;
    this.tilPhone = tilPhone;
    this.tvResetPass = tvResetPass;
    this.tvSlogan = tvSlogan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout's own root. Attaching, when asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Only the children of rootView are searched, so the root itself cannot be found this way;
      // that is why rootLogin further down skips the lookup.
      id = R.id.btnLogin;
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.editPass;
      TextInputEditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.editPhone;
      TextInputEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.loginCard;
      MaterialCardView loginCard = ViewBindings.findChildViewById(rootView, id);
      if (loginCard == null) {
        break missingId;
      }

      // The cast has no check before it: a root that is not a ConstraintLayout throws
      // ClassCastException here, after loginCard is found and before tilPass is searched.
      ConstraintLayout rootLogin = (ConstraintLayout) rootView;

      id = R.id.tilPass;
      TextInputLayout tilPass = ViewBindings.findChildViewById(rootView, id);
      if (tilPass == null) {
        break missingId;
      }

      id = R.id.tilPhone;
      TextInputLayout tilPhone = ViewBindings.findChildViewById(rootView, id);
      if (tilPhone == null) {
        break missingId;
      }

      id = R.id.tvResetPass;
      TextView tvResetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvResetPass == null) {
        break missingId;
      }

      id = R.id.tvSlogan;
      TextView tvSlogan = ViewBindings.findChildViewById(rootView, id);
      if (tvSlogan == null) {
        break missingId;
      }

      // The same root instance is passed twice, once as the private root and once as the public
      // rootLogin field.
      return new ActivityMainBinding((ConstraintLayout) rootView, btnLogin, btnRegister, editPass,
          editPhone, loginCard, rootLogin, tilPass, tilPhone, tvResetPass, tvSlogan);
    }
    // If tilPass was the first view absent, the name here is com.client.chal:id/tilPass and the
    // message ends with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
