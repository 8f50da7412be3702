/*
 * Defines the MVP contract for the payment services screen. The view opens a service fragment, the
 * presenter reacts to view creation and bill results, and the model sends payment reports and
 * answers through ModelPresenter. The contract also holds payment type code strings and a BillType
 * table that maps numeric codes to a display title and an icon.
 */
package com.zalvitro.activity.paymentServices;

import android.content.Intent;

import com.zalvitro.R;
import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.model.payment.PaymentReportObject;

public class PaymentServicesContract {


    interface View extends MasterActivityInterface {

        void initView();

        void showFragmentPaymentServices();
    }


    interface Presenter  {

        void viewCreated();

        void setView(View view);

        void onBillResult(int requestCode,  Intent data);

    }

    interface Model {

        void reportPaymentToServer(PaymentReportObject reportObject);
    }

    interface ModelPresenter {

        void reportedSuccessfully();

        void errorInWebservice(String message);
    }

    /**
     * Payment type codes, kept as strings.
     */
    public static String PAYMENT_TYPE_CHARGE = "804320000";
    public static String PAYMENT_TYPE_PACKET = "804320001";
    public static String PAYMENT_TYPE_BIL = "804320002";
    public static String PAYMENT_TYPE_WALLET = "804320003";


    /**
     * Each constant pairs a numeric code, a display title and a drawable; the first eight use
     * codes 1 to 8, and the last four use three-digit codes.
     */
    public enum BillType {

        WATER(1, "آب", R.drawable.water),
        POWER(2, "برق", R.drawable.power),
        GAS(3, "گاز", R.drawable.gas),
        TEL(4, "تلفن ثابت", R.drawable.phone),
        MOBILE(5, "تلفن همراه", R.drawable.mobile_phone),
        TAX_CITY(6, "عوارض شهرداری", R.drawable.municipality),
        MAILAT(7, "سازمان مالیات", R.drawable.tax_organization),
        DRIVING(8, "جرایم راهنمایی و رانندگی", R.drawable.police),

        TALIA(932, "تالیا", R.drawable.talia),
        IRANCELL(935, "ایرانسل", R.drawable.irancell),
        RIGHTEL(921, "رایتل", R.drawable.rightel),
        AVAL(919, "همراه اول", R.drawable.avval);

        int type;
        String title;
        int image;

        BillType(int type, String title, int image) {

            this.type = type;
            this.title = title;
            this.image = image;
        }

        /**
         * A linear scan over values() returns the title of the constant whose code matches, for
         * example getTitle(935) gives IRANCELL's title; an unknown code gives null.
         */
        public static String getTitle(int type) {

            for (BillType billType : BillType.values()) {
                if (billType.type == type) {
                    return billType.title;
                }
            }
            return null;
        }

        /**
         * The same scan returns the icon; an unknown code gives 0, which is not a valid Android
         * resource id.
         */
        public static int getImage(int type) {
            for (BillType billType : BillType.values()) {
                if (billType.type == type) {
                    return billType.image;
                }
            }
            return 0;
        }

    }
}
