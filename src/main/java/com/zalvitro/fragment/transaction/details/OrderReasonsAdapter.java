/*
 * Shows a list of ReasonModel rows in a RecyclerView. Each row is a title beside a radio button
 * whose check state mirrors the model's isClicked flag. onCreateViewHolder inflates row_reason,
 * and onBindViewHolder copies title, id and check state into the holder. A tap on a row sends its
 * position and model to the ReasonClickListener given to the constructor. Selection state lives in
 * the models, and the adapter keeps no selection of its own.
 */
package com.zalvitro.fragment.transaction.details;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.materialdrawer.model.BaseViewHolder;
import com.zalvitro.R;
import com.zalvitro.adapter.CustomRecyclerViewAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.interfaces.place.AddressRowView;
import com.zalvitro.model.address.Address;
import com.zalvitro.utility.FontManager;

import java.util.List;

public class OrderReasonsAdapter extends CustomRecyclerViewAdapter<OrderReasonsAdapter.AddressViewHolder> {

    /**
     * The caller's list itself, not a copy, so positions from the holder index straight into it
     * and later edits by the caller show here.
     */
    private final List<ReasonModel> addressList;
    private MasterFragment fragment;
    private Activity act;
    private ReasonClickListener mListener;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    private boolean isCanEdit;
    /**
     * Holds one row's views; the AddressRowView methods are left empty, and all row content is set
     * from onBindViewHolder.
     */
    class AddressViewHolder extends BaseViewHolder implements AddressRowView, View.OnClickListener {

        final TextView tvRadio;
        final RadioButton radio;
        int id;
        final ConstraintLayout layout;

        public AddressViewHolder(View view) {
            super(view);
            radio = view.findViewById(R.id.radio);
            tvRadio = view.findViewById(R.id.tv_radio);
            layout = view.findViewById(R.id.layout);
            // Both the inner layout and the row root forward taps to the same onClick, so a tap
            // anywhere in the row is reported.
            layout.setOnClickListener(this);
            view.setOnClickListener(this);
            // The radio is display only: it takes no taps and cannot toggle itself, so its check
            // state comes solely from onBindViewHolder.
            radio.setClickable(false);
            radio.setEnabled(false);
        }


        @Override
        public void setTransferee(String name) {

        }

        @Override
        public void setAddress(String address) {

        }

        @Override
        public void setSector(String sector) {

        }

        @Override
        public void setIsDefault(Boolean isDefault) {

        }

        @Override
        public void setRadio(Boolean isSelected) {

        }

        @Override
        public void showRemoveDialog(Address address) {

        }



        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // getAdapterPosition gives a negative value (RecyclerView.NO_POSITION) while the row
            // is being removed or not yet laid out; returning here avoids calling get(-1) on the
            // list.
            if (position < 0) {
                return;
            }
            mListener.onClick(v,position,addressList.get(position),"remove");
        }


        @Override
        public void openEditFragment(Address address) {

        }
    }

    /**
     * The two overloads differ only in whether a fragment or an activity is kept; whichever is not
     * given stays null.
     */
    public OrderReasonsAdapter(List<ReasonModel> addressList, MasterFragment fragment, ReasonClickListener listener) {
        this.fragment = fragment;

        this.addressList = addressList;
        this.mListener = listener;

    }

    public OrderReasonsAdapter(List<ReasonModel> addressList, Activity act, ReasonClickListener listener) {
        this.act = act;
        this.addressList = addressList;
        this.mListener = listener;

    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_reason, parent, false));
    }


    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        ReasonModel address = addressList.get(position);
        holder.tvRadio.setText(addressList.get(position).getTitle());
        holder.id=addressList.get(position).getId();
        // Both branches are needed because holders are recycled; a row reused from a checked
        // reason would otherwise stay checked.
        if(addressList.get(position).isClicked())
            holder.radio.setChecked(true);
        else
            holder.radio.setChecked(false);
        holder.tvRadio.setTypeface(FontManager.getInstance().getFont(0));
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }



    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener=onItemClickListener;
    }

}
