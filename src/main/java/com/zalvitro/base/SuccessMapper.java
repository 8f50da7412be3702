package com.zalvitro.base;

import com.zalvitro.model.BaseServerResponse;

import io.reactivex.functions.Function;

/**
 * Passes a server reply on unchanged, unless it is a BaseServerResponse that is not successful:
 * that one becomes an error carrying the server's message.
 */
public class SuccessMapper<T> implements Function<T, T> {

    @Override
    public T apply(T value) throws Exception {
        if (value instanceof BaseServerResponse) {
            BaseServerResponse response = (BaseServerResponse) value;
            if (!Boolean.TRUE.equals(response.getSuccess())) {
                throw new Exception(response.getMessage());
            }
        }
        return value;
    }
}
