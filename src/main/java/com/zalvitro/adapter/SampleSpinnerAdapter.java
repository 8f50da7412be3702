/*
 * Shows a list of integers as tappable rows with alternating white and light grey backgrounds.
 * Tapping a row hands its integer value, not its position, to the SampleSpinnerInterface listener.
 */
package com.zalvitro.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.place.SampleSpinnerInterface;

import java.util.List;

public class SampleSpinnerAdapter extends RecyclerView.Adapter<SampleSpinnerAdapter.ViewHolder> {

    private List<Integer> mlist;
    private SampleSpinnerInterface mListener;

    public SampleSpinnerAdapter(List<Integer> mlist, SampleSpinnerInterface mListener) {
        this.mlist = mlist;
        this.mListener = mListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_spinner_chooser_count, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Integer check = mlist.get(position);
        holder.tv.setText(String.format("%s", check));

        // Even positions are white and odd ones light grey, so rows 0, 2 and 4 are white and rows
        // 1, 3 and 5 are grey.
        if (position % 2 == 0) {
            holder.tv.setBackgroundColor(Color.WHITE);
        } else {
            holder.tv.setBackgroundColor(Color.parseColor("#f5f5f5"));
        }
    }

    @Override
    public int getItemCount() {

        return mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {


        CustomTextView tv;

        public ViewHolder(View itemView) {
            super(itemView);

            tv = itemView.findViewById(R.id.tv_row_spinner_number);

            // The value is read at tap time, using the holder's current adapter position.
            itemView.setOnClickListener(view -> {
                mListener.onClick(mlist.get(getAdapterPosition()));
            });

        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
