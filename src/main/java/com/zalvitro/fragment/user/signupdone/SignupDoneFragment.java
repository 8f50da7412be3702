/*
 * Shows the screen after a completed signup, reports the signup to Adjust once, and lets the user
 * either complete a profile or skip ahead. Clicks go to a SignupDonePresenter created with each
 * view, which calls back into the show methods below. Those methods either replace this fragment
 * in the login container or start a new activity and finish the current one.
 */
package com.zalvitro.fragment.user.signupdone;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustEvent;
import com.github.clans.fab.FloatingActionButton;
import com.zalvitro.R;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.activity.placeactivity.PlaceChooserActivity;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.fragment.user.updateprofile.UpdateProfileFragment;

public class SignupDoneFragment extends MasterFragment implements SignupDoneContract.View {

    private SignupDoneContract.Presenter mPresenter;

    private Unbinder mUnbinder;

    @BindView(R.id.floatingActionButton_fr_signup_done)
    FloatingActionButton fab;

    public SignupDoneFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_signup_done, container, false);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must run before fab is touched, because fab stays null until then. The Unbinder
        // is kept so onDestroyView can clear the bindings.
        mUnbinder = ButterKnife.bind(this, view);
        // A fresh presenter, with its own model, is created each time the view is created,
        // replacing any earlier one.
        mPresenter = new SignupDonePresenter(this);
        //change default image
        fab.setImageDrawable(getFragment().getResources().getDrawable(R.drawable.ic_vectore_check));
        mPresenter.viewCreated();

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes, so onCreate, and the event
        // below, are not run again then.
        setRetainInstance(true);

        // Sent only when the fragment is first created, not when its view is rebuilt.
        if (savedInstanceState == null) {
            Adjust.trackEvent(new AdjustEvent("ADJUST_SIGN_UP_EVENT_TOKEN"));

            Log.d("Adjust", "Successful SIGN_UP adjust event tracked.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter disposes its model's work before the bindings go; unbind then clears fab
        // and both click listeners.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @OnClick({R.id.cv_fr_signup_done_complate_profile, R.id.cv_fr_signup_done_not_now})
    public void onClick(final View view) {
        // Both click targets share this handler, and an id not listed here does nothing.
        switch (view.getId()) {
            case R.id.cv_fr_signup_done_complate_profile:
                mPresenter.onClickUpdateProfile();
                break;

            case R.id.cv_fr_signup_done_not_now:
                mPresenter.onClickNotNow();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showFragmentUpdateProfile() {
        goToFragmentWithReplacingCurrent(new UpdateProfileFragment(), "UpdateProfileFragment", R.id.view_login_container);
    }

    @Override
    public void showFragmentNotNow() {
        // Finishing the host activity after starting the next one takes the signup screens off the
        // back stack.
        Intent intent = new Intent(getActivity(), MainActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void showActivityPlaceChooser() {
        Intent intent = new Intent(getActivity(), PlaceChooserActivity.class);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }
}
