/*
 * Gives typed access to the views of the fragment_add_comment layout so callers need no lookups of
 * their own. Either inflate method builds the view tree and hands its root to bind. bind looks up
 * fifteen child views by ID and calls the private constructor only when every one is found, so a
 * built object never holds a null view. The references are final and never change, and getRoot
 * returns the top layout, which must be a CustomLinearLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentAddCommentBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, while each child view is a public final field
   * that callers read directly.
   */
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutComment;

  @NonNull
  public final CrystalSeekbar appCompatSeekBarAddComment;

  @NonNull
  public final CustomImageView btnAddCommentBack;

  @NonNull
  public final CustomCardView btnSendComment;

  @NonNull
  public final AppCompatCheckBox chAddCommentDoRecomment;

  @NonNull
  public final MaterialEditText etAddCommentDescrption;

  @NonNull
  public final CustomTextView lebelComment;

  @NonNull
  public final View lineAddComment;

  @NonNull
  public final CustomLinearLayout llAppCompatSeekBarAddComment;

  @NonNull
  public final CustomLinearLayout llChechbox;

  @NonNull
  public final CustomFrameLayout llCommentDescription;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvAddCommentDescription;

  @NonNull
  public final CustomTextView tvAddCommentMaxSeekBar;

  @NonNull
  public final CustomTextView tvAddCommentMinSeekBar;

  /**
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   */
  private FragmentAddCommentBinding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayoutComment,
      @NonNull CrystalSeekbar appCompatSeekBarAddComment,
      @NonNull CustomImageView btnAddCommentBack, @NonNull CustomCardView btnSendComment,
      @NonNull AppCompatCheckBox chAddCommentDoRecomment,
      @NonNull MaterialEditText etAddCommentDescrption, @NonNull CustomTextView lebelComment,
      @NonNull View lineAddComment, @NonNull CustomLinearLayout llAppCompatSeekBarAddComment,
      @NonNull CustomLinearLayout llChechbox, @NonNull CustomFrameLayout llCommentDescription,
      @NonNull Toolbar toolbar, @NonNull CustomTextView tvAddCommentDescription,
      @NonNull CustomTextView tvAddCommentMaxSeekBar,
      @NonNull CustomTextView tvAddCommentMinSeekBar) {
    this.rootView = rootView;
    this.appBarLayoutComment = appBarLayoutComment;
    this.appCompatSeekBarAddComment = appCompatSeekBarAddComment;
    this.btnAddCommentBack = btnAddCommentBack;
    this.btnSendComment = btnSendComment;
    this.chAddCommentDoRecomment = chAddCommentDoRecomment;
    this.etAddCommentDescrption = etAddCommentDescrption;
    this.lebelComment = lebelComment;
    this.lineAddComment = lineAddComment;
    this.llAppCompatSeekBarAddComment = llAppCompatSeekBarAddComment;
    this.llChechbox = llChechbox;
    this.llCommentDescription = llCommentDescription;
    this.toolbar = toolbar;
    this.tvAddCommentDescription = tvAddCommentDescription;
    this.tvAddCommentMaxSeekBar = tvAddCommentMaxSeekBar;
    this.tvAddCommentMinSeekBar = tvAddCommentMinSeekBar;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the inflater can build layout params that fit it.
    // Attaching is then done by hand below, so attachToParent set to true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_add_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView and searches only the inflated subtree, so attaching
    // does not change which views it finds.
    return bind(root);
  }

  @NonNull
  public static FragmentAddCommentBinding bind(@NonNull View rootView) {
    // Throws naming the first required view that is missing from the layout.
    String missingName;
    // Each failed lookup breaks out of this labelled block to the throw below. Success returns
    // from inside the block, so the throw runs only on a miss.
    missingId: {
      // The name is set before each lookup so that, on a break, it names the view just searched
      // for. For example, if appBarLayout_comment is found but appCompatSeekBar_add_comment is
      // not, the second break reports "appCompatSeekBarAddComment". With several views missing,
      // the order of these steps decides which one is reported.
      missingName = "appBarLayoutComment";
      // findViewById searches rootView and all its descendants. The result is cast to the declared
      // type, so a view with this ID but of another class throws ClassCastException instead of
      // being reported as missing.
      AppBarLayout appBarLayoutComment = rootView.findViewById(R.id.appBarLayout_comment);
      if (appBarLayoutComment == null) {
        break missingId;
      }

      missingName = "appCompatSeekBarAddComment";
      CrystalSeekbar appCompatSeekBarAddComment = rootView.findViewById(R.id.appCompatSeekBar_add_comment);
      if (appCompatSeekBarAddComment == null) {
        break missingId;
      }

      missingName = "btnAddCommentBack";
      CustomImageView btnAddCommentBack = rootView.findViewById(R.id.btn_add_comment_back);
      if (btnAddCommentBack == null) {
        break missingId;
      }

      missingName = "btnSendComment";
      CustomCardView btnSendComment = rootView.findViewById(R.id.btn_send_comment);
      if (btnSendComment == null) {
        break missingId;
      }

      missingName = "chAddCommentDoRecomment";
      AppCompatCheckBox chAddCommentDoRecomment = rootView.findViewById(R.id.ch_add_comment_doRecomment);
      if (chAddCommentDoRecomment == null) {
        break missingId;
      }

      missingName = "etAddCommentDescrption";
      MaterialEditText etAddCommentDescrption = rootView.findViewById(R.id.et_add_comment_descrption);
      if (etAddCommentDescrption == null) {
        break missingId;
      }

      missingName = "lebelComment";
      CustomTextView lebelComment = rootView.findViewById(R.id.lebel_comment);
      if (lebelComment == null) {
        break missingId;
      }

      missingName = "lineAddComment";
      // Declared as plain View, so a view of any class with this ID is accepted.
      View lineAddComment = rootView.findViewById(R.id.line_add_comment);
      if (lineAddComment == null) {
        break missingId;
      }

      missingName = "llAppCompatSeekBarAddComment";
      CustomLinearLayout llAppCompatSeekBarAddComment = rootView.findViewById(R.id.ll_appCompatSeekBar_add_comment);
      if (llAppCompatSeekBarAddComment == null) {
        break missingId;
      }

      missingName = "llChechbox";
      CustomLinearLayout llChechbox = rootView.findViewById(R.id.ll_chechbox);
      if (llChechbox == null) {
        break missingId;
      }

      missingName = "llCommentDescription";
      CustomFrameLayout llCommentDescription = rootView.findViewById(R.id.ll_comment_description);
      if (llCommentDescription == null) {
        break missingId;
      }

      missingName = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingName = "tvAddCommentDescription";
      CustomTextView tvAddCommentDescription = rootView.findViewById(R.id.tv_add_comment_description);
      if (tvAddCommentDescription == null) {
        break missingId;
      }

      missingName = "tvAddCommentMaxSeekBar";
      CustomTextView tvAddCommentMaxSeekBar = rootView.findViewById(R.id.tv_add_comment_maxSeekBar);
      if (tvAddCommentMaxSeekBar == null) {
        break missingId;
      }

      missingName = "tvAddCommentMinSeekBar";
      CustomTextView tvAddCommentMinSeekBar = rootView.findViewById(R.id.tv_add_comment_minSeekBar);
      if (tvAddCommentMinSeekBar == null) {
        break missingId;
      }

      // The root is cast here after all lookups pass. A layout whose top element is not a
      // CustomLinearLayout fails at this point with ClassCastException.
      return new FragmentAddCommentBinding((CustomLinearLayout) rootView, appBarLayoutComment,
          appCompatSeekBarAddComment, btnAddCommentBack, btnSendComment, chAddCommentDoRecomment,
          etAddCommentDescrption, lebelComment, lineAddComment, llAppCompatSeekBarAddComment,
          llChechbox, llCommentDescription, toolbar, tvAddCommentDescription,
          tvAddCommentMaxSeekBar, tvAddCommentMinSeekBar);
    }
    // The message carries the Java field name, not the resource ID, so it reads "lebelComment"
    // rather than lebel_comment.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
