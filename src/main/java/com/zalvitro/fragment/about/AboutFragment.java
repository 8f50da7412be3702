/*
 * Shows the about screen. It inflates the layout, binds its views with ButterKnife, and creates an
 * AboutPresenter that loads the details and calls back into updateUi. Clicks on the seven bound
 * targets are forwarded to the presenter, which calls the open methods here to start browser,
 * mail, dialer, Instagram or update intents. openUrl, openEmailApp and openContactIntent show a
 * toast when no app can handle the intent. View fields are valid only between binding in
 * onViewCreated and unbind in onDestroyView.
 */
package com.zalvitro.fragment.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.eventbus.EventForNotif;
import com.zalvitro.model.webapiresponse.about.AboutDetailResponse;

import org.greenrobot.eventbus.EventBus;

public class AboutFragment extends MasterFragment implements AboutContract.View {


    /**
     * Package-private rather than private because AboutFragment_ViewBinding, in the same package,
     * assigns these fields directly.
     */
    @BindView(R.id.fragment_about_copy_right_tv)
    CustomTextView copyRightTv;
    @BindView(R.id.fragment_about_phone_number)
    CustomTextViewBold phoneNumber;
    private Unbinder mUnbinder;
    private AboutContract.Presenter mPresenter;

    @BindView(R.id.fragment_about_email_tv)
    CustomTextView emailTv;
    @BindView(R.id.fragment_about_desc)
    CustomTextViewBold descTv;
    @BindView(R.id.fragment_about_version)
    CustomTextView versionTv;
    @BindView(R.id.fragment_about_update)
    View updateTv;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_about, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before the presenter, because viewCreated starts the request whose result
        // reaches updateUi, and updateUi writes to these fields.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new AboutPresenter(this);
        mPresenter.viewCreated();
        // A sticky event is kept by the bus, so subscribers that register later still receive it.
        // The Handler uses the looper of the calling thread and posts after one second.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventForNotif event = new EventForNotif();
                event.setFreedom(77);
                EventBus.getDefault().postSticky(event);
            }
        }, 1000);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance survives configuration changes. Even so, each new view gets a new
        // presenter in onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told to stop its work while the views are still bound. unbind
        // afterwards nulls the view fields and the click listeners.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }


    @Override
    public void updateUi(AboutDetailResponse.DataBean aboutDetail, String versionName, int versionCode) {
        emailTv.setText(aboutDetail.getEmail());
        descTv.setText(aboutDetail.getMessage());
        copyRightTv.setText(aboutDetail.getCopyright());
        phoneNumber.setText(aboutDetail.getSupportPhone());

        // versionName is null when the presenter could not read package info. In that case the
        // label keeps its layout text.
        if (versionName != null)
            versionTv.setText("نسخه " + versionName);

        // For example, a server version of 12 against an installed versionCode of 10 shows the
        // update control. An equal or lower server version hides it.
        if(aboutDetail.getCurrentVersion().getVersion() > versionCode){
            updateTv.setVisibility(View.VISIBLE);
        }else{
            updateTv.setVisibility(View.GONE);
        }
    }


    @Override
    public void openUrl(Uri uri) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(uri);
        try {
            startActivity(intent);
        } catch (Exception e) {
            toast(R.string.no_app_to_open);
        }
    }

    @Override
    public void openEmailApp(String mail) {

        String uriText = "mailto:" + mail;

        // ACTION_SENDTO with a mailto uri limits the choice to apps that handle mail. The address
        // is appended without any encoding.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse(uriText));

        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(R.string.no_app_to_open);
        }
    }

    @Override
    public void openContactIntent(String supportPhone) {
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + supportPhone));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            toast(R.string.no_app_to_open);
        }

    }

    @Override
    public void openInstagramApp(String instagramAddress) {
        Intent shareIntent = new Intent(Intent.ACTION_VIEW);
        try {
            // When Instagram is not installed, getPackageInfo throws NameNotFoundException.
            // Control then jumps to the toast and no intent is started.
            if (getActivity().getPackageManager().getPackageInfo("com.instagram.android", 0) != null) {
                shareIntent.setData(Uri.parse("http://instagram.com/_u/" + instagramAddress));
                shareIntent.setPackage("com.instagram.android");
                startActivity(shareIntent);
            }


        } catch (PackageManager.NameNotFoundException e) {
            toast(R.string.no_app_to_open);
        }

    }

    @Override
    public void gotoUpdatePage(String downloadUrl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(downloadUrl));
        startActivity(intent);

    }

    @OnClick({
            R.id.fragment_about_contact_support_target
            ,R.id.fragment_about_email_target,
            R.id.fragment_about_instagram,
            R.id.fragment_about_telegram,
            R.id.fragment_about_web,
            R.id.fragment_back,
            R.id.fragment_about_update})
    public void onClick(View v) {
        // Dispatch is by the clicked view's id. This set of cases matches the @OnClick list and
        // the listeners set up in AboutFragment_ViewBinding.
        switch (v.getId()){
            case R.id.fragment_about_contact_support_target:
                mPresenter.onContactTargetClicked();
                break;
            case R.id.fragment_about_email_target:
                mPresenter.onEmailTargetClicked();
                break;
            case R.id.fragment_about_instagram:
                mPresenter.onInstagramButtonClicked();
                break;
            case R.id.fragment_about_telegram:
                mPresenter.onTelegramButtonClicked();
                break;
            case R.id.fragment_about_web:
                mPresenter.onWebButtonClicked();
                break;
            case R.id.fragment_back:
                mPresenter.onBackButtonPressed();
                break;
            case R.id.fragment_about_update:
                mPresenter.onUpdateVersionClicked();
                break;
        }
    }
}
