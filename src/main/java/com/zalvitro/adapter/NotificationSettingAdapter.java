/*
 * Shows notification groups, each with a title and a switch, and writes the user's toggles back
 * into the NotificationGroup list before telling a click listener. A shared flag separates switch
 * changes made while binding from changes made by the user. Only user toggles update the model and
 * fire the listener.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.notification.NotificationGroup;

import java.util.List;

public class NotificationSettingAdapter extends RecyclerView.Adapter<NotificationSettingAdapter.NotificationSettingViewHolder> {

    private List<NotificationGroup> mList;
    private View.OnClickListener mlistener;
    /**
     * True only while onBindViewHolder sets the switch state; the switch listener returns early
     * while it is set.
     */
    private boolean flag;

    public NotificationSettingAdapter(List<NotificationGroup> mList, View.OnClickListener mlistener) {
        this.mList = mList;
        this.mlistener = mlistener;
    }

    @NonNull
    @Override
    public NotificationSettingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NotificationSettingViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notificaton_setting, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationSettingViewHolder holder, int position) {
        NotificationGroup group = mList.get(position);
        // Setting the checked state fires the change listener, so flag is raised around it to keep
        // binding from writing back to the model or notifying.
        flag = true;
        holder.switchCompat.setChecked(group.isCustomerSelected());
        flag = false;
        holder.tvTitle.setText(group.getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the list and redraws every row.
     */
    public void setList(List<NotificationGroup> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public List<NotificationGroup> getList() {
        return mList;
    }

    class NotificationSettingViewHolder extends RecyclerView.ViewHolder {
        private final SwitchCompat switchCompat;
        private final CustomTextView tvTitle;

        public NotificationSettingViewHolder(@NonNull View itemView) {
            super(itemView);
            switchCompat = itemView.findViewById(R.id.switchCompat_row_setting);
            tvTitle = itemView.findViewById(R.id.tv_row_notif_setting_title);

            switchCompat.setOnCheckedChangeListener((buttonView, isChecked) -> {

                if (flag)
                    return;
                mList.get(getAdapterPosition()).setCustomerSelected(switchCompat.isChecked());
                // The whole list travels in the switch's tag, so the listener can read every
                // group's current choice.
                buttonView.setTag(mList);
                mlistener.onClick(buttonView);
            });
        }
    }
}
