/*
 * Hosts the second basket step. It binds its layout with ButterKnife, creates a
 * BasketStep2Presenter in onViewCreated, and from then on relays every click, checkbox change,
 * dialog choice and EventBus event to that presenter. The presenter drives the screen back through
 * the View methods here. These methods fill text fields, build the schedule list, show the
 * delivery-time and name dialogs, and open address or step-three fragments in this fragment's
 * parent container. Bindings and presenter exist from onViewCreated to onDestroyView, and events
 * arrive only between onStart and onStop.
 */
package com.zalvitro.fragment.bascket.step2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.adapter.basket.RadioButtonDeliveryTime;
import com.zalvitro.adapter.basket.ScheduleAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.address.add.AddAddressFragment;
import com.zalvitro.fragment.address.basket.BasketAddressFragment;
import com.zalvitro.fragment.bascket.step3.BasketStep3Fragment;
import com.zalvitro.model.Configs;
import com.zalvitro.model.ShippingCostSettings;
import com.zalvitro.model.address.Address;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.webapiresponse.eventbus.EventBusAddressSelect;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.FullEvent;
import com.zalvitro.utility.TextUtil;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketStep2Fragment extends MasterFragment implements BasketStep2Contract.View {
    @BindView(R.id.tv_basket2_delivery_name)
    CustomTextView tvDeliveryName;

    @BindView(R.id.fragment_step2_scroll)
    NestedScrollView scrollView;
    public static final String LIST = "list";

    /**
     * Set in onViewCreated and used in onDestroyView to clear the ButterKnife bindings.
     */
    private Unbinder mUnbinder;

    @BindView(R.id.tv_basket_step2_deliverytime)
    CustomTextView tvDeliveryTime;

    @BindView(R.id.rl_cover)
    RelativeLayout rlCover;


    @BindView(R.id.recyclerView_basket_step2)
    RecyclerView recyclerViewShoppingType;

    @BindView(R.id.fragment_step2_low_margin_message)
    CustomTextView lowMarginMessage;

    @BindView(R.id.et_step2_description)
    MaterialEditText etDescription;

    /**
     * Created anew by each addScheduleItems call. getScheduleItems, notifyTimeItemChange and
     * scrollToShippingTypes read it, so they need that call to have run first; before that it is
     * null.
     */
    private ScheduleAdapter scheduleAdapter;
    @BindView(R.id.recyclerView_basket_step2_schedule)
    RecyclerView scheduleRecyclerView;

    @BindView(R.id.addressLinear)
    LinearLayout addressLinear;
    @BindView(R.id.tv_basket_step2_placename)
    CustomTextViewBold tvPlaceName;

    @BindView(R.id.txt_reciver_mobile)
    CustomTextView tvReciverMobile;

    @BindView(R.id.tv_row_basket_step1_transfer)
    CustomTextView tvTransferCost;

    @BindView(R.id.tv_discount_ok)
    CustomTextView tvOkClub;

    @BindView(R.id.progress_step2_icrm)
    MaterialProgressBar progressBar;

    @BindView(R.id.tv_basket_count)
    CustomTextView tvBasketCount;

    @BindView(R.id.checkbox_use_special_discount)
    AppCompatCheckBox checkUseSpecalDiscount;

    @BindView(R.id.container_step2_discount)
    View containerDiscount;

    @BindView(R.id.checkbox_use_icrm)
    AppCompatCheckBox checkUseIcrm;

    @BindView(R.id.tv_discount_icrm)
    CustomTextView tvIcrm;

    @BindView(R.id.tv_row_basket_step2_discount)
    CustomTextView tvDiscount;

    @BindView(R.id.tv_row_basket_step2_price_total)
    CustomTextView tvTotalPrice;

    @BindView(R.id.tv_step2_addreess)
    CustomTextView tvAddress;

    @BindView(R.id.linear_address)
    CustomLinearLayout linearAddress;

    @BindView(R.id.container_price_details)
    View containerPriceDetails;
    @BindView(R.id.iv_container_price_details)
    View ivContainerPriceDetails;

    @BindView(R.id.container_basket2_time)
    View containerTime;

    @BindView(R.id.linear_address_all)
    CustomLinearLayout addressLinearAll;

    @BindView(R.id.fragment_step2_address_wrapper)
    View addressWrapper;

    @BindView(R.id.tv_row_basket_step2_sumprice)
    CustomTextView tvSumPrice;

    @BindView(R.id.tv_row_basket_step2_pymentPrice)
    CustomTextViewBold tvPaymentPrice;

    @BindView(R.id.fragment_step2_logout)
    View logoutView;


    /**
     * A new presenter is built in every onViewCreated, so each presenter is tied to one view
     * hierarchy.
     */
    private BasketStep2Contract.Presenter mPresenter;

    /**
     * The arguments bundle is empty; the screen gets its data through the presenter instead.
     */
    public static BasketStep2Fragment newInstance() {

        Bundle args = new Bundle();

        BasketStep2Fragment fragment = new BasketStep2Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_step2, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding happens before the presenter is created because viewCreated may touch the bound
        // widgets at once through this View.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new BasketStep2Presenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void setupUI(boolean enable, View... views) {
        for (View view : views) {

            if (!(view instanceof EditText)) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        mPresenter.resetLogoutTimer();
                        return false;
                    }
                });
            }

            if (!enable) {
                return;
            }


            // Children are processed with enable forced to true, so nested groups are walked all
            // the way down.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    setupUI(true, ((ViewGroup) view).getChildAt(i));
                }
            }

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes. Its views and presenter are
        // still torn down and rebuilt through onDestroyView and onViewCreated.
        setRetainInstance(true);

    }




    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told first, while the bound views still exist, and only then does
        // ButterKnife clear the bindings.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @OnClick({R.id.btn_back_step2, R.id.btn_goto_next_step3, R.id.container_basket2_time, R.id.contaner_basket2_edit_address, R.id.btn_basket2_name_edit,
            R.id.imageview_toolbar_basket_step1_back, R.id.iv_edit, R.id.tv_step2_add_address, R.id.fragment_step2_logout})
    public void onclick(View v) {

        // Both back controls share one presenter call, and so do both address-edit controls. Ids
        // missing from the annotation never reach this switch.
        switch (v.getId()) {
            case R.id.btn_back_step2:
                mPresenter.onClickBack();
                break;
            case R.id.imageview_toolbar_basket_step1_back:
                mPresenter.onClickBack();
                break;

            case R.id.btn_basket2_name_edit:
                mPresenter.onClickEditName();
                break;
            case R.id.container_basket2_time:
                mPresenter.onClickShowDialogDeliveryTime();
                break;

            case R.id.btn_goto_next_step3:
                mPresenter.onClickNextStep();
                break;

            case R.id.contaner_basket2_edit_address:
                mPresenter.onClickEditAddress();
                break;

            case R.id.iv_edit:
                mPresenter.onClickEditAddress();
                break;

            case R.id.tv_step2_add_address:
                mPresenter.onClickAddAddress();
                break;

            case R.id.fragment_step2_logout:
                mPresenter.onLogoutClicked();
                break;
        }

    }

    @Override
    public void gotoNextStep(ArrayList<ShippingCostSettings> shippingCostSettings, long s) {


        BasketStep3Fragment basketStep3Fragment = BasketStep3Fragment.newInstance(shippingCostSettings,s);
        // Step three receives this fragment as its target with request code 33333, so it has a
        // route for sending a result back here.
        basketStep3Fragment.setTargetFragment(this, 33333);
        // The container id is read from this view's parent, so getView() must be non-null. Step
        // three replaces this fragment in that same container.
        goToFragmentWithReplacingCurrent(basketStep3Fragment, BasketStep3Fragment.class.getSimpleName(), ((ViewGroup) getView().getParent()).getId());

    }

    @Override
    public void setTextSectorName(String place) {
        tvPlaceName.setText(place);
    }

    @Override
    public void setTextView(BasketStep2Contract.TextViewType type, String text) {

        // Updates that arrive after the view is gone are dropped. Of the widgets, only the
        // BASKETCOUNT one is also checked for null.
        if (getView() == null)
            return;

        // Each handled key writes one widget. SUM_PRICE and JASHNVARE have no case and change
        // nothing; SUMPRICE is the key that writes tvSumPrice.
        switch (type) {
            case DELIVERY_NAME:
                tvDeliveryName.setText(text);
                break;
            case BASKETCOUNT:
                if (tvBasketCount != null) {
                    tvBasketCount.setText(text);
                }
                break;
            case DISCOUNT:
                tvDiscount.setText(text);
                break;

            case PRICE_TOTAL:
                tvTotalPrice.setText(text);
                break;

            case PAYMENTPRCE:
                tvPaymentPrice.setText(text);
                break;
            case SUMPRICE:
                tvSumPrice.setText(text);
                break;

            case DELIVERYTIME:
                tvDeliveryTime.setText(text);
                break;
            case ADREESS:
                tvAddress.setText(text);
                break;

            case MOBILE:
                tvReciverMobile.setText(text);
                break;
            case TRANSFER_COST:
                tvTransferCost.setText(text);
                break;
            case ICRMDISCOUNT:
                tvIcrm.setText(text);
                break;
            case DISCOUNTOK:
                tvOkClub.setText(text);
                break;
        }

    }

    @Override
    public void initView() {
        // The arrow's rotation doubles as the expanded state. At 90 degrees a click hides the
        // price details and turns the arrow to 270; at 270 a click shows them and turns it back to
        // 90. At any other rotation, nothing changes.
        ivContainerPriceDetails.setOnClickListener(v -> {
            if (ivContainerPriceDetails.getRotation() == 90) {
                containerPriceDetails.setVisibility(View.GONE);
                ivContainerPriceDetails.setRotation(ivContainerPriceDetails.getRotation() + 180);

            } else if (ivContainerPriceDetails.getRotation() == 270) {
                containerPriceDetails.setVisibility(View.VISIBLE);
                ivContainerPriceDetails.setRotation(ivContainerPriceDetails.getRotation() - 180);
            }
        });

        // In kiosk mode the address block is removed from the layout.
        if (Constants.isKioskEnabled())
            addressLinear.setVisibility(View.GONE);

        // Both checkboxes forward their new checked state on every change, including changes made
        // with setChecked in code.
        checkUseIcrm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setUseIcrmDiscount(isChecked);
        });

        checkUseSpecalDiscount.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setUseSpecialDiscount(isChecked);
        });


    }

    @Override
    public void showDialogDeliveryTime(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean> deliverTime, GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean selectedRange) {
        // With a null or empty list, an informational dialog with only a cancel button is shown
        // instead of the picker. A first place with store type 3 selects the alternate layout.
        if (deliverTime == null || deliverTime.size() == 0) {
            if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == 3) {
                MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                        .customView(R.layout.allert_dialog2, false)
                        .show();
                CustomCardView canceddButton = (CustomCardView) materialDialog.findViewById(R.id.cancel);
                canceddButton.setOnClickListener(view -> materialDialog.dismiss());
            } else {
                MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                        .customView(R.layout.allert_dialog, false)
                        .show();
                CustomCardView canceddButton = (CustomCardView) materialDialog.findViewById(R.id.cancel);
                canceddButton.setOnClickListener(view -> materialDialog.dismiss());
            }

            return;
        }

        // Otherwise the times are shown in an expandable list with the current range preselected.
        // Picking a range closes the dialog first, then reports the range and its delivery time to
        // the presenter.
        final MaterialDialog materialDialog = new MaterialDialog.Builder(getContext())
                .customView(R.layout.dialog_delivery_time, false)
                .show();
        ExpandableListView recyclerView = (ExpandableListView) materialDialog.findViewById(R.id.recyclerView_dialog_delivery_time);

        RadioButtonDeliveryTime adapter = new RadioButtonDeliveryTime(getContext(), deliverTime, selectedRange, (rangesBean, deliverTime1) -> {
            materialDialog.dismiss();
            mPresenter.userChooseTime(rangesBean, deliverTime1);
        });
        recyclerView.setAdapter(adapter);

    }


    @Override
    public void showFragmentBasketAddress(int requestCode) {
        // Opens the address list on top of this fragment without removing it, so returning finds
        // this step as it was. The request code is passed through to the address list.
        BasketAddressFragment basketAddressFragment = BasketAddressFragment.newInstance(requestCode);
        goToFragmentWithoutRemovingCurrent(basketAddressFragment, BasketAddressFragment.class.getSimpleName(), ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public void showDialogEditName(String title, String rate) {

        // The input is prefilled with the given name. Its input callback is empty, so the text is
        // read only when the positive button is pressed.
        MaterialDialog materialDialog =
                new MaterialDialog.Builder(getActivity())
                        .title("افزودن نام تحویل گیرنده")
                        .input("نام لیست", title, new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {

                            }
                        })
                        .positiveText("افزودن")
                        .buttonsGravity(GravityEnum.START)
                        .onPositive((dialog, which) -> {
                            // If reading the text or passing it on throws, the stack trace is
                            // printed and the dialog stays open.
                            EditText editText = dialog.getInputEditText();
                            try {
                                String input = editText.getText().toString();
                                mPresenter.setDeliveryName(input);
                                dialog.dismiss();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        })
                        .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                        .show();

    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is bounded by onStart and onStop. Both subscribers are sticky, so the last
        // posted EventBusAddressSelect and FullEvent are delivered right after registering, even
        // if they were posted while the fragment was stopped.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread and hands the selected address to the presenter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(EventBusAddressSelect eventBusAddressSelect) {
        mPresenter.onReceivedItem(eventBusAddressSelect);

    }


    /**
     * These getters return the bound widgets themselves, so the presenter can read or style them
     * directly.
     */
    @Override
    public MaterialEditText getEtDescription() {
        return etDescription;
    }

    @Override
    public CustomTextView getLowMargin() {
        return lowMarginMessage;
    }



    @Override
    public CustomLinearLayout getAddressLayout() {
        return linearAddress;
    }

    @Override
    public CustomLinearLayout getAddressLayoutAll() {
        return addressLinearAll;
    }

    @Override
    public RelativeLayout getAddressCover() {
        return rlCover;
    }

    @Override
    public void setVisibilityIcrmProgress(int visibility) {
        // The progress bar may already be unbound, so calls made after the view is gone are
        // ignored.
        if (progressBar != null) {
            progressBar.setVisibility(visibility);
        }


    }


    @Override
    public void showAddAddressFragment() {
        AddAddressFragment addAddressFragment = AddAddressFragment.newInstance("basket", null, null);
        goToFragmentWithReplacingCurrent(addAddressFragment, AddAddressFragment.class.getSimpleName(), ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public void addScheduleItems(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> partItemsBeans) {

        // Builds a fresh adapter on each call. Nested scrolling is off so the outer
        // NestedScrollView handles all scrolling. Fixed size tells the RecyclerView that its own
        // size does not depend on adapter content.
        scheduleRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        scheduleAdapter = new ScheduleAdapter(partItemsBeans);
        scheduleRecyclerView.setAdapter(scheduleAdapter);
        scheduleRecyclerView.setNestedScrollingEnabled(false);
        scheduleRecyclerView.setHasFixedSize(true);

        // Time taps and shipping type changes on any row go straight to the presenter.
        scheduleAdapter.setOnTimeClickListener(mPresenter::onTimeClicked);
        scheduleAdapter.setShippingTypeChangeListener(mPresenter::onShippingTypeChangeListener);


    }

    @Override
    public List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> getScheduleItems() {
        return scheduleAdapter.getItems();
    }

    @Override
    public void notifyTimeItemChange(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean partItemsBean) {
        scheduleAdapter.notifyItemChanged(partItemsBean);
    }

    @Override
    public void setAddressWrapperVisibility(int visibility) {
        addressWrapper.setVisibility(visibility);
    }

    @Override
    public void showLogoutButton() {
        logoutView.setVisibility(View.VISIBLE);
    }

    @Override
    public void scrollToShippingTypes(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean changedItem) {
        // The item is marked for animation before it is rebound. The outer scroll view then jumps
        // to the top of the list's parent, because the list itself does not scroll.
        scheduleAdapter.setAnimateItem(changedItem);
        scheduleAdapter.notifyItemChanged(changedItem);

        //get parent of schedule recycler
        ViewGroup parent = (ViewGroup) scheduleRecyclerView.getParent();
        scrollView.scrollTo(0, parent.getTop());
    }

    @Override
    public void setLowMarginMessage() {
        // The message comes from the global Configs; an empty message hides the label so it takes
        // no space.
        if (TextUtil.isEmpty(Configs.getConfigs().getLowMarginMessage())) {
            lowMarginMessage.setVisibility(View.GONE);
        } else {
            lowMarginMessage.setVisibility(View.VISIBLE);
            lowMarginMessage.setText(Configs.getConfigs().getLowMarginMessage());
        }
    }

    @Override
    public void goToExactAddress(Address address) {
        try {
            // Opens the add-address screen prefilled with this address. Failures, such as a null
            // view when reading the container id, are only logged.
            AddAddressFragment addAddressFragment = AddAddressFragment.newInstance("basket", address, null);
            goToFragment(addAddressFragment, AddAddressFragment.class.getSimpleName(), ((ViewGroup) getView().getParent()).getId());

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    /**
     * A sticky FullEvent disables the next-step button, and nothing in this fragment enables it
     * again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(FullEvent fullEvent) {
        setDisable();
    }

    private void setDisable() {
        // The button is looked up through the activity rather than through this fragment's
        // bindings, so getActivity() must be non-null here.
        CustomCardView customCardView = (CustomCardView) getActivity().findViewById(R.id.btn_goto_next_step3);
        customCardView.setBackgroundResource(R.drawable.btn_shape_kamron2_disable);
        customCardView.setEnabled(false);
    }
}
