/*
 * Gives typed access to the views of the blog list layout so callers need no id lookups of their
 * own. Either inflate overload builds the tree from R.layout.activity_blog_list and passes its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. bind resolves each
 * required child by id and creates the instance through the private constructor. If any id is
 * absent it throws instead of returning a partial binding, so every public field is non-null once
 * an instance exists; the binding holds no state beyond these final references.
 */
package com.client.chal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.client.chal.R;

/**
 * Instances come only from bind, because the constructor is private. Each field refers to the same
 * view object that sits in the tree under rootView, and none can be reassigned.
 */
public final class ActivityBlogListBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. bind casts the root to ConstraintLayout, so a
   * root of any other class fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final LinearLayout footerNav;

  @NonNull
  public final LinearLayout headerBar;

  /**
   * Typed as plain View, so the layout may use any view class under this id without breaking the
   * lookup's cast; the same holds for the other ind fields.
   */
  @NonNull
  public final View indAccount;

  @NonNull
  public final View indAds;

  @NonNull
  public final View indCart;

  @NonNull
  public final View indHome;

  @NonNull
  public final TextView lblAccount;

  @NonNull
  public final TextView lblCenter;

  @NonNull
  public final TextView lblHome;

  @NonNull
  public final TextView lblLikes;

  @NonNull
  public final ListView listBlogs;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout tabAds;

  @NonNull
  public final LinearLayout tabHome;

  @NonNull
  public final LinearLayout tabLikes;

  @NonNull
  public final LinearLayout tabReport;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores what it is given and checks nothing, so the non-null guarantee rests on bind
   * having found every view first.
   */
  private ActivityBlogListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnBack,
      @NonNull View dividerTop, @NonNull LinearLayout footerNav, @NonNull LinearLayout headerBar,
      @NonNull View indAccount, @NonNull View indAds, @NonNull View indCart, @NonNull View indHome,
      @NonNull TextView lblAccount, @NonNull TextView lblCenter, @NonNull TextView lblHome,
      @NonNull TextView lblLikes, @NonNull ListView listBlogs, @NonNull ProgressBar progress,
      @NonNull LinearLayout tabAds, @NonNull LinearLayout tabHome, @NonNull LinearLayout tabLikes,
      @NonNull LinearLayout tabReport, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.dividerTop = dividerTop;
    this.footerNav = footerNav;
    this.headerBar = headerBar;
    this.indAccount = indAccount;
    this.indAds = indAds;
    this.indCart = indCart;
    this.indHome = indHome;
    this.lblAccount = lblAccount;
    this.lblCenter = lblCenter;
    this.lblHome = lblHome;
    this.lblLikes = lblLikes;
    this.listBlogs = listBlogs;
    this.progress = progress;
    this.tabAds = tabAds;
    this.tabHome = tabHome;
    this.tabLikes = tabLikes;
    this.tabReport = tabReport;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the View that the ViewBinding contract returns to ConstraintLayout, so callers reach
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards lets a given parent supply layout params during
    // inflation while attachToParent alone decides attachment; the inflater then returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_blog_list, parent, false);
    // Passing attachToParent as true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout holding all nineteen child ids.
   * findChildViewById returns a generic type, so a child of the wrong class fails with a
   * ClassCastException at its typed assignment.
   */
  @NonNull
  public static ActivityBlogListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the exception can name the first missing view.
    int id;
    // Any null lookup breaks out to the throw below with id still holding the failing id; only a
    // complete run reaches the return inside. Example: if lblHome and tvTitle are both absent, the
    // search stops at lblHome, tvTitle is never looked up, and the message names lblHome.
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.dividerTop;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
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

      id = R.id.indAccount;
      View indAccount = ViewBindings.findChildViewById(rootView, id);
      if (indAccount == null) {
        break missingId;
      }

      id = R.id.indAds;
      View indAds = ViewBindings.findChildViewById(rootView, id);
      if (indAds == null) {
        break missingId;
      }

      id = R.id.indCart;
      View indCart = ViewBindings.findChildViewById(rootView, id);
      if (indCart == null) {
        break missingId;
      }

      id = R.id.indHome;
      View indHome = ViewBindings.findChildViewById(rootView, id);
      if (indHome == null) {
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

      id = R.id.listBlogs;
      ListView listBlogs = ViewBindings.findChildViewById(rootView, id);
      if (listBlogs == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tabAds;
      LinearLayout tabAds = ViewBindings.findChildViewById(rootView, id);
      if (tabAds == null) {
        break missingId;
      }

      id = R.id.tabHome;
      LinearLayout tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a missing child is reported ahead of
      // a wrong root type.
      return new ActivityBlogListBinding((ConstraintLayout) rootView, btnBack, dividerTop,
          footerNav, headerBar, indAccount, indAds, indCart, indHome, lblAccount, lblCenter, lblHome,
          lblLikes, listBlogs, progress, tabAds, tabHome, tabLikes, tabReport, tvTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message. An
    // id these resources do not know would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, and nothing is returned on this path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
