package ir.draritra.paymentmodule.Model.response.transfer;

import ir.draritra.paymentmodule.Model.response.BaseResponse;

/**
 * The receipt of a card to card transfer.
 */
public class TransferResult extends BaseResponse {
    public String amount;
    public String panTo;
    public String holderName;
    public String referenceNo;
    public String date;
}
