/*
 * Runs the mobile-charge screen: a phone number field, a code/top-up choice, and a tabbed pager
 * with one ChargeListFragment per charge item. onViewCreated builds a ChargePresenter and seeds it
 * with top-up off, a default vendor code and the user's mobile number from UserBL, then calls
 * viewCreated. The presenter answers through the View methods. Text edits, radio clicks and page
 * changes are forwarded to the presenter, and every change of the top-up flag is followed by
 * changeChargeTypeTabData so the visible list reloads. onActivityResult either fills the number
 * from a picked contact or passes payment results to billResult, which shows a dialog.
 */
package com.zalvitro.fragment.user.paymentService.charge.main;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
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
import com.zalvitro.adapter.viewpager.ChargeGroupAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomEditText;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.fragment.user.paymentService.charge.list.ChargeListFragment;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.TintableImageView;
import com.zalvitro.utility.TintableTextView;

import ir.draritra.paymentmodule.Model.ChargeItem;

import java.util.ArrayList;
import java.util.List;

public class ChargeFragment extends MasterFragment implements ChargeContract.View {

    /**
     * Request code for the contact picker; onActivityResult matches on this value to tell a picked
     * contact apart from a payment result.
     */
    public static final int PICK_CONTACT = 1360;

    @BindView(R.id.fragment_charge_viewpager_tab)
    SmartTabLayout mSmartTabLayout;
    @BindView(R.id.fragment_charge_viewpager)
    ViewPager mViewPager;
    @BindView(R.id.fragment_charge_radiogroup_charge_type)
    RadioGroup radioGroupChargeType;
    @BindView(R.id.fragment_charge_radiobutton_code_charge)
    RadioButton radioButtonCodeCharge;
    @BindView(R.id.fragment_charge_radiobutton_topup_charge)
    RadioButton radioButtonTopupCharge;
    @BindView(R.id.fragment_charge_image_view_contact)
    ImageView imageViewContact;
    @BindView(R.id.fragment_charge_edit_text_mobile_number)
    CustomEditText editTextMobileNumber;
    @BindView(R.id.fragment_charge_textview_toolbar_title)
    CustomTextViewBold tvTitle;
    @BindView(R.id.fragment_back)
    ImageView ivBack;

    public static ChargeModel mModel;

    private ChargeContract.Presenter mPresenter;
    /**
     * Holds one fragment per charge item, in the same order as the list given to initViewPager, so
     * pager position i maps to chargeListFragments.get(i).
     */
    private ArrayList<ChargeListFragment> chargeListFragments;


    /**
     * Returns true for an 11-character string that starts with the local prefix, or a 13-character
     * string that starts with the international prefix; null gives false. Because && binds tighter
     * than ||, each length is paired only with its own prefix: an 11-character string that begins
     * with the international prefix fails.
     */
    public static boolean validateNumber(Context context, String phoneNumber) {
        return phoneNumber != null && (phoneNumber.length() == 11 && phoneNumber.startsWith(context.getString(R.string.phone_number_prefix)) || phoneNumber.length() == 13 && phoneNumber.startsWith(context.getString(R.string.international_phone_number_prefix)));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge, container, false);
        // mUnBinder is kept so onDestroyView can release the bound views.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new presenter is created each time the view is created. The three setters run before
        // viewCreated, so the presenter already has its defaults when it starts.
        mPresenter = new ChargePresenter(this);
        mPresenter.setTopUpCharge(false);
        mPresenter.setVendorCode(Enums.ChargeVendor.HamraheAval.getCode());
        mPresenter.setPhoneNumber(UserBL.getInstance().getUserInfo().getMobilePhone());
        radioButtonTopupCharge.setTypeface(FontManager.getInstance().getIranSans());
        radioButtonCodeCharge.setTypeface(FontManager.getInstance().getIranSans());

        mPresenter.viewCreated();

        // The Done action hides the keyboard and consumes the event. Any other action returns
        // false, so the default editor handling still runs.
        editTextMobileNumber.setOnEditorActionListener((textView, actionId, keyEvent) -> {
            if(actionId==EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(view);
                return true;
            }
            return false;
        });

        editTextMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit pushes the whole current text to the presenter, so it always holds
                // the latest field contents, including partial numbers.
                mPresenter.setPhoneNumber(editable.toString());
            }
        });

        // Mirrors the top-up button's checked state into the presenter. onClick also sets the flag
        // on a click, and both paths set the same value.
        radioButtonTopupCharge.setOnCheckedChangeListener((compoundButton, b) -> {
            mPresenter.setTopUpCharge(b);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    @Override
    public void initViewPager(List<ChargeItem> chargeItemList, Boolean topUp) {
        // A null list leaves the pager and chargeListFragments untouched.
        if (chargeItemList != null) {
            try {
                chargeListFragments = new ArrayList<>();
                for (ChargeItem chargeItem : chargeItemList) {
                    // Each list fragment receives its position in the item list, the top-up flag
                    // and the item's provider id.
                    chargeListFragments.add(ChargeListFragment.newInstance(chargeItemList.
                            indexOf(chargeItem), topUp, chargeItem.getProviderId()));
                }
                mViewPager.setAdapter(new ChargeGroupAdapter(getFragmentManager(), chargeItemList, chargeListFragments));

                final LayoutInflater inflater = LayoutInflater.from(getContext());

                // Each tab is inflated from custom_tab_icon with its icon hidden, so the tab shows
                // only the adapter's page title.
                mSmartTabLayout.setCustomTabView((container, position, adapter) -> {
                    View tab = inflater.inflate(R.layout.custom_tab_icon, container, false);
                    TintableImageView imageView = tab.findViewById(R.id.custom_tab_icon_image_view);
                    TintableTextView textView = (TintableTextView) tab.findViewById(R.id.custom_tab_icon_text_view);
                    textView.setTypeface(FontManager.getInstance().getIranSans());
                    imageView.setVisibility(View.GONE);
                    textView.setText(adapter.getPageTitle(position));
                    return tab;
                });

                mSmartTabLayout.setOnTabClickListener(position -> {
                });

                // The custom tab provider is set before this call, so the tabs built here use it.
                mSmartTabLayout.setViewPager(mViewPager);
                mViewPager.setCurrentItem(3);

                // The offscreen limit equals the page count, which keeps every list fragment alive
                // so changeChargeTypeTabData can call updateList on whichever page is current.
                mViewPager.setOffscreenPageLimit(chargeListFragments.size());
                // On each page selection, the presenter gets the selected item and its tab view,
                // any snackbar is dismissed, and the newly current list reloads.
                mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        mPresenter.onPageSelected(chargeItemList.get(i), mSmartTabLayout.getTabAt(i));
                        ChargeListFragment.dismissSnackbar();
                        changeChargeTypeTabData();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });

            } catch (Exception ex) {

            }
        }
    }

    @Override
    public void setPhoneNumber(String number) {
        // Looks the field up through the host activity rather than the bound field, so the
        // fragment's view must be attached to its activity at this point.
        CustomEditText customEditText = (CustomEditText) getFragment().getActivity().findViewById(R.id.fragment_charge_edit_text_mobile_number);
        customEditText.setText(number);
    }

    @Override
    public void changeChargeTypeTabData() {
        // Requires initViewPager to have filled chargeListFragments. The pager's current position
        // picks the matching fragment.
        ChargeListFragment chargeListFragment = chargeListFragments.get(mViewPager.getCurrentItem());
        chargeListFragment.updateList();
    }

    /**
     * Both radio cases paint the chosen button white and the other one gray, set the flag in the
     * presenter, and then reload the visible list so it matches the new flag.
     */
    @OnClick({R.id.fragment_back, R.id.fragment_charge_radiobutton_code_charge, R.id.fragment_charge_radiobutton_topup_charge, R.id.fragment_charge_image_view_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_charge_radiobutton_code_charge:
                radioButtonCodeCharge.setTextColor(Color.WHITE);
                radioButtonTopupCharge.setTextColor(getFragment().getResources().getColor(R.color.charge_text_default_gray));
                mPresenter.setTopUpCharge(false);
                changeChargeTypeTabData();
                break;
            case R.id.fragment_charge_radiobutton_topup_charge:
                radioButtonTopupCharge.setTextColor(Color.WHITE);
                radioButtonCodeCharge.setTextColor(getFragment().getResources().getColor(R.color.charge_text_default_gray));
                mPresenter.setTopUpCharge(true);
                changeChargeTypeTabData();
                break;
            case R.id.fragment_back:
                popBackStack();
                break;
            case R.id.fragment_charge_image_view_contact:
                mPresenter.askForContactPermission();
                break;
        }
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
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        switch (reqCode) {
            case (PICK_CONTACT):
                if (resultCode == Activity.RESULT_OK) {
                    Uri contactData = data.getData();
                    // Only the first row of the picked contact is read; its _ID is then used to
                    // query that contact's phone rows.
                    Cursor c = getFragment().getActivity().managedQuery(contactData, null, null, null, null);
                    if (c.moveToFirst()) {
                        c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                        String contactId = c.getString(c.getColumnIndex(ContactsContract.Contacts._ID));
                        Cursor phones = getFragment().getActivity().getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{contactId}, null);
                        // Take the mobile numbers of the picked contact that look like valid phone numbers
                        while (phones.moveToNext()) {
                            String number = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                            int type = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
                            // Only mobile-type numbers are taken. Dashes and spaces are stripped
                            // before validation. Each match replaces the field text, so the last
                            // matching number wins.
                            if (type == ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE && validateNumber(getContext(), number == null ? null : number.replace("-", "").replace(" ", ""))) {
                                // Strips the same characters that were stripped for validation, so
                                // the text set is exactly the string that passed validateNumber;
                                // for example, "12-34 56" becomes "123456".
                                String newLocalNumber = number.replace("-", "").replace(" ", "");
                                // Setting the field text fires its TextWatcher, which in turn
                                // forwards the number to the presenter.
                                setPhoneNumber(newLocalNumber);
                            }
                        }
                        phones.close();
                    }
                }
                break;
            // These two request codes share the payment-result handling in billResult.
            case 200:
            case 300:
                billResult(reqCode, resultCode, data);
                break;
            default:
                break;
        }

    }


    /**
     * Tells the presenter first, then maps resultCode to a message shown in a confirm dialog.
     * Several codes share the same message. A code not listed below shows no dialog.
     */
    private void billResult(int requestCode, int resultCode, Intent data) {
        String resultStr = "";
        mPresenter.onBillResult(resultCode, data);
        getActivity();
        switch (requestCode) {
            case 200:
            case 300:
                switch (resultCode) {
                    case -1:
                        resultStr = "عملیات از سمت کاربر لغو شد";
                        showConfirmDialog(resultStr, null);
                        break;
                    case -6:
                        resultStr = "خطا در عملیات پرداخت";
                        showConfirmDialog(resultStr, null);
                        break;
                    // This is the only case that attaches a dismiss listener, so only this result
                    // leaves the screen once the dialog is closed.
                    case 0:
                        resultStr = "پرداخت با موفقیت انجام شد";
                        showConfirmDialog(resultStr, new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                popBackStack();
                            }
                        });
                        break;
                    case 1:
                        resultStr = "خطا در عملیات پرداخت";
                        showConfirmDialog(resultStr, null);
                        break;
                    case 2:
                        resultStr = "شماره پذیرنده یا ترمینال معتبر نیست";
                        showConfirmDialog(resultStr, null);
                        break;
                    case 3:
                        resultStr = "خطا در عملیات پرداخت";
                        showConfirmDialog(resultStr, null);
                        break;
                    case 4:
                        resultStr = "مدت زمان استفاده از ماژول پرداخت به پایان رسیده است";
                        showConfirmDialog(resultStr, null);
                        break;
                    case 5:
                        resultStr = "این نسخه از ماژول پرداخت غیر فعال است";
                        showConfirmDialog(resultStr, null);
                        break;
                }
                break;
        }
    }
}
