/*
 * Hosts the see-all screen: it inflates a layout with a fragment container and, on first creation
 * only, adds SeeAllFragment with the launching intent's extras as its arguments. The KEY_
 * constants below are the extras SeeAllFragment reads.
 */
package com.zalvitro.refactor.see_all;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.zalvitro.R;

public class SeeAllActivity extends AppCompatActivity
{

    public static final String KEY_SORT_TYPE = "sortType";
    public static final String KEY_TYPE_CODE = "typeCode";
    public static final String KEY_OFFER_TYPE = "offerType";
    public static final String KEY_IS_SPECIAL_OFFER = "isSpecialOffer";
    public static final String KEY_SEARCH_TITLE = "title";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_see_all);

        // Skipped on re-creation because the fragment manager restores the existing fragment;
        // adding it again would create a second copy.
        if (savedInstanceState == null)
        {
            FragmentManager fm = getSupportFragmentManager();
            fm.beginTransaction().setReorderingAllowed(true).add(R.id.fragment_container_view, SeeAllFragment.class, getIntent().getExtras()).commit();
        }
    }
}
