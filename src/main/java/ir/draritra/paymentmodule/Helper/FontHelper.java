package ir.draritra.paymentmodule.Helper;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The module's typefaces, from the app's font assets.
 */
public class FontHelper {
    private static Typeface typeface;

    public static Typeface getDefaultTypeface(Context context) {
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/iran_sans_mobile.ttf");
        }
        return typeface;
    }

    public static Typeface getTypeface(Context context) {
        return getDefaultTypeface(context);
    }

    /**
     * The module has no icon font: icon letters show in its default typeface.
     */
    public static Typeface getIconTypeface(Context context) {
        return getDefaultTypeface(context);
    }
}
