/*
 * Binds the camera screen's layout to typed fields: the flash, timer, definition, address, album,
 * watermark, switch and shutter controls, the back button, the no-permission panel and the two
 * frames. inflate builds the view tree and hands it to bind. bind looks up all fifteen views by
 * id, one after another. It returns a binding only if every lookup succeeds; otherwise it throws a
 * NullPointerException naming the first missing id. Each field is final and non-null once the
 * binding exists, so callers need no null checks.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.view.PermissionView;

/**
 * Holds direct references to the views of R.layout.activity_camera, including the custom
 * PermissionView; cameraFrame and waterMarkFrame are the two fragment containers.
 */
public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLinear;

  @NonNull
  public final LinearLayout albumLinear;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final FrameLayout cameraFrame;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout flashLinear;

  @NonNull
  public final TextView flashText;

  @NonNull
  public final LinearLayout gqLinear;

  @NonNull
  public final LinearLayout noCameraPermissionLinear;

  @NonNull
  public final PermissionView permissionView;

  @NonNull
  public final LinearLayout switchLinear;

  @NonNull
  public final LinearLayout takePictureLinear;

  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final FrameLayout waterMarkFrame;

  @NonNull
  public final LinearLayout watermarkLinear;

  /**
   * Private, so instances come only from bind. Many parameters share a type, so the call in bind
   * must pass them in this exact order: two swapped LinearLayouts would still compile but would
   * bind the wrong views.
   */
  private ActivityCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLinear, @NonNull LinearLayout albumLinear,
      @NonNull ImageView backImg, @NonNull FrameLayout cameraFrame, @NonNull TextView definition,
      @NonNull LinearLayout flashLinear, @NonNull TextView flashText,
      @NonNull LinearLayout gqLinear, @NonNull LinearLayout noCameraPermissionLinear,
      @NonNull PermissionView permissionView, @NonNull LinearLayout switchLinear,
      @NonNull LinearLayout takePictureLinear, @NonNull LinearLayout timeLinear,
      @NonNull FrameLayout waterMarkFrame, @NonNull LinearLayout watermarkLinear) {
    this.rootView = rootView;
    this.addressLinear = addressLinear;
    this.albumLinear = albumLinear;
    this.backImg = backImg;
    this.cameraFrame = cameraFrame;
    this.definition = definition;
    this.flashLinear = flashLinear;
    this.flashText = flashText;
    this.gqLinear = gqLinear;
    this.noCameraPermissionLinear = noCameraPermissionLinear;
    this.permissionView = permissionView;
    this.switchLinear = switchLinear;
    this.takePictureLinear = takePictureLinear;
    this.timeLinear = timeLinear;
    this.waterMarkFrame = waterMarkFrame;
    this.watermarkLinear = watermarkLinear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in field-name order, so when several views are missing the exception names the
    // first in that order, for example addressLinear before albumLinear.
    missingId: {
      id = R.id.addressLinear;
      LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
      if (addressLinear == null) {
        break missingId;
      }

      id = R.id.albumLinear;
      LinearLayout albumLinear = ViewBindings.findChildViewById(rootView, id);
      if (albumLinear == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cameraFrame;
      FrameLayout cameraFrame = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrame == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.flashLinear;
      LinearLayout flashLinear = ViewBindings.findChildViewById(rootView, id);
      if (flashLinear == null) {
        break missingId;
      }

      id = R.id.flashText;
      TextView flashText = ViewBindings.findChildViewById(rootView, id);
      if (flashText == null) {
        break missingId;
      }

      id = R.id.gqLinear;
      LinearLayout gqLinear = ViewBindings.findChildViewById(rootView, id);
      if (gqLinear == null) {
        break missingId;
      }

      id = R.id.noCameraPermissionLinear;
      LinearLayout noCameraPermissionLinear = ViewBindings.findChildViewById(rootView, id);
      if (noCameraPermissionLinear == null) {
        break missingId;
      }

      id = R.id.permissionView;
      // findChildViewById is generic and the target type comes from this assignment. A view of
      // another type at this id throws ClassCastException here, not the NullPointerException
      // below.
      PermissionView permissionView = ViewBindings.findChildViewById(rootView, id);
      if (permissionView == null) {
        break missingId;
      }

      id = R.id.switchLinear;
      LinearLayout switchLinear = ViewBindings.findChildViewById(rootView, id);
      if (switchLinear == null) {
        break missingId;
      }

      id = R.id.takePictureLinear;
      LinearLayout takePictureLinear = ViewBindings.findChildViewById(rootView, id);
      if (takePictureLinear == null) {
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

      id = R.id.watermarkLinear;
      LinearLayout watermarkLinear = ViewBindings.findChildViewById(rootView, id);
      if (watermarkLinear == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root must be a RelativeLayout, or
      // this cast throws.
      return new ActivityCameraBinding((RelativeLayout) rootView, addressLinear, albumLinear,
          backImg, cameraFrame, definition, flashLinear, flashText, gqLinear,
          noCameraPermissionLinear, permissionView, switchLinear, takePictureLinear, timeLinear,
          waterMarkFrame, watermarkLinear);
    }
    // Reached only through a break; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
