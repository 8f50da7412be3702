/*
 * A single-choice radio adapter over ShoppingType values, like RadioGroupAdapter but using the
 * row_sort_type_selection layout with no colour-dependent drawable. The difference is in tap
 * handling: a checked tap is acted on 200 milliseconds later. At that moment the row's position is
 * checked again before select changes, the listener runs and all rows redraw.
 */
package com.zalvitro.adapter;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.model.basket.ShoppingType;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class RadioGroupAdapterOld extends RecyclerView.Adapter<RadioGroupAdapterOld.RadioGroupViewHolder> {

    private List<ShoppingType> mList;
    private View.OnClickListener mListener;
    private int select = 0;
    private int mColorType;

    public RadioGroupAdapterOld(List<ShoppingType> list, int select, int colorType, View.OnClickListener listener) {
        mList = list;
        this.select = select;
        mColorType = colorType;
        mListener = listener;
    }

    @NonNull
    @Override
    public RadioGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.row_sort_type_selection, parent, false);
        return new RadioGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioGroupViewHolder holder, int position) {
        ShoppingType type = mList.get(position);
        holder.itemView.setTag(type);
        // Each bind sets checked or unchecked from select, so the checked row always follows the
        // stored value and not the button's own earlier state.
        if (type.getValue() == select) {
            holder.rb.setChecked(true);
        } else {
            holder.rb.setChecked(false);
        }
        holder.rb.setText(type.getName());
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<ShoppingType> list) {
        mList = list;
        notifyDataSetChanged();
    }

    public void selectTime() {
        // Each index whose type needs a UI action sets select on the main thread and redraws; with
        // several matches the last index wins, and an empty list does nothing.
        Observable.range(0, mList.size()).filter(i -> mList.get(i).isNeedUIAction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(i ->
        {
            select = mList.get(i).getValue();
            notifyDataSetChanged();
        });
    }

    class RadioGroupViewHolder extends RecyclerView.ViewHolder {
        private final CustomRadioButton rb;

        public RadioGroupViewHolder(View itemView) {
            super(itemView);
            rb = itemView.findViewById(R.id.radioButton_sort);
            rb.setOnClickListener(view -> {
                if (rb.isChecked()) {
                    // The Handler is created on the thread that delivers the click, the main
                    // thread, so the delayed work runs there too.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Position is read after the delay because the row may have been
                            // removed, moved or detached meanwhile; NO_POSITION or an index past
                            // the list end ends the run without changes.
                            int pos = getLayoutPosition();
                            if (pos == RecyclerView.NO_POSITION || pos >= mList.size()) {
                                return;
                            }
                            select = mList.get(pos).getValue();
                            mListener.onClick(itemView);
                            notifyDataSetChanged();
                        }
                    }, 200);
                }

            });


        }

    }
}
