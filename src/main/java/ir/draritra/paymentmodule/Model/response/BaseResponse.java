package ir.draritra.paymentmodule.Model.response;

/**
 * What every answer of the module's server carries: resCode 0 for done, else a refusal told in description.
 */
public class BaseResponse {
    private int resCode;
    private String description;

    public int getResCode() {
        return resCode;
    }

    public String getDescription() {
        return description;
    }
}
