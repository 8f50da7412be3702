/*
 * Drives a product details screen: the view reports lifecycle and click events here, and the
 * presenter asks a ProductDetailsModel to fetch the product's details plus similar, supplementary
 * and offer lists from the server. The model reports back through the WebApi* callbacks, which
 * dismiss the loading dialog, store results in the model and redraw the view. The model holds the
 * shared state: the current product, a waiting flag and the similar and supplementary "more"
 * flags. Waiting is set before the details request and cleared only by its success or error
 * callback. Event-bus refreshes re-run viewCreated only when no details request is pending.
 */
package com.zalvitro.fragment.product.details;

import android.view.View;

import com.mapbox.mapboxsdk.Mapbox;
import com.zalvitro.R;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.User;
import com.zalvitro.model.eventbus.BasketChangeItem;
import com.zalvitro.model.eventbus.EventBusProductDetails;
import com.zalvitro.model.eventbus.OnlyUpdateBasketItem;
import com.zalvitro.model.product.ProductFeature;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventAnalytic;
import com.zalvitro.utility.RaianraikaIntent;
import com.zalvitro.utility.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Plays two roles: the view calls it through Presenter, and the model calls it back through
 * ModelPresenter.
 */
class ProductDetailsPresenter implements ProductDetailsContract.Presenter, ProductDetailsContract.ModelPresenter {

    private ProductDetailsContract.Model mModel;
    private ProductDetailsContract.View mView;

    /**
     * The model is built with this presenter as its callback target, so every server result comes
     * back into the WebApi* methods below.
     */
    ProductDetailsPresenter(ProductDetailsContract.View view) {
        mView = view;
        mModel = new ProductDetailsModel(this);
    }

    private ProductDetailsContract.View getView() {
        return mView;
    }

    public ProductDetailsContract.Model getModel() {
        return mModel;
    }

    @Override
    public void viewCreated() {
        // Stays true until WebApiProductsDetailsSuccessfulResult or
        // WebApiProductsDetailsErrorHappened runs, so the refresh handlers ignore events while
        // details are still loading.
        getModel().setWaiting(true);
        final Products products = getModel().getProducts();

        if (products != null) {
            User user = getModel().getUserInfo();

            // Dismissed by whichever details or similar-products callback arrives, success or
            // error.
            getView().showLoadingDialog("در حال دریافت اطلاعات ...", true);
            // A guest user has no User, so a null user id is sent in that case.
            getModel().getProductDetailsFromServer(products.getId(), getModel().getStoreId(), user == null ? null : user.getId(), getModel().getUUID());
            // This and the next two lists are requested as page 1 with 30 items per page.
            getModel().getSimilarProductsFromServer(user != null ? user.getId() : null, getModel().getUUID(), products.getId(), getModel().getStoreId(), 1, 30, true);
            getModel().getSupplementaryFromServer(user != null ? user.getId() : null, getModel().getUUID(), products.getId(), getModel().getStoreId(), 1, 30);
            getModel().getProductOfferFromServer(user != null ? user.getId() : null, getModel().getUUID(), products.getId(), getModel().getStoreId(), 1, 30, true);
            // Draws the product the model already holds, so the page is filled before the fresh
            // details arrive and redraw it.
            updateUi(products);
            getModel().getBasketHelper().getBasketItemCountFromServer(getView().getTvBasketCount(), null);
        } else if (getView().getFragment().getArguments().getString(ID) == null)
            getView().popBackStack();
    }

    /**
     * Argument key checked in viewCreated: with no product and no id argument the screen pops
     * back; with an id, loading is expected to go through setProductIdFromIntent.
     */
    public static final String ID = "id";

    @Override
    public Products getProductsMine() {
        return getModel().getProducts();
    }

    /**
     * Chooses the basket controls from the cart quantity, then fills the slider, badge, texts and
     * availability. It is called from viewCreated and after each successful details response.
     */
    private void updateUi(final Products products) {

        if (products.getShoppingCartQuantity() == 0) {
            // Disables the add button when one more item would reach the order limit, e.g. limit 1
            // and quantity 0 gives 0 + 1 == 1, so add is disabled.
            if (getModel().getProducts().getMaxOrderLimit() == getModel().getProducts().getShoppingCartQuantity() + 1) {
                getView().getIvAdd().setEnabled(false);
            } else {
                getView().getIvAdd().setEnabled(true);
            }
            // The model's product leaves this branch with quantity 1, and the counter text starts
            // at "1".
            getModel().getProducts().setShoppingCartQuantity(1);
            getView().getViewCons().setVisibility(View.VISIBLE);
            getView().getTextViewCons().setText("1");
            getView().getViewCons().setVisibility(View.INVISIBLE);
            getView().getViewAddToBasket().setVisibility(View.VISIBLE);
        } else if (products.getShoppingCartQuantity() == 1) {

            getView().getViewCons().setVisibility(View.VISIBLE);
            getView().getViewAddToBasket().setVisibility(View.INVISIBLE);
            getView().getTextViewCons().setText("1");
        } else if (products.getShoppingCartQuantity() > 1) {
            getView().getViewCons().setVisibility(View.VISIBLE);
            getView().getImageViewMinus().setVisibility(View.VISIBLE);
            getView().getViewAddToBasket().setVisibility(View.INVISIBLE);
            getView().getTextViewCons().setText("" + products.getShoppingCartQuantity());
        }
        // The slider needs at least one entry, so use a placeholder when there are no images
        if (products.getFullImage() == null || products.getFullImage().size() == 0) {
            List<String> list = new ArrayList<>();
            list.add("test");
            products.setFullImage(list);
        }

        getView().initSlider(getView().getSlider(), products.getFullImage());

        // The badge needs both a positive discount and a non-zero order limit, e.g. discount 15
        // with limit 0 hides it.
        if (products.getDiscountPercent() > 0 && products.getMaxOrderLimit() != 0) {
            getView().showDiscountBadge(products.getDiscountPercent());
        } else
            getView().hideDiscountBadge();

        getView().setTextView(ProductDetailsContract.View.TextViewType.CATEGORY_AME, products.getCategoryName());
        getView().setTextView(ProductDetailsContract.View.TextViewType.TITLE, products.getName());
        getView().setTextView(ProductDetailsContract.View.TextViewType.PRICE, "" + TextUtil.getCurrencyFormat(products.getPrice()));
        getView().setTextView(ProductDetailsContract.View.TextViewType.OKPRICE, TextUtil.getCurrencyFormat(products.getOkPrice()) + " ریال ");
        getView().setTextView(ProductDetailsContract.View.TextViewType.RATE, String.valueOf(products.getAvgRate()));
        getView().setTextView(ProductDetailsContract.View.TextViewType.RECOMMENDED, products.getRecommendCount() + " کاربر پیشنهاد داده اند.");
        getView().setTextView(ProductDetailsContract.View.TextViewType.COMMENT_COUNT, products.getRateCount() + " کاربر رای داده اند.");
        // A literal "null" string is treated like a missing description and shown as empty text.
        getView().setTextView(ProductDetailsContract.View.TextViewType.DESCRIPTION, products.getShortDescription() != null && !products.getShortDescription().equals("null") ? products.getShortDescription() : "");
        getView().setTextView(ProductDetailsContract.View.TextViewType.LONG_DESCRIPTION, products.getDescription() != null && !products.getDescription().equals("null") ? products.getDescription() : "");
        getView().setTextView(ProductDetailsContract.View.TextViewType.ADDTOBASKET, "" + products.getShoppingCartQuantity());

        // Codes -1 and 0 share one label, 10 and 11 show the price, and 1 and 20 show their own
        // labels. Any other code leaves the price view untouched here.
        switch (products.getStatusCode()) {
            case -1:
                getView().setVisibilityPrice(false, "تمام شد", true);
                break;
            case 0:
                getView().setVisibilityPrice(false, "تمام شد", true);
                break;
            case 1:
                getView().setVisibilityPrice(false, "توقف عرضه محصول", false);
                break;
            case 10:
                getView().setVisibilityPrice(true, "", false);
                break;
            case 11:
                getView().setVisibilityPrice(true, "", false);
                break;
            case 20:
                getView().setVisibilityPrice(false, "بزودی", false);
                break;
        }

        // This check runs after the switch and calls setVisibilityPrice on both branches, so its
        // arguments are the last ones the view receives.
        if (products.getMaxOrderLimit() == 0) {
            getView().setVisibilityPrice(false, "تمام شد", true);
        } else
            getView().setVisibilityPrice(true, "", false);

        // The second argument is 0 when the quantity is zero or less and 1 otherwise; the quantity
        // itself is passed as the third.
        BasketHelper.getInstance().updateUI(getView().getViewAddToBasket(), products.getShoppingCartQuantity() <= 0 ? 0 : 1, products.getShoppingCartQuantity());

        // Uses the same condition as the discount badge, so the price view and the badge are shown
        // or hidden together.
        getView().setVisibility(ProductDetailsContract.View.ViewType.PRICE, products.getDiscountPercent() > 0 && products.getMaxOrderLimit() != 0 ? View.VISIBLE : View.INVISIBLE);

    }

    @Override
    public void onDestroy() {
        // Posted sticky so a subscriber that registers after this screen is gone still receives
        // the basket update.
        getModel().cancelDispose();
        EventBus.getDefault().postSticky(new OnlyUpdateBasketItem());
    }

    @Override
    public void onClickBackButton() {
        getView().popBackStack();
    }

    @Override
    public void onClickButtonShowComment() {
        getView().showFragmentComment(getModel().getProducts());
    }

    @Override
    public void setProductsFromIntent(Products products) {
        getModel().setProducts(products);
    }

    @Override
    public void onClickItemProducts(Products products) {
        getView().showFragmentProductDetails(products);
    }

    @Override
    public void onClickButtonAddBasket() {
        final User user = getModel().getUserInfo();

        // An order limit of 0 means the item can't be added, and a toast is shown instead of the
        // count dialog.
        if (getModel().getProducts().getMaxOrderLimit() != 0) {
            getModel().getBasketHelper().showDialogCount(getView().getFragment().getActivity(), getView().getViewAddToBasket(), getView().getViewCons(), getView().getTextViewCons(),
                    getView().getImageViewRemove(), getView().getImageViewMinus(), getModel().getProducts(), new BasketCountInterface() {
                        @Override
                        public void BeforeCallService() {

                        }

                        @Override
                        public void WebApiAddItemToBasketSuccessfulResult(int response) {
                            // After a successful add, the details are fetched again so the
                            // quantity is re-read. The user is the one captured when the button
                            // was clicked.
                            getModel().getProductDetailsFromServer(getModel().getProducts().getId(), getModel().getStoreId(), user == null ? null : user.getId(), getModel().getUUID());
                        }

                        @Override
                        public void WebApiAddItemToBasketErrorHappened(String errorMessage) {
                            getView().toast(errorMessage);
                        }

                        @Override
                        public void WebApiChangeBasketSuccessFulResult() {
                            // A successful basket change closes this screen.
                            getView().popBackStack();
                        }
                    });
        } else
            getView().toast("کالا موجود نیست.");
    }

    @Override
    public void onClickMoreButton() {
        // The same analytics event is sent from both "more" buttons, whether or not the list then
        // opens.
        Map<String, String> mapEvent = new HashMap<>();
        mapEvent.put("Category_Name", getModel().getProducts().getCategoryName());
        EventAnalytic.send("ZALVITRO_See_More_Products_In_Search|tudro|1", mapEvent, null);

        // Set by WebApiSimilarProductSuccessFulResult: true only when the similar list had items.
        if (getModel().isShowSimilarMore()) {
            getView().showProductMoreListFragment("Alternative", getModel().getProducts().getId(), getView().getStringFromResource(R.string.alternative_products) + " - " + getModel().getProducts().getCategoryName());
        }
    }

    @Override
    public void onClickSupplementButton() {
        Map<String, String> mapEvent = new HashMap<>();
        mapEvent.put("Category_Name", getModel().getProducts().getCategoryName());
        EventAnalytic.send("ZALVITRO_See_More_Products_In_Search|tudro|1", mapEvent, null);

        if (getModel().isShowSupplementaryMore()) {
            getView().showProductMoreListFragment("Supplementary", getModel().getProducts().getId(), getView().getStringFromResource(R.string.supplementary_products) + " - " + getModel().getProducts().getCategoryName());
        }
    }

    @Override
    public void onClickButtonShare() {

        // Drops the first nine characters of the product's web link before appending the rest to
        // the share URL.
        String shareMessage = String.format("%s \n %s", getModel().getProducts().getName(), "https://store.example/" + getModel().getProducts().getWebLink().substring(9));

        new RaianraikaIntent(getView().getFragment().getContext()).share("لینک محصول", shareMessage);
    }

    @Override
    public void onClickButtonBasket() {
        getModel().getBasketHelper().showBasket(getView().getFragment().getActivity());
    }

    @Override
    public void onReceiveEventReferesh(EventBusProductDetails eventBusProductDetails) {
        // Removing the sticky event stops it from being delivered again to a later subscriber.
        EventBus.getDefault().removeStickyEvent(eventBusProductDetails);
        if (!getModel().isWaiting())
            viewCreated();
    }

    @Override
    public void onReceiveEventChangeBasket(int count) {

    }

    @Override
    public void onReceiveEventBasketChangeItem(BasketChangeItem basketChangeItem) {
        if (!getModel().isWaiting())
            viewCreated();
    }

    @Override
    public void setProductIdFromIntent(String id) {
        // Long.parseLong throws NumberFormatException if the id is not a decimal number.
        getModel().getProductDetailsFromServer(Long.parseLong(id), getModel().getStoreId(), getModel().getUserInfo() == null ? null : getModel().getUserInfo().getId(), getModel().getUUID());
    }

    @Override
    public void getProductFeatureList() {
        // Does nothing when no product is loaded yet; the result comes back through
        // WebApiProductFeatureList*.
        if (mModel.getProducts() != null) {
            mModel.getProductFeatureList(mModel.getProducts().getId());
        }
    }

    @Override
    public void getProductDescription() {
        if (mModel.getProducts() != null) {
            mModel.getProductDescription(mModel.getProducts().getId());
        }
    }

    @Override
    public void WebApiBasketCountSuccessfulResult(int count) {

    }

    @Override
    public void WebApiBasketCountErrorHappened(String errorMessage) {
        getView().toast(errorMessage);
    }

    @Override
    public void WebApiSimilarProductSuccessFulResult(List<Products> list) {
        // Either similar-products callback closes the loading dialog, so it can close before the
        // details arrive.
        getView().dismissLoadingDialog();
        if (list != null && list.size() > 0) {
            getView().initSimilarProduct(list);
            // This flag decides whether onClickMoreButton opens the full similar list.
            getModel().setSimilarFlag(true);
        } else {
            getModel().setSimilarFlag(false);
            getView().setVisibility(ProductDetailsContract.View.ViewType.SIMILAR, View.VISIBLE);
        }
    }

    @Override
    public void WebApiSimilarProductErrorHappened(String errorMessage) {
        getView().dismissLoadingDialog();
        getView().toast(errorMessage);
        getView().setVisibility(ProductDetailsContract.View.ViewType.SIMILAR, View.INVISIBLE);
    }

    @Override
    public void WebApiProductsDetailsSuccessfulResult(Products products) {
        // Cleared first so that refresh events are accepted again once this response has been
        // handled.
        getModel().setWaiting(false);
        getView().dismissLoadingDialog();
        if (products != null) {
            getModel().setProducts(products);

            // Take the basket quantity from the locally stored basket items
            List<Product> list = getAllUsers();
            // A stored row matches when its product id equals either the product's productId or
            // its id. If several rows match, the last one's quantity wins, e.g. rows with
            // quantities 2 then 5 leave 5.
            for (int i = 0; i < list.size(); i++) {

                if (getProductsMine().getProductId() == list.get(i).getProductId() || getProductsMine().getId() == list.get(i).getProductId()) {
                    getProductsMine().setShoppingCartQuantity(list.get(i).getShoppingCartQuantity());
                }
            }
            updateUi(products);
        }
    }

    /**
     * Reads every stored basket row from the local product database, using the Mapbox application
     * context.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    @Override
    public void WebApiProductsDetailsErrorHappened(String errorMessage) {
        // Clearing waiting here lets a later refresh event retry the load.
        getModel().setWaiting(false);
        getView().dismissLoadingDialog();
        getView().toast(errorMessage);
    }

    @Override
    public void WebApiAddItemToBasketSuccessfulResult(int response) {
        getView().dismissLoadingDialog();
        getView().toast("کالا با موفقیت افزوده شد.");
    }

    @Override
    public void WebApiAddItemToBasketErrorHappened(String errorMessage) {
        getView().dismissLoadingDialog();
        getView().toast(errorMessage);
    }

    @Override
    public void WebApiSupplementarySuccessFulResult(List<Products> list) {
        // A non-empty list sets the supplementary flag used by onClickSupplementButton and fills
        // the list. An empty or null list clears the flag.
        if (list != null && list.size() > 0) {
            getModel().setSupplementaryFlag(true);
            getView().setVisibility(ProductDetailsContract.View.ViewType.SUPPLEMENTARY, View.GONE);
            getView().initSupplementaryProduct(list);
        } else {
            getModel().setSupplementaryFlag(false);
            getView().setVisibility(ProductDetailsContract.View.ViewType.SUPPLEMENTARY, View.VISIBLE);
        }
    }

    @Override
    public void WebApiProductOfferSuccessFulResult(List<Products> list) {
        if (list != null && list.size() > 0) {
            // The offer section is shown only when the list has at least one item.
            getView().setVisibility(ProductDetailsContract.View.ViewType.OFFER, View.VISIBLE);
            getView().initOfferProduct(list);
        } else {
            getView().setVisibility(ProductDetailsContract.View.ViewType.OFFER, View.GONE);
        }
    }

    @Override
    public void WebApiSupplementaryErrorHappened(String errorMessage) {
        // Unlike the offer error, no toast is shown here; only the visibility is set.
        getView().setVisibility(ProductDetailsContract.View.ViewType.SUPPLEMENTARY, View.VISIBLE);
    }

    @Override
    public void WebApiProductOfferErrorHappened(String errorMessage) {
        getView().toast(errorMessage);
    }

    @Override
    public void WebApiProductFeatureListSuccessfulResult(List<ProductFeature> productFeatures) {
        mView.onProductFeaturesProvided(productFeatures);
    }

    @Override
    public void WebApiProductFeatureListErrorHappened(String errorMessage) {
        // Passes null instead of a list so the view can tell a failed request from an empty
        // feature list.
        mView.onProductFeaturesProvided(null);
    }

    @Override
    public void webApiProductDescriptionSuccessfulResult(String content) {
        mView.onProductDescriptionProvided(content);
    }

    @Override
    public void webApiProductDescriptionErrorHappened(String errorMessage) {
        // Passes null in place of content so the view can tell a failed request from a real
        // description.
        mView.onProductDescriptionProvided(null);
    }
}
