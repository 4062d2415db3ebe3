/*
 * Binds a single-TextView screen layout to a holder whose root is a LinearLayout. Callers either
 * inflate a fresh tree, optionally attached to a parent, or bind an existing one. In both cases
 * bind performs the one id lookup and throws if it finds nothing, so the fields of any returned
 * holder are set.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextXrjrld;

  private WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextXrjrld) {
    this.rootView = rootView;
    this.tvTextXrjrld = tvTextXrjrld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout params from the resource are not resolved against any
    // container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.watermark_bzldm_com_syderia_camera_ui_wzelib1_activity_vvhxic2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding bind(
      @NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_xrjrld;
      TextView tvTextXrjrld = ViewBindings.findChildViewById(rootView, id);
      if (tvTextXrjrld == null) {
        break missingId;
      }

      return new WatermarkBzldmComWatermarkCameraUiWzelib1ActivityVvhxic2Binding((LinearLayout) rootView,
          tvTextXrjrld);
    }
    // id still holds the lookup that failed, so this name identifies the absent view in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
