/*
 * Feeds an auto-complete list with place suggestions from a geocoding lookup. When the widget
 * filters, performFiltering starts findLocations and spins until the callback sets the volatile
 * recievedData flag. It then passes geo_search_results to publishResults, which swaps that list
 * into resultList and refreshes the views. Each suggestion is a GeoSearchResult holding formatted
 * address text and an Address that carries only latitude and longitude. geo_search_results is
 * shared between the two threads: the callback fills it and the filtering thread reads it.
 */
package com.zalvitro.utility;

import android.content.Context;
import android.location.Address;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.zalvitro.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import se.arbitur.geocoding.Callback;
import se.arbitur.geocoding.Geocoding;
import se.arbitur.geocoding.Models.Coordinate;
import se.arbitur.geocoding.Response;
import se.arbitur.geocoding.Result;

class GeoAutoCompleteAdapter extends BaseAdapter implements Filterable {

    /**
     * Key passed with every geocoding request in findLocations.
     */
    public static final String KEY = "YOUR_GOOGLE_API_KEY";
    private static final int MAX_RESULTS = 10;


    private Context mContext;
    /**
     * Raw list holding GeoSearchResult items; getItem casts each one back on read.
     */
    private List resultList = new ArrayList<>();
    private List<GeoSearchResult> geo_search_results;
    /**
     * Volatile so that the spinning filter thread sees the callback's write and leaves its loop.
     */
    private volatile boolean recievedData;

    public GeoAutoCompleteAdapter(Context fragment) {
        mContext = fragment;
    }

    @Override
    public int getCount() {
        return resultList.size();
    }

    @Override
    public GeoSearchResult getItem(int position) {
        return (GeoSearchResult) resultList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a row only when no recycled view is available to reuse; the row text is the
        // result's toString().
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.geo_search_result_item, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.geo_search_result_text)).setText(getItem(position).toString());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                // A null constraint skips the lookup and leaves the count at zero, which
                // publishResults treats as no results.
                if (constraint != null) {
                    // Cleared before the request, so the loop waits for this query's callback
                    // rather than seeing a flag left over from an earlier one.
                    recievedData = false;
                    findLocations(mContext, constraint.toString());
                    // wait until the geocoding callback has delivered its results
                    while (!recievedData) {
                    }
                    filterResults.values = geo_search_results;
                    filterResults.count = geo_search_results.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // An empty or failed lookup keeps the old resultList and only calls
                // notifyDataSetInvalidated.
                if (results != null && results.count > 0) {
                    resultList = (List) results.values;
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }

            }
        };
    }

    private void findLocations(Context context, String query) {
        // A fresh list for each query; onFailed adds nothing to it, so a failure ends as zero
        // results.
        geo_search_results = new ArrayList<>();
        new Geocoding(query, KEY)
                .setLanguage("FA_IR")
                .fetch(new Callback() {
                    @Override
                    public void onResponse(Response response) {
                        for (Result result : response.getResults()) {
                            String formattedAddress = result.getFormattedAddress();
                            GeoSearchResult geoSearchResult = new GeoSearchResult(formattedAddress);
                            Coordinate coordinate = result.getGeometry().getLocation();
                            // Only coordinates are set on the Address, so
                            // GeoSearchResult.toString() shows the formatted address text.
                            Address address = new Address(new Locale("FA_IR"));
                            address.setLatitude(coordinate.getLatitude());
                            address.setLongitude(coordinate.getLongitude());
                            geoSearchResult.setAddress(address);
                            geo_search_results.add(geoSearchResult);
                        }
                        // Set after the loop finishes, so the waiting thread reads a complete
                        // list.
                        recievedData = true;
                    }

                    @Override
                    public void onFailed(Response response, IOException e) {
                        recievedData = true;
                    }
                });
    }


}
