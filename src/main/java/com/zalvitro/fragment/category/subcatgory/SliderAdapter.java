/*
 * Supplies the intro pages to a ViewPager, with one page for each IntroType constant, in the
 * enum's declaration order. Each page is built as a new Fragment when the pager asks for that
 * position.
 */
package com.zalvitro.fragment.category.subcatgory;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvitro.core.Enums;
import com.zalvitro.fragment.intro.EmptyFragment;
import com.zalvitro.fragment.intro.page1.IntroPage1Fragment;
import com.zalvitro.fragment.intro.page2.IntroPage2Fragment;
import com.zalvitro.fragment.intro.page3.IntroPage3Fragment;

import java.util.List;

public class SliderAdapter extends FragmentStatePagerAdapter {
List<String> items;

    public SliderAdapter(FragmentManager fm, List<String> items) {
        super(fm);
        this.items = items;
    }

    @Override
    public Fragment getItem(int position) {
        // Position indexes the enum constants in declaration order, so the pager must not request
        // a position at or beyond getCount(). Any constant other than Page2, Page3 and Empty falls
        // to the default and yields the first intro page.
        switch (Enums.IntroType.values()[position]) {
            case Page2:
                return new IntroPage2Fragment();
            case Page3:
                return new IntroPage3Fragment();
            case Empty:
                return new EmptyFragment();
            default:
                return new IntroPage1Fragment();
        }
    }

    @Override
    public int getCount() {
        return Enums.IntroType.values().length;
    }
}
