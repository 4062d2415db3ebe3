/*
 * Inflates or wraps the watermark_bzldm_com_syderia_camera_ui_cidrcd3_activity_jkndtc2 layout and
 * exposes its LinearLayout root and one required TextView, tvTextGzfdzn. Both inflate overloads
 * end in bind. bind looks the TextView up and either returns a binding holding both views or
 * throws when the TextView is absent.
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

/**
 * View Binding For {@link R.layout#watermark_bzldm_com_syderia_camera_ui_cidrcd3_activity_jkndtc2}
 */
@SuppressWarnings("unused")
public final class WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextGzfdzn;

    /**
     * Private; bind is the only caller, so tvTextGzfdzn is known to be non-null when stored.
     */
    private WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding(
            @NonNull LinearLayout rootView, @NonNull TextView tvTextGzfdzn) {
        this.rootView = rootView;
        this.tvTextGzfdzn = tvTextGzfdzn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding inflate(
            @NonNull LayoutInflater inflater) {
        // A null parent and false mean the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so a given parent only supplies layout params. The
        // addView below attaches the root and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.watermark_bzldm_com_syderia_camera_ui_cidrcd3_activity_jkndtc2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding bind(
            @NonNull View rootView) {
        // The required child is looked up; if it is missing, it is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text_gzfdzn;
            TextView tvTextGzfdzn = ViewBindings.findChildViewById(rootView, id);
            if (tvTextGzfdzn == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityJkndtc2Binding((LinearLayout) rootView, tvTextGzfdzn);
        }
        // There is a single lookup, so reaching this line means id is R.id.tv_text_gzfdzn, and its
        // resource name becomes the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
