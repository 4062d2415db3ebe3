/*
 * Holds the root LinearLayout of one screen layout and its single TextView child, resolved by id.
 * Inflating builds the view tree from the layout resource and hands it to bind. bind then either
 * returns a complete holder or throws before any instance exists, so callers can read the field
 * without a null check.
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

public final class WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTextKaqonj;

  private WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextKaqonj) {
    this.rootView = rootView;
    this.tvTextKaqonj = tvTextKaqonj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params for that
    // parent; the manual addView below then does the attaching, only when asked.
    View root = inflater.inflate(R.layout.watermark_bzldm_com_syderia_camera_ui_wzelib1_activity_hvmayb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding bind(
      @NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_kaqonj;
      TextView tvTextKaqonj = ViewBindings.findChildViewById(rootView, id);
      if (tvTextKaqonj == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeded, so a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view message.
      return new WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHvmayb1Binding((LinearLayout) rootView,
          tvTextKaqonj);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
