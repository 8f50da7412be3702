/*
 * Shows ShoppingType options as a single-choice group of radio buttons, with the chosen option
 * held as a value in select rather than as a position. Binding checks the row whose type value
 * equals select. A tap on a checked button moves select to that row's value, calls the listener
 * and redraws all rows, and selectTime can move select to an option flagged as needing a UI
 * action. The colour type picks the button drawable once for each created row.
 */
package com.zalvitro.adapter;

import android.os.Build;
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

public class RadioGroupAdapter extends RecyclerView.Adapter<RadioGroupAdapter.RadioGroupViewHolder> {

    private List<ShoppingType> mList;
    private View.OnClickListener mListener;
    /**
     * Holds a ShoppingType value, not a list index; no row is checked when no type has this value.
     */
    private int select = 0;
    private int mColorType;

    public RadioGroupAdapter(List<ShoppingType> list, int select, int colorType, View.OnClickListener listener) {
        mList = list;
        this.select = select;
        mColorType = colorType;
        mListener = listener;
    }

    @NonNull
    @Override
    public RadioGroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.row_sort_radiobutton, parent, false);
        CustomRadioButton radioButton=view.findViewById(R.id.radioButton_sort);
        // A colour type of 1 uses the red selector drawable and any other value the blue one; on
        // API 21 and up the drawable comes from Context.getDrawable, below that from
        // Resources.getDrawable.
        radioButton.setCompoundDrawablesWithIntrinsicBounds(null,null,
                mColorType==1?Build.VERSION.SDK_INT>=21?parent.getContext().getDrawable(R.drawable.basket_radio_red_selector):
                        parent.getResources().getDrawable(R.drawable.basket_radio_red_selector):
                Build.VERSION.SDK_INT>=21?parent.getContext().getDrawable(R.drawable.basket_radio_blue_selector):
                        parent.getResources().getDrawable(R.drawable.basket_radio_blue_selector),null);
        return new RadioGroupViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RadioGroupViewHolder holder, int position) {
        ShoppingType type = mList.get(position);
        // The tag gives the listener the ShoppingType of the tapped row.
        holder.itemView.setTag(type);
        // Both branches set the checked state, so a recycled button never stays checked for
        // another option.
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

    public void selectTime()
    {
        // Emits each index from 0 to size minus one, filters on a background thread and applies
        // matches on the main thread; if several types need a UI action the last one wins, and an
        // empty list emits nothing.
        Observable.range(0, mList.size()).filter(i-> mList.get(i).isNeedUIAction()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(i->
        {
            select=mList.get(i).getValue();
            notifyDataSetChanged();
        });
    }

    class RadioGroupViewHolder extends RecyclerView.ViewHolder {
        private final CustomRadioButton rb;

        public RadioGroupViewHolder(@NonNull View itemView) {
            super(itemView);
            rb = itemView.findViewById(R.id.radioButton_sort);
            rb.setOnClickListener(view -> {
                // select is set before the listener runs, so the listener and the redraw both see
                // the new choice.
                if (rb.isChecked()) {
                    select = mList.get(getLayoutPosition()).getValue();
                    mListener.onClick(itemView);
                    notifyDataSetChanged();
                }

            });


        }

    }
}
