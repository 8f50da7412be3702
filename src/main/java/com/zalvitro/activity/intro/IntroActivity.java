/*
 * Shows an intro pager built from content that IntroPresenter loads. The activity leaves for
 * MainActivity when the user taps either finish control, or when the presenter decides the last
 * page has been passed. onCreate binds the views, creates the presenter and asks it to load. The
 * presenter calls back into initViewPager when data arrives and into goToLoginActivity to leave.
 * Each page selection is passed to the presenter, which compares the position with the item count
 * it recorded.
 */
package com.zalvitro.activity.intro;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.adapter.IntroAdapter;
import com.zalvitro.base.MasterActivity;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.model.webapiresponse.AllContentResponse;
import com.rd.PageIndicatorView;

import java.util.ArrayList;
import java.util.List;

public class IntroActivity extends MasterActivity implements IntroContract.View {

    @BindView(R.id.viewpager_intro)
    ViewPager viewpager;
    @BindView(R.id.root)
    CustomFrameLayout root;
    @BindView(R.id.pageIndicatorView_intro)
    PageIndicatorView pageIndicatorView;
    /**
     * Assigned in onCreate, so any callback that uses it must run after onCreate.
     */
    private IntroContract.Presenter mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        ButterKnife.bind(this);

        // The presenter must exist before viewCreated, because that call starts the load whose
        // result comes back through initViewPager.
        mPresenter = new IntroPresenter(this);
        mPresenter.viewCreated();

        // Sets come_first in the "me" preferences every time the activity is created; mode 0 is
        // MODE_PRIVATE.
        SharedPreferences pref = getApplicationContext().getSharedPreferences("me", 0); // 0 - for private mode
        SharedPreferences.Editor editor = pref.edit();
        editor.putBoolean("come_first", true);
        editor.apply();
    }

    @Override
    public void initViewPager(List<AllContentResponse.DataBean> introContent) {
        // The list must not be empty, because get(0) throws on an empty list. Only this first item
        // becomes a page, so the adapter and the indicator both see a count of one.
        AllContentResponse.DataBean dataBean = introContent.get(0);
        List<AllContentResponse.DataBean> future = new ArrayList<>();
        future.add(dataBean);
        viewpager.setAdapter(new IntroAdapter(getSupportFragmentManager(), future));
        pageIndicatorView.setCount(1);

        // Any scroll hides the indicator and zeroes its radius. Selecting a page reports the
        // position to the presenter, which may end the activity.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                pageIndicatorView.setVisibility(View.GONE);
                pageIndicatorView.setRadius(0);
            }

            @Override
            public void onPageSelected(int position) {
                mPresenter.pageChanged(position);
                pageIndicatorView.setSelected(position);
                pageIndicatorView.setRadius(0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void goToLoginActivity() {
        // Opens MainActivity with no transition animation in either direction, then finishes so
        // that back does not return here.
        startActivity(new Intent(getActivity(), MainActivity.class));
        overridePendingTransition(R.anim.no_anim, R.anim.no_anim);
        finish();
    }

    @OnClick({R.id.activity_intro_finish, R.id.btn_goto_next_step})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // both buttons finish the intro
            case R.id.activity_intro_finish:
            case R.id.btn_goto_next_step:
                mPresenter.onFinishClick();
                break;
        }
    }
}
