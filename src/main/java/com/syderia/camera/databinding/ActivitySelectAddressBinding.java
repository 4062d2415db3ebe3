/*
 * Binds the activity_select_address layout, with a LinearLayout root, to twelve typed child views,
 * including two RecyclerViews and a text field. inflate creates the view tree and passes it to
 * bind. bind fetches each child by id in a fixed order and calls the private constructor only
 * after all twelve are found. It throws a NullPointerException naming the first missing id. The
 * binding only holds references: nothing here sets adapters, listeners or text on these views.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it as a LinearLayout, and bind casts the view it receives
   * to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addAddress;

  @NonNull
  public final LinearLayout addressShow;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelSearch;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LinearLayout layoutPoi;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final LinearLayout layoutSearchAddress;

  /**
   * This field and listViewSearch are RecyclerViews. Nothing in this class sets an adapter or
   * layout manager on them; the binding only holds the references.
   */
  @NonNull
  public final RecyclerView listViewPoi;

  @NonNull
  public final RecyclerView listViewSearch;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView updateAddress;

  /**
   * Private, so instances come only from bind, after all twelve lookups have succeeded. The
   * parameter order must match the constructor call at the end of bind.
   */
  private ActivitySelectAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addAddress, @NonNull LinearLayout addressShow, @NonNull ImageView back,
      @NonNull TextView cancelSearch, @NonNull EditText etAddress, @NonNull LinearLayout layoutPoi,
      @NonNull LinearLayout layoutSearch, @NonNull LinearLayout layoutSearchAddress,
      @NonNull RecyclerView listViewPoi, @NonNull RecyclerView listViewSearch,
      @NonNull TextView tvAddress, @NonNull TextView updateAddress) {
    this.rootView = rootView;
    this.addAddress = addAddress;
    this.addressShow = addressShow;
    this.back = back;
    this.cancelSearch = cancelSearch;
    this.etAddress = etAddress;
    this.layoutPoi = layoutPoi;
    this.layoutSearch = layoutSearch;
    this.layoutSearchAddress = layoutSearchAddress;
    this.listViewPoi = listViewPoi;
    this.listViewSearch = listViewSearch;
    this.tvAddress = tvAddress;
    this.updateAddress = updateAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes get no
    // container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and attaching is done
    // separately. A true attachToParent needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The block is left at the first view whose lookup returns null, with id still set to it. For
    // example, if addAddress through etAddress are found but layoutPoi is missing, id is
    // R.id.layoutPoi and the six later lookups are skipped.
    missingId: {
      id = R.id.addAddress;
      TextView addAddress = ViewBindings.findChildViewById(rootView, id);
      if (addAddress == null) {
        break missingId;
      }

      id = R.id.addressShow;
      LinearLayout addressShow = ViewBindings.findChildViewById(rootView, id);
      if (addressShow == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelSearch;
      TextView cancelSearch = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearch == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.layoutPoi;
      LinearLayout layoutPoi = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoi == null) {
        break missingId;
      }

      // This resource id uses an underscore while the field is camel case, so layout_search is
      // what fills layoutSearch.
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.layoutSearchAddress;
      LinearLayout layoutSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAddress == null) {
        break missingId;
      }

      id = R.id.listViewPoi;
      // The generic lookup casts at this assignment, so a view under this id that is not a
      // RecyclerView throws ClassCastException instead of being reported as missing.
      RecyclerView listViewPoi = ViewBindings.findChildViewById(rootView, id);
      if (listViewPoi == null) {
        break missingId;
      }

      id = R.id.listViewSearch;
      RecyclerView listViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (listViewSearch == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.updateAddress;
      TextView updateAddress = ViewBindings.findChildViewById(rootView, id);
      if (updateAddress == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ActivitySelectAddressBinding((LinearLayout) rootView, addAddress, addressShow,
          back, cancelSearch, etAddress, layoutPoi, layoutSearch, layoutSearchAddress, listViewPoi,
          listViewSearch, tvAddress, updateAddress);
    }
    // Reached only through a break, so id holds the view that was not found. Its full resource
    // name makes the message identify that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
