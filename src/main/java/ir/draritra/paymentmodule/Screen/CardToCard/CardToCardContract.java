/*
 * Pairs the card to card presenter and view. The presenter initializes, requests a transfer and
 * confirms it with a one-time code. The view shows loading, the bank prefixes and saved-card
 * suggestions, the one-time code dialog with its countdown, and then the receipt or an error.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.os.Bundle;

import ir.draritra.paymentmodule.Model.request.cardinfo.CardInfoRequest;
import ir.draritra.paymentmodule.Model.request.transfer.CardTransferRequest;
import ir.draritra.paymentmodule.Model.request.transfer.OtpRequest;
import ir.draritra.paymentmodule.Model.response.savedcard.SavedCard;
import ir.draritra.paymentmodule.Model.response.transfer.CardTokenResult;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;
import ir.draritra.paymentmodule.Screen.Main.MainContract;

import java.util.ArrayList;

public interface CardToCardContract {

    interface CardToCardPresenter {
        /**
         * Hands an outcome and its data back using the main screen's result type.
         */
        void deliverResult(MainContract.MainResult result, Bundle data);

        void initialize();

        void requestTransfer(CardTransferRequest request);

        void confirmTransfer(OtpRequest request);
    }

    interface CardToCardView {
        void setLoading(boolean loading);

        void stopCountdown();

        void startCountdown();

        void finishScreen();

        CardInfoRequest buildTransactionRequest();

        void showErrorDialog(String message);

        boolean isAddCardChecked();

        void setBankSuggestions(ArrayList<SavedCard> suggestions);

        void showCardBins(BinListResponse binListResponse);

        /**
         * Receives the pending transfer's answer together with the OtpRequest that confirmTransfer
         * takes. OtpRequest's only setter is for the code.
         */
        void showOtpDialog(CardTokenResult cardToken, OtpRequest request);

        void showResultDialog(TransferResult transferResult);
    }
}
