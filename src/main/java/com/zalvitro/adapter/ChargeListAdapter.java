/*
 * Shows a list of package amounts as charge rows whose colours depend on one provider id fixed at
 * construction. Each row shows its amount through TextUtil.convertToPointFormat and takes three
 * backgrounds chosen by that id. A tap passes the row's package id to the
 * ChargeListFragmentInterface listener, if one is set. The adapter keeps its own copy of the
 * package list, so setPackageList and clearItems are the only ways to change what it shows.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.ChargeListFragmentInterface;
import com.zalvitro.utility.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargeListAdapter extends RecyclerView.Adapter<ChargeListAdapter.ChargeViewHolder> {

    private ChargeListFragmentInterface mListener;
    /**
     * Copy owned by the adapter; incoming lists are copied, so the caller's later edits do not
     * reach it.
     */
    private List<Long> mPackageList;
    /**
     * Chooses the drawable set in onBindViewHolder. It must not be null, because a switch on a
     * null String throws NullPointerException.
     */
    private String providerId;

    public void setPackageList(List<Long> packageList) {
        int oldSize = packageList.size();

        mPackageList = new ArrayList<>(packageList);

        notifyItemRangeInserted(0, oldSize);
    }

    public void clearItems() {
        // The count is read before clear because it is 0 afterwards; with 5 packages this reports
        // rows 0 to 4 as removed.
        int oldSize = mPackageList.size();
        mPackageList.clear();
        notifyItemRangeRemoved(0, oldSize);
    }

    public ChargeListAdapter(List<Long> packageList, ChargeListFragmentInterface listener, String providerId) {
        mPackageList = new ArrayList<>(packageList);
        mListener = listener;
        this.providerId = providerId;
    }

    @Override
    public ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gridview_charge_list_item, parent, false);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return new ChargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChargeViewHolder holder, int pos) {

        // Captured by the click lambda, which reports this value instead of reading the list again
        // at tap time.
        final Long packageId = mPackageList.get(pos);

        // All three start at 0. An id outside the four cases leaves them at 0, and
        // setBackgroundResource(0) then clears each background.
        int topTextViewBackground = 0;
        int leftLayoutFormBg = 0;
        int dashedLineBg = 0;

        // Every case fills the same three roles: the cost strip, the dashed divider and the buy
        // area.
        switch (providerId) {
            case "0935":
                topTextViewBackground = R.drawable.charge_item_irancell;
                dashedLineBg = R.drawable.charge_item_irancell_dashed_line;
                leftLayoutFormBg = R.drawable.charge_item_irancell_complement;
                break;
            case "0919":
                topTextViewBackground = R.drawable.charge_item_hamrah_aval;
                dashedLineBg = R.drawable.charge_item_hamrahe_aval_dashed_line;
                leftLayoutFormBg = R.drawable.charge_item_hamrah_aval_complement;
                break;
            case "0921":
                topTextViewBackground = R.drawable.charge_item_rightel;
                dashedLineBg = R.drawable.charge_item_rightel_dashed_line;
                leftLayoutFormBg = R.drawable.charge_item_rightel_complement;
                break;
            case "0932":
                topTextViewBackground = R.drawable.charge_item_talya;
                dashedLineBg = R.drawable.charge_item_talya_dashed_line;
                leftLayoutFormBg = R.drawable.charge_item_talya_complement;
                break;

        }

        holder.textView_cost.setText(TextUtil.convertToPointFormat(mPackageList.get(pos).longValue()));
        holder.textView_buy.setBackgroundResource(leftLayoutFormBg);
        holder.textView_cost_ll.setBackgroundResource(topTextViewBackground);
        holder.dashed_line.setBackgroundResource(dashedLineBg);

        // The listener is checked on each tap, so with no listener set a tap does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mListener != null)
                mListener.onItemChargeClick(packageId);
        });

    }

    @Override
    public int getItemCount() {
        return mPackageList.size();
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    public class ChargeViewHolder extends RecyclerView.ViewHolder{

        private final CustomTextView textView_buy;
        private final CustomTextView textView_cost;
        private final View dashed_line;
        private final LinearLayout textView_cost_ll;

        public ChargeViewHolder(View itemView) {
            super(itemView);
            textView_buy = (CustomTextView) itemView.findViewById(R.id.gridview_text_buy);
            textView_cost = (CustomTextView) itemView.findViewById(R.id.gridview_text_cost);
            textView_cost_ll = (LinearLayout) itemView.findViewById(R.id.gridview_text_cost_ll);
            dashed_line = itemView.findViewById(R.id.dashed_line);
        }
    }

}
