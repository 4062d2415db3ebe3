/*
 * Inflates or wraps the fragment_watermark layout and keeps non-null references to its
 * RelativeLayout root and four required children: three ImageViews and a RecyclerView. Both
 * inflate overloads end in bind, which is the one place the children are located and checked, so a
 * binding exists only when every child was found. Callers read the public final fields instead of
 * searching the view hierarchy themselves.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

/**
 * View Binding For {@link R.layout#fragment_watermark}
 */
@SuppressWarnings("unused")
public final class FragmentWatermarkBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView arrowDownImg;

    @NonNull
    public final ImageView emptyImg;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView wmhideImg;

    /**
     * Private so that instances come only from bind, after each argument has been found non-null.
     */
    private FragmentWatermarkBinding(@NonNull RelativeLayout rootView, @NonNull
            ImageView arrowDownImg, @NonNull ImageView emptyImg, @NonNull RecyclerView recyclerView,
            @NonNull ImageView wmhideImg) {
        this.rootView = rootView;
        this.arrowDownImg = arrowDownImg;
        this.emptyImg = emptyImg;
        this.recyclerView = recyclerView;
        this.wmhideImg = wmhideImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a container and is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWatermarkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when a parent is given, so the parent
        // only supplies layout params. Attaching is left to the explicit addView below, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_watermark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWatermarkBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.arrowDownImg;
            ImageView arrowDownImg = ViewBindings.findChildViewById(rootView, id);
            if (arrowDownImg == null) {
                break missingId;
            }

            id = R.id.emptyImg;
            ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
            if (emptyImg == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.wmhideImg;
            ImageView wmhideImg = ViewBindings.findChildViewById(rootView, id);
            if (wmhideImg == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; a root of another type
            // throws ClassCastException here, after all four lookups have succeeded.
            return new FragmentWatermarkBinding((RelativeLayout) rootView, arrowDownImg, emptyImg,
                    recyclerView, wmhideImg);
        }
        // Reached only through a break, so id holds the ID of the lookup that returned null. For
        // example, if emptyImg is absent, id is R.id.emptyImg and recyclerView is never searched
        // for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
