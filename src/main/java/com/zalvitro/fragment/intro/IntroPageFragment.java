/*
 * Shows one intro page built from a content item: a title, a message, and two images loaded with
 * Glide. onCreateView inflates the layout, onViewCreated binds the four views with ButterKnife and
 * then writes the item into them, and onDestroyView releases the bindings. The instance is
 * retained across configuration changes, so the item survives rotation even though the view is
 * rebuilt.
 */
package com.zalvitro.fragment.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.webapiresponse.AllContentResponse;

public class IntroPageFragment extends MasterFragment {
    @BindView(R.id.fragment_intro_title) CustomTextViewBold tvTitle;
    @BindView(R.id.fragment_intro_message) CustomTextView tvMessage;
    @BindView(R.id.fragment_intro_image)  CustomImageView ivImage;
    @BindView(R.id.fragment_intro_big_image) CustomImageView ivCenterImage;

    View MainView;

    private Unbinder mUnbinder;

    /**
     * Source of everything the page shows; it is set only through the one-argument constructor.
     */
    AllContentResponse.DataBean item;

    /**
     * Used by the system when it recreates the fragment; the item is then null and the page
     * content is left unset.
     */
    public IntroPageFragment() {
    }

    /**
     * The item is held only in this field; pass a non-null item so the page content is shown.
     */
    public IntroPageFragment(AllContentResponse.DataBean item) {
        this.item = item;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        MainView = inflater.inflate(R.layout.fragment_intro, container, false);

        return MainView;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of the four view fields, which are null until this
        // point; the returned Unbinder is kept for onDestroyView.
        mUnbinder = ButterKnife.bind(this, view);

        // With no item, the views keep whatever the layout defines and no image requests are made.
        if (item == null) {
            return;
        }

        tvTitle.setText(item.getTitle());
        tvMessage.setText(item.getMessage());


        // The main image shows one drawable while it loads and a different one if loading fails.
        RequestOptions requestOptions = new RequestOptions()
                .placeholder(getActivity().getResources().getDrawable(R.drawable.ic_no_image_product))
                .error(getActivity().getResources().getDrawable(R.drawable.ic_no_image_slider));

        Glide.with(getContext())
                .load(item.getImage())
                .apply(requestOptions)
                .into(ivImage);


        // The background image uses the same drawable both while loading and on failure.
        RequestOptions requestOptions2 = new RequestOptions()
                .placeholder(getActivity().getResources().getDrawable(R.drawable.ic_no_image_slider))
                .error(getActivity().getResources().getDrawable(R.drawable.ic_no_image_slider));

        Glide.with(getContext())
                .load(item.getBgimage())
                .apply(requestOptions2)
                .into(ivCenterImage);

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this object, and so its item, across configuration changes; the view is still
        // destroyed and inflated again, which is why binding runs for every new view.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references so the retained instance does not hold the old hierarchy;
        // onViewCreated must have run first, since mUnbinder is set only there.
        mUnbinder.unbind();
    }

}
