/*
 * Shows the charge amounts of one charge group as a two-column grid and asks for confirmation
 * before paying. The group id, position and top-up flag come from the fragment arguments and go to
 * the presenter before viewCreated. Tapping an amount checks the static ChargeModel.phoneNumber.
 * When it is valid, a full-screen snackbar shows the number, the charge type and the price, and
 * its OK button hands the amount to the presenter. The snackbar is held in a static field so it
 * can be dismissed from outside and when the view is destroyed. The instance is retained, so the
 * adapter survives view recreation.
 */
package com.zalvitro.fragment.user.paymentService.charge.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.snackbar.Snackbar;
import com.zalvitro.R;
import com.zalvitro.adapter.ChargeListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.paymentService.charge.main.ChargeFragment;
import com.zalvitro.fragment.user.paymentService.charge.main.ChargeModel;
import com.zalvitro.utility.TextUtil;

import java.util.List;

public class ChargeListFragment extends MasterFragment implements ChargeListContract.View {

    private ChargeListContract.Presenter mPresenter;
    private ChargeListAdapter adapter;
    /**
     * Static: holds the snackbar shown last, so dismissSnackbar works without an instance.
     */
    private static Snackbar snackbar;
    private Unbinder mUnbinder;

    @BindView(R.id.charge_list_grid)
    RecyclerView gridView;

    @BindView(R.id.button_news_try_again_error)
    CustomTextView customTextViewError;

    @BindView(R.id.view_news_connection_error)
    LinearLayout linearLayoutError;

    /**
     * Stores the position, the top-up flag and the group id under the keys onViewCreated reads. No
     * chargeGroupName is added, so that key reads as null for fragments made here.
     */
    public static ChargeListFragment newInstance(int pos, Boolean isTopUp, String chargeGroupId) {
        Bundle args = new Bundle();
        args.putString("chargeGroupId", chargeGroupId);
        args.putInt("chargeGroupPosition", pos);
        args.putBoolean("IS_TOP_UP_CHARGE", isTopUp);

        ChargeListFragment fragment = new ChargeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void dismissSnackbar() {
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_charge_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first so the grid and error views exist before the presenter's viewCreated
        // can reach them.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new ChargeListPresenter(this);
        if (getArguments() != null) {
            mPresenter.setChargeGroupPositionFromIntent(getArguments().getInt("chargeGroupPosition"));
            mPresenter.setIsTopUpChargeFromIntent(getArguments().getBoolean("IS_TOP_UP_CHARGE"));
            mPresenter.setChargeGroupIdFromIntent(getArguments().getString("chargeGroupId"));
            mPresenter.setChargeGroupNameFromIntent(getArguments().getString("chargeGroupName"));
        }
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps fields such as adapter across configuration changes, which is why initList checks
        // whether the new grid already has the adapter.
        setRetainInstance(true);
    }

    @Override
    public void initList(List<Long> listCharges) {
        // A null list is ignored; the grid keeps whatever it showed.
        if (listCharges != null) {
            // First call: builds the layout manager and the adapter. The adapter's callback
            // receives the tapped amount.
            if (adapter == null) {
                RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
                gridView.setLayoutManager(layoutManager);
                adapter = new ChargeListAdapter(listCharges, pay -> {
                    // Valid numbers open the confirmation and invalid ones show a toast; the
                    // keyboard is hidden either way.
                    if (ChargeFragment.validateNumber(getContext(), ChargeModel.phoneNumber)) {
                        ShowSnack(pay);
                    } else {
                        Toast.makeText(getContext(), R.string.check_phone_number, Toast.LENGTH_SHORT).show();
                    }
                    hideKeyboard(getActivity());
                }, mPresenter.getChargeGroupIdFromIntent());
                gridView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // After view recreation on a retained instance, the new RecyclerView has no
                // adapter, so the existing adapter is attached again with a fresh two-column
                // layout manager.
                if (gridView.getAdapter() != adapter) {
                    gridView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                    gridView.setAdapter(adapter);
                }
                adapter.clearItems();
                adapter.setPackageList(listCharges);
                // The empty check runs only on this refresh path, not when the adapter is first
                // built.
                if (listCharges.size() == 0) {
                    mPresenter.changeRetryViewVisibility(View.VISIBLE, "\u0645\u0648\u0631\u062f\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f");
                } else {
                    mPresenter.changeRetryViewVisibility(View.INVISIBLE, "");
                }
            }
        }
    }

    @Override
    public void ShowSnack(long amount) {
        int res = 0;
        int button = 0;
        int type = -1;
        // Maps the group id to an index and then to the background and pay-button drawables. An
        // unmatched id keeps type -1 and falls to default with 0 for both. A null group id throws
        // NullPointerException in the string switch.
        switch (mPresenter.getChargeGroupIdFromIntent()) {
            case "0919":
                type = 0;
                break;
            case "0935":
                type = 1;
                break;
            case "0932":
                type = 2;
                break;
            case "0921":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                res = R.drawable.charge_item_hamrah_aval;
                button = R.drawable.charge_item_hamrah_aval_pay_button;
                break;
            case 1:
                res = R.drawable.charge_item_irancell;
                button = R.drawable.charge_item_irancell_pay_button;
                break;
            case 2:
                res = R.drawable.charge_item_talya;
                button = R.drawable.charge_item_talya_pay_button;
                break;
            case 3:
                res = R.drawable.charge_item_rightel;
                button = R.drawable.charge_item_rightel_pay_button;
                break;
            default:
                res = 0;
                button = 0;
                break;
        }
        // The snackbar's own text is hidden and a custom layout is put in its place.
        snackbar = Snackbar.make(getFragment().getView(), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView textView1 = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);
        textView1.setVisibility(View.INVISIBLE);
        final View snackbarView = getFragment().getActivity().getLayoutInflater().inflate(R.layout.charge_payment_snackbar, null);
        // Focus lets the key listener see the back key. Back pressed while the snackbar is shown
        // dismisses it. Back when it is not shown returns false, and every other key event is
        // consumed.
        snackbarView.setFocusableInTouchMode(true);
        snackbarView.requestFocus();
        snackbarView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (snackbar.isShown()) {
                        dismissSnackbar();
                        return true;
                    }
                    return false;
                }
            }
            return true;
        });
        ((LinearLayout) snackbarView.findViewById(R.id.charge_payment_snackbar_main_ll)).setBackgroundDrawable(getFragment().getActivity().getResources().getDrawable(res));
        CustomTextView snackbarActionOK = snackbarView.findViewById(R.id.charge_payment_snackbar_button_ok);
        CustomTextView snackbarActionCancel = snackbarView.findViewById(R.id.charge_payment_snackbar_button_cancel);
        snackbarActionOK.setBackgroundResource(button);
        // Dismisses the snackbar before reporting, so it does not stay over the screen while the
        // payment starts.
        snackbarActionOK.setOnClickListener(view -> {
            dismissSnackbar();
            mPresenter.reportPayment(amount);
        });
        snackbarActionCancel.setOnClickListener(view -> dismissSnackbar());
        TextView textView = (TextView) snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_phone_number);
        String phoneNumber = ChargeModel.phoneNumber;
        textView.setText(phoneNumber);
        textView.setTextColor(Color.WHITE);
        TextView textViewCharge = (TextView) snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_type);
        // The label follows the static ChargeModel.topUpCharge, not the presenter's top-up flag.
        // The vendor name comes from the group name argument.
        if (ChargeModel.topUpCharge) {
            textViewCharge.setText(getResources().getString(R.string.topupcharge) + " " + Enums.ChargeVendor.getVendorNameByCode(mPresenter.getChargeGroupNameFromIntent()));
        } else {
            textViewCharge.setText(getResources().getString(R.string.charge_card) + " " + Enums.ChargeVendor.getVendorNameByCode(mPresenter.getChargeGroupNameFromIntent()));
        }
        textViewCharge.setTextColor(Color.WHITE);
        TextView textViewPrice = (TextView) snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_price);
        textViewPrice.setText(TextUtil.convertToPointFormat(amount) + " \u0631\u06cc\u0627\u0644");
        textViewPrice.setTextColor(Color.WHITE);
        TextView textViewTax = (TextView) snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_tax);
        textViewTax.setText(R.string.tax_value);
        textViewTax.setTextColor(Color.WHITE);
        // Zero padding, insertion at index 0, a transparent background and MATCH_PARENT in both
        // dimensions make the custom layout cover the snackbar's full area.
        snackbarLayout.setPadding(0, 0, 0, 0);
        snackbarLayout.addView(snackbarView, 0);
        snackbarLayout.setBackgroundColor(getFragment().getResources().getColor(R.color.transparent));
        snackbar.getView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.getView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.show();
    }

    @Override
    public void changeRetryViewVisibility(int visibility, String errorMessage) {
        // After unbind the grid is null and the call does nothing.
        if (gridView != null) {
            // Only VISIBLE shows the error view. Any other value, such as the INVISIBLE that
            // initList passes, shows the grid and hides the error.
            if (visibility == View.VISIBLE) {
                linearLayoutError.setVisibility(visibility);
                gridView.setVisibility(View.GONE);
                YoYo.with(Techniques.FadeInDown).playOn(gridView);
                customTextViewError.setText(errorMessage);
            } else {
                gridView.setVisibility(View.VISIBLE);
                linearLayoutError.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void hideKeyboard(Activity activity) {

        // Does nothing when no view has focus.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void updateList() {
        mPresenter.onRefreshData();
    }

    @Override
    public void clearAdapterCharges() {
    }

    @Override
    public void initSwipeLayout(int... swipeLayoutIds) {

    }

    @Override
    public void onDestroy() {
        // Clears the bound view fields through the binding; calling unbind a second time on the
        // same binding throws IllegalStateException.
        mUnbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void notifyDataSetChangedList() {
        // Only the grid is null-checked, so initList must have set an adapter before this runs.
        if (gridView != null)
            gridView.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static snackbar outlives the view, so it is dismissed here.
        ChargeListFragment.dismissSnackbar();
    }
}
