/*
 * Shows special offers as vertical rows, each with a title, a "show all" button and its own
 * horizontal ProductAdapter list of products. Each bind sets a new inner adapter, and the outer
 * adapter remembers the holders bound at positions 0, 1 and later, so notifyProductAdapter can
 * refresh one product index in each of those inner lists. The show-all button's tag holds its
 * SpecialOffer, so the shared listener can tell which offer was tapped.
 */
package com.zalvitro.adapter.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.adapter.product.ProductAdapter;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.webapiresponse.home.SpecialOffer;

import java.util.ArrayList;
import java.util.List;

public class SpecialOffersAdapter extends RecyclerView.Adapter<SpecialOffersAdapter.ViewHolder> {
    private final View.OnClickListener onProductItemClickListener;
    private final View.OnClickListener onShowAllButtonClickListener;
    private final List<SpecialOffer> specialOffers = new ArrayList<>();
    /**
     * Holder last bound at position 0.
     */
    private ViewHolder myViewHolder;
    /**
     * Holder last bound at position 1.
     */
    private ViewHolder myViewHolder2;
    /**
     * Holder last bound at any position from 2 up, so positions 2 and 3 share it and the later
     * bind replaces the earlier.
     */
    private ViewHolder myViewHolder3;

    public SpecialOffersAdapter(List<SpecialOffer> specialOffers,
                                View.OnClickListener onProductItemClickListener,
                                View.OnClickListener onShowAllButtonClickListener) {
        // The offers are copied into this adapter's own list, so later changes to the caller's
        // list do not change what is shown.
        this.specialOffers.addAll(specialOffers);
        this.onProductItemClickListener = onProductItemClickListener;
        this.onShowAllButtonClickListener = onShowAllButtonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_special_offer, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The tag lets the shared show-all listener learn which offer's button was pressed.
        viewHolder.showAllButton.setTag(specialOffers.get(position));
        viewHolder.bind(specialOffers.get(position));
        // Position 0 fills the first slot, 1 the second, and anything else the third. A holder
        // rebound at another position is then remembered under that new slot.
        if (position == 0) {
            this.myViewHolder = viewHolder;
        } else if (position == 1) {
            this.myViewHolder2 = viewHolder;
        } else {
            this.myViewHolder3 = viewHolder;
        }
    }

    @Override
    public int getItemCount() {
        return specialOffers.size();
    }

    /**
     * Refreshes the same product position in all three remembered inner lists. A holder that
     * has not been bound yet is skipped.
     */
    public void notifyProductAdapter(int position) {
        if (myViewHolder != null) myViewHolder.adapter.notifyItemChanged(position);
        if (myViewHolder2 != null) myViewHolder2.adapter.notifyItemChanged(position);
        if (myViewHolder3 != null) myViewHolder3.adapter.notifyItemChanged(position);

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        public final CustomLinearLayout showAllButton;
        private final CustomTextViewBold specialOfferTitle;
        private final RecyclerView rvProductList;
        private ProductAdapter adapter;

        public ViewHolder(View itemView) {
            super(itemView);
            showAllButton = itemView.findViewById(R.id.ll_show_on_home_more);
            specialOfferTitle = itemView.findViewById(R.id.tv_show_on_home_page_title);
            rvProductList = itemView.findViewById(R.id.recyclerView_product_showOnHomePage);
            // The horizontal layout has reverseLayout set to true, so products are laid out from
            // the far end of the row.
            rvProductList.setLayoutManager(new LinearLayoutManager(rvProductList.getContext(), LinearLayoutManager.HORIZONTAL, true));
        }

        void bind(SpecialOffer specialOffer) {
            // A new ProductAdapter is made on each bind, and this field always points to it, so
            // notifyProductAdapter reaches the list now on screen.
            adapter = new ProductAdapter(specialOffer.getItems(), onProductItemClickListener);
            rvProductList.setAdapter(adapter);
            showAllButton.setOnClickListener(onShowAllButtonClickListener);
            specialOfferTitle.setText(specialOffer.getDisplayName());
        }

    }
}
