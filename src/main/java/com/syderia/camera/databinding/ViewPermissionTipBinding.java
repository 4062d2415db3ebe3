/*
 * Inflates or wraps the view_permission_tip layout and keeps typed references to its
 * RelativeLayout root and five required children: two Buttons and three LinearLayouts. Every
 * inflate path ends in bind, the one place the children are located and checked, so a returned
 * binding never holds a null field. Callers read the public final fields to reach the buttons and
 * containers instead of searching the hierarchy themselves.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

/**
 * View Binding For {@link R.layout#view_permission_tip}
 */
@SuppressWarnings("unused")
public final class ViewPermissionTipBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button bottomdialogNormalCancelBtn;

    @NonNull
    public final LinearLayout viewPermissionTipBtnLinear;

    @NonNull
    public final LinearLayout viewPermissionTipCameraLinear;

    @NonNull
    public final Button viewPermissionTipSetBtn;

    @NonNull
    public final LinearLayout viewPermissionTipWriteStorageLinear;

    /**
     * Private, so instances are built only by bind, after every argument has been found non-null.
     */
    private ViewPermissionTipBinding(@NonNull RelativeLayout rootView,
            @NonNull Button bottomdialogNormalCancelBtn, @NonNull LinearLayout viewPermissionTipBtnLinear,
            @NonNull LinearLayout viewPermissionTipCameraLinear, @NonNull Button viewPermissionTipSetBtn,
            @NonNull LinearLayout viewPermissionTipWriteStorageLinear) {
        this.rootView = rootView;
        this.bottomdialogNormalCancelBtn = bottomdialogNormalCancelBtn;
        this.viewPermissionTipBtnLinear = viewPermissionTipBtnLinear;
        this.viewPermissionTipCameraLinear = viewPermissionTipCameraLinear;
        this.viewPermissionTipSetBtn = viewPermissionTipSetBtn;
        this.viewPermissionTipWriteStorageLinear = viewPermissionTipWriteStorageLinear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. The parent, when given, only supplies layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.view_permission_tip, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this call
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewPermissionTipBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.bottomdialog_normal_cancelBtn;
            // Each typed local takes the generic lookup's result. A view with the right ID but a
            // different class throws ClassCastException on assignment rather than being reported
            // as missing.
            Button bottomdialogNormalCancelBtn = ViewBindings.findChildViewById(rootView, id);
            if (bottomdialogNormalCancelBtn == null) {
                break missingId;
            }

            id = R.id.view_permission_tip_btnLinear;
            LinearLayout viewPermissionTipBtnLinear = ViewBindings.findChildViewById(rootView, id);
            if (viewPermissionTipBtnLinear == null) {
                break missingId;
            }

            id = R.id.view_permission_tip_cameraLinear;
            LinearLayout viewPermissionTipCameraLinear = ViewBindings.findChildViewById(rootView, id);
            if (viewPermissionTipCameraLinear == null) {
                break missingId;
            }

            id = R.id.view_permission_tip_setBtn;
            Button viewPermissionTipSetBtn = ViewBindings.findChildViewById(rootView, id);
            if (viewPermissionTipSetBtn == null) {
                break missingId;
            }

            id = R.id.view_permission_tip_writeStorageLinear;
            LinearLayout viewPermissionTipWriteStorageLinear = ViewBindings.findChildViewById(rootView, id);
            if (viewPermissionTipWriteStorageLinear == null) {
                break missingId;
            }

            // All five lookups have succeeded. The root must be a RelativeLayout or this cast
            // throws ClassCastException.
            return new ViewPermissionTipBinding((RelativeLayout) rootView,
                    bottomdialogNormalCancelBtn, viewPermissionTipBtnLinear,
                    viewPermissionTipCameraLinear, viewPermissionTipSetBtn,
                    viewPermissionTipWriteStorageLinear);
        }
        // id holds the ID of the step that broke out. With four children present and only the
        // write-storage LinearLayout absent, it is R.id.view_permission_tip_writeStorageLinear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
