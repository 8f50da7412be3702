/*
 * Shows a list of City items, one name per row, in the same row layout the city list uses. Each
 * row's tag holds its City for the shared click listener. The holder keeps the row's text view, so
 * binding does not look it up again. setList swaps in a new list and redraws every row.
 */
package com.zalvitro.adapter.place;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.City;

import java.util.ArrayList;
import java.util.List;

public class SectorePartAdapter extends RecyclerView.Adapter<SectorePartAdapter.SectorViewHolder> {

    /**
     * Empty until setList is called, so the list shows no rows before that.
     */
    private List<City> mCityList = new ArrayList<>();
    private View.OnClickListener listener;


    public SectorePartAdapter(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SectorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectorViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_city, parent, false));
    }

    @Override
    public void onBindViewHolder(SectorViewHolder holder, int position) {
        City city = mCityList.get(position);

        holder.tv.setText(city.getName());
        // The click listener has only the view, so it reads the chosen item back from this tag.
        holder.itemView.setTag(city);
        holder.itemView.setOnClickListener(listener);
    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }

    /**
     * Replaces the list reference outright and refreshes every row, since no finer change
     * information is known.
     */
    public void setList(List<City> list) {
        this.mCityList = list;
        notifyDataSetChanged();
    }


    class SectorViewHolder extends RecyclerView.ViewHolder {
        /**
         * Found once when the row is created, so each bind only sets its text.
         */
        private final CustomTextView tv;

        public SectorViewHolder(View itemView) {
            super(itemView);
            tv = itemView.findViewById(R.id.textView_rowCity);
        }
    }
}
