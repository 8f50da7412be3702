/*
 * Binds fragment_intro, a RelativeLayout root holding two images, a message and a bold title, to
 * typed fields. inflate produces the tree and calls bind. bind resolves the four children in order
 * and throws on the first absent one, so a returned instance never holds a null view.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentIntroBinding implements ViewBinding {
  /**
   * Root reached through getRoot; bind casts to RelativeLayout, so a differently typed root throws
   * ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomImageView fragmentIntroBigImage;

  @NonNull
  public final CustomImageView fragmentIntroImage;

  @NonNull
  public final CustomTextView fragmentIntroMessage;

  @NonNull
  public final CustomTextViewBold fragmentIntroTitle;

  private FragmentIntroBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomImageView fragmentIntroBigImage,
      @NonNull CustomImageView fragmentIntroImage,
      @NonNull CustomTextView fragmentIntroMessage,
      @NonNull CustomTextViewBold fragmentIntroTitle) {
    this.rootView = rootView;
    this.fragmentIntroBigImage = fragmentIntroBigImage;
    this.fragmentIntroImage = fragmentIntroImage;
    this.fragmentIntroMessage = fragmentIntroMessage;
    this.fragmentIntroTitle = fragmentIntroTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. attachToParent is honored by the
    // addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its binding name.
    String missingId;
    // Exited by break on the first null lookup; otherwise it ends in the return.
    missingId: {
      // Assigned before the lookup so a break reports this name. If both images are missing, the
      // message names only fragmentIntroBigImage, the first one checked.
      missingId = "fragmentIntroBigImage";
      CustomImageView fragmentIntroBigImage = rootView.findViewById(R.id.fragment_intro_big_image);
      if (fragmentIntroBigImage == null) {
        break missingId;
      }

      missingId = "fragmentIntroImage";
      CustomImageView fragmentIntroImage = rootView.findViewById(R.id.fragment_intro_image);
      if (fragmentIntroImage == null) {
        break missingId;
      }

      missingId = "fragmentIntroMessage";
      CustomTextView fragmentIntroMessage = rootView.findViewById(R.id.fragment_intro_message);
      if (fragmentIntroMessage == null) {
        break missingId;
      }

      missingId = "fragmentIntroTitle";
      CustomTextViewBold fragmentIntroTitle = rootView.findViewById(R.id.fragment_intro_title);
      if (fragmentIntroTitle == null) {
        break missingId;
      }

      return new FragmentIntroBinding((RelativeLayout) rootView, fragmentIntroBigImage,
          fragmentIntroImage, fragmentIntroMessage, fragmentIntroTitle);
    }
    // Thrown only after a break, with the field name of the first missing view appended.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
