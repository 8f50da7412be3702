/*
 * Shows wish-list products as product cards with a title, old and new price, thumbnail, basket
 * controls and an optional discount label. Binding reads the Products model to choose what shows:
 * the basket quantity sets the basket widget, and a max order limit of zero swaps the price area
 * for a no-quantity label, hides the discount label and makes basket taps do nothing. Tapping the
 * basket area opens BasketHelper's count dialog, whose success callback writes the new quantity
 * into the model so the next bind shows it. mContext is the application context captured in
 * onCreateViewHolder and used later for the dialog, toasts and font loading.
 */
package com.zalvitro.adapter.wishlist;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.helperclass.BasketHelper;
import com.zalvitro.interfaces.basket.BasketCountInterface;
import com.zalvitro.model.product.Products;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.TextUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class WishProductsAdapter extends RecyclerView.Adapter<WishProductsAdapter.WishProductsAdapterViewHolder> {

    private List<Products> mSubCategories;
    private View.OnClickListener clickListener;

    /**
     * Null until the first holder is created. Binding relies on it, so binding cannot come before
     * onCreateViewHolder.
     */
    Context mContext;

    public WishProductsAdapter(List<Products> list, View.OnClickListener l) {
        mSubCategories = list;
        clickListener = l;

    }

    @NonNull
    @Override
    public WishProductsAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Uses the application context rather than the screen's, so the stored reference does not
        // tie the adapter to one screen.
        mContext = parent.getContext().getApplicationContext();
        return new WishProductsAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WishProductsAdapterViewHolder holder, int position) {

        Products subCategories = mSubCategories.get(position);

        holder.tvTitle.setText(subCategories.getName());
        // The old price comes from getPrice and the new price, on the next line, from getOkPrice.
        // Only the new price gets the currency word appended.
        holder.tvOldPrice.setText(""+ TextUtil.getCurrencyFormat(subCategories.getPrice()));
        holder.tvNewPrice.setText(TextUtil.getCurrencyFormat(subCategories.getOkPrice()) + " ریال ");

        holder.itemView.setTag(subCategories);
        holder.itemView.setOnClickListener(clickListener);

        // A null or empty thumbnail becomes "", so displayImage always receives a non-null string.
        String image = subCategories.getThumbImage() != null && subCategories.getThumbImage().length() > 0 ? subCategories.getThumbImage() : "";

        // Loads the thumbnail through the image loader's shared instance into this holder's image
        // view.
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(image , holder.image);

        // A quantity of 0 calls updateUI with 0 and 0 and hides the basket icon. Any other
        // quantity passes 1 with that quantity and shows the icon. Both branches set visibility
        // because holders are reused.
        if (subCategories.getShoppingCartQuantity() == 0)
        {
            BasketHelper.getInstance().updateUI(holder.llAddBasket , 0 , 0 , false);
            holder.ivAddBasket.setVisibility(View.GONE);
        }

        else
        {
            BasketHelper.getInstance().updateUI(holder.llAddBasket , 1 , subCategories.getShoppingCartQuantity() , false);
            holder.ivAddBasket.setVisibility(View.VISIBLE);
        }

        // A limit of 0 makes the price area INVISIBLE, which keeps its space, and shows the
        // no-quantity label. Any other limit does the reverse.
        if (subCategories.getMaxOrderLimit() == 0)
        {
            holder.llPrice.setVisibility(View.INVISIBLE);
            holder.tvQuantiy.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tvQuantiy.setVisibility(View.INVISIBLE);
            holder.llPrice.setVisibility(View.VISIBLE);
        }

        holder.tvCount.setTypeface(FontManager.getInstance().getFont(0));
        // The basket area carries the product as its tag, alongside the click handling below.
        holder.llAddBasket.setTag(subCategories);
        // Subscribes to taps on the basket area on each bind. The limit is checked again at tap
        // time, so a product whose limit is 0 ignores the tap.
        RxView.clicks(holder.llAddBasket)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(o -> {
                if (subCategories.getMaxOrderLimit() != 0)
                {
                    BasketHelper.getInstance().showDialogCount(mContext, holder.llAddBasket, holder.consCount, holder.tvCount,
                            holder.ivRemove, holder.ivMinus, subCategories, new BasketCountInterface() {
                                @Override
                                public void WebApiAddItemToBasketSuccessfulResult(int count) {
                                    // Stores the confirmed count on the model, so a later bind
                                    // picks the basket state from it. The dialog itself receives
                                    // the row's views to update.
                                    subCategories.setShoppingCartQuantity(count);
                                }

                                @Override
                                public void WebApiAddItemToBasketErrorHappened(String mg) {
                                    // Shows the error message as a short toast, using the stored
                                    // application context.
                                    CustomToast.showToast(mContext, mg, Toast.LENGTH_SHORT);
                                }

                                @Override
                                public void BeforeCallService() {

                                }

                                @Override
                                public void WebApiChangeBasketSuccessFulResult() {

                                }
                            });
                }
        });


        //add discount label
        if(subCategories.getDiscountPercent()>0 && subCategories.getMaxOrderLimit() != 0) {
            // The label shows only when the discount is above zero and the limit is not 0. The
            // percent is passed as the format argument of R.string.discount_percent. Both branches
            // set visibility because holders are reused.
            holder.discountTextView.setText(holder.discountTextView.getResources().getString(R.string.discount_percent, subCategories.getDiscountPercent()));
            holder.discountTarget.setVisibility(View.VISIBLE);
        }else
            holder.discountTarget.setVisibility(View.GONE);

        // Loads the medium font from the app's assets on each bind and applies it to the title.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(),
                "fonts/iran_sans_mobile_medium.ttf");
        holder.tvTitle.setTypeface(typeface);

    }

    @Override
    public int getItemCount() {
        return mSubCategories.size();
    }

    class WishProductsAdapterViewHolder extends RecyclerView.ViewHolder
    {
        private final TextView tvTitle;
        private final com.zalvitro.customview.CustomTextViewBold tvOldPrice ;
        private final TextView tvCount ;
        private final com.zalvitro.customview.CustomTextViewBold tvNewPrice;
        private final ConstraintLayout consCount;

        private final CustomImageView image;
        private final View ivAddBasket;
        private final CustomTextView tvAddBasket;
        /**
         * The basket area is both the tap target and a view passed to BasketHelper for its
         * updates.
         */
        private final android.widget.LinearLayout llAddBasket;
        private final ImageView ivRemove;
        private final ImageView ivMinus;
        private final View tvQuantiy;
        private final View llPrice;
        private final View discountTarget;
        private final CustomTextViewBold discountTextView;

        public WishProductsAdapterViewHolder(@NonNull View itemView) {
            super(itemView);


            tvTitle = itemView.findViewById(R.id.tv_row_product_title);
            tvOldPrice = itemView.findViewById(R.id.tv_row_product_oldPrice);
            tvCount = itemView.findViewById(R.id.tv_count);
            tvNewPrice = itemView.findViewById(R.id.tv_row_product_newPrice);
            consCount = itemView.findViewById(R.id.cons_count);
            image = itemView.findViewById(R.id.imageView_row_product);
            ivAddBasket = itemView.findViewById(R.id.iv_row_produc_add_to_basket);
            tvAddBasket = itemView.findViewById(R.id.tv_row_produc_add_to_basket);
            llAddBasket = itemView.findViewById(R.id.ll_row_product_add_to_basket);
            ivRemove = itemView.findViewById(R.id.iv_remove);
            ivMinus = itemView.findViewById(R.id.iv_minus);
            tvQuantiy = itemView.findViewById(R.id.tv_row_product_noQuantity);
            llPrice = itemView.findViewById(R.id.ll_row_product_price);
            discountTarget = itemView.findViewById(R.id.row_product_discount_target);
            discountTextView = itemView.findViewById(R.id.row_product_discount);

        }
    }
}
