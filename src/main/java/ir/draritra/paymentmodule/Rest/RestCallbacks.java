/*
 * Callback shapes for server calls: one fixed to the topup list answer and one generic over the
 * response type, each with an error path and a success path.
 */
package ir.draritra.paymentmodule.Rest;

import ir.draritra.paymentmodule.Model.response.topup.items.TopupItemsResponse;

public class RestCallbacks {

    public interface ResponseListener {
        void onError(String errorMessage);

        void onSuccess(TopupItemsResponse res);
    }

    public interface Listener<T> {
        void onError(String errorMessage);

        void onSuccess(T res);
    }
}
