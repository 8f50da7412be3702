/*
 * Lists the replacement products offered for one basket product (mProductId). Each row shows an
 * image, a name, old and new prices, a discount badge, an out-of-stock label and a buy button
 * whose look BasketHelper sets. A tap on the buy button opens BasketHelper's replace-count dialog
 * for discounted products that have an order limit. The dialog receives the basket product id, the
 * replacement's id and limit, a priority number and the BasketCountInterface listener. The
 * priority field is shared by all rows: every bind recomputes the list's highest priority on a
 * background thread and raises the field to it, and every dialog opening advances it by one.
 */
package com.zalvitro.adapter.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomTextViewMedium;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.basket.ReplaceProduct;
import com.zalvitro.utility.TextUtil;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ReplaceListAdapter extends RecyclerView.Adapter<ReplaceListAdapter.ReplaceListViewHolder> {
    private List<ReplaceProduct> mList = new ArrayList<>();
    private long mProductId;
    private BasketCountInterface mListener;
    private Context mContext;
    /**
     * Incremented and then passed to the replace dialog. After each bind it is raised to at least
     * the list's highest priority.
     */
    private int priority = 0;

    /**
     * The given list replaces the empty default and is kept as given.
     */
    public ReplaceListAdapter(List<ReplaceProduct> List, long mProductId, BasketCountInterface mListener) {
        mList = List;
        this.mProductId = mProductId;
        this.mListener = mListener;
    }

    @Override
    public ReplaceListAdapter.ReplaceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Kept for the dialog opened from a buy-button click.
        mContext = parent.getContext();
        return new ReplaceListAdapter.ReplaceListViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_replace_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ReplaceListAdapter.ReplaceListViewHolder holder, int position) {
        final ReplaceProduct product = mList.get(position);

        //discount
        if (product.getDiscountPercent() > 0) {
            // The percentage is passed as the argument of the discount_percent format string.
            holder.tvDiscount.setText(holder.tvDiscount.getResources().getString(R.string.discount_percent, product.getDiscountPercent()));
            holder.llDiscount.setVisibility(View.VISIBLE);
        } else {
            holder.llDiscount.setVisibility(View.GONE);
        }

        //count
        if (product.getQuantity() > 0) {
            // With a quantity, the button shows it. Otherwise it is reset to zero and given the
            // fixed label text instead.
            BasketHelper.getInstance().updateUI(holder.llButtonBuy, 1, product.getQuantity(), false);
        } else {
            BasketHelper.getInstance().updateUI(holder.llButtonBuy, 0, 0, "جایگزین", false);
        }

        // The button is tagged with its product, which BasketHelper may read from the view it is
        // handed.
        holder.llButtonBuy.setTag(product);

        // A new click subscription is made on each bind. The dialog opens only for discounted
        // items with a nonzero order limit. ++priority advances the value and then passes it.
        RxView.clicks(holder.llButtonBuy).observeOn(AndroidSchedulers.mainThread()).subscribe(click -> {
            //basket
            if (product.getDiscountPercent() > 0 && product.getMaxOrderLimit() != 0) {
                // Example: if a bind found the highest list priority to be 4, the first dialog
                // gets 5 and the next gets 6.
                BasketHelper.getInstance().showDialogReplaceCount(mContext, holder.llButtonBuy, mProductId, product.getMaxOrderLimit(), product.getId(), ++priority, mListener);
            }
        });

        // out of stock: hide the price and show the no-quantity label
        if (product.getMaxOrderLimit() == 0) {
            // INVISIBLE instead of GONE keeps the hidden view's space, so the row layout does not
            // shift between in-stock and out-of-stock products.
            holder.noQuantity.setVisibility(View.VISIBLE);
            holder.llPrice.setVisibility(View.INVISIBLE);
        } else {
            holder.noQuantity.setVisibility(View.INVISIBLE);
            holder.llPrice.setVisibility(View.VISIBLE);
        }

        // A missing or empty thumbnail falls back to an empty URL string.
        String url = (product.getThumbImage() != null && product.getThumbImage().length() > 0) ? product.getThumbImage() : "";
        ImageLoader.getInstance().displayImage(url, holder.image);
        holder.tvTitle.setText(product.getName());
        holder.tvOldPrice.setText(TextUtil.getCurrencyFormat(product.getPrice()));
        // Only the new price carries the currency suffix; the old price is the bare formatted
        // number.
        holder.tvNewPrice.setText(TextUtil.getCurrencyFormat(product.getOkPrice()) + " ریال ");

        // highest priority in the list
        Observable.fromIterable(mList)
                .flatMap(x -> Observable.just(x.getPriority()))
                .toList()
                .flatMap(x -> Single.just(Collections.max(x)))
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((dp, throwable) -> {
                    // This raises priority to the list's highest value, keeping increments made by
                    // earlier clicks.
                    // With two subscribeOn calls only the first, Schedulers.io(), takes effect.
                    priority = Math.max(priority, dp);
                });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * llPrice and noQuantity are public and non-final, unlike the other view fields.
     */
    class ReplaceListViewHolder extends RecyclerView.ViewHolder {
        private final CustomImageView image;
        private final CustomTextViewBold tvNewPrice;
        private final CustomTextViewBold tvOldPrice;
        public View llPrice;
        private final View llDiscount;
        private final CustomTextViewBold tvDiscount;
        public View noQuantity;
        private final CustomTextViewMedium tvTitle;
        private final View llButtonBuy;


        public ReplaceListViewHolder(View itemView) {
            super(itemView);

            image = (CustomImageView) itemView.findViewById(R.id.image_replace_list);
            llButtonBuy = (View) itemView.findViewById(R.id.ll_row_replace_add_to_basket);
            tvOldPrice = (CustomTextViewBold) itemView.findViewById(R.id.tv_row_replace_oldPrice);
            tvNewPrice = (CustomTextViewBold) itemView.findViewById(R.id.tv_row_replace_newPrice);
            tvTitle = (CustomTextViewMedium) itemView.findViewById(R.id.tv_row_replace_title);
            llDiscount = itemView.findViewById(R.id.row_replace_discount_target);
            tvDiscount = (CustomTextViewBold) itemView.findViewById(R.id.row_replace_discount);
            noQuantity = itemView.findViewById(R.id.tv_row_replace_noQuantity);
            llPrice = itemView.findViewById(R.id.ll_row_replace_price);
        }
    }
}
