/*
 * Serves prebuilt ReportListFragments to a ViewPager, with page i showing fragments.get(i) under
 * titles.get(i).
 */
package com.zalvitro.adapter.viewpager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvitro.fragment.user.paymentService.reportList.ReportListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * One payment report page per kind of payment, titled by the given titles in the same order.
 */
public class ChargeReportGroupAdapter extends FragmentPagerAdapter {
    private final List<String> titles;
    /**
     * Both lists are stored as given, without copying.
     */
    private final ArrayList<ReportListFragment> fragments;

    public ChargeReportGroupAdapter(FragmentManager fm, List<String> titles, ArrayList<ReportListFragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from fragments only, so titles needs an entry for every fragment
        // position; three fragments need titles 0 to 2.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
