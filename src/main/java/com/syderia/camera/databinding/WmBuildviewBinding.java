/*
 * Holds typed references to the rows of a watermark layout. These are a title and date text, a
 * time row with a container and title, and address, nr, qy and remark rows that each have a
 * container, a title TextView and a content TextView. inflate builds the tree from the layout
 * resource and passes it to bind. bind resolves sixteen descendants by id in a fixed order and
 * stops at the first one it cannot find. The root LinearLayout is exposed both through getRoot and
 * as wmRootView, and the two are the same object.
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

public final class WmBuildviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the same cast of the bound view as wmRootView.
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

  /**
   * The time row is bound as a container and title only; no content TextView is looked up for it,
   * unlike the address, nr, qy and remark rows.
   */
  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final TextView timeTitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot refer to
   * one LinearLayout.
   */
  @NonNull
  public final LinearLayout wmRootView;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null. Many
   * parameters share a type, so a swapped argument in the call would still compile and silently
   * bind the wrong view.
   */
  private WmBuildviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressContentText, @NonNull LinearLayout addressLinear,
      @NonNull TextView addressTitleText, @NonNull TextView dateText,
      @NonNull TextView nrContentText, @NonNull LinearLayout nrLinear,
      @NonNull TextView nrTitleText, @NonNull TextView qyContentText,
      @NonNull LinearLayout qyLinear, @NonNull TextView qyTitleText,
      @NonNull TextView remarkContentText, @NonNull LinearLayout remarkLinear,
      @NonNull TextView remarkTitleText, @NonNull LinearLayout timeLinear,
      @NonNull TextView timeTitleText, @NonNull TextView titleText,
      @NonNull LinearLayout wmRootView) {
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
    this.timeLinear = timeLinear;
    this.timeTitleText = timeTitleText;
    this.titleText = titleText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmBuildviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmBuildviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachToRoot is false here; the optional
    // addView below attaches it, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.wm_buildview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmBuildviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in declaration order, and the first failure ends the block. For example, with
      // both dateText and titleText absent, the dateText check runs first, so the exception names
      // the dateText resource.
      id = R.id.addressContentText;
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

      id = R.id.timeLinear;
      LinearLayout timeLinear = ViewBindings.findChildViewById(rootView, id);
      if (timeLinear == null) {
        break missingId;
      }

      id = R.id.timeTitleText;
      TextView timeTitleText = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleText == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is taken directly rather than looked up, because findChildViewById searches only
      // the root's descendants and would not match the root's own id. A non-LinearLayout root
      // throws ClassCastException here, not the missing-view error.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmBuildviewBinding((LinearLayout) rootView, addressContentText, addressLinear,
          addressTitleText, dateText, nrContentText, nrLinear, nrTitleText, qyContentText, qyLinear,
          qyTitleText, remarkContentText, remarkLinear, remarkTitleText, timeLinear, timeTitleText,
          titleText, wmRootView);
    }
    // id keeps the value set just before the failed lookup, so getResourceName turns it into the
    // name of the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
