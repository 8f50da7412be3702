/*
 * Binds the sound_player_dialog layout: a ConstraintLayout root with a CustomImageView control, a
 * RelativeLayout control target and a ProgressBar for loading. Both inflate overloads inflate that
 * layout and delegate to bind, which finds the three children by id in a fixed order and either
 * returns a complete instance or throws, naming the first one it could not find.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public final class SoundPlayerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomImageView soundPlayerDialogControl;

  @NonNull
  public final RelativeLayout soundPlayerDialogControlTarget;

  @NonNull
  public final ProgressBar soundPlayerDialogLoading;

  private SoundPlayerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomImageView soundPlayerDialogControl,
      @NonNull RelativeLayout soundPlayerDialogControlTarget,
      @NonNull ProgressBar soundPlayerDialogLoading) {
    this.rootView = rootView;
    this.soundPlayerDialogControl = soundPlayerDialogControl;
    this.soundPlayerDialogControlTarget = soundPlayerDialogControlTarget;
    this.soundPlayerDialogLoading = soundPlayerDialogLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundPlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SoundPlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; when attachToParent is true, parent must be
    // non-null because addView is called on it next.
    View root = inflater.inflate(R.layout.sound_player_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SoundPlayerDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    // Each step assigns missingId before its lookup so that breaking out leaves the right name
    // behind; if all three views are found, the return inside the block skips the throw.
    missingId: {
      id = R.id.sound_player_dialog_control;
      missingId = "soundPlayerDialogControl";
      CustomImageView soundPlayerDialogControl = rootView.findViewById(id);
      if (soundPlayerDialogControl == null) {
        break missingId;
      }

      id = R.id.sound_player_dialog_control_target;
      missingId = "soundPlayerDialogControlTarget";
      RelativeLayout soundPlayerDialogControlTarget = rootView.findViewById(id);
      if (soundPlayerDialogControlTarget == null) {
        break missingId;
      }

      id = R.id.sound_player_dialog_loading;
      missingId = "soundPlayerDialogLoading";
      ProgressBar soundPlayerDialogLoading = rootView.findViewById(id);
      if (soundPlayerDialogLoading == null) {
        break missingId;
      }

      return new SoundPlayerDialogBinding((ConstraintLayout) rootView, soundPlayerDialogControl,
          soundPlayerDialogControlTarget, soundPlayerDialogLoading);
    }
    // Example: if sound_player_dialog_control_target is absent, the control lookup passes, the
    // second lookup breaks, and the message ends with soundPlayerDialogControlTarget.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
