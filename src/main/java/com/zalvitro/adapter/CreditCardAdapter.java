/*
 * Shows saved bank cards in a RecyclerView, one row per CustomerCardData in the list given to the
 * constructor. onBindViewHolder formats each card's bank name, holder name and sixteen-digit
 * number, and passes them to the holder through the CreditCardRowView setters. The holder loads
 * the bank logo with Picasso. A tap on the row goes to the item listener, while taps on the delete
 * and edit buttons go to the sub-item listener with the button's id and the row position.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.interfaces.OnAddressSubItemClickListener;
import com.zalvitro.interfaces.webservice.card.CreditCardRowView;
import com.zalvitro.model.CustomerCardData;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CreditCardAdapter extends CustomRecyclerViewAdapter<CreditCardAdapter.CreditCardViewHolder> {

    /**
     * The list is held by reference, so changes the caller makes show up only after the caller
     * notifies the adapter.
     */
    private final List<CustomerCardData> customerCardDataList;
    private AdapterView.OnItemClickListener mOnItemClickListener;

    private OnAddressSubItemClickListener onSubItemClickListener;
    private Context context;

    public CreditCardAdapter(List<CustomerCardData> customerCardData, Context context) {
        this.customerCardDataList = customerCardData;
        this.context = context;
    }

    @Override
    public CreditCardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CreditCardViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.row_card_list, parent, false));
    }

    @Override
    public void onBindViewHolder(CreditCardViewHolder holder, int position) {
        final CustomerCardData customerCardData = customerCardDataList.get(position);

        // The bank name gets a fixed Persian prefix before it is shown.
        holder.setBankName("بانک " + customerCardData.getBankName());
        holder.setName(customerCardData.getFirstName() + " " + customerCardData.getLastName());
        String code = customerCardData.getCode();
        // Splits the code into four groups of four with dashes, so "1234567812345678" becomes
        // "1234-5678-1234-5678". A code shorter than sixteen characters makes substring throw, and
        // any characters past the sixteenth are not shown.
        holder.setCardNumber(code.substring(0, 4) + "-" + code.substring(4, 8) + "-" + code.substring(8, 12) + "-" + code.substring(12, 16));
        holder.setBankImage(customerCardData.getImageUrl());
    }

    @Override
    public int getItemCount() {
        return customerCardDataList.size();
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener cardOnItemSelectListener) {
        mOnItemClickListener = cardOnItemSelectListener;
    }

    public void setOnSubItemClickListener(OnAddressSubItemClickListener renderer) {
        onSubItemClickListener = renderer;
    }

    /**
     * Passes null as the AdapterView because rows live in a RecyclerView, so receivers get only
     * the row view, position and id. Clicks are ignored when no item listener is set.
     */
    private void onItemHolderClick(CreditCardViewHolder holder) {
        if (mOnItemClickListener != null)
            mOnItemClickListener.onItemClick(null, holder.itemView, holder.getAdapterPosition(), holder.getItemId());
    }

    class CreditCardViewHolder extends com.mikepenz.materialdrawer.model.BaseViewHolder implements CreditCardRowView {

        @BindView(R.id.row_card_name)
        TextView nameTextView;

        @BindView(R.id.row_card_number)
        TextView numberTextView;

        @BindView(R.id.row_card_bank_name)
        TextView bankNameTextView;

        @BindView(R.id.row_card_image)
        CustomImageView bankImageView;


        public CreditCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The whole row forwards to onItemHolderClick, but the delete and edit buttons have
            // their own listeners, so taps on them do not reach this one.
            view.setOnClickListener(v -> onItemHolderClick(CreditCardViewHolder.this));
        }

        @OnClick({R.id.row_card_action_delete, R.id.row_card_action_edit})
        public void onClick(View view) {
            // The button id tells delete from edit. onSubItemClickListener must be set before
            // either button is tapped, since it is called without a null check.
            onSubItemClickListener.onSubItemCLicked(view.getId(), getLayoutPosition());
        }

        @Override
        public void setName(String name) {
            nameTextView.setText(name);
        }

        @Override
        public void setBankName(String bankName) {
            bankNameTextView.setText(bankName);
        }

        @Override
        public void setBankImage(String imageUri) {
            // Picasso replaces any earlier request for the same view, so a recycled row ends up
            // with its own card's logo. Loading uses the adapter's context.
            Picasso.with(context).load(imageUri).into(bankImageView);
        }

        @Override
        public void setCardNumber(String number) {
            numberTextView.setText(number);
        }
    }
}
