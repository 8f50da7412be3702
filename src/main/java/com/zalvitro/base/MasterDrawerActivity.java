/*
 * Makes the back button pop the fragment back stack first; with an empty stack, two presses within
 * two seconds finish the activity. The first press sets a flag and shows a toast, and a Handler
 * clears the flag 2000 ms later.
 */
package com.zalvitro.base;

import android.os.Handler;

public abstract class MasterDrawerActivity extends MasterActivity {

    /**
     * flag for handling onBackPressed event
     */
    private Boolean onBackPressed = false;

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStack();
        } else if (onBackPressed) {
            finish();
        } else {
            onBackPressed = true;
            toast("برای خروج لطفا مجدد دکمه بازگشت را فشار دهید", 0);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    onBackPressed = false;
                }
            }, 2000);
        }
    }

    /**
     * show the tabBar on mainLayout
     */
    public void showTab() {
    }

    /**
     * hide the tabBar on mainLayout
     */
    public void hideTab() {
    }
}
