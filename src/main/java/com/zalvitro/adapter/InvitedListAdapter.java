/*
 * Shows a list of invited users in a RecyclerView, one row per DataBean with full name, mobile
 * number and first-buy date. onCreateViewHolder inflates the row layout, and the MyViewHolder
 * constructor binds its views through ButterKnife and hooks row clicks. onBindViewHolder then
 * pushes a bean's fields into the holder through the InvitedRowView setters. The row count follows
 * the size of the list passed in, which the adapter keeps by reference.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.interfaces.webservice.user.InvitedRowView;
import com.zalvitro.model.webapiresponse.invite.InvitedListResponse;
import com.zalvitro.utility.TextUtil;

import java.util.List;

public class InvitedListAdapter extends CustomRecyclerViewAdapter<InvitedListAdapter.MyViewHolder> {

    /**
     * Held by reference, so changes to the caller's list show up here once the adapter is
     * notified.
     */
    private final List<InvitedListResponse.DataBean> items;
    private MasterFragment fragment;

    public InvitedListAdapter(List<InvitedListResponse.DataBean> myInviteList, MasterFragment fragment) {
        this.fragment = fragment;
        items = myInviteList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_invited_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        InvitedListResponse.DataBean item = items.get(position);
        // String concatenation turns a null first or last name into the text null, joined by a
        // single space.
        holder.setFullName(item.getFirstName() + " " + item.getLastName());
        holder.setMobileNumber(item.getMobileNumber());
        holder.setFirstBuyDate(item.getFirstBuyDate());

        // Deferred with post so the call runs after the view is laid out and a measured width is
        // available for the newly bound text.
        holder.firstBuyDateTv.post(new Runnable() {
            @Override
            public void run() {
                TextUtil.correctWidth(holder.firstBuyDateTv, holder.firstBuyDateTv.getMeasuredWidth());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private void onItemHolderClick(final MyViewHolder holder) {

    }

    class MyViewHolder extends com.mikepenz.materialdrawer.model.BaseViewHolder implements InvitedRowView {
        @BindView(R.id.row_invited_list_full_name)
        public TextView fullNameView;
        @BindView(R.id.row_invited_list_phone_number)
        public TextView phoneNumberTv;
        @BindView(R.id.row_invited_list_first_buy)
        public TextView firstBuyDateTv;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Every row click hands this holder to the adapter's onItemHolderClick.
            itemView.setOnClickListener(view -> {
                InvitedListAdapter.this.onItemHolderClick(MyViewHolder.this);
            });

        }


        @Override
        public void setFullName(String fullName) {
            fullNameView.setText(fullName);
        }

        @Override
        public void setMobileNumber(String mobileNumber) {
            phoneNumberTv.setText(mobileNumber);
        }

        @Override
        public void setFirstBuyDate(String firstBuyDate) {
            firstBuyDateTv.setText(firstBuyDate);
        }

    }
}
