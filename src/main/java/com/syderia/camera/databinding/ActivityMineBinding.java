/*
 * Binds the activity_mine layout, whose root is a CoordinatorLayout, to eleven typed child views.
 * inflate creates the tree and passes it to bind. bind finds each child by id in a fixed order and
 * builds the binding through the private constructor only if every one was found. If one is not
 * found, bind throws with that view's resource name and builds nothing. The binding holds only
 * references: it sets no listeners or text and keeps no state beyond the views.
 */
package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

public final class ActivityMineBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it typed as CoordinatorLayout, and bind casts the given
   * view to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RelativeLayout clearCacheRel;

  @NonNull
  public final RelativeLayout feedbackRel;

  @NonNull
  public final RelativeLayout persionInfoRel;

  @NonNull
  public final RelativeLayout privacyRel;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final RelativeLayout sdkShareRel;

  @NonNull
  public final RelativeLayout titleRel;

  @NonNull
  public final RelativeLayout userAgreementRel;

  @NonNull
  public final RelativeLayout versionRel;

  @NonNull
  public final TextView versionText;

  /**
   * Private, so instances come only from bind, which passes non-null views in the same order as
   * the parameters. Adding a view means changing the fields, this constructor and the call in bind
   * together.
   */
  private ActivityMineBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView backImg,
      @NonNull RelativeLayout clearCacheRel, @NonNull RelativeLayout feedbackRel,
      @NonNull RelativeLayout persionInfoRel, @NonNull RelativeLayout privacyRel,
      @NonNull TextView remarkText, @NonNull RelativeLayout sdkShareRel,
      @NonNull RelativeLayout titleRel, @NonNull RelativeLayout userAgreementRel,
      @NonNull RelativeLayout versionRel, @NonNull TextView versionText) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.clearCacheRel = clearCacheRel;
    this.feedbackRel = feedbackRel;
    this.persionInfoRel = persionInfoRel;
    this.privacyRel = privacyRel;
    this.remarkText = remarkText;
    this.sdkShareRel = sdkShareRel;
    this.titleRel = titleRel;
    this.userAgreementRel = userAgreementRel;
    this.versionRel = versionRel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes yield no
    // container params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here so the inflater never attaches the root itself. The explicit addView
    // below does it, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run top to bottom, and the first missing view leaves the block with id pointing at
    // it. For example, if backImg, clearCacheRel and feedbackRel are found but persionInfoRel is
    // not, id is R.id.persionInfoRel and the seven lookups after it are skipped.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the views below the root, not the root itself, so an id placed
      // on the root element would be reported as missing.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.clearCacheRel;
      RelativeLayout clearCacheRel = ViewBindings.findChildViewById(rootView, id);
      if (clearCacheRel == null) {
        break missingId;
      }

      id = R.id.feedbackRel;
      RelativeLayout feedbackRel = ViewBindings.findChildViewById(rootView, id);
      if (feedbackRel == null) {
        break missingId;
      }

      id = R.id.persionInfoRel;
      RelativeLayout persionInfoRel = ViewBindings.findChildViewById(rootView, id);
      if (persionInfoRel == null) {
        break missingId;
      }

      id = R.id.privacyRel;
      RelativeLayout privacyRel = ViewBindings.findChildViewById(rootView, id);
      if (privacyRel == null) {
        break missingId;
      }

      id = R.id.remarkText;
      TextView remarkText = ViewBindings.findChildViewById(rootView, id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.sdkShareRel;
      RelativeLayout sdkShareRel = ViewBindings.findChildViewById(rootView, id);
      if (sdkShareRel == null) {
        break missingId;
      }

      id = R.id.titleRel;
      RelativeLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.userAgreementRel;
      RelativeLayout userAgreementRel = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementRel == null) {
        break missingId;
      }

      id = R.id.versionRel;
      RelativeLayout versionRel = ViewBindings.findChildViewById(rootView, id);
      if (versionRel == null) {
        break missingId;
      }

      id = R.id.versionText;
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view passed to bind is not a CoordinatorLayout.
      return new ActivityMineBinding((CoordinatorLayout) rootView, backImg, clearCacheRel,
          feedbackRel, persionInfoRel, privacyRel, remarkText, sdkShareRel, titleRel,
          userAgreementRel, versionRel, versionText);
    }
    // Reached only through a break, so id always holds the view that was not found, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
