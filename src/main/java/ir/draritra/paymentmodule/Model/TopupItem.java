/*
 * One operator's entry from the topup or internet list: its id, its name and its services.
 * ProviderInfo picks the entry whose id equals the phone prefix without its first character, then
 * matches the services by code.
 */
package ir.draritra.paymentmodule.Model;

import java.util.List;

/**
 * An operator's direct (topup) charges or internet packages. The provider id has no leading zero ("919").
 */
public class TopupItem {
    private String providerId;
    private String providerName;
    public List<TopupServiceItem> items;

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

    public List<TopupServiceItem> getTopupItems() {
        return items;
    }

    public void setTopupItems(List<TopupServiceItem> items) {
        this.items = items;
    }

    /**
     * One service of an operator. The availability checks compare serviceCode; the amount is
     * compared only for a direct charge, and a null amount never matches.
     */
    public static class TopupServiceItem {
        public int serviceCode;
        private String serviceName;
        private Long amount;
        private String durationCode;
        public String DurationTitle;

        public String getServiceName() {
            return serviceName;
        }

        public Long getAmount() {
            return amount;
        }

        public String getDurationCode() {
            return durationCode;
        }

        public String getDurationTitle() {
            return DurationTitle;
        }
    }
}
