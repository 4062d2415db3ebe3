/*
 * Binds the camera fragment's layout to typed fields, two of them custom views from the camera
 * package. inflate builds the view tree and passes it to bind. bind finds the focus view, the GL
 * preview, the watermark frame and the stamp image by id, in that order. It either returns a
 * binding holding all four or throws a NullPointerException naming the first id it could not find.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;
import com.syderia.camera.util.camera.CameraGLSurfaceView;
import com.syderia.camera.util.camera.MyCameraFocus;

/**
 * Holds direct references to the views of R.layout.fragment_camera: the GL preview, the focus
 * frame, the watermark container and the on-site stamp. The root is a RelativeLayout, whose
 * LayoutParams CameraFragment and MyCameraFocus cast to.
 */
public final class FragmentCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Custom view type; the lookup in bind casts to it, so the layout must declare this exact class
   * at this id.
   */
  @NonNull
  public final MyCameraFocus cameraFocus;

  /**
   * The preview view: a custom type, held here only as a reference.
   */
  @NonNull
  public final CameraGLSurfaceView cameraGLSurfaceView;

  @NonNull
  public final FrameLayout waterMarkFrameLayout;

  @NonNull
  public final ImageView xianchangpaizhaoImg;

  /**
   * Private: only bind creates a binding, after all four lookups succeed.
   */
  private FragmentCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull MyCameraFocus cameraFocus, @NonNull CameraGLSurfaceView cameraGLSurfaceView,
      @NonNull FrameLayout waterMarkFrameLayout, @NonNull ImageView xianchangpaizhaoImg) {
    this.rootView = rootView;
    this.cameraFocus = cameraFocus;
    this.cameraGLSurfaceView = cameraGLSurfaceView;
    this.waterMarkFrameLayout = waterMarkFrameLayout;
    this.xianchangpaizhaoImg = xianchangpaizhaoImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCameraBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each lookup sets id before searching, so a break reports the view that failed.
    missingId: {
      id = R.id.cameraFocus;
      MyCameraFocus cameraFocus = ViewBindings.findChildViewById(rootView, id);
      if (cameraFocus == null) {
        break missingId;
      }

      id = R.id.cameraGLSurfaceView;
      // A view of the wrong class at this id fails with ClassCastException at this assignment.
      CameraGLSurfaceView cameraGLSurfaceView = ViewBindings.findChildViewById(rootView, id);
      if (cameraGLSurfaceView == null) {
        break missingId;
      }

      id = R.id.waterMarkFrameLayout;
      FrameLayout waterMarkFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (waterMarkFrameLayout == null) {
        break missingId;
      }

      id = R.id.xianchangpaizhaoImg;
      ImageView xianchangpaizhaoImg = ViewBindings.findChildViewById(rootView, id);
      if (xianchangpaizhaoImg == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root throws
      // ClassCastException.
      return new FragmentCameraBinding((RelativeLayout) rootView, cameraFocus, cameraGLSurfaceView,
          waterMarkFrameLayout, xianchangpaizhaoImg);
    }
    // Reached only by break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
