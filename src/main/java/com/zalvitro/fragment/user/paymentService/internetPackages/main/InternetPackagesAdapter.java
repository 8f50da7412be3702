/*
 * Shows one InternetPackageListFragment page per operator group in a view pager. getItem and
 * getCount read the fragments list, while page titles read groups at the same index. Both lists
 * are expected to line up position by position, and groups needs at least as many entries as there
 * are fragments.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.main;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.zalvitro.fragment.user.paymentService.internetPackages.list.InternetPackageListFragment;

import ir.draritra.paymentmodule.Model.TopupItem;

import java.util.ArrayList;
import java.util.List;

/**
 * One package list page per operator, titled with the operator's name.
 */
class InternetPackagesAdapter extends FragmentPagerAdapter {
    private final List<TopupItem> groups;
    private final ArrayList<InternetPackageListFragment> fragments;

    InternetPackagesAdapter(FragmentManager fm, List<TopupItem> groups, ArrayList<InternetPackageListFragment> fragments) {
        super(fm);
        this.groups = groups;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the group at the page's index, so an index past the end of groups
        // throws.
        return groups.get(position).getProviderName();
    }
}
