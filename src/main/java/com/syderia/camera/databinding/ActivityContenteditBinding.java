/*
 * Binds the activity_contentedit layout to typed fields. inflate builds the view tree and hands it
 * to bind, which looks up six views under the root and passes them, with the root, to the private
 * constructor. bind can also be called on its own, on a tree that was inflated elsewhere. Each
 * field is final and set once, so a binding describes only the tree it was built from and has to
 * be rebuilt if that tree is replaced.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivityContenteditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final LinearLayout recyclerView;

  @NonNull
  public final EditText titleEdit;

  @NonNull
  public final RelativeLayout titleRel;

  /**
   * Private, so the only way to get an instance is through bind, and bind calls this only after
   * every lookup has returned a view.
   */
  private ActivityContenteditBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
      @NonNull Button completeBtn, @NonNull EditText contentEdit,
      @NonNull LinearLayout recyclerView, @NonNull EditText titleEdit,
      @NonNull RelativeLayout titleRel) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.completeBtn = completeBtn;
    this.contentEdit = contentEdit;
    this.recyclerView = recyclerView;
    this.titleEdit = titleEdit;
    this.titleRel = titleRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContenteditBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout attributes get no params from any
    // container and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContenteditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes become params for
    // that container. Attaching happens separately below, so passing true for attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_contentedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContenteditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order, and the first null leaves the block with id still naming
    // that view. For example, if backImg is found but completeBtn is not, id is R.id.completeBtn
    // and the remaining four views are never looked up.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.completeBtn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.contentEdit;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      LinearLayout recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleEdit;
      EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
      if (titleEdit == null) {
        break missingId;
      }

      id = R.id.titleRel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, as happens
      // when bind is handed the tree of another layout.
      return new ActivityContenteditBinding((RelativeLayout) rootView, backImg, completeBtn,
          contentEdit, recyclerView, titleEdit, titleRel);
    }
    // getResourceName turns the int id into its full resource name, so the exception names the
    // view and not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
