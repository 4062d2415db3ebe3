package com.syderia.camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syderia.camera.R;

/**
 * Holds direct references to the views of R.layout.activity_splash: the splash ad container
 * and the loading image.
 */
public final class ActivitySplashBinding implements ViewBinding {
  /**
   * RelativeLayout, matching the cast in bind().
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAd;

  @NonNull
  public final ImageView loading;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAd,
      @NonNull ImageView loading) {
    this.rootView = rootView;
    this.flAd = flAd;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Unattached: the caller adds the root itself, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Stops at the first missing view; the lookups after it are skipped.
    missingId: {
      id = R.id.flAd;
      // Searches all descendants of the root.
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws.
      return new ActivitySplashBinding((RelativeLayout) rootView, flAd, loading);
    }
    // id still names the lookup that failed, since nothing changes it after the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout missing flAd or loading is caught before either view is
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
