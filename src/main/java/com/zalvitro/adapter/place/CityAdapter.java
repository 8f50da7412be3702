/*
 * Shows a list of cities, each row showing the city's name. The City is kept as the row's tag so a
 * shared click listener can read it. The list starts empty, and setList replaces it and redraws
 * every row.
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

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    private List<City> mCityList = new ArrayList<>();
    private View.OnClickListener mListener;

    public CityAdapter(View.OnClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_city, parent, false));
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        // The tag lets the shared listener read the tapped City from the clicked view.
        holder.itemView.setTag(mCityList.get(position));
        ((CustomTextView) holder.itemView.findViewById(R.id.textView_rowCity)).setText(mCityList.get(position).getName());
        holder.itemView.setOnClickListener(mListener);
    }

    @Override
    public int getItemCount() {
        return mCityList.size();
    }

    /**
     * Stores the given list by reference and redraws every row, since no finer change information
     * is known.
     */
    public void setList(List<City> list) {
        this.mCityList = list;
        notifyDataSetChanged();
    }


    /**
     * Holds only the row view. The text view is found while binding.
     */
    class CityViewHolder extends RecyclerView.ViewHolder {

        public CityViewHolder(View itemView) {
            super(itemView);
        }
    }
}
