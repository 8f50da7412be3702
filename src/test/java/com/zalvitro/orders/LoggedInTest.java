package com.zalvitro.orders;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.zalvitro.AppTest;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.model.Place;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The seed customer as a returning logged-in user has it stored (user, place, token), and the steps a user takes on
 * the main activity's screens.
 */
abstract class LoggedInTest extends AppTest {

    FragmentActivity activity;

    @Before
    public void returningCustomer() {
        // Stored before any request goes out: MyPreference keeps one shared record, which a request's thread
        // reading the token at the same time could write back over a newer one.
        logIn();
        Place place = new Place();
        place.setStoreId(102);
        place.setStoreTypeId(2);
        place.setSectorId(11);
        place.setSectorPartId(112L);
        place.setCustomerId(1L);
        PlaceBL.getInstance().insertNewPlaceAndRemoveOld(place);
        RequestPreferenceHelper.getInstance().removeAllFilter();
        loadConfigs();
    }

    /** The shown dialog that holds the view. */
    static Dialog dialogWith(int id) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && dialog.findViewById(id) != null) found[0] = dialog;
            }
            return found[0] != null;
        });
        return found[0];
    }

    void open(Fragment fragment) {
        activity = launch(MainActivity.class);
        activity.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fr_activity_main_container, fragment).addToBackStack(null).commit();
        shadowOf(Looper.getMainLooper()).idle();
    }

    View screen(String text) {
        View[] found = new View[1];
        waitFor(() -> (found[0] = withText(activity.findViewById(R.id.fr_activity_main_container), text)) != null);
        return found[0];
    }
}
