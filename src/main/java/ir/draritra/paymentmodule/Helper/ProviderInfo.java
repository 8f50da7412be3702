/*
 * Checks, against the lists the server sent, whether an operator sells a given charge amount,
 * direct charge or internet package, and maps a phone prefix to the operator's display name and
 * logo. The topup and internet checks share one lookup that drops the prefix's first character,
 * because those lists key operators without the leading zero.
 */
package ir.draritra.paymentmodule.Helper;

import android.os.Bundle;

import ir.draritra.paymentmodule.Model.ChargeItem;
import ir.draritra.paymentmodule.Model.TopupItem;
import ir.draritra.paymentmodule.R;

import java.util.Collections;
import java.util.List;

/**
 * Mobile operators by their prefix ("0919"; the topup and internet lists name them without the zero, "919"), and
 * whether a charge, direct charge or internet package is in the lists the server gave.
 */
public class ProviderInfo {

    public static boolean isChargeAvailable(String providerId, long amount, List<ChargeItem> items) {
        for (ChargeItem item : items) {
            // An entry with a null amount list is skipped. The long amount is boxed to a Long for
            // contains, so 20000 matches a listed 20000L.
            if (providerId.equals(item.getProviderId()) && item.getChargeAmount() != null
                    && item.getChargeAmount().contains(amount)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isTopupAvailable(String providerId, long amount, int itemCode, List<TopupItem> items) {
        for (TopupItem.TopupServiceItem service : services(providerId, items)) {
            // getAmount returns a Long, so the null check must come first: comparing it with ==
            // against a long unboxes it, and unboxing a null throws.
            if (service.serviceCode == itemCode && service.getAmount() != null && service.getAmount() == amount) {
                return true;
            }
        }
        return false;
    }

    public static boolean isInternetAvailable(String providerId, int itemCode, List<TopupItem> items) {
        for (TopupItem.TopupServiceItem service : services(providerId, items)) {
            if (service.serviceCode == itemCode) {
                return true;
            }
        }
        return false;
    }

    private static List<TopupItem.TopupServiceItem> services(String providerId, List<TopupItem> items) {
        for (TopupItem item : items) {
            // providerId must be non-null and non-empty; substring(1) turns "0919" into "919". The
            // first match with a non-null list wins, and no match gives an empty list, so both
            // callers return false.
            if (providerId.substring(1).equals(item.getProviderId()) && item.getTopupItems() != null) {
                return item.getTopupItems();
            }
        }
        return Collections.emptyList();
    }

    /**
     * "name": the operator's name ("" if unknown), "logo": its drawable.
     */
    public static Bundle getProvider(String providerId) {
        Bundle bundle = new Bundle();
        String id = providerId == null ? "" : providerId;
        if (id.startsWith("091") || id.startsWith("099")) {
            bundle.putString("name", "همراه اول");
            bundle.putInt("logo", R.drawable.mobile);
        } else if (id.startsWith("093") && !id.equals("0932") || id.startsWith("090")) {
            bundle.putString("name", "ایرانسل");
            bundle.putInt("logo", R.drawable.irancell);
        } else if (id.startsWith("092")) {
            bundle.putString("name", "رایتل");
            bundle.putInt("logo", R.drawable.rightel);
        } else if (id.equals("0932")) {
            bundle.putString("name", "تالیا");
            bundle.putInt("logo", R.drawable.mobile);
        } else {
            bundle.putString("name", "");
            bundle.putInt("logo", R.drawable.mobile);
        }
        return bundle;
    }
}
