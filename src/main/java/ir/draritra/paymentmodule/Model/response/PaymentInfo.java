package ir.draritra.paymentmodule.Model.response;

/**
 * The receipt of a payment. A charge (PIN) purchase also carries the charge's serial and PIN.
 */
public class PaymentInfo extends BaseResponse {
    public String amount;
    public String PaymentToken;
    public String referenceNo;
    public String traceNo;
    public String bankName;
    public String transactionType;
    public String storeName;
    public String terminalId;
    public String merchantNo;
    public String date;
    public String billId;
    public String payId;
    public String chargeSerial;
    public String chargePin;
}
