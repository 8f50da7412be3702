/*
 * Fills a product list with exactly 30 rows whose brand, count, price and product name are fixed
 * strings. Only the row number changes, running from 1 to 30 as position goes from 0 to 29. No
 * data source is taken, so changing the content means changing onBindViewHolder and getItemCount
 * together.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

public class FactorListAdapter extends RecyclerView.Adapter<FactorListAdapter.ViewHolder> {


    @Override
    public FactorListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_factor_list, parent, false));
    }

    @Override
    public void onBindViewHolder(FactorListAdapter.ViewHolder holder, int position) {
        // Position is zero-based, so adding one makes the first row read 1; concatenating with ""
        // turns the int into text.
        holder.tvNumber.setText((position + 1) + "");
        holder.tvBrand.setText("گلرنگ");
        holder.tvCount.setText("2");
        holder.tvPrice.setText("1,000");
        holder.tvProductName.setText("شامپو");
    }

    @Override
    public int getItemCount() {
        return 30;
    }


    /**
     * Looks up a row's five text views once, so binding only sets their text.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final CustomTextView tvNumber;
        final CustomTextView tvBrand;
        final CustomTextView tvCount;
        final CustomTextView tvPrice;
        final CustomTextView tvProductName;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNumber = (CustomTextView) itemView.findViewById(R.id.tv_row_factor_list_number);
            tvBrand = (CustomTextView) itemView.findViewById(R.id.tv_row_factor_list_brand);
            tvCount = (CustomTextView) itemView.findViewById(R.id.tv_row_factor_list_count);
            tvPrice = (CustomTextView) itemView.findViewById(R.id.tv_row_factor_list_prce);
            tvProductName = (CustomTextView) itemView.findViewById(R.id.tv_row_factor_list_productName);
        }
    }
}
