package com.zalvitro.accounts;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.zalvitro.AppTest;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Before;

import static org.robolectric.Shadows.shadowOf;

/**
 * The accounts tests' common part: the mobile config read as the app reads it, and a user's typing into the
 * screens' fields.
 */
abstract class AccountsTestBase extends AppTest {

    @Before
    public void readConfigs() {
        loadConfigs();
    }

    /**
     * Types into the box with that id (or the box inside a validating field).
     */
    static void type(Activity activity, int id, String text) {
        box(activity, id).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Fragment shown(FragmentActivity activity, int container) {
        return activity.getSupportFragmentManager().findFragmentById(container);
    }

    /**
     * The error a field shows under its box (or under the box inside a validating field).
     */
    static CharSequence error(Activity activity, int id) {
        return box(activity, id).getError();
    }

    private static EditText box(Activity activity, int id) {
        View field = view(activity, id);
        while (!(field instanceof EditText))
            field = ((ViewGroup) field).getChildAt(0);
        return (EditText) field;
    }
}
