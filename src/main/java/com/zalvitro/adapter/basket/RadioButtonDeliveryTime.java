/*
 * Feeds an ExpandableListView whose groups are delivery dates and whose children are the time
 * ranges under each date, each drawn as a radio. The chosen range is held in mTime and matched by
 * its start and end epochs, not by identity; checking a radio replaces mTime, redraws the list and
 * reports the range with its date to the OnItemClickListener. The constructor finds the group
 * holding a preselected range, and group views expand that group, or the first two groups when
 * none was found.
 */
package com.zalvitro.adapter.basket;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.utility.FontManager;

import java.util.List;

@SuppressWarnings("ALL")
public class RadioButtonDeliveryTime extends BaseExpandableListAdapter {

    private Context mContext;
    private List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean> mHelpsList;
    /**
     * Index of the group holding the preselected range, or null when there is none.
     */
    private Integer selectedGroup;

    public interface OnItemClickListener {
        /**
         * Receives the chosen range and the date group it belongs to.
         */
        void onClick(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean time, GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean timeParent);

    }

    private OnItemClickListener mListener;
    private GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean mTime;

    public RadioButtonDeliveryTime(final Context context, List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean> list, GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean time, OnItemClickListener listener) {
        mContext = context;
        mHelpsList = list;
        mTime = time;
        mListener = listener;
        // With no preselected range, selectedGroup stays null.
        if (mTime != null) {
            // find the group that contains the preselected time range
            for (int i = 0; i < mHelpsList.size(); i++) {
                // The break leaves only the inner loop, so if several dates hold a matching range
                // the last one is kept.
                for (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean range: mHelpsList.get(i).getRanges()) {
                    if (mTime.getEndEpoch() == range.getEndEpoch() && mTime.getStartEpoch() == range.getStartEpoch()) {
                        selectedGroup = i;
                        break;
                    }
                }
            }
        }
    }

    @Override
    public boolean hasStableIds() {
        //Indicates whether the child and group IDs are stable across changes to the underlying data
        return false;
    }


    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean chaild = (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean) getChild(groupPosition, childPosition);
        final ViewHolder holder;
        View v = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.row_chaild_delivery_expanable_list, parent, false);
            holder.chaildTitle = (CustomRadioButton) v.findViewById(R.id.radioButton_delivery_tme);
            // Padding is in raw pixels and is set once, when the view is first inflated.
            holder.chaildTitle.setPadding(8, 4, 8, 4);
            holder.chaildTitle.setTypeface(FontManager.getInstance().getIranSans());
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Drawable d;

        holder.chaildTitle.setText(chaild.getTitle());
        // The blue selector drawable is loaded on every bind, from Context on Lollipop and later
        // and from Resources before.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            d = parent.getContext().getDrawable(R.drawable.basket_radio_blue_selector);
        } else {
            d = parent.getResources().getDrawable(R.drawable.basket_radio_blue_selector);
        }
        holder.chaildTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
        // notifyDataSetChanged runs before the listener, so the list is already redrawn, with the
        // previous radio cleared, when the caller hears of the choice.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (isChecked) {
                mTime = chaild;
                notifyDataSetChanged();
                View dummyView = new View(mContext);
                dummyView.setTag(chaild);
                mListener.onClick(chaild, mHelpsList.get(groupPosition));

            }


        };
        holder.chaildTitle.setOnCheckedChangeListener(listener);

        if (mTime != null) {
            // set the checked state without triggering the listener
            holder.chaildTitle.setOnCheckedChangeListener(null);
            // Example: a stored range from 1000 to 2000 checks a child whose start is 1000 and end
            // is 2000, even if it is another object.
            holder.chaildTitle.setChecked(mTime.getEndEpoch() == chaild.getEndEpoch() && mTime.getStartEpoch() == chaild.getStartEpoch());
            holder.chaildTitle.setOnCheckedChangeListener(listener);
        }
        return v;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        return mHelpsList.get(groupPosition).getRanges().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the date string rather than the date bean.
        return mHelpsList.get(groupPosition).getDateStr();
    }

    @Override
    public int getGroupCount() {
        return mHelpsList.size();
    }

    /**
     * One holder type serves both levels: group views fill textView and child views fill
     * chaildTitle.
     */
    public static class ViewHolder {
        CustomTextViewBold textView;
        CustomRadioButton chaildTitle;

    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean help = mHelpsList.get(groupPosition);
        ViewHolder holder;
        View v = convertView;
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(mContext).inflate(R.layout.row_group_expandable_delivery_time, parent, false);
            holder.textView = (CustomTextViewBold) v.findViewById(R.id.tv_row_group_expandable_delivery_time);
            v.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.textView.setText(help.getDateStr());

        // Casts parent, so the adapter works only when the parent is an ExpandableListView.
        ExpandableListView expandableListView = (ExpandableListView) parent;
        // Expansion is requested each time a group view is drawn; with a preselected date only
        // that group is opened, otherwise groups 0 and 1 open as they are drawn.
        if (selectedGroup != null) {
            expandableListView.expandGroup(selectedGroup);
        } else if (groupPosition == 0 || groupPosition == 1) {
            expandableListView.expandGroup(groupPosition);
        }
        return v;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // getChild returns the range at that index, so a child is selectable whenever its entry is
        // not null.
        return getChild(i, i1) != null;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mHelpsList.get(groupPosition).getRanges().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, matching hasStableIds returning false.
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }


}
