/*
 * Declares the payment screen's contract: the result codes returned to the calling activity, the
 * operations a presenter offers and the callbacks its view implements. Both MainPresenter and the
 * card to card presenter pass MainResult.code to Activity.setResult.
 */
package ir.draritra.paymentmodule.Screen.Main;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import ir.draritra.paymentmodule.Model.ValidationResult;
import ir.draritra.paymentmodule.Model.request.PaymentRequest;
import ir.draritra.paymentmodule.Model.request.advice.PaymentAdviceRequest;
import ir.draritra.paymentmodule.Model.request.cardinfo.CardInfoRequest;
import ir.draritra.paymentmodule.Model.response.PaymentInfo;
import ir.draritra.paymentmodule.Model.response.card.SavedCard;
import ir.draritra.paymentmodule.Model.response.merchant.MerchantInfo;

import java.util.ArrayList;

public interface MainContract {

    /**
     * The result code the calling screen gets: 0 paid, -1 cancelled by the user, 1 payment failed, 3 the screen
     * could not start.
     */
    enum MainResult {
        SUCCESS(0), CANCELED(-1), FAILED_PAYMENT(1), FAILED_INIT(3);

        /**
         * The presenters' result methods hand this value straight to Activity.setResult.
         */
        public final int code;

        MainResult(int code) {
            this.code = code;
        }
    }

    /**
     * Extending MainContract adds no members here; MainPresenter implements this interface.
     */
    interface Presenter extends MainContract {
        /**
         * Sets the activity result without finishing the activity; a null or empty bundle sends no
         * Intent.
         */
        void sendResult(MainResult result, Bundle data);

        void init();

        void pay();

        /**
         * True means the add-card option should be hidden for that phone number.
         */
        boolean shouldHideAddCard(Context context, String phoneNumber);

        Bitmap decodeLogo(String logo);
    }

    /**
     * The payment screen implements these. MainPresenter calls them from its request callbacks and
     * reads the request builders when paying.
     */
    interface View2 {
        void showProgress(boolean show);

        void stopCancelTimer();

        void startCancelTimer();

        void close();

        PaymentRequest buildPaymentRequest();

        /**
         * Takes the payment request already built, so pay() builds that first and passes it in.
         */
        PaymentAdviceRequest buildPaymentAdviceRequest(PaymentRequest paymentRequest);

        CardInfoRequest buildCardInfoRequest();

        void showMerchantInfo(MerchantInfo merchantInfo);

        void showExitError(String message);

        void showBackError(String message);

        void showPaymentResult(PaymentInfo paymentInfo);

        boolean isAddCardChecked();

        void setBankSuggestions(ArrayList<SavedCard> savedCards);

        void showTollInfo(String name, long amount);

        void applyValidation(ValidationResult validationResult);

        void showTravelInfo(String name, long amount);
    }
}
