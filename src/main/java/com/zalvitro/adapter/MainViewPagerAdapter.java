/*
 * Supplies the main screen's pages to a ViewPager from a fixed list of fragments built once in the
 * constructor. Kiosk mode decides both which pages exist and their order. getItem and getCount
 * read from that same list, so a position always maps to the same fragment instance.
 */
package com.zalvitro.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Constants;
import com.zalvitro.fragment.category.main.CategoryFragment;
import com.zalvitro.fragment.home.HomeFragment;
import com.zalvitro.fragment.new_search.SearchFragment;
import com.zalvitro.fragment.user.profile.ProfileFragment;
import com.zalvitro.refactor.basket.step_1.BasketStep1Fragment;

import java.util.ArrayList;

public class MainViewPagerAdapter extends FragmentStatePagerAdapter {


    private final ArrayList<MasterFragment> fragments = new ArrayList<>();

    public MainViewPagerAdapter(FragmentManager fm) {
        super(fm);
        // Outside kiosk mode there are five pages starting with the profile page; in kiosk mode
        // there are three, starting with search, so position 0 is a different fragment in each
        // mode.
        if (!Constants.isKioskEnabled()) {
            fragments.add(new ProfileFragment());
            fragments.add(new CategoryFragment());
            fragments.add(new BasketStep1Fragment());
            fragments.add(new SearchFragment());
            fragments.add(new HomeFragment());
        } else {
            fragments.add(new SearchFragment());
            fragments.add(new HomeFragment());
            fragments.add(new CategoryFragment());
        }

    }

    /**
     * Returns the live list, so callers see and can change the same instances the pager uses.
     */
    public ArrayList<MasterFragment> getFragments() {
        return fragments;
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
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // An IllegalStateException from the base teardown is printed and swallowed so destroying a
        // page does not end in a crash.
        try {
            super.destroyItem(container, position, object);
        } catch (IllegalStateException exception) {
            exception.printStackTrace();
        }

    }
}
