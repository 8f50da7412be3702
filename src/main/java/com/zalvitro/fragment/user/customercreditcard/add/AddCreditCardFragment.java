/*
 * Screen for entering a bank card number as four 4-digit fields plus first and last name, saving
 * it through the presenter, and requesting a payout from the wallet to that card. onViewCreated
 * binds the views, creates the presenter and starts the description, wallet credit, payable amount
 * and request-list loads. The presenter reports back through the View methods (showMessage,
 * showError, fillDescription, setTextForPay, fillIt, showAllReqResult). Two sets of text watchers
 * share the four card fields: one moves focus between them, the other tracks the canClick flags
 * that enable the save button. The save button's label switches between an entry state and an edit
 * state, and onClick reads that label to decide which action to take.
 */
package com.zalvitro.fragment.user.customercreditcard.add;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.zalvitro.R;
import com.zalvitro.adapter.CreditAdapter;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.customerWallet.WalletConnection;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.ReqRemoveListener;
import com.zalvitro.interfaces.webservice.BaseResponseInterface;
import com.zalvitro.model.CustomerCardData;
import com.zalvitro.model.GetAllReqResponse;
import com.zalvitro.model.product.CreditRequestModel;
import com.zalvitro.model.webapiresponse.wallet.GetCreditResponse;
import com.zalvitro.repository.UserBL;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment acting as the view side of AddCreditCardContract; it also handles clicks for the
 * payout-request and save buttons itself.
 */
public class AddCreditCardFragment extends MasterFragment implements AddCreditCardContract.View, View.OnClickListener {
    @BindView(R.id.rootview)
    CustomFrameLayout rootView;
    @BindView(R.id.matrialEditText_card_number)
    MaterialEditText et_card_part1;
    @BindView(R.id.matrialEditText_card_number1)
    MaterialEditText et_card_part2;
    @BindView(R.id.matrialEditText_card_number2)
    MaterialEditText et_card_part3;
    @BindView(R.id.matrialEditText_card_number3)
    MaterialEditText et_card_part4;
    @BindView(R.id.custom_edit_text_card_name)
    MaterialEditText et_card_name;
    @BindView(R.id.custom_edit_text_card_lastname)
    MaterialEditText et_card_lastname;
    @BindView(R.id.customButton_fr_card_send_btn)
    CustomButton btnAddCard;
    @BindView(R.id.add_card_description)
    CustomTextView tv_add_card_description;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.scrollhor)
    HorizontalScrollView scrollHor;
    /**
     * Set in onViewCreated and released in onDestroyView; the bound view fields are only usable
     * between those two calls.
     */
    private Unbinder mUnbinder;
    /**
     * Created afresh in each onViewCreated with this fragment as its view, so a retained instance
     * gets a new presenter for every new view.
     */
    private AddCreditCardContract.Presenter mPresenter;
    /**
     * Lazily created and appended to from the "data" argument; only element 0 is used to prefill
     * the form.
     */
    private List<CustomerCardData> customerCardDataList;
    /**
     * One flag per card field, true while that field holds exactly 4 characters; the save button
     * is enabled only when all four are true.
     */
    private boolean canClick1 = false;
    private boolean canClick2 = false;
    private boolean canClick3 = false;
    private boolean canClick4 = false;
    /**
     * Receives the fifth character cut off when a field overflows past 4 characters.
     */
    String tempChar;
    @BindView(R.id.btn_wallet_req)
    CustomButton btnReq;
    @BindView(R.id.tv_pay)
    CustomTextView tvPay;
    @BindView(R.id.tv_wallet)
    CustomTextView tvWallet;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.layout1)
    CustomLinearLayout layout1;
    @BindView(R.id.layout2)
    CustomLinearLayout layout2;
    @BindView(R.id.layout3)
    CustomLinearLayout layout3;
    @BindView(R.id.layout4)
    CustomLinearLayout layout4;
    /**
     * Concatenation of the four card fields, built when the save button is pressed with all fields
     * complete.
     */
    String CardNo;
    /**
     * Amount field inside the payout dialog, looked up again each time the confirm button is
     * pressed.
     */
    private CustomEditText etPrice;
    /**
     * Current payout dialog; it is null until the request button has been pressed once, and it is
     * also passed to the presenter for pay and delete requests.
     */
    private MaterialDialog dialog;


    /**
     * Creates the fragment with no arguments, so onViewCreated skips the prefill branch unless
     * arguments are set afterwards.
     */
    public static AddCreditCardFragment newInstance() {
        return new AddCreditCardFragment();
    }


    /**
     * Bound through the ButterKnife annotation and also registered directly on btnReq in
     * onViewCreated.
     */
    @Override
    @OnClick({R.id.btn_wallet_req, R.id.customButton_fr_card_send_btn})
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.customButton_fr_card_send_btn:
                // Saving requires each of the four fields to hold exactly 4 characters, for
                // example "1234","5678","9012","3456"; otherwise nothing happens.
                if (et_card_part1.getText().toString() != null && et_card_part1.getText().toString().length() == 4 &&
                        et_card_part2.getText().toString() != null && et_card_part2.getText().toString().length() == 4 &&
                        et_card_part3.getText().toString() != null && et_card_part3.getText().toString().length() == 4 &&
                        et_card_part4.getText().toString() != null && et_card_part4.getText().toString().length() == 4
                ) {
                    CardNo = (et_card_part1.getText().toString() +
                            et_card_part2.getText().toString() +
                            et_card_part3.getText().toString() +
                            et_card_part4.getText().toString());

                    // Defaults to empty strings so the JSON always carries both name keys even
                    // when a field has no text.
                    String nameTmp = "";
                    String lastNameTmp = "";

                    if (et_card_name.getText() != null)
                        nameTmp = et_card_name.getText().toString();

                    if (et_card_lastname.getText() != null)
                        lastNameTmp = et_card_lastname.getText().toString();

                    // Request body for the card. customerId comes from getUserInfo, while the
                    // payout request later uses getFirstUser.
                    JSONObject object = new JSONObject();
                    try {
                        object.put("customerId", UserBL.getInstance().getUserInfo().getId());
                        object.put("customerCardType", 1);
                        object.put("code", CardNo);
                        object.put("firstName", nameTmp);
                        object.put("lastName", lastNameTmp);
                        object.put("stateCode", 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The label contains this marker word only after addCardSuccessProcess or
                    // fillItMe set the edit label. In that state the press unlocks the fields for
                    // editing instead of sending.
                    if (btnAddCard.getText().toString().contains("ویرایش")) {

                        // Back in entry state: fields, underlines and backgrounds return to their
                        // editable look, so the next press sends the card.
                        btnAddCard.setText("ثبت شماره کارت");
                        btnAddCard.setBackgroundResource(R.drawable.btn_shape_kamron3);
                        et_card_part1.setEnabled(true);
                        et_card_part2.setEnabled(true);
                        et_card_part3.setEnabled(true);
                        et_card_part4.setEnabled(true);

                        view1.setBackgroundResource(R.drawable.input_view2);
                        view2.setBackgroundResource(R.drawable.input_view2);
                        view3.setBackgroundResource(R.drawable.input_view2);
                        view4.setBackgroundResource(R.drawable.input_view2);

                        et_card_part1.setBackgroundResource(R.drawable.shape_background_input_fields);
                        et_card_part2.setBackgroundResource(R.drawable.shape_background_input_fields);
                        et_card_part3.setBackgroundResource(R.drawable.shape_background_input_fields);
                        et_card_part4.setBackgroundResource(R.drawable.shape_background_input_fields);


                        btnAddCard.setEnabled(true);
                    } else {

                        // Entry state: the presenter receives the card JSON. The locked look is
                        // applied later by showMessage.
                        mPresenter.onEditCardClicked(object);
                    }
                    break;
                }
                // Reached when any of the four fields is not 4 characters long.
                break;

            case R.id.btn_wallet_req:
                // Builds a cancelable dialog from dialog_pay_req. The title and amount views below
                // are looked up inside its custom layout.
                dialog = new MaterialDialog.Builder(getContext())
                        .cancelable(true)
                        .autoDismiss(true)
                        .customView(R.layout.dialog_pay_req, false)
                        .show();

                CustomTextView tv_title = (CustomTextView) dialog.findViewById(R.id.customTextView3);
                CustomEditText et_price = (CustomEditText) dialog.findViewById(R.id.et_price);

                // Title repeats the payable text shown in tvPay with a suffix appended.
                tv_title.setText(tvPay.getText().toString().trim() + " " + "میباشد");

                // Prefills the amount with only the digits of tvPay, for example "12,500 X"
                // becomes "12500".
                String temp = tvPay.getText().toString().trim().replaceAll("[^0-9]", "");

                et_price.setText(temp);
                // Shrinks the dialog window to its content after show() has created it.
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                CustomButton btnDeny = (CustomButton) dialog.findViewById(R.id.btn_deny);
                CustomButton btnConfirm = (CustomButton) dialog.findViewById(R.id.btn_confirm);

                btnDeny.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                // Confirm validates the entered amount against the payable amount and, if it
                // passes, sends the payout request; the dialog stays open on failure.
                btnConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Each confirm press adds another watcher that keeps the cursor at the end
                        // after every text change.
                        etPrice = (CustomEditText) dialog.findViewById(R.id.et_price);
                        etPrice.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                                etPrice.post(() -> etPrice.setSelection(etPrice.getText().length()));
                            }

                            @Override
                            public void afterTextChanged(Editable editable) {

                            }
                        });
                        // Focus is requested after 400 ms rather than at once.
                        new Handler().postDelayed(() -> etPrice.requestFocus(), 400);


                        try {
                            String tempAmount = etPrice.getText().toString().trim();
                            String CreditPrice = tvPay.getText().toString().trim();
                            // Both sides are compared as digit-only strings. With payable "50,000"
                            // and entry "60000", 60000 > 50000 and a Snackbar rejects it, while
                            // "20000" passes.
                            tempAmount = tempAmount.replaceAll("[^0-9]", "");
                            CreditPrice = CreditPrice.replaceAll("[^0-9]", "");
                            // Empty input and an exact "0" are rejected before parsing, so
                            // parseLong only sees non-empty digit strings from the entry side.
                            if (tempAmount.length() == 0 || tempAmount.trim().equals("0") || Long.parseLong(tempAmount) > Long.parseLong(CreditPrice)) {
                                Snackbar.make(dialog.getView(), "میزان مبلغ وارد شده صحیح نیست", Snackbar.LENGTH_SHORT).show();
                                return;
                            }
                        } catch (Exception e) {
                            // A parse failure, such as a payable text with no digits, ends the
                            // handler silently after logging.
                            e.printStackTrace();
                            return;
                        }


                        try {
                            // Sends the amount as a long, the 16 characters currently in the card
                            // fields, the first user's id and the open dialog so the presenter can
                            // act on it.
                            mPresenter.setPayRequest(Long.parseLong(etPrice.getText().toString().replaceAll("[^0-9]", "")), et_card_part1.getText().toString()
                                            + et_card_part2.getText().toString()
                                            + et_card_part3.getText().toString()
                                            + et_card_part4.getText().toString(),
                                    UserBL.getInstance().getFirstUser().getId(), dialog);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
                break;

            // Forwards the back button to the presenter.
            case R.id.fragment_back:
                mPresenter.onBackButtonPressed();
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_card_add, container, false);
    }

    /**
     * The order matters: the fields are filled from arguments before initCard and checkFocuses
     * attach their watchers, so a prefilled card does not fire them and the canClick flags stay
     * false until a field is edited.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must run first; every bound field below is null until ButterKnife binds it.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new AddCreditCardPresenter(this);
        mPresenter.getDescriptionFromServer();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With setRetainInstance the fragment object, and this list, survive view recreation,
            // so each new view appends again while get(0) keeps showing the first parcel.
            if (customerCardDataList == null)
                customerCardDataList = new ArrayList<>();
            customerCardDataList.add(bundle.getParcelable("data"));

            // Splits the stored code into the four fields and copies the names, if present.
            fillCard(customerCardDataList.get(0).getCode());
            fillname(customerCardDataList.get(0).getFirstName(), customerCardDataList.get(0).getLastName());
        }


        // Focus-hopping watchers are added before the validation watchers, so on each text change
        // they run in that order.
        initCard();

        mPresenter.viewCreated();
        // Also wires the request button directly, in addition to the annotation binding.
        btnReq.setOnClickListener(this);
        checkFocuses(view);

        // Loads the wallet credit, which in turn asks the presenter for the payable amount.
        getCredit();
        mPresenter.getAllReq();
        // Scrolls to x = 800 after a 300 ms delay.
        new Handler().postDelayed(() -> scrollHor.scrollTo(800, 0), 300);
    }

    /**
     * Only non-empty values overwrite the name fields. The inner length checks repeat the isEmpty
     * test.
     */
    private void fillname(String name, String lastname) {
        if (name != null && !name.isEmpty()) {
            if (name.length() > 0) {
                et_card_name.setText(name);
            }
        }
        if (lastname != null && !lastname.isEmpty()) {
            if (lastname.length() > 0) {
                et_card_lastname.setText(lastname);
            }
        }
    }

    /**
     * Codes shorter than 16 characters leave the fields untouched. Longer codes fill the fields
     * with the first 16 and ignore the rest, for example "1234567890123456" becomes
     * "1234","5678","9012","3456".
     */
    private void fillCard(String code) {
        if (code != null && !code.isEmpty()) {
            if (code.length() >= 16) {
                et_card_part1.setText(code.substring(0, 4));
                et_card_part2.setText(code.substring(4, 8));
                et_card_part3.setText(code.substring(8, 12));
                et_card_part4.setText(code.substring(12, 16));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance, with its list, flags and dialog fields, across configuration
        // changes; only the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is shut down before unbind clears the bound view fields.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    /**
     * Treated as the success callback for a card save: after an optional toast, the locked "card
     * saved" state is applied one second later.
     */
    @Override
    public void showMessage(String message) {
        if (message != null && !message.isEmpty())
            toast(message, 0);
        new Handler().postDelayed(() -> {

            // The delayed task can run after onDestroyView has unbound the views, so the null
            // check skips the UI update then; the loading dialog is dismissed in both cases.
            if (btnAddCard != null)
                addCardSuccessProcess(btnAddCard);
            dismissLoadingDialog();

        }, 1000);


    }

    @Override
    public CustomFrameLayout getLayout() {
        return rootView;
    }

    /**
     * The four getters expose the card fields so the presenter can read or fill them.
     */
    @Override
    public MaterialEditText getEt1() {
        return et_card_part1;
    }

    @Override
    public MaterialEditText getEt2() {
        return et_card_part2;
    }

    @Override
    public MaterialEditText getEt3() {
        return et_card_part3;
    }

    @Override
    public MaterialEditText getEt4() {
        return et_card_part4;
    }

    /**
     * Lets the presenter switch to the locked edit state once the fields are complete, with no
     * snackbar.
     */
    @Override
    public void fillIt() {
        fillItMe();
    }

    /**
     * Sets the payable amount text, which is later parsed for the payout dialog's prefill and
     * upper limit.
     */
    @Override
    public void setTextForPay(String message) {
        tvPay.setText(message);
    }

    @Override
    public void showError(String errorMessage) {
        // Toasts only when there is a message and the fragment is attached to an activity.
        if (errorMessage != null && !errorMessage.isEmpty())
            if (getActivity() != null)
                toast(errorMessage, 0);
    }

    @Override
    public void fillDescription(String Description) {
        tv_add_card_description.setText(Description);
    }

    /**
     * Rebuilds the request list from scratch on each call, with a new adapter over freshly mapped
     * models.
     */
    @Override
    public void showAllReqResult(GetAllReqResponse data) {
        ArrayList<CreditRequestModel> mList = new ArrayList<>();
        // Copies status code, card number, creation time, amount and id from each response item
        // into a CreditRequestModel.
        for (int i = 0; i < data.getDataX().getItems().size(); i++) {
            CreditRequestModel temp = new CreditRequestModel();
            temp.setStatus(data.getDataX().getItems().get(i).getStatusCode());
            temp.setCard(data.getDataX().getItems().get(i).getCardNumber());
            temp.setDate(data.getDataX().getItems().get(i).getCreateOn());
            temp.setPrice(data.getDataX().getItems().get(i).getAmount());
            temp.setId(data.getDataX().getItems().get(i).getId());
            mList.add(temp);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Removing a row asks the presenter to delete that request by id. It passes the current
        // dialog field, which is null if the payout dialog was never opened.
        ReqRemoveListener reqRemoveListener = new ReqRemoveListener() {
            @Override
            public void onClick(final View view, int pos, CreditRequestModel blockModel, String txt) {
                mPresenter.deleteReq(blockModel.getId(), dialog);
            }

        };
        CreditAdapter adapter = new CreditAdapter(mList, reqRemoveListener);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Adds the focus-hopping behaviour: typing advances to the next field at 4 characters, and
     * deleting from an empty field moves back to the previous one.
     */
    public void initCard() {
        et_card_part1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Here i2 is the count of characters being inserted. In the first field the hop is
                // triggered while inserting the fourth character (current length 3). The change
                // still lands in this field, because the watcher only moves focus.
                if (charSequence.length() >= 3) {
                    if (i2 == 1) {
                        et_card_part2.requestFocus();
                        et_card_part2.setSelection(et_card_part2.getText().length());
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Overflow, for example a paste giving "123456", keeps "1234" and stores "5" in
                // tempChar. clear and append fire the watchers again, so the validation watcher
                // sees the final 4-character text.
                String str = editable.toString();
                if (str.length() > 4) {
                    tempChar = str.substring(4, 5);
                    String temp = str.substring(0, 4);
                    editable.clear();
                    editable.append(temp);
                }
                // A full field hands focus to the next one with the cursor at its end.
                if (editable.length() == 4) {
                    et_card_part2.requestFocus();
                    et_card_part2.setSelection(et_card_part2.getText().length());
                }
            }
        });
        // KEYCODE_DEL on an already empty second field moves focus back to the first. Returning
        // false lets the key event continue to the field.
        et_card_part2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    if (et_card_part2.getText().toString().length() == 0) {
                        et_card_part1.requestFocus();
                    }
                }

                return false;
            }
        });
        et_card_part2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The later fields hop on an insert only once they already hold 4 characters.
                if (charSequence.length() >= 4) {
                    if (i2 == 1) {
                        et_card_part3.requestFocus();
                        et_card_part3.setSelection(et_card_part3.getText().length());
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (str.length() > 4) {
                    tempChar = str.substring(4, 5);
                    String temp = str.substring(0, 4);
                    editable.clear();
                    editable.append(temp);
                }
                if (editable.length() == 4) {
                    et_card_part3.requestFocus();
                    et_card_part3.setSelection(et_card_part3.getText().length());
                }
                // Clearing this field entirely, for example by deleting its last digit, sends
                // focus back to the previous field.
                if (editable.length() == 0) {
                    et_card_part1.requestFocus();
                    et_card_part1.setSelection(et_card_part1.getText().length());
                }
            }
        });

        // Same back-step rule for the third field, which returns focus to the second.
        et_card_part3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    if (et_card_part3.getText().toString().length() == 0) {
                        et_card_part2.requestFocus();
                    }
                }

                return false;
            }
        });

        // The third field truncates and hops on the same rules as the second, with the fourth
        // field as its next target.
        et_card_part3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.length() >= 4) {
                    if (i2 == 1) {
                        et_card_part4.requestFocus();
                        et_card_part4.setSelection(et_card_part4.getText().length());
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String str = editable.toString();
                if (str.length() > 4) {
                    tempChar = str.substring(4, 5);
                    String temp = str.substring(0, 4);

                    editable.clear();
                    editable.append(temp);
                }
                if (editable.length() == 4) {
                    et_card_part4.requestFocus();
                    et_card_part4.setSelection(et_card_part4.getText().length());
                }
                if (editable.length() == 0) {
                    et_card_part2.requestFocus();
                    et_card_part2.setSelection(et_card_part2.getText().length());
                }
            }
        });

        // Same back-step rule for the last field, which returns focus to the third.
        et_card_part4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_DEL) {

                    if (et_card_part4.getText().toString().length() == 0) {
                        et_card_part3.requestFocus();

                    }
                }

                return false;
            }
        });

        // The last field has no next field, so its watcher only handles stepping back when it is
        // emptied.
        et_card_part4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.length() == 0) {
                    et_card_part3.requestFocus();
                    et_card_part3.setSelection(et_card_part3.getText().length());
                }
            }
        });
    }

    /**
     * Adds the validation watchers: each field updates its underline view and canClick flag, then
     * re-evaluates whether the save button is enabled.
     */
    private void checkFocuses(View view) {


        et_card_part1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's own current text rather than the callback argument. Exactly 4
                // characters gives the complete underline and sets the flag; any other length
                // resets both.
                if (et_card_part1.getText().length() == 4) {
                    view1.setBackgroundResource(R.drawable.input_view2);
                    canClick1 = true;
                } else {
                    view1.setBackgroundResource(R.drawable.input_view);
                    canClick1 = false;
                }

                // The button is enabled and restyled only when all four flags are true. This same
                // check is repeated in each of the four watchers, so any single field dropping
                // below 4 disables it again.
                if (canClick1 && canClick2 && canClick3 && canClick4) {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_komron4);
                    btnAddCard.setEnabled(true);
                } else {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_kamron3);
                    btnAddCard.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same rule for the second field, using view2 and canClick2.
        et_card_part2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_card_part2.getText().length() == 4) {
                    view2.setBackgroundResource(R.drawable.input_view2);
                    canClick2 = true;
                } else {
                    view2.setBackgroundResource(R.drawable.input_view);
                    canClick2 = false;
                }

                if (canClick1 && canClick2 && canClick3 && canClick4) {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_komron4);
                    btnAddCard.setEnabled(true);
                } else {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_kamron3);
                    btnAddCard.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Same rule for the third field, using view3 and canClick3.
        et_card_part3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_card_part3.getText().length() == 4) {
                    view3.setBackgroundResource(R.drawable.input_view2);
                    canClick3 = true;
                } else {
                    view3.setBackgroundResource(R.drawable.input_view);
                    canClick3 = false;
                }

                if (canClick1 && canClick2 && canClick3 && canClick4) {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_komron4);
                    btnAddCard.setEnabled(true);
                } else {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_kamron3);
                    btnAddCard.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Same rule for the fourth field, using view4 and canClick4.
        et_card_part4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (et_card_part4.getText().length() == 4) {
                    view4.setBackgroundResource(R.drawable.input_view2);
                    canClick4 = true;
                } else {
                    view4.setBackgroundResource(R.drawable.input_view);
                    canClick4 = false;
                }

                if (canClick1 && canClick2 && canClick3 && canClick4) {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_komron4);
                    btnAddCard.setEnabled(true);
                } else {
                    btnAddCard.setBackgroundResource(R.drawable.btn_shape_kamron3);
                    btnAddCard.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Applies the saved state: a green confirmation Snackbar, the edit label on the save button,
     * an enabled request button and locked card fields.
     */
    private void addCardSuccessProcess(View v) {
        Snackbar sb = Snackbar.make(v, "شماره کارت شما ثبت شد!", Snackbar.LENGTH_LONG);
        sb.getView().setBackgroundColor(Color.parseColor("#19B24D"));
        sb.getView().setMinimumHeight(100);
        sb.show();

        // This label carries the marker word that onClick checks to enter edit mode on the next
        // press.
        btnAddCard.setText("ویرایش شماره کارت");
        btnAddCard.setBackgroundResource(R.drawable.card_edit_back);
        // Enables the request button even if getCredit disabled it for low credit; whichever of
        // the two runs last decides its state.
        btnReq.setEnabled(true);
        btnReq.setBackgroundResource(R.drawable.btn_shape_kamron_red);
        // The fields are disabled, so their watchers stay quiet until the edit branch in onClick
        // re-enables them.
        et_card_part1.setEnabled(false);
        et_card_part2.setEnabled(false);
        et_card_part3.setEnabled(false);
        et_card_part4.setEnabled(false);

        view1.setBackgroundResource(R.drawable.input_view3);
        view2.setBackgroundResource(R.drawable.input_view3);
        view3.setBackgroundResource(R.drawable.input_view3);
        view4.setBackgroundResource(R.drawable.input_view3);

        et_card_part1.setBackgroundResource(R.drawable.input_card_disable);
        et_card_part2.setBackgroundResource(R.drawable.input_card_disable);
        et_card_part3.setBackgroundResource(R.drawable.input_card_disable);
        et_card_part4.setBackgroundResource(R.drawable.input_card_disable);
    }


    /**
     * Fetches the wallet balance by the first user's mobile number and shows it in tvWallet.
     */
    private void getCredit() {

        WalletConnection<GetCreditResponse> connection = new WalletConnection<>();
        connection.call(connection.getCreditResponse(UserBL.getInstance().getFirstUser().getMobilePhone()), new BaseResponseInterface() {
            @Override
            public void onDataReceived(BaseSubscriber caller, Object data) {

                // The payable-amount request is started on each successful credit response, before
                // the response is read.
                getPay();
                GetCreditResponse credit = (GetCreditResponse) data;
                String text = (credit.getData().getCredit()) + " " + "ریال";
                tvWallet.setText(text);

                // Balances under 1000 disable the request button, for example a credit of 900
                // disables it and 1000 leaves it as is.
                if (credit.getData().getCredit() < 1000) {
                    btnReq.setBackgroundResource(R.drawable.btn_shape_kamron2_disable);
                    btnReq.setEnabled(false);
                }


            }

            // Errors are ignored, leaving tvWallet and the request button unchanged and skipping
            // the payable-amount request.
            @Override
            public void onErrorReceived(BaseSubscriber caller, Throwable error) {

            }
        });

    }

    private void getPay() {
        mPresenter.getPay();
    }


    /**
     * Applies the same locked look as addCardSuccessProcess, without the Snackbar, but only when
     * all four fields are exactly 4 characters; otherwise it changes nothing.
     */
    private void fillItMe() {
        if (et_card_part1.getText().length() == 4 &&
                et_card_part2.getText().length() == 4 &&
                et_card_part3.getText().length() == 4 &&
                et_card_part4.getText().length() == 4) {


            btnAddCard.setText("ویرایش شماره کارت");
            btnAddCard.setBackgroundResource(R.drawable.card_edit_back);


            et_card_part1.setEnabled(false);
            et_card_part2.setEnabled(false);
            et_card_part3.setEnabled(false);
            et_card_part4.setEnabled(false);

            view1.setBackgroundResource(R.drawable.input_view3);
            view2.setBackgroundResource(R.drawable.input_view3);
            view3.setBackgroundResource(R.drawable.input_view3);
            view4.setBackgroundResource(R.drawable.input_view3);

            et_card_part1.setBackgroundResource(R.drawable.input_card_disable);
            et_card_part2.setBackgroundResource(R.drawable.input_card_disable);
            et_card_part3.setBackgroundResource(R.drawable.input_card_disable);
            et_card_part4.setBackgroundResource(R.drawable.input_card_disable);

            // Enables the request button regardless of the credit check in getCredit.
            btnReq.setBackgroundResource(R.drawable.btn_shape_kamron_red);
            btnReq.setEnabled(true);
        }

    }


}
