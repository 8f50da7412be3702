/*
 * Holds typed references to the views of the fragment_comment layout, whose top-level view is a
 * ConstraintLayout. inflate produces the view tree and delegates to bind. bind looks up sixteen
 * descendants in a fixed order and aborts with a NullPointerException at the first missing one.
 * When all sixteen are found, bind builds an instance whose final fields expose them. getRoot
 * returns the ConstraintLayout itself.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public final class FragmentCommentBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutProduct;

  @NonNull
  public final CustomCardView btnCommentAdd;

  @NonNull
  public final CustomImageView btnFrCommentBack;

  @NonNull
  public final CustomLinearLayout contanerRate;

  @NonNull
  public final CustomImageView imageCommentMain;

  @NonNull
  public final CustomLinearLayout llComment;

  @NonNull
  public final CustomLinearLayout llContainerNoResult;

  /**
   * Declared as AppCompatRatingBar, so the layout's view with this ID must be that class or a
   * subclass for bind's assignment to succeed.
   */
  @NonNull
  public final AppCompatRatingBar ratngBarCommentMain;

  @NonNull
  public final RecyclerView recyclerviewFragmentCommentList;

  @NonNull
  public final SwipyRefreshLayout swipyRefreshComment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextView tvCommentMainCount;

  @NonNull
  public final CustomTextView tvCommentMainDescription;

  /**
   * Declared as CustomTextViewBold rather than CustomTextView, as is tvCommentMainTitle. Changing
   * the widget class in the layout requires changing the type here too, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CustomTextViewBold tvCommentMainRate;

  @NonNull
  public final CustomTextView tvCommentMainRecommended;

  @NonNull
  public final CustomTextViewBold tvCommentMainTitle;

  /**
   * Private, so every instance comes from bind. By the time the constructor runs, all sixteen
   * arguments are non-null.
   */
  private FragmentCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayoutProduct, @NonNull CustomCardView btnCommentAdd,
      @NonNull CustomImageView btnFrCommentBack, @NonNull CustomLinearLayout contanerRate,
      @NonNull CustomImageView imageCommentMain, @NonNull CustomLinearLayout llComment,
      @NonNull CustomLinearLayout llContainerNoResult,
      @NonNull AppCompatRatingBar ratngBarCommentMain,
      @NonNull RecyclerView recyclerviewFragmentCommentList,
      @NonNull SwipyRefreshLayout swipyRefreshComment, @NonNull Toolbar toolbar,
      @NonNull CustomTextView tvCommentMainCount,
      @NonNull CustomTextView tvCommentMainDescription,
      @NonNull CustomTextViewBold tvCommentMainRate,
      @NonNull CustomTextView tvCommentMainRecommended,
      @NonNull CustomTextViewBold tvCommentMainTitle) {
    this.rootView = rootView;
    this.appBarLayoutProduct = appBarLayoutProduct;
    this.btnCommentAdd = btnCommentAdd;
    this.btnFrCommentBack = btnFrCommentBack;
    this.contanerRate = contanerRate;
    this.imageCommentMain = imageCommentMain;
    this.llComment = llComment;
    this.llContainerNoResult = llContainerNoResult;
    this.ratngBarCommentMain = ratngBarCommentMain;
    this.recyclerviewFragmentCommentList = recyclerviewFragmentCommentList;
    this.swipyRefreshComment = swipyRefreshComment;
    this.toolbar = toolbar;
    this.tvCommentMainCount = tvCommentMainCount;
    this.tvCommentMainDescription = tvCommentMainDescription;
    this.tvCommentMainRate = tvCommentMainRate;
    this.tvCommentMainRecommended = tvCommentMainRecommended;
    this.tvCommentMainTitle = tvCommentMainTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false. The caller must then add getRoot() to a
   * container itself for the view to be shown.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the inflated layout root and never the parent. That
    // is the view bind expects to search and cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can rebind a view tree that already exists, because it only searches rootView's subtree and
   * creates no views.
   */
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    // Holds the field name of the view currently being looked up, ready for the error message if
    // that lookup returns null.
    String missingId;
    // Falling out of this block via break is the only way to reach the throw. Normal completion
    // ends in the return inside it.
    missingId: {
      id = R.id.appBarLayout_product;
      missingId = "appBarLayoutProduct";
      // The generic findViewById result is cast on assignment, so a matching ID on a view of
      // another class throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayoutProduct = rootView.findViewById(id);
      if (appBarLayoutProduct == null) {
        break missingId;
      }

      id = R.id.btn_comment_add;
      missingId = "btnCommentAdd";
      CustomCardView btnCommentAdd = rootView.findViewById(id);
      if (btnCommentAdd == null) {
        break missingId;
      }

      id = R.id.btn_fr_comment_back;
      missingId = "btnFrCommentBack";
      CustomImageView btnFrCommentBack = rootView.findViewById(id);
      if (btnFrCommentBack == null) {
        break missingId;
      }

      id = R.id.contaner_rate;
      missingId = "contanerRate";
      CustomLinearLayout contanerRate = rootView.findViewById(id);
      if (contanerRate == null) {
        break missingId;
      }

      id = R.id.image_comment_main;
      missingId = "imageCommentMain";
      CustomImageView imageCommentMain = rootView.findViewById(id);
      if (imageCommentMain == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      missingId = "llComment";
      CustomLinearLayout llComment = rootView.findViewById(id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_container_noResult;
      missingId = "llContainerNoResult";
      CustomLinearLayout llContainerNoResult = rootView.findViewById(id);
      if (llContainerNoResult == null) {
        break missingId;
      }

      id = R.id.ratngBar_comment_main;
      missingId = "ratngBarCommentMain";
      AppCompatRatingBar ratngBarCommentMain = rootView.findViewById(id);
      if (ratngBarCommentMain == null) {
        break missingId;
      }

      id = R.id.recyclerview_fragment_comment_list;
      missingId = "recyclerviewFragmentCommentList";
      RecyclerView recyclerviewFragmentCommentList = rootView.findViewById(id);
      if (recyclerviewFragmentCommentList == null) {
        break missingId;
      }

      id = R.id.swipyRefresh_comment;
      missingId = "swipyRefreshComment";
      SwipyRefreshLayout swipyRefreshComment = rootView.findViewById(id);
      if (swipyRefreshComment == null) {
        break missingId;
      }

      // R.id.toolbar is also looked up by the other bindings here. Because the search is limited
      // to rootView's subtree, each binding finds the toolbar in its own layout.
      id = R.id.toolbar;
      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_main_count;
      missingId = "tvCommentMainCount";
      CustomTextView tvCommentMainCount = rootView.findViewById(id);
      if (tvCommentMainCount == null) {
        break missingId;
      }

      id = R.id.tv_comment_main_description;
      missingId = "tvCommentMainDescription";
      CustomTextView tvCommentMainDescription = rootView.findViewById(id);
      if (tvCommentMainDescription == null) {
        break missingId;
      }

      id = R.id.tv_comment_main_rate;
      missingId = "tvCommentMainRate";
      // The reported name is the field name, so a missing R.id.tv_comment_main_rate shows up as
      // tvCommentMainRate.
      CustomTextViewBold tvCommentMainRate = rootView.findViewById(id);
      if (tvCommentMainRate == null) {
        break missingId;
      }

      id = R.id.tv_comment_main_Recommended;
      missingId = "tvCommentMainRecommended";
      CustomTextView tvCommentMainRecommended = rootView.findViewById(id);
      if (tvCommentMainRecommended == null) {
        break missingId;
      }

      id = R.id.tv_comment_main_title;
      missingId = "tvCommentMainTitle";
      CustomTextViewBold tvCommentMainTitle = rootView.findViewById(id);
      if (tvCommentMainTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout assumes the view given to bind is this layout's root. A
      // different root class throws ClassCastException here, after all lookups have already
      // succeeded.
      return new FragmentCommentBinding((ConstraintLayout) rootView, appBarLayoutProduct,
          btnCommentAdd, btnFrCommentBack, contanerRate, imageCommentMain, llComment,
          llContainerNoResult, ratngBarCommentMain, recyclerviewFragmentCommentList,
          swipyRefreshComment, toolbar, tvCommentMainCount, tvCommentMainDescription,
          tvCommentMainRate, tvCommentMainRecommended, tvCommentMainTitle);
    }
    // Example: if only R.id.swipyRefresh_comment is absent, the first nine lookups pass and the
    // message ends in swipyRefreshComment. The remaining six views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
