/*
 * Gives typed access to twenty-four views of the activity_register_instructor layout, whose root
 * is a ConstraintLayout. They include buttons, a checkbox, text views, a WebView, a ScrollView,
 * several LinearLayout containers and four tab layouts. Both inflate overloads inflate the layout
 * and pass it to bind, the only caller of the private constructor. bind looks up twenty-three
 * children by id and does not search for the twenty-fourth, the root field. Instead it reuses the
 * root view itself for that field. Any missing child stops binding with an exception that names
 * that child's id.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;
import com.google.android.material.button.MaterialButton;

/**
 * All public fields are final and set once by the constructor. Because bind throws rather than
 * passing null, callers can use any field without a null check.
 */
public final class ActivityRegisterInstructorBinding implements ViewBinding {
    /**
     * The same ConstraintLayout object that is also stored in the public root field. getRoot
     * returns this one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageButton btnBack;

    @NonNull
    public final MaterialButton btnPay;

    @NonNull
    public final Button btnResultAction;

    @NonNull
    public final CheckBox chkAccept;

    @NonNull
    public final LinearLayout contentPanel;

    @NonNull
    public final LinearLayout footerNav;

    @NonNull
    public final LinearLayout headerBar;

    /**
     * Typed as plain View, so any view class under this id satisfies the lookup, and callers get
     * only View methods.
     */
    @NonNull
    public final View headerDivider;

    @NonNull
    public final TextView lblAccount;

    @NonNull
    public final TextView lblCenter;

    @NonNull
    public final TextView lblHome;

    @NonNull
    public final TextView lblLikes;

    /**
     * Public alias of rootView. bind stores the same cast object in both, so root and getRoot()
     * always refer to one view.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ScrollView scroll;

    @NonNull
    public final LinearLayout tabAccount;

    @NonNull
    public final LinearLayout tabAds;

    @NonNull
    public final LinearLayout tabLikes;

    @NonNull
    public final LinearLayout tabReport;

    @NonNull
    public final TextView tvBody;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvHeaderTitle;

    @NonNull
    public final TextView tvStatus;

    /**
     * This class only stores the reference. It applies no WebView settings and loads no content.
     */
    @NonNull
    public final WebView webView;

    @NonNull
    public final LinearLayout webWrap;

    /**
     * Private, so instances come only from bind. Many parameters share a type: two
     * ConstraintLayouts, nine TextViews and eight LinearLayouts. Swapping any two of the same type
     * would compile but would silently bind the wrong views to fields.
     */
    private ActivityRegisterInstructorBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageButton btnBack, @NonNull MaterialButton btnPay,
            @NonNull Button btnResultAction, @NonNull CheckBox chkAccept,
            @NonNull LinearLayout contentPanel, @NonNull LinearLayout footerNav,
            @NonNull LinearLayout headerBar, @NonNull View headerDivider,
            @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
            @NonNull TextView lblLikes, @NonNull ConstraintLayout root, @NonNull ScrollView scroll,
            @NonNull LinearLayout tabAccount, @NonNull LinearLayout tabAds,
            @NonNull LinearLayout tabLikes, @NonNull LinearLayout tabReport, @NonNull TextView tvBody,
            @NonNull TextView tvCost, @NonNull TextView tvHeaderTitle, @NonNull TextView tvStatus,
            @NonNull WebView webView, @NonNull LinearLayout webWrap) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnPay = btnPay;
        this.btnResultAction = btnResultAction;
        this.chkAccept = chkAccept;
        this.contentPanel = contentPanel;
        this.footerNav = footerNav;
        this.headerBar = headerBar;
        this.headerDivider = headerDivider;
        this.lblAccount = lblAccount;
        this.lblCenter = lblCenter;
        this.lblHome = lblHome;
        this.lblLikes = lblLikes;
        this.root = root;
        this.scroll = scroll;
        this.tabAccount = tabAccount;
        this.tabAds = tabAds;
        this.tabLikes = tabLikes;
        this.tabReport = tabReport;
        this.tvBody = tvBody;
        this.tvCost = tvCost;
        this.tvHeaderTitle = tvHeaderTitle;
        this.tvStatus = tvStatus;
        this.webView = webView;
        this.webWrap = webWrap;
    }

    /**
     * Narrows the interface's View return type to ConstraintLayout, and returns the same object as
     * the root field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent. Nothing is attached, and the layout root's layout attributes are
     * not turned into parameters because no parent exists to supply them.
     */
    @NonNull
    public static ActivityRegisterInstructorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterInstructorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so parent only supplies layout parameters. Any requested
        // attach happens separately below, before bind.
        View root = inflater.inflate(R.layout.activity_register_instructor, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds each required child of rootView by id, in field order. It returns an instance only
     * after all of them are found and rootView casts to ConstraintLayout. A child of the wrong
     * class under a typed id fails with ClassCastException at its assignment, not with the
     * exception thrown below.
     */
    @NonNull
    public static ActivityRegisterInstructorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block to the error path after it. The return inside
        // the block is reached only when nothing was missing.
        missingId: {
            // id is set before each lookup, so that after a break it still holds the id of the
            // view that was not found.
            id = R.id.btnBack;
            ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btnPay;
            MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btnResultAction;
            Button btnResultAction = ViewBindings.findChildViewById(rootView, id);
            if (btnResultAction == null) {
                break missingId;
            }

            id = R.id.chkAccept;
            CheckBox chkAccept = ViewBindings.findChildViewById(rootView, id);
            if (chkAccept == null) {
                break missingId;
            }

            id = R.id.contentPanel;
            LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
            if (contentPanel == null) {
                break missingId;
            }

            id = R.id.footerNav;
            LinearLayout footerNav = ViewBindings.findChildViewById(rootView, id);
            if (footerNav == null) {
                break missingId;
            }

            id = R.id.headerBar;
            LinearLayout headerBar = ViewBindings.findChildViewById(rootView, id);
            if (headerBar == null) {
                break missingId;
            }

            id = R.id.headerDivider;
            // Because the target type is View, this check catches only an absent id, never a view
            // of an unexpected class.
            View headerDivider = ViewBindings.findChildViewById(rootView, id);
            if (headerDivider == null) {
                break missingId;
            }

            id = R.id.lblAccount;
            TextView lblAccount = ViewBindings.findChildViewById(rootView, id);
            if (lblAccount == null) {
                break missingId;
            }

            id = R.id.lblCenter;
            TextView lblCenter = ViewBindings.findChildViewById(rootView, id);
            if (lblCenter == null) {
                break missingId;
            }

            id = R.id.lblHome;
            TextView lblHome = ViewBindings.findChildViewById(rootView, id);
            if (lblHome == null) {
                break missingId;
            }

            id = R.id.lblLikes;
            TextView lblLikes = ViewBindings.findChildViewById(rootView, id);
            if (lblLikes == null) {
                break missingId;
            }

            // The root field is not searched for by id. It is rootView itself, cast here. A root
            // that is not a ConstraintLayout throws ClassCastException at this point, once the
            // first twelve lookups have succeeded. That happens before any missing later child
            // would be reported.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.scroll;
            ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
            if (scroll == null) {
                break missingId;
            }

            id = R.id.tabAccount;
            LinearLayout tabAccount = ViewBindings.findChildViewById(rootView, id);
            if (tabAccount == null) {
                break missingId;
            }

            id = R.id.tabAds;
            LinearLayout tabAds = ViewBindings.findChildViewById(rootView, id);
            if (tabAds == null) {
                break missingId;
            }

            id = R.id.tabLikes;
            LinearLayout tabLikes = ViewBindings.findChildViewById(rootView, id);
            if (tabLikes == null) {
                break missingId;
            }

            id = R.id.tabReport;
            LinearLayout tabReport = ViewBindings.findChildViewById(rootView, id);
            if (tabReport == null) {
                break missingId;
            }

            id = R.id.tvBody;
            TextView tvBody = ViewBindings.findChildViewById(rootView, id);
            if (tvBody == null) {
                break missingId;
            }

            id = R.id.tvCost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tvHeaderTitle;
            TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderTitle == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.webView;
            // Worked case: if every view up to tvStatus is found but this one is absent, the block
            // is left here with id equal to R.id.webView, and the message below names that
            // resource.
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            id = R.id.webWrap;
            LinearLayout webWrap = ViewBindings.findChildViewById(rootView, id);
            if (webWrap == null) {
                break missingId;
            }

            // rootView is cast again for the private field. This is the same object already stored
            // in root, so both fields hold one reference.
            return new ActivityRegisterInstructorBinding((ConstraintLayout) rootView, btnBack, btnPay,
                    btnResultAction, chkAccept, contentPanel, footerNav, headerBar, headerDivider,
                    lblAccount, lblCenter, lblHome, lblLikes, root, scroll, tabAccount, tabAds,
                    tabLikes, tabReport, tvBody, tvCost, tvHeaderTitle, tvStatus, webView,
                    webWrap);
        }
        // getResourceName turns the numeric id into its full resource name, so the message
        // identifies the missing view rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning an instance with a null field. This keeps the @NonNull
        // promise on every public field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
