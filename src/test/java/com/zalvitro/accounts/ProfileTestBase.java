/*
 * Opens the main activity's Profile tab for the logged-in customer, with a stored place, and gives
 * the subclasses steps to move between the tab's screens. openProfile must run first, because it
 * sets activity, which the other methods read.
 */
package com.zalvitro.accounts;

import android.widget.TextView;

import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.model.Place;
import com.zalvitro.repository.place.PlaceBL;


/**
 * The Profile tab of the main screen, open for the seed customer, and its screens' taps.
 */
abstract class ProfileTestBase extends AccountsTestBase {

    /**
     * Stays null until openProfile sets it.
     */
    MainActivity activity;

    void openProfile() {
        logIn();
        // A stored place with ids and names, replacing any older one, so the main screen opens
        // with a store chosen.
        Place place = new Place();
        place.setStoreId(102);
        place.setCityId(1);
        place.setCityName("تهران");
        place.setSectorId(11);
        place.setSectorPartId(112L);
        place.setSectorPartName("ونک");
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        activity = launch(MainActivity.class);
        // The condition already holds, so this call only does what waitFor itself does before the
        // page change.
        waitFor(() -> true);
        // Page 0 is the Profile tab, confirmed by waiting for its name view.
        activity.changePage(0);
        waitFor(() -> activity.findViewById(R.id.tv_profile_name) != null);
    }

    void open(int entry, Class<?> screen) {
        click(activity, entry);
        // isInstance is false for null, so the wait also covers the time before any fragment is
        // shown.
        waitFor(() -> screen.isInstance(shown(activity, R.id.fr_activity_main_container)));
    }

    void back() {
        // The pop happens at once, so the next click finds the screen underneath.
        activity.getSupportFragmentManager().popBackStackImmediate();
        waitFor(() -> true);
    }

    String text(int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }
}
