/*
 * Shows an FAQ list that mixes section headers and questions from one list of FaqRow items.
 * getItemViewType picks the header layout for FaqRowHeader entries and the question layout for
 * everything else. onBindViewHolder then casts the entry back to the matching subclass. Question
 * views share the click listener given to the constructor and carry their FaqRowQuestion as a tag,
 * so the listener reads the tapped question from the view.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.connection.faq.FaqRow;
import com.zalvitro.connection.faq.FaqRowHeader;
import com.zalvitro.connection.faq.FaqRowQuestion;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

import java.util.ArrayList;
import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.ViewHolder> {

    /**
     * These two values link getItemViewType, onCreateViewHolder and onBindViewHolder; all three
     * must agree, or a holder is bound with the wrong type.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_CONTENT = 1;
    private List<FaqRow> dataContent = new ArrayList<>();
    private android.view.View.OnClickListener mListener;


    public HelpAdapter(List<FaqRow> dataContent, View.OnClickListener mListener) {
        this.dataContent = dataContent;
        this.mListener = mListener;
    }


    @Override
    public int getItemViewType(int position) {
        FaqRow object = dataContent.get(position);
        // Any entry that is not a FaqRowHeader counts as content, so it must be a FaqRowQuestion
        // or the cast in onBindViewHolder throws ClassCastException.
        if (object instanceof FaqRowHeader)
            return TYPE_HEADER;
        else
            return TYPE_CONTENT;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Layouts are inflated with the application context, so rows are themed from the
        // application rather than the hosting activity.
        Context context = parent.getContext().getApplicationContext();
        if (viewType == TYPE_HEADER)
            return new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.row_view_holder_header, parent, false));
        else
            return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.row_view_holder_question, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The branch follows the holder's own view type, which is how it was created, so the
        // holder cast in each case matches its class.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
                headerViewHolder.tvTitle.setText(((FaqRowHeader) dataContent.get(position)).getLabel());
                break;
            case TYPE_CONTENT:
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                FaqRowQuestion faqRowQuestion = (FaqRowQuestion) dataContent.get(position);
                contentViewHolder.tvMessage.setText(faqRowQuestion.getQuestion());
                // The tag is reset on each bind because holders are recycled; otherwise the
                // listener set in the constructor would see an earlier row's question.
                contentViewHolder.tvMessage.setTag(faqRowQuestion);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataContent.size();
    }


    /**
     * Common base so the one adapter type can hold both holder kinds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }


    private class HeaderViewHolder extends ViewHolder {
        private final CustomTextViewBold tvTitle;


        private HeaderViewHolder(View view) {
            super(view);
            tvTitle = (CustomTextViewBold) view.findViewById(R.id.tv_title);
        }

    }


    private class ContentViewHolder extends ViewHolder {

        private final CustomTextView tvMessage;


        private ContentViewHolder(View view) {
            super(view);
            tvMessage = (CustomTextView) view.findViewById(R.id.tv_message);
            // The listener is attached once per holder, not per bind; only the tag changes as the
            // holder is reused.
            tvMessage.setOnClickListener(mListener);
        }

    }
}
