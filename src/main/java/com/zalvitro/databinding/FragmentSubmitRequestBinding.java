/*
 * Binds the fragment_submit_request layout, whose root is a CustomFrameLayout, to nineteen typed
 * child-view fields: three spinners, a MaterialEditText, a card, several linear layouts, and a set
 * of image and text views. Callers get an instance through either inflate overload, and both
 * delegate to bind. bind looks up each id in sorted order and builds the object only when all
 * nineteen are present. Otherwise it throws on the first missing one. getRoot hands back the frame
 * layout for placement in a hierarchy.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentSubmitRequestBinding implements ViewBinding {
  /**
   * Private root reference, typed as CustomFrameLayout to match the cast in bind and the narrowed
   * return type of getRoot.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * This view is a CustomCardView rather than a button type, so any click behaviour attaches to
   * the card itself.
   */
  @NonNull
  public final CustomCardView buttonRequestEnter;

  @NonNull
  public final CustomLinearLayout buttonRequestSubmitPicture;

  @NonNull
  public final CustomLinearLayout buttonRequestSubmitSound;

  @NonNull
  public final CustomTextView customTextViewSubmitRequest;

  /**
   * MaterialEditText field; it is the only text-entry view held by this binding.
   */
  @NonNull
  public final MaterialEditText editTextRequestSubmitDesc;

  @NonNull
  public final CustomLinearLayout fragmentSubmitRequestImageTarget;

  @NonNull
  public final CustomImageView fragmentSubmitRequestPreview;

  @NonNull
  public final CustomLinearLayout fragmentSubmitRequestRecordTarget;

  @NonNull
  public final CustomImageView imageviewRequestToolbarBack;

  /**
   * Three AppCompatSpinner fields sit next to each other here and in the constructor. Because they
   * share one type, swapping two of them at a call site would still compile.
   */
  @NonNull
  public final AppCompatSpinner spinnerRequestOrderType;

  @NonNull
  public final AppCompatSpinner spinnerRequestSubmitSubType;

  @NonNull
  public final AppCompatSpinner spinnerRequestSubmitType;

  @NonNull
  public final CustomTextView textviewRequestToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvCapacityImage;

  /**
   * Despite the tv prefix, this field and the two after it are CustomImageView instances, so text
   * setters do not apply to them.
   */
  @NonNull
  public final CustomImageView tvDeleteImage;

  @NonNull
  public final CustomImageView tvDeleteImageRecord;

  @NonNull
  public final CustomImageView tvPlayRecord;

  /**
   * Parameters are positional and follow the id order used in bind. Several share a type (three
   * spinners, four image views besides the back button), so a reordering mistake would compile and
   * bind the wrong view.
   */
  private FragmentSubmitRequestBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CustomCardView buttonRequestEnter,
      @NonNull CustomLinearLayout buttonRequestSubmitPicture,
      @NonNull CustomLinearLayout buttonRequestSubmitSound,
      @NonNull CustomTextView customTextViewSubmitRequest,
      @NonNull MaterialEditText editTextRequestSubmitDesc,
      @NonNull CustomLinearLayout fragmentSubmitRequestImageTarget,
      @NonNull CustomImageView fragmentSubmitRequestPreview,
      @NonNull CustomLinearLayout fragmentSubmitRequestRecordTarget,
      @NonNull CustomImageView imageviewRequestToolbarBack,
      @NonNull AppCompatSpinner spinnerRequestOrderType,
      @NonNull AppCompatSpinner spinnerRequestSubmitSubType,
      @NonNull AppCompatSpinner spinnerRequestSubmitType,
      @NonNull CustomTextView textviewRequestToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvCapacityImage, @NonNull CustomImageView tvDeleteImage,
      @NonNull CustomImageView tvDeleteImageRecord, @NonNull CustomImageView tvPlayRecord) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonRequestEnter = buttonRequestEnter;
    this.buttonRequestSubmitPicture = buttonRequestSubmitPicture;
    this.buttonRequestSubmitSound = buttonRequestSubmitSound;
    this.customTextViewSubmitRequest = customTextViewSubmitRequest;
    this.editTextRequestSubmitDesc = editTextRequestSubmitDesc;
    this.fragmentSubmitRequestImageTarget = fragmentSubmitRequestImageTarget;
    this.fragmentSubmitRequestPreview = fragmentSubmitRequestPreview;
    this.fragmentSubmitRequestRecordTarget = fragmentSubmitRequestRecordTarget;
    this.imageviewRequestToolbarBack = imageviewRequestToolbarBack;
    this.spinnerRequestOrderType = spinnerRequestOrderType;
    this.spinnerRequestSubmitSubType = spinnerRequestSubmitSubType;
    this.spinnerRequestSubmitType = spinnerRequestSubmitType;
    this.textviewRequestToolbarTitle = textviewRequestToolbarTitle;
    this.toolbar = toolbar;
    this.tvCapacityImage = tvCapacityImage;
    this.tvDeleteImage = tvDeleteImage;
    this.tvDeleteImageRecord = tvDeleteImageRecord;
    this.tvPlayRecord = tvPlayRecord;
  }

  /**
   * Returns the CustomFrameLayout that bind received, which is what a caller inserts into a
   * parent.
   */
  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no parent-derived
   * layout params.
   */
  @NonNull
  public static FragmentSubmitRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the inflater returns this layout's root. The parent, when
    // given, supplies layout params.
    View root = inflater.inflate(R.layout.fragment_submit_request, parent, false);
    // Attaches manually when asked. A true flag with a null parent fails here with a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each of the nineteen ids beneath rootView. The first null result decides the error
   * message, and later ids are not checked.
   */
  @NonNull
  public static FragmentSubmitRequestBinding bind(@NonNull View rootView) {
    // Each failed lookup records the field name of the missing view and leaves the block.
    int id;
    // Only written just before a break. Since the throw is reachable solely through a break, it is
    // always assigned when used.
    String missingId;
    missingId: {
      // Lookups run in the same order as the constructor parameters. Example: if both
      // spinner_request_order_type and tv_play_record were absent, the message names only
      // spinnerRequestOrderType, because it is checked first.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        missingId = "appBarLayout";
        break missingId;
      }

      id = R.id.button_request_enter;
      CustomCardView buttonRequestEnter = rootView.findViewById(id);
      if (buttonRequestEnter == null) {
        missingId = "buttonRequestEnter";
        break missingId;
      }

      id = R.id.button_request_submit_picture;
      CustomLinearLayout buttonRequestSubmitPicture = rootView.findViewById(id);
      if (buttonRequestSubmitPicture == null) {
        missingId = "buttonRequestSubmitPicture";
        break missingId;
      }

      id = R.id.button_request_submit_sound;
      CustomLinearLayout buttonRequestSubmitSound = rootView.findViewById(id);
      if (buttonRequestSubmitSound == null) {
        missingId = "buttonRequestSubmitSound";
        break missingId;
      }

      id = R.id.customTextView_submit_request;
      CustomTextView customTextViewSubmitRequest = rootView.findViewById(id);
      if (customTextViewSubmitRequest == null) {
        missingId = "customTextViewSubmitRequest";
        break missingId;
      }

      // Resolved as MaterialEditText; a view of an unrelated class under this id would fail with a
      // ClassCastException at the assignment, not with the null check.
      id = R.id.editText_request_submit_desc;
      MaterialEditText editTextRequestSubmitDesc = rootView.findViewById(id);
      if (editTextRequestSubmitDesc == null) {
        missingId = "editTextRequestSubmitDesc";
        break missingId;
      }

      id = R.id.fragment_submit_request_image_target;
      CustomLinearLayout fragmentSubmitRequestImageTarget = rootView.findViewById(id);
      if (fragmentSubmitRequestImageTarget == null) {
        missingId = "fragmentSubmitRequestImageTarget";
        break missingId;
      }

      id = R.id.fragment_submit_request_preview;
      CustomImageView fragmentSubmitRequestPreview = rootView.findViewById(id);
      if (fragmentSubmitRequestPreview == null) {
        missingId = "fragmentSubmitRequestPreview";
        break missingId;
      }

      id = R.id.fragment_submit_request_record_target;
      CustomLinearLayout fragmentSubmitRequestRecordTarget = rootView.findViewById(id);
      if (fragmentSubmitRequestRecordTarget == null) {
        missingId = "fragmentSubmitRequestRecordTarget";
        break missingId;
      }

      id = R.id.imageview_request_toolbar_back;
      CustomImageView imageviewRequestToolbarBack = rootView.findViewById(id);
      if (imageviewRequestToolbarBack == null) {
        missingId = "imageviewRequestToolbarBack";
        break missingId;
      }

      // The sorted id order places order_type before submit_sub_type before submit_type, which is
      // also the order of their constructor parameters.
      id = R.id.spinner_request_order_type;
      AppCompatSpinner spinnerRequestOrderType = rootView.findViewById(id);
      if (spinnerRequestOrderType == null) {
        missingId = "spinnerRequestOrderType";
        break missingId;
      }

      id = R.id.spinner_request_submit_sub_type;
      AppCompatSpinner spinnerRequestSubmitSubType = rootView.findViewById(id);
      if (spinnerRequestSubmitSubType == null) {
        missingId = "spinnerRequestSubmitSubType";
        break missingId;
      }

      id = R.id.spinner_request_submit_type;
      AppCompatSpinner spinnerRequestSubmitType = rootView.findViewById(id);
      if (spinnerRequestSubmitType == null) {
        missingId = "spinnerRequestSubmitType";
        break missingId;
      }

      id = R.id.textview_request_toolbar_title;
      CustomTextView textviewRequestToolbarTitle = rootView.findViewById(id);
      if (textviewRequestToolbarTitle == null) {
        missingId = "textviewRequestToolbarTitle";
        break missingId;
      }

      // The generic toolbar id is resolved only within this root, so a toolbar elsewhere in the
      // activity is not picked up.
      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      id = R.id.tv_capacity_image;
      CustomTextView tvCapacityImage = rootView.findViewById(id);
      if (tvCapacityImage == null) {
        missingId = "tvCapacityImage";
        break missingId;
      }

      id = R.id.tv_delete_image;
      CustomImageView tvDeleteImage = rootView.findViewById(id);
      if (tvDeleteImage == null) {
        missingId = "tvDeleteImage";
        break missingId;
      }

      id = R.id.tv_delete_image_record;
      CustomImageView tvDeleteImageRecord = rootView.findViewById(id);
      if (tvDeleteImageRecord == null) {
        missingId = "tvDeleteImageRecord";
        break missingId;
      }

      id = R.id.tv_play_record;
      CustomImageView tvPlayRecord = rootView.findViewById(id);
      if (tvPlayRecord == null) {
        missingId = "tvPlayRecord";
        break missingId;
      }

      // The root is cast to CustomFrameLayout only after every child is found. A root of another
      // class throws a ClassCastException instead.
      return new FragmentSubmitRequestBinding((CustomFrameLayout) rootView, appBarLayout,
          buttonRequestEnter, buttonRequestSubmitPicture, buttonRequestSubmitSound,
          customTextViewSubmitRequest, editTextRequestSubmitDesc, fragmentSubmitRequestImageTarget,
          fragmentSubmitRequestPreview, fragmentSubmitRequestRecordTarget,
          imageviewRequestToolbarBack, spinnerRequestOrderType, spinnerRequestSubmitSubType,
          spinnerRequestSubmitType, textviewRequestToolbarTitle, toolbar, tvCapacityImage,
          tvDeleteImage, tvDeleteImageRecord, tvPlayRecord);
    }
    // Reports the field name, for example "Missing required view with ID: tvPlayRecord" for a
    // missing tv_play_record.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
