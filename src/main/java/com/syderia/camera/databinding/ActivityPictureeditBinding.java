/*
 * Binds the activity_pictureedit layout, with a CoordinatorLayout root, to thirteen typed child
 * views, two of which are view classes of this app. inflate builds the tree and calls bind. bind
 * checks each child by id in a fixed order and constructs the binding only when all thirteen are
 * present. If any is absent, bind throws with the missing view's resource name, so a layout that
 * drops or renames one of these ids fails at bind time and not at first use. The public final
 * fields are read directly by whatever code holds the binding.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.Image43View;
import com.syderia.camera.view.PermissionView;

public final class ActivityPictureeditBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot as a CoordinatorLayout. bind casts the view it
   * receives to this type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final LinearLayout bottomBtnLinear;

  @NonNull
  public final LinearLayout deleteLinear;

  /**
   * A view class of this app. The lookup in bind casts to it, so the element with this id must be
   * an Image43View or a subclass.
   */
  @NonNull
  public final Image43View image;

  @NonNull
  public final RelativeLayout imageContentRel;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final RelativeLayout progressRel;

  @NonNull
  public final LinearLayout saveLinear;

  @NonNull
  public final LinearLayout timeLinear;

  /**
   * Both this field and the next are FrameLayouts with separate ids. Each is looked up on its own,
   * and both must be present for bind to succeed.
   */
  @NonNull
  public final FrameLayout waterMarkFrame;

  @NonNull
  public final FrameLayout waterMarkFrameLayout;

  @NonNull
  public final LinearLayout watermarkLinear;

  @NonNull
  public final ImageView xianchangpaizhaoImg;

  /**
   * Private, so every instance comes from bind, after all thirteen lookups have returned a view.
   * No field of a built binding is null.
   */
  private ActivityPictureeditBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout addressLinear, @NonNull LinearLayout bottomBtnLinear,
      @NonNull LinearLayout deleteLinear, @NonNull Image43View image,
      @NonNull RelativeLayout imageContentRel, @NonNull PermissionView permissionView,
      @NonNull RelativeLayout progressRel, @NonNull LinearLayout saveLinear,
      @NonNull LinearLayout timeLinear, @NonNull FrameLayout waterMarkFrame,
      @NonNull FrameLayout waterMarkFrameLayout, @NonNull LinearLayout watermarkLinear,
      @NonNull ImageView xianchangpaizhaoImg) {
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.bottomBtnLinear = bottomBtnLinear;
    this.deleteLinear = deleteLinear;
    this.image = image;
    this.imageContentRel = imageContentRel;
    this.permissionView = permissionView;
    this.progressRel = progressRel;
    this.saveLinear = saveLinear;
    this.timeLinear = timeLinear;
    this.waterMarkFrame = waterMarkFrame;
    this.waterMarkFrameLayout = waterMarkFrameLayout;
    this.watermarkLinear = watermarkLinear;
    this.xianchangpaizhaoImg = xianchangpaizhaoImg;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPictureeditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPictureeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build the root's layout params, and attachment
    // is done explicitly below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_pictureedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPictureeditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it runs, so when a null ends the block, id names the view that
    // failed. For example, if the views through progressRel are found but saveLinear is not, id is
    // R.id.saveLinear and the five later lookups never run.
    missingId: {
      id = R.id.addressLinear;
      LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.bottomBtnLinear;
      LinearLayout bottomBtnLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtnLinear == null) {
        break missingId;
      }

      id = R.id.deleteLinear;
      LinearLayout deleteLinear = ViewBindings.findChildViewById(rootView, id);
      if (deleteLinear == null) {
        break missingId;
      }

      id = R.id.image;
      // The generic lookup casts at this assignment, so a view of another type under R.id.image
      // throws ClassCastException here instead of breaking out with a missing-view error.
      Image43View image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageContentRel;
      RelativeLayout imageContentRel = ViewBindings.findChildViewById(rootView, id);
      if (imageContentRel == null) {
        break missingId;
      }

      id = R.id.permissionView;
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.progressRel;
      RelativeLayout progressRel = ViewBindings.findChildViewById(rootView, id);
      if (progressRel == null) {
        break missingId;
      }

      id = R.id.saveLinear;
      LinearLayout saveLinear = ViewBindings.findChildViewById(rootView, id);
      if (saveLinear == null) {
        break missingId;
      }

      id = R.id.timeLinear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.waterMarkFrame;
      FrameLayout waterMarkFrame = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrame == null) {
        break missingId;
      }

      id = R.id.waterMarkFrameLayout;
      FrameLayout waterMarkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrameLayout == null) {
        break missingId;
      }

      id = R.id.watermarkLinear;
      LinearLayout watermarkLinear = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLinear == null) {
        break missingId;
      }

      id = R.id.xianchangpaizhaoImg;
      ImageView xianchangpaizhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (xianchangpaizhaoImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a CoordinatorLayout.
      return new ActivityPictureeditBinding((CoordinatorLayout) rootView, addressLinear,
          bottomBtnLinear, deleteLinear, image, imageContentRel, permissionView, progressRel,
          saveLinear, timeLinear, waterMarkFrame, waterMarkFrameLayout, watermarkLinear,
          xianchangpaizhaoImg);
    }
    // Converts the failing id to its full resource name so the message identifies which of the
    // thirteen views is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
