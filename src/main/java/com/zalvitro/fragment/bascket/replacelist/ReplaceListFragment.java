/*
 * Lists products that can replace a basket item. newInstance stores the item id in the arguments.
 * Once the view exists, a presenter is created, given that id, and told to load. When data
 * arrives, initView fills the RecyclerView with an adapter. When that adapter reports an item
 * added to the basket, the fragment pops itself off the back stack.
 */
package com.zalvitro.fragment.bascket.replacelist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.basket.ReplaceListAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.basket.ReplaceProduct;

import java.util.List;

public class ReplaceListFragment extends MasterFragment implements ReplaceListContract.View {

    /**
     * Argument key under which newInstance stores the id, and from which onViewCreated reads it
     * back.
     */
    public static final String ID = "id";

    public static ReplaceListFragment newInstance(int id) {
        Bundle args = new Bundle();
        args.putInt(ID, id);
        ReplaceListFragment fragment = new ReplaceListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.recyclerView_replace_list)
    RecyclerView recyclerView;

    private Unbinder mUnbinder;
    private ReplaceListContract.Presenter mPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_replace_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mUnbinder = ButterKnife.bind(this, view);

        mPresenter = new ReplaceListPresenter(this);

        // A fragment created without arguments never sets the product id and never starts a load,
        // so its list stays empty.
        if (getArguments() != null) {
            mPresenter.setProductId(getArguments().getInt(ID));
            mPresenter.viewCreated();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining keeps this instance through configuration changes, but onViewCreated still
        // creates a fresh presenter for each recreated view.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Has the model cancel its tracked request before the bound views are released.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void initView(List<ReplaceProduct> data, long productId) {
        // Each call installs a new layout manager and adapter, replacing any list shown before.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ReplaceListAdapter replaceListAdapter = new ReplaceListAdapter(data, productId, new BasketCountInterface() {
            @Override
            public void WebApiChangeBasketSuccessFulResult() {

            }

            @Override
            public void WebApiAddItemToBasketSuccessfulResult(int basketCount) {
                // A successful add of the chosen replacement closes this screen; the other
                // callbacks take no action.
                popBackStack();
            }

            @Override
            public void WebApiAddItemToBasketErrorHappened(String errorMessageEn) {

            }

            @Override
            public void BeforeCallService() {

            }
        });
        recyclerView.setAdapter(replaceListAdapter);
    }

}
