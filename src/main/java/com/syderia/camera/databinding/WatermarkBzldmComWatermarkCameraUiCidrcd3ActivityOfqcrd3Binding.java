/*
 * Inflates or wraps the watermark_bzldm_com_syderia_camera_ui_cidrcd3_activity_ofqcrd3 layout, a
 * LinearLayout root with one required TextView, tvTextVmrfol. The short inflate overload delegates
 * with no parent and no attaching. Both overloads then hand the root to bind, which returns a
 * binding only if the TextView is found and throws NullPointerException otherwise.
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
 * View Binding For {@link R.layout#watermark_bzldm_com_syderia_camera_ui_cidrcd3_activity_ofqcrd3}
 */
@SuppressWarnings("unused")
public final class WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTextVmrfol;

    /**
     * Only bind constructs instances, so both references are non-null by the time they are stored.
     */
    private WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding(
            @NonNull LinearLayout rootView, @NonNull TextView tvTextVmrfol) {
        this.rootView = rootView;
        this.tvTextVmrfol = tvTextVmrfol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given layout params by a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater. When attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.watermark_bzldm_com_syderia_camera_ui_cidrcd3_activity_ofqcrd3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding bind(
            @NonNull View rootView) {
        // The required child is looked up; if it is missing, it is reported by its ID.
        int id;
        missingId: {
            id = R.id.tv_text_vmrfol;
            TextView tvTextVmrfol = ViewBindings.findChildViewById(rootView, id);
            if (tvTextVmrfol == null) {
                break missingId;
            }

            // Reached only after tvTextVmrfol was found. A root that is not a LinearLayout throws
            // ClassCastException on this cast.
            return new WatermarkBzldmComWatermarkCameraUiCidrcd3ActivityOfqcrd3Binding((LinearLayout) rootView, tvTextVmrfol);
        }
        // Only one lookup can fail, so id is always R.id.tv_text_vmrfol here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
