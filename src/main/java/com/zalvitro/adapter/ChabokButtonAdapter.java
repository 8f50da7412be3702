/*
 * Shows the JSONObject items kept by BaseAdapter as rows, each displaying the object's "title"
 * value. Because MyViewHolder extends BaseAdapter's ViewHolder, a tap reaches the BaseAdapter
 * click listener with the tapped object.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChabokButtonAdapter extends BaseAdapter<ChabokButtonAdapter.MyViewHolder, JSONObject> {

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_chabok_button, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // If an object has no "title" string, the JSONException is only printed and the row keeps
        // whatever text it showed before.
        try {
            holder.titleView.setText(getItems().get(position).getString("title"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public class MyViewHolder extends ViewHolder {
        private final CustomTextView titleView;

        public MyViewHolder(View itemView) {
            super(itemView);
            this.titleView = itemView.findViewById(R.id.row_chabok_button_title);
        }
    }
}
