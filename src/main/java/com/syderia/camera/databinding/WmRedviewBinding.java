/*
 * Wraps the inflated wm_redview layout, a RelativeLayout root holding three TextViews and a
 * LinearLayout, in typed final fields. Both inflate overloads end in bind, and bind can also be
 * called on a view the caller already has. bind looks up every child by id once, so later code
 * reads fields instead of calling findViewById. A binding is only built when all four children are
 * found.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class WmRedviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final LinearLayout bottomLinear;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView topTimeText;

  /**
   * Same object as the root returned by getRoot, taken through the cast in bind rather than
   * through an id lookup.
   */
  @NonNull
  public final RelativeLayout wmRootView;

  private WmRedviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addressText,
      @NonNull LinearLayout bottomLinear, @NonNull TextView dateText,
      @NonNull TextView topTimeText, @NonNull RelativeLayout wmRootView) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.bottomLinear = bottomLinear;
    this.dateText = dateText;
    this.topTimeText = topTimeText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmRedviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmRedviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to addView so that the returned view is the layout root that bind casts; with attach set to
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.wm_redview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmRedviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addressText;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.bottomLinear;
      LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinear == null) {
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

      RelativeLayout wmRootView = (RelativeLayout) rootView;

      return new WmRedviewBinding((RelativeLayout) rootView, addressText, bottomLinear, dateText,
          topTimeText, wmRootView);
    }
    // On a miss, id still holds the failed lookup's value, so if dateText is absent the message
    // names the dateText id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
