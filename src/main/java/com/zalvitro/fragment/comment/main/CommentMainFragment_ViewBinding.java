/*
 * Wires CommentMainFragment to its inflated layout. The constructor looks up each required view by
 * id, stores it in the fragment's fields and attaches debounced click listeners that route the
 * back and add buttons to target.onClick. unbind reverses this by nulling the fields and detaching
 * the listeners, and it may run only once. An instance serves as the Unbinder the fragment stores
 * and calls in onDestroyView.
 */
package com.zalvitro.fragment.comment.main;

import android.view.View;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;

public class CommentMainFragment_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind; a null target marks the bindings as already released.
   */
  private CommentMainFragment target;

  /**
   * Holds the back button so unbind can remove its listener.
   */
  private View view2131361964;

  /**
   * Holds the add button for the same reason.
   */
  private View view2131361956;

  public CommentMainFragment_ViewBinding(final CommentMainFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_fragment_comment_list, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_comment_main_title, "field 'tvTitle'", CustomTextViewBold.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_comment_main_rate, "field 'tvRate'", CustomTextViewBold.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_comment_main_description, "field 'tvDescription'", CustomTextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratngBar_comment_main, "field 'ratingBar'", AppCompatRatingBar.class);
    target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tv_comment_main_Recommended, "field 'tvRecommended'", CustomTextView.class);
    target.tvCommentCount = Utils.findRequiredViewAsType(source, R.id.tv_comment_main_count, "field 'tvCommentCount'", CustomTextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipyRefresh_comment, "field 'swipeRefreshLayout'", SwipyRefreshLayout.class);
    target.noResult = Utils.findRequiredView(source, R.id.ll_container_noResult, "field 'noResult'");
    target.image = Utils.findRequiredViewAsType(source, R.id.image_comment_main, "field 'image'", CustomImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_fr_comment_back, "method 'onClick'");
    view2131361964 = view;
    // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comment_add, "method 'onClick'");
    view2131361956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CommentMainFragment target = this.target;
    // A second unbind fails here instead of touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvRate = null;
    target.tvDescription = null;
    target.ratingBar = null;
    target.tvRecommended = null;
    target.tvCommentCount = null;
    target.swipeRefreshLayout = null;
    target.noResult = null;
    target.image = null;

    // Removing the listeners drops the references to the fragment that the anonymous listeners
    // hold.
    view2131361964.setOnClickListener(null);
    view2131361964 = null;
    view2131361956.setOnClickListener(null);
    view2131361956 = null;
  }
}
