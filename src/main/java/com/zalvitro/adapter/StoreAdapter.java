/*
 * Shows store types as selectable cards with logo, title, first delivery time and either a
 * one-hour delivery section or a slogan. To highlight a choice, the adapter keeps two lists, cons
 * and radios, holding each bound row's container and selection icon at that store's index. Tapping
 * a card posts the store's Place as a sticky EventBus event, so subscribers that register later
 * still receive the last choice. The tap also paints that row as selected and the other recorded
 * rows as plain.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.zalvitro.R;
import com.zalvitro.model.Place;
import com.zalvitro.utility.FontManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StoreAdapter extends RecyclerView.Adapter<StoreAdapter.StoreViewHolder> {
    private List<Place> storeTypes;


    private Context context;
    /**
     * Indexed by store position and kept in step with cons by onBindViewHolder.
     */
    private List<ImageView> radios = new ArrayList<>();
    private List<ConstraintLayout> cons = new ArrayList<>();
    private List<LottieAnimationView> animations = new ArrayList<>();

    public StoreAdapter(Context context, List<Place> storeTypes) {
        this.storeTypes = storeTypes;
        this.context = context;
    }

    @NonNull
    @Override
    public StoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the application context.
        View view = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.row_store_choose, parent, false);
        return new StoreViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoreViewHolder holder, int position) {
        holder.title.setText("فروشگاه " + storeTypes.get(position).getStoreType());
        Glide.with(context).load(storeTypes.get(position).getImageUrl()).into(holder.storeLogo);
        holder.description.setText(storeTypes.get(position).getOneHourDeliveryDescription());
        holder.tvTime.setText(storeTypes.get(position).getFirstDeliveryTime());

        // Views are recorded by store index on every bind, and a recycled row is dropped from its
        // old index, so entry i belongs to store i; rows not bound have a null or no entry.
        int old = cons.indexOf(holder.item);
        if (old >= 0) {
            cons.set(old, null);
            radios.set(old, null);
        }
        while (cons.size() <= position) {
            cons.add(null);
            radios.add(null);
        }
        cons.set(position, holder.item);
        radios.set(position, holder.ivSelected);
        holder.description.setTypeface(FontManager.getInstance().getFont(0));
        holder.title.setTypeface(FontManager.getInstance().getFont(0));

        holder.tvTime.setTypeface(FontManager.getInstance().getFont(0));
        holder.tvSlogan.setTypeface(FontManager.getInstance().getFont(0));


        // The listener captures the position of this bind. It is set again on every bind, so a
        // reused row reports its current store.
        holder.itemView.setOnClickListener(v -> {

            EventBus.getDefault().postSticky(storeTypes.get(position));

            // Highlight the chosen store and reset all others
            for (int i = 0; i < radios.size(); i++) {
                if (radios.get(i) == null) {
                    continue;
                }
                if (i == position) {
                    radios.get(i).setImageResource(R.drawable.radio_selec);
                    cons.get(i).setBackgroundResource(R.drawable.layout_store_choose_selected);
                } else {
                    radios.get(i).setImageResource(R.color.transparent);
                    cons.get(i).setBackgroundResource(R.drawable.layout_store_chose);
                }
            }

        });

        // Each bind paints every recorded row as unselected, so a highlight set by a tap lasts
        // only until the next bind of any row. If fewer rows are recorded than there are stores,
        // radios.get throws past its end. The exception is printed, and by then every recorded row
        // has already been reset.
        try {
            for (int i = 0; i < storeTypes.size(); i++) {
                if (radios.get(i) == null) {
                    continue;
                }
                radios.get(i).setImageResource(R.color.transparent);
                cons.get(i).setBackgroundResource(R.drawable.layout_store_chose);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (storeTypes.get(position).isShowOneHourDelivery()) {
            holder.lFast.setVisibility(View.VISIBLE);
        } else {

            holder.lFast.setVisibility(View.INVISIBLE);
        }

        // Stores whose type id is not 1 hide the delivery section entirely and show their
        // description as a slogan. Type id 1 always shows the section and hides the slogan. Its
        // text is the one-hour description when one-hour delivery is on, or a fixed message when
        // it is off.
        if (storeTypes.get(position).getStoreTypeId() != 1) {
            holder.lFast.setVisibility(View.GONE);

            holder.tvSlogan.setVisibility(View.VISIBLE);
            holder.tvSlogan.setText(storeTypes.get(position).getDescription());

        } else {

            if (storeTypes.get(position).isShowOneHourDelivery()) {
                holder.lFast.setVisibility(View.VISIBLE);
                holder.tvSlogan.setVisibility(View.GONE);

                holder.description.setText(storeTypes.get(position).getOneHourDeliveryDescription());

            } else {
                holder.lFast.setVisibility(View.VISIBLE);
                holder.description.setText("ارسال یک ساعته فعال نیست");
                holder.tvSlogan.setVisibility(View.GONE);

            }

        }


    }

    @Override
    public int getItemCount() {
        return storeTypes.size();
    }


    static class StoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView storeLogo;
        private TextView title, description;
        private ConstraintLayout item;
        private ImageView ivSelected;
        private LinearLayout lClick;
        private TextView tvTime;
        private TextView tvSlogan;
        private RadioButton radio;
        private LottieAnimationView animationView;
        private LinearLayout lFast;

        public StoreViewHolder(View view) {
            super(view);
            storeLogo = view.findViewById(R.id.storeLogo);
            title = view.findViewById(R.id.title);
            description = view.findViewById(R.id.description);
            item = view.findViewById(R.id.item);
            ivSelected = view.findViewById(R.id.iv_selected);
            lClick = view.findViewById(R.id.l_click);
            tvTime = view.findViewById(R.id.tv_time);
            lFast = view.findViewById(R.id.l_fast);
            tvSlogan = view.findViewById(R.id.tv_slogan);

        }


    }
}
