/*
 * Binds a RecyclerView list of products whose rows show price, stock status, basket controls and
 * an expandable horizontal list of supplementary products. Basket clicks first total the cart
 * quantities stored through ProductDatabaseManager for the item's categories and compare that
 * total with the category limits from LimitsDatabaseManager. They then update the row's counter
 * views and hand the item to BasketHelper, whose callbacks adjust the item's cart quantity.
 * Supplementary lists are fetched per row through SupplementaryCategoryProductConnection and
 * cached by adapter position, alongside position-keyed sets for expanded rows and in-flight
 * requests. A blank Products appended by showLoading serves as a trailing spinner row until
 * hideLoading removes it.
 */
package com.zalvitro.adapter.product;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.mapbox.mapboxsdk.Mapbox;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.connection.product.SupplementaryCategoryProductConnection;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.fragment.search.main.SearchFragment;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.SearchFragmentInterface;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.interfaces.webservice.product.WebApiAlternativeSameProductInterface;
import com.zalvitro.model.Configs;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.model.product.Products;
import com.zalvitro.repository.UserBL;
import com.zalvitro.repository.place.PlaceBL;
import com.zalvitro.repository.products.Limits;
import com.zalvitro.repository.products.LimitsDatabaseManager;
import com.zalvitro.repository.products.Product;
import com.zalvitro.repository.products.ProductDatabaseManager;
import com.zalvitro.utility.EventForCatDetail;
import com.zalvitro.utility.EventForProductDetails;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.TextUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Uses two row types over one list: the loading row is not a separate flag-only row but a real
 * blank Products element that stays in mList while shown.
 */
public class ProductListCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Returned by getItemViewType only for the last position, and only while isLoaderVisible is
     * true.
     */
    private static final int VIEW_TYPE_LOADING = 0;
    private static final int VIEW_TYPE_NORMAL = 1;
    /**
     * Set by showLoading and cleared by hideLoading; without it the last real product would also
     * be drawn as a spinner whenever it sat at the end.
     */
    private boolean isLoaderVisible = false;
    /**
     * The constructors store the caller's list object itself, so showLoading, hideLoading, addList
     * and add change that same list; setList and clear keep the object and change its contents.
     */
    private List<Products> mList = new ArrayList<>();
    /**
     * Both listeners get the clicked view, whose tag is set to the row's Products before the
     * listener is attached, so handlers read the item from the tag; mLlistener also receives
     * clicks from the inner supplementary list.
     */
    private View.OnClickListener mLlistener, moreListener;

    /**
     * Keyed by adapter position, filled by getSupplementaryProduct or setSecondaryList, and
     * cleared only by setList and clear, so addList, add and hideLoading leave entries tied to
     * their old positions.
     */
    private HashMap<Integer, List<Products>> cachedProductList = new HashMap<>();

    /**
     * Positions whose supplementary list is open; it holds Integer objects, so lookups compare by
     * equals after autoboxing.
     */
    private ArrayList<Integer> expanded = new ArrayList<>();

    /**
     * Positions with a supplementary request in flight; onBindViewHolder shows the row's spinner
     * while its position is listed here.
     */
    private ArrayList<Integer> loadings = new ArrayList<>();

    /**
     * Disposed when the adapter leaves its RecyclerView and whenever a product row is detached
     * from the window.
     */
    private Disposable disposSimilar;
    private SearchFragment searchFragment;
    /**
     * Only the add-to-basket click uses this, and it is null when either of the other constructors
     * built the adapter, in which case that call is skipped.
     */
    private SearchFragmentInterface searchFragmentInterface;

    /**
     * Assigned in onCreateViewHolder before the holder is built, which matters because the holder
     * constructor passes it to its LinearLayoutManager; it is null until the first holder is
     * created.
     */
    Context mContext;

    /**
     * Keeps searchFragment, which nothing in this adapter reads afterwards, and leaves
     * searchFragmentInterface null.
     */
    public ProductListCategoryAdapter(SearchFragment searchFragment, List<Products> mList, View.OnClickListener mLlistener, View.OnClickListener moreListener) {
        this.mLlistener = mLlistener;
        this.mList = mList;
        this.moreListener = moreListener;
        this.searchFragment = searchFragment;
    }

    /**
     * The only constructor that sets searchFragmentInterface, so only adapters built this way
     * report add-to-basket clicks to a search screen.
     */
    public ProductListCategoryAdapter(SearchFragmentInterface searchFragmentInterface, List<Products> mList, View.OnClickListener mLlistener, View.OnClickListener moreListener) {
        this.mLlistener = mLlistener;
        this.mList = mList;
        this.moreListener = moreListener;
        this.searchFragmentInterface = searchFragmentInterface;
    }

    /**
     * Neither fragment reference is set, so add-to-basket clicks go straight to the limit check.
     */
    public ProductListCategoryAdapter(List<Products> mList, View.OnClickListener mLlistener, View.OnClickListener moreListener) {
        this.mLlistener = mLlistener;
        this.mList = mList;
        this.moreListener = moreListener;
    }

    /**
     * Inflates row_product_tag_list for product rows and row_loading for anything else, since
     * getItemViewType yields only these two values.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Refreshed on every call, so the context used for toasts and colours is that of the most
        // recent parent.
        mContext = parent.getContext();

        if (viewType == VIEW_TYPE_NORMAL) {
            return new ProductTagListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_product_tag_list, parent, false));
        } else {
            return new ProgressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_loading, parent, false));
        }
    }

    /**
     * Does nothing on a null or empty list, so the first page never gets a spinner; otherwise the
     * appended blank Products becomes the last position and getItemViewType turns it into the
     * loading row.
     */
    public void showLoading() {
        if (mList != null && !mList.isEmpty()) {
            isLoaderVisible = true;
            mList.add(new Products());
            notifyItemInserted(mList.size() - 1);
        }
    }

    /**
     * Removes whatever is last in mList without checking that it is the placeholder, so it has to
     * run before the next page is appended; on a null or empty list item is null and nothing is
     * removed.
     */
    public void hideLoading() {
        isLoaderVisible = false;
        // With 21 elements, the placeholder being the last one, position is 20; the 0 fallback is
        // never used because item is then null.
        int position = mList != null && !mList.isEmpty() ? mList.size() - 1 : 0;
        Products item = mList != null && !mList.isEmpty() ? mList.get(position) : null;
        if (item != null) {
            mList.remove(position);
            notifyItemRemoved(position);
        }
    }


    /**
     * With the loader shown and 21 elements, position 20 gets VIEW_TYPE_LOADING and 0 to 19 get
     * VIEW_TYPE_NORMAL; once the flag is false every position is normal.
     */
    @Override
    public int getItemViewType(int position) {
        return isLoaderVisible && mList != null && position == mList.size() - 1 ?
                VIEW_TYPE_LOADING : VIEW_TYPE_NORMAL;
    }

    /**
     * Only product rows are filled; the loading row needs no data. Every view a branch leaves
     * untouched keeps the state a previous bind gave this recycled holder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ProductTagListViewHolder) {

            // Written on every bind, so the item's stored position follows inserts and removals
            // whenever the row is redrawn.
            mList.get(position).setPositionInList(position);
            final Products itemsBean = mList.get(position);
            // The tag lets mLlistener recover the bound item from the clicked view.
            holder.itemView.setTag(itemsBean);
            holder.itemView.setOnClickListener(mLlistener);

            // Status codes: -1 and 0 show the status text and hide the price, and differ only in
            // whether layoutMojood stays visible. 1 uses the gray colour. 10 and 11 show the
            // price, and 11 also shows specialSell and hides the rating. 20 uses a third colour.
            // Other codes change nothing here. specialSell is hidden first, so only 11 shows it.
            ((ProductTagListViewHolder) holder).specialSell.setVisibility(View.GONE);
            switch (itemsBean.getStatusCode()) {
                case -1:

                    ProductTagListViewHolder holder3 = (ProductTagListViewHolder) holder;
                    holder3.layoutMojood.setVisibility(View.INVISIBLE);
                    holder3.txtVaz.setText("ناموجود");
                    holder3.llProductPrice.setVisibility(View.INVISIBLE);
                    holder3.nonBasket.setVisibility(View.VISIBLE);
                    holder3.txtVaz.setTextColor(ContextCompat.getColor(mContext, R.color.color_new_cta));
                    break;
                case 0:
                    ProductTagListViewHolder holder6 = (ProductTagListViewHolder) holder;
                    holder6.layoutMojood.setVisibility(View.VISIBLE);
                    holder6.txtVaz.setText("ناموجود");
                    holder6.llProductPrice.setVisibility(View.INVISIBLE);
                    holder6.nonBasket.setVisibility(View.VISIBLE);
                    holder6.txtVaz.setTextColor(ContextCompat.getColor(mContext, R.color.color_new_cta));
                    break;
                case 1:

                    ProductTagListViewHolder holder4 = (ProductTagListViewHolder) holder;
                    holder4.txtVaz.setText("توقف عرضه محصول");
                    holder4.layoutMojood.setVisibility(View.INVISIBLE);
                    holder4.llProductPrice.setVisibility(View.INVISIBLE);
                    holder4.nonBasket.setVisibility(View.VISIBLE);
                    holder4.txtVaz.setTextColor(ContextCompat.getColor(mContext, R.color.gray_dolphin));
                    break;
                // Case 10 does not set txtVaz or layoutMojood, so a recycled holder keeps the text
                // and visibility that an earlier row left there.
                case 10:

                    ProductTagListViewHolder holder8 = (ProductTagListViewHolder) holder;
                    holder8.llProductPrice.setVisibility(View.VISIBLE);
                    holder8.nonBasket.setVisibility(View.GONE);


                    break;
                case 11:
                    ProductTagListViewHolder holder9 = (ProductTagListViewHolder) holder;
                    holder9.itemView.setOnClickListener(mLlistener);
                    holder9.llProductPrice.setVisibility(View.VISIBLE);
                    holder9.nonBasket.setVisibility(View.GONE);
                    holder9.showProduct.setVisibility(View.INVISIBLE);
                    holder9.specialSell.setVisibility(View.VISIBLE);
                    break;
                case 20:
                    ProductTagListViewHolder holder0 = (ProductTagListViewHolder) holder;

                    holder0.llProductPrice.setVisibility(View.INVISIBLE);
                    holder0.nonBasket.setVisibility(View.VISIBLE);
                    holder0.txtVaz.setText("بزودی...");
                    holder0.txtVaz.setTextColor(ContextCompat.getColor(mContext, R.color.color_new_cta_2));
                    holder0.layoutMojood.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
            // Runs after the status switch, so its choice for llProductPrice and nonBasket is the
            // one that stays: any nonzero limit shows the price and hides nonBasket whatever the
            // status code was, while a limit of 0 shows the same text and colour as codes -1 and
            // 0.
            if (itemsBean.getMaxOrderLimit() == 0) {
                ProductTagListViewHolder holder0 = (ProductTagListViewHolder) holder;
                holder0.txtVaz.setText("ناموجود");
                holder0.layoutMojood.setVisibility(View.INVISIBLE);
                holder0.llProductPrice.setVisibility(View.INVISIBLE);
                holder0.nonBasket.setVisibility(View.VISIBLE);
                holder0.txtVaz.setTextColor(ContextCompat.getColor(mContext, R.color.color_new_cta));

            }else {
                ProductTagListViewHolder holder00 = (ProductTagListViewHolder) holder;

                holder00.llProductPrice.setVisibility(View.VISIBLE);
                holder00.nonBasket.setVisibility(View.INVISIBLE);
            }
            ProductTagListViewHolder holder10 = (ProductTagListViewHolder) holder;
            // A click only shows a confirmation toast; no request or state change follows in this
            // adapter.
            holder10.layoutMojood.setOnClickListener(view -> {
                CustomToast.showToast(mContext, "درخواست شما ثبت شد", 1);
            });
            ImageLoader.getInstance().displayImage(itemsBean.getThumbImage(), ((ProductTagListViewHolder) holder).imageProductLevel3);
            ((ProductTagListViewHolder) holder).tNameProductLevel3.setText(itemsBean.getName());
            ((ProductTagListViewHolder) holder).tvOldPrice.setText(String.format("%s ", (TextUtil.getCurrencyFormat(itemsBean.getPrice()))));
            ((ViewGroup) ((ProductTagListViewHolder) holder).tvOldPrice.getParent()).setVisibility(itemsBean.getDiscountPercent() > 0 && itemsBean.getMaxOrderLimit() != 0 ? View.VISIBLE : View.INVISIBLE);
            ((ProductTagListViewHolder) holder).tvNewPrice.setText(String.format("%s ریال", (TextUtil.getCurrencyFormat(itemsBean.getOkPrice()))));
            ((ProductTagListViewHolder) holder).tvRate.setText(String.format(Locale.US, "%s/5", itemsBean.getAvgRate() != 0 ? itemsBean.getAvgRate() : 0));
            // BasketHelper gets state 0 with quantity 0 for an item not in the cart, and state 1
            // with the stored quantity otherwise.
            if (itemsBean.getShoppingCartQuantity() == 0) {
                BasketHelper.getInstance().updateUI(((ProductTagListViewHolder) holder).btnAddToBasketNew, 0, 0, false);
            } else {
                BasketHelper.getInstance().updateUI(((ProductTagListViewHolder) holder).btnAddToBasketNew, 1, itemsBean.getShoppingCartQuantity(), false);
            }

            // Only the text of tvCounts from this chain lasts; consCount visibility is set again
            // near the end of the bind, INVISIBLE for quantity 0 and VISIBLE for any other value,
            // negative ones included.
            if (itemsBean.getShoppingCartQuantity() == 0) {
                ((ProductTagListViewHolder) holder).consCount.setVisibility(View.GONE);
            } else if (itemsBean.getShoppingCartQuantity() == 1) {
                ((ProductTagListViewHolder) holder).consCount.setVisibility(View.VISIBLE);
                ((ProductTagListViewHolder) holder).tvCounts.setText("1");
            } else if (itemsBean.getShoppingCartQuantity() > 1) {
                ((ProductTagListViewHolder) holder).consCount.setVisibility(View.VISIBLE);
                ((ProductTagListViewHolder) holder).tvCounts.setText(itemsBean.getShoppingCartQuantity() + "");
            }


            // Passes this bind's position and product id, which the click handler keeps for
            // fetching and toggling.
            initDropDown((ProductTagListViewHolder) holder, position, itemsBean.getId());
            boolean isExpanded = isExpanded(position);

            // A null result means no supplementary list was ever stored for this position; an
            // empty list means a request returned nothing.
            List<Products> cachedItems = cachedProductList.get(position);


            // Without a cache the inner adapter is not reset, so it can still hold items from the
            // row this holder showed before; the nothing view is made visible in that case.
            if (cachedItems != null) {
                ((ProductTagListViewHolder) holder).adapter.setList(cachedItems);
                ((ProductTagListViewHolder) holder).adapter.notifyDataSetChanged();
            }

            ((ProductTagListViewHolder) holder).llList.setVisibility(isExpanded ? View.VISIBLE : View.GONE);

            ((ProductTagListViewHolder) holder).btnDropDown.setRotation(isExpanded ? 90f : -90f);
            ((ProductTagListViewHolder) holder).loading.setVisibility(loadings.indexOf(position) > -1 ? View.VISIBLE : View.GONE);

            ((ProductTagListViewHolder) holder).nothing.setVisibility(cachedItems != null && cachedItems.size() > 0 ? View.GONE : View.VISIBLE);

            ((ProductTagListViewHolder) holder).shortDescTv.setText(itemsBean.getShortDescription());

            ((ProductTagListViewHolder) holder).moreItemsTarget.setVisibility(cachedItems != null && cachedItems.size() > 0 ? View.VISIBLE : View.GONE);

            // Handles the first add: reports the item to searchFragmentInterface, applies the
            // category limit, and if allowed shows the counter with one package and asks
            // BasketHelper to add it.
            RxView.clicks(((ProductTagListViewHolder) holder).btnAddToBasketNew)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        // Reported before the limit check, so the interface hears of the click
                        // even when the add is refused.
                        if (searchFragmentInterface!=null){
                            searchFragmentInterface.onItemAddToCartClicked(itemsBean);
                        }
                        // total cart quantity of products sharing this item's categories
                        int x = 0;
                        List<Product> prodLst = getAllUsers();
                        for (int i = 0; i < prodLst.size(); i++) {
                            // Matches on either category level, so a stored product with the same
                            // c3 id but a different c4 id counts; stored quantities 2 and 3 in
                            // matching products give x = 5.
                            if (prodLst.get(i).getC3Id() == itemsBean.getC3Id() || prodLst.get(i).getC4Id() == itemsBean.getC4Id()) {
                                if (prodLst.get(i).getShoppingCartQuantity() > 0) {
                                    x = x + (prodLst.get(i).getShoppingCartQuantity());
                                }
                            }
                        }

                        // hasLimit becomes true if any stored limit belongs to the first place's
                        // store type and names the item's c3 or c4 category.
                        boolean hasLimit = false;
                        int hasLimitCount = 0;
                        List<Limits> limitsLst = getAllLimits();
                        for (int i = 0; i < limitsLst.size(); i++) {
                            if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limitsLst.get(i).getStoreTypeId() && (itemsBean.getC3Id() == limitsLst.get(i).getCategoryId() || itemsBean.getC4Id() == limitsLst.get(i).getCategoryId())) {
                                hasLimit = true;
                            }
                        }
                        String txt = "";
                        if (hasLimit) {
                            for (int i = 0; i < getAllLimits().size(); i++) {

                                if (getAllLimits().get(i).getCategoryId() == itemsBean.getC3Id() || getAllLimits().get(i).getCategoryId() == itemsBean.getC4Id()) {
                                    if (getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                                        // The add is refused once the stored total has already
                                        // reached a matching maximum: with maximum 6, x = 6 blocks
                                        // the add but x = 5 lets it through; txt keeps the name of
                                        // the last limit that blocked.
                                        if (x >= getAllLimits().get(i).getMaximumOrder()) {
                                            hasLimitCount++;
                                            txt = getAllLimits().get(i).getName();
                                        }
                                    }
                                }
                            }
                        }

                        // The message is built from the blocking limit's name and x, the current
                        // total, not the limit's maximum.
                        if (hasLimitCount > 0) {
                            CustomToast.showToast(mContext, "برای " + txt.trim() + " امکان خرید بیش از " + x + " عدد وجود ندارد", 0);
                        } else {
                            int aa = itemsBean.getMaxOrderLimit();
                            // When one package already equals the order limit, for example limit 6
                            // and package size 6, the plus control is disabled as soon as the
                            // first package is added.
                            if (itemsBean.getMaxOrderLimit() == itemsBean.getNoInPackage()) {
                                ((ProductTagListViewHolder) holder).lAdd.setEnabled(false);
                                ((ProductTagListViewHolder) holder).ivAdd.setImageResource(R.drawable.samplusdis);
                            } else {
                                ((ProductTagListViewHolder) holder).lAdd.setEnabled(true);
                                ((ProductTagListViewHolder) holder).ivAdd.setImageResource(R.drawable.samplus);
                            }

                            ((ProductTagListViewHolder) holder).tvCount.setText(itemsBean.getNoInPackage() + "");
                            // On a first add the count text is set to one package and the item's
                            // cart quantity is read back from it before BasketHelper is called, so
                            // with a package of 3 both become 3.
                            if (itemsBean.getShoppingCartQuantity() == 0) {
                                ((ProductTagListViewHolder) holder).ivAdd.setEnabled(false);
                                ((ProductTagListViewHolder) holder).ivRemoveBasket.setEnabled(false);
                                ((ProductTagListViewHolder) holder).ivMinus.setEnabled(false);
                                ((ProductTagListViewHolder) holder).tvCount.setText(itemsBean.getNoInPackage() + "");
                                itemsBean.setShoppingCartQuantity(Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString()));
                                ((ProductTagListViewHolder) holder).consCount.setVisibility(View.VISIBLE);
                                ((ProductTagListViewHolder) holder).btnAddToBasketNew.setVisibility(View.INVISIBLE);
                            } else {
                                ((ProductTagListViewHolder) holder).loading.setVisibility(View.INVISIBLE);
                                ((ProductTagListViewHolder) holder).tvCount.setVisibility(View.VISIBLE);
                                ((ProductTagListViewHolder) holder).ivAdd.setEnabled(true);
                                ((ProductTagListViewHolder) holder).ivRemoveBasket.setEnabled(true);

                                ((ProductTagListViewHolder) holder).ivMinus.setEnabled(true);
                                // Any exception from this setText is printed and the handler goes
                                // on to show the counter and call BasketHelper.
                                try {
                                    ((ProductTagListViewHolder) holder).tvCount.setText(itemsBean.getShoppingCartQuantity());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ((ProductTagListViewHolder) holder).consCount.setVisibility(View.VISIBLE);
                                ((ProductTagListViewHolder) holder).btnAddToBasketNew.setVisibility(View.INVISIBLE);
                            }
                            // BasketHelper gets the row's basket views and the item; the callbacks
                            // below only change this row and the item, never the adapter's lists.
                            BasketHelper.getInstance().showDialogCount(mContext, ((ProductTagListViewHolder) holder).btnAddToBasketNew, ((ProductTagListViewHolder) holder).consCount, ((ProductTagListViewHolder) holder).tvCount, ((ProductTagListViewHolder) holder).ivRemoveBasket, ((ProductTagListViewHolder) holder).ivMinus, itemsBean, new BasketCountInterface() {
                                @Override
                                public void BeforeCallService() {

                                }

                                @Override
                                public void WebApiAddItemToBasketSuccessfulResult(int itemId) {
                                    // On success the cart quantity is set to exactly one package,
                                    // regardless of what it held before.
                                    itemsBean.setShoppingCartQuantity(itemsBean.getNoInPackage());
                                    ((ProductTagListViewHolder) holder).loading.setVisibility(View.INVISIBLE);
                                    ((ProductTagListViewHolder) holder).tvCount.setVisibility(View.VISIBLE);
                                }

                                // Only a toast is shown, so the counter made visible before the
                                // call stays on screen.
                                @Override
                                public void WebApiAddItemToBasketErrorHappened(String errorMessage) {
                                    CustomToast.showToast(mContext, errorMessage, 0);
                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {

                                }
                            });

                        }
                    });

            // Handles the plus control: runs the same category limit check as the first add, then
            // raises the shown count by one package and asks BasketHelper to add it.
            RxView.clicks(((ProductTagListViewHolder) holder).lAdd)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        // total cart quantity of products sharing this item's categories
                        int x = 0;
                        List<Product> prodLst = getAllUsers();
                        for (int i = 0; i < prodLst.size(); i++) {
                            // The same total of stored cart quantities over both category levels
                            // that the add-to-basket handler computes.
                            if (prodLst.get(i).getC3Id() == itemsBean.getC3Id() || prodLst.get(i).getC4Id() == itemsBean.getC4Id()) {
                                if (prodLst.get(i).getShoppingCartQuantity() > 0) {
                                    x = x + (prodLst.get(i).getShoppingCartQuantity());
                                }
                            }
                        }

                        boolean hasLimit = false;
                        int hasLimitCount = 0;
                        List<Limits> limitsLst = getAllLimits();
                        for (int i = 0; i < limitsLst.size(); i++) {
                            if (PlaceBL.getInstance().getFirstPlace().getStoreTypeId() == limitsLst.get(i).getStoreTypeId() && (itemsBean.getC3Id() == limitsLst.get(i).getCategoryId() || itemsBean.getC4Id() == limitsLst.get(i).getCategoryId())) {
                                hasLimit = true;
                            }
                        }
                        String txt = "";
                        if (hasLimit) {
                            for (int i = 0; i < getAllLimits().size(); i++) {

                                if (getAllLimits().get(i).getCategoryId() == itemsBean.getC3Id() || getAllLimits().get(i).getCategoryId() == itemsBean.getC4Id()) {
                                    if (getAllLimits().get(i).getStoreTypeId() == PlaceBL.getInstance().getFirstPlace().getStoreTypeId()) {
                                        // Same rule as the first add: a stored total at or above a
                                        // matching maximum blocks the increase and keeps that
                                        // limit's name for the toast.
                                        if (x >= getAllLimits().get(i).getMaximumOrder()) {
                                            hasLimitCount++;
                                            txt = getAllLimits().get(i).getName();
                                        }
                                    }
                                }
                            }
                        }

                        if (hasLimitCount > 0) {
                            CustomToast.showToast(mContext, "برای " + txt.trim() + " امکان خرید بیش از " + x + " عدد وجود ندارد", 0);
                        } else {
                            // Disables plus when one more package would reach the limit: with
                            // limit 10, quantity 6 and package 4, 6 + 4 = 10 and the control turns
                            // off.
                            if (itemsBean.getMaxOrderLimit() <= itemsBean.getShoppingCartQuantity() + itemsBean.getNoInPackage()) {
                                ((ProductTagListViewHolder) holder).lAdd.setEnabled(false);
                                ((ProductTagListViewHolder) holder).ivAdd.setImageResource(R.drawable.samplusdis);
                            } else {
                                ((ProductTagListViewHolder) holder).lAdd.setEnabled(true);
                                ((ProductTagListViewHolder) holder).ivAdd.setImageResource(R.drawable.samplus);
                            }

                            ((ProductTagListViewHolder) holder).consCount.setVisibility(View.VISIBLE);
                            ((ProductTagListViewHolder) holder).btnAddToBasketNew.setVisibility(View.INVISIBLE);
                            ((ProductTagListViewHolder) holder).tvCount.setText((Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString()) + itemsBean.getNoInPackage()) + "");
                            // By this call the count text is already one package higher, for
                            // example from 3 to 6 with a package of 3, and BasketHelper reads that
                            // text view.
                            BasketHelper.getInstance().showDialogCountAdd(mContext, ((ProductTagListViewHolder) holder).btnAddToBasketNew, ((ProductTagListViewHolder) holder).consCount, ((ProductTagListViewHolder) holder).tvCount, ((ProductTagListViewHolder) holder).ivRemoveBasket, ((ProductTagListViewHolder) holder).ivMinus, itemsBean, new BasketCountInterface() {
                                @Override
                                public void BeforeCallService() {

                                }

                                @Override
                                public void WebApiAddItemToBasketSuccessfulResult(int i) {
                                    // Both values are built from getQuantity, not the cart
                                    // quantity: with quantity 3 and package 3 both become 6, and
                                    // quantity is then raised by the same step.
                                    itemsBean.setShoppingCartQuantity(itemsBean.getQuantity() + itemsBean.getNoInPackage());
                                    itemsBean.setQuantity(itemsBean.getQuantity() + itemsBean.getNoInPackage());
                                    ((ProductTagListViewHolder) holder).loading.setVisibility(View.INVISIBLE);
                                    ((ProductTagListViewHolder) holder).tvCount.setVisibility(View.VISIBLE);
                                    ((ProductTagListViewHolder) holder).ivMinus.setEnabled(true);
                                    ((ProductTagListViewHolder) holder).ivAdd.setEnabled(true);
                                    ((ProductTagListViewHolder) holder).ivRemoveBasket.setEnabled(true);
                                }

                                // Only a toast is shown; the count text raised before the call
                                // stays as it is.
                                @Override
                                public void WebApiAddItemToBasketErrorHappened(String errorMessage) {
                                    CustomToast.showToast(mContext, errorMessage, 0);
                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {

                                }
                            });
                        }
                    });

            // Handles the minus control without any limit check: plus is enabled again, the count
            // text drops by one package, and BasketHelper is asked to remove it.
            RxView.clicks(((ProductTagListViewHolder) holder).lMinus)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {

                        ((ProductTagListViewHolder) holder).ivAdd.setImageResource(R.drawable.samplus);
                        ((ProductTagListViewHolder) holder).lAdd.setEnabled(true);
                        ((ProductTagListViewHolder) holder).tvCount.setText((Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString()) - itemsBean.getNoInPackage()) + "");
                        BasketHelper.getInstance().showDialogCountMinus(mContext, ((ProductTagListViewHolder) holder).btnAddToBasketNew, ((ProductTagListViewHolder) holder).consCount, ((ProductTagListViewHolder) holder).tvCount, ((ProductTagListViewHolder) holder).ivRemoveBasket, ((ProductTagListViewHolder) holder).ivMinus, itemsBean, new BasketCountInterface() {
                            @Override
                            public void BeforeCallService() {

                            }

                            // The int parameter is the value BasketHelper passes back on success,
                            // and the cart quantity is derived from it below.
                            @Override
                            public void WebApiAddItemToBasketSuccessfulResult(int i) {

                                ((ProductTagListViewHolder) holder).loading.setVisibility(View.INVISIBLE);
                                ((ProductTagListViewHolder) holder).tvCount.setVisibility(View.VISIBLE);
                                ((ProductTagListViewHolder) holder).ivMinus.setEnabled(true);
                                ((ProductTagListViewHolder) holder).ivAdd.setEnabled(true);
                                ((ProductTagListViewHolder) holder).ivRemoveBasket.setEnabled(true);

                                // Once the shown count falls below one package, for example 0 with
                                // a package of 3, the counter is hidden and the add button
                                // returns.
                                if (Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString()) < itemsBean.getNoInPackage()) {
                                    ((ProductTagListViewHolder) holder).consCount.setVisibility(View.INVISIBLE);
                                    ((ProductTagListViewHolder) holder).btnAddToBasketNew.setVisibility(View.VISIBLE);
                                }

                                // With i = 6 and a package of 3 the cart quantity becomes 3.
                                itemsBean.setShoppingCartQuantity(i - itemsBean.getNoInPackage());

                            }

                            @Override
                            public void WebApiAddItemToBasketErrorHappened(String errorMessage) {
                                CustomToast.showToast(mContext, errorMessage, 0);
                            }

                            @Override
                            public void WebApiChangeBasketSuccessFulResult() {

                            }
                        });

                    });

            // Handles the remove control: the count text drops by one, not by a package, and
            // BasketHelper's minus dialog is called with it.
            RxView.clicks(((ProductTagListViewHolder) holder).ivRemoveBasket)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aVoid -> {
                        int aa = itemsBean.getMaxOrderLimit();

                        // Keeps the shown count from going below 0, so a count of 0 stays 0.
                        if (Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString()) >= 1) {
                            ((ProductTagListViewHolder) holder).tvCount.setText((Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString()) - 1) + "");

                        }
                        BasketHelper.getInstance().showDialogCountMinus(mContext, ((ProductTagListViewHolder) holder).btnAddToBasketNew, ((ProductTagListViewHolder) holder).consCount, ((ProductTagListViewHolder) holder).tvCount, ((ProductTagListViewHolder) holder).ivRemoveBasket, ((ProductTagListViewHolder) holder).ivMinus, itemsBean, new BasketCountInterface() {
                            @Override
                            public void BeforeCallService() {

                            }

                            @Override
                            public void WebApiAddItemToBasketSuccessfulResult(int i) {
                                // After a removal the item counts as out of the cart whatever
                                // number the count text shows.
                                itemsBean.setShoppingCartQuantity(0);
                                // Both events carry the name shown in the row and the current
                                // count text, so other screens can update the same product by
                                // name.
                                EventBus.getDefault().post(new EventForProductDetails(((ProductTagListViewHolder) holder).tNameProductLevel3.getText().toString(), Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString())));
                                EventBus.getDefault().post(new EventForCatDetail(((ProductTagListViewHolder) holder).tNameProductLevel3.getText().toString(), Integer.parseInt(((ProductTagListViewHolder) holder).tvCount.getText().toString())));


                            }

                            // Only a toast is shown; the count text lowered before the call stays.
                            @Override
                            public void WebApiAddItemToBasketErrorHappened(String errorMessage) {
                                CustomToast.showToast(mContext, errorMessage, 0);
                            }

                            @Override
                            public void WebApiChangeBasketSuccessFulResult() {

                            }
                        });

                    });

            ((ProductTagListViewHolder) holder).llMore.setTag(itemsBean);
            ((ProductTagListViewHolder) holder).llMore.setOnClickListener(moreListener);

            // Uses the same test as the old-price group: the badge shows only for a positive
            // discount on an item whose order limit is not 0.
            if (itemsBean.getDiscountPercent() <= 0 || itemsBean.getMaxOrderLimit() == 0) {
                ((ProductTagListViewHolder) holder).discountTarget.setVisibility(View.GONE);
            } else {
                ((ProductTagListViewHolder) holder).discountTextView.setText(((ProductTagListViewHolder) holder).discountTextView.getResources().getString(R.string.discount_percent, itemsBean.getDiscountPercent()));
                ((ProductTagListViewHolder) holder).discountTarget.setVisibility(View.VISIBLE);
            }

            // Runs after the status switch, so this setting replaces the visibility that case 11
            // gave showProduct.
            if (Configs.getConfigs().isShowProductRate())
                ((ProductTagListViewHolder) holder).showProduct.setVisibility(View.VISIBLE);
            else
                ((ProductTagListViewHolder) holder).showProduct.setVisibility(View.INVISIBLE);

            ((ProductTagListViewHolder) holder).tvCount.setTypeface(FontManager.getInstance().getFont(0));
            ((ProductTagListViewHolder) holder).tvCounts.setTypeface(FontManager.getInstance().getFont(0));
            // The final word on the counter for this bind: quantity 0 shows the add button, any
            // other value shows the counter.
            if (itemsBean.getShoppingCartQuantity() == 0) {
                ((ProductTagListViewHolder) holder).consCount.setVisibility(View.INVISIBLE);
                ((ProductTagListViewHolder) holder).btnAddToBasketNew.setVisibility(View.VISIBLE);
            } else {

                ((ProductTagListViewHolder) holder).consCount.setVisibility(View.VISIBLE);
                ((ProductTagListViewHolder) holder).btnAddToBasketNew.setVisibility(View.INVISIBLE);
            }
            // An item with limit 0 always has plus disabled, and so does one whose cart quantity
            // has already reached its limit, for example limit 6 and quantity 6.
            if (itemsBean.getMaxOrderLimit() <= itemsBean.getShoppingCartQuantity()) {
                ((ProductTagListViewHolder) holder).lAdd.setEnabled(false);
                ((ProductTagListViewHolder) holder).ivAdd.setEnabled(false);
                ((ProductTagListViewHolder) holder).ivAdd.setImageResource(R.drawable.samplusdis);
            } else {
                ((ProductTagListViewHolder) holder).lAdd.setEnabled(true);
                ((ProductTagListViewHolder) holder).ivAdd.setEnabled(true);
                ((ProductTagListViewHolder) holder).ivAdd.setImageResource(R.drawable.samplus);
            }


            // shortly after binding, reset the add button if the item is no longer in the stored cart
            final Handler handler = new Handler();
            // Runs 100 ms after the bind on the main thread and checks the stored cart by product
            // name; with no stored product of that name and a positive quantity, the row goes back
            // to showing the add buttons and hides the counter.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Any exception in the lookup, such as one from a stored product with a null
                    // name, is printed and the row is left as bound.
                    try {
                        boolean flag = false;

                        List<Product> prodLst = getAllUsers();
                        for (int i = 0; i < prodLst.size(); i++) {
                            // Matches by name rather than id, so two products with the same name
                            // share one answer.
                            if (prodLst.get(i).getName().equals(itemsBean.getName())) {
                                if (prodLst.get(i).getShoppingCartQuantity() > 0) {
                                    flag = true;

                                }
                            }
                        }
                        if (!flag) {
                            ((ProductTagListViewHolder) holder).consCount.setVisibility(View.INVISIBLE);
                            ((ProductTagListViewHolder) holder).btnAddToBasket.setVisibility(View.VISIBLE);
                            ((ProductTagListViewHolder) holder).btnAddToBasketNew.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 100);
        }
    }

    /**
     * Reads the stored cart products through ProductDatabaseManager using the Mapbox application
     * context; each call queries anew.
     */
    public List<Product> getAllUsers() {
        return ProductDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }

    /**
     * Works with contains on a list of Integer, so the int is boxed and compared by value.
     */
    public boolean isExpanded(int position) {
        return expanded.contains(position);
    }

    /**
     * Disposes disposSimilar if set; the subscriptions made in onBindViewHolder are not touched
     * here.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

        if (disposSimilar != null)
            disposSimilar.dispose();

    }

    /**
     * Loading rows are ignored; detaching any product row disposes the single shared
     * disposSimilar, not one per row.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

        if (holder instanceof ProductTagListViewHolder) {
            if (disposSimilar != null)
                disposSimilar.dispose();
        }
    }

    /**
     * On a collapsed row with no cached items it starts a fetch, whose success callback expands
     * the row; with cached items or an open row it only toggles. The position is the one from the
     * bind that made this subscription.
     */
    private void initDropDown(ProductTagListViewHolder holder, int position, long itemId) {
        RxView.clicks(holder.ll_tags)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    if (!isExpanded(position)) {
                        List<Products> cachedItems = cachedProductList.get(position);
                        if (cachedItems == null || cachedItems.size() == 0) {
                            //call webService


                            Place place = PlaceBL.getInstance().getFirstPlace();
                            if (disposSimilar != null)
                                disposSimilar.dispose();
                            // With a stored user, the user id is sent and the key is null; without
                            // one, the id is null and MasterApplication's id goes as the key. The
                            // first page of 30 items is requested.
                            User item = UserBL.getInstance().getFirstUser();
                            getSupplementaryProduct(item == null ? null : item.getId(), item == null ? MasterApplication.getInstance().getId() : null, position, itemId, place.getStoreId(),
                                    1, 30);

                        } else {
                            //hide or show

                            toggleExpanded(position);
                        }
                    } else {
                        toggleExpanded(position);
                    }
                });

    }

    /**
     * Adding or removing the position and then calling notifyItemChanged makes the next bind
     * redraw the list, arrow rotation and spinner for that row.
     */
    private void toggleExpanded(int position) {
        if (isExpanded(position)) {
            // Removes through indexOf because expanded.remove(position) with an int would remove
            // by index instead of by value.
            expanded.remove(expanded.indexOf(position));
        } else {
            expanded.add(position);
        }

        notifyItemChanged(position);
    }

    /**
     * Counts the loading placeholder too while it is in mList.
     */
    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Sets the listener, marks the position as loading, sends the request and rebinds the row so
     * its spinner shows; the callbacks clear the mark and rebind again.
     */
    public void getSupplementaryProduct(Long id, String key, int position, long itemId, int storeId, int pageNumber, int pageSize) {
        SupplementaryCategoryProductConnection supplementaryCategoryProductConnection = new SupplementaryCategoryProductConnection();
        supplementaryCategoryProductConnection.setWebApiListener(new WebApiAlternativeSameProductInterface() {
            @Override
            public void dataReceive(List<Products> products) {
                // An empty result is cached as well; because the click handler treats an empty
                // cache like a missing one, the next click fetches again.
                cachedProductList.put(position, products);
                // Relies on the position having been added to loadings before the request; indexOf
                // returns -1 otherwise and remove(-1) throws.
                loadings.remove(loadings.indexOf(position));
                // The first successful fetch always opens the row, and toggleExpanded also rebinds
                // it.
                toggleExpanded(position);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                // On failure nothing is cached and the row stays collapsed; the rebind hides the
                // spinner and shows the nothing view.
                loadings.remove(loadings.indexOf(position));
                notifyItemChanged(position);
            }
        });
        // Added before the request is sent, so either callback can find the position in loadings.
        loadings.add(position);
        supplementaryCategoryProductConnection.getSupplementaryCategory(id, key, itemId, storeId, pageNumber, pageSize);
        notifyItemChanged(position);
    }

    /**
     * Stores the list without notifying the adapter, so it appears only when that position is
     * bound next.
     */
    public void setSecondaryList(int position, List<Products> products) {
        cachedProductList.put(position, products);
    }


    /**
     * A non-empty list is appended and only the new range is announced; an empty list replaces
     * mList with that list object and redraws everything.
     */
    public void addList(List<Products> list) {

        if (list.size() != 0) {

            // Appends and notifies from the old end. For example, 20 items plus 10 gives
            // notifyItemRangeInserted(20, 10).
            int position = mList.size();
            mList.addAll(list);


            int pos = mList.size();
            notifyItemRangeInserted(position, pos - position);
        } else {
            // From here mList is the caller's empty list, so later appends go into that object.
            mList = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Creates the list when it is null and redraws every row after appending; the caches by
     * position are left as they are.
     */
    public void add(List<Products> list) {
        if (mList == null)
            mList = new ArrayList<>();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Copies into the existing list object rather than keeping the argument, so later changes to
     * the argument do not reach the adapter; loadings is not cleared.
     */
    public void setList(List<Products> mList) {
        if (this.mList == null)
            this.mList = new ArrayList<>();
        else
            this.mList.clear();
        this.mList.addAll(mList);
        // The supplementary lists and expanded rows are kept by position, so they go with the old rows.
        cachedProductList.clear();
        expanded.clear();
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, which includes the blank placeholder while the loader is shown.
     */
    public List<Products> getDataSet() {
        return mList;
    }

    /**
     * Clears the rows, the supplementary caches and the expanded positions together, so no
     * position-keyed state outlives its row; loadings is left as it is.
     */
    public void clear() {
        if (mList != null)
            mList.clear();
        else
            mList = new ArrayList<>();
        cachedProductList.clear();
        expanded.clear();
        notifyDataSetChanged();
    }


    /**
     * Holds the row_loading view; onBindViewHolder writes nothing into it.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder {

        public ProgressViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up every view of a product row once; the fields without private are the ones the
     * basket callbacks reach through the holder.
     */
    class ProductTagListViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatSpinner spinner;
        /**
         * Typed as plain View because the adapter only changes their visibility, rotation, tag or
         * click listener.
         */
        private final View btnDropDown,
                llList,
                ll_tags,
                ivChorve,
                llProductPrice,
                llMore,
                discountTarget,
                nothing,
                moreItemsTarget;
        private final RecyclerView recyclerView;
        final TextView tvCount;
        private final CustomImageView imageProductLevel3;
        final CustomTextViewMedium tNameProductLevel3;
        private final CustomTextView tvOldPrice;
        private final CustomTextViewBold tvNewPrice;
        private final ConstraintLayout bgVaze;
        private final ConstraintLayout specialSell;
        final ConstraintLayout consCount;
        private final ImageView ivRemove;
        final ImageView ivMinus;
        private final ImageView ivMinuss;
        final ImageView ivAdd, ivRemoveBasket;
        private final CustomFrameLayout btnAddToBasket;
        private final TextView tvCounts;
        private final ConstraintLayout nonBasket;
        /**
         * The add-to-basket control whose clicks start the first add; it swaps places with
         * consCount as the cart quantity moves between 0 and above.
         */
        final LinearLayout btnAddToBasketNew;
        private final CustomTextView tvRate, tvNoQuantity, shortDescTv;
        private final TextView txtVaz;
        private final CustomFrameLayout layoutMojood;
        private final CustomTextViewBold discountTextView;
        /**
         * Shown while the row's position is in loadings, and hidden again by several basket
         * success callbacks.
         */
        final ProgressBar loading;

        private final CustomLinearLayout showProduct;
        private CountDownTimer timer;
        /**
         * A separate inner adapter per holder; onBindViewHolder replaces its list from the cache
         * when one exists.
         */
        private final ProductAdapter adapter;
        private final LinearLayout lAdd;
        private final LinearLayout lMinus;

        public ProductTagListViewHolder(View itemView) {
            super(itemView);


            spinner = itemView.findViewById(R.id.spinner_row_product_tag_count);
            btnDropDown = itemView.findViewById(R.id.image_row_product_tag_dropdownItem);
            recyclerView = itemView.findViewById(R.id.recyclerView_row_product_tag_sim_product);
            consCount = itemView.findViewById(R.id.cons_count);
            llList = itemView.findViewById(R.id.ll_row_product_tag_sim_product);
            tvCount = itemView.findViewById(R.id.tv_count);
            imageProductLevel3 = itemView.findViewById(R.id.image_fr_row_product_tag);
            tNameProductLevel3 = itemView.findViewById(R.id.tv_name_product_level3);
            tvOldPrice = itemView.findViewById(R.id.textview_row_product_tag_list_oldPrice);
            tvNewPrice = itemView.findViewById(R.id.textview_row_product_tag_list_newPrice);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            ivMinus = itemView.findViewById(R.id.iv_minus);
            ivMinuss = itemView.findViewById(R.id.iv_minus);
            ivAdd = itemView.findViewById(R.id.iv_add);
            ivRemoveBasket = itemView.findViewById(R.id.iv_remove);
            tvCounts = itemView.findViewById(R.id.tv_count);
            txtVaz = itemView.findViewById(R.id.txt_vaz);
            tvRate = itemView.findViewById(R.id.tv_row_products_rate);
            ll_tags = itemView.findViewById(R.id.ll_row_product_tag);
            ivChorve = itemView.findViewById(R.id.iv_row_produc_add_to_basket);
            btnAddToBasket = itemView.findViewById(R.id.ll_row_product_add_to_basket);
            btnAddToBasketNew = itemView.findViewById(R.id.ll_row_product_add_to_basket2);
            tvNoQuantity = itemView.findViewById(R.id.tv_no_row_product_tag_quantity);
            llProductPrice = itemView.findViewById(R.id.ll_row_product_price);
            shortDescTv = itemView.findViewById(R.id.row_product_tag_list_short_description);
            llMore = itemView.findViewById(R.id.ll_row_product_tag_more);
            discountTarget = itemView.findViewById(R.id.row_product_tag_list_discount_target);
            discountTextView = itemView.findViewById(R.id.row_product_tag_list_discount);
            loading = itemView.findViewById(R.id.row_product_tag_list_loading);
            nothing = itemView.findViewById(R.id.row_product_tag_list_nothing);
            moreItemsTarget = itemView.findViewById(R.id.row_product_tag_list_more_items_target);
            showProduct = itemView.findViewById(R.id.ll_row_product_rate);
            nonBasket = itemView.findViewById(R.id.ll_row_product_price1);
            layoutMojood = itemView.findViewById(R.id.layoutMojood);
            specialSell = itemView.findViewById(R.id.specialSell);
            lAdd = itemView.findViewById(R.id.l_add);
            lMinus = itemView.findViewById(R.id.l_minus);
            bgVaze = itemView.findViewById(R.id.bg_vaz);
            
            // Item clicks in the supplementary list go to the outer mLlistener, read at click
            // time.
            adapter = new ProductAdapter(new ArrayList<>(), view1 -> mLlistener.onClick(view1));
            // Lays the supplementary products out horizontally using the context saved in
            // onCreateViewHolder just before this holder was built.
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);

        }

    }

    /**
     * Reads the stored category limits through LimitsDatabaseManager's getAllUsers, one query per
     * call, so each getAllLimits() in the click handlers reads the store again.
     */
    public List<Limits> getAllLimits() {
        return LimitsDatabaseManager.getInstance(Mapbox.getApplicationContext()).getAllUsers();
    }
}
