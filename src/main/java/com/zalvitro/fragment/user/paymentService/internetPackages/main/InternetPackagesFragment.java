/*
 * Hosts the internet-package screen: a pager with one list page per provider group, a
 * mobile-number field, a contact picker and a code/top-up charge switch. Edits and switch changes
 * go to the presenter as they happen, and after each tab or charge-type change the current page
 * reloads through updateList. onActivityResult turns payment-module results into a confirm dialog
 * and contact-picker results into a validated mobile number. The snackbar shared by the list pages
 * lives in a static field on InternetPackageListFragment and is dismissed on tab change and view
 * teardown.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.fragment.user.paymentService.internetPackages.list.InternetPackageListFragment;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.TintableImageView;
import com.zalvitro.utility.TintableTextView;

import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.ArrayList;
import java.util.List;

public class InternetPackagesFragment extends MasterFragment implements InternetPackagesContract.View {
    /**
     * Request code for the contact picker; billResult matches on it to read the chosen contact's
     * mobile number.
     */
    public static final int PICK_CONTACT = 1360;
    private InternetPackagesContract.Presenter mPresenter;
    private ArrayList<InternetPackageListFragment> chargeListFragments;

    @BindView(R.id.fragment_internet_packages_viewpager_tab)
    SmartTabLayout mSmartTabLayout;

    @BindView(R.id.fragment_internet_packages_radiobutton_code_charge)
    RadioButton radioButtonCodeCharge;

    @BindView(R.id.fragment_internet_packages_radiobutton_topup_charge)
    RadioButton radioButtonTopupCharge;

    @BindView(R.id.fragment_internet_packages_radiogroup_charge_type)
    RadioGroup radioGroupChargeType;

    @BindView(R.id.fragment_internet_packages_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.fragment_internet_packages_edit_text_mobile_number)
    CustomEditText editTextMobileNumber;

    @BindView(R.id.fragment_internet_packages_image_view_contact)
    ImageView imageViewContact;

    /**
     * Static, so the last result code outlives this fragment instance; onActivityResult writes it
     * for every result.
     */
    public static String responseCode;

    @Nullable
    @Override
    public
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_internet_packages, container, false);
    }

    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnBinder = ButterKnife.bind(this, view);

        mPresenter = new InternetPackagesPresenter(this);

        // Charge type and vendor code are set before viewCreated, so the presenter starts in
        // code-charge mode with that vendor.
        mPresenter.setTopUpCharge(false);
        mPresenter.setVendorCode(Enums.InternetVendor.HamraheAval.getCode());

        radioButtonTopupCharge.setTypeface(FontManager.getInstance().getIranSans());
        radioButtonCodeCharge.setTypeface(FontManager.getInstance().getIranSans());

        mPresenter.viewCreated();
        // Done on the keyboard only hides it and consumes the action; any other action returns
        // false and falls through to default handling.
        editTextMobileNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardHelper.hideKeyboard(getActivity());
                return true;
            } else {
                return false;
            }
        });

        editTextMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including text set in code by setPhoneNumber, reaches the presenter
                // here.
                mPresenter.setPhoneNumber(s.toString());
            }
        });

        // Checking or unchecking the top-up button updates the presenter; the click handler sets
        // the same state and also reloads the current page.
        radioButtonTopupCharge.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mPresenter.setTopUpCharge(isChecked);
        });

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
        // The snackbar is static and shared by the list pages, so it is dismissed here to keep it
        // from outliving this view.
        if (InternetPackageListFragment.snackbar != null && InternetPackageListFragment.snackbar.isShown()) {
            InternetPackageListFragment.snackbar.dismiss();
        }
    }


    @Override
    public void initViewPager(List<TopupItem> chargeGroups, Boolean isTopUp) {
        // A null group list leaves the pager as it was.
        if (chargeGroups == null) {
            return;
        }
// Any exception while building pages, adapter or tabs is caught and dropped, leaving whatever was
// set up before it.
try {
        chargeListFragments = new ArrayList<InternetPackageListFragment>();

        for (TopupItem p : chargeGroups) {
            // Each page gets its group's position through indexOf, which returns the first equal
            // element, so two equal groups would both get the first one's position.
            chargeListFragments.add(InternetPackageListFragment.newInstance(chargeGroups.indexOf(p), isTopUp, p.getProviderId()));
        }

        mViewPager.setAdapter(new InternetPackagesAdapter(getChildFragmentManager(), chargeGroups, chargeListFragments));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each tab shows only the adapter's page title in the app font; the icon view is hidden.
        mSmartTabLayout.setCustomTabView((container, position, adapter) -> {
            View tab = inflater.inflate(R.layout.custom_tab_icon, container , false);

            TintableImageView icon = (TintableImageView) tab.findViewById(R.id.custom_tab_icon_image_view);
            TintableTextView title = (TintableTextView) tab.findViewById(R.id.custom_tab_icon_text_view);
            title.setTypeface(FontManager.getInstance().getIranSans());
            icon.setVisibility(View.GONE);
            title.setText(adapter.getPageTitle(position));
            return tab;
        });

        mSmartTabLayout.setOnTabClickListener(position -> {
        });

        mSmartTabLayout.setViewPager(mViewPager);

        // ViewPager clamps an index past the last page to the last page, so fewer than four groups
        // still select a valid page.
        mViewPager.setCurrentItem(3);
        // The offscreen limit equals the page count, so no page's view is torn down while swiping
        // between tabs.
        mViewPager.setOffscreenPageLimit(chargeListFragments.size());


            mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // On every selection the presenter gets the position and tab view, the shared
                    // snackbar is closed, and the newly current page reloads.
                    mPresenter.onPageSelected(position, mSmartTabLayout.getTabAt(position));
                    InternetPackageListFragment.dismissSnackbar();
                    changeChargeTypeTabData();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }catch (Exception e){

        }


    }

    @Override
    public void setPhoneNumber(String number) {
        // The field is looked up through the activity; setText fires afterTextChanged, so the
        // presenter receives the number there as well as from the next call.
        CustomEditText temp = (CustomEditText) getFragment().getActivity().findViewById(R.id.fragment_internet_packages_edit_text_mobile_number);
        temp.setText(number);
        mPresenter.setPhoneNumber(number);
    }


    @Override
    public void changeChargeTypeTabData() {
        // Reloads the page at the pager's current index; chargeListFragments is only filled by
        // initViewPager, so calling this before that has run throws.
        InternetPackageListFragment temp = chargeListFragments.get(mViewPager.getCurrentItem());
        temp.updateList();

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result code is recorded, -1 being Activity.RESULT_OK, and then routed to
        // billResult.
        if(resultCode==-1) {
            responseCode = String.valueOf(resultCode);
        }
        else {
            responseCode = String.valueOf(resultCode);
        }
        billResult(requestCode, resultCode, data);
    }

    private void billResult(int requestCode, int resultCode, Intent data) {
        // This initial message is what result 5 shows, since that case leaves it unchanged.
        String message = "این نسخه از ماژول پرداخت غیر فعال است";
        switch (requestCode) {
            // Requests 200 and 600 are handled the same way: the presenter sees the result first,
            // then a confirm dialog shows the message for codes 0 to 5, with any other code
            // falling to the default message.
            case 200:
                mPresenter.onBillResult(resultCode, data);
                switch (resultCode) {
                    case 0:
                        message = "پرداخت با موفقیت انجام شد";
                        break;
                    case 5:
                        break;
                    case 1:
                        message = "خطا در عملیات پرداخت";
                        break;
                    case 2:
                        message = "شماره پذیرنده یا ترمینال معتبر نیست";
                        break;
                    case 3:
                        message = "خطا در عملیات پرداخت";
                        break;
                    case 4:
                        message = "مدت زمان استفاده از ماژول پرداخت به پایان رسیده است";
                        break;
                    default:
                        message = "عملیات از سمت کاربر لغو شد";
                        break;

                }
                showConfirmDialog(message, null);

                break;

            case 600:
                mPresenter.onBillResult(resultCode, data);
                switch (resultCode) {
                    case 0:
                        message = "پرداخت با موفقیت انجام شد";
                        break;
                    case 5:
                        break;
                    case 1:
                        message = "خطا در عملیات پرداخت";
                        break;
                    case 2:
                        message = "شماره پذیرنده یا ترمینال معتبر نیست";
                        break;
                    case 3:
                        message = "خطا در عملیات پرداخت";
                        break;
                    case 4:
                        message = "مدت زمان استفاده از ماژول پرداخت به پایان رسیده است";
                        break;
                    default:
                        message = "عملیات از سمت کاربر لغو شد";
                        break;

                }
                showConfirmDialog(message, null);

                break;

            case PICK_CONTACT:
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // managedQuery returns a cursor whose lifecycle the activity manages, so only
                    // the phones cursor is closed here; only the first contact row is read.
                    Cursor c = getFragment().getActivity().managedQuery(contactData, null, null, null, null);

                    if (c.moveToFirst()) {
                        String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String id = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));

                        Cursor phones = getFragment().getActivity().getContentResolver().query(
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                null,
                                ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                new String[]{id},
                                null
                        );

                        // Rows of any type other than mobile are ignored.
                        while (phones.moveToNext()) {
                            int numberType = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                            if (ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE == numberType) {
                                String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                                // Dashes and spaces are stripped before validation. Each valid
                                // mobile overwrites the previous, so the last one wins.
                                if (validateNumber(getContext(), number == null ? null : number.replace("-", "").replace(" ", "")))
                                    setPhoneNumber(number.replace("-", "").replace(" ", ""));
                            }
                        }
                        phones.close();
                    }
                }
                break;
        }
    }

    /**
     * Each radio-button click recolors both labels so the chosen one is white, sets the charge
     * type, then reloads the current page for that type.
     */
    @OnClick({
            R.id.fragment_internet_packages_back,
            R.id.fragment_internet_packages_radiobutton_code_charge,
            R.id.fragment_internet_packages_radiobutton_topup_charge,
            R.id.fragment_internet_packages_image_view_contact
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_internet_packages_back:
                popBackStack();
                break;
            case R.id.fragment_internet_packages_radiobutton_code_charge:
                radioButtonCodeCharge.setTextColor(Color.WHITE);
                radioButtonTopupCharge.setTextColor(getFragment().getResources().getColor(R.color.charge_text_default_gray));

                mPresenter.setTopUpCharge(false);
                changeChargeTypeTabData();

                break;
            case R.id.fragment_internet_packages_radiobutton_topup_charge:
                radioButtonTopupCharge.setTextColor(Color.WHITE);
                radioButtonCodeCharge.setTextColor(getFragment().getResources().getColor(R.color.charge_text_default_gray));

                mPresenter.setTopUpCharge(true);
                changeChargeTypeTabData();

                break;
            case R.id.fragment_internet_packages_image_view_contact:
                mPresenter.askForContactPermission();
                break;
        }
    }

    /**
     * A number is valid when it has 11 characters and starts with the local prefix, or 13 and
     * starts with the international prefix, both read from string resources; null or any other
     * length returns false, e.g. a 12-character number fails either way.
     */
    public static boolean validateNumber(Context context, String numberParam) {
        boolean isValid = false;
        if (numberParam != null)
            if (((numberParam.length() == 11) && (numberParam.startsWith(context.getString(R.string.phone_number_prefix)))) || ((numberParam.length() == 13) && (numberParam.startsWith(context.getString(R.string.international_phone_number_prefix)))))
                isValid = true;
        return isValid;
    }
}
