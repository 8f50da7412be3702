/*
 * Binds the intro layout's views to typed, non-null fields so callers can reach them without doing
 * their own lookups. Either inflate overload inflates the layout and passes its root to bind. bind
 * looks up the five required child views by ID in a fixed order and builds an instance only when
 * all of them are present; otherwise it throws, naming the first view that is absent. getRoot
 * returns the top-level view as a CustomFrameLayout.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomTextViewBold;
import com.rd.PageIndicatorView;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final CustomTextViewBold activityIntroFinish;

  @NonNull
  public final CustomCardView btnGotoNextStep;

  @NonNull
  public final PageIndicatorView pageIndicatorViewIntro;

  @NonNull
  public final CustomFrameLayout root;

  @NonNull
  public final ViewPager viewpagerIntro;

  private ActivityIntroBinding(@NonNull CustomFrameLayout rootView,
      @NonNull CustomTextViewBold activityIntroFinish, @NonNull CustomCardView btnGotoNextStep,
      @NonNull PageIndicatorView pageIndicatorViewIntro, @NonNull CustomFrameLayout root,
      @NonNull ViewPager viewpagerIntro) {
    this.rootView = rootView;
    this.activityIntroFinish = activityIntroFinish;
    this.btnGotoNextStep = btnGotoNextStep;
    this.pageIndicatorViewIntro = pageIndicatorViewIntro;
    this.root = root;
    this.viewpagerIntro = viewpagerIntro;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element get no container to build layout
    // parameters from, and the returned view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are generated from it, and
    // attaching is done as a separate step so that bind receives the root view rather than the
    // parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Each step records its field name before the lookup and breaks out of this block on a null
    // result. For example, if activityIntroFinish is found but btnGotoNextStep is not, the thrown
    // message ends with btnGotoNextStep.
    missingId: {
      missingId = "activityIntroFinish";
      CustomTextViewBold activityIntroFinish =
          (CustomTextViewBold) rootView.findViewById(R.id.activity_intro_finish);
      if (activityIntroFinish == null) {
        break missingId;
      }

      missingId = "btnGotoNextStep";
      CustomCardView btnGotoNextStep = (CustomCardView) rootView.findViewById(R.id.btn_goto_next_step);
      if (btnGotoNextStep == null) {
        break missingId;
      }

      missingId = "pageIndicatorViewIntro";
      PageIndicatorView pageIndicatorViewIntro =
          (PageIndicatorView) rootView.findViewById(R.id.pageIndicatorView_intro);
      if (pageIndicatorViewIntro == null) {
        break missingId;
      }

      missingId = "root";
      CustomFrameLayout root = (CustomFrameLayout) rootView.findViewById(R.id.root);
      if (root == null) {
        break missingId;
      }

      missingId = "viewpagerIntro";
      ViewPager viewpagerIntro = (ViewPager) rootView.findViewById(R.id.viewpager_intro);
      if (viewpagerIntro == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type fails
      // here with a ClassCastException.
      return new ActivityIntroBinding((CustomFrameLayout) rootView, activityIntroFinish,
          btnGotoNextStep, pageIndicatorViewIntro, root, viewpagerIntro);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
