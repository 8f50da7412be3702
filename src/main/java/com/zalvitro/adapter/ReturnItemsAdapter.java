/*
 * Lists products that can be returned, each with a chosen count between zero and its total and
 * plus/minus controls to change it. Binding shows name, price, total, picture and the current
 * count, then enables the controls to match that count. Taps on the controls go to a
 * ReturnItemClickListener along with the position, the model and "minus" or "plus". This adapter
 * does not change the count itself, so the listener must update the model and have the row rebound
 * before the display changes. add appends a page into the held list.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.ReturnItemClickListener;
import com.zalvitro.model.ReturnItemsModel;

import java.util.List;

public class ReturnItemsAdapter extends RecyclerView.Adapter<ReturnItemsAdapter.ViewHolder> {
    private List<ReturnItemsModel> items;
    private ReturnItemClickListener mListener;
    private Context context;
    private long oldTime;
    private Handler handler = new Handler();

    public ReturnItemsAdapter(List<ReturnItemsModel> items, ReturnItemClickListener listener, Context context) {
        this.items = items;
        this.mListener = listener;
        this.context = context;
    }

    public List<ReturnItemsModel> getItems() {
        return items;
    }

    public void setItems(List<ReturnItemsModel> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_return_items, parent, false));
    }

    /**
     * Appends into the held list and reports only the new range: 6 rows plus 3 new ones gives
     * insertions at positions 6 to 8.
     */
    public void add(List<ReturnItemsModel> items) {
        int p = this.items.size();
        oldTime = System.currentTimeMillis();
        this.items.addAll(items);
        notifyItemRangeInserted(p, items.size());
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ReturnItemsModel d = items.get(position);
        holder.itemView.setTag(d);

        holder.tvCount.setText(items.get(position).getCount() + "");

        holder.tvProductName.setText(items.get(position).getName() + "");
        holder.tvPrice.setText(items.get(position).getPrice() + " ریال");
        holder.tvTotal.setText(items.get(position).getTotalCount() + " عدد");


        Glide.with(context)
                .load(items.get(position).getPic()).into(holder.ivProduct);


        // Control state follows count against total: at 0 only plus is enabled, at total only
        // minus, and strictly between, both. For a total of 5, count 0 disables minus, count 5
        // disables plus and count 2 enables both. When total is also 0 the first branch wins and
        // plus stays enabled. A count below 0 or above total matches no branch, so the row keeps
        // whatever state the reused holder had.
        if (items.get(position).getCount() == 0) {
            holder.ivPlus.setImageResource(R.mipmap.plusen);
            holder.ivMinus.setImageResource(R.mipmap.minusdis);
            holder.consMinus.setEnabled(false);
            holder.consPlus.setEnabled(true);
        } else if (items.get(position).getCount() == items.get(position).getTotalCount()) {
            holder.ivPlus.setImageResource(R.mipmap.plusdis);
            holder.ivMinus.setImageResource(R.mipmap.minusen);

            holder.consMinus.setEnabled(true);
            holder.consPlus.setEnabled(false);

        } else if (items.get(position).getCount() < items.get(position).getTotalCount() && items.get(position).getCount() > 0) {
            holder.ivPlus.setImageResource(R.mipmap.plusen);
            holder.ivMinus.setImageResource(R.mipmap.minusen);
            holder.consPlus.setEnabled(true);
            holder.consMinus.setEnabled(true);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomTextView tvCount;
        private final ConstraintLayout consMinus;
        private final ConstraintLayout consPlus;
        private final ImageView ivMinus;
        private final ImageView ivPlus;
        private final ImageView ivProduct;
        private final CustomTextView tvProductName;
        private final CustomTextView tvPrice;
        private final CustomTextView tvTotal;

        public ViewHolder(View itemView) {
            super(itemView);

            tvCount = itemView.findViewById(R.id.tv_count);
            consMinus = itemView.findViewById(R.id.cons_minus);
            consPlus = itemView.findViewById(R.id.cons_positive);
            ivMinus = itemView.findViewById(R.id.iv_minus);
            ivPlus = itemView.findViewById(R.id.iv_plus);
            ivProduct = itemView.findViewById(R.id.iv_product);
            tvProductName = itemView.findViewById(R.id.tv_product_name);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvTotal = itemView.findViewById(R.id.tv_total);

            // Both containers share this holder as listener and are told apart by id in onClick.
            consPlus.setOnClickListener(this);
            consMinus.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // Briefly disable the button to ignore rapid repeated taps
            v.setEnabled(false);
            // The tapped control stays disabled for 300 ms. After that, a Handler created here on
            // the UI thread enables it again.
            int skipTime = 300;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    v.setEnabled(true);
                }
            }, skipTime);
            // Only cons_minus and cons_positive register this listener, so the default branch is
            // reached only if some other view is given it.
            switch (v.getId()) {
                case R.id.cons_minus:
                    mListener.onClick(v, getAdapterPosition(), items.get(getAdapterPosition()), "minus");
                    break;
                case R.id.cons_positive:
                    mListener.onClick(v, getAdapterPosition(), items.get(getAdapterPosition()), "plus");

                    break;
                default:
                    mListener.onClick(v, getAdapterPosition(), items.get(getAdapterPosition()), "default");
                    break;
            }

        }
    }

}
