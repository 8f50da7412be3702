/*
 * Flattens a list of delivery days into one RecyclerView list and reports which time range the
 * user checks. Each day becomes a header row followed by one selectable row per time range.
 * setVariables builds the rows, and getItemViewType tells a header from a range row by comparing
 * neighbouring rows. The view holders read and write the shared selectedPosition to show and
 * update the checked range.
 */
package com.zalvitro.refactor.basket.step_1;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean;
import com.zalvitro.model.basket.ScheduleAdapterItem;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types returned by getItemViewType and tested in onCreateViewHolder; any value other
     * than VIEW_TYPE_DATE gets a time-range row.
     */
    private static final int VIEW_TYPE_DATE = 0;
    private static final int VIEW_TYPE_TIME_RANGE = 1;

    /**
     * Flat rows: for each day, one header item whose range is a fresh empty RangesBean, then one
     * item per range of that day. Stays null until setVariables first receives non-empty data.
     */
    private List<ScheduleAdapterItem> list;
    private ItemClickable itemClickable; // This for selected item for listview when click on item
    /**
     * Adapter position of the checked time-range row, or -1 when none. It is shared by every
     * TimeRangeViewHolder and survives a rebuild only under the check in setVariables.
     */
    private int selectedPosition = -1;

    /**
     * Rebuilds the rows from data and stores the click callback. Null or empty data returns at
     * once, leaving the old rows, selection and callback as they were. Example: day A with ranges
     * r1 and r2 plus day B with r3 give rows [A, A-r1, A-r2, B, B-r3], five in all. No notify call
     * is made here, so the caller decides when the list redraws.
     */
    public void setVariables(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean> data, boolean isExpress, ItemClickable clickable) {
        if (data == null || data.isEmpty()) {
            return;
        }

        boolean hasDeliverInOneHourItem = false;

        // The current pick is captured before the clear so it can be compared with whatever row
        // lands at the same position after the rebuild.
        ScheduleAdapterItem picked = null;
        if (list == null) {
            list = new ArrayList<>();
        } else {
            if (selectedPosition >= 0 && selectedPosition < list.size())
                picked = list.get(selectedPosition);
            list.clear();
        }

        // In express mode the first day is made to offer a range with the fixed one-hour title.
        if (isExpress) {

            // Only data.get(0) is scanned, by exact title match, stopping at the first hit; later
            // days are never checked or changed.
            for (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean range : data.get(0).getRanges()) {
                if ("ارسال یک ساعته".equals(range.getTitle())) {
                    hasDeliverInOneHourItem = true;
                    break;
                }
            }

            // When the title is missing, a range holding only that title is inserted at index 0 of
            // the caller's own ranges list. The change stays in data, so a repeat call finds the
            // title and adds no duplicate. Example: first day [r1, r2] becomes [title, r1, r2].
            if (!hasDeliverInOneHourItem) {
                GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean delivery = new GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean();
                delivery.setTitle("ارسال یک ساعته");
                data.get(0).getRanges().add(0, delivery);
            }
        }

        // The header comes first, then the day's ranges in list order; the header gets a new empty
        // RangesBean so every item has a non-null range.
        for (int i = 0; i < data.size(); i++) {
            list.add(new ScheduleAdapterItem(data.get(i), new GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean()));
            for (int j = 0; j < data.get(i).getRanges().size(); j++) {
                list.add(new ScheduleAdapterItem(data.get(i), data.get(i).getRanges().get(j)));
            }

        }
        // A pick is a row index: it stays only where the new rows hold the same day and time there.
        if (picked != null && (selectedPosition >= list.size()
                || !String.valueOf(picked.getDate().getDateStr()).equals(String.valueOf(list.get(selectedPosition).getDate().getDateStr()))
                || !String.valueOf(picked.getRange().getTitle()).equals(String.valueOf(list.get(selectedPosition).getRange().getTitle()))))
            selectedPosition = -1;
        // Because of the early return above, the callback is only replaced when data is non-empty.
        this.itemClickable = clickable;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout is chosen from the view type alone; every non-date type inflates the
        // time-range row.
        if (viewType == VIEW_TYPE_DATE) {
            return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_date, parent, false));
        } else {
            return new TimeRangeViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_time_range, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder class, fixed by this position's view type in onCreateViewHolder, decides what
        // is bound: the day for headers, the range for time rows.
        if (holder instanceof DateViewHolder) {
            ((DateViewHolder) holder).bind(list.get(position).getDate());
        } else {
            ((TimeRangeViewHolder) holder).bind(list.get(position).getRange());
        }
    }

    @Override
    public int getItemCount() {
        try {
            // Reports zero before the first non-empty setVariables call, while list is still null.
            return list == null ? 0 : list.size();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        int result = 0;
        // Position 0 is always a header. Any other row is a time range when the row before it
        // has the same day, so the result does not depend on the order of the calls.
        if (position == 0) {
            result = VIEW_TYPE_DATE;
        } else if (list.get(position).getDate().equals(list.get(position - 1).getDate())) {
            result = VIEW_TYPE_TIME_RANGE;
        } else {
            result = VIEW_TYPE_DATE;
        }
        return result;
    }

    /**
     * Row with one radio button for a time range. The buttons sit in separate rows, so each row's
     * checked state comes from the shared selectedPosition when it is bound.
     */
    class TimeRangeViewHolder extends RecyclerView.ViewHolder {

        private RadioButton timeRange;

        public TimeRangeViewHolder(@NonNull View itemView) {
            super(itemView);
            timeRange = itemView.findViewById(R.id.radioButton_sort);
        }

        void bind(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.DeliverTimesBean.RangesBean range) {
            timeRange.setText(range.getTitle());
            // While nothing is picked, the button's checked state is left as it is. Once a pick
            // exists, only the row at selectedPosition binds as checked.
            if (selectedPosition != -1) {
                timeRange.setChecked(getLayoutPosition() == selectedPosition);
            }

            // A new listener replaces the one from this recycled view's previous bind. Checking
            // records this row's layout position as the pick and passes its item, day and range
            // together, to the callback; unchecking does nothing.
            timeRange.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    selectedPosition = getLayoutPosition();
                    itemClickable.onItemClick(list.get(selectedPosition));
                }
            });
        }

    }

    /**
     * Header row showing the day's date text.
     */
    class DateViewHolder extends RecyclerView.ViewHolder {

        private TextView title;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_dateTitle);
        }

        void bind(DeliverTimesBean deliverTimesBean) {
            title.setText(deliverTimesBean.getDateStr());
        }
    }

    /**
     * Receives the item of a time-range row as soon as its radio button becomes checked.
     */
    public interface ItemClickable {
        void onItemClick(ScheduleAdapterItem data);
    }

}
