package ir.draritra.paymentmodule.Model.response.transfer;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * A requested card to card transfer waiting for its one-time code: its token and the destination's holder.
 */
public class CardTokenResult extends BaseResponse {
    private String token;
    private String holderName;

    public String getToken() {
        return token;
    }

    public String getHolderName() {
        return holderName;
    }
}
