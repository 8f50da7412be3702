/*
 * Lists the entries of one wish list. Each row shows the entry's search key with edit and delete
 * buttons. The row is tagged with its WishListItem and the buttons with their bind-time position.
 * The list given to the constructor is kept in a final field and addList refills it in place, so
 * the caller's list object always mirrors what the adapter shows.
 */
package com.zalvitro.adapter.wishlist;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.wishlist.WishListItem;

import java.util.List;

public class WishListItemAdapter extends RecyclerView.Adapter<WishListItemAdapter.WishListItemViewHolder> {

    private final List<WishListItem> mWishLists;
    private final View.OnClickListener mListener;
    private View.OnClickListener mListenerDelete;
    private View.OnClickListener mListenerEdit;


    public WishListItemAdapter(List<WishListItem> mWishLists, View.OnClickListener listener, View.OnClickListener listenerDelete, View.OnClickListener listenerEdit) {
        this.mWishLists = mWishLists;
        this.mListener = listener;
        this.mListenerDelete = listenerDelete;
        this.mListenerEdit = listenerEdit;
    }

    @NonNull
    @Override
    public WishListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Wraps the application context in AppTheme, so rows take that theme's attributes whatever
        // the theme of the screen hosting the list.
        Context contextThemeWrapper = new ContextThemeWrapper(parent.getContext().getApplicationContext(), R.style.AppTheme);


       // Clones the parent's inflater on the themed context, so the row is inflated with that
       // theme.
       return new WishListItemViewHolder(LayoutInflater.from(parent.getContext()).cloneInContext(contextThemeWrapper)
                .inflate(R.layout.row_wish_item_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WishListItemViewHolder holder, int position) {
        WishListItem wishListItem = mWishLists.get(position);

        holder.itemView.setTag(wishListItem);
        holder.itemView.setOnClickListener(mListener);

        holder.tvTitle.setText(wishListItem.getSearchkey());

        // Both buttons carry the bind-time position, which removeItem keeps current by rebinding
        // the rows that follow.
        holder.btnDelete.setTag(position);
        holder.btnDelete.setOnClickListener(mListenerDelete);

        holder.btnEdit.setTag(position);
        holder.btnEdit.setOnClickListener(mListenerEdit);

    }

    @Override
    public int getItemCount() {
        return mWishLists.size();
    }

    @Override
    public long getItemId(int position) {
        // Takes the model's id. This only matters when stable ids are turned on for the adapter.
        return mWishLists.get(position).getId();
    }

    class WishListItemViewHolder extends RecyclerView.ViewHolder
    {
        private final CustomTextView tvTitle;
        private final View btnDelete , btnEdit;

        public WishListItemViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_row_wish_item_title);
            btnDelete = itemView.findViewById(R.id.btn_wish_item_list_delete);
            btnEdit = itemView.findViewById(R.id.btn_wish_item_list_edit);
        }
    }

    public void addList(List<WishListItem> list)
    {
        // clear runs before addAll, so passing the adapter's own list leaves it empty.
        mWishLists.clear();
        mWishLists.addAll(list);
        notifyDataSetChanged();
    }

    public void removeItem(int position){
        mWishLists.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows from position onward so their button tags move down by one, matching
        // the shortened list.
        notifyItemRangeChanged(position , mWishLists.size());
    }

    public WishListItem getWishItem(int position) {
        // No bounds check: an out-of-range position throws.
        return mWishLists.get(position);
    }

}
