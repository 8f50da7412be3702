/*
 * Connects the bill fragment's annotated fields and click handler to views in the inflated layout,
 * then detaches them when asked. The constructor finds each required view, casts it to the field's
 * type and stores it on the fragment. The back, pay and scan views all route clicks to the
 * fragment's single onClick. unbind reverses this once, clearing the fragment's fields and the
 * click listeners.
 */
package com.zalvitro.fragment.user.paymentService.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextView;

public class BillFragment_ViewBinding implements Unbinder {
    private BillFragment target;

    /**
     * These hold the three clickable views so unbind can remove their listeners. The scan view has
     * no field on the fragment, so this is its only reference.
     */
    private View view7f0a0237;
    private View view7f0a0238;
    private View view7f0a023c;

    @UiThread
    public BillFragment_ViewBinding(BillFragment target, View source) {
        this.target = target;

        View view;
        // If the view is missing from the layout, findRequiredView fails with the description
        // passed here, naming the field and method that needed it.
        view = Utils.findRequiredView(source, R.id.fragment_back, "field 'ivBack' and method 'onClick'");
        target.ivBack = Utils.castView(view, R.id.fragment_back, "field 'ivBack'", ImageView.class);
        view7f0a0237 = view;
        // A debouncing listener, so rapid repeated taps do not reach onClick more than once at a
        // time. The view itself is passed, letting onClick switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editTextBillCode = Utils.findRequiredViewAsType(source, R.id.fragment_bill_edittext_bill_code, "field 'editTextBillCode'", CustomEditText.class);
        target.editTextBillPayment = Utils.findRequiredViewAsType(source, R.id.fragment_bill_edittext_bill_payment, "field 'editTextBillPayment'", CustomEditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_bill_button_bill_pay, "field 'button' and method 'onClick'");
        target.button = Utils.castView(view, R.id.fragment_bill_button_bill_pay, "field 'button'", CustomButton.class);
        view7f0a0238 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.serviceTypeTv = Utils.findRequiredViewAsType(source, R.id.fragment_bill_service_type, "field 'serviceTypeTv'", CustomTextView.class);
        target.serviceTypeIv = Utils.findRequiredViewAsType(source, R.id.fragment_bill_service_image, "field 'serviceTypeIv'", AppCompatImageView.class);
        target.serviceTypeIvLL = Utils.findRequiredViewAsType(source, R.id.fragment_bill_service_image_ll, "field 'serviceTypeIvLL'", LinearLayout.class);
        target.payAmountTv = Utils.findRequiredViewAsType(source, R.id.fragment_bill_pay_amount, "field 'payAmountTv'", CustomTextView.class);
        // The scan view is found only to attach the click handler and is never stored on the
        // fragment.
        view = Utils.findRequiredView(source, R.id.fragment_bill_scan, "method 'onClick'");
        view7f0a023c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BillFragment target = this.target;
        // Clearing target first makes a second unbind throw instead of running the cleanup again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.editTextBillCode = null;
        target.editTextBillPayment = null;
        target.button = null;
        target.serviceTypeTv = null;
        target.serviceTypeIv = null;
        target.serviceTypeIvLL = null;
        target.payAmountTv = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so these
        // views no longer keep it reachable.
        view7f0a0237.setOnClickListener(null);
        view7f0a0237 = null;
        view7f0a0238.setOnClickListener(null);
        view7f0a0238 = null;
        view7f0a023c.setOnClickListener(null);
        view7f0a023c = null;
    }
}
