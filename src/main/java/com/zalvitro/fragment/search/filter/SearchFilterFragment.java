/*
 * Inflates the search filter layout and pairs it with a SearchFilterPresenter created anew in each
 * onViewCreated; the only calls passed to the presenter are view creation and destruction.
 */
package com.zalvitro.fragment.search.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;

public class SearchFilterFragment extends MasterFragment implements SearchFilterContract.View {

    private SearchFilterContract.Presenter mPresenter;
    private Unbinder mUnbinder;

    public SearchFilterFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new SearchFilterPresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps its fields across configuration changes, while the presenter
        // is replaced each time the view is rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending disposables are cancelled before the bindings are released.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }
}
