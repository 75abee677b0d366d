/*
 * Gives typed access to sixteen views of the activity_register layout, whose root is a
 * FrameLayout. They cover four text inputs, three spinners, the tgGender toggle group, four
 * MaterialButtons, a progress bar, a result text view, a scroll area and a bottom bar. Both
 * inflate overloads end in bind, which is the only caller of the private constructor. As a result,
 * every instance holds a non-null reference for each of the sixteen fields. The class keeps no
 * other state and does no work after binding.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Fields are public and final and are set once in the constructor. Callers read them directly, and
 * none can be changed to point at another view later.
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * Holds the same object that was passed to bind, cast to FrameLayout. getRoot returns it
     * unchanged.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout bottomBar;

    @NonNull
    public final MaterialButton btnGoMain;

    @NonNull
    public final MaterialButton btnMan;

    @NonNull
    public final MaterialButton btnRegister;

    @NonNull
    public final MaterialButton btnWoman;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final TextInputEditText etName;

    @NonNull
    public final TextInputEditText etPassword;

    @NonNull
    public final TextInputEditText etPhone;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final ScrollView scrollArea;

    @NonNull
    public final Spinner spDiscipline;

    @NonNull
    public final Spinner spResort;

    @NonNull
    public final Spinner spType;

    /**
     * Found by its own id. btnMan and btnWoman are looked up separately, and this code does not
     * check how they relate to the group.
     */
    @NonNull
    public final MaterialButtonToggleGroup tgGender;

    @NonNull
    public final TextView tvResult;

    /**
     * Private, so instances come only from bind, which passes arguments in field order. Swapping
     * two parameters of the same type, such as two of the four MaterialButtons or two of the three
     * Spinners, would still compile but would silently mix up the fields.
     */
    private ActivityRegisterBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout bottomBar, @NonNull MaterialButton btnGoMain,
            @NonNull MaterialButton btnMan, @NonNull MaterialButton btnRegister,
            @NonNull MaterialButton btnWoman, @NonNull TextInputEditText etEmail,
            @NonNull TextInputEditText etName, @NonNull TextInputEditText etPassword,
            @NonNull TextInputEditText etPhone, @NonNull ProgressBar progress,
            @NonNull ScrollView scrollArea, @NonNull Spinner spDiscipline,
            @NonNull Spinner spResort, @NonNull Spinner spType,
            @NonNull MaterialButtonToggleGroup tgGender, @NonNull TextView tvResult) {
        this.rootView = rootView;
        this.bottomBar = bottomBar;
        this.btnGoMain = btnGoMain;
        this.btnMan = btnMan;
        this.btnRegister = btnRegister;
        this.btnWoman = btnWoman;
        this.etEmail = etEmail;
        this.etName = etName;
        this.etPassword = etPassword;
        this.etPhone = etPhone;
        this.progress = progress;
        this.scrollArea = scrollArea;
        this.spDiscipline = spDiscipline;
        this.spResort = spResort;
        this.spType = spType;
        this.tgGender = tgGender;
        this.tvResult = tvResult;
    }

    /**
     * Narrows the interface's View return type to FrameLayout, so callers need no cast to use
     * layout-specific methods.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. With a null parent, LayoutInflater cannot turn the layout root's
     * layout attributes into parameters, and nothing is attached.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent only so LayoutInflater can build matching layout parameters. Attaching is
        // done separately below, before bind runs.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child of rootView by id in field order and builds the instance only
     * after all sixteen are found. A view of the wrong class under an id fails with
     * ClassCastException at its assignment, not with the exception thrown below.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every failed lookup breaks out of this block to the error path after it. Reaching the
        // return inside the block means all lookups succeeded.
        missingId: {
            // id is updated before every lookup, so after a break it holds the id of the view that
            // was missing.
            id = R.id.bottomBar;
            LinearLayout bottomBar = ViewBindings.findChildViewById(rootView, id);
            if (bottomBar == null) {
                break missingId;
            }

            id = R.id.btnGoMain;
            MaterialButton btnGoMain = ViewBindings.findChildViewById(rootView, id);
            if (btnGoMain == null) {
                break missingId;
            }

            id = R.id.btnMan;
            MaterialButton btnMan = ViewBindings.findChildViewById(rootView, id);
            if (btnMan == null) {
                break missingId;
            }

            id = R.id.btnRegister;
            MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.btnWoman;
            MaterialButton btnWoman = ViewBindings.findChildViewById(rootView, id);
            if (btnWoman == null) {
                break missingId;
            }

            id = R.id.etEmail;
            TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.etName;
            TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.etPassword;
            TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.etPhone;
            TextInputEditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.scrollArea;
            ScrollView scrollArea = ViewBindings.findChildViewById(rootView, id);
            if (scrollArea == null) {
                break missingId;
            }

            id = R.id.spDiscipline;
            Spinner spDiscipline = ViewBindings.findChildViewById(rootView, id);
            if (spDiscipline == null) {
                break missingId;
            }

            id = R.id.spResort;
            Spinner spResort = ViewBindings.findChildViewById(rootView, id);
            if (spResort == null) {
                break missingId;
            }

            id = R.id.spType;
            Spinner spType = ViewBindings.findChildViewById(rootView, id);
            if (spType == null) {
                break missingId;
            }

            id = R.id.tgGender;
            MaterialButtonToggleGroup tgGender = ViewBindings.findChildViewById(rootView, id);
            if (tgGender == null) {
                break missingId;
            }

            id = R.id.tvResult;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only here, after all lookups have succeeded. A
            // missing child is therefore reported before a wrong root type would be.
            return new ActivityRegisterBinding((FrameLayout) rootView, bottomBar, btnGoMain, btnMan,
                    btnRegister, btnWoman, etEmail, etName, etPassword, etPhone, progress,
                    scrollArea, spDiscipline, spResort, spType, tgGender, tvResult);
        }
        // Worked case: if etEmail is found but etName is not, the block is left with id equal to
        // R.id.etName. getResourceName then turns that number into the full resource name, so the
        // message names the view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning an instance with a null field. This keeps the @NonNull
        // promise on every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
