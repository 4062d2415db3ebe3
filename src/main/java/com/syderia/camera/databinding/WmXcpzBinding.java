/*
 * Wraps the inflated wm_xcpz layout, a LinearLayout root with two TextViews, addressView and
 * dateView, in final fields. inflate delegates to bind, which looks up both by id and builds the
 * binding only when both exist; otherwise it throws with the missing id's resource name.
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

public final class WmXcpzBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final LinearLayout wmRootView;

  private WmXcpzBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull TextView dateView, @NonNull LinearLayout wmRootView) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.dateView = dateView;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmXcpzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmXcpzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the layout root as the returned
    // view, which is what bind casts to LinearLayout; with attach true the inflater would return
    // the parent.
    View root = inflater.inflate(R.layout.wm_xcpz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmXcpzBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressView;
      TextView addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      // The root itself rather than a looked-up child, so this field and getRoot refer to the same
      // view.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmXcpzBinding((LinearLayout) rootView, addressView, dateView, wmRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
