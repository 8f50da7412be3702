/*
 * Shows the saved-address list by putting MainAddressFragment into its container and then creating
 * a presenter. Back pops fragments while more than one is stacked; with exactly one left, it takes
 * two presses within two seconds to finish.
 */
package com.zalvitro.activity.addresses;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import com.zalvitro.R;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.fragment.address.main.MainAddressFragment;

public class AddressesActivity extends MasterActivity implements AddressesContract.View {


    private AddressesContract.Presenter mPresenter;
    private boolean onBackPressed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addresses);
        initView();
        mPresenter =  new AddressesPresenter(this);
        mPresenter.viewCreated();
    }

    private void initView() {
        goToFragment(new MainAddressFragment(),"MainAddressFragment",R.id.fr_addressList_container);
    }

    @Override
    public void onBackPressed() {
        // With zero back-stack entries neither branch runs, so back does nothing.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            getSupportFragmentManager().popBackStack();
        } else if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
            if (onBackPressed) {
                finish();
            } else {
                // The flag arms the second press; the delayed runnable disarms it after 2000 ms,
                // so a later press shows the toast again.
                onBackPressed = true;
                toast("برای خروج لطفا مجدد دکمه بازگشت را فشار دهید", Toast.LENGTH_SHORT);
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        onBackPressed = false;
                    }
                }, 2000);
            }
        }
    }
}
