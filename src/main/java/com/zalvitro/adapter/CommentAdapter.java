/*
 * Displays customer comments as rows of name, creation date and description. The adapter starts
 * with an empty list and grows only through add, which appends a batch of comments and notifies
 * the inserted range, so earlier rows are not rebound. No method removes or replaces comments.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.Comment;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentAdapterViewHolder> {

    private List<Comment> mList = new ArrayList<>();

    @Override
    public CommentAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_comment, parent, false);
        return new CommentAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommentAdapterViewHolder holder, int position) {
        // Each row reads its comment by position from the internal list; all three fields are
        // written on every bind, so recycled rows never keep old text.
        Comment item = mList.get(position);
        holder.tvTitle.setText(item.getCustomerName());
        holder.tvDate.setText(item.getCreatedOn());
        holder.tvDescription.setText(item.getDescription());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public void add(List<Comment> comment) {
        // The old size is read before appending, so the insert notice starts at the first new row.
        // For example, 10 existing rows plus 5 new ones insert 5 rows at 10.
        int old_size = mList.size();
        this.mList.addAll(comment);
        notifyItemRangeInserted(old_size, comment.size());
    }

    class CommentAdapterViewHolder extends RecyclerView.ViewHolder {

        private final CustomTextViewBold tvTitle;

        private final CustomTextView tvDate;

        private final CustomTextView tvDescription;

        public CommentAdapterViewHolder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_row_comment_title);
            tvDate = view.findViewById(R.id.tv_row_comment_date);
            tvDescription = view.findViewById(R.id.tv_row_comment_description);
        }

    }
}
