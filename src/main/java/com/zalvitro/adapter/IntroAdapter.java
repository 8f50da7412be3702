/*
 * Supplies the intro pager's pages: getCount reports one page, and getItem maps the position to an
 * IntroType. It returns a new IntroPage1Fragment for every type. FragmentStatePagerAdapter may
 * discard pages and rebuild them later, so getItem must create a fresh fragment each time.
 */
package com.zalvitro.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvitro.core.Enums;
import com.zalvitro.fragment.intro.page1.IntroPage1Fragment;
import com.zalvitro.model.webapiresponse.AllContentResponse;

import java.util.List;

public class IntroAdapter extends FragmentStatePagerAdapter {
    List<AllContentResponse.DataBean> items;


    public IntroAdapter(FragmentManager fm, List<AllContentResponse.DataBean> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // A position at or beyond the number of IntroType values throws
        // ArrayIndexOutOfBoundsException; with a count of one, only position 0 is asked for.
        Enums.IntroType type = Enums.IntroType.values()[position];
        Fragment fragment;
        switch (type) {
            case Page1:
            default:
                fragment = new IntroPage1Fragment();
                break;
        }


        return fragment;

    }


    @Override
    public int getCount() {
        return 1;
    }
}
