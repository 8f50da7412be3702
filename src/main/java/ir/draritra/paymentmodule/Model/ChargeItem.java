/*
 * One operator's entry from the charge list: its id, its name and the amounts on offer.
 * ProviderInfo.isChargeAvailable matches the id exactly and then looks for the wanted amount.
 */
package ir.draritra.paymentmodule.Model;

import java.util.List;

/**
 * An operator's charge (PIN) amounts, in rials, as the module's server lists them.
 */
public class ChargeItem {
    private String providerId;
    private String providerName;
    /**
     * May be null, in which case the availability check skips this entry.
     */
    private List<Long> chargeAmount;

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public List<Long> getChargeAmount() {
        return chargeAmount;
    }

    public void setChargeAmount(List<Long> chargeAmount) {
        this.chargeAmount = chargeAmount;
    }
}
