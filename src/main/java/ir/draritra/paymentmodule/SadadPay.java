/*
 * Validates payment requests from a host Activity and starts View_Main for a result, with each
 * request carried as Intent extras. The buy, bill, charge, top-up and internet setup methods check
 * their arguments in a fixed order and throw a typed exception at the first failure. On success
 * they build an Intent tagged with an INPUT_TYPE_ value and pass it, directly or through a
 * start...Activity helper, to startPaymentActivity. That method adds shared extras, pads the
 * merchant and terminal ids and launches View_Main with a SERVICE_CODE_ request code. Receipt
 * settings and item lists fetched through RestClient sit in static fields that every later call in
 * the process reads.
 */
package ir.draritra.paymentmodule;

import a.a.a.f;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import ir.draritra.paymentmodule.Exceptions.AdditionalDataException;
import ir.draritra.paymentmodule.Exceptions.AmountException;
import ir.draritra.paymentmodule.Exceptions.BillException;
import ir.draritra.paymentmodule.Exceptions.BillIdException;
import ir.draritra.paymentmodule.Exceptions.BuyTokenException;
import ir.draritra.paymentmodule.Exceptions.CardToCardCredentialsException;
import ir.draritra.paymentmodule.Exceptions.ChargeAmountException;
import ir.draritra.paymentmodule.Exceptions.ChargeNotAvailableException;
import ir.draritra.paymentmodule.Exceptions.ChargePhoneTargetException;
import ir.draritra.paymentmodule.Exceptions.InternetNotAvailableException;
import ir.draritra.paymentmodule.Exceptions.InternetPhoneTargetException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NationalCodeException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PayIdException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.ProviderIdException;
import ir.draritra.paymentmodule.Exceptions.ReceiptDescriptionException;
import ir.draritra.paymentmodule.Exceptions.ReceiptLogoException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;
import ir.draritra.paymentmodule.Exceptions.TravelTypeCodeException;
import ir.draritra.paymentmodule.Helper.BankInfo;
import ir.draritra.paymentmodule.Helper.ProviderInfo;
import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.Model_Toll_TypesList_ForApp;
import ir.draritra.paymentmodule.Model.TopupItem;
import ir.draritra.paymentmodule.Model.request.ChargeItemsRequest;
import ir.draritra.paymentmodule.Model.request.topup.items.TopupItemsRequest;
import ir.draritra.paymentmodule.Model.response.topup.items.TopupItemsResponse;
import ir.draritra.paymentmodule.Rest.RestCallbacks.ResponseListener;
import ir.draritra.paymentmodule.Rest.RestClient;
import ir.draritra.paymentmodule.Rest.RestConfig;
import ir.draritra.paymentmodule.Screen.Main.View_Main;

import java.util.List;

public class SadadPay {

    /**
     * Request codes for startActivityForResult, so the host's onActivityResult receives one of
     * these; charge and direct top-up both use SERVICE_CODE_CHARGE, and both buy flows use
     * SERVICE_CODE_BUY.
     */
    public static final int SERVICE_CODE_BUY = 100;
    public static final int SERVICE_CODE_CHARGE = 200;
    public static final int SERVICE_CODE_BILL = 300;
    public static final int SERVICE_CODE_CARDTOCARD = 400;
    public static final int SERVICE_CODE_TOLL = 500;
    public static final int SERVICE_CODE_INTERNET = 600;

    /**
     * Values put under the "type" extra so View_Main knows which flow it was opened for; the token
     * buy flow has its own type even though it shares the buy request code.
     */
    public static final int INPUT_TYPE_BUY = 1;
    public static final int INPUT_TYPE_BILL = 2;
    public static final int INPUT_TYPE_CHARGE = 3;
    public static final int INPUT_TYPE_BUY_TOKEN = 4;
    public static final int INPUT_TYPE_TOLL = 5;
    public static final int INPUT_TYPE_CARDTOCARD = 6;
    public static final int INPUT_TYPE_INTERNET = 7;

    /**
     * Static receipt settings that startPaymentActivity copies into every payment Intent; until
     * setReceiptInformation succeeds they stay at 0 and the empty string.
     */
    private static int receiptLogo;
    private static String receiptDescription = "";

    // Save charge items locally
    private static List<ChargeItem> chargeItems;
    /**
     * Top-up and internet item lists, each null until its getAvailable...Items call succeeds;
     * while a list is null, the matching setup method skips its availability check and the payment
     * goes ahead.
     */
    private static List<TopupItem> topupItems;
    private static List<TopupItem> internetItems;

    public static String getVersionName() {
        return "ACME_3";
    }

    /**
     * Stores a receipt logo and description for all later payments, and changes the stored values
     * only if all checks pass, so a failed call keeps the previous settings.
     */
    public static void setReceiptInformation(Activity mContext, int drawableResId, String description) throws ReceiptDescriptionException, ReceiptLogoException, NullActivityException {
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        if (description == null)
            throw new ReceiptDescriptionException("متن توضیحات صحیح وارد نشده است");
        if (description.trim().length() == 0)
            throw new ReceiptDescriptionException("متن توضیحات وارد نشده است");
        // Resolving the drawable here means a bad resource id fails now rather than on the receipt
        // screen; any exception, including the ReceiptLogoException thrown inside the try, ends up
        // as a ReceiptLogoException.
        try {
            Drawable drawable = mContext.getResources().getDrawable(drawableResId);
            if (drawable == null)
                throw new ReceiptLogoException("عکس وارد شده صحیح نیست");
        } catch (Exception ex) {
            throw new ReceiptLogoException("عکس وارد شده صحیح نیست");
        }

        // Only the resource id is kept, not the Drawable, so the value can go into the Intent as a
        // plain int.
        SadadPay.receiptLogo = drawableResId;
        SadadPay.receiptDescription = description;
    }

    /*
     *   توکن پرداخت
     */
    public static void setup_buy(Activity mContext, String phoneNumber, long amount, long orderId, String terminalId, String merchantId, boolean getTokenToAdvice)
            throws PhoneNumberException, MerchantIdException, TerminalIdException, AmountException, NullActivityException {
        // The checks run in this order, so when several inputs are wrong the caller sees the
        // exception for the first one.
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        // Null or whitespace-only numbers are rejected first, which keeps the format check below
        // from seeing null.
        if (phoneNumber == null || phoneNumber.trim().length() == 0)
            throw new PhoneNumberException("شماره موبایل کاربر وارد نشده است.");
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            // The digit test runs on the trimmed value, but the length and "09" tests run on the
            // raw string: "09123456789" passes, while " 0912345678" fails because it does not
            // start with "09"; longer digit strings such as "091234567890" are not rejected.
            if (!phoneNumber.trim().matches("\\d+") ||
                    phoneNumber.length() < 11 ||
                    !phoneNumber.startsWith("09"))
                throw new PhoneNumberException("شماره موبایل وارد شده صحیح نیست.");
        }
        // The merchant id only has to have a trimmed length from 1 to 15; its characters are not
        // checked, unlike the terminal id below.
        if (merchantId == null || merchantId.trim().length() == 0 || merchantId.trim().length() > 15)
            throw new MerchantIdException("شماره پذیرندگی صحیح نیست.");
        // The terminal id must be digits only on the untrimmed value, so surrounding spaces are
        // rejected, with a trimmed length from 1 to 8.
        if (terminalId == null || terminalId.trim().length() == 0 || !terminalId.matches("\\d+") || terminalId.trim().length() > 8)
            throw new TerminalIdException("شماره ترمینال صحیح نیست.");
        // Both bounds are inclusive: 1000 and 1000000000 pass, 999 fails.
        if (amount < 1000 || amount > 1000000000)
            throw new AmountException("مبلغ صحیح نیست.");

        // Only the flow-specific extras are set here; appId, receipt data and id padding are added
        // by startPaymentActivity.
        Intent intent = new Intent(mContext, View_Main.class);
        intent.putExtra("type", INPUT_TYPE_BUY);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("getTokenToAdvice", getTokenToAdvice);
        intent.putExtra("saveCardWithSms", false);
        // Ids are passed as the caller gave them and are padded later, inside
        // startPaymentActivity.
        startPaymentActivity(mContext, phoneNumber, intent, SERVICE_CODE_BUY);
    }

    /*
     *   توکن پرداخت با اطلاعات تکمیلی
     */
    public static void setup_buy(Activity mContext, String phoneNumber, long amount, long orderId, String terminalId, String merchantId, boolean getTokenToAdvice, String invoiceId, Multiplexing multiplex) throws PhoneNumberException, MerchantIdException, TerminalIdException, AmountException, AdditionalDataException, NullActivityException {
        // Same checks as the simpler setup_buy, plus an optional invoice id that is validated
        // before the merchant id.
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        if (phoneNumber == null || phoneNumber.trim().length() == 0)
            throw new PhoneNumberException("وارد کردن شماره تلفن ضروری است");
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            if (!phoneNumber.trim().matches("\\d+") ||
                    phoneNumber.length() < 11 ||
                    !phoneNumber.startsWith("09"))
                throw new PhoneNumberException("شماره موبایل صحیح نیست.");
        }
        // An invoice id is optional; if given it must be ASCII letters and digits only, with at
        // most 100 characters, so "INV42" passes and "INV-42" or one with a space fails.
        if (!TextUtils.isEmpty(invoiceId)) {
            if (!invoiceId.matches("^[a-zA-Z0-9]*$") || invoiceId.trim().length() > 100)
                throw new AdditionalDataException("اطلاعات تکمیلی صحیح نیست.");
        }
        if (merchantId == null || merchantId.trim().length() == 0 || merchantId.trim().length() > 15)
            throw new MerchantIdException("شماره پذیرندگی صحیح نیست.");
        if (terminalId == null || terminalId.trim().length() == 0 || !terminalId.matches("\\d+") || terminalId.trim().length() > 8)
            throw new TerminalIdException("شماره ترمینال صحیح نیست.");
        if (amount < 1000 || amount > 1000000000)
            throw new AmountException("مبلغ صحیح نیست.");

        Intent intent = new Intent(mContext, View_Main.class);
        intent.putExtra("type", INPUT_TYPE_BUY);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("amount", amount);
        intent.putExtra("orderId", orderId);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("getTokenToAdvice", getTokenToAdvice);
        intent.putExtra("invoiceId", invoiceId);
        // The multiplex argument is put through method a of a new f instance, and that result is
        // stored under the multiplex key.
        intent.putExtra("multiplex", new f().a(multiplex));
        intent.putExtra("saveCardWithSms", false);
        startPaymentActivity(mContext, phoneNumber, intent, SERVICE_CODE_BUY);
    }

    /*
     *   پرداخت توکن
     */
    public static void setup_buy_withToken(Activity mContext, String buyToken, String terminalId, String merchantId, String phoneNumber, long amount, boolean getTokenToAdvice)
            throws PhoneNumberException, AmountException, NullActivityException, BuyTokenException, MerchantIdException, TerminalIdException {
        // Pays with a token the caller already has; the amount is checked before the merchant and
        // terminal ids here, which changes which exception is thrown first.
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        if (phoneNumber == null || phoneNumber.trim().length() == 0)
            throw new PhoneNumberException("شماره موبایل کاربر وارد نشده است.");
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            if (!phoneNumber.trim().matches("\\d+") ||
                    phoneNumber.length() < 11 ||
                    !phoneNumber.startsWith("09"))
                throw new PhoneNumberException("شماره موبایل وارد شده صحیح نیست.");
        }
        if (amount < 1000 || amount > 1000000000)
            throw new AmountException("مبلغ صحیح نیست.");
        if (merchantId == null || merchantId.trim().length() == 0 || merchantId.trim().length() > 15)
            throw new MerchantIdException("شماره پذیرندگی صحیح نیست.");
        if (terminalId == null || terminalId.trim().length() == 0 || !terminalId.matches("\\d+") || terminalId.trim().length() > 8)
            throw new TerminalIdException("شماره ترمینال صحیح نیست.");
        // TextUtils.isEmpty rejects null and "", but a token made only of spaces still passes.
        if (TextUtils.isEmpty(buyToken))
            throw new BuyTokenException("توکن پذیرنده وارد نشده است.");

        Intent intent = new Intent(mContext, View_Main.class);
        // Uses the token input type but the ordinary buy request code, so the host tells the two
        // buy flows apart only by what it sent.
        intent.putExtra("type", INPUT_TYPE_BUY_TOKEN);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("amount", amount);
        intent.putExtra("buyToken", buyToken);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("getTokenToAdvice", getTokenToAdvice);
        intent.putExtra("saveCardWithSms", false);
        startPaymentActivity(mContext, phoneNumber, intent, SERVICE_CODE_BUY);
    }


    /*
     *   پرداخت قبض
     */
    public static void setup_bill(Activity mContext, String phoneNumber, String billId, String payId, long orderId, String terminalId, String merchantId)
            throws PhoneNumberException, MerchantIdException, TerminalIdException, NullActivityException, BillIdException, PayIdException, BillException {
        // After the shared checks, bill and payment ids are checked by length and then together by
        // BankInfo.isValid before any Intent is built.
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        if (phoneNumber == null || phoneNumber.trim().length() == 0)
            throw new PhoneNumberException("شماره موبایل کاربر وارد نشده است.");
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            if (!phoneNumber.trim().matches("\\d+") ||
                    phoneNumber.length() < 11 ||
                    !phoneNumber.startsWith("09"))
                throw new PhoneNumberException("شماره موبایل وارد شده صحیح نیست.");
        }
        if (merchantId == null || merchantId.trim().length() == 0 || merchantId.trim().length() > 15)
            throw new MerchantIdException("شماره پذیرندگی صحیح نیست.");
        if (terminalId == null || terminalId.trim().length() == 0 || !terminalId.matches("\\d+") || terminalId.trim().length() > 8)
            throw new TerminalIdException("شماره ترمینال صحیح نیست.");
        // These length tests use the untrimmed strings and expect billId and payId to be non-null.
        if (billId.length() == 0)
            throw new BillIdException("شناسه قبض وارد نشده است.");
        if (payId.length() == 0)
            throw new BillIdException("شناسه پرداخت وارد نشده است.");
        // A payment id needs at least 5 characters before the combined check runs.
        if (payId.length() < 5)
            throw new BillIdException("شناسه پرداخت نامعتبر است.");
        // The pair is checked as a whole, so two ids that pass on their own can still be rejected
        // here.
        if (!BankInfo.isValid(billId, payId))
            throw new BillException("اطلاعات قبض صحیح نیست.");

        Intent intent = new Intent(mContext, View_Main.class);
        intent.putExtra("type", INPUT_TYPE_BILL);
        intent.putExtra("phoneNumber", phoneNumber);
        // Both ids are padded to 13 characters with '0' only after they pass validation, so
        // BankInfo.isValid sees the values as entered.
        intent.putExtra("billId", BankInfo.pad(billId, 13, '0'));
        intent.putExtra("payId", BankInfo.pad(payId, 13, '0'));
        intent.putExtra("orderId", orderId);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("saveCardWithSms", false);
        startPaymentActivity(mContext, phoneNumber, intent, SERVICE_CODE_BILL);
    }

    /*
     *   شارژ تلفن همراه
     */
    public static void setup_charge(Activity mContext, String phoneNumber, String providerId, long chargeAmount, String targetPhoneNumber, long orderId, String terminalId, String merchantId) throws PhoneNumberException, MerchantIdException, TerminalIdException, NullActivityException, ProviderIdException, ChargeAmountException, ChargePhoneTargetException, ChargeNotAvailableException {
        // Checks the request, then consults the cached charge list if one has been loaded, and
        // hands the values to startChargeActivity.
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        if (phoneNumber == null || phoneNumber.trim().length() == 0)
            throw new PhoneNumberException("شماره موبایل کاربر وارد نشده است.");
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            if (!phoneNumber.trim().matches("\\d+") ||
                    phoneNumber.length() < 11 ||
                    !phoneNumber.startsWith("09"))
                throw new PhoneNumberException("شماره موبایل وارد شده صحیح نیست.");
        }
        if (merchantId == null || merchantId.trim().length() == 0 || merchantId.trim().length() > 15)
            throw new MerchantIdException("شماره پذیرندگی صحیح نیست.");
        if (terminalId == null || terminalId.trim().length() == 0 || !terminalId.matches("\\d+") || terminalId.trim().length() > 8)
            throw new TerminalIdException("شماره ترمینال صحیح نیست.");
        // The provider id must be exactly 4 characters after trimming and start with "09", so
        // "0912" passes and "091" or "09123" fails.
        if (providerId == null || providerId.trim().length() < 4 || providerId.trim().length() > 4 || !providerId.trim().startsWith("09"))
            throw new ProviderIdException("اپراتور وارد شده اشتباه است.");
        // Charge amounts from 10000 to 2000000 inclusive are accepted.
        if (chargeAmount < 10000 || chargeAmount > 2000000)
            throw new ChargeAmountException("مبلغ شارژ صحیح نیست.");
        // The target number is optional here; when given, it gets the same format rules as
        // phoneNumber but throws ChargePhoneTargetException.
        if (targetPhoneNumber != null && targetPhoneNumber.trim().length() != 0) {
            if (targetPhoneNumber != null && targetPhoneNumber.trim().length() > 0) {
                if (!targetPhoneNumber.trim().matches("\\d+") ||
                        targetPhoneNumber.length() < 11 ||
                        !targetPhoneNumber.startsWith("09"))
                    throw new ChargePhoneTargetException("شماره موبایل برای پیامک رمز شارژ صحیح نیست.");
            }
        }
        // This check is skipped while chargeItems is null, that is, until getAvailableChargeItems
        // has succeeded at least once.
        if (chargeItems != null && !ProviderInfo.isChargeAvailable(providerId, chargeAmount, chargeItems))
            throw new ChargeNotAvailableException("شارژ مورد نظر موجود نیست.");
        // This flow builds its Intent in a helper, unlike the buy and bill flows.
        startChargeActivity(mContext, phoneNumber, providerId, chargeAmount, targetPhoneNumber, orderId, terminalId, merchantId);
    }

    /*
     *   شارژ تلفن همراه مستقیم
     */
    public static void setup_topupcharge(Activity mContext, String phoneNumber, String providerId, long chargeAmount, int itemCode, String targetPhoneNumber, long orderId, String terminalId, String merchantId) throws PhoneNumberException, MerchantIdException, TerminalIdException, NullActivityException, ProviderIdException, ChargeAmountException, ChargePhoneTargetException, ChargeNotAvailableException {
        // Direct top-up: like setup_charge, but the target number is required, the amount has only
        // a lower bound and an item code picks the product.
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        if (phoneNumber == null || phoneNumber.trim().length() == 0)
            throw new PhoneNumberException("شماره موبایل کاربر وارد نشده است.");
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            if (!phoneNumber.trim().matches("\\d+") ||
                    phoneNumber.length() < 11 ||
                    !phoneNumber.startsWith("09"))
                throw new PhoneNumberException("شماره موبایل وارد شده صحیح نیست.");
        }
        if (merchantId == null || merchantId.trim().length() == 0 || merchantId.trim().length() > 15)
            throw new MerchantIdException("شماره پذیرندگی صحیح نیست.");
        if (terminalId == null || terminalId.trim().length() == 0 || !terminalId.matches("\\d+") || terminalId.trim().length() > 8)
            throw new TerminalIdException("شماره ترمینال صحیح نیست.");
        if (providerId == null || providerId.trim().length() < 4 || providerId.trim().length() > 4 || !providerId.trim().startsWith("09"))
            throw new ProviderIdException("اپراتور صحیح نیست.");
        // Only a minimum of 5000 is enforced; there is no upper bound here, unlike setup_charge.
        if (chargeAmount < 5000)
            throw new ChargeAmountException("مبلغ شارژ صحیح نیست.");
        // Unlike setup_charge, a missing target number is an error, because the top-up is applied
        // to that number.
        if (targetPhoneNumber == null || targetPhoneNumber.trim().length() == 0) {
            throw new ChargePhoneTargetException("شماره تلفن برای شارژ مستقیم وارد نشده است.");
        }
        if (targetPhoneNumber != null && targetPhoneNumber.trim().length() > 0) {
            if (!targetPhoneNumber.trim().matches("\\d+") ||
                    targetPhoneNumber.length() < 11 ||
                    !targetPhoneNumber.startsWith("09")) {
                throw new ChargePhoneTargetException("شماره موبایل وارد شده برای شارژ مستقیم اشتباه است.");
            }
        }
        // When topupItems is loaded, the provider, amount and item code are checked together
        // against it; when it is null the check is skipped.
        if (topupItems != null && !ProviderInfo.isTopupAvailable(providerId, chargeAmount, itemCode, topupItems))
            throw new ChargeNotAvailableException("شارژ انتخاب شده موجود نیست.");
        // The helper sends this as a charge request with an added topupServiceCode extra.
        startTopupChargeActivity(mContext, phoneNumber, providerId, chargeAmount, itemCode, targetPhoneNumber, orderId, terminalId, merchantId);
    }

    /*
     *   خرید اینترنت
     */
    public static void setup_internet(Activity mContext, String phoneNumber, String providerId, int itemCode, String targetPhoneNumber, long orderId, String terminalId, String merchantId) throws PhoneNumberException, MerchantIdException, TerminalIdException, NullActivityException, ProviderIdException, InternetPhoneTargetException, InternetNotAvailableException {
        // Internet package purchase: the package comes from itemCode, so no amount is taken, and a
        // target number is required.
        if (mContext == null)
            throw new NullActivityException("ورودی Activity ضروری است.");
        if (phoneNumber == null || phoneNumber.trim().length() == 0)
            throw new PhoneNumberException("وارد کردن شماره تلفن ضروری است");
        if (phoneNumber != null && phoneNumber.trim().length() > 0) {
            if (!phoneNumber.trim().matches("\\d+") ||
                    phoneNumber.length() < 11 ||
                    !phoneNumber.startsWith("09"))
                throw new PhoneNumberException("شماره موبایل صحیح نیست.");
        }
        if (merchantId == null || merchantId.trim().length() == 0 || merchantId.trim().length() > 15)
            throw new MerchantIdException("شماره پذیرندگی صحیح نیست.");
        if (terminalId == null || terminalId.trim().length() == 0 || !terminalId.matches("\\d+") || terminalId.trim().length() > 8)
            throw new TerminalIdException("شماره ترمینال صحیح نیست.");
        if (providerId == null || providerId.trim().length() < 4 || providerId.trim().length() > 4 || !providerId.trim().startsWith("09"))
            throw new ProviderIdException("اپراتور صحیح نیست.");
        // Missing or malformed target numbers both raise InternetPhoneTargetException, keeping
        // them apart from errors in the payer's number.
        if (targetPhoneNumber == null || targetPhoneNumber.trim().length() == 0) {
            throw new InternetPhoneTargetException("وارد کردن شماره موبایل برای خرید اینترنت ضروری است.");
        }
        if (targetPhoneNumber != null && targetPhoneNumber.trim().length() > 0) {
            if (!targetPhoneNumber.trim().matches("\\d+") ||
                    targetPhoneNumber.length() < 11 ||
                    !targetPhoneNumber.startsWith("09")) {
                throw new InternetPhoneTargetException("شماره موبایل برای خرید اینترنت صحیح نیست.");
            }
        }
        // Checked against the internet list filled by getAvailableInternetItems; skipped while
        // that list is null.
        if (internetItems != null && !ProviderInfo.isInternetAvailable(providerId, itemCode, internetItems))
            throw new InternetNotAvailableException("بسته اینترنت انتخاب شده موجود نیست.");
        // Leads to startInternetActivity, which uses the internet input type and the
        // SERVICE_CODE_INTERNET request code.
        startInternetActivity(mContext, phoneNumber, providerId, itemCode, targetPhoneNumber, orderId, terminalId, merchantId);
    }

    /*
     *   کارت به کارت
     */
    public static void setup_cardtocard(Activity mContext, String phoneNumber, String cardNumber, String destCardNumber, String expDate, String cvv2, String amount) throws NullActivityException, CardToCardCredentialsException, PhoneNumberException, MerchantIdException, TerminalIdException {
    }

    /*
     *   عوارض
     */
    public static void setup_toll(Activity mContext, String phoneNumber, String nationalCode, String merchantId, String terminalId, int travelTypeCode) throws NationalCodeException, NullActivityException, PhoneNumberException, TravelTypeCodeException, MerchantIdException, TerminalIdException {
    }

    /*
     *   دریافت لیست موجودی
     */
    public static void getAvailableChargeItems(Activity mContext, GetAvailableChargeItemsCallback callback) {
        // Wraps the caller's callback so that the list is cached before the caller is told; on
        // error the cache is left as it was, so an earlier list stays in use.
        RestClient.requestChargeItems(mContext, new ChargeItemsRequest(mContext), new GetAvailableChargeItemsCallback() {
            @Override
            public void onGetAvailableChargeItemsCallbackError(String errorMessage) {
                callback.onGetAvailableChargeItemsCallbackError(errorMessage);
            }

            @Override
            public void onGetAvailableChargeItemsCallbackSuccess(List<ChargeItem> items) {
                // Caching here is what turns on the availability check in setup_charge.
                chargeItems = items;
                callback.onGetAvailableChargeItemsCallbackSuccess(items);
            }
        });
    }

    /**
     * Callback for getAvailableChargeItems; only one of its two methods is called per request,
     * depending on the outcome.
     */
    public interface GetAvailableChargeItemsCallback {
        void onGetAvailableChargeItemsCallbackError(String errorMessage);

        void onGetAvailableChargeItemsCallbackSuccess(List<ChargeItem> items);
    }

    /*
     *   دریافت لیست موجودی شارژ مستقیم
     */
    public static void getAvailableTopupItems(Activity mContext, GetAvailableTopupItemsCallback callback) {
        // Top-up and internet lists come from the same RestClient request and differ only in the
        // second TopupItemsRequest argument, "1" here and "2" for internet.
        RestClient.requestTopupItems(mContext, new TopupItemsRequest(mContext, "1"), new ResponseListener() {
            @Override
            public void onError(String errorMessage) {
                callback.onGetAvailableTopupItemsCallbackError(errorMessage);
            }

            @Override
            public void onSuccess(TopupItemsResponse res) {
                // The list replaces any earlier top-up cache before the caller is notified, and
                // setup_topupcharge checks against it from then on.
                topupItems = res.getItems();
                callback.onGetAvailableTopupItemsCallbackSuccess(res.getItems());
            }
        });
    }

    /**
     * Callback for getAvailableTopupItems; the success list is the same one just stored in
     * topupItems.
     */
    public interface GetAvailableTopupItemsCallback {
        void onGetAvailableTopupItemsCallbackError(String errorMessage);

        void onGetAvailableTopupItemsCallbackSuccess(List<TopupItem> topupItems);
    }

    /*
     *   دریافت لیست موجودی پکیج اینترنت
     */
    public static void getAvailableInternetItems(Activity mContext, GetAvailableInternetItemsCallback callback) {
        // Uses the same request as getAvailableTopupItems with argument "2", and stores the result
        // in a separate cache.
        RestClient.requestTopupItems(mContext, new TopupItemsRequest(mContext, "2"), new ResponseListener() {
            @Override
            public void onError(String errorMessage) {
                callback.onGetAvailableInternetItemsCallbackError(errorMessage);
            }

            @Override
            public void onSuccess(TopupItemsResponse res) {
                // Fills internetItems, which setup_internet checks against from this point on.
                internetItems = res.getItems();
                callback.onGetAvailableInternetItemsCallbackSuccess(res.getItems());
            }
        });
    }

    /**
     * Callback for getAvailableInternetItems; errors arrive as the message string from
     * RestClient's ResponseListener.
     */
    public interface GetAvailableInternetItemsCallback {
        void onGetAvailableInternetItemsCallbackError(String errorMessage);

        void onGetAvailableInternetItemsCallbackSuccess(List<TopupItem> internetItems);
    }

    /*
     *   دریافت لیست انواع خودرو در عوارض آزادراهی
     */
    public static void getTollTravelTypes(Activity mContext, GetTollTravelTypesCallback callback) {
        callback.onGetTollTravelTypesCallbackError("NotAvailableMethod");
    }

    public interface GetTollTravelTypesCallback {
        void onGetTollTravelTypesCallbackError(String errorMessage);

        void onGetTollTravelTypesCallbackSuccess(List<Model_Toll_TypesList_ForApp> travelTypes);
    }

    /*
     * Start payment activity by intent
     */
    private static void startPaymentActivity(Activity mContext, String phoneNumber, Intent intent, int SERVICE_CODE) {
        // RestConfig.setInterceptor is called with null before each payment starts.
        RestConfig.setInterceptor(null);
        // appId joins the payer's number, the host package name and the current time in
        // milliseconds with ';', for example "09123456789;com.example.app;<millis>", so it changes
        // on every call.
        intent.putExtra("appId", phoneNumber + ";" + mContext.getPackageName() + ";" + System.currentTimeMillis());
        // The receipt values are read at launch time, so setReceiptInformation has to run before
        // the setup call for its values to be used.
        intent.putExtra("receiptLogo", receiptLogo);
        intent.putExtra("receiptDescription", receiptDescription);
        
        // Left-pad merchant id to 15 and terminal id to 8 digits
        String otMerchantId = intent.getStringExtra("merchantId");
        // Ids are read back from the Intent and padded in place, so each setup method can pass
        // them through unchanged; validation has already capped them at 15 and 8 characters.
        if (!TextUtils.isEmpty(otMerchantId)) {
            intent.putExtra("merchantId", BankInfo.pad(otMerchantId, 15, '0'));
        }

        // For example a terminal id "1234" becomes 8 characters padded with '0' by BankInfo.pad.
        String otTerminalId = intent.getStringExtra("terminalId");
        if (!TextUtils.isEmpty(otTerminalId)) {
            intent.putExtra("terminalId", BankInfo.pad(otTerminalId, 8, '0'));
        }
        
        // The result comes back to the host Activity's onActivityResult with SERVICE_CODE as the
        // request code.
        mContext.startActivityForResult(intent, SERVICE_CODE);
    }

    /*
     * Start activity for charge service by intent
     */
    private static void startChargeActivity(Activity mContext, String phoneNumber, String providerId, long chargeAmount, String targetPhoneNumber, Long orderId, String terminalId, String merchantId) {
        // Sets the optional target number even when it is null or empty, because setup_charge
        // allows that.
        Intent intent = new Intent(mContext, View_Main.class);
        intent.putExtra("type", INPUT_TYPE_CHARGE);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("providerId", providerId);
        intent.putExtra("chargeAmount", chargeAmount);
        intent.putExtra("targetPhoneNumber", targetPhoneNumber);
        intent.putExtra("orderId", orderId);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("saveCardWithSms", false);
        startPaymentActivity(mContext, phoneNumber, intent, SERVICE_CODE_CHARGE);
    }

    /*
	 * Start activity for topup charge service by intent
	 */
    private static void startTopupChargeActivity(Activity mContext, String phoneNumber, String cellNumber, long amount, int itemCode, String targetPhoneNumber, Long orderId, String terminalId, String merchantId) {
        Intent intent = new Intent(mContext, View_Main.class);
        // Uses the ordinary charge input type and request code; the topupServiceCode extra is what
        // sets a direct top-up apart from a plain charge.
        intent.putExtra("type", INPUT_TYPE_CHARGE);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("providerId", cellNumber);
        intent.putExtra("chargeAmount", amount);
		intent.putExtra("targetPhoneNumber", targetPhoneNumber);
		// The item code validated in setup_topupcharge goes under topupServiceCode, the same key
		// the internet flow uses.
		intent.putExtra("topupServiceCode", itemCode);
        intent.putExtra("orderId", orderId);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("saveCardWithSms", false);
        startPaymentActivity(mContext, phoneNumber, intent, SERVICE_CODE_CHARGE);
    }

    /*
     * Start activity for internet package service by intent
     */
    private static void startInternetActivity(Activity mContext, String phoneNumber, String cellNumber, int itemCode, String targetPhoneNumber, Long orderId, String terminalId, String merchantId) {
        Intent intent = new Intent(mContext, View_Main.class);
        // No chargeAmount extra is set, since the internet package is chosen only by the item code
        // under topupServiceCode.
        intent.putExtra("type", INPUT_TYPE_INTERNET);
        intent.putExtra("phoneNumber", phoneNumber);
        intent.putExtra("providerId", cellNumber);
        intent.putExtra("targetPhoneNumber", targetPhoneNumber);
        intent.putExtra("topupServiceCode", itemCode);
        intent.putExtra("orderId", orderId);
        intent.putExtra("terminalId", terminalId);
        intent.putExtra("merchantId", merchantId);
        intent.putExtra("saveCardWithSms", false);
        startPaymentActivity(mContext, phoneNumber, intent, SERVICE_CODE_INTERNET);
    }
}
