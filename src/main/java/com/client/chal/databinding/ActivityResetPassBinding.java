/*
 * Binds the reset-password screen layout to typed view references. The inflate methods build the
 * tree from R.layout.activity_reset_pass and pass its root to bind. bind looks up each required
 * child by id and hands all of them to the private constructor. The resulting object holds one
 * final field per view plus the ScrollView root, which callers reach through getRoot. A missing id
 * stops binding with a NullPointerException naming that id, so a caller gets either a fully filled
 * binding or no binding at all.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Instances come only from bind, since the constructor is private. Every public field is assigned
 * once and never changed, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityResetPassBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to ScrollView
   * so callers need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChangeEmail;

  @NonNull
  public final Button btnConfirmAccount;

  @NonNull
  public final Button btnFindAccount;

  @NonNull
  public final Button btnResendCode;

  @NonNull
  public final Button btnSubmitPass;

  @NonNull
  public final Button btnVerifyCode;

  /**
   * etCode1 to etCode4 are four separate EditText views, and this class never combines their
   * contents.
   */
  @NonNull
  public final EditText etCode1;

  @NonNull
  public final EditText etCode2;

  @NonNull
  public final EditText etCode3;

  @NonNull
  public final EditText etCode4;

  @NonNull
  public final EditText etConfirmPass;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etNewPass;

  /**
   * The four layoutStep containers are bound like any other view, and this class never changes
   * their visibility.
   */
  @NonNull
  public final LinearLayout layoutStepCode;

  @NonNull
  public final LinearLayout layoutStepConfirm;

  @NonNull
  public final LinearLayout layoutStepEmail;

  @NonNull
  public final LinearLayout layoutStepNewPass;

  @NonNull
  public final TextView tvAccountInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityResetPassBinding(@NonNull ScrollView rootView, @NonNull Button btnChangeEmail,
      @NonNull Button btnConfirmAccount, @NonNull Button btnFindAccount,
      @NonNull Button btnResendCode, @NonNull Button btnSubmitPass, @NonNull Button btnVerifyCode,
      @NonNull EditText etCode1, @NonNull EditText etCode2, @NonNull EditText etCode3,
      @NonNull EditText etCode4, @NonNull EditText etConfirmPass, @NonNull EditText etEmail,
      @NonNull EditText etNewPass, @NonNull LinearLayout layoutStepCode,
      @NonNull LinearLayout layoutStepConfirm, @NonNull LinearLayout layoutStepEmail,
      @NonNull LinearLayout layoutStepNewPass, @NonNull TextView tvAccountInfo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnChangeEmail = btnChangeEmail;
    this.btnConfirmAccount = btnConfirmAccount;
    this.btnFindAccount = btnFindAccount;
    this.btnResendCode = btnResendCode;
    this.btnSubmitPass = btnSubmitPass;
    this.btnVerifyCode = btnVerifyCode;
    this.etCode1 = etCode1;
    this.etCode2 = etCode2;
    this.etCode3 = etCode3;
    this.etCode4 = etCode4;
    this.etConfirmPass = etConfirmPass;
    this.etEmail = etEmail;
    this.etNewPass = etNewPass;
    this.layoutStepCode = layoutStepCode;
    this.layoutStepConfirm = layoutStepConfirm;
    this.layoutStepEmail = layoutStepEmail;
    this.layoutStepNewPass = layoutStepNewPass;
    this.tvAccountInfo = tvAccountInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the returned root is attached to nothing; the caller
   * must place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here even when a parent is given. The inflater can still build
    // layout params for that parent, and the return value is always the layout's own root. With
    // true, the inflater would return the parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_reset_pass, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is called on null
    // and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView at the top of activity_reset_pass. Any other root type fails
   * at the cast, after all lookups have succeeded.
   */
  @NonNull
  public static ActivityResetPassBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Each step stores its id before looking it up and breaks out of this labeled block on null.
    // Because the block otherwise ends in a return, reaching the code after it means id names the
    // first missing view in this fixed order. Example: if etEmail and tvTitle were both absent,
    // the search stops at etEmail, and only that name is reported.
    missingId: {
      id = R.id.btnChangeEmail;
      // findChildViewById searches the views below the root, not the root itself, and returns null
      // rather than throwing when no view has the id.
      Button btnChangeEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmail == null) {
        break missingId;
      }

      id = R.id.btnConfirmAccount;
      Button btnConfirmAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmAccount == null) {
        break missingId;
      }

      id = R.id.btnFindAccount;
      Button btnFindAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnFindAccount == null) {
        break missingId;
      }

      id = R.id.btnResendCode;
      Button btnResendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCode == null) {
        break missingId;
      }

      id = R.id.btnSubmitPass;
      Button btnSubmitPass = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPass == null) {
        break missingId;
      }

      id = R.id.btnVerifyCode;
      Button btnVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyCode == null) {
        break missingId;
      }

      id = R.id.etCode1;
      EditText etCode1 = ViewBindings.findChildViewById(rootView, id);
      if (etCode1 == null) {
        break missingId;
      }

      id = R.id.etCode2;
      EditText etCode2 = ViewBindings.findChildViewById(rootView, id);
      if (etCode2 == null) {
        break missingId;
      }

      id = R.id.etCode3;
      EditText etCode3 = ViewBindings.findChildViewById(rootView, id);
      if (etCode3 == null) {
        break missingId;
      }

      id = R.id.etCode4;
      EditText etCode4 = ViewBindings.findChildViewById(rootView, id);
      if (etCode4 == null) {
        break missingId;
      }

      id = R.id.etConfirmPass;
      EditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      EditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
        break missingId;
      }

      id = R.id.layoutStepCode;
      LinearLayout layoutStepCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepCode == null) {
        break missingId;
      }

      id = R.id.layoutStepConfirm;
      LinearLayout layoutStepConfirm = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepConfirm == null) {
        break missingId;
      }

      id = R.id.layoutStepEmail;
      LinearLayout layoutStepEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepEmail == null) {
        break missingId;
      }

      id = R.id.layoutStepNewPass;
      LinearLayout layoutStepNewPass = ViewBindings.findChildViewById(rootView, id);
      if (layoutStepNewPass == null) {
        break missingId;
      }

      id = R.id.tvAccountInfo;
      TextView tvAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nineteen lookups have succeeded at this point. The cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new ActivityResetPassBinding((ScrollView) rootView, btnChangeEmail, btnConfirmAccount,
          btnFindAccount, btnResendCode, btnSubmitPass, btnVerifyCode, etCode1, etCode2, etCode3,
          etCode4, etConfirmPass, etEmail, etNewPass, layoutStepCode, layoutStepConfirm,
          layoutStepEmail, layoutStepNewPass, tvAccountInfo, tvTitle);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
