/*
 * Inflates or wraps the item_wmedit layout and holds its RelativeLayout root, two required
 * TextViews and a required ImageView. contentRootRel is the root itself, so that field and getRoot
 * return the same view. Each inflate overload ends in bind, which returns a binding only when all
 * three looked-up children exist and otherwise throws with the first absent ID.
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
 * View Binding For {@link R.layout#item_wmedit}
 */
@SuppressWarnings("unused")
public final class ItemWmeditBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentRootRel;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageView selectImg;

    @NonNull
    public final TextView titleText;

    private ItemWmeditBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout contentRootRel, @NonNull TextView contentText,
            @NonNull ImageView selectImg, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.contentRootRel = contentRootRel;
        this.contentText = contentText;
        this.selectImg = selectImg;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWmeditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWmeditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater. If attachToParent is true, parent must be
        // non-null for the addView below.
        View root = inflater.inflate(R.layout.item_wmedit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWmeditBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // The cast happens before any lookup, so a root that is not a RelativeLayout throws
            // ClassCastException here and no child is searched. No id is assigned because this
            // view cannot be missing.
            RelativeLayout contentRootRel = (RelativeLayout) rootView;

            id = R.id.contentText;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.selectImg;
            ImageView selectImg = ViewBindings.findChildViewById(rootView, id);
            if (selectImg == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument; it is the same object already held
            // in contentRootRel.
            return new ItemWmeditBinding((RelativeLayout) rootView, contentRootRel, contentText,
                    selectImg, titleText);
        }
        // If contentText exists but selectImg does not, id is R.id.selectImg and titleText is
        // never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
