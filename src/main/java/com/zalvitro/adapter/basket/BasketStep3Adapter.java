/*
 * Shows basket products as read-only rows with title, price, final price, thumbnail and quantity,
 * each price followed by the rial label. setList replaces the list and redraws every row. When
 * notShowAll is on, binding hides rows after the second and collapses them to zero height, so only
 * positions 0 and 1 take space.
 */
package com.zalvitro.adapter.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.product.Products;
import com.zalvitro.utility.TextUtil;

import java.util.List;

public class BasketStep3Adapter extends RecyclerView.Adapter<BasketStep3Adapter.Basketstep3AdapterViewHolder>{
    private List<Products> mList;
    private Context mContext;
    /**
     * When true, binding collapses every row at position 2 or later.
     */
    private boolean notShowAll = false;


    public BasketStep3Adapter(List<Products> list) {
        this.mList = list;
    }

    @Override
    public Basketstep3AdapterViewHolder  onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext().getApplicationContext();
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_basket_step3, parent, false);
        return new Basketstep3AdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(Basketstep3AdapterViewHolder holder, int position) {
        Products row = mList.get(position);

        // Rows 0 and 1 stay visible; for example with five products and the flag on, rows 2 to 4
        // are hidden.
        if (notShowAll && position > 1) {
            holder.itemView.setVisibility(View.GONE);
        } else {
            holder.itemView.setVisibility(View.VISIBLE);
        }

        // The height is also set each time, to zero for hidden rows and back to wrap content for
        // shown ones, since a recycled holder may carry either state from its previous row.
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        if (notShowAll && position > 1) {
            params.height = 0;
        } else {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // Asks for a new layout pass so the changed height takes effect.
        holder.itemView.requestLayout();
        holder.tvTitle.setText(row.getProductName());
        holder.tvPrice.setText(TextUtil.getCurrencyFormat(row.getPrice()) + " ریال ");
        holder.tvOkPrice.setText(TextUtil.getCurrencyFormat(row.getOkPrice()) + " ریال ");

        // ImageLoader loads the thumbnail from its address into the row image.
        ImageLoader.getInstance().displayImage(row.getThumbImage(), holder.image);

        holder.tvCount.setText(row.getQuantity()+" عدد ");
 }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the backing list and redraws all rows.
     */
    public void setList(List<Products> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    class Basketstep3AdapterViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextViewBold tvTitle;
        private final CustomTextView tvPrice;
        private final CustomTextView tvOkPrice;
        private final CustomImageView image;
        private final CustomTextView  tvDescription;
        private final CustomTextView tvCount;


        public Basketstep3AdapterViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_row_item_buy_title);
            tvDescription = view.findViewById(R.id.tv_row_item_buy_description);
            tvPrice = view.findViewById(R.id.tv_row_basket_step1_price_total);
            tvOkPrice = view.findViewById(R.id.tv_row_basket_step1_okPrice);
            image = view.findViewById(R.id.image_row_item_buy);
            tvCount = view.findViewById(R.id.tv_row_produc_add_to_basket);

        }
    }

    /**
     * Only changes the flag; rows use it at their next bind, so the caller must refresh the list
     * to apply it.
     */
    public void notShowAll(boolean notShow) {
        this.notShowAll = notShow;
    }
}
