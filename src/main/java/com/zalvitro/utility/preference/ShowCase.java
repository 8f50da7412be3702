/*
 * Shows one-time highlight overlays with TapTargetView and records which have been shown in the
 * private "ShowCase" SharedPreferences file. casShowCaseDisplay answers true the first time a key
 * is asked for and marks it as shown, so callers check it before calling displayShowCaseView.
 * clear removes the keys in KEYS so their overlays show again.
 */
package com.zalvitro.utility.preference;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.utility.FontManager;

public class ShowCase {
    private static String SHARED_PREFERENCES_NAME = "ShowCase";

    public static void displayShowCaseView(Activity activity, View view, String title, String description) {
        // The overlay uses white target and text colours over a black dim, the typeface from
        // FontManager, an outer circle alpha of 0.96 and a target radius of 60.
        TapTargetView.showFor(activity,
                TapTarget.forView(view, description, "")
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(R.color.white)
                        .titleTextSize(14)
                        .titleTextColor(R.color.white)
                        .descriptionTextSize(13)
                        .descriptionTextColor(R.color.white)
                        .textColor(R.color.white)
                        .textTypeface(FontManager.getInstance().getIranSans())
                        .dimColor(R.color.black)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(true)
                        .transparentTarget(false)
                        .targetRadius(60),
                new TapTargetView.Listener() {
                    @Override
                    public void onTargetClick(TapTargetView view) {
                        // Calling super keeps the library's default handling of a tap on the
                        // target.
                        super.onTargetClick(view);
                    }
                });
    }

    public static void clear() {
        SharedPreferences sharedPreferences = MasterApplication.getInstance().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        // Each removal is applied on its own editor. Keys not in KEYS keep their shown flag.
        sharedPreferences.edit().remove(KEYS.SEARCH).apply();
        sharedPreferences.edit().remove(KEYS.VOICE).apply();
        sharedPreferences.edit().remove(KEYS.BAR_CODE).apply();
        sharedPreferences.edit().remove(KEYS.CATEGORY).apply();
        sharedPreferences.edit().remove(KEYS.INVITED_LIST).apply();
        sharedPreferences.edit().remove(KEYS.INVITED_SHARE).apply();
        sharedPreferences.edit().remove(KEYS.ADAPTER_BASKET).apply();
        sharedPreferences.edit().remove(KEYS.BUY_LIST).apply();
    }

    public static boolean casShowCaseDisplay(String keyShowCase) {
        SharedPreferences sharedPreferences = MasterApplication.getInstance().getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // A key never seen defaults to true, meaning show it, and the first call flips it to false
        // for later calls. Example: the first call with CATEGORY returns true, and the second
        // returns false until clear runs.
        boolean displayShowCaseNeedValue = sharedPreferences.getBoolean(keyShowCase, true);
        if (displayShowCaseNeedValue)
            sharedPreferences.edit().putBoolean(keyShowCase, false).apply();
        return displayShowCaseNeedValue;
    }

    /**
     * Flag names passed to casShowCaseDisplay and reset by clear.
     */
    public static class KEYS {
        public static final String SEARCH = "BAR_CODE";
        public static final String BAR_CODE = "BAR_CODE";
        public static final String VOICE = "VOICE";
        public static final String CATEGORY = "CATEGORY";
        public static final String BUY_LIST = "buy_list";
        public static final String INVITED_LIST = "INVITED_LIST";
        public static final String INVITED_SHARE = "INVITED_SHARE";
        public static final String ADAPTER_BASKET = "adapter_basket";
    }
}
