/*
 * Binds the activity_main layout to eleven typed view fields plus the root. Both inflate overloads
 * end in bind. bind finds each view under the root in a fixed order and, only if all eleven are
 * present, hands them to the private constructor. It stops at the first missing view and throws an
 * exception that names it. The fields are final and public, so callers read views straight from
 * the binding and never look them up again.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.PermissionView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top view of activity_main. It is private and exposed through getRoot, which returns it as
   * a RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView albumBtn;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final ImageView ivSy1;

  @NonNull
  public final ImageView ivSy2;

  @NonNull
  public final ImageView ivSy3;

  @NonNull
  public final ImageView ivSy4;

  @NonNull
  public final ImageView ivSy5;

  @NonNull
  public final ImageView ivSy6;

  @NonNull
  public final ImageView mineBtn;

  /**
   * A view class of this app, not a framework widget. The lookup in bind casts to it, so the
   * element with this id in the layout must be that class or a subclass.
   */
  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final ImageView takepicatueBtn;

  /**
   * Reachable only from bind, after all eleven lookups have succeeded, so no field of a built
   * binding is ever null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView albumBtn,
      @NonNull LinearLayout bottomLinear, @NonNull ImageView ivSy1, @NonNull ImageView ivSy2,
      @NonNull ImageView ivSy3, @NonNull ImageView ivSy4, @NonNull ImageView ivSy5,
      @NonNull ImageView ivSy6, @NonNull ImageView mineBtn, @NonNull PermissionView permissionView,
      @NonNull ImageView takepicatueBtn) {
    this.rootView = rootView;
    this.albumBtn = albumBtn;
    this.bottomLinear = bottomLinear;
    this.ivSy1 = ivSy1;
    this.ivSy2 = ivSy2;
    this.ivSy3 = ivSy3;
    this.ivSy4 = ivSy4;
    this.ivSy5 = ivSy5;
    this.ivSy6 = ivSy6;
    this.mineBtn = mineBtn;
    this.permissionView = permissionView;
    this.takepicatueBtn = takepicatueBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, which leaves the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching happens below. If
    // attachToParent is true, the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The first view whose lookup returns null ends the block with id set to it. For example, if
    // the views down to ivSy3 are found but ivSy4 is missing, id is R.id.iv_sy_4 and nothing after
    // it is looked up.
    missingId: {
      id = R.id.albumBtn;
      ImageView albumBtn = ViewBindings.findChildViewById(rootView, id);
      if (albumBtn == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
        break missingId;
      }

      // The resource ids use underscores while the fields use camel case, so iv_sy_1 through
      // iv_sy_6 fill ivSy1 through ivSy6.
      id = R.id.iv_sy_1;
      ImageView ivSy1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSy1 == null) {
        break missingId;
      }

      id = R.id.iv_sy_2;
      ImageView ivSy2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSy2 == null) {
        break missingId;
      }

      id = R.id.iv_sy_3;
      ImageView ivSy3 = ViewBindings.findChildViewById(rootView, id);
      if (ivSy3 == null) {
        break missingId;
      }

      id = R.id.iv_sy_4;
      ImageView ivSy4 = ViewBindings.findChildViewById(rootView, id);
      if (ivSy4 == null) {
        break missingId;
      }

      id = R.id.iv_sy_5;
      ImageView ivSy5 = ViewBindings.findChildViewById(rootView, id);
      if (ivSy5 == null) {
        break missingId;
      }

      id = R.id.iv_sy_6;
      ImageView ivSy6 = ViewBindings.findChildViewById(rootView, id);
      if (ivSy6 == null) {
        break missingId;
      }

      id = R.id.mineBtn;
      ImageView mineBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineBtn == null) {
        break missingId;
      }

      id = R.id.permissionView;
      // findChildViewById is generic, so the cast to PermissionView happens at this assignment. A
      // view of another type under this id throws ClassCastException here instead of returning
      // null.
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.takepicatueBtn;
      ImageView takepicatueBtn = ViewBindings.findChildViewById(rootView, id);
      if (takepicatueBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, albumBtn, bottomLinear, ivSy1,
          ivSy2, ivSy3, ivSy4, ivSy5, ivSy6, mineBtn, permissionView, takepicatueBtn);
    }
    // The id is turned into its full resource name so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
