package ir.draritra.paymentmodule.Model.request.transfer;

/**
 * Confirms a requested card to card transfer with the one-time code the card holder received.
 */
public class OtpRequest {
    private final String token;
    private String otp;

    public OtpRequest(String token) {
        this.token = token;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }
}
