/*
 * Pages through request types, one RequestListFragment per type, with the type's name as the page
 * title. The adapter keeps its own list of the fragments currently in play so that refreshDataList
 * can tell each of them to reload. getItem and instantiateItem add to that list and destroyItem
 * removes from it, so the list follows the pages the pager holds.
 */
package com.zalvitro.adapter.viewpager;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.zalvitro.fragment.complications.list.RequestListFragment;
import com.zalvitro.model.complication.CaseTypesListResponse;

import java.util.ArrayList;
import java.util.List;

public class RequestManagementAdapter extends FragmentStatePagerAdapter {
    private List<CaseTypesListResponse.DataBean> mRequestTypes = new ArrayList<>();
    private ArrayList<RequestListFragment> requestListFragmentList = new ArrayList<>();

    public RequestManagementAdapter(FragmentManager fm, List<CaseTypesListResponse.DataBean> listResponse) {
        super(fm);
        mRequestTypes = listResponse;

    }

    @Override
    public Fragment getItem(int position) {

        // The case type code of the page's type becomes the fragment's argument.
        RequestListFragment fragment = RequestListFragment.newInstance(mRequestTypes.get(position).getCaseTypeCode());
        // Every live fragment of this adapter is kept in this list so that refreshDataList can
        // reach all of them.
        requestListFragmentList.add(fragment);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        // A fragment the pager already holds is returned here without a call to getItem, so it is
        // added at this point. The contains check skips a fragment that getItem has just added.
        if (item instanceof RequestListFragment && !requestListFragmentList.contains(item)) {
            requestListFragmentList.add((RequestListFragment) item);
        }
        return item;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the fragment first stops a destroyed page from receiving refreshDataList calls.
        requestListFragmentList.remove(object);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getCount() {
        // The page count follows the list passed to the constructor; a null list throws here.
        return mRequestTypes.size() ;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mRequestTypes.get(position).getCaseTypeName();
    }

    public void refreshDataList() {
        for (RequestListFragment fragment: requestListFragmentList) {
            fragment.refreshDataList();
        }
    }
}
