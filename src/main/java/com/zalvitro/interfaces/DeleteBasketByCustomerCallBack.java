package com.zalvitro.interfaces;

import com.zalvitro.interfaces.basket.BasketInterface;
import com.zalvitro.model.ErrorResponse;

/**
 * Outcome of deleting the customer's whole basket (BasketHelper.deleteBasketByCustomer), in
 * callback form; it is a BasketInterface whose results are turned into these calls.
 */
public interface DeleteBasketByCustomerCallBack extends BasketInterface {

    void onSuccess();

    void onFailed(ErrorResponse errorResponse);

    void onEmptyBasket();

    @Override
    default void WebApiDeleteBasketSuccessFulResult() {
        onSuccess();
    }

    @Override
    default void WebApiDeleteBasketErrorHappened(String error) {
        ErrorResponse errorResponse = new ErrorResponse();
        errorResponse.setMessage(error);
        onFailed(errorResponse);
    }
}
