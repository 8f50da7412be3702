/*
 * Lists a customer's saved addresses, showing the recipient, the address, the city and sector
 * line, and whether the address is the default. A tap on the whole row goes to an optional
 * AdapterView.OnItemClickListener. Taps on the edit, remove or select views go to an
 * OnAddressSubItemClickListener, given the view id and row position. The isCanEdit flag sets
 * whether the edit and remove buttons are visible. One constructor stores a fragment and the other
 * an activity, and the one not given stays null.
 */
package com.zalvitro.adapter.place;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mikepenz.materialdrawer.model.BaseViewHolder;
import com.zalvitro.R;
import com.zalvitro.adapter.CustomRecyclerViewAdapter;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.interfaces.OnAddressSubItemClickListener;
import com.zalvitro.interfaces.place.AddressRowView;
import com.zalvitro.model.address.Address;

import java.util.List;

public class AddressAdapter extends CustomRecyclerViewAdapter<AddressAdapter.AddressViewHolder> {

    private final List<Address> addressList;
    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * onClick calls this with no null check, so it must be set before any edit, remove or select
     * view can be tapped.
     */
    private OnAddressSubItemClickListener onSubItemClickListener;
    private MasterFragment fragment;
    private Activity act;
    private boolean isCanEdit;

    /**
     * Only the fragment is set here, and act stays null.
     */
    public AddressAdapter(List<Address> addressList, MasterFragment fra, boolean isCanEdit) {
        this.fragment = fra;
        this.addressList = addressList;
        this.isCanEdit = isCanEdit;
    }

    /**
     * Only the activity is set here, and fragment stays null.
     */
    public AddressAdapter(List<Address> addressList, Activity a, boolean isCanEdit) {
        this.act = a;
        this.addressList = addressList;
        this.isCanEdit = isCanEdit;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_addresses, parent, false);
        return new AddressViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        Address address = addressList.get(position);

        holder.setAddress(address.getAddress());
        String transferee;
        // A null, empty or literal "null" transferee falls back to the customer's name.
        if (address.getTransferee() == null || address.getTransferee().equals("null") || address.getTransferee().isEmpty()) {
            transferee = address.getCustomerName();
        } else {
            transferee = address.getTransferee();
        }
        // The name is placed into the transfereeLabel string resource, not shown bare.
        holder.setTransferee(holder.itemView.getResources().getString(R.string.transfereeLabel, transferee));
        holder.setIsDefault(address.getIsDefault());
        // The default flag picks the selected or unselected circle image.
        holder.setRadio(address.getIsDefault());

        // Built as "city, sector", with ", part" added only when a sector part exists, for example
        // "C, S, P".
        String sector = address.getCityName() + ", " + address.getSectorName();
        String sectorPartName = address.getSectorPartName();
        if (sectorPartName != null && !sectorPartName.isEmpty()) {
            sector = sector + ", " + address.getSectorPartName();
        }

        holder.setSector(sector);
        // The buttons are shown when isCanEdit is false and hidden when it is true. Both branches
        // set visibility because rows are recycled.
        if (!isCanEdit) {
            holder.btnListEdit.setVisibility(View.VISIBLE);
            holder.btnDellete.setVisibility(View.VISIBLE);
        } else {
            holder.btnListEdit.setVisibility(View.GONE);
            holder.btnDellete.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return addressList.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public void setOnSubItemClickListener(OnAddressSubItemClickListener onSubItemClickListener) {
        this.onSubItemClickListener = onSubItemClickListener;
    }

    /**
     * Reports the tap with a null parent view, the holder's adapter position and its item id. It
     * does nothing if no listener is set.
     */
    private void onItemHolderClick(AddressAdapter.AddressViewHolder viewHolder) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(null, viewHolder.itemView, viewHolder.getAdapterPosition(),
                    viewHolder.getItemId());
        }
    }

    class AddressViewHolder extends BaseViewHolder implements AddressRowView {

        @BindView(R.id.row_address_list_name)
        TextView nameTextView;
        @BindView(R.id.row_address_list_address)
        TextView addressTextView;
        @BindView(R.id.row_address_list_sector)
        TextView sectorTextView;
        @BindView(R.id.iv_selected)
        ImageView radioButton;
        @BindView(R.id.row_add_address_list_edit)
        View btnListEdit;
        @BindView(R.id.row_add_address_list_remove)
        View btnDellete;

        public AddressViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap anywhere else on the row counts as a whole-item click.
            itemView.setOnClickListener(v -> onItemHolderClick(AddressViewHolder.this));
        }

        @OnClick({R.id.row_add_address_list_edit
                , R.id.row_add_address_list_remove
                , R.id.iv_selected})
        public void onClick(View view) {
            // The view id tells the listener which of the three controls was tapped, and the
            // layout position tells it which address.
            onSubItemClickListener.onSubItemCLicked(view.getId(), getLayoutPosition());
        }

        @Override
        public void setTransferee(String transferee) {
            nameTextView.setText(transferee);
        }

        @Override
        public void setAddress(String address) {
            addressTextView.setText(address);
        }

        @Override
        public void setIsDefault(Boolean isDefault) {

        }

        @Override
        public void setRadio(Boolean isDefault) {
            // The Boolean is unboxed here.
            if (isDefault) {
                radioButton.setImageResource(R.drawable.select_cricel);
            } else {
                radioButton.setImageResource(R.drawable.uns_circle);
            }
        }


        @Override
        public void setSector(String sector) {
            sectorTextView.setText(sector);
        }

        @Override
        public void showRemoveDialog(Address address) {
        }

        @Override
        public void openEditFragment(Address address) {

        }
    }
}
