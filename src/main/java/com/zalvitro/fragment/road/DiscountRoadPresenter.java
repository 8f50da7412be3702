/*
 * Builds the discount road from the server response and works out how far along it the purchase
 * price reaches. viewCreated requests the data, and onDataReceived passes the response to
 * onResponse. onResponse generates view ids, adds the image, price and label rows, computes
 * endStep and starts the first row. Each finished row returns through onCompleteAnim, which either
 * fills the next row or places the flag. The id lists and endStep are shared by these callbacks
 * and onPriceClicked.
 */
package com.zalvitro.fragment.road;

import androidx.core.view.ViewCompat;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.base.CustomObservable;
import com.zalvitro.connection.product.GetDiscountRoadConnection;
import com.zalvitro.model.webapiresponse.productSearch.GetDiscountRoadResponse;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

class DiscountRoadPresenter extends CustomMasterFragmentPresenter implements DiscountRoadContract.Presenter, DiscountRoadContract.ModelPresenter{
    /**
     * Steps per road row; endStep counts across rows in these units.
     */
    public static final int TOTAL_ANIMATION_STEP = 35;
    private DiscountRoadContract.View mView;
    private DiscountRoadContract.Model mModel;
    private ArrayList<Integer> imageIds;
    private ArrayList<Integer> priceIds;
    private ArrayList<Integer> labelIds;
    /**
     * Total steps the road fills over all rows; 0 means no row is animated.
     */
    private int endStep;
    private int animationProgress = 22;

    DiscountRoadPresenter(DiscountRoadContract.View mView) {
        this.mView = mView;
        mModel = new DiscountRoadModel(this);
    }

    @Override
    public DiscountRoadContract.View getView() {
        return mView;
    }

    @Override
    public DiscountRoadContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        getDataFromServer();
    }

    private void getDataFromServer() {
        mView.showLoadingDialog(R.string.loading);
        mModel.callApi(new CustomObservable(new GetDiscountRoadConnection().get()));
    }

    @Override
    public void onDataReceived(BaseSubscriber baseSubscriber, Object object) {
        getView().dismissLoadingDialog();
        onResponse((GetDiscountRoadResponse) object);
    }

    private void onResponse(GetDiscountRoadResponse content) {
        List<GetDiscountRoadResponse.DataBean.RangesBean> ranges = content.getData().getRanges();
        long purchasePrice = content.getData().getPurchasePrice();
        mView.setHeaderLabel(purchasePrice);

        imageIds = new ArrayList<>();
        priceIds = new ArrayList<>();
        labelIds = new ArrayList<>();
        // Runs ranges.size() + 1 times so the extra image id gives the last price row a lower
        // anchor.
        for (int i = 0; i < ranges.size() + 1; i++) {
            // endStep is set once, at the first range whose current price exceeds the purchase
            // price: whole rows before it plus the purchase's fraction of that range. A purchase
            // above the last range fills every row. Example with (previous, current) ranges (0,
            // 100) and (100, 200) and purchase 150: range 1 matches and endStep = 35 + (int)(0.5 ×
            // 35) = 52. With a purchase of 0 or less, or no match, endStep stays 0.
            if (purchasePrice > 0 && endStep == 0 && i != ranges.size()) {
                if (ranges.get(i).getCurrentPrice() > purchasePrice || ((i + 1) == ranges.size() && purchasePrice > ranges.get(i).getCurrentPrice())) {
                    int currentPrice = ranges.get(i).getCurrentPrice();
                    int previousPrice = ranges.get(i).getPreviousPrice();
                    if ((i + 1) == ranges.size() && purchasePrice > ranges.get(i).getCurrentPrice())
                        endStep = ranges.size() * TOTAL_ANIMATION_STEP;
                    else
                        endStep = (i * TOTAL_ANIMATION_STEP) + (int) ((purchasePrice - previousPrice) / (float) (currentPrice - previousPrice) * TOTAL_ANIMATION_STEP);
                }
            }
            imageIds.add(ViewCompat.generateViewId());
            if (i != ranges.size()) {
                priceIds.add(ViewCompat.generateViewId());
                labelIds.add(ViewCompat.generateViewId());
            }
        }

        // Price rows refer to the image ids above and below them, and labels to their price id, so
        // images go in first, then prices, then labels.
        for (int i = 0; i < imageIds.size(); i++) {
            mView.addImageRow(i, imageIds.get(i), i > 0 ? imageIds.get(i - 1) : 0, i == imageIds.size() - 1);
        }

        for (int i = 0; i < priceIds.size(); i++) {
            mView.addPriceRow(i, imageIds.get(i), imageIds.get(i + 1), priceIds.get(i), ranges.get(i).getCurrentPrice());
        }

        for (int i = 0; i < labelIds.size(); i++) {
            mView.addLabelRow(i, labelIds.get(i), priceIds.get(i), ranges.get(i), imageIds.get(i), imageIds.get(i + 1));
        }

        // The first row starts after 300 ms on the main thread because animateRow reads row
        // heights, which are zero until layout has run. The subscription is handed to the model,
        // which onDestroy tells to cancelDispose.
        mModel.addDispose(Observable.just(true).delay(300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(b ->
                {
                    // Caps the first row at one row's worth: endStep 52 gives 35, endStep 20 gives
                    // 20.
                    int progress = endStep < TOTAL_ANIMATION_STEP ? endStep : TOTAL_ANIMATION_STEP;
                    if (progress > 0) {
                        mView.animateRow(0, imageIds.get(0), progress);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onBackButtonPressed() {
        mView.popBackStack();
    }

    @Override
    public void onCompleteAnim(int index) {
        int startIndex = (index + 1) * TOTAL_ANIMATION_STEP;
        boolean isCompleted = true;
        int progress = endStep - startIndex;
        if (progress >= TOTAL_ANIMATION_STEP)
            progress = TOTAL_ANIMATION_STEP;
        if (startIndex < endStep && endStep > TOTAL_ANIMATION_STEP) {
            isCompleted = false;
            mView.animateRow(index + 1, imageIds.get(index + 1), progress);
            mView.animatePrice(priceIds.get(index));
            mView.setLabelVisibility(labelIds.get(index), priceIds.get(index));
        }

        if (isCompleted && index < imageIds.size()) {
            mView.addFlag(index, imageIds.get(index));
            mView.setLabelVisibility(labelIds.get(index), priceIds.get(index));
        }
    }

    @Override
    public void onPriceClicked(int index) {
        mView.toggleLabelVisibility(labelIds.get(index), priceIds.get(index));
    }
}
