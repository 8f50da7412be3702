/*
 * Shows a read-only list of returnable products, each row giving a product's name, its price with
 * a rial suffix, its total count with a unit suffix, and its picture loaded with Glide. Rows are
 * bound straight from the list held by the adapter, which callers can read or replace through
 * getItems and setItems. add appends a page and reports only the inserted range.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.ReturnItemClickListener;
import com.zalvitro.model.ReturnItemsModel;

import java.util.List;

public class ReturnItems2Adapter extends RecyclerView.Adapter<ReturnItems2Adapter.ViewHolder> {
    private List<ReturnItemsModel> items;
    private ReturnItemClickListener mListener;
    private Context context;
    private long oldTime;
    private Handler handler = new Handler();

    public ReturnItems2Adapter(List<ReturnItemsModel> items, ReturnItemClickListener listener, Context context) {
        this.items = items;
        this.mListener = listener;
        this.context = context;
    }

    public List<ReturnItemsModel> getItems() {
        return items;
    }

    /**
     * Replaces the list reference without notifying the RecyclerView, so the caller must trigger a
     * refresh for the change to show.
     */
    public void setItems(List<ReturnItemsModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_return_items2, parent, false));
    }

    /**
     * Appends into the held list, so a list passed in by the caller grows too. With 8 rows and 4
     * new ones, positions 8 to 11 are reported inserted.
     */
    public void add(List<ReturnItemsModel> items) {
        int p = this.items.size();
        oldTime = System.currentTimeMillis();
        this.items.addAll(items);
        notifyItemRangeInserted(p, items.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ReturnItemsModel d = items.get(position);
        // The row's model is kept as the view's tag.
        holder.itemView.setTag(d);

        holder.tvProductName.setText(items.get(position).getName() + "");
        holder.tvPrice.setText(items.get(position).getPrice() + " ریال");
        holder.tvTotal.setText(items.get(position).getTotalCount() + " عدد");

        // Glide is given the adapter's stored context, not the row's.
        Glide.with(context).load(items.get(position).getPic()).into(holder.ivProduct);

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomTextView tvCount;
        private final ConstraintLayout consMinus;
        private final ConstraintLayout consPlus;
        private final ImageView ivMinus;
        private final ImageView ivPlus;
        private final ImageView ivProduct;
        private final CustomTextView tvProductName;
        private final CustomTextView tvPrice;
        private final CustomTextView tvTotal;

        /**
         * Binding in this adapter fills only the product name, price, total and picture views.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tvCount = itemView.findViewById(R.id.tv_count);
            consMinus = itemView.findViewById(R.id.cons_minus);
            consPlus = itemView.findViewById(R.id.cons_positive);
            ivMinus = itemView.findViewById(R.id.iv_minus);
            ivPlus = itemView.findViewById(R.id.iv_plus);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTotal = itemView.findViewById(R.id.tv_total);

        }

        @Override
        public void onClick(View v) {
            v.getId();
        }
    }

}
