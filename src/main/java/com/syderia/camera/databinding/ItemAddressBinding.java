/*
 * Inflates or wraps the item_address layout and exposes its LinearLayout root plus two required
 * TextViews through final fields. Both inflate overloads funnel into bind, which builds the
 * binding only when both TextViews exist. The layoutItem field refers to the root view itself
 * rather than to a separate child.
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
 * View Binding For {@link R.layout#item_address}
 */
@SuppressWarnings("unused")
public final class ItemAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutItem;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvAddressDetail;

    private ItemAddressBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutItem,
            @NonNull TextView tvAddress, @NonNull TextView tvAddressDetail) {
        this.rootView = rootView;
        this.layoutItem = layoutItem;
        this.tvAddress = tvAddress;
        this.tvAddressDetail = tvAddressDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflater, so a given parent only provides layout
        // params. The addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddressBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            // layoutItem is the root cast to LinearLayout, so it is the same object as rootView
            // and no ID can be missing for it. A root of any other type throws ClassCastException
            // before any child is searched.
            LinearLayout layoutItem = (LinearLayout) rootView;

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_detail;
            TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDetail == null) {
                break missingId;
            }

            return new ItemAddressBinding((LinearLayout) rootView, layoutItem, tvAddress, tvAddressDetail);
        }
        // id still holds the last ID tried; for example, it is R.id.tv_address_detail when
        // tv_address was found but that TextView is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
