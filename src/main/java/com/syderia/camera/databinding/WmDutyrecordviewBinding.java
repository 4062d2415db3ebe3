/*
 * Binds a duty-record watermark layout to a holder with typed references to its views. These are a
 * title and date text, a time row container, and address, nr, qy and remark rows, each with a
 * container, title and content TextView. The layout is inflated from its resource and passed to
 * bind. bind resolves fifteen descendants by id in a fixed order, throwing at the first id it
 * cannot find. The root LinearLayout serves as both getRoot and wmRootView.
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

public final class WmDutyrecordviewBinding implements ViewBinding {
  /**
   * Same object as wmRootView; both come from casting the bound view.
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
   * Only the container of the time row is bound; this layout has no time title or content view
   * among the lookups in bind.
   */
  @NonNull
  public final LinearLayout timeLinear;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the root itself rather than a looked-up child, so it is identical to the value returned
   * by getRoot.
   */
  @NonNull
  public final LinearLayout wmRootView;

  /**
   * Called only from bind once all lookups are non-null. Arguments are positional and many share a
   * type, so the call site must keep exactly this order or views end up in the wrong fields
   * without a compile error.
   */
  private WmDutyrecordviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressContentText, @NonNull LinearLayout addressLinear,
      @NonNull TextView addressTitleText, @NonNull TextView dateText,
      @NonNull TextView nrContentText, @NonNull LinearLayout nrLinear,
      @NonNull TextView nrTitleText, @NonNull TextView qyContentText,
      @NonNull LinearLayout qyLinear, @NonNull TextView qyTitleText,
      @NonNull TextView remarkContentText, @NonNull LinearLayout remarkLinear,
      @NonNull TextView remarkTitleText, @NonNull LinearLayout timeLinear,
      @NonNull TextView titleText, @NonNull LinearLayout wmRootView) {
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
    this.titleText = titleText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WmDutyrecordviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmDutyrecordviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent; attachment happens only through the addView below, which needs a real parent.
    View root = inflater.inflate(R.layout.wm_dutyrecordview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmDutyrecordviewBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Each check runs only if the previous one passed, so the reported id is always the earliest
      // missing view in this sequence, for example addressContentText before any other if several
      // are absent.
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

      // titleText is the last lookup; reaching the next statement means every child id resolved
      // under the root.
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root cannot be found by findChildViewById, which searches only descendants, so it is
      // cast directly. A root of another type throws ClassCastException here.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmDutyrecordviewBinding((LinearLayout) rootView, addressContentText, addressLinear,
          addressTitleText, dateText, nrContentText, nrLinear, nrTitleText, qyContentText, qyLinear,
          qyTitleText, remarkContentText, remarkLinear, remarkTitleText, timeLinear, titleText,
          wmRootView);
    }
    // id holds the failed lookup's value, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
