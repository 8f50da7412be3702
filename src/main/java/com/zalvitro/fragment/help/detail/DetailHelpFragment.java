/*
 * Shows a single help entry: its answer rendered from HTML, its question and category, and an
 * image slideshow. The entry arrives as a Parcelable argument under the key content. onViewCreated
 * binds the views, creates a presenter, stores the entry in it and calls viewCreated, which fills
 * the text fields and then the slider. With more than one image the slider flips automatically and
 * a tap advances it; the page indicator is configured but kept hidden.
 */
package com.zalvitro.fragment.help.detail;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.connection.faq.FaqRowQuestion;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.model.Configs;
import com.rd.PageIndicatorView;

import java.util.List;

public class DetailHelpFragment extends MasterFragment implements DetailHelpContract.View {

    @BindView(R.id.tv_help_det_title)
    CustomTextView tvTitle;
    @BindView(R.id.tv_titr)
    CustomTextViewBold tvTitr;
    @BindView(R.id.tv_desc)
    CustomTextView tvDesc;
    @BindView(R.id.fragment_detail_help_slider)
    CustomViewFlipper viewFlipper;
    @BindView(R.id.pageIndicatorView)
    PageIndicatorView pageIndicatorView;
    private Unbinder mUnbinder;
    private DetailHelpContract.Presenter mPresenter;
    private ImageListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_help, container, false);
    }

    public static DetailHelpFragment newInstance(FaqRowQuestion faqRowQuestion) {
        Bundle args = new Bundle();
        // The key must match the one read back in onViewCreated.
        args.putParcelable("content", faqRowQuestion);
        DetailHelpFragment f = new DetailHelpFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new DetailHelpPresenter(this);
        // viewCreated expects an entry to have been stored here, so the fragment must be created
        // through newInstance.
        if (getArguments() != null && getArguments().get("content") != null) {
            FaqRowQuestion model = getArguments().getParcelable("content");
            mPresenter.setFaqRowQuestion(model);
        }
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this fragment object across configuration changes; the views and the presenter are
        // still rebuilt each time the view is created.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void fillFaqRowQuestion(FaqRowQuestion contentModel) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the two-argument overload with compact mode is used; older versions only
            // offer the single-argument parser.
            tvDesc.setText(Html.fromHtml(contentModel.getAnswer(), Html.FROM_HTML_MODE_COMPACT));
        } else {
            tvDesc.setText(Html.fromHtml(contentModel.getAnswer()));
        }
        tvTitr.setText(contentModel.getQuestion());
        tvTitle.setText(contentModel.getCategory());
    }

    private CustomImageView makeImageViewForSlider(String url) {
        CustomImageView imageView = new CustomImageView(getContext());
        // Centered inside and bounds-adjusted, so each image keeps its aspect ratio at full width
        // with the height following.
        imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        imageView.setAdjustViewBounds(true);

        imageView.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ));
        // One placeholder drawable covers loading, an empty URL and failure. Images are cached
        // neither in memory nor on disk, and loading starts after a 1000 ms delay.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_no_image_slider)
                .showImageForEmptyUri(R.drawable.ic_no_image_slider)
                .showImageOnFail(R.drawable.ic_no_image_slider)
                .resetViewBeforeLoading(false)
                .delayBeforeLoading(1000)
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .build();
        // Loading is asynchronous: the view is returned showing its placeholder and is filled in
        // later.
        ImageLoader.getInstance().displayImage(url, imageView, options);
        return imageView;
    }

    @Override
    public void initRecyclerView(List<String> images) {
        // A null or empty image list leaves the slider untouched.
        if (images != null && images.size() != 0) {
            // Clearing first keeps a repeated call from stacking duplicate pages.
            viewFlipper.removeAllViews();
            if (images.size() > 0) {
                for (int i = 0; i < images.size(); i++) {
                    viewFlipper.addView(makeImageViewForSlider(images.get(i)));
                }
            } else {
                viewFlipper.addView(makeImageViewForSlider("no_mage"));
            }
            // A single image is shown statically; flipping, animations, the tap handler and the
            // indicator are only set up for two or more.
            if (images.size() > 1) {
                // The interval comes from the app-wide configuration.
                viewFlipper.setFlipInterval(Configs.getConfigs().getSliderInterval());
                viewFlipper.setAutoStart(true);
                viewFlipper.startFlipping();
                viewFlipper.setInAnimation(getActivity(), R.anim.in_from_right);
                viewFlipper.setOutAnimation(getActivity(), R.anim.out_to_left);
                // A tap stops and restarts flipping around showNext, so the next automatic flip
                // waits a full interval; it then syncs the indicator to the new page.
                viewFlipper.setOnClickListener(v -> {
                    viewFlipper.stopFlipping();
                    viewFlipper.showNext();
                    viewFlipper.startFlipping();
                    pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
                });
                // The indicator is also updated when each incoming animation ends, which covers
                // automatic flips; the null check guards against the callback firing after unbind.
                viewFlipper.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if (pageIndicatorView != null)
                            pageIndicatorView.setSelected(viewFlipper.getDisplayedChild());
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                if (pageIndicatorView != null) {
                    pageIndicatorView.setRadius(4);
                    pageIndicatorView.setCount(images.size());
                    pageIndicatorView.setSelectedColor(R.color.primary);
                    pageIndicatorView.setUnselectedColor(R.color.md_grey_500);
                    // The indicator gets one dot per image but stays hidden.
                    pageIndicatorView.setVisibility(View.GONE);
                }
            }
        }
    }

    @OnClick({R.id.btn_help_home_s_back})
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btn_help_home_s_back) {
            mPresenter.onClickBack();
        }
    }
}
