package ir.draritra.paymentmodule.Helper;

import ir.draritra.paymentmodule.R;

import java.util.HashMap;
import java.util.Map;

/**
 * A bank (name and logo, as BankResolver finds it from a card number), and the rules of bill and payment ids.
 * <p>
 * A bill id ends with a check digit over its other digits; its second last digit is the bill's type. A payment id
 * is the amount in thousands of rials, then the year's last digit, the period (2 digits) and two check digits: the
 * first over the payment id before it, the second over the bill id and the payment id before it. A check digit is
 * the sum of the digits, from the right, times 2, 3, 4, 5, 6, 7, 2, 3..., modulo 11: 0 or 1 give 0, else 11 less it.
 */
public class BankInfo {
    public final String bankName;
    private final int logo;

    public BankInfo(String bankName, int logo) {
        this.bankName = bankName;
        this.logo = logo;
    }

    public int getLogo() {
        return logo;
    }

    /**
     * Left-pads value with pad up to length; a longer value is left as it is.
     */
    public static String pad(String value, int length, char pad) {
        StringBuilder sb = new StringBuilder();
        for (int i = value.length(); i < length; i++) {
            sb.append(pad);
        }
        return sb.append(value).toString();
    }

    public static boolean isValid(String billId, String payId) {
        if (billId == null || payId == null || !billId.matches("\\d{6,13}") || !payId.matches("\\d{5,13}")) {
            return false;
        }
        int b = billId.length();
        int p = payId.length();
        return checkDigit(billId.substring(0, b - 1)) == billId.charAt(b - 1) - '0'
                && checkDigit(payId.substring(0, p - 2)) == payId.charAt(p - 2) - '0'
                && checkDigit(billId + payId.substring(0, p - 1)) == payId.charAt(p - 1) - '0';
    }

    private static int checkDigit(String digits) {
        int sum = 0;
        for (int i = digits.length() - 1, weight = 2; i >= 0; i--) {
            sum += (digits.charAt(i) - '0') * weight;
            weight = weight == 7 ? 2 : weight + 1;
        }
        int rest = sum % 11;
        return rest < 2 ? 0 : 11 - rest;
    }

    /**
     * The amount in rials a payment id asks for.
     */
    public static long getAmount(String payId) {
        String thousands = payId.substring(0, payId.length() - 5);
        return thousands.isEmpty() ? 0 : Long.parseLong(thousands) * 1000;
    }

    /**
     * "title": the type's string resource, "icon1": its drawable.
     */
    public static Map<String, Object> getBillType(int type) {
        int title;
        int icon = R.drawable.ic_bill;
        switch (type) {
            case 1:
                title = R.string.bill_type_water;
                icon = R.drawable.water;
                break;
            case 2:
                title = R.string.bill_type_electricity;
                break;
            case 3:
                title = R.string.bill_type_gas;
                icon = R.drawable.gas;
                break;
            case 4:
                title = R.string.bill_type_phone;
                icon = R.drawable.mobile_phone;
                break;
            case 5:
                title = R.string.bill_type_mobile;
                icon = R.drawable.mobile;
                break;
            case 6:
                title = R.string.bill_type_municipality;
                break;
            case 8:
                title = R.string.bill_type_tax;
                break;
            case 9:
                title = R.string.bill_type_fines;
                break;
            default:
                title = R.string.other;
                break;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("title", title);
        map.put("icon1", icon);
        return map;
    }
}
