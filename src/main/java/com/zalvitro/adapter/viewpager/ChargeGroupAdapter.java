/*
 * Serves prebuilt ChargeListFragments to a ViewPager. Page i shows fragments.get(i) under the
 * provider name of chargeItems.get(i), so both lists must share one order.
 */
package com.zalvitro.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvitro.fragment.user.paymentService.charge.list.ChargeListFragment;

import ir.draritra.paymentmodule.Model.ChargeItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One charge list page per operator, titled with the operator's name.
 */
public class ChargeGroupAdapter extends FragmentPagerAdapter {
    /**
     * Both lists are stored as given, without copying.
     */
    private final List<ChargeItem> chargeItems;
    private final ArrayList<ChargeListFragment> fragments;

    public ChargeGroupAdapter(FragmentManager fm, List<ChargeItem> chargeItems, ArrayList<ChargeListFragment> fragments) {
        super(fm);
        this.chargeItems = chargeItems;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The count comes from fragments alone, so chargeItems needs at least as many entries for
        // getPageTitle to find a name at every position.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return chargeItems.get(position).getProviderName();
    }
}
