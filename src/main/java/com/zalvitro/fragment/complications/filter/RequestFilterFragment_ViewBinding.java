/*
 * Connects RequestFilterFragment's @BindView fields and @OnClick handler to an inflated layout,
 * and releases them on unbind. The constructor finds each required view by id and casts it to the
 * field's type. The from and to buttons are both fields and click targets, so one lookup serves
 * both. Five views get a debouncing listener that forwards to the fragment's single onClick, which
 * dispatches on view id.
 */
package com.zalvitro.fragment.complications.filter;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.rengwuxian.materialedittext.MaterialEditText;

public class RequestFilterFragment_ViewBinding implements Unbinder {
  private RequestFilterFragment target;

  /**
   * Each of these keeps one clicked view so unbind can detach its listener after the fragment's
   * fields are cleared.
   */
  private View view2131362038;

  private View view2131362039;

  private View view2131362591;

  private View view2131362185;

  private View view2131362598;

  public RequestFilterFragment_ViewBinding(final RequestFilterFragment target, View source) {
    this.target = target;

    View view;
    target.etCode = Utils.findRequiredViewAsType(source, R.id.matrialEditText_request_filter_code, "field 'etCode'", MaterialEditText.class);
    target.btnJVSelctor = Utils.findRequiredViewAsType(source, R.id.customButton_fr_request_filter_jv, "field 'btnJVSelctor'", CustomButton.class);
    // The view is looked up once and then cast, so the same instance becomes btnFrom and receives
    // the listener.
    view = Utils.findRequiredView(source, R.id.button_request_filter_from, "field 'btnFrom' and method 'onClick'");
    target.btnFrom = Utils.castView(view, R.id.button_request_filter_from, "field 'btnFrom'", CustomButton.class);
    view2131362038 = view;
    // Debouncing ignores repeat taps until the listener is re-enabled after the current click has
    // been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_request_filter_to, "field 'btnTo' and method 'onClick'");
    target.btnTo = Utils.castView(view, R.id.button_request_filter_to, "field 'btnTo'", CustomButton.class);
    view2131362039 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.spinnerRequestType = Utils.findRequiredViewAsType(source, R.id.spinner_request_filter_type, "field 'spinnerRequestType'", AppCompatSpinner.class);
    target.spinnerAnswerType = Utils.findRequiredViewAsType(source, R.id.spinner_request_filter_Answer, "field 'spinnerAnswerType'", AppCompatSpinner.class);
    target.etBodyText = Utils.findRequiredViewAsType(source, R.id.matrialEditText_request_text, "field 'etBodyText'", MaterialEditText.class);
    // Back, clear and filter are click targets only, with no field, so they are found with
    // findRequiredView and never cast.
    view = Utils.findRequiredView(source, R.id.imageview_request_filter_toolbar_back, "method 'onClick'");
    view2131362591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customTextView_fr_request_filter_clear, "method 'onClick'");
    view2131362185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_request_toolbar_btnFilter, "method 'onClick'");
    view2131362598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RequestFilterFragment target = this.target;
    // Throws on a second call, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCode = null;
    target.btnJVSelctor = null;
    target.btnFrom = null;
    target.btnTo = null;
    target.spinnerRequestType = null;
    target.spinnerAnswerType = null;
    target.etBodyText = null;

    // Detaching each listener drops the view's reference to the anonymous listener, which holds
    // the fragment as target.
    view2131362038.setOnClickListener(null);
    view2131362038 = null;
    view2131362039.setOnClickListener(null);
    view2131362039 = null;
    view2131362591.setOnClickListener(null);
    view2131362591 = null;
    view2131362185.setOnClickListener(null);
    view2131362185 = null;
    view2131362598.setOnClickListener(null);
    view2131362598 = null;
  }
}
