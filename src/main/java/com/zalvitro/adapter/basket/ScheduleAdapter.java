/*
 * Shows one row per PartItemsBean: a fixed title, a pick-time button, a horizontal strip of
 * product images and a vertical list of shipping types. The two nested lists use adapters that
 * each holder creates once and that each bind refills. Choosing a shipping type clears the row's
 * other types, flips the chosen one, rebinds the whole list and reports the choice. Choosing type
 * code 2, or tapping the time view, passes the row's part to the time listener. Both listeners
 * must be set before the user clicks, since they are called without a null check. setAnimateItem
 * makes the next bind bounce its shipping-type list once.
 */
package com.zalvitro.adapter.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.zalvitro.model.basket.GetScheduleActiveShoppingCartCustomerResponse;
import com.zalvitro.utility.FontManager;
import com.zalvitro.utility.FullEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ViewHolder> {

    /**
     * Rows in display order; setList replaces the whole list, and notifyItemChanged(item) looks
     * items up in it.
     */
    private List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> mList;
    OnTimeClickListener onTimeClickListener;
    /**
     * One pool shared by every row's shipping-type list, so rows can reuse each other's recycled
     * shipping-type views.
     */
    private final RecyclerView.RecycledViewPool viewPool;
    /**
     * Reassigned by each holder constructor and by each bind, so it points at the product adapter
     * of whichever row was touched last.
     */
    private ScheduleProductAdapter productAdapter;
    private ScheduleShippingTypeAdapter adapter;
    /**
     * Non-null only between setAnimateItem and the next bind, which plays the bounce and clears
     * it; only its nullness is ever tested.
     */
    private GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean selectedShipType;
    ScheduleShippingTypeAdapter.OnCheckedChangeListener shippingTypeChangeListener;
    /**
     * Holds the tv_full view of whichever row holder was created last. Each bind writes to its own
     * row's tv_full instead.
     */
    private TextView tvFull;

    public ScheduleAdapter(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> list) {
        this.mList = list;
        viewPool = new RecyclerView.RecycledViewPool();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_shipping_schedule, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean item = mList.get(position);

        // The title is a fixed literal for every row and is not taken from the item.
        holder.rowShippingScheduleTitle.setText("زمان ارسال سفارش");
        // Falls back to the choose_deliver_time string when the item has no button text.
        holder.rowShippingScheduleButton.setText(item.getButtonText() != null
                ? item.getButtonText() : holder.itemView.getContext().getString(R.string.choose_deliver_time));

        holder.rowShippingScheduleShippingType.setRecycledViewPool(viewPool);
        boolean isDeliverTimeActive = false;

        // This local mList is the row's shipping types and shadows the field; the rows list is
        // reached below as this.mList.
        List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean> mList = item.getShippingCostSettings();
        for (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean shippingType : mList) {
            // The time view shows only when a type with code 2 is selected. For types [code 1
            // selected, code 2 unselected] the loop finds no match and the view stays gone.
            if (shippingType.isSelected() && shippingType.getTypeCode() == 2) {
                isDeliverTimeActive = true;
                break;
            }
        }

        holder.rowShippingScheduleTime.setVisibility(isDeliverTimeActive ? View.VISIBLE : View.GONE);

        // Both nested adapters were attached in the holder constructor, so this cast and the
        // product cast below hold for holders made by onCreateViewHolder.
        ScheduleShippingTypeAdapter adapter = (ScheduleShippingTypeAdapter) holder.rowShippingScheduleShippingType.getAdapter();
        adapter.setList(mList);
        adapter.notifyDataSetChanged();

        holder.rowShippingScheduleShippingType.setVisibility(View.VISIBLE);

        productAdapter = ((ScheduleProductAdapter) holder.rowShippingScheduleProducts.getAdapter());
        productAdapter.setList(item.getItems());
        productAdapter.notifyDataSetChanged();

        // Only the first row bound after setAnimateItem bounces, because the flag is cleared right
        // here.
        if (selectedShipType != null) {
            YoYo.with(Techniques.BounceIn).playOn(holder.rowShippingScheduleShippingType);
            selectedShipType = null;
        }
        // Looked up in this row's own view on each bind, unlike the tvFull field.
        TextView tvFull = holder.itemView.findViewById(R.id.tv_full);

        // Both branches test the first row's deliver times (null here, empty below), but they edit
        // this row's shipping-type list.
        if (this.mList.get(0).getDeliverTimes() == null) {
            holder.rowShippingScheduleButton.setVisibility(View.GONE);
            tvFull.setTypeface(FontManager.getInstance().getFont(0));
            // Removes each shipping type whose title contains the fixed substring, and i--
            // rechecks the slot that the next entry shifts into. For titles [match, match, other]:
            // i=0 removes the first, i returns to 0 and removes the second, then the last entry is
            // kept. If the list ends empty, the row shows tv_full and a sticky FullEvent is
            // posted.
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getTitle().contains("بند")) {
                    try {
                        mList.remove(i);
                        i--;
                        adapter.setList(mList);
                        adapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            tvFull.setVisibility(View.VISIBLE);
                            EventBus.getDefault().postSticky(new FullEvent());
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        } else if (this.mList.get(0).getDeliverTimes().size() == 0) {
            holder.rowShippingScheduleButton.setVisibility(View.GONE);
            tvFull.setTypeface(FontManager.getInstance().getFont(0));
            for (int i = 0; i < mList.size(); i++) {
                if (mList.get(i).getTitle().contains("بند")) {
                    try {
                        mList.remove(i);
                        i--;
                        adapter.setList(mList);
                        adapter.notifyDataSetChanged();
                        if (mList.size() == 0) {
                            tvFull.setVisibility(View.VISIBLE);
                            EventBus.getDefault().postSticky(new FullEvent());
                        }
                    } catch (Exception ignored) {
                        ignored.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setList(List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setOnTimeClickListener(OnTimeClickListener onTimeClickListener) {
        this.onTimeClickListener = onTimeClickListener;
    }

    public List<GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean> getItems() {
        return mList;
    }

    /**
     * Finds the first element equal to item by equals and refreshes that position.
     */
    public void notifyItemChanged(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean item) {
        notifyItemChanged(mList.indexOf(item));
    }

    public void setShippingTypeChangeListener(ScheduleShippingTypeAdapter.OnCheckedChangeListener shippingTypeChangeListener) {
        this.shippingTypeChangeListener = shippingTypeChangeListener;
    }

    /**
     * Only whether the argument is null matters; see selectedShipType.
     */
    public void setAnimateItem(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean selectedShipType) {
        this.selectedShipType = selectedShipType;
    }

    /**
     * Inner rather than static, so its listeners read the adapter's rows and listeners directly;
     * getLayoutPosition picks the row's item at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_shipping_schedule_description)
        CustomTextView rowShippingScheduleDescription;
        @BindView(R.id.row_shipping_schedule_button)
        CustomTextView rowShippingScheduleButton;
        @BindView(R.id.row_shipping_schedule_time)
        View rowShippingScheduleTime;
        @BindView(R.id.row_shipping_schedule_title)
        CustomTextViewBold rowShippingScheduleTitle;
        @BindView(R.id.row_shipping_schedule_products)
        RecyclerView rowShippingScheduleProducts;
        @BindView(R.id.row_shipping_schedule_shipping_type)
        RecyclerView rowShippingScheduleShippingType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Each new holder overwrites the shared tvFull field with its own tv_full view.
            tvFull=itemView.findViewById(R.id.tv_full);
            // Each holder gets its own shipping-type adapter. The field keeps only the most recent
            // one, and the listener below refers to that field.
            adapter = new ScheduleShippingTypeAdapter();
            adapter.setChangeListener(shippingType -> {

                // Clears every type of this row first, so at most one stays selected. If the
                // clicked type is in this list, it was just cleared, and the toggle then always
                // selects it.
                for (GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean.ShippingTypesBean type : mList.get(getLayoutPosition()).getShippingCostSettings()) {
                    type.setSelected(false);
                }
                shippingType.setSelected(!shippingType.isSelected());

                adapter.notifyDataSetChanged();
                // Rebinds every row, so each row's time-view visibility follows the new selection.
                notifyDataSetChanged();
                shippingTypeChangeListener.onChange(shippingType);
                // Picking type code 2 also asks for a delivery time straight away.
                if (shippingType.getTypeCode() == 2)
                    onTimeClickListener.onClick(mList.get(getLayoutPosition()));
            });
            // The vertical type list does not scroll on its own; with nested scrolling off, the
            // outer list does the scrolling.
            rowShippingScheduleShippingType.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            rowShippingScheduleShippingType.setAdapter(adapter);

            rowShippingScheduleShippingType.setHasFixedSize(true);
            rowShippingScheduleShippingType.setNestedScrollingEnabled(false);

            productAdapter = new ScheduleProductAdapter();
            // Horizontal with reverseLayout set to true, so the first product sits at the end side
            // of the strip.
            rowShippingScheduleProducts.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.HORIZONTAL, true));
            rowShippingScheduleProducts.setHasFixedSize(true);
            rowShippingScheduleProducts.setAdapter(productAdapter);
            rowShippingScheduleProducts.setNestedScrollingEnabled(false);
        }

        @OnClick(R.id.row_shipping_schedule_time)
        public void onclick(View view) {
            // The id check passes for the only view this method is bound to.
            if (view.getId() == R.id.row_shipping_schedule_time)
                onTimeClickListener.onClick(mList.get(getLayoutPosition()));
        }
    }

    public interface OnTimeClickListener {
        void onClick(GetScheduleActiveShoppingCartCustomerResponse.DataBean.PartItemsBean item);
    }
}
