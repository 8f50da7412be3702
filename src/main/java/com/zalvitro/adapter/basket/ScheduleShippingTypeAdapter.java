/*
 * Lists one row per shipping type of a basket part: a radio showing the title and selected flag,
 * then the description and cost, with a zero cost shown as fixed text instead of a price. A click
 * on the radio passes that row's type to the change listener. In ScheduleAdapter that listener
 * clears the other types, selects this one and rebinds. The next bind then resets every radio from
 * isSelected.
 */
package com.zalvitro.adapter.basket;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.utility.TextUtil;

import java.util.List;

public class ScheduleShippingTypeAdapter extends RecyclerView.Adapter<ScheduleShippingTypeAdapter.ViewHolder> {

    /**
     * Null until setList runs. ScheduleAdapter passes in each part's own shipping-type list, so
     * selection flags changed there show on the next bind.
     */
    private List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean> mList;
    private OnCheckedChangeListener changeListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_schedule_shipping_type, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean shippingType = mList.get(position);
        holder.rowScheduleShippingTypeRadio.setText(shippingType.getTitle());
        holder.rowScheduleShippingTypeRadio.setChecked(shippingType.isSelected());
        holder.rowScheduleShippingTypeDescription.setText(shippingType.getDescription());
        // A cost of 0 prints the fixed literal and hides the rial label. Any other cost, for
        // example 15000, goes through TextUtil.convertToPointFormat and the label is shown.
        if (shippingType.getCost() != 0) {
            holder.rowScheduleShippingTypePrice.setText(TextUtil.convertToPointFormat(shippingType.getCost()));
            holder.rowScheduleShippingTypeRial.setVisibility(View.VISIBLE);
        } else {
            holder.rowScheduleShippingTypePrice.setText("رایگان");
            holder.rowScheduleShippingTypeRial.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setChangeListener(OnCheckedChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_schedule_shipping_type_radio)
        CustomRadioButton rowScheduleShippingTypeRadio;
        @BindView(R.id.row_schedule_shipping_type_description)
        CustomTextView rowScheduleShippingTypeDescription;
        @BindView(R.id.row_schedule_shipping_type_price)
        CustomTextView rowScheduleShippingTypePrice;
        @BindView(R.id.row_schedule_shipping_type_rial)
        CustomTextView rowScheduleShippingTypeRial;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Context.getDrawable(int) exists from API 21 (Lollipop), so older devices use the
            // Resources overload.
            Drawable drawable = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? itemView.getContext().getDrawable(R.drawable.basket_radio_red_selector) : itemView.getResources().getDrawable(R.drawable.basket_radio_red_selector);
            // Places the selector on the radio's right side at its intrinsic size.
            rowScheduleShippingTypeRadio.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // Reads the type at the holder's current layout position when the click happens.
            // changeListener must be set before any click, because it is called without a check.
            rowScheduleShippingTypeRadio.setOnClickListener(v -> changeListener.onChange(mList.get(getLayoutPosition())));
        }
    }

    /**
     * Receives the list element itself, so the listener can change its selected flag in place.
     */
    public interface OnCheckedChangeListener {
        void onChange(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean shippingType);
    }
}
