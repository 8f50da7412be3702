/*
 * Binds the add-card fragment's views: the description text, the root frame, four card-number edit
 * texts, the name and last-name fields, four linear layouts and four plain views, the add-card
 * button, a recycler view, the wallet and pay texts, a request button and a horizontal scroll
 * view. Only the add-card button and the back view get click listeners, and both send clicks to
 * the fragment's onClick. unbind clears all twenty-two fields, detaches those two listeners, and
 * throws if it is called a second time.
 */
package com.zalvitro.fragment.user.customercreditcard.add;

import android.view.View;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AddCreditCardFragment_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; a null target marks the binding as already released.
     */
    private AddCreditCardFragment target;

    /**
     * Keeps the back view so unbind can remove its listener.
     */
    private View view7f0a0239;

    /**
     * Keeps the add-card button so unbind can remove its listener.
     */
    private View view7f0a0179;

    public AddCreditCardFragment_ViewBinding(final AddCreditCardFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is absent from the layout or the view has
        // another class, so a layout change shows up as a failure at bind time.
        target.tv_add_card_description = Utils.findRequiredViewAsType(source, R.id.add_card_description, "field 'tv_add_card_description'", CustomTextView.class);
        target.rootView = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'rootView'", CustomFrameLayout.class);
        // The card-number ids are offset by one from the field names: part1 is
        // matrialEditText_card_number, part2 is matrialEditText_card_number1, and so on up to
        // part4 with matrialEditText_card_number3.
        target.et_card_part1 = Utils.findRequiredViewAsType(source, R.id.matrialEditText_card_number, "field 'et_card_part1'", MaterialEditText.class);
        target.et_card_part2 = Utils.findRequiredViewAsType(source, R.id.matrialEditText_card_number1, "field 'et_card_part2'", MaterialEditText.class);
        target.et_card_part3 = Utils.findRequiredViewAsType(source, R.id.matrialEditText_card_number2, "field 'et_card_part3'", MaterialEditText.class);
        target.et_card_part4 = Utils.findRequiredViewAsType(source, R.id.matrialEditText_card_number3, "field 'et_card_part4'", MaterialEditText.class);
        target.et_card_name = Utils.findRequiredViewAsType(source, R.id.custom_edit_text_card_name, "field 'et_card_name'", MaterialEditText.class);
        target.et_card_lastname = Utils.findRequiredViewAsType(source, R.id.custom_edit_text_card_lastname, "field 'et_card_lastname'", MaterialEditText.class);
        target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", CustomLinearLayout.class);
        target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", CustomLinearLayout.class);
        target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", CustomLinearLayout.class);
        target.layout4 = Utils.findRequiredViewAsType(source, R.id.layout4, "field 'layout4'", CustomLinearLayout.class);
        // view1 to view4 are bound as plain View, so any view type in the layout is accepted.
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
        target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
        target.view4 = Utils.findRequiredView(source, R.id.view4, "field 'view4'");
        // This view is both a field and a click target, so it is looked up once and then cast to
        // CustomButton for the field.
        view = Utils.findRequiredView(source, R.id.customButton_fr_card_send_btn, "field 'btnAddCard' and method 'onClick'");
        target.btnAddCard = Utils.castView(view, R.id.customButton_fr_card_send_btn, "field 'btnAddCard'", CustomButton.class);
        view7f0a0179 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", CustomTextView.class);
        target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", CustomTextView.class);
        // btnReq gets no click listener from this binding.
        target.btnReq = Utils.findRequiredViewAsType(source, R.id.btn_wallet_req, "field 'btnReq'", CustomButton.class);
        target.scrollHor = Utils.findRequiredViewAsType(source, R.id.scrollhor, "field 'scrollHor'", HorizontalScrollView.class);
        // The back view is not kept as a field; only its listener is wired.
        view = Utils.findRequiredView(source, R.id.fragment_back, "method 'onClick'");
        view7f0a0239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AddCreditCardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled in the same order they were bound, releasing the fragment's references
        // to the view tree.
        target.tv_add_card_description = null;
        target.rootView = null;
        target.et_card_part1 = null;
        target.et_card_part2 = null;
        target.et_card_part3 = null;
        target.et_card_part4 = null;
        target.et_card_name = null;
        target.et_card_lastname = null;
        target.layout1 = null;
        target.layout2 = null;
        target.layout3 = null;
        target.layout4 = null;
        target.view1 = null;
        target.view2 = null;
        target.view3 = null;
        target.view4 = null;
        target.btnAddCard = null;
        target.recyclerView = null;
        target.tvWallet = null;
        target.tvPay = null;
        target.btnReq = null;
        target.scrollHor = null;

        // Listeners are removed before the view references are dropped, so the views stop holding
        // the fragment through their callbacks.
        view7f0a0179.setOnClickListener(null);
        view7f0a0179 = null;
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
    }
}
