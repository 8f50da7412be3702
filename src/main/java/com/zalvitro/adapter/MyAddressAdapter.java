/*
 * Lists saved addresses, each with a selected or unselected circle icon, and reports row taps to
 * an AddressClickListener. The selection state lives on each AddressModelRec, and the adapter only
 * reflects it when a row is bound. Changing the selection and refreshing rows is left to whoever
 * owns the listener.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.interfaces.AddressClickListener;
import com.zalvitro.model.AddressModelRec;

import java.util.ArrayList;
import java.util.List;

public class MyAddressAdapter extends RecyclerView.Adapter<MyAddressAdapter.ViewHolder> {
    /**
     * Public and replaceable; the adapter reads it on every bind, count and click.
     */
    public List<AddressModelRec> items = new ArrayList<>();
    private AddressClickListener mListener;
    private boolean showEmptyStokeCheckBox;


    public MyAddressAdapter( List<AddressModelRec> items,AddressClickListener mListener) {
        this.items=items;
        this.mListener = mListener;
    }

    /**
     * Swaps the list without any notify call, so the caller must refresh the adapter afterwards
     * for rows to change.
     */
    public void setItems(List<AddressModelRec> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_addresses, parent, false));
    }

    public List<AddressModelRec> getItems() {
        return items;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AddressModelRec item=items.get(position);

        // The icon follows the item's own selected flag.
        if (item.isSelected()) {
            holder.ivSelect.setImageResource(R.drawable.select_cricel);
            item.setSelected(true);
        }
        else{
            holder.ivSelect.setImageResource(R.drawable.uns_circle);
            item.setSelected(false);

        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder  implements View.OnClickListener{
        final ImageView ivSelect;


        public ViewHolder(View view) {
            super(view);
            ivSelect = (ImageView) view.findViewById(R.id.iv_selected);
            view.setOnClickListener(this);
        }



        @Override
        public void onClick(View view) {
            view.getId();
            // Passes the clicked view, its adapter position, the item at that position and the
            // fixed action name select to the listener.
            mListener.onClick(view, getAdapterPosition(), items.get(getAdapterPosition()), "select");
        }

    }
}
