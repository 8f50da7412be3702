/*
 * Displays notifications with a title, a description, a date and time split from one string, and a
 * background that tells read rows from unread ones. Callers supply the initial list and two click
 * listeners, then grow, clear or shrink the list through addList, clear and removeItem. Each of
 * these pairs the list change with the matching RecyclerView notify call so rows stay in step with
 * the data. Row clicks carry the Notification in the view's tag.
 */
package com.zalvitro.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.model.Notification;
import com.zalvitro.utility.FontManager;

import java.util.ArrayList;
import java.util.List;

public class NotifcationAdapter extends RecyclerView.Adapter<NotifcationAdapter.NotifiCationViewHolder> {
    private List<Notification> mList = new ArrayList<>();
    private View.OnClickListener mListener;
    private View.OnClickListener mListenerDelete;

    public NotifcationAdapter(List<Notification> mList, View.OnClickListener mListener,View.OnClickListener mListenerDelete) {
        this.mList = mList;
        this.mListener = mListener;
        this.mListenerDelete=mListenerDelete;
    }

    @Override
    public NotifiCationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NotifiCationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notif, parent, false));
    }

    @Override
    public void onBindViewHolder(NotifiCationViewHolder holder, int position) {
        Notification item = mList.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvDes.setText(item.getDescription());
        // The last five characters of createdOn become the time and everything before them the
        // date; a 16-character value gives the date from indices 0 to 10 and the time from 11 to
        // 15. A value shorter than five characters makes substring throw.
        String time = item.getCreatedOn().substring(item.getCreatedOn().length() - 5);
        String date = item.getCreatedOn().substring(0, item.getCreatedOn().length() - 5);
        holder.tvDate.setText(date);
        holder.tvTime.setText(time);
        // The tag lets the shared click listener find which notification was tapped.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(mListener);
        holder.tvTitle.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvDate.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvTime.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvDes.setTypeface(FontManager.getInstance().getFont(0));
        if (item.isRead())
        {
            // Read and unread rows get different fixed background colours; both branches set one,
            // so a recycled row never keeps the previous item's colour.
            holder.constraintLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        else
        {
            holder.constraintLayout.setBackgroundColor(Color.parseColor("#F3FEFF"));
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Appends to the list given to the constructor, in place, and announces only the new range;
     * with 10 old items and 5 new ones, positions 10 to 14 are inserted.
     */
    public void addList(List<Notification> list) {
        int historyCount = mList.size();
        mList.addAll(list);
        notifyItemRangeInserted(historyCount, list.size());
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    public Notification getItem(int pos)
    {
        return mList.get(pos);
    }

    public void removeItem(int pos)
    {
        // After the removal, the rows from pos onward are rebound so their positions match the
        // shifted list.
        mList.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos,mList.size());
    }

    class NotifiCationViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvDate;
        private final TextView tvTime;
        private final TextView tvDes;
        private final ConstraintLayout constraintLayout;

        public NotifiCationViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvDes = itemView.findViewById(R.id.tv_des);
            constraintLayout=itemView.findViewById(R.id.cons_layout);
        }
    }
}
