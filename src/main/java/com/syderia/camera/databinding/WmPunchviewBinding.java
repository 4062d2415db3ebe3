/*
 * Gives typed access to the wm_punchview layout: four TextViews found by id and the LinearLayout
 * root. inflate creates the tree and calls bind. bind checks each id in turn before calling the
 * private constructor. The first absent id is reported by name in an exception, so no field of a
 * returned binding is null.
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

public final class WmPunchviewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView topTimeText;

    @NonNull
    public final TextView topTitleText;

    /**
     * Holds the root view cast by bind rather than a child found by id. It matches getRoot.
     */
    @NonNull
    public final LinearLayout wmRootView;

    private WmPunchviewBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView addressText, @NonNull final TextView dateText,
            @NonNull final TextView topTimeText, @NonNull final TextView topTitleText,
            @NonNull final LinearLayout wmRootView) {
        this.rootView = rootView;
        this.addressText = addressText;
        this.dateText = dateText;
        this.topTimeText = topTimeText;
        this.topTitleText = topTitleText;
        this.wmRootView = wmRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WmPunchviewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WmPunchviewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // With attachToRoot false, the inflater returns the layout root, not the parent. The
        // parent, when given, still shapes the root's layout params.
        final View root = inflater.inflate(R.layout.wm_punchview, parent, false);
        if (attachToParent) {
            // Attached before bind runs, so a failing lookup leaves the root already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WmPunchviewBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Breaking out of this labeled block skips the return and keeps id set to the view that
        // was not found.
        missingId: {
            id = R.id.addressText;
            TextView addressText = ViewBindings.findChildViewById(rootView, id);
            if (addressText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.topTimeText;
            TextView topTimeText = ViewBindings.findChildViewById(rootView, id);
            if (topTimeText == null) {
                break missingId;
            }

            id = R.id.topTitleText;
            TextView topTitleText = ViewBindings.findChildViewById(rootView, id);
            if (topTitleText == null) {
                break missingId;
            }

            // The root is cast, not searched for. A non-LinearLayout root throws a
            // ClassCastException here.
            LinearLayout wmRootView = (LinearLayout) rootView;

            return new WmPunchviewBinding((LinearLayout) rootView, addressText, dateText, topTimeText, topTitleText, wmRootView);
        }
        // For example, if topTitleText is absent, id resolves to package:id/topTitleText for the
        // message.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
