/*
 * Supplies discount codes as one-line text rows, reusing each row view through a holder kept in
 * the view's tag.
 */
package com.zalvitro.adapter.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.DiscountCode;

import java.util.List;

public class DiscountCodeAdapter extends BaseAdapter {
    private List<DiscountCode> mDiscountCodeList;

    public DiscountCodeAdapter(List<DiscountCode> list) {
        this.mDiscountCodeList = list;
    }

    @Override
    public int getCount() {
        return mDiscountCodeList.size();
    }

    @Override
    public DiscountCode getItem(int position) {
        return mDiscountCodeList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DiscountViewHolder viewHolder;
        // A new view is inflated and tagged with its holder only when none is recycled; otherwise
        // the holder is read back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.row_spenner_discount_code, parent, false);
            viewHolder = new DiscountViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else viewHolder = (DiscountViewHolder) convertView.getTag();

        // An entry with id -1 shows only its name; any other shows code and name joined by a dash,
        // for example code 12 and name Summer give 12-Summer.
        if (getItem(position).getId() != -1) {
            viewHolder.tv.setText(getItem(position).getCode() + "-" + getItem(position).getName());
        } else viewHolder.tv.setText(getItem(position).getName());
        return convertView;
    }

    private class DiscountViewHolder {
        private final CustomTextViewBold tv;


        DiscountViewHolder(View view) {
            this.tv = view.findViewById(R.id.tv_row_spinner_discount);

        }
    }
}
