package ir.draritra.paymentmodule.Helper;

import android.content.Context;

import ir.draritra.paymentmodule.R;

/**
 * Names a card's bank from its first six digits (BIN), and checks a card number's Luhn digit.
 */
public class BankResolver {
    private static final String[][] BANKS = {
            {"603799", "ملی"},
            {"589210", "سپه"},
            {"603769", "صادرات"},
            {"610433", "ملت"},
            {"627353", "تجارت"},
            {"589463", "رفاه"},
            {"603770", "کشاورزی"},
            {"628023", "مسکن"},
            {"627412", "اقتصاد نوین"},
            {"622106", "پارسیان"},
            {"502229", "پاسارگاد"},
            {"621986", "سامان"},
            {"627760", "پست بانک"},
    };

    /**
     * The bank of the card (or of the typed part of it); "other" with the generic card logo when unknown.
     */
    public static BankInfo resolve(String pan, Context context) {
        if (pan != null && pan.length() >= 6) {
            for (String[] bank : BANKS) {
                if (pan.startsWith(bank[0])) {
                    return new BankInfo(bank[1], R.drawable.ic_bank);
                }
            }
        }
        return new BankInfo(context.getString(R.string.other), R.drawable.ic_bank_other);
    }

    public static boolean isValidPan(String pan) {
        int sum = 0;
        for (int i = 0; i < pan.length(); i++) {
            int digit = pan.charAt(pan.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }
}
