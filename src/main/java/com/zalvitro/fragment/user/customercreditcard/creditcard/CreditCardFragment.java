/*
 * Shows the signed-in customer's saved cards in a list and forwards each user action to a
 * CreditCardPresenter, which calls back into the View methods here. onViewCreated binds the views,
 * creates the presenter and starts the first load. The presenter then builds the list, fills it
 * from the server result and switches between the list, the empty placeholder and the add button.
 * Deleting goes through a confirmation dialog whose positive button hands the row position back to
 * the presenter, while adding or editing opens AddCreditCardFragment with the first card when one
 * exists.
 */
package com.zalvitro.fragment.user.customercreditcard.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.R;
import com.zalvitro.adapter.CreditCardAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.fragment.user.customercreditcard.add.AddCreditCardFragment;
import com.zalvitro.model.CustomerCardData;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

public class CreditCardFragment extends MasterFragment implements CreditCardContract.View {

    /**
     * Created anew in each onViewCreated, so a recreated view gets a fresh presenter and model.
     */
    private CreditCardContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    @BindView(R.id.creditcard_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.ll_container_noResult)
    View noResult;
    @BindView(R.id.ll_no_internet)
    View noInternet;
    @BindView(R.id.fragment_add_card)
    CustomImageView addImageView;
    /**
     * Replaced with a new empty list by every initRecyclerView call; the adapter holds this same
     * list, so fillCreditCardList changes what the adapter shows.
     */
    private ArrayList<CustomerCardData> customerCardDataList;
    private CreditCardAdapter adapter;

    //region Static Functions
    public static CreditCardFragment newInstance() {
        return new CreditCardFragment();
    }
    //endregion

    @OnClick({R.id.fragment_add_card, R.id.fragment_back})
    public void onClick(View view) {
        // The add button and the back button share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.fragment_add_card:
                mPresenter.onAddCardClicked();
                break;
            case R.id.fragment_back:
                mPresenter.onBackButtonPressed();
                break;
        }
    }

    //region Override Functions
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_credtcard
                , container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the presenter starts, because viewCreated calls
        // initRecyclerView, which uses the bound recycler view.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new CreditCardPresenter(this);

        Bundle bundle = getArguments();
        if (bundle != null) {
            customerCardDataList.add((CustomerCardData) bundle.getParcelable("data"));
        }
        mPresenter.viewCreated();
    }

    @Override
    public void setVisibility(CreditCardContract.ViewType type, int Visibility) {
        switch (type) {
            case VIEW_NO_INTERNET:
                noInternet.setVisibility(Visibility);
                break;
            case VIEW_NO_RESULT:
                noResult.setVisibility(Visibility);
                break;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance survives configuration changes, but its view is still recreated,
        // which reruns onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Presenter teardown runs while the bound views still exist; unbind then nulls them, so no
        // view method may run after it.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void openInputCard() {
        AddCreditCardFragment fragment = new AddCreditCardFragment();
        Bundle args = new Bundle();

        // Only the first stored card is passed on, under the key data; with no cards the new
        // fragment gets no arguments.
        if (customerCardDataList != null && customerCardDataList.size() > 0) {
            args.putParcelable("data", customerCardDataList.get(0));
            fragment.setArguments(args);
        }
        goToFragment(fragment, "AddCreditCardFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void showMessage(String message) {
        if (message != null && !message.isEmpty()) {
            toast(message, Toast.LENGTH_SHORT);
        }
        // The list is rebuilt even when no message is shown, so after a successful delete the
        // screen is left with an empty list.
        initRecyclerView();
    }

    @Override
    public void showError(String message) {
        // Exceptions from toast are ignored, so the presenter's following dismissLoadingDialog
        // call still runs.
        try {
            toast(message, Toast.LENGTH_SHORT);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        customerCardDataList = new ArrayList<>();
        adapter = new CreditCardAdapter(customerCardDataList, getContext());
        // Edit on a row takes the same path as the add button.
        adapter.setOnSubItemClickListener((id, position) -> {
            switch (id) {
                case R.id.row_card_action_delete:
                    mPresenter.onDeleteClicked(position);
                    break;
                case R.id.row_card_action_edit:
                    mPresenter.onAddCardClicked();
                    break;
            }
        });
        final ScaleInAnimationAdapter animator = new ScaleInAnimationAdapter(adapter);
        // Rows animate only the first time they appear, not when they scroll back into view.
        animator.setFirstOnly(true);
        recyclerView.setAdapter(animator);
    }

    @Override
    public void showRemoveDialog(int position) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.remove)
                .positiveText(R.string.agree)
                .negativeText(R.string.disagree)
                .content(R.string.removeContent)
                .onPositive((dialog, which) -> {
                    mPresenter.onPositiveRemoveClicked(position);
                    dialog.dismiss();
                })
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    @Override
    public void fillCreditCardList(List<CustomerCardData> list) {
        customerCardDataList.clear();
        customerCardDataList.addAll(list);
        // Announces every item as newly inserted from index 0; with three cards the range covers
        // positions 0 to 2.
        adapter.notifyItemRangeInserted(0, list.size());
    }

    @Override
    public void resetViews() {
        // The recycler view is shown only when the list holds at least one card; the empty
        // placeholder is handled separately through setVisibility.
        if (customerCardDataList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAddImageViewVisibility(int visibility) {
        addImageView.setVisibility(visibility);
    }
    //endregion

}
