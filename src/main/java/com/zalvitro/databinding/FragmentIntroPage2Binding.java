/*
 * Wraps fragment_intro_page2, whose root is a single CustomFrameLayout with no bound children.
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
import com.zalvitro.customview.CustomFrameLayout;

public final class FragmentIntroPage2Binding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  private FragmentIntroPage2Binding(@NonNull CustomFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroPage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroPage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the frame itself; a true attachToParent needs a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.fragment_intro_page2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroPage2Binding bind(@NonNull View rootView) {
    // No child lookup would dereference rootView, and casting null succeeds, so this check is what
    // keeps null out of the field; it fails with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentIntroPage2Binding((CustomFrameLayout) rootView);
  }
}
