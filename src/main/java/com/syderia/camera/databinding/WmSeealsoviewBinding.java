/*
 * Wraps the inflated wm_seealsoview layout, whose LinearLayout root holds a title text, a date
 * text and four rows (address, nr, qy, remark), each made of a LinearLayout, a title TextView and
 * a content TextView. Both inflate overloads end in bind, which looks up all fourteen children by
 * id in one pass and hands them to the private constructor. The fields are therefore set once and
 * are never null afterwards. A layout missing any one of those ids yields no binding at all.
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

public final class WmSeealsoviewBinding implements ViewBinding {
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
   * The root itself, reached by a cast in bind, so it is the same object getRoot returns and needs
   * no id lookup.
   */
  @NonNull
  public final LinearLayout wmRootView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned a non-null view.
   */
  private WmSeealsoviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressContentText, @NonNull LinearLayout addressLinear,
      @NonNull TextView addressTitleText, @NonNull TextView dateText,
      @NonNull TextView nrContentText, @NonNull LinearLayout nrLinear,
      @NonNull TextView nrTitleText, @NonNull TextView qyContentText,
      @NonNull LinearLayout qyLinear, @NonNull TextView qyTitleText,
      @NonNull TextView remarkContentText, @NonNull LinearLayout remarkLinear,
      @NonNull TextView remarkTitleText, @NonNull TextView titleText,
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
    this.titleText = titleText;
    this.wmRootView = wmRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is left detached and its XML layout params get no
   * container to apply to; the caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static WmSeealsoviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WmSeealsoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false here and done by addView so that the inflated root, not the parent, is
    // what bind receives and casts to LinearLayout.
    View root = inflater.inflate(R.layout.wm_seealsoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WmSeealsoviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and stop at the first miss. break leaves this block with id
    // still set to the failed lookup, so only that one id is reported even when several are
    // absent. For example, a layout lacking both nrTitleText and titleText reports nrTitleText,
    // because it is checked first.
    missingId: {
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

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the passed root to be a LinearLayout; any other view type fails here
      // with ClassCastException, even after all lookups passed.
      LinearLayout wmRootView = (LinearLayout) rootView;

      return new WmSeealsoviewBinding((LinearLayout) rootView, addressContentText, addressLinear,
          addressTitleText, dateText, nrContentText, nrLinear, nrTitleText, qyContentText, qyLinear,
          qyTitleText, remarkContentText, remarkLinear, remarkTitleText, titleText, wmRootView);
    }
    // getResourceName turns the numeric id into a readable name ending in id/remarkLinear or
    // similar for the message. The exception is a NullPointerException even though nothing was
    // dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
