package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

/**
 * Holds direct references to the views of R.layout.activity_wmedit: the field list and the
 * back and complete buttons.
 */
public final class ActivityWmeditBinding implements ViewBinding {
  /**
   * LinearLayout, matching the cast in bind().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind() constructs this, so all three views are present.
   */
  private ActivityWmeditBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg,
      @NonNull Button completeBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeBtn = completeBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWmeditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and its XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWmeditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_wmedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWmeditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing view; only that id reaches the error below.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      // Any view under this id must be a Button or subclass, or the assignment throws
      // ClassCastException.
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // RecyclerView is an androidx class, so the layout must use it rather than another list
      // view.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityWmeditBinding((LinearLayout) rootView, backImg, completeBtn, recyclerView);
    }
    // id still holds the failed lookup, since the break skips every later assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
