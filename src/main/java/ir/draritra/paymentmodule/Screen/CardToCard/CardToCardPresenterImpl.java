/*
 * Turns each step of a card to card transfer into a JSON POST through post(), which merges the
 * request's own fields with a credentials object built once in the constructor and with the
 * device's app token. initialize fills in the bins, the saved-card suggestions and the countdown.
 * requestTransfer's success gives the view an OtpRequest built from the returned token, ready for
 * confirmTransfer. These three steps share Step's failure handling. The optional Card/Save after a
 * confirmed transfer only logs its failure.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.draritra.paymentmodule.Helper.AppLogger;
import ir.draritra.paymentmodule.Helper.DeviceInfo;
import ir.draritra.paymentmodule.Model.request.transfer.CardTransferRequest;
import ir.draritra.paymentmodule.Model.request.transfer.OtpRequest;
import ir.draritra.paymentmodule.Model.response.BaseResponse;
import ir.draritra.paymentmodule.Model.response.transfer.CardTokenResult;
import ir.draritra.paymentmodule.Model.response.transfer.TransferResult;
import ir.draritra.paymentmodule.Rest.RestCallbacks;
import ir.draritra.paymentmodule.Rest.RestClient;
import ir.draritra.paymentmodule.Screen.Main.MainContract;

/**
 * A card to card transfer on the module's server: CardToCard/Init (the banks' BINs and the saved cards), Request
 * (a token, and a one-time code sent to the card holder), Confirm with that code, and Card/Save when asked.
 */
public class CardToCardPresenterImpl implements CardToCardContract.CardToCardPresenter {
    private static final Gson GSON = new Gson();

    private final Activity activity;
    private final CardToCardContract.CardToCardView view;
    /**
     * Built once in the constructor and attached under "credentials" to every body that post()
     * sends.
     */
    private final JsonObject credentials = new JsonObject();

    public CardToCardPresenterImpl(Activity activity, CardToCardContract.CardToCardView view, String appId, String userName,
                                   String password, String cardToCardToken, String phoneNumber, String terminalId,
                                   String merchantId) {
        this.activity = activity;
        this.view = view;
        credentials.addProperty("appId", appId);
        credentials.addProperty("userName", userName);
        credentials.addProperty("password", password);
        credentials.addProperty("token", cardToCardToken);
        credentials.addProperty("phoneNumber", phoneNumber);
        credentials.addProperty("terminalId", terminalId);
        credentials.addProperty("merchantId", merchantId);
    }

    @Override
    public void deliverResult(MainContract.MainResult result, Bundle data) {
        // An empty or null bundle gives setResult a null Intent, so only the result code reaches
        // the caller; otherwise the extras are copied into a new Intent.
        activity.setResult(result.code, data == null || data.isEmpty() ? null : new Intent().putExtras(data));
    }

    private <T extends BaseResponse> void post(String path, Object request, Class<T> type, RestCallbacks.Listener<T> listener) {
        // A null request starts from an empty object. Any other request must serialize to a JSON
        // object, since getAsJsonObject throws for arrays or primitives.
        JsonObject body = request == null ? new JsonObject() : GSON.toJsonTree(request).getAsJsonObject();
        // These are added after the request's fields, so a request field named "credentials" or
        // "appToken" is replaced.
        body.add("credentials", credentials);
        body.addProperty("appToken", DeviceInfo.getAppToken(activity));
        RestClient.post(path, body, type, listener);
    }

    /**
     * The shared failure path for the transfer steps hides the loading state and shows the
     * server's message, so subclasses only supply onSuccess.
     */
    private abstract class Step<T> implements RestCallbacks.Listener<T> {
        @Override
        public void onError(String errorMessage) {
            view.setLoading(false);
            view.showErrorDialog(errorMessage);
        }
    }

    @Override
    public void initialize() {
        view.setLoading(true);
        // Init needs no request fields, so null gives a body with only the credentials and the app
        // token.
        post("api/v0/CardToCard/Init", null, BinListResponse.class, new Step<BinListResponse>() {
            @Override
            public void onSuccess(BinListResponse res) {
                view.setLoading(false);
                view.showCardBins(res);
                view.setBankSuggestions(res.getCards());
                // The countdown starts only once the bins and suggestions are on screen;
                // confirmTransfer's success stops it.
                view.startCountdown();
            }
        });
    }

    @Override
    public void requestTransfer(CardTransferRequest request) {
        post("api/v0/CardToCard/Request", request, CardTokenResult.class, new Step<CardTokenResult>() {
            @Override
            public void onSuccess(CardTokenResult res) {
                view.setLoading(false);
                // The OtpRequest carries the token just returned, so confirming needs no token
                // kept in the presenter.
                view.showOtpDialog(res, new OtpRequest(res.getToken()));
            }
        });
    }

    @Override
    public void confirmTransfer(OtpRequest request) {
        view.setLoading(true);
        post("api/v0/CardToCard/Confirm", request, TransferResult.class, new Step<TransferResult>() {
            @Override
            public void onSuccess(TransferResult res) {
                view.setLoading(false);
                view.stopCountdown();
                Bundle data = new Bundle();
                data.putString("amount", res.amount);
                data.putString("referenceNo", res.referenceNo);
                data.putString("date", res.date);
                // The result is set before the optional save and before the receipt. Finishing
                // from the receipt therefore returns SUCCESS with amount, referenceNo and date,
                // whatever the save does.
                deliverResult(MainContract.MainResult.SUCCESS, data);
                if (view.isAddCardChecked()) {
                    // This uses a plain listener rather than Step, so a failed save leaves the
                    // view's loading state and error dialog untouched.
                    post("api/v0/Card/Save", view.buildTransactionRequest(), BaseResponse.class, new RestCallbacks.Listener<BaseResponse>() {
                        @Override
                        public void onError(String errorMessage) {
                            AppLogger.log("card not saved: " + errorMessage);
                        }

                        @Override
                        public void onSuccess(BaseResponse saved) {
                        }
                    });
                }
                // The receipt is shown right after the save is posted, not after the save answers.
                view.showResultDialog(res);
            }
        });
    }
}
