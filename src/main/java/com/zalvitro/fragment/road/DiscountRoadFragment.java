/*
 * Draws the discount road as a vertical stack of road images inside wrapperView, with a price
 * badge and a hidden label for each range. The presenter first calls the add methods to build the
 * rows. animateRow then fills one row step by step and reports completion, so rows fill one after
 * another. addFlag places a flag at the last painted point. Positions come from ConstraintSet
 * edits on wrapperView, and the paths painted by animateRow are kept in fields that addFlag reads
 * afterwards.
 */
package com.zalvitro.fragment.road;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.devs.vectorchildfinder.VectorChildFinder;
import com.devs.vectorchildfinder.VectorDrawableCompat;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.HeaderView;
import com.zalvitro.customview.PriceTextView;
import com.zalvitro.model.webapiresponse.productSearch.GetDiscountRoadResponse;
import com.zalvitro.utility.TextUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DiscountRoadFragment extends MasterFragment implements DiscountRoadContract.View {
    /**
     * Extent the path coordinates are divided by in addFlag to get fractions of a row image's
     * width and height.
     */
    public static final float ROAD_WIDTH = 273.8f;
    public static final float ROAD_HEIGHT = 175f;

    @BindView(R.id.fragment_discount_road_scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.fragment_discount_road_left_image)
    Guideline leftGuideline;
    @BindView(R.id.fragment_discount_road_wrapper)
    ConstraintLayout wrapperView;
    @BindView(R.id.header)
    HeaderView headerView;
    @BindView(R.id.fragment_discount_road_flag)
    LottieAnimationView flagView;
    private Unbinder mUnbinder;
    private LayoutInflater inflater;
    private DiscountRoadContract.Presenter mPresenter;
    /**
     * Subscription of the row animation running now; each animateRow call replaces it, and
     * onDestroyView disposes the one held.
     */
    private Disposable dis1;
    private VectorChildFinder vector;
    /**
     * Last solid and dashed paths painted by the animation; addFlag reads their coordinates, so it
     * depends on animateRow having run.
     */
    private VectorDrawableCompat.VFullPath pathByName;
    private VectorDrawableCompat.VFullPath dashByName;

    public static DiscountRoadFragment newInstance() {
        Bundle args = new Bundle();

        DiscountRoadFragment fragment = new DiscountRoadFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.layout_header_back})
    public void onClick(View v) {
        if (v.getId() == R.id.layout_header_back) {
            mPresenter.onBackButtonPressed();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_discount_road, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new DiscountRoadPresenter(this);
        mPresenter.viewCreated();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflater = LayoutInflater.from(getContext());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.onDestroy();
        if (dis1 != null)
            dis1.dispose();
        mUnbinder.unbind();
    }

    @Override
    public void addImageRow(int index, Integer id, int bottomId, boolean isLast) {
        View imageView = inflater.inflate(R.layout.layout_road_image, wrapperView, false);
        imageView.setId(id);
        if (isLast)
            imageView.setVisibility(View.GONE);
        wrapperView.addView(imageView);
        wrapperView.requestLayout();
        imageView.requestLayout();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(wrapperView);

        if (bottomId > 0)
            constraintSet.connect(id, ConstraintSet.TOP, bottomId, ConstraintSet.BOTTOM);
        else
            constraintSet.connect(id, ConstraintSet.TOP, wrapperView.getId(), ConstraintSet.TOP);

        constraintSet.connect(id, ConstraintSet.LEFT, R.id.fragment_discount_road_left_image, ConstraintSet.LEFT);
        constraintSet.connect(id, ConstraintSet.RIGHT, R.id.fragment_discount_road_right_image, ConstraintSet.RIGHT);

        constraintSet.applyTo(wrapperView);

        // Odd rows are mirrored, so consecutive segments alternate direction: row 0 normal, row 1
        // flipped, row 2 normal.
        if (index % 2 == 1) {
            imageView.setScaleX(-1);
        }
        imageView.requestLayout();
    }

    @Override
    public void addPriceRow(int index, Integer imageId, Integer nextImageId, Integer id, long price) {
        ViewGroup priceView = (ViewGroup) inflater.inflate(R.layout.layout_road_price, wrapperView, false);
        PriceTextView textView = priceView.findViewById(R.id.layout_road_price_amount);
        priceView.setId(id);
        wrapperView.addView(priceView);
        wrapperView.requestLayout();
        priceView.requestLayout();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(wrapperView);

        constraintSet.connect(id, ConstraintSet.TOP, imageId, ConstraintSet.BOTTOM);
        constraintSet.connect(id, ConstraintSet.BOTTOM, nextImageId, ConstraintSet.TOP);
        constraintSet.connect(id, ConstraintSet.LEFT, index % 2 == 0 ? R.id.fragment_discount_road_left1_price : R.id.fragment_discount_road_right1_price, ConstraintSet.LEFT);
        constraintSet.connect(id, ConstraintSet.RIGHT, index % 2 == 0 ? R.id.fragment_discount_road_left2_price : R.id.fragment_discount_road_right2_price, ConstraintSet.RIGHT);

        constraintSet.applyTo(wrapperView);

        textView.setText(price);
        priceView.findViewById(R.id.layout_road_price_image).setScaleX(index % 2 == 0 ? 1 : -1);

        priceView.setOnClickListener(v -> mPresenter.onPriceClicked(index));
    }

    @Override
    public void addLabelRow(int index, Integer id, Integer priceId, GetDiscountRoadResponse.DataBean.RangesBean item, Integer imageId, Integer nextImageId) {
        ViewGroup labelView = (ViewGroup) inflater.inflate(R.layout.layout_road_label, wrapperView, false);
        labelView.setId(id);
        wrapperView.addView(labelView);
        labelView.requestLayout();
        wrapperView.requestLayout();

        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(wrapperView);

        constraintSet.connect(id, ConstraintSet.TOP, priceId, ConstraintSet.TOP);
        constraintSet.connect(id, ConstraintSet.BOTTOM, priceId, ConstraintSet.BOTTOM);
        constraintSet.connect(id, index % 2 == 1 ? ConstraintSet.RIGHT : ConstraintSet.LEFT, priceId, index % 2 == 1 ? ConstraintSet.LEFT : ConstraintSet.RIGHT);

        constraintSet.applyTo(wrapperView);

        String p = TextUtil.convertToPointFormat(item.getCurrentPrice());
        ((CustomTextView) labelView.findViewById(R.id.layout_road_label_top)).setText(getString(R.string.road_label_top, p));

        p = TextUtil.convertToPointFormat(item.getDiscount());
        ((CustomTextView) labelView.findViewById(R.id.layout_road_label_bottom)).setText(getString(R.string.discount_price, p));

        labelView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void animateRow(int index, Integer imageId, int endProgress) {
        ViewGroup imageWrapper = wrapperView.findViewById(imageId);
        AppCompatImageView fillView = imageWrapper.findViewById(R.id.layout_road_image_fill);
        AppCompatImageView dashedView = imageWrapper.findViewById(R.id.layout_road_image_dashed);

        vector = new VectorChildFinder(getActivity(), R.drawable.ic_west, fillView);
        VectorChildFinder vector2 = new VectorChildFinder(getActivity(), R.drawable.ic_west_dashed, dashedView);

        scrollTo(0f, index * (float) imageWrapper.getHeight() - imageWrapper.getHeight() / 3f);

        // Emits 1 through endProgress on the main thread: the first value after 500 ms, then one
        // every 80 ms. A full 35-step row ends about 500 + 34 × 80 = 3220 ms in. Errors are
        // ignored, so only completion calls onCompleteAnim, which chains the next row.
        dis1 = Observable.intervalRange(1L, endProgress, 500L, 80L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong ->
                {
                    pathByName = vector.findPathByName("p_" + aLong);
                    //noinspection ConstantConditions
                    pathByName.setFillColor(Color.parseColor("#1d3557"));
                    // Maps the step onto the 18-step dashed overlay. Step 2 gives (int)(18 × 2 /
                    // 35) = 1 and step 35 gives 18, while step 1 gives 0 and paints nothing.
                    int dashedImageNumber = (int) (18 * (aLong / (float) DiscountRoadPresenter.TOTAL_ANIMATION_STEP));
                    dashByName = vector2.findPathByName("p_" + dashedImageNumber);
                    if (dashedImageNumber > 0 && dashByName != null) {
                        dashByName.setFillColor(Color.WHITE);
                        dashedView.requestLayout();
                    }
                    fillView.requestLayout();
                },
                        t -> {
                        },
                        () -> mPresenter.onCompleteAnim(index)
                );
    }

    @Override
    public void addFlag(int index, int imageId) {
        ViewGroup imageWrapper = wrapperView.findViewById(imageId);
        VectorDrawableCompat.VFullPath activePath = dashByName == null ? pathByName : dashByName;
        float[] params = activePath.getPathData()[0].getParams();
        float startX;
        if (index % 2 == 1)
            startX = leftGuideline.getLeft() + imageWrapper.getWidth() - (params[0] / ROAD_WIDTH) * imageWrapper.getWidth();
        else
            startX = leftGuideline.getLeft() + (params[0] / ROAD_WIDTH) * imageWrapper.getWidth() - (flagView.getWidth() * 0.3f);
        flagView.setTranslationX(startX);
        // The row's top is index whole row heights down; subtracting the flag's height puts its
        // bottom on the point.
        float startY = (index * imageWrapper.getHeight()) + ((params[1] / ROAD_HEIGHT) * imageWrapper.getHeight()) - flagView.getHeight();

        flagView.setTranslationY(startY);
        flagView.setVisibility(View.VISIBLE);
    }

    /**
     * Animates scrollY to start, truncated to whole pixels, over one second.
     */
    private void scrollTo(float end, float start) {
        ObjectAnimator animator2 = ObjectAnimator.ofInt(scrollView, "scrollY", (int) start);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(1000);
        animatorSet.play(animator2);
        animatorSet.start();
    }

    @Override
    public void setLabelVisibility(Integer labelId, Integer priceId) {
        View v = wrapperView.findViewById(labelId);
        View price = wrapperView.findViewById(priceId);
        YoYo.with(Techniques.StandUp).playOn(v);

        v.setVisibility(View.VISIBLE);
        price.findViewById(R.id.layout_road_price_image).setVisibility(View.VISIBLE);
    }

    @Override
    public void setHeaderLabel(long purchasePrice) {
        headerView.setLabel(getString(R.string.purchase_price, TextUtil.convertToPointFormat(purchasePrice)));
    }

    @Override
    public void animatePrice(Integer priceId) {
        View priceView = wrapperView.findViewById(priceId);
        priceView.findViewById(R.id.layout_road_price_image).setVisibility(View.VISIBLE);
        priceView.findViewById(R.id.layout_road_price_de_active).setVisibility(View.INVISIBLE);
        PriceTextView price = priceView.findViewById(R.id.layout_road_price_amount);
        price.setTextColor(getResources().getColor(R.color.white));

        YoYo.with(Techniques.Pulse).playOn(priceView);
    }

    @Override
    public void toggleLabelVisibility(int labelId, int priceId) {
        View priceView = wrapperView.findViewById(priceId);
        View v = wrapperView.findViewById(labelId);
        View priceImage = priceView.findViewById(R.id.layout_road_price_image);
        View deActivePrice = priceView.findViewById(R.id.layout_road_price_de_active);

        if (v.getVisibility() == View.VISIBLE && (v.getTag() == null || (Boolean) v.getTag())) {
            YoYo.with(Techniques.FadeOutDown).duration(200).playOn(v);
            // This branch never changes visibility, so the false tag is what sends the next tap to
            // the show branch.
            v.setTag(false);

            priceImage.setVisibility(View.INVISIBLE);
            deActivePrice.setVisibility(View.VISIBLE);
            PriceTextView price = priceView.findViewById(R.id.layout_road_price_amount);
            price.setTextColor(getResources().getColor(R.color.black));

        } else {
            v.setTag(true);
            v.setVisibility(View.VISIBLE);
            priceImage.setVisibility(View.VISIBLE);
            deActivePrice.setVisibility(View.INVISIBLE);
            ((PriceTextView) priceView.findViewById(R.id.layout_road_price_amount)).setTextColor(getResources().getColor(R.color.white));

            YoYo.with(Techniques.FadeInUp).duration(200).playOn(v);
        }
    }
}
