/*
 * Shows one notification's title, description and optional image, fetched by id. newInstance
 * stores the id in the arguments, and onViewCreated binds the views, builds a presenter, passes it
 * the id and starts the fetch; the presenter later calls the setters here with the result.
 * onDestroyView cancels the request before it releases the bindings, and the back button passes
 * control to the presenter.
 */
package com.zalvitro.fragment.mymessage.details;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public class NotificationDetailsFragment extends MasterFragment implements NotificationDetailsContract.View {

    @BindView(R.id.textView_notification_details)
    CustomTextView tvDescription;
    @BindView(R.id.tv_notification_title)
    CustomTextViewBold tvTitle;
    @BindView(R.id.image_notification_details)
    CustomImageView image;

    private NotificationDetailsContract.Presenter mPresenter;
    private Unbinder mUnbinder;
    /**
     * Argument key for the notification id; newInstance writes it and onViewCreated reads it.
     */
    public static final String ID = "id";

    public static NotificationDetailsFragment newInstance(long id) {
        Bundle bundle = new Bundle();
        bundle.putLong(ID, id);
        NotificationDetailsFragment fragment = new NotificationDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_notification_details, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        // A new presenter, and with it a new model, is built for each new view, so a retained
        // instance does not carry a request over from its previous view.
        mPresenter = new NotificationDetailsPresenter(this);
        // Without arguments, no id is set and no fetch or loading dialog is started.
        if (getArguments() != null) {
            mPresenter.setIdFromIntent(getArguments().getLong(ID));
            mPresenter.viewCreated();
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling first prevents a request that finishes later from writing into view fields
        // that unbind has set to null.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void setImage(String url) {
        // A null or empty url hides the image view instead of leaving an old or blank image
        // visible.
        if(url != null && url.length() > 0) {
            ImageLoader.getInstance().displayImage(url, image);
            image.setVisibility(View.VISIBLE);
        }
        else
            image.setVisibility(View.GONE);
    }

    @Override
    public void setTextViewDescription(String description) {
        tvDescription.setText(description);
    }

    @Override
    public void setTvTitle(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void connectInternet() {
    }

    @Override
    public void disConnectInternet() {
    }

    @OnClick({R.id.btn_notification_details_toolbar_back})
    public void onclick(android.view.View view) {
        switch (view.getId()) {
            case R.id.btn_notification_details_toolbar_back:
                mPresenter.onClickButtonBack();
                break;
        }
    }
}
