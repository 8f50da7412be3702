/*
 * Hosts the help home screen. newInstance packs a Content into the arguments. onViewCreated binds
 * views, creates a HelpHomePresenter, gives it that Content and calls viewCreated, and the
 * presenter later calls fillRecycler with FAQ rows. Tapping a row opens DetailHelpFragment for its
 * question, the back button goes through the presenter, and onDestroyView tells the presenter to
 * stop and releases the bindings.
 */
package com.zalvitro.fragment.help.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.HelpAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.faq.FaqRow;
import com.zalvitro.connection.faq.FaqRowQuestion;
import com.zalvitro.fragment.help.detail.DetailHelpFragment;
import com.zalvitro.model.coontent.Content;

import java.util.List;

public class HelpHomeFragment extends MasterFragment implements HelpHomeContract.View {
    public static final String CONTENT = "content";
    @BindView(R.id.main_help_recycler_view)
    RecyclerView recyclerView;

    private HelpHomeContract.Presenter mPresenter;

    private Unbinder mUnbinder;


    public static HelpHomeFragment newInstance(Content content) {
        final Bundle args = new Bundle();
        args.putParcelable(CONTENT, content);

        final HelpHomeFragment fragment = new HelpHomeFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_help_home, container, false);
    }

    @Override
    public void setText(HelpHomeContract.TextViewType type, String text) {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the presenter is created, so recyclerView is already set by the
        // time fillRecycler can run.
        mUnbinder = ButterKnife.bind(this, view);

        // Each created view gets a new presenter and model, even though the fragment instance
        // itself is retained.
        mPresenter = new HelpHomePresenter(this);
        if (getArguments() != null) {
            // Without arguments no content is set, and the model's content stays null.
            mPresenter.setContentFromIntent((Content) getArguments().getParcelable(CONTENT));
        }
        mPresenter.viewCreated();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, but its view is still rebuilt, so
        // onViewCreated runs again.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This assumes onViewCreated has set mPresenter and mUnbinder; a second unbind on the same
        // binding throws IllegalStateException.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void fillRecycler(List<FaqRow> list) {
        // Each call replaces both the layout manager and the adapter, so every result rebuilds the
        // whole list.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new HelpAdapter(list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped view's tag must be a FaqRowQuestion; any other non-null tag throws
                // ClassCastException.
                FaqRowQuestion detail = (FaqRowQuestion) v.getTag();
                goToFragmentWithoutRemovingCurrent(DetailHelpFragment.newInstance(detail), "DetailHelpFragment", R.id.fr_activity_main_container);
            }
        }));
    }

    @OnClick({R.id.btn_help_home_s_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_help_home_s_back:
                mPresenter.onClickBack();
                break;
        }
    }
}
