/*
 * Fills a strip of product thumbnails. ScheduleAdapter hands each row's products to setList, and
 * each bind asks Glide to load the product's thumb image into the row's image view, showing a
 * no-image drawable if the load fails.
 */
package com.zalvitro.adapter.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.model.product.Products;

import java.util.List;

public class ScheduleProductAdapter extends RecyclerView.Adapter<ScheduleProductAdapter.ViewHolder> {

    /**
     * Null until setList runs; getItemCount reads its size, so setList must be called before the
     * list is laid out.
     */
    private List<Products> mList;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_product, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Products product = mList.get(position);
        // Glide ties the request to the image view's lifecycle and replaces any load still pending
        // on that recycled view.
        Glide.with(holder.rowScheduleProductImage)
                .load(product.getThumbImage())
                .error(R.drawable.ic_no_image_product)
                .into(holder.rowScheduleProductImage);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<Products> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_schedule_product_image)
        CustomImageView rowScheduleProductImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
