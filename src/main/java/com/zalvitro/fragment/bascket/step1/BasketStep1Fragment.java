/*
 * Shows the first basket step: a basket list that never scrolls itself, a price summary, an offer
 * carousel, and buttons for delete, next step, logout and back, with the decisions left to
 * BasketStep1Presenter. onViewCreated binds the views and only then creates the presenter and
 * calls viewCreated, so presenter callbacks such as initView, initList and setTexView find the
 * fields set. onDestroyView tells the presenter before unbinding. EventBus delivery runs from
 * onStart to onStop, feeding remove-item events to the presenter and refresh events to the swipe
 * indicator. The fingerprint path and the OTP login fragments both report back to the presenter,
 * the latter through onActivityResult.
 */
package com.zalvitro.fragment.bascket.step1;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.adapter.basket.BasketClickListener;
import com.zalvitro.adapter.basket.BasketStep1Adapter;
import com.zalvitro.adapter.basket.ReplaceListAdapter;
import com.zalvitro.adapter.product.ProductAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.bascket.replacelist.ReplaceListFragment;
import com.zalvitro.fragment.bascket.step2.BasketStep2Fragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment;
import com.zalvitro.fragment.product.details.ProductDetailsFragment3;
import com.zalvitro.fragment.user.otpLogin.step1.OtpLoginStep1Fragment;
import com.zalvitro.fragment.user.otpLogin.step2.OtpLoginStep2Fragment;
import com.zalvitro.fragment.user.updateprofile.UpdateProfileFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.helperclass.FingerprintHandler;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.interfaces.basket.FingerPrintInterface;
import com.zalvitro.model.basket.Basket;
import com.zalvitro.model.basket.ReplaceProduct;
import com.zalvitro.model.eventbus.BasketRemoveItemEventBuss;
import com.zalvitro.model.eventbus.RefreshEvent;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.NavEvent;
import com.zalvitro.utility.firebase_events.BasketSubmissionEventHandler;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BasketStep1Fragment extends MasterFragment implements BasketStep1Contract.View {

    private Unbinder mUnbinder;
    /**
     * Inner adapter of the offer carousel, kept so later initOfferProduct calls can swap its list
     * without rebuilding the animated wrapper around it.
     */
    private ProductAdapter productAdapter;

    @BindView(R.id.recyclerVew_Basket_step_1)
    RecyclerView recyclerView;
    @BindView(R.id.container_price_details)
    View containerPriceDetails;
    @BindView(R.id.iv_container_price_details)
    View ivContainerPriceDetails;
    @BindView(R.id.tv_discount_ok)
    CustomTextView tvDiscountOK;
    @BindView(R.id.tv_discount_icrm)
    CustomTextView tvIcrmDiscount;
    @BindView(R.id.tv_discount_jashnvare)
    CustomTextView tvJashnvare;
    @BindView(R.id.tv_basket_count)
    CustomTextView tvBasketCount;
    @BindView(R.id.tv_row_basket_step1_discount)
    CustomTextView tvDiscount;
    @BindView(R.id.tv_row_basket_step1_price_total)
    CustomTextView tvTotalPrice;
    @BindView(R.id.tv_row_basket_step1_pymentPrice)
    CustomTextViewBold tvPaymentPrice;
    @BindView(R.id.tv_row_basket_step1_sumprice)
    CustomTextView tvSumPrice;
    @BindView(R.id.swipeRefresh_basket_step1)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.ll_row_basket_step1_delete)
    View btnDelete;
    @BindView(R.id.recyclerView_step1_offer)
    RecyclerView recyclerViewOffer;
    @BindView(R.id.fragment_step1_logout)
    View logoutView;
    @BindView(R.id.fragment_step1_offer_target)
    View offerTarget;

    /**
     * Created anew on every onViewCreated, although the fragment instance itself is retained; all
     * click and event handling here forwards to it.
     */
    private BasketStep1Contract.Presenter mPresenter;

    /**
     * Makes touches on non-text views reset the logout timer, recursing into child views when requested.
     */
    @Override
    public void setupUI(boolean useTouchListener, View... views) {

        for (View view : views) {
            // EditText views keep their own touch handling; every other view resets the
            // presenter's logout timer on each touch.
            if (!(view instanceof EditText)) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    public boolean onTouch(View v, MotionEvent event) {
                        mPresenter.resetLogoutTimer();
                        // Returning false leaves the touch unconsumed, so the view's normal click
                        // and scroll handling still runs after the timer reset.
                        return false;
                    }
                });
            }

            // With useTouchListener false the method returns inside the loop after the first view,
            // so later views in the array and all children are skipped; the recursive calls always
            // pass true, so a whole subtree is covered once recursion starts.
            if (!useTouchListener) {
                return;
            }


            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    setupUI(true, ((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_step1, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the presenter exists, so any view callback the presenter makes from
        // viewCreated finds the bound fields set.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new BasketStep1Presenter(this);
        mPresenter.viewCreated();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes, so onCreate does not run again,
        // while onViewCreated still rebinds views and creates a fresh presenter each time.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told first, while the bound view fields are still set; unbind then
        // nulls them.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Nullable
    @Override
    public Object getExitTransition() {
        return super.getExitTransition();
    }

    /**
     * These four ids reach this method through BasketStep1Fragment_ViewBinding, whose listeners
     * drop rapid repeat taps.
     */
    @OnClick({R.id.ll_row_basket_step1_delete, R.id.btn_goto_next_step, R.id.fragment_step1_logout, R.id.imageview_toolbar_basket_profile})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_row_basket_step1_delete:
                mPresenter.onClickDeleteBasket();
                break;
            case R.id.btn_goto_next_step:
                mPresenter.onClickButtonGotoNextStep();
                break;
            case R.id.fragment_step1_logout:
                mPresenter.onLogoutClicked();
                break;
            case R.id.imageview_toolbar_basket_profile:
                mPresenter.onClickBack();
                // Posted sticky, so the NavEvent stays available to subscribers that register
                // after this call.
                EventBus.getDefault().postSticky(new NavEvent("basket"));
                break;
        }

    }

    @Override
    public void initList(final List<Products> data, final boolean activeCallMe) {

        // A null list empties an existing adapter instead of removing it; if no adapter was set
        // yet, nothing happens.
        if (data != null) {

            BasketClickListener basketClickListener = new BasketClickListener() {
                @Override
                public void onClick(View view, int pos, Products products, String imageUrl) {
                    // The item is taken from the adapter's current list by position, not from the
                    // products argument, and its id is overwritten with its product id before the
                    // details screen opens on top of this one.
                    Products item = getListItems().get(pos);
                    item.setId(item.getProductId());
                    try {
                        goToFragmentWithoutRemovingCurrent(ProductDetailsFragment3.newInstance(item), "ProductDetailsFragment", R.id.fr_activity_main_container);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };
            // The adapter is built only once per RecyclerView; later calls just replace its list,
            // so activeCallMe and the callbacks from the first call stay in force.
            if (recyclerView.getAdapter() == null) {
                BasketStep1Adapter basketStep1Adapter = new BasketStep1Adapter(BasketStep1Fragment.this,
                        data,
                        view -> mPresenter.onRefreshList(),
                        view -> {
                            mPresenter.ShowFragmentReplaceProduct(view);
                        },
                        basketClickListener);
                basketStep1Adapter.setActiveCallMe(activeCallMe);
                basketStep1Adapter.setCountColor(R.color.md_red_500);
                recyclerView.setAdapter(basketStep1Adapter);
            } else {
                ((BasketStep1Adapter) recyclerView.getAdapter()).setList(data);
            }
            // A new layout manager is set on every non-null call; both scroll directions are
            // disabled, so the list itself never scrolls.
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {

                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
        } else {
            if (recyclerView.getAdapter() != null) {
                ((BasketStep1Adapter) recyclerView.getAdapter()).setList(new ArrayList<>());
            }
        }
    }

    @Override
    public List<Products> getListItems() {
        // Requires initList to have set an adapter; with none, the cast yields null and getList
        // throws NullPointerException.
        return ((BasketStep1Adapter) recyclerView.getAdapter()).getList();
    }

    @Override
    public void gotoStep2(Basket basket) {
        // Building or sending the submission event and the navigation share one try block, so an
        // exception in the event, for example no user info or no current cart, also skips moving
        // to step 2.
        try {
            // The item count is passed as a string, for example 3 items become "3".
            new BasketSubmissionEventHandler(requireContext(),
                    UserBL.getInstance().getUserInfo().getId(),
                    mPresenter.getCurrentBasket().getShoppingCartItem().getShoppingCartId(),
                    basket.getItems().size() + "", basket.getTotalPrice(),
                    basket.getTotalOkPrice())
                    .sendEvent();
            goToFragmentWithReplacingCurrent(BasketStep2Fragment.newInstance(), "BasketStep2Fragment", getContainerId());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void ShowFragmentReplaceProduct(int position) {
        goToFragmentWithReplacingCurrent(ReplaceListFragment.newInstance(position), "ReplaceListFragment", getContainerId());
    }

    @Override
    public void initView() {
        ivContainerPriceDetails.setOnClickListener(view -> {
            // The arrow's rotation holds the panel state: at 90 a tap hides the panel and turns
            // the arrow to 270, at 270 a tap shows it and turns it back to 90; any other angle
            // ignores the tap.
            if (ivContainerPriceDetails.getRotation() == 90) {
                containerPriceDetails.setVisibility(View.GONE);
                ivContainerPriceDetails.setRotation(ivContainerPriceDetails.getRotation() + 180);
            } else if (ivContainerPriceDetails.getRotation() == 270) {
                containerPriceDetails.setVisibility(View.VISIBLE);
                ivContainerPriceDetails.setRotation(ivContainerPriceDetails.getRotation() - 180);
            }
        });

        // Pulling to refresh and the adapter's first callback both lead to onRefreshList.
        swipeRefreshLayout.setOnRefreshListener(() -> mPresenter.onRefreshList());
    }

    @Override
    public void setTexView(BasketStep1Contract.TextViewType textViewType, String s) {
        // Each TextViewType maps to one label; a type not listed here changes nothing.
        switch (textViewType) {
            case DISCOUNT:
                tvDiscount.setText(s);
                break;
            case PRICE_TOTAL:
                tvTotalPrice.setText(s);
                break;
            case BASKETCOUNT:
                tvBasketCount.setText(s);
                break;
            case JASHNVARE:
                tvJashnvare.setText(s);
                break;
            case ICRMDISCOUNT:
                tvIcrmDiscount.setText(s);
                break;
            case DISCOUNTOK:
                tvDiscountOK.setText(s);
                break;
            case PAYMENTPRCE:
                tvPaymentPrice.setText(s);
                break;
            case SUMPRICE:
                tvSumPrice.setText(s);
                break;
        }
    }

    @Override
    public void setRefreshSwipe(boolean value) {
        swipeRefreshLayout.setRefreshing(value);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the register in onStart, so no basket or refresh events reach this fragment
        // while it is stopped.
        EventBus.getDefault().unregister(this);

        BasketHelper.getInstance().cancelDispose();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.onResumed();
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(BasketRemoveItemEventBuss basketRemoveItemEventBuss) {
        // The presenter is told only while the fragment has a view.
        if (getView() != null)
            mPresenter.onReceiveEventRemoveItemBasket();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(RefreshEvent refreshEvent) {
        // Only shows the spinner: calling setRefreshing from code does not invoke the
        // OnRefreshListener, so no reload starts here.
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showDialogReplaceProduct(List<ReplaceProduct> replaceProducts, final long productID) {
        // The dialog is shown first so its custom view exists before the findViewById calls below.
        final MaterialDialog dialogReplace = new MaterialDialog.Builder(getContext())
                .customView(R.layout.row_dialog_replace, false)
                .show();

        // This local recyclerView is the dialog's list and shadows the basket list field.
        RecyclerView recyclerView = (RecyclerView) dialogReplace.findViewById(R.id.recyclerView_row_dialog_replace);

        dialogReplace.findViewById(R.id.btn_fr_dialog_replace_back).setOnClickListener(view -> dialogReplace.dismiss());


        // A null or empty list shows the no-result container and leaves the dialog's list without
        // an adapter.
        if (replaceProducts != null && replaceProducts.size() > 0) {
            dialogReplace.findViewById(R.id.ll_container_noResult).setVisibility(View.INVISIBLE);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            ReplaceListAdapter adapter = new ReplaceListAdapter(replaceProducts, productID, new BasketCountInterface() {
                @Override
                public void BeforeCallService() {

                }

                @Override
                public void WebApiAddItemToBasketSuccessfulResult(int count) {
                    // A successful add closes the dialog; errors only raise a toast and keep it
                    // open, and the other two callbacks do nothing.
                    dialogReplace.dismiss();
                }

                @Override
                public void WebApiChangeBasketSuccessFulResult() {

                }

                @Override
                public void WebApiAddItemToBasketErrorHappened(String message) {
                    toast(message);
                }
            });

            recyclerView.setAdapter(adapter);
        } else {
            dialogReplace.findViewById(R.id.ll_container_noResult).setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void showDialogAddressError() {
        // The dialog can be cancelled and closes on its single positive button; its message text
        // is fixed.
        new MaterialDialog.Builder(getContext())
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .cancelable(true)
                .autoDismiss(true)
                .content("مشترک گرامی دقت کنید آدرس انتخابی شما با محله انتخابی مطابقت ندارد, لطفا آدرس را اصلاح فرمایید.")
                .positiveText("متوجه شدم")
                .onPositive((dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void showDialogFingerPrints(boolean isClicked) {
        // The prompt runs only on API 23 or later, when FingerprintHandler.check passes for the
        // activity and isClicked is true; otherwise onClickNext runs at once.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && FingerprintHandler.getInstance().check(getActivity())
                && isClicked) {
            FingerprintHandler.getInstance().startIdentifySomsungDialog(getFragment().getActivity(), false, new FingerPrintInterface() {

                // Set by showDialog and read by onCompleted, so completion dismisses a dialog only
                // if the handler had asked for one to be shown.
                private MaterialDialog dialogFingerPrint;

                @Override
                public void onCompleted() {
                    // onClickNext runs before the prompt dialog is dismissed.
                    mPresenter.onClickNext();

                    if (dialogFingerPrint != null)
                        dialogFingerPrint.dismiss();
                }

                @Override
                public void onAuthenticationFailed() {

                }

                @Override
                public void showDialog() {
                    dialogFingerPrint = new MaterialDialog.Builder(getContext()).customView(R.layout.row_finger, false)
                            .buttonsGravity(GravityEnum.CENTER)
                            .cancelable(false)
                            .autoDismiss(false)
                            .negativeText("خیر").onNegative((dialog, which) -> {
                                // autoDismiss is false, so the negative button dismisses by hand;
                                // it then cancels identification under the same API check and does
                                // not call onClickNext.
                                dialog.dismiss();

                                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                    FingerprintHandler.getInstance().cancelIdentify();
                                }
                            }).show();
                }
            });
        } else {
            mPresenter.onClickNext();
        }


    }

    @Override
    public void setVisibility(boolean b) {
        // Enables or disables the delete button; its visibility is left as it is.
        btnDelete.setEnabled(b);
    }

    @Override
    public void setOfferVisibility(int visibility) {
        offerTarget.setVisibility(visibility);
    }

    @Override
    public void initOfferProduct(List<Products> list) {
        if (recyclerViewOffer.getAdapter() == null) {
            recyclerViewOffer.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            // Taps on offer cards do nothing here; basket changes made from a card are reported to
            // the presenter instead.
            productAdapter = new ProductAdapter(list, view -> {
            });
            productAdapter.setBasketChangeListener(products -> {
                mPresenter.onReceiveEventChangeItemBasket();
            });
            // Wraps the adapter in a scale animation starting from 0; setFirstOnly(false) replays
            // it each time a card is bound, not only on first appearance.
            ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(productAdapter, 0f);
            scaleInAnimationAdapter.setFirstOnly(false);
            recyclerViewOffer.setAdapter(scaleInAnimationAdapter);
        } else {
            // Later calls swap the list on the kept inner adapter rather than building a new one.
            productAdapter.setList(list);
        }
    }

    @Override
    public void showFragmentProductDetails(Products products) {
        try {
            goToFragment(ProductDetailsFragment.newInstance(products), "ProductDetailsFragment", getContainerId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Navigation targets the id of the parent holding this fragment's view; with no view or parent
     * the exception is printed and 0 is returned.
     */
    public int getContainerId() {
        try {
            return ((ViewGroup) getView().getParent()).getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void gotoUpdateProfileFragment() {
        goToFragment(UpdateProfileFragment.newInstance(), "UpdateProfileFragment", getContainerId());
    }

    @Override
    public void setTargetVisibility(int visible) {
        swipeRefreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLogoutButton() {
        logoutView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openEnterPhoneFragment() {
        // Step 1 is opened with REQUEST_CODE_OTP_STEP1 so the entered phone number comes back
        // through onActivityResult to onEnterPhoneOtp.
        OtpLoginStep1Fragment fr = OtpLoginStep1Fragment.newInstance(true);
        fr.setTargetFragment(this, BasketStep1Contract.REQUEST_CODE_OTP_STEP1);
        // Added without removing this fragment, so it is still there to receive the result.
        goToFragmentWithoutRemovingCurrent(fr,
                "OtpLoginStep1Fragment",
                ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public void openOtpStep2Fragment(String mobile) {
        OtpLoginStep2Fragment fr = OtpLoginStep2Fragment.newInstance(mobile, true);
        // Request code REQUEST_CODE_OTP_STEP2 routes the result to onSuccessOtpLogin.
        fr.setTargetFragment(this, BasketStep1Contract.REQUEST_CODE_OTP_STEP2);
        goToFragmentWithoutRemovingCurrent(fr,
                "OtpLoginStep2Fragment",
                ((ViewGroup) getView().getParent()).getId());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // data is used without a null check, so an OK result from step 1 is expected to carry the
        // KEY_MOBILE extra.
        if (requestCode == BasketStep1Contract.REQUEST_CODE_OTP_STEP1 && resultCode == Activity.RESULT_OK) // user did enter phone number successfully
        {
            mPresenter.onEnterPhoneOtp(data.getStringExtra("KEY_MOBILE"));
        }

        if (requestCode == BasketStep1Contract.REQUEST_CODE_OTP_STEP2 && resultCode == Activity.RESULT_OK) // user entered the OTP successfully
        {
            mPresenter.onSuccessOtpLogin();
        }
        if (requestCode == 33333 && resultCode == Activity.RESULT_OK) // user wants to go back from otp step2
        {
            mPresenter.goBackFromStep2();
        }
    }
}
