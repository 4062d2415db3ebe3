/*
 * Binds the views of the wm_ondutyview layout to typed, final fields, so callers can reach them
 * without repeated id lookups. Both inflate overloads end in bind. bind looks up fourteen children
 * by id, uses the root itself as a LinearLayout, and hands all of them to the private constructor.
 * If any required id is absent, bind throws instead of returning, so every public field of a
 * returned binding is non-null.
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

public final class WmOndutyviewBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, as ViewBinding requires. It is the same
     * object that is also stored in wmRootView.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView addressContentText;

    @NonNull
    public final LinearLayout addressLinear;

    @NonNull
    public final TextView addressTitleText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView nrContentText;

    @NonNull
    public final LinearLayout nrLinear;

    @NonNull
    public final TextView nrTitleText;

    @NonNull
    public final TextView qyContentText;

    @NonNull
    public final LinearLayout qyLinear;

    @NonNull
    public final TextView qyTitleText;

    @NonNull
    public final TextView remarkContentText;

    @NonNull
    public final LinearLayout remarkLinear;

    @NonNull
    public final TextView remarkTitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Unlike the other fields, this is not found by id. bind casts the root view itself, so this
     * is the LinearLayout that getRoot returns.
     */
    @NonNull
    public final LinearLayout wmRootView;

    /**
     * Private, so bind is the only way to build a binding. It stores the references without
     * checking them and relies on bind having found every view first.
     */
    private WmOndutyviewBinding(@NonNull final LinearLayout rootView,
            @NonNull final TextView addressContentText,
            @NonNull final LinearLayout addressLinear,
            @NonNull final TextView addressTitleText,
            @NonNull final TextView dateText,
            @NonNull final TextView nrContentText,
            @NonNull final LinearLayout nrLinear, @NonNull final TextView nrTitleText,
            @NonNull final TextView qyContentText, @NonNull final LinearLayout qyLinear,
            @NonNull final TextView qyTitleText, @NonNull final TextView remarkContentText,
            @NonNull final LinearLayout remarkLinear, @NonNull final TextView remarkTitleText,
            @NonNull final TextView titleText, @NonNull final LinearLayout wmRootView) {
        this.rootView = rootView;
        this.addressContentText = addressContentText;
        this.addressLinear = addressLinear;
        this.addressTitleText = addressTitleText;
        this.dateText = dateText;
        this.nrContentText = nrContentText;
        this.nrLinear = nrLinear;
        this.nrTitleText = nrTitleText;
        this.qyContentText = qyContentText;
        this.qyLinear = qyLinear;
        this.qyTitleText = qyTitleText;
        this.remarkContentText = remarkContentText;
        this.remarkLinear = remarkLinear;
        this.remarkTitleText = remarkTitleText;
        this.titleText = titleText;
        this.wmRootView = wmRootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container to produce params
     * for. The caller must add getRoot to a hierarchy itself.
     */
    @NonNull
    public static WmOndutyviewBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WmOndutyviewBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false even when a parent is given. The parent still turns the root's
        // layout attributes into matching params, and the inflater returns the root rather than
        // the parent, which bind needs.
        final View root = inflater.inflate(R.layout.wm_ondutyview, parent, false);
        if (attachToParent) {
            // Done after inflation, so the root joins parent as its last child with the params
            // generated above.
            parent.addView(root);
        }
        // If a required id is missing this throws, and by then the root may already have been
        // added to parent.
        return bind(root);
    }

    @NonNull
    public static WmOndutyviewBinding bind(@NonNull final View rootView) {
        // Each required child is looked up in turn; the first missing one is reported below.
        int id;
        // Each failed lookup breaks out of this labeled block and skips the return. The id then
        // still holds the view that was not found.
        missingId: {
            id = R.id.addressContentText;
            // Null when no view with this id is found under the root. The generic result type is
            // taken from the local variable, so no cast is written.
            TextView addressContentText = ViewBindings.findChildViewById(rootView, id);
            if (addressContentText == null) {
                break missingId;
            }

            id = R.id.addressLinear;
            LinearLayout addressLinear = ViewBindings.findChildViewById(rootView, id);
            if (addressLinear == null) {
                break missingId;
            }

            id = R.id.addressTitleText;
            TextView addressTitleText = ViewBindings.findChildViewById(rootView, id);
            if (addressTitleText == null) {
                break missingId;
            }

            id = R.id.dateText;
            TextView dateText = ViewBindings.findChildViewById(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.nrContentText;
            TextView nrContentText = ViewBindings.findChildViewById(rootView, id);
            if (nrContentText == null) {
                break missingId;
            }

            id = R.id.nrLinear;
            LinearLayout nrLinear = ViewBindings.findChildViewById(rootView, id);
            if (nrLinear == null) {
                break missingId;
            }

            id = R.id.nrTitleText;
            TextView nrTitleText = ViewBindings.findChildViewById(rootView, id);
            if (nrTitleText == null) {
                break missingId;
            }

            id = R.id.qyContentText;
            TextView qyContentText = ViewBindings.findChildViewById(rootView, id);
            if (qyContentText == null) {
                break missingId;
            }

            id = R.id.qyLinear;
            LinearLayout qyLinear = ViewBindings.findChildViewById(rootView, id);
            if (qyLinear == null) {
                break missingId;
            }

            id = R.id.qyTitleText;
            TextView qyTitleText = ViewBindings.findChildViewById(rootView, id);
            if (qyTitleText == null) {
                break missingId;
            }

            id = R.id.remarkContentText;
            TextView remarkContentText = ViewBindings.findChildViewById(rootView, id);
            if (remarkContentText == null) {
                break missingId;
            }

            id = R.id.remarkLinear;
            LinearLayout remarkLinear = ViewBindings.findChildViewById(rootView, id);
            if (remarkLinear == null) {
                break missingId;
            }

            id = R.id.remarkTitleText;
            TextView remarkTitleText = ViewBindings.findChildViewById(rootView, id);
            if (remarkTitleText == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Cast, not looked up. A root of any other type fails here with a ClassCastException,
            // even after every child was found.
            LinearLayout wmRootView = (LinearLayout) rootView;

            // Arguments must match the constructor's parameter order. Swapping two views of the
            // same type would still compile but would fill the wrong fields.
            return new WmOndutyviewBinding((LinearLayout) rootView, addressContentText, addressLinear, addressTitleText, dateText, nrContentText, nrLinear, nrTitleText, qyContentText, qyLinear, qyTitleText, remarkContentText, remarkLinear, remarkTitleText, titleText, wmRootView);
        }
        // Turns the numeric id into its full name. For example, if the dateText lookup failed,
        // this gives package:id/dateText, so the message names the view rather than a number.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
