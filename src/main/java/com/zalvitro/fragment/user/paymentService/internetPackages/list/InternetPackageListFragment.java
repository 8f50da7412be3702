/*
 * Shows the packages of one charge group in a single-column RecyclerView, along with a searchable
 * spinner for choosing a package group and an error view, as a tab page. onViewCreated binds the
 * views, creates the presenter, copies the arguments into it and then calls viewCreated. initList,
 * addToSpinner and changeRetryViewVisibility are the View methods that fill in the screen. Tapping
 * a package checks the phone number held in InternetPackagesModel and opens a full-size snackbar
 * whose confirm button calls reportPayment. The snackbar is kept in a static field so
 * dismissSnackbar can close it without an instance.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.snackbar.Snackbar;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.searchablespinnerlibrary.SearchableSpinner;
import com.zalvitro.customview.tabFragment.MainTabFragment;
import com.zalvitro.fragment.user.paymentService.internetPackages.main.InternetPackagesFragment;
import com.zalvitro.fragment.user.paymentService.internetPackages.main.InternetPackagesModel;
import com.zalvitro.utility.TextUtil;

import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.ArrayList;
import java.util.List;

public class InternetPackageListFragment extends MainTabFragment implements InternetPackageListContract.View {
    @BindView(R.id.charge_list_grid)
    RecyclerView gridView;
    @BindView(R.id.button_news_try_again_error)
    CustomTextView customTextViewError;
    private InternetPackageListAdapter adapter;

    @BindView(R.id.view_news_connection_error)
    LinearLayout linearLayoutError;
    @BindView(R.id.fragment_package_internet_spinner)
    SearchableSpinner spinnerPacket;

    private InternetPackageListContract.Presenter mPresenter;

    /**
     * Static, so one snackbar is shared by all instances, and each ShowSnack call overwrites it.
     */
    public static Snackbar snackbar;

    /**
     * The Boolean is unboxed for putBoolean, so a null value throws NullPointerException. No
     * chargeGroupName is stored here, so onViewCreated reads null for that key on instances made
     * through this method.
     */
    public static InternetPackageListFragment newInstance(int chargeGroupPosition, Boolean isTopUpCharge, String chargeGroupId) {
        Bundle args = new Bundle();
        args.putString("chargeGroupId", chargeGroupId);
        args.putInt("chargeGroupPosition", chargeGroupPosition);
        args.putBoolean("IS_TOP_UP_CHARGE", isTopUpCharge);


        InternetPackageListFragment newsItemFragment = new InternetPackageListFragment();
        newsItemFragment.setArguments(args);
        return newsItemFragment;
    }

    public static void dismissSnackbar() {
        // Covers the case where ShowSnack has not run yet and no snackbar exists.
        if (snackbar != null) {
            snackbar.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_internet_package_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding comes first so the bound fields are set before viewCreated can reach any View
        // method; mUnBinder is released in onDestroy.
        mUnBinder = ButterKnife.bind(this, view);
        mPresenter = new InternetPackageListPresenter(this);
        // Arguments reach the presenter before viewCreated runs; a missing key yields 0, false or
        // null.
        if (getArguments() != null) {
            mPresenter.setChargeGroupPositionFromIntent(getArguments().getInt("chargeGroupPosition"));
            mPresenter.setIsTopUpChargeFromIntent(getArguments().getBoolean("IS_TOP_UP_CHARGE"));
            mPresenter.setChargeGroupIdFromIntent(getArguments().getString("chargeGroupId"));
            mPresenter.setChargeGroupNameFromIntent(getArguments().getString("chargeGroupName"));
        }

        mPresenter.viewCreated();
    }

    @Override
    public void initList(List<TopupItem.TopupServiceItem> topupServiceItemList) {
        // A null list is ignored, and the adapter and error view stay as they were.
        if (topupServiceItemList != null) {
            // The first non-null list sets up the layout manager, adapter and click listener.
            // Later lists only replace the items and toggle the error view: an empty list shows
            // the error with an empty message, while a list of three items shows the list.
            if (adapter == null) {
                // initialize adapter
                gridView.setLayoutManager(new GridLayoutManager(getContext(), 1));
                // The adapter's styling is fixed here from the charge group position, so a later
                // position change does not restyle rows.
                adapter = new InternetPackageListAdapter(mPresenter.getChargeGroupPositionFromIntent());
                // set list to adapter
                adapter.setItems(new ArrayList<>(topupServiceItemList));

                // add item click listener
                adapter.setOnItemClickListener(item -> {

                    // The number checked is the static phone number on InternetPackagesModel, not
                    // a value held by this fragment.
                    if (InternetPackagesFragment.validateNumber(getContext(), InternetPackagesModel.phoneNumber)) {
                        ShowSnack(item);

                    } else {
                        Toast.makeText(getContext(), R.string.check_phone_number,
                                Toast.LENGTH_SHORT).show();
                    }
                    // Runs on both branches, so the keyboard closes whether the sheet or the toast
                    // appears.
                    hideKeyboard(getActivity());
                });

                gridView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                // set list to adapter
                adapter.setItems(new ArrayList<>(topupServiceItemList));

                if (topupServiceItemList.size() == 0) {
                    mPresenter.changeRetryViewVisibility(View.VISIBLE, "");
                } else {
                    mPresenter.changeRetryViewVisibility(View.INVISIBLE, "");
                }
            }
        }
    }

    /**
     * Loading is deferred until the tab is first shown; this relies on mPresenter having been set
     * in onViewCreated.
     */
    @Override
    protected void onFragmentFirstVisible() {
        super.onFragmentFirstVisible();
        mPresenter.onFragmentVisible();
    }

    @Override
    public String getHeaderTitle() {
        // This tab supplies no header title.
        return null;
    }

    @Override
    public void ShowSnack(TopupItem.TopupServiceItem item) {
        // Positions outside 0 to 3 leave both resource ids at 0.
        int mainLl;
        int payOkBtn;
        // backgrounds depend on the operator position of this list
        switch (mPresenter.getChargeGroupPositionFromIntent()) {
            case 0:
                mainLl = R.drawable.charge_item_talya;
                payOkBtn = R.drawable.charge_item_talya_pay_button;
                break;
            case 1:
                mainLl = R.drawable.charge_item_rightel;
                payOkBtn = R.drawable.charge_item_rightel_pay_button;
                break;
            case 2:
                mainLl = R.drawable.charge_item_irancell;
                payOkBtn = R.drawable.charge_item_irancell_pay_button;
                break;
            case 3:
                mainLl = R.drawable.charge_item_hamrah_aval;
                payOkBtn = R.drawable.charge_item_hamrah_aval_pay_button;
                break;
            default:
                mainLl = 0;
                payOkBtn = 0;
        }

        // Indefinite, so the snackbar stays until a button, the back key or dismissSnackbar closes
        // it.
        snackbar = Snackbar.make(getFragment().getView(), "", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout layout = (Snackbar.SnackbarLayout) snackbar.getView();
        TextView tv = layout.findViewById(R.id.snackbar_text);
        // The default message view is hidden because the inflated layout supplies all of the
        // content.
        tv.setVisibility(View.INVISIBLE);

        LayoutInflater inflater = getFragment().getActivity().getLayoutInflater();
        View snackbarView = inflater.inflate(R.layout.charge_payment_snackbar, null);
        // Made focusable in touch mode and focused so that its key listener receives the back key.
        snackbarView.setFocusableInTouchMode(true);
        snackbarView.requestFocus();
        // A back key-down dismisses a shown snackbar and consumes the event. A back press while
        // the snackbar is hidden returns false, so the key passes on. Every other key-down and
        // every key-up is consumed.
        snackbarView.setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {//If the keyCode is the back button
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (snackbar.isShown()) {
                        dismissSnackbar();
                        return true;
                    } else
                        return false;
                } else return true;
            }
            return true;
        });


        LinearLayout mainLL = snackbarView.findViewById(R.id.charge_payment_snackbar_main_ll);
        mainLL.setBackgroundDrawable(getFragment().getActivity().getResources().getDrawable(mainLl));


        CustomTextView okBtn = snackbarView.findViewById(R.id.charge_payment_snackbar_button_ok);
        CustomTextView cancelBtn = snackbarView.findViewById(R.id.charge_payment_snackbar_button_cancel);

        okBtn.setBackgroundResource(payOkBtn);

        // Closes the sheet first, then reports the chosen item to the presenter.
        okBtn.setOnClickListener(v -> {
            dismissSnackbar();
            mPresenter.reportPayment(item);
        });

        cancelBtn.setOnClickListener(v -> dismissSnackbar());


        TextView textViewNumber = snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_phone_number);
        // Shows the same static phone number that was validated when the row was tapped.
        textViewNumber.setText(InternetPackagesModel.phoneNumber);
        textViewNumber.setTextColor(android.graphics.Color.WHITE);


        TextView textViewMobileService = snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_type);
        textViewMobileService.setText(item.getServiceName());
        textViewMobileService.setTextColor(android.graphics.Color.WHITE);


        TextView textViewPrice = snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_price);
        textViewPrice.setText(TextUtil.convertToPointFormat(item.getAmount().longValue()) + " " + "ریال");
        textViewPrice.setTextColor(android.graphics.Color.WHITE);


        TextView textViewDiscount = snackbarView.findViewById(R.id.charge_payment_snackbar_textview_charge_tax);
        textViewDiscount.setText(R.string.tax_value);
        textViewDiscount.setTextColor(android.graphics.Color.WHITE);

        // Padding is removed and the custom view is inserted at index 0, before the snackbar's own
        // children. The transparent background and MATCH_PARENT size leave only the inflated
        // layout visible, sized to the parent.
        layout.setPadding(0, 0, 0, 0);
        layout.addView(snackbarView, 0);
        layout.setBackgroundColor(getFragment().getResources().getColor(R.color.transparent));

        snackbar.getView().getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.getView().getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        snackbar.show();
    }

    @Override
    public void changeRetryViewVisibility(int visibility, String errorMessage) {
        // gridView is null once the views are unbound, so a call after that does nothing.
        if (gridView != null) {
            // Only VISIBLE shows the error; INVISIBLE, GONE or any other value shows the list and
            // sets the error view to GONE.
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
    public void clearAdapterCharges() {

    }

    /**
     * Hide the keyboard
     */
    @Override
    public void hideKeyboard(Activity activity) {
        // Only a focused view can hide the keyboard
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void updateList() {
        // Refreshing is left entirely to the presenter.
        mPresenter.onRefreshData();
    }

    @Override
    public void onDestroy() {

        // Unbinding is skipped when getView() returns null; mUnBinder is assigned only in
        // onViewCreated.
        if (getView() != null)
            mUnBinder.unbind();
        super.onDestroy();
    }

    @Override
    public void notifyDataSetChangedList() {
        if (gridView != null) {
            // Notifies whatever adapter the grid holds, which the first non-null initList call
            // installs.
            gridView.getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void initSwipeLayout(int... colorResource) {
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public int getPositionSpinnerr() {
        // AdapterView returns INVALID_POSITION (-1) when nothing is selected.
        return spinnerPacket.getSelectedItemPosition();
    }

    @Override
    public void addToSpinner(List<String> packetTitle) {
        // Rows use the simple spinner item layout, and the order of packetTitle defines the
        // indices passed to onSelectPacket.
        ArrayAdapter planetsAdapter = new ArrayAdapter<>(getActivity(), R.layout.layout_simple_spinner_item, packetTitle);

        spinnerPacket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                // Forwards the zero-based index into packetTitle.
                mPresenter.onSelectPacket(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }

        });

        spinnerPacket.setAdapter(planetsAdapter);

        // Sets the title and close-button text of the searchable selection dialog.
        spinnerPacket.setTitle(getString(R.string.select));
        spinnerPacket.setPositiveButton(getString(R.string.close));
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();

    }
}
