/*
 * Wraps one inflated screen layout and gives callers its root LinearLayout and a single TextView
 * child as fields. Both inflate overloads end in bind. bind looks the child up by id and either
 * builds the holder or throws, so no instance is ever created with a field left empty.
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

public final class WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Always non-null in a built instance, because bind throws before the constructor runs if this
   * lookup fails.
   */
  @NonNull
  public final TextView tvTextRnejit;

  private WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding(
      @NonNull LinearLayout rootView, @NonNull TextView tvTextRnejit) {
    this.rootView = rootView;
    this.tvTextRnejit = tvTextRnejit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for that parent, but
    // attaching is left to the next step; passing attachToParent as true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.watermark_bzldm_com_syderia_camera_ui_wzelib1_activity_hcwdid3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding bind(
      @NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_text_rnejit;
      TextView tvTextRnejit = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRnejit == null) {
        break missingId;
      }

      return new WatermarkBzldmComWatermarkCameraUiWzelib1ActivityHcwdid3Binding((LinearLayout) rootView,
          tvTextRnejit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
