/*
 * Shows the invite-code screen and forwards its clicks to a ReagentPresenter created in
 * onViewCreated. The presenter calls back through the View methods to read the typed code, hide
 * the entry area or show the already-invited text. Views are bound before the presenter is
 * created. When the view is destroyed, the presenter's subscriptions are cancelled before the
 * views are unbound, so callbacks that check for null views can tell the screen is gone.
 */
package com.zalvitro.fragment.user.reagent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.OnCompositionLoadedListener;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.rengwuxian.materialedittext.MaterialEditText;

public class ReagentFragment extends MasterFragment implements ReagentContract.View{
    private Unbinder mUnbinder;
    private ReagentContract.Presenter mPresenter;
    @BindView(R.id.fragment_invite_friends_code)
    MaterialEditText inviteFriendsCodeEt;
    @BindView(R.id.fragment_invite_save_target)
    View saveTarget;
    @BindView(R.id.fragment_regent_invited)
    CustomTextView invitedTv;
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reagent, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the presenter is built, because viewCreated may at once call
        // showInvitedTarget and hideSaveTarget on these fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new ReagentPresenter(this);
        mPresenter.viewCreated();
        //animation
        animationView.setRepeatCount(1);

        LottieComposition.Factory.fromAssetFileName(getContext(), "regeant_animation.json", new OnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(LottieComposition composition) {
                // the view may already be unbound when loading finishes
                if (animationView != null) {
                    animationView.setComposition(composition);
                    animationView.playAnimation();
                }
            }
        });

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment instance across configuration changes, though a new presenter is
        // still built in every onViewCreated.
        setRetainInstance(true);
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels pending requests before unbind sets the bound view fields to null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public String getInviteFriendCode() {
        return inviteFriendsCodeEt.getText().toString();
    }

    @Override
    public void hideSaveTarget() {
        saveTarget.setVisibility(View.GONE);
    }

    @Override
    public void showInvitedTarget(String invitee) {
        invitedTv.setVisibility(View.VISIBLE);
        invitedTv.setText(getString(R.string.invited_previously, invitee));
    }

    @OnClick({R.id.fragment_invite_friends_code_submit, R.id.fragment_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fragment_invite_friends_code_submit:
                mPresenter.onVerifyInviteCodeClicked();
                break;

            case R.id.fragment_back:
                mPresenter.onClickBack();

                break;
        }
    }

    @Override
    public void clearSaveInventieCode() {
        // Clears the invited-user text, not the code typed into the edit field.
        invitedTv.setText("");
    }
}
