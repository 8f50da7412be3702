/*
 * Shows payment terminals as rows with a radio, bank name and optional thumbnail. Two marks are
 * kept: defultPos, the chosen terminal, drives the radio and the row's red outline and is stored
 * in BasketSingleton when a radio is checked; each Pos's clicked flag, set by a row tap, drives
 * the inner layout's background. A row tap reports the terminal and its position to the
 * PosListener, while a radio check redraws every row.
 */
package com.zalvitro.adapter.basket;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.bascket.step3.PosListener;
import com.zalvitro.model.Pos;
import com.zalvitro.utility.BasketSingleton;

import java.util.List;

public class PosAdapter extends RecyclerView.Adapter<PosAdapter.RadioButtonPosAdapterViewHolder> {
    private List<Pos> mList;
    /**
     * The chosen terminal; it must not be null, since every bind compares its id.
     */
    private Pos defultPos;
    /**
     * Red outline drawable, reloaded each time a holder is created and shared by changeBackground.
     */
    private Drawable drawable;
    private int mColorType;
    private PosListener myListener;

    public PosAdapter(List<Pos> list, Pos defultPos, int color, PosListener posListener) {
        this.mList = list;
        this.defultPos = defultPos;
        this.mColorType = color;
        this.myListener = posListener;
    }

    @Override
    public RadioButtonPosAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.row_pos_radiobutton, parent, false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Context.getDrawable needs Lollipop; older versions go through Resources.
            drawable = parent.getContext().getDrawable(R.drawable.shap_background_strok_red);
        } else {

            drawable = parent.getResources().getDrawable(R.drawable.shap_background_strok_red);
        }
        return new RadioButtonPosAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RadioButtonPosAdapterViewHolder holder, int position) {
        Pos row = mList.get(position);
        holder.itemView.setTag(row);
        holder.rb.setTag(row);

        holder.rb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                BasketSingleton.getInstance().setPos(row);
                defultPos = row;
                notifyDataSetChanged();
            }

        });

        holder.itemView.setOnClickListener(view -> {
            BasketSingleton.getInstance().setPos(row);
            defultPos = row;
            notifyDataSetChanged();
        });



        holder.itemView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                holder.layout.setBackgroundResource(R.drawable.layout_pos_selected);
                for (int i = 0; i < mList.size(); i++) {
                    if (i != position) {
                        holder.layout.setBackgroundResource(R.drawable.layout_pos);
                    }
                }
            }


        });

        // Marks only this terminal as clicked in the list, clearing the rest, then reports it to
        // the PosListener; the adapter does not redraw here, so the new backgrounds appear at the
        // next bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for(int i=0;i<mList.size();i++)
                {
                    if(i!=position)
                    {
                        mList.get(i).setClicked(false);
                    }
                }
                mList.get(position).setClicked(true);
                myListener.onClick(mList.get(position), position);
            }
        });

        // Outlines the row whose id matches defultPos and paints the others white.
        changeBackground(holder, row);

        // On check, stores this terminal as the basket's choice, makes it the default and redraws
        // all rows, which unchecks the others.
        CompoundButton.OnCheckedChangeListener listener = (buttonView, isChecked) -> {
            if (isChecked) {
                BasketSingleton.getInstance().setPos(row);
                defultPos = row;
                notifyDataSetChanged();
            }

        };

        // The listener is detached before setting the checked state so that binding, or a recycled
        // holder's old listener, does not store a terminal; it is attached again afterwards.
        holder.rb.setOnCheckedChangeListener(null);
        holder.rb.setChecked(row.getId() == defultPos.getId());
        holder.rb.setOnCheckedChangeListener(listener);
        holder.rb.setText(row.getBankName());


        // The thumbnail is shown only for a non-null, non-empty address; otherwise the image view
        // is removed from layout.
        if (row.getThumbImage() != null && row.getThumbImage().length() > 0) {
            holder.image.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().displayImage(row.getThumbImage(), holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        holder.tvPos.setText(row.getBankName());

        // The inner layout reflects the clicked flag set by the row tap.
        if(mList.get(position).isClicked())
        {
            holder.layout.setBackgroundResource(R.drawable.layout_pos_selected);
        }
        else
        {
            holder.layout.setBackgroundResource(R.drawable.layout_pos);
        }

    }

    /**
     * Compares by id, so a default terminal from another list instance still matches the row with
     * the same id.
     */
    private void changeBackground(RadioButtonPosAdapterViewHolder holder, Pos row) {
        if (row.getId() == defultPos.getId()) {
            holder.itemView.setBackgroundDrawable(drawable);
        } else {
            holder.itemView.setBackgroundColor(Color.WHITE);
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    /**
     * Replaces the terminals and redraws; defultPos and the clicked flags are left as they are.
     */
    public void setList(List<Pos> list) {
        this.mList = list;
        notifyDataSetChanged();

    }


    class RadioButtonPosAdapterViewHolder extends RecyclerView.ViewHolder {
        private final CustomRadioButton rb;
        private final CustomImageView image;
        private final CustomTextView tvPos;
        private final CustomLinearLayout layout;
        private boolean isClicked;


        public RadioButtonPosAdapterViewHolder(View view) {
            super(view);
            rb = (CustomRadioButton) view.findViewById(R.id.radioButton_shipping_type);
            tvPos = (CustomTextView) view.findViewById(R.id.tv_pos);
            layout = (CustomLinearLayout) view.findViewById(R.id.layout);
            image = (CustomImageView) view.findViewById(R.id.iv_row_sort_radiobutton);
        }
    }
}
