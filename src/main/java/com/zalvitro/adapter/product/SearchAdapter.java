/*
 * Shows search suggestions as single-line rows. Each row is tagged with its SearchProduct, so the
 * shared click listener can read which suggestion was tapped. Binding also writes back into the
 * model: every bound item records its list position, and the item at position 0 is marked as
 * first. setList swaps in a new list and redraws every row.
 */
package com.zalvitro.adapter.product;

import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.product.SearchProduct;

import java.util.ArrayList;
import java.util.List;

public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.SearchAdapterViewHolder> {

    List<SearchProduct> mList = new ArrayList<>();
    private View.OnClickListener mlistener;

    public SearchAdapter(List<SearchProduct> list , View.OnClickListener listener) {
        mList = list;
        mlistener = listener;
    }

    @NonNull
    @Override
    public SearchAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SearchAdapterViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_search_products, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SearchAdapterViewHolder holder, int position) {

        // The position is stored on the model at bind time, so it reflects the last bind of that
        // item.
        mList.get(position).setPositionInList(position);
        SearchProduct product = mList.get(position);

        // For suggestion types -1, 0, 1 and 2, the title is built from HTML. For any other type
        // the title view is not set in this method.
        if (product.getSearchSuggestionType() == 0 || product.getSearchSuggestionType() == 1 || product.getSearchSuggestionType() == 2 || product.getSearchSuggestionType() == -1)
        {
            // For example, description "Phones" and name "Galaxy" give "<font
            // color='#161616'>Phones</font> Galaxy". Only the description gets the inline dark
            // color; the name takes the view's text color set below.
            String outputTxt = String.format("<font color='#161616'>%s</font> %s", product.getDescription(), product.getName());
            holder.tvtitle.setText(Html.fromHtml(outputTxt));

            holder.tvtitle.setTextColor(Color.parseColor("#00ACAC"));
        }

        // This only ever sets the flag to true; no item is reset to false here.
        if (position == 0)
            mList.get(position).setFirst(true);

        // The click listener reads the tapped product from this tag.
        holder.itemView.setTag(product);
        holder.itemView.setOnClickListener(mlistener);
    }

    @Override
    public int getItemCount() {
        // Guards against a null list, which either the constructor or setList can store.
        if (mList == null)
            return 0;
        else
            return mList.size();
    }

    class SearchAdapterViewHolder extends RecyclerView.ViewHolder
    {
        private final CustomTextView tvtitle;

        public SearchAdapterViewHolder(@NonNull View itemView) {
            super(itemView);

            tvtitle = itemView.findViewById(R.id.textView_row_search);
        }
    }

    public void setList(List<SearchProduct> h)
    {
        mList = h;
        notifyDataSetChanged();
    }
}
