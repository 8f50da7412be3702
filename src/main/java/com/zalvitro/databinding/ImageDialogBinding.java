package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.ortiz.touchview.TouchImageView;

/**
 * The Image dialog binding.
 */
public final class ImageDialogBinding implements ViewBinding {
  /**
   * Top-level view of the layout. bind casts the root to FrameLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The Image dialog back.
   */
  @NonNull
  public final CustomImageView imageDialogBack;

  /**
   * The Image dialog preview.
   */
  @NonNull
  public final TouchImageView imageDialogPreview;

  /**
   * The Image dialog progress.
   */
  @NonNull
  public final ProgressBar imageDialogProgress;

  /**
   * The Image dialog root. It is a RelativeLayout, so it is never the same view as the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout imageDialogRoot;

  private ImageDialogBinding(@NonNull FrameLayout rootView, @NonNull CustomImageView imageDialogBack,
      @NonNull TouchImageView imageDialogPreview, @NonNull ProgressBar imageDialogProgress,
      @NonNull RelativeLayout imageDialogRoot) {
    this.rootView = rootView;
    this.imageDialogBack = imageDialogBack;
    this.imageDialogPreview = imageDialogPreview;
    this.imageDialogProgress = imageDialogProgress;
    this.imageDialogRoot = imageDialogRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate image dialog binding.
   *
   * @param inflater the inflater
   *
   * @return the image dialog binding
   */
  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters from XML are not resolved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate image dialog binding.
   *
   * @param inflater   the inflater
   * @param parent     the parent
   * @param attachToParent the attach to parent
   *
   * @return the image dialog binding
   */
  @NonNull
  public static ImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only supplies layout parameters. addView below
    // does the attaching and throws NullPointerException if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind image dialog binding.
   *
   * @param rootView the root view
   *
   * @return the image dialog binding
   */
  @NonNull
  public static ImageDialogBinding bind(@NonNull View rootView) {
    // Field name of the first required view that is missing.
    String missingId;
    // Each lookup first records its field name, so breaking out reports the first absent view and
    // skips the rest.
    missingId: {
      missingId = "imageDialogBack";
      CustomImageView imageDialogBack = rootView.findViewById(R.id.image_dialog_back);
      if (imageDialogBack == null) {
        break missingId;
      }

      missingId = "imageDialogPreview";
      TouchImageView imageDialogPreview = rootView.findViewById(R.id.image_dialog_preview);
      if (imageDialogPreview == null) {
        break missingId;
      }

      missingId = "imageDialogProgress";
      ProgressBar imageDialogProgress = rootView.findViewById(R.id.image_dialog_progress);
      if (imageDialogProgress == null) {
        break missingId;
      }

      missingId = "imageDialogRoot";
      RelativeLayout imageDialogRoot = rootView.findViewById(R.id.image_dialog_root);
      if (imageDialogRoot == null) {
        break missingId;
      }

      return new ImageDialogBinding((FrameLayout) rootView, imageDialogBack, imageDialogPreview,
          imageDialogProgress, imageDialogRoot);
    }
    // For example, "Missing required view with ID: imageDialogProgress" when the progress bar is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
