/*
 * Shows the current user's discounts in a list, with a switch that chooses between active
 * discounts and all of them, and a placeholder when there are none. onViewCreated binds the views,
 * creates a presenter, has it start loading and then hooks the switch to it. The presenter answers
 * through viewCardList, setEnable and setNothingVisibility. Tapping a card copies its code to the
 * clipboard.
 */
package com.zalvitro.fragment.giftDiscount;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.adapter.DiscountAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.model.Discount;

import java.util.List;

public class GiftDiscountFragment extends MasterFragment implements GiftDiscountContract.View {

    @BindView(R.id.main_discount_fragment_recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.sh_enable)
    Switch shEnable;
    @BindView(R.id.fragment_gift_discount_target)
    View discountTarget;
    @BindView(R.id.nothing)
    View nothing;
    private Unbinder mUnbinder;
    private GiftDiscountContract.Presenter mPresenter;

    public static GiftDiscountFragment newInstance() {
        Bundle args = new Bundle();
        GiftDiscountFragment f = new GiftDiscountFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gift_discount, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter, and with it a new model, is built whenever the view is recreated, so
        // the list is fetched again even though setRetainInstance keeps the fragment object.
        mPresenter = new GiftDiscountPresenter(this);
        mPresenter.viewCreated();
        init();
    }

    public void init() {
        // Fires only when the checked state actually changes, including changes made by setEnable.
        shEnable.setOnCheckedChangeListener((compoundButton, b) -> mPresenter.swichChangeStatus(b));
    }

    @Override
    public void setEnable(boolean enbl) {
        shEnable.setChecked(enbl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subscriptions are cancelled before unbind so a late response cannot reach views that are
        // about to be nulled.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void viewCardList(List<Discount> discountList) {
        // The field is null after unbind, so a late call does nothing.
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            DiscountAdapter adapter = new DiscountAdapter(discountList, view -> {
                // The listener expects each clicked row's tag to hold its Discount.
                Discount c = (Discount) view.getTag();
                ClipboardManager clipboard = (ClipboardManager) getFragment().getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                // Prefixing an empty string turns the code into text whatever its type.
                ClipData clip = ClipData.newPlainText("zalvitro_copy", "" + c.getCode());
                if (clipboard != null) {
                    clipboard.setPrimaryClip(clip);
                    toast("کد تخفیف کپی شد.");
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    @OnClick({R.id.imageview_discount_toolbar_back})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.imageview_discount_toolbar_back) {
            mPresenter.buttonToolbarBackClicked();
        }
    }

    @Override
    public void setNothingVisibility(boolean visib) {
        // The placeholder and the discount container are always set to opposite states.
        nothing.setVisibility(visib ? View.VISIBLE : View.GONE);
        discountTarget.setVisibility(visib ? View.GONE : View.VISIBLE);
    }
}
