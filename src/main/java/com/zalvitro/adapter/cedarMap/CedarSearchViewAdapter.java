/*
 * Shows forward-geocoding search results from the Cedar Maps SDK as rows of name, type, city and
 * locality text. Each row's view carries its ForwardGeocode as a tag, and one shared click
 * listener reads that tag to learn which result was picked. Binding builds each text from
 * whichever fields are present, and it clears or hides views whose data is missing so that
 * recycled rows keep no old values. When a locality line is shown, a separator is added after the
 * city so the two read as one phrase.
 */
package com.zalvitro.adapter.cedarMap;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cedarstudios.cedarmapssdk.model.geocoder.forward.ForwardGeocode;
import com.zalvitro.R;

import java.util.ArrayList;
import java.util.List;

public class CedarSearchViewAdapter extends RecyclerView.Adapter<CedarSearchViewAdapter.CedarSearchViewViewHolder> {
    private List<ForwardGeocode> mList = new ArrayList<>();
    private View.OnClickListener mListener;

    /**
     * The list is kept by reference, not copied, so the caller may change it but must then notify
     * the adapter itself.
     */
    public CedarSearchViewAdapter(List<ForwardGeocode> list, View.OnClickListener listener) {
        this.mList = list;
        this.mListener = listener;
    }

    @Override
    public CedarSearchViewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CedarSearchViewViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_search_autocomplete_item, parent, false));
    }

    @Override
    public void onBindViewHolder(CedarSearchViewViewHolder holder, int position) {
        ForwardGeocode item = mList.get(position);
        // The click listener gets only the view, so the tag is how it finds the geocode behind the
        // tapped row.
        holder.itemView.setTag(item);
        holder.itemView.setOnClickListener(mListener);


        // The address wins over the name: an item with address "A" and name "N" shows "A", and one
        // with only "N" shows "N".
        if (TextUtils.isEmpty(item.getAddress())) {
            if (TextUtils.isEmpty(item.getName())) {
                // Set to empty rather than skipped because holders are reused, and the text from
                // an earlier row would otherwise remain.
                holder.mNameTextView.setText("");
            } else {
                holder.mNameTextView.setText(item.getName());
            }
        } else {
            holder.mNameTextView.setText(item.getAddress());
        }

        if (TextUtils.isEmpty(item.getPersianType())) {
            holder.mTypeTextView.setText("");
        } else {
            // Wrapped in parentheses with a trailing space, so a type "T" is shown as "(T) ".
            holder.mTypeTextView.setText("(" + item.getPersianType() + ") ");
        }

        // Declared outside the branch because the locality step below reuses it to add a separator
        // after the city.
        String cityName = null;
        if (item.getComponents() != null) {
            cityName = item.getComponents().getCity();
            if (TextUtils.isEmpty(cityName)) {
                holder.mCityTextView.setText("");
                holder.mCityTextView.setVisibility(View.GONE);
            } else {
                holder.mCityTextView.setText(cityName);
                holder.mCityTextView.setVisibility(View.VISIBLE);
            }
        } else {
            holder.mCityTextView.setText("");
            holder.mCityTextView.setVisibility(View.GONE);
        }

        // Join at most the first three localities
        StringBuilder localities = null;
        if (item.getComponents() != null && item.getComponents().getLocalities() != null) {
            // The count is capped at three, so a list of five localities joins only the first
            // three, as "L1، L2، L3".
            for (int i = 0, n = Math.min(item.getComponents().getLocalities().size(), 3); i < n; i++) {
                String l = item.getComponents().getLocalities().get(i);
                if (localities == null) {
                    localities = new StringBuilder(l);
                } else {
                    localities.append("، ").append(l);
                }
            }
        }
        // A null builder, meaning no localities were found, counts as empty, so the locality view
        // is hidden.
        if (TextUtils.isEmpty((localities != null) ? localities.toString() : null)) {
            holder.mLocalityTextView.setText("");
            holder.mLocalityTextView.setVisibility(View.GONE);

        } else {
            holder.mLocalityTextView.setText(localities.toString());
            holder.mLocalityTextView.setVisibility(View.VISIBLE);

            // Adds "،" after a city that is already shown, so "C" becomes "C،" ahead of the
            // locality line. A hidden city stays empty.
            if (holder.mCityTextView.getText().length() != 0)
                holder.mCityTextView.setText(cityName != null ? cityName + "،" : "");
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the four text views once per inflated row, so binding does not search the layout
     * again.
     */
    class CedarSearchViewViewHolder extends RecyclerView.ViewHolder {

        private TextView mNameTextView;
        private TextView mTypeTextView;
        private TextView mCityTextView;
        private TextView mLocalityTextView;


        public CedarSearchViewViewHolder(View itemView) {
            super(itemView);
            mNameTextView = (TextView) itemView.findViewById(R.id.search_view_list_item_name);
            mTypeTextView = (TextView) itemView.findViewById(R.id.search_view_list_item_type);
            mCityTextView = (TextView) itemView.findViewById(R.id.search_view_list_city);
            mLocalityTextView = (TextView) itemView.findViewById(R.id.search_view_list_item_locality);

        }
    }
}
