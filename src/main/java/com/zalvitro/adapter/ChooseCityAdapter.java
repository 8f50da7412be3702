/*
 * Shows a selectable list of cities that can be narrowed by name. Two lists are kept: items is the
 * full source, and itemsFilter is the visible subset that binding, counting and taps all index
 * into. Both start as the same list object passed in. The filter builds a new subset from items,
 * and publishResults swaps it into itemsFilter and redraws every row.
 */
package com.zalvitro.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.interfaces.CityClickListener;
import com.zalvitro.model.CityModel;
import com.zalvitro.utility.FontManager;

import java.util.ArrayList;
import java.util.List;

public class ChooseCityAdapter extends RecyclerView.Adapter<ChooseCityAdapter.ViewHolder> implements Filterable {
    public List<CityModel> items = new ArrayList<>();
    public List<CityModel> itemsFilter = new ArrayList<>();
    private CityClickListener mListener;
    private boolean showEmptyStokeCheckBox;

    public ChooseCityAdapter(List<CityModel> items, CityClickListener listener) {
        // Both fields hold the caller's list object itself, so until a filter runs the visible
        // list and the source are the same list.
        this.items = items;
        this.itemsFilter = items;
        mListener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_city_choose, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Any exception while binding is printed and swallowed, which can leave the row partly
        // bound.
        try {
            // Selected cities show the check icon, the selected background and white text; the
            // others hide the icon but keep its space with INVISIBLE.
            if (itemsFilter.get(position).isSelected()) {
                holder.ivSelect.setVisibility(View.VISIBLE);
                holder.consLayout.setBackgroundResource(R.drawable.layout_city_selected);
                holder.tvName.setTextColor(Color.parseColor("#ffffff"));
            } else {
                holder.ivSelect.setVisibility(View.INVISIBLE);
                holder.consLayout.setBackgroundResource(R.drawable.layout_city);
                holder.tvName.setTextColor(Color.parseColor("#202020"));

            }
            holder.tvName.setText(itemsFilter.get(position).getName());
            holder.tvName.setTypeface(FontManager.getInstance().getFont(0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes from the filtered list, so it matches what the last filter published.
        return itemsFilter.size();
    }

    @Override
    public Filter getFilter() {
        return exampleFilter;
    }

    private Filter exampleFilter = new Filter() {
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // A null constraint throws here; an empty one returns the full source list unchanged.
            String charString = constraint.toString();

            List<CityModel> resultList = items;
            if (charString.isEmpty()) {
                resultList = items;
            } else {
                List<CityModel> filteredList = new ArrayList<>();

                // Each city is tested against the whole lowercase query, e.g. "ab" matches
                // "Tabriz" because "tabriz" contains "ab".
                for (CityModel row : items) {

                    // case-insensitive match on the city name
                    if (row.getName().toLowerCase().contains(charString.toLowerCase())) {
                        filteredList.add(row);
                    }

                    resultList = filteredList;
                }
            }

            FilterResults filterResults = new FilterResults();
            filterResults.values = resultList;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The published value is cast back to a city list and replaces the visible list;
            // notifyDataSetChanged then rebinds every row, since no per-row changes are computed.
            itemsFilter = (List<CityModel>) results.values;
            notifyDataSetChanged();
        }
    };

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView ivSelect;
        final TextView tvName;
        final ConstraintLayout consLayout;

        public ViewHolder(View view) {
            super(view);
            ivSelect = view.findViewById(R.id.iv_selected);
            tvName = view.findViewById(R.id.tv_name);
            consLayout = view.findViewById(R.id.cons_layout);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                default:
                    // The position and the city both come from the filtered list, and the action
                    // is always "select", because the switch has only a default branch.
                    mListener.onClick(view, getAdapterPosition(), itemsFilter.get(getAdapterPosition()), "select");
                    break;
            }
        }
    }
}
