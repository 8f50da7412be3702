/*
 * Closes HomeFragment's typeStoreDialog on click, reading the field only when the click happens.
 */
package com.zalvitro.fragment.home;

import android.view.View;

class HomeFragmentDismissListener implements View.OnClickListener {
    final HomeFragment fragment;

    HomeFragmentDismissListener(HomeFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.typeStoreDialog.dismiss();
    }
}
