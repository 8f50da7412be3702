/*
 * Shows the people the user has invited. On view creation it binds views, creates a presenter and
 * starts it; the presenter calls back initRecyclerView, and later fillRecyclerView or showNothing
 * once the server replies. initRecyclerView must run before fillRecyclerView, because it creates
 * the list and adapter that fillRecyclerView writes into. When the view is destroyed, the
 * presenter cancels pending requests and the bindings are released.
 */
package com.zalvitro.fragment.user.invitedList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.InvitedListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.webapiresponse.invite.InvitedListResponse;
import com.zalvitro.utility.TextUtil;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class InvitedListFragment extends MasterFragment implements InvitedListContract.View {
    private Unbinder mUnbinder;
    private InvitedListContract.Presenter mPresenter;
    @BindView(R.id.fragment_invited_list_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_invited_list_first_buy_date)
    CustomTextView firstBuyDateTv;
    @BindView(R.id.fragment_invited_list_phone_number)
    CustomTextView phoneNumberTv;
    @BindView(R.id.fragment_invited_list_name)
    CustomTextView nameTv;
    @BindView(R.id.nothing)
    View nothing;

    private ArrayList<InvitedListResponse.DataBean> items;
    private InvitedListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invited_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter is made for each created view, even though the fragment instance is
        // retained.
        mPresenter = new InvitedListPresenter(this);
        mPresenter.viewCreated();
        // Posting defers the width fix until after layout, when getMeasuredWidth holds a real
        // value.
        firstBuyDateTv.post(new Runnable() {
            @Override
            public void run() {
                TextUtil.correctWidth(firstBuyDateTv, firstBuyDateTv.getMeasuredWidth());
                // The phone header is also sized to the date header's measured width, so both use
                // the same width.
                TextUtil.correctWidth(phoneNumberTv, firstBuyDateTv.getMeasuredWidth());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but its views are still rebuilt
        // each time.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are cancelled before the bound views are cleared.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @OnClick(R.id.fragment_back)
    public void onClick(View v) {
        // Only the back button is bound to this handler.
        switch (v.getId()) {
            case R.id.fragment_back:
                mPresenter.onBackButtonClicked();
                break;
        }
    }

    @Override
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        // The adapter holds this list, so later updates change it in place instead of replacing
        // it.
        items = new ArrayList<InvitedListResponse.DataBean>();
        adapter = new InvitedListAdapter(items, this);
        ScaleInAnimationAdapter scaleInAnimationAdapter = new ScaleInAnimationAdapter(adapter);
        // Only the first appearance of each row is animated, not rows scrolled back into view.
        scaleInAnimationAdapter.setFirstOnly(true);
        recyclerView.setAdapter(scaleInAnimationAdapter);
    }

    @Override
    public void fillRecyclerView(List<InvitedListResponse.DataBean> body) {
        items.clear();
        items.addAll(body);
        // Reports the whole list as inserted from position 0; with three items that covers
        // positions 0 to 2.
        adapter.notifyItemRangeInserted(0, items.size());
    }

    @Override
    public void showNothing() {
        // Only made visible; nothing here hides it again.
        nothing.setVisibility(View.VISIBLE);
    }
}
