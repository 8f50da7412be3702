package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;

/**
 * The Layout header binding.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  /**
   * Top-level CustomFrameLayout. bind casts the root to it, so any other root type throws
   * ClassCastException.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  /**
   * The Header.
   */
  @NonNull
  public final CustomFrameLayout header;

  /**
   * The Header sub title.
   */
  @NonNull
  public final CustomTextViewBold headerSubTitle;

  /**
   * The Header title.
   */
  @NonNull
  public final CustomTextViewBold headerTitle;

  /**
   * The Layout header back.
   */
  @NonNull
  public final CustomImageView layoutHeaderBack;

  private LayoutHeaderBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomFrameLayout header, @NonNull CustomTextViewBold headerSubTitle,
      @NonNull CustomTextViewBold headerTitle, @NonNull CustomImageView layoutHeaderBack) {
    this.rootView = rootView;
    this.header = header;
    this.headerSubTitle = headerSubTitle;
    this.headerTitle = headerTitle;
    this.layoutHeaderBack = layoutHeaderBack;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate layout header binding.
   *
   * @param inflater the inflater
   *
   * @return the layout header binding
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the view is returned detached, and its layout parameters are not resolved.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate layout header binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the layout header binding
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens below on request, and a null
    // parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind layout header binding.
   *
   * @param rootView the root view
   *
   * @return the layout header binding
   */
  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // missingId is set before each of the four lookups, so a failure names the first view not
    // found.
    missingId: {
      missingId = "header";
      // findViewById also checks the view it is called on. If the root itself carries R.id.header,
      // header and rootView are the same object.
      CustomFrameLayout header = rootView.findViewById(R.id.header);
      if (header == null) {
        break missingId;
      }

      missingId = "headerSubTitle";
      CustomTextViewBold headerSubTitle = rootView.findViewById(R.id.header_sub_title);
      if (headerSubTitle == null) {
        break missingId;
      }

      missingId = "headerTitle";
      CustomTextViewBold headerTitle = rootView.findViewById(R.id.header_title);
      if (headerTitle == null) {
        break missingId;
      }

      missingId = "layoutHeaderBack";
      CustomImageView layoutHeaderBack = rootView.findViewById(R.id.layout_header_back);
      if (layoutHeaderBack == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new LayoutHeaderBinding((CustomFrameLayout) rootView, header, headerSubTitle,
          headerTitle, layoutHeaderBack);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
