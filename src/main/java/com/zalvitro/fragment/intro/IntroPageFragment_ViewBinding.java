/*
 * Assigns the four view fields of an IntroPageFragment from views found by id under a given root,
 * and sets them back to null on unbind. Each lookup throws an exception naming the field if the id
 * is missing or the view has a different type.
 */
package com.zalvitro.fragment.intro;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public class IntroPageFragment_ViewBinding implements Unbinder {
  private IntroPageFragment target;

  public IntroPageFragment_ViewBinding(IntroPageFragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.fragment_intro_title, "field 'tvTitle'", CustomTextViewBold.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.fragment_intro_message, "field 'tvMessage'", CustomTextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.fragment_intro_image, "field 'ivImage'", CustomImageView.class);
    target.ivCenterImage = Utils.findRequiredViewAsType(source, R.id.fragment_intro_big_image, "field 'ivCenterImage'", CustomImageView.class);
  }

  @Override
  public void unbind() {
    IntroPageFragment target = this.target;
    // A second unbind throws instead of silently succeeding, because target is cleared on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.ivImage = null;
    target.ivCenterImage = null;
  }
}
