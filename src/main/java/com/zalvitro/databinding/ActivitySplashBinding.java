/*
 * Binds the splash screen layout to typed view references. inflate reads R.layout.activity_splash
 * into a view tree and hands its root to bind. bind looks up nine child views by id and wraps
 * them, together with the root, in one object whose fields cannot be reassigned. Callers either
 * inflate a fresh tree or call bind on a tree that is already inflated, and both paths end in
 * bind, so the lookup rules are the same. The first lookup that finds nothing stops bind with a
 * NullPointerException naming that field, and no binding object is built.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LottieAnimationView lottieAnim;

  @NonNull
  public final CustomTextViewBold textView;

  @NonNull
  public final CustomTextView textView3;

  @NonNull
  public final ConstraintLayout updateLayout;

  @NonNull
  public final VideoView videoViewSpalsh;

  /**
   * Private, so instances come only from bind, and bind has already checked every view argument
   * for null before calling it.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull Guideline guideline7, @NonNull ImageView imageView2,
      @NonNull LottieAnimationView lottieAnim, @NonNull CustomTextViewBold textView,
      @NonNull CustomTextView textView3, @NonNull ConstraintLayout updateLayout,
      @NonNull VideoView videoViewSpalsh) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guideline7 = guideline7;
    this.imageView2 = imageView2;
    this.lottieAnim = lottieAnim;
    this.textView = textView;
    this.textView3 = textView3;
    this.updateLayout = updateLayout;
    this.videoViewSpalsh = videoViewSpalsh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching, so the new tree is
    // left detached for the caller to place, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to LayoutInflater is always false, because with true it returns the
    // parent instead of the new view, and bind needs the layout's own root. The parent is still
    // passed so the root gets layout parameters that suit that container.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the inflated view as the value handed to bind. When attachToParent
      // is true, parent must be non-null or this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "guideline5";
      // findViewById searches rootView and all its descendants, and it returns null when no view
      // carries the id rather than throwing.
      Guideline guideline5 = rootView.findViewById(R.id.guideline5);
      if (guideline5 == null) {
        break missingId;
      }

      missingId = "guideline6";
      Guideline guideline6 = rootView.findViewById(R.id.guideline6);
      if (guideline6 == null) {
        break missingId;
      }

      missingId = "guideline7";
      Guideline guideline7 = rootView.findViewById(R.id.guideline7);
      if (guideline7 == null) {
        break missingId;
      }

      missingId = "imageView2";
      ImageView imageView2 = rootView.findViewById(R.id.imageView2);
      if (imageView2 == null) {
        break missingId;
      }

      missingId = "lottieAnim";
      // The name recorded for the error is the Java field name, not the resource id, so a missing
      // lottie_anim is reported as lottieAnim.
      LottieAnimationView lottieAnim = rootView.findViewById(R.id.lottie_anim);
      if (lottieAnim == null) {
        break missingId;
      }

      missingId = "textView";
      CustomTextViewBold textView = rootView.findViewById(R.id.textView);
      if (textView == null) {
        break missingId;
      }

      missingId = "textView3";
      CustomTextView textView3 = rootView.findViewById(R.id.textView3);
      if (textView3 == null) {
        break missingId;
      }

      missingId = "updateLayout";
      ConstraintLayout updateLayout = rootView.findViewById(R.id.updateLayout);
      if (updateLayout == null) {
        break missingId;
      }

      missingId = "videoViewSpalsh";
      VideoView videoViewSpalsh = rootView.findViewById(R.id.videoView_spalsh);
      if (videoViewSpalsh == null) {
        break missingId;
      }

      // Reached only after all nine lookups have returned a view. The cast is checked last and
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, guideline5, guideline6,
          guideline7, imageView2, lottieAnim, textView, textView3, updateLayout, videoViewSpalsh);
    }
    // Example: if imageView2 is absent, the three guideline lookups pass, missingId is set to
    // imageView2, the break skips the constructor, and the message ends with imageView2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
