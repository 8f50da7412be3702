/*
 * Wires the views of a request-submission screen into fields of a SubmitRequestFragment and routes
 * clicks on eight views to its single onClick method, using Butter Knife helpers. The constructor
 * looks up each view in the given source layout, casts it to the field's type, and attaches a
 * debouncing click listener where needed, keeping each clickable view in a field of its own.
 * unbind must be called once, later, to null those fragment fields and detach the listeners; a
 * second call throws.
 */
package com.zalvitro.fragment.complications.submit;

import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class SubmitRequestFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets it to null, which also marks the binding as
   * cleared.
   */
  private SubmitRequestFragment target;

  /**
   * Each of these eight fields keeps one clickable view only so that unbind can remove its
   * listener afterwards.
   */
  private View view7f0a0670;

  private View view7f0a0671;

  private View view7f0a02a6;

  private View view7f0a00f9;

  private View view7f0a00f8;

  private View view7f0a00f5;

  private View view7f0a0325;

  private View view7f0a06ac;

  public SubmitRequestFragment_ViewBinding(final SubmitRequestFragment target, View source) {
    this.target = target;

    View view;
    // Every lookup is required: a view missing from source, or of a type other than the one named,
    // makes the constructor throw, and the quoted string names the field in that error.
    target.spinnerRequestType = Utils.findRequiredViewAsType(source, R.id.spinner_request_submit_type, "field 'spinnerRequestType'", AppCompatSpinner.class);
    target.spinnerOrderType = Utils.findRequiredViewAsType(source, R.id.spinner_request_order_type, "field 'spinnerOrderType'", AppCompatSpinner.class);
    target.spinnerRequestSubType = Utils.findRequiredViewAsType(source, R.id.spinner_request_submit_sub_type, "field 'spinnerRequestSubType'", AppCompatSpinner.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.customTextView_submit_request, "field 'tvFileName'", CustomTextView.class);
    target.etDesc = Utils.findRequiredViewAsType(source, R.id.editText_request_submit_desc, "field 'etDesc'", MaterialEditText.class);
    target.recordTarget = Utils.findRequiredView(source, R.id.fragment_submit_request_record_target, "field 'recordTarget'");
    target.imageTarget = Utils.findRequiredView(source, R.id.fragment_submit_request_image_target, "field 'imageTarget'");
    // A view that is both a field and a click target is found once, then cast into the field,
    // stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_delete_image, "field 'tvDeleteImage' and method 'onClick'");
    target.tvDeleteImage = Utils.castView(view, R.id.tv_delete_image, "field 'tvDeleteImage'", CustomImageView.class);
    view7f0a0670 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick; every
    // listener here forwards to the same target.onClick, so that method must tell the views apart
    // by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_image_record, "field 'tvDeleteImageRecord' and method 'onClick'");
    target.tvDeleteImageRecord = Utils.castView(view, R.id.tv_delete_image_record, "field 'tvDeleteImageRecord'", CustomImageView.class);
    view7f0a0671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCapacity = Utils.findRequiredViewAsType(source, R.id.tv_capacity_image, "field 'tvCapacity'", CustomTextView.class);
    view = Utils.findRequiredView(source, R.id.fragment_submit_request_preview, "field 'preview' and method 'onClick'");
    target.preview = Utils.castView(view, R.id.fragment_submit_request_preview, "field 'preview'", CustomImageView.class);
    view7f0a02a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining click targets get no fragment field; they are found only so the listener can
    // be attached.
    view = Utils.findRequiredView(source, R.id.button_request_submit_sound, "method 'onClick'");
    view7f0a00f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_request_submit_picture, "method 'onClick'");
    view7f0a00f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_request_enter, "method 'onClick'");
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageview_request_toolbar_back, "method 'onClick'");
    view7f0a0325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_play_record, "method 'onClick'");
    view7f0a06ac = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SubmitRequestFragment target = this.target;
    // Guards against a second unbind, since this.target is cleared just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fragment's view fields so the fragment holds no views once its layout is gone.
    target.spinnerRequestType = null;
    target.spinnerOrderType = null;
    target.spinnerRequestSubType = null;
    target.tvFileName = null;
    target.etDesc = null;
    target.recordTarget = null;
    target.imageTarget = null;
    target.tvDeleteImage = null;
    target.tvDeleteImageRecord = null;
    target.tvCapacity = null;
    target.preview = null;

    // Removing each listener takes the anonymous listener, which holds the fragment, off the view;
    // the view fields are then cleared as well.
    view7f0a0670.setOnClickListener(null);
    view7f0a0670 = null;
    view7f0a0671.setOnClickListener(null);
    view7f0a0671 = null;
    view7f0a02a6.setOnClickListener(null);
    view7f0a02a6 = null;
    view7f0a00f9.setOnClickListener(null);
    view7f0a00f9 = null;
    view7f0a00f8.setOnClickListener(null);
    view7f0a00f8 = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
    view7f0a0325.setOnClickListener(null);
    view7f0a0325 = null;
    view7f0a06ac.setOnClickListener(null);
    view7f0a06ac = null;
  }
}
