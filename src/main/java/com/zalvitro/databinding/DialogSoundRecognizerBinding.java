/*
 * Binds the dialog_sound_recognizer layout, rooted in a CustomLinearLayout, to fields for a
 * chronometer text, a SpeechOrbView and a title. Both inflate methods create the tree and pass its
 * root to bind. bind finds the three views by id in that order and throws naming the first absent
 * one, so a returned binding has all three set.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.sembozdemir.speechorbview.library.SpeechOrbView;

public final class DialogSoundRecognizerBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CustomTextView dialogSoundRecognizerChronometer;

  /**
   * A view from the speechorbview library; bind only finds and casts it, so the layout must
   * declare this same class under this id.
   */
  @NonNull
  public final SpeechOrbView dialogSoundRecognizerOrbView;

  @NonNull
  public final CustomTextView dialogSoundRecognizerTitle;

  private DialogSoundRecognizerBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CustomTextView dialogSoundRecognizerChronometer,
      @NonNull SpeechOrbView dialogSoundRecognizerOrbView,
      @NonNull CustomTextView dialogSoundRecognizerTitle) {
    this.rootView = rootView;
    this.dialogSoundRecognizerChronometer = dialogSoundRecognizerChronometer;
    this.dialogSoundRecognizerOrbView = dialogSoundRecognizerOrbView;
    this.dialogSoundRecognizerTitle = dialogSoundRecognizerTitle;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSoundRecognizerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSoundRecognizerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root rather than the parent; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_sound_recognizer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSoundRecognizerBinding bind(@NonNull View rootView) {
    // The field name of the view being looked up is kept to report a missing one.
    int id;
    String missingId;
    // For example, if the orb view is missing, the chronometer lookup passes, the second check
    // breaks, and the message ends in dialogSoundRecognizerOrbView; the title is not looked up.
    missingId: {
      id = R.id.dialog_sound_recognizer_chronometer;
      missingId = "dialogSoundRecognizerChronometer";
      CustomTextView dialogSoundRecognizerChronometer = rootView.findViewById(id);
      if (dialogSoundRecognizerChronometer == null) {
        break missingId;
      }

      id = R.id.dialog_sound_recognizer_orb_view;
      missingId = "dialogSoundRecognizerOrbView";
      SpeechOrbView dialogSoundRecognizerOrbView = rootView.findViewById(id);
      if (dialogSoundRecognizerOrbView == null) {
        break missingId;
      }

      id = R.id.dialog_sound_recognizer_title;
      missingId = "dialogSoundRecognizerTitle";
      CustomTextView dialogSoundRecognizerTitle = rootView.findViewById(id);
      if (dialogSoundRecognizerTitle == null) {
        break missingId;
      }

      // Reached with all three views found; the root must be a CustomLinearLayout, or this cast
      // throws ClassCastException.
      return new DialogSoundRecognizerBinding((CustomLinearLayout) rootView,
          dialogSoundRecognizerChronometer, dialogSoundRecognizerOrbView,
          dialogSoundRecognizerTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
