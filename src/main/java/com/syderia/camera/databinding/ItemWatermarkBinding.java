/*
 * Inflates or wraps the item_watermark layout and holds its RelativeLayout root with four required
 * children: the bottomTitle TextView, two ImageViews and the watermarkRel RelativeLayout. A fifth
 * field, contentRootRel, is the root itself, taken by cast rather than looked up. Both inflate
 * overloads end in bind, which either returns a fully populated binding or throws, naming the
 * first absent child.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

/**
 * View Binding For {@link R.layout#item_watermark}
 */
@SuppressWarnings("unused")
public final class ItemWatermarkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView bottomTitle;

    /**
     * Same object as rootView; bind assigns it from the root rather than from a child lookup.
     */
    @NonNull
    public final RelativeLayout contentRootRel;

    @NonNull
    public final ImageView watermarkImg;

    @NonNull
    public final RelativeLayout watermarkRel;

    @NonNull
    public final ImageView watermarkSelect;

    private ItemWatermarkBinding(@NonNull RelativeLayout rootView, @NonNull TextView bottomTitle,
            @NonNull RelativeLayout contentRootRel, @NonNull ImageView watermarkImg,
            @NonNull RelativeLayout watermarkRel, @NonNull ImageView watermarkSelect) {
        this.rootView = rootView;
        this.bottomTitle = bottomTitle;
        this.contentRootRel = contentRootRel;
        this.watermarkImg = watermarkImg;
        this.watermarkRel = watermarkRel;
        this.watermarkSelect = watermarkSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. The addView below does, and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_watermark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWatermarkBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.bottomTitle;
            TextView bottomTitle = ViewBindings.findChildViewById(rootView, id);
            if (bottomTitle == null) {
                break missingId;
            }

            // The cast comes after the bottomTitle lookup, so a missing bottomTitle is reported
            // before a root of the wrong type would throw ClassCastException here. No id is set
            // for this step because this view cannot be missing.
            RelativeLayout contentRootRel = (RelativeLayout) rootView;

            id = R.id.watermarkImg;
            ImageView watermarkImg = ViewBindings.findChildViewById(rootView, id);
            if (watermarkImg == null) {
                break missingId;
            }

            id = R.id.watermarkRel;
            // The generic lookup is assigned to a RelativeLayout local. A view with this ID but of
            // another class throws ClassCastException on this assignment rather than breaking out
            // as missing.
            RelativeLayout watermarkRel = ViewBindings.findChildViewById(rootView, id);
            if (watermarkRel == null) {
                break missingId;
            }

            id = R.id.watermarkSelect;
            ImageView watermarkSelect = ViewBindings.findChildViewById(rootView, id);
            if (watermarkSelect == null) {
                break missingId;
            }

            return new ItemWatermarkBinding((RelativeLayout) rootView, bottomTitle, contentRootRel,
                    watermarkImg, watermarkRel, watermarkSelect);
        }
        // id names the step that broke out. For example, it is R.id.watermarkSelect when the first
        // three children exist but that ImageView does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
