/*
 * Wraps fragment_intro_page1, whose root is a single CustomImageView with no bound children.
 * inflate builds it, optionally attaches it to a parent, and bind stores it after a null check, so
 * getRoot is the only view access.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public final class FragmentIntroPage1Binding implements ViewBinding {
  @NonNull
  private final CustomImageView rootView;

  private FragmentIntroPage1Binding(@NonNull CustomImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroPage1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroPage1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the image itself; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_intro_page1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroPage1Binding bind(@NonNull View rootView) {
    // There are no child lookups to dereference rootView, and a cast lets null through, so without
    // this check a null argument would be stored; it fails here with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntroPage1Binding((CustomImageView) rootView);
  }
}
