/*
 * Shows three ReportListFragment pages in a ViewPager under a SmartTabLayout, one page each for
 * the charge, packet and bill payment types. onCreateView inflates and binds the layout.
 * onViewCreated builds a ReportPresenter, whose viewCreated calls back into initViewPager, and
 * onDestroyView releases the bindings. Whenever a page is selected, refreshTab asks that page's
 * fragment to reload, so the items list built in initViewPager must exist before any selection
 * event. The back button pops the back stack.
 */
package com.zalvitro.fragment.user.paymentService.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesContract;
import com.zalvitro.adapter.viewpager.ChargeReportGroupAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.paymentService.reportList.ReportListFragment;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.TintableImageView;
import com.zalvitro.utility.TintableTextView;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends MasterFragment implements ReportContract.View {


    @BindView(R.id.fragment_charge_report_viewpager_tab)
    SmartTabLayout mSmartTabLayout;

    @BindView(R.id.fragment_charge_report_viewpager)
    ViewPager mViewPager;

    @BindView(R.id.fragment_charge_report_textview_toolbar_title)
    CustomTextView tvTitle;


    @BindView(R.id.fragment_back)
    ImageView ivBack;
    private ReportContract.Presenter mPresenter;

    public static ReportModel mModel;
    /**
     * Page fragments in tab order; the list index equals the ViewPager position, which refreshTab
     * relies on.
     */
    private ArrayList<ReportListFragment> items;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_charge_report, container, false);
        // mUnBinder is inherited from MasterFragment and is unbound in onDestroyView, which nulls
        // the bound view fields.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created on every view creation, so recreating the view rebuilds the
        // pager as well.
        mPresenter = new ReportPresenter(this);
        mPresenter.viewCreated();

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnBinder.unbind();
    }

    @Override
    public void initViewPager() {
        // Positions 0, 1 and 2 hold PAYMENT_TYPE_CHARGE, PAYMENT_TYPE_PACKET and PAYMENT_TYPE_BIL.
        // itemTitle below must list its titles in the same order, because the adapter pairs titles
        // and fragments by index.
        items = new ArrayList<>();
        items.add(ReportListFragment.newInstance(PaymentServicesContract.PAYMENT_TYPE_CHARGE));
        items.add(ReportListFragment.newInstance(PaymentServicesContract.PAYMENT_TYPE_PACKET));
        items.add(ReportListFragment.newInstance(PaymentServicesContract.PAYMENT_TYPE_BIL));
        List<String> itemTitle = new ArrayList<>();
        itemTitle.add("شارژ");
        itemTitle.add("بسته اینترنتی");
        itemTitle.add("قبوض");
        // getChildFragmentManager makes the page fragments children of this fragment rather than
        // of the activity.
        mViewPager.setAdapter(new ChargeReportGroupAdapter(getChildFragmentManager(), itemTitle, items));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Each tab is inflated from custom_tab_icon_1 with its icon hidden. Its text is the
        // adapter's page title for that position, set in the typeface from
        // FontManager.getIranSans.
        mSmartTabLayout.setCustomTabView((container, position, adapter) -> {
            View view = inflater.inflate(R.layout.custom_tab_icon_1, container, false);

            TintableImageView icon = (TintableImageView) view.findViewById(R.id.custom_tab_icon_image_view);
            TintableTextView text = (TintableTextView) view.findViewById(R.id.custom_tab_icon_text_view);
            text.setTypeface(FontManager.getInstance().getIranSans());
            icon.setVisibility(View.GONE);
            text.setText(adapter.getPageTitle(position));
            return view;
        });

        mSmartTabLayout.setViewPager(mViewPager);

        // A limit equal to the page count (3 here) keeps every page fragment attached while the
        // user swipes between tabs.
        mViewPager.setOffscreenPageLimit(itemTitle.size()); // this will keep the fragments in memory
        mViewPager.setCurrentItem(0);
        // The listener is registered on the tab layout, which relays the pager's page events to
        // it; only onPageSelected does anything.
        mSmartTabLayout.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }


            @Override
            public void onPageSelected(int position) {
                refreshTab();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void refreshTab() {
        // Precondition: initViewPager has run. The pager's current position, 0 to 2, picks the
        // matching list fragment in items.
        items.get(mViewPager.getCurrentItem()).refreshData();
    }


    @OnClick({R.id.fragment_back})
    public void onClick(View view) {
        // Only the back button is bound to this handler, and it calls the inherited popBackStack.
        switch (view.getId()) {
            case R.id.fragment_back:
                popBackStack();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
