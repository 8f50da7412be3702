/*
 * Lists wish lists. Each row shows a name, an optional description, and delete and edit buttons.
 * The row is tagged with its WishList for the open listener. The two buttons are tagged with their
 * adapter position as an Integer, so their listeners can look up the entry through getWishList.
 * addList swaps in a new backing list, and removeItem deletes one entry and rebinds the rows after
 * it.
 */
package com.zalvitro.adapter.wishlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.wishlist.WishList;

import java.util.List;

public class WishListAdapter extends RecyclerView.Adapter<WishListAdapter.WishListViewHolder> {

    private List<WishList> mWishList;
    private View.OnClickListener mListener;
    private View.OnClickListener mDeleteListener;
    private final View.OnClickListener mEditListener;
    public WishListAdapter(List<WishList> mWishList ,View.OnClickListener listener , View.OnClickListener listenerDelete , View.OnClickListener listenerEdit) {
        this.mWishList = mWishList;
        mListener = listener;
        mDeleteListener = listenerDelete;
        mEditListener = listenerEdit;
    }

    @NonNull
    @Override
    public WishListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
          return new WishListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_wish_list, parent, false));
    }

    @Override
    public long getItemId(int position) {
        // Takes the model's id. RecyclerView uses this only when stable ids are turned on for the
        // adapter.
        return mWishList.get(position).getId();
    }

    @Override
    public void onBindViewHolder(@NonNull WishListViewHolder holder, int position) {

        WishList wishList = mWishList.get(position);

        holder.itemView.setTag(wishList);
        holder.itemView.setOnClickListener(mListener);
        holder.tvTitle.setText(wishList.getName());

        // A null or empty description hides the view with GONE, so it takes no space. Both
        // branches set visibility because holders are reused.
        if (wishList.getDescription() != null && wishList.getDescription().length() > 0)
        {
            holder.tvDescription.setVisibility(View.VISIBLE);
            holder.tvDescription.setText(wishList.getDescription());
        }

        else
            holder.tvDescription.setVisibility(View.GONE);

        // The tag is the position at bind time. After a removal, rows below it must be rebound for
        // their tags to match, which is why removeItem also notifies a range change.
        holder.btnDelete.setTag(position);
        holder.btnDelete.setOnClickListener(mDeleteListener);

        holder.btnEdit.setTag(position);
        holder.btnEdit.setOnClickListener(mEditListener);

    }

    @Override
    public int getItemCount() {
        return mWishList.size();
    }

    public void addList(List<WishList> list){

        // The adapter now uses the caller's list object itself, and getWishList returns that same
        // object.
        mWishList = list;
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        // Removes by index; an index outside the list throws IndexOutOfBoundsException.
        mWishList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so their button tags shift down by one. For
        // example, after index 1 is removed from five items, the row that was at index 2 is
        // rebound and its tag becomes 1.
        notifyItemRangeChanged(position , mWishList.size());
    }

    public List<WishList> getWishList(){
        // Returns the live list rather than a copy, so changes made through it appear only after a
        // notify call.
        return mWishList;
    }
    public class WishListViewHolder extends RecyclerView.ViewHolder
    {

        private final CustomTextView tvTitle;
        private final CustomTextView tvDescription;
        private final View btnDelete;
        private final  View btnEdit;

        public WishListViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_row_wish_list_title);
            tvDescription = itemView.findViewById(R.id.tv_row_wish_list_description);
            btnDelete = itemView.findViewById(R.id.btn_row_wish_list);
            btnEdit = itemView.findViewById(R.id.btn_edit_row_wish_list);
        }
    }
}
