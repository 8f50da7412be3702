/*
 * Shows wallet transaction history rows, each with a description, a signed amount and a date. The
 * list grows by appended pages and is emptied with a range removal. Taps are resolved by the
 * holder to the item at its layout position and forwarded to an optional OnClickListener.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.webapiresponse.wallet.GetTransactionHistoryResponse;
import com.zalvitro.utility.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class WalletChargeReportListAdapter extends RecyclerView.Adapter<WalletChargeReportListAdapter.ChargeViewHolder> {

    private List<GetTransactionHistoryResponse.DataBean.ItemsBean> items = new ArrayList<>();
    private OnClickListener onClickListener;
    OnClickListener setOnClickListener;

    /**
     * Appends and announces only the new range. For example, 15 existing rows plus 5 new ones
     * notifies positions 15 to 19.
     */
    public void updateList(List<GetTransactionHistoryResponse.DataBean.ItemsBean> newItems) {
        int start = items.size();
        items.addAll(newItems);
        notifyItemRangeInserted(start, newItems.size());
    }

    /**
     * The size is captured before clear, so the removal range covers every row that was shown.
     */
    public void clearItems() {
        int size = items.size();
        items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @NonNull
    @Override
    public ChargeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_wallet_charge_report_list_item, parent, false);
        return new ChargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChargeViewHolder holder, int position) {
        GetTransactionHistoryResponse.DataBean.ItemsBean item = items.get(position);
        // Null or empty descriptions show a dash placeholder instead of a blank line.
        holder.description.setText(item.getDescription() != null && !item.getDescription().isEmpty() ?
                item.getDescription() : " - ");
        // Positive amounts are formatted as they are. Zero and negative amounts are negated before
        // formatting and get a minus sign ahead of the fixed suffix, so -500 is formatted from
        // 500.
        if (item.getCash() > 0)
            holder.cash.setText(TextUtil.getCurrencyFormat(item.getCash()) +
                    " \u0631\u06cc\u0627\u0644");
        else
            holder.cash.setText(TextUtil.getCurrencyFormat(item.getCash() * -1) +
                    "- \u0631\u06cc\u0627\u0644");
        holder.date.setText(item.getCreatedOn());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class ChargeViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextView description;
        private final CustomTextView cash;
        private final CustomTextView date;

        public ChargeViewHolder(View itemView) {
            super(itemView);

            description = itemView.findViewById(R.id.row_wallet_charge_report_list_item_description);
            cash = itemView.findViewById(R.id.row_wallet_charge_report_list_item_cash);
            date = itemView.findViewById(R.id.row_wallet_charge_report_list_item_date);

            // One listener per holder is set at creation, and it looks up the item at tap time. It
            // does nothing until setOnClickListener supplies a listener.
            itemView.setOnClickListener(v -> {
                if (onClickListener != null)
                    onClickListener.onClick(items.get(getLayoutPosition()));
            });
        }

    }

    public interface OnClickListener {
        void onClick(GetTransactionHistoryResponse.DataBean.ItemsBean item);
    }
}
