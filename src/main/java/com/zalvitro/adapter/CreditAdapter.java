/*
 * Lists credit requests with card, date, status and price, and shows a remove button only on rows
 * whose status text contains the customer phrase. The list can be replaced as a whole through
 * setList, which redraws every row. Taps on the remove button go to the listener with the row's
 * position, its request and the action "plus".
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.ReqRemoveListener;
import com.zalvitro.model.product.CreditRequestModel;

import java.util.ArrayList;
import java.util.List;

public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.CreditAdapterViewHolder> {
    private ReqRemoveListener mlistener;
    List<CreditRequestModel> mList = new ArrayList<>();

    public CreditAdapter(List<CreditRequestModel> list, ReqRemoveListener listener) {
        // The caller's list is stored as given and may be null; getItemCount reports 0 in that
        // case.
        mList = list;
        mlistener = listener;
    }

    @Override
    public CreditAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_credit, parent, false);
        return new CreditAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CreditAdapterViewHolder holder, int position) {
        holder.tvCard.setText(mList.get(position).getCard());
        holder.tvDate.setText(mList.get(position).getDate());
        holder.tvStatus.setText(mList.get(position).getStatus());
        // The price is joined to the rial suffix as is, with no number formatting.
        holder.tvPrice.setText(mList.get(position).getPrice() + " ریال");
        // The check reads the status back from the view just set, matching the customer phrase
        // anywhere in it; visibility is set on both paths so a recycled row cannot keep a button
        // from an earlier item.
        if (holder.tvStatus.getText().toString().contains("توسط مشتری"))
            holder.btnRemove.setVisibility(View.VISIBLE);
        else
            holder.btnRemove.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    public void setList(List<CreditRequestModel> list) {
        // The new list replaces the old one wholesale, so every row is rebound; passing null
        // empties the list.
        mList = list;
        notifyDataSetChanged();
    }

    class CreditAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final CustomTextView tvStatus;
        private final CustomTextView tvDate;
        private final CustomTextView tvCard;
        private final CustomTextView tvPrice;
        private final CustomButton btnRemove;

        public CreditAdapterViewHolder(View view) {
            super(view);
            tvStatus = view.findViewById(R.id.tv_status);
            tvDate = view.findViewById(R.id.tv_date);
            tvCard = view.findViewById(R.id.tv_card);
            tvPrice = view.findViewById(R.id.tv_price);
            btnRemove = view.findViewById(R.id.btn_remove);

            btnRemove.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                default:
                    // The position and request are read when the button is tapped; only the remove
                    // button has this listener, so the switch always takes its default branch.
                    mlistener.onClick(v, getAdapterPosition(), mList.get(getAdapterPosition()), "plus");
                    break;
            }
        }
    }
}
