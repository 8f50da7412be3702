/*
 * Shows product features as two-column rows in a RecyclerView, one row per ProductFeature, with
 * the attribute name beside its value. onCreateViewHolder inflates a row for each new holder, and
 * onBindViewHolder passes the item at the bound position to the holder's bind method and then
 * tints the row by its position.
 */
package com.zalvitro.adapter.product;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.product.ProductFeature;

import java.util.List;

public class ProductFeaturesAdapter extends RecyclerView.Adapter<ProductFeaturesAdapter.FeatureViewHolder> {
    /**
     * Never read in the shown code; the inflater is taken from the parent's context instead.
     */
    private Context context;
    private List<ProductFeature> productFeatureList;

    public ProductFeaturesAdapter(Context context, List<ProductFeature> productFeatureList) {
        this.context = context;
        this.productFeatureList = productFeatureList;
    }

    /**
     * Finds the two text views once, in the constructor, so each bind only sets their text.
     */
    static class FeatureViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView textViewAttributeName, textViewAttributeValue;

        public FeatureViewHolder(View itemView) {
            super(itemView);
            textViewAttributeName = itemView.findViewById(R.id.textView_productFeature_attributeName);
            textViewAttributeValue = itemView.findViewById(R.id.textView_productFeature_attributeValue);
        }

        public void bind(ProductFeature productFeature) {
            textViewAttributeName.setText(productFeature.getPropertyDescription());
            textViewAttributeValue.setText(productFeature.getValue());
        }
}

    @Override
    public int getItemCount() {
        // No null check: a null list throws here.
        return productFeatureList.size();
    }

    @NonNull
    @Override
    public FeatureViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_feature, parent, false);
        return new FeatureViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FeatureViewHolder holder, int position) {
        holder.bind(productFeatureList.get(position));

        // Rows alternate in color: even positions (0, 2, 4, ...) get a faint translucent tint and
        // odd ones white. Both branches set a color because a recycled holder keeps the background
        // from the position it last showed.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#0A161616")); // make row color different here
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }
}
