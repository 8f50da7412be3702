/*
 * Hands out three typefaces from one shared instance, loading each font file from the
 * application's assets on first request and caching it in a field. Assets come through
 * MasterApplication.getInstance(), so a font can only be loaded once that application object
 * exists.
 */
package com.zalvitro.utility;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.zalvitro.base.MasterApplication;

public class FontManager {
    private static FontManager sInstance;

    private FontManager() {
    }

    /**
     * Creates the instance on the first call and returns the same one afterwards.
     */
    public static FontManager getInstance() {
        if (sInstance == null) {
            sInstance = new FontManager();
        }
        return sInstance;
    }

    /**
     * Codes 0 and 1, and any unknown code, give the regular font, and 2 gives the bold one; the
     * medium weight is reachable only through getIranSansMedium.
     */
    public Typeface getFont(int fontType) {
        switch (fontType) {
            case 0:
            case 1:
                return getIranSans();
            case 2:
                return getIranSansBold();
            default:
                return getIranSans();
        }
    }

    private Typeface IranSans;
    private Typeface IranSansMedium;
    private Typeface IranSansBold;

    /**
     * createFromAsset runs only while the field is null, so each file is normally read once and
     * the cached Typeface is reused after that.
     */
    public Typeface getIranSans() {
        if (IranSans == null) {
            AssetManager assetManager = MasterApplication.getInstance().getAssets();
            IranSans = Typeface.createFromAsset(assetManager, "fonts/iran_sans_mobile.ttf");
        }
        return IranSans;
    }

    public Typeface getIranSansMedium() {
        if (IranSansMedium == null) {
            AssetManager assetManager = MasterApplication.getInstance().getAssets();
            IranSansMedium = Typeface.createFromAsset(assetManager, "fonts/iran_sans_mobile_medium.ttf");
        }
        return IranSansMedium;
    }

    public Typeface getIranSansBold() {
        if (IranSansBold == null) {
            AssetManager assetManager = MasterApplication.getInstance().getAssets();
            IranSansBold = Typeface.createFromAsset(assetManager, "fonts/iran_sans_mobile_bold.ttf");
        }
        return IranSansBold;
    }


}
