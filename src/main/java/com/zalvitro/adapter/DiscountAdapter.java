/*
 * Lists discount codes, one row per Discount, showing code, amount, minimum purchase, name,
 * remaining uses and expiry date. The click listener from the constructor is put on each row's
 * code area and copy icon. Both views carry the row's Discount as a tag, so the listener learns
 * which code was tapped by reading view.getTag(). setItems only swaps the list, so the caller must
 * notify the adapter afterwards.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.Discount;
import com.zalvitro.utility.TextUtil;

import java.util.List;

public class DiscountAdapter extends RecyclerView.Adapter<DiscountAdapter.ViewHolder> {

    private List<Discount> items;
    private View.OnClickListener mListener;


    public DiscountAdapter(List<Discount> items, View.OnClickListener onClickListener) {
        this.items = items;
        this.mListener = onClickListener;
    }

    public List<Discount> getItems() {
        return items;
    }

    public void setItems(List<Discount> items) {
        this.items = items;
    }

    @Override
    public DiscountAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the application context, so the row's views are themed from the
        // application rather than from the activity hosting the list.
        Context context = parent.getContext().getApplicationContext();
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_list_discount, parent, false));

    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Discount discount = items.get(position);
        // Tags are reset on every bind because holders are recycled; otherwise a tap could hand
        // the listener the Discount of an earlier row.
        holder.llCode.setTag(discount);
        holder.imgCopy.setTag(discount);

        holder.llCode.setOnClickListener(mListener);
        holder.imgCopy.setOnClickListener(mListener);


        // Each line is a fixed Persian label with the value put in place of %s.
        holder.code.setText(String.format("کد تخفیف : %s", discount.getCode()));
        holder.tvDiscountPrice.setText(String.format("مبلغ کد تخفیف : %s", TextUtil.convertToPointFormat(discount.getDiscountAmount())));
        holder.tvMinBuy.setText(String.format("حداقل خرید : %s", TextUtil.convertToPointFormat((long) (discount.getMinimumFactoreAmount()))));
        holder.descDiscount.setText(discount.getName());


        // Zero or negative remaining uses shows a fixed "used" label in one color. Any positive
        // count, such as 3, shows that number of uses in a second color. Both branches set text
        // and color, so a recycled row never keeps the other state's color.
        if (discount.getRemain() <= 0) {
            holder.isUsed.setText("مصرف شده");
            holder.isUsed.setTextColor(holder.isUsed.getContext().getResources().getColor(R.color.color_new_cta));
        } else {
            holder.isUsed.setText(String.format("دفعات مصرف : %s بار", discount.getRemain()));
            holder.isUsed.setTextColor(holder.isUsed.getContext().getResources().getColor(R.color.color_new_cta_2));
        }

        holder.expireDate.setText(discount.getExpirationDate());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    /**
     * Holds the eight views of a discount row, looked up once per holder so that binding only sets
     * their contents.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final CustomTextView code;
        private final CustomTextView descDiscount;
        private final CustomTextView isUsed;
        private final CustomTextView expireDate;
        private final LinearLayout llCode;
        private final CustomTextView tvMinBuy;
        private final CustomTextView tvDiscountPrice;
        private final CustomImageView imgCopy;

        public ViewHolder(View view) {
            super(view);
            code = (CustomTextView) view.findViewById(R.id.row_code);
            descDiscount = (CustomTextView) view.findViewById(R.id.desc_discount);
            isUsed = (CustomTextView) view.findViewById(R.id.is_used_desc);
            expireDate = (CustomTextView) view.findViewById(R.id.row_expire_date);
            llCode = (LinearLayout) view.findViewById(R.id.row_list_discount_row_code_ll);
            tvMinBuy = (CustomTextView) view.findViewById(R.id.row_list_discount_min_buy);
            tvDiscountPrice = (CustomTextView) view.findViewById(R.id.row_list_discount_price);
            imgCopy = (CustomImageView) view.findViewById(R.id.customImageView);
        }
    }
}
