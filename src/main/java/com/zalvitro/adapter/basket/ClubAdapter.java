/*
 * Lists club redeem options for the basket, each with a title, discount value in rials, point
 * text, image and a radio button. The chosen option is kept in BasketSingleton: tapping a row or
 * its radio stores that option there and calls the View.OnClickListener given at construction. On
 * each bind a row's radio is checked when its type equals the stored club's type, so redrawing the
 * list keeps the marks in step with the stored choice.
 */
package com.zalvitro.adapter.basket;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.icrm.Icrm;
import com.zalvitro.utility.BasketSingleton;
import com.zalvitro.utility.TextUtil;

import java.util.List;

public class ClubAdapter extends RecyclerView.Adapter<ClubAdapter.ClubViewHolder> {
    private List<Icrm> mList;
    /**
     * Receives the tapped row view or radio; the row view's tag holds its option.
     */
    private View.OnClickListener mListener;

    public ClubAdapter(List<Icrm> mList, View.OnClickListener listener) {
        this.mList = mList;
        this.mListener = listener;
    }

    @Override
    public ClubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_basket_club, parent, false);
        CustomRadioButton t = (CustomRadioButton) v.findViewById(R.id.radioButton_club_type);
        // Puts the red radio selector on the right side of the radio once per created view, using
        // Context.getDrawable from Lollipop on and Resources.getDrawable before it.
        t.setCompoundDrawablesWithIntrinsicBounds(null, null, Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? parent.getContext().getDrawable(R.drawable.basket_radio_red_selector) : parent.getResources().getDrawable(R.drawable.basket_radio_red_selector), null);
        return new ClubViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ClubViewHolder holder, int position) {
        Icrm row = mList.get(position);
        holder.tvTitle.setText(row.getCalculateRedeemPointType());
        holder.tvValue.setText(String.format("%s ريال", TextUtil.getCurrencyFormat(row.getTotalDiscount())));
        holder.tvPoint.setText(row.getDisplayText());
        // Tags the row view with its option so the listener can read it from the view it receives.
        holder.itemView.setTag(row);
        // A row tap calls the listener first and then stores this option as the basket's club; it
        // does not redraw the list.
        holder.itemView.setOnClickListener(v -> {
            mListener.onClick(v);
            BasketSingleton.getInstance().setClub(row);
        });
        // The image is loaded when this view's tag is not the bound row, so a reused view
        // loads the image of its new row.
        Icrm tag = (Icrm) holder.image.getTag();
        if (tag != row) {
            holder.image.setTag(row);
            ImageLoader.getInstance().displayImage(row.getImage(), holder.image, new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true).build());
        }

        // The match is by type, not by object, so an option whose type equals the stored club's is
        // checked even when it is a different instance.
        if (row.getType() == BasketSingleton.getInstance().getClub().getType()) {
            holder.rb.setChecked(true);
        } else holder.rb.setChecked(false);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Replaces the options and redraws every row.
     */
    public void setList(List<Icrm> list) {
        this.mList = list;
        notifyDataSetChanged();

    }


    /**
     * Holds the row's views; the radio listener is set once here and reads the current position on
     * each click.
     */
    class ClubViewHolder extends RecyclerView.ViewHolder {
        private final CustomRadioButton rb;
        private final CustomTextView tvPoint;
        private final CustomTextView tvValue;
        private final CustomTextView tvTitle;
        private final CustomImageView image;


        ClubViewHolder(View view) {
            super(view);
            rb = (CustomRadioButton) view.findViewById(R.id.radioButton_club_type);
            tvPoint = (CustomTextView) view.findViewById(R.id.tv_row_basket_club_pint);
            tvValue = (CustomTextView) view.findViewById(R.id.tv_row_basket_club_value);
            tvTitle = (CustomTextView) view.findViewById(R.id.tv_row_basket_club_title);
            image = (CustomImageView) view.findViewById(R.id.image_row_basket_club);
            rb.setOnClickListener(v -> {
                // getAdapterPosition returns NO_POSITION (-1) while the adapter is updating, so
                // such clicks are ignored. The club is stored before the listener
                // runs, and all rows are then redrawn so only one radio stays checked.
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) return;
                BasketSingleton.getInstance().setClub(mList.get(position));
                mListener.onClick(v);
                notifyDataSetChanged();
            });


        }

    }
}
