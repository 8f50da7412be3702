/*
 * Starts a test screen that inflates its own layout and shows the request management fragment
 * inside the login container, under the tag "test".
 */
package com.zalvitro.activity;

import android.os.Bundle;

import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.fragment.complications.management.RequestManagementFragment;

public class TestActivity extends MasterActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.test_activity);

        goToFragment(new RequestManagementFragment(), "test", R.id.view_login_container);
    }
}
