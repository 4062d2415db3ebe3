/*
 * Inflates or wraps the item_album layout and holds its RelativeLayout root together with a
 * required TextView named empty and a required PhotoView. Both inflate overloads end in bind, so
 * the child lookup and the missing-view check live in one place. A returned binding always has
 * both children set.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.syderia.camera.R;

/**
 * View Binding For {@link R.layout#item_album}
 */
@SuppressWarnings("unused")
public final class ItemAlbumBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView empty;

    @NonNull
    public final PhotoView photoView;

    private ItemAlbumBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
            @NonNull PhotoView photoView) {
        this.rootView = rootView;
        this.empty = empty;
        this.photoView = photoView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches. When attachToParent is true, the parent must be non-null
        // because addView is called on it directly.
        View root = inflater.inflate(R.layout.item_album, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAlbumBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.empty;
            TextView empty = ViewBindings.findChildViewById(rootView, id);
            if (empty == null) {
                break missingId;
            }

            id = R.id.photoView;
            PhotoView photoView = ViewBindings.findChildViewById(rootView, id);
            if (photoView == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point. The cast still throws ClassCastException
            // if the inflated root is not a RelativeLayout.
            return new ItemAlbumBinding((RelativeLayout) rootView, empty, photoView);
        }
        // If the empty TextView is absent, id is R.id.empty and photoView is never searched for,
        // so only the first absent view is named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
