/*
 * Lists order transactions and fills each row with labelled fields, a descending row number and a
 * status. Each row has four click targets: the whole row, a container view, a details button and a
 * pay-online button. The first three use the caller's View.OnClickListeners, with the Transaction
 * as the view tag. The pay button goes through the holder to a PayOnlineListener, which receives
 * the position and the item. addList appends page batches, and clearItems empties the shared list
 * in place. mTotalRecords sets the numbering, so rows count down from the total.
 */
package com.zalvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.PayOnlineListener;
import com.zalvitro.model.Transaction;
import com.zalvitro.utility.TextUtil;

import java.util.List;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionAdapterViewHolder> {
    private View.OnClickListener mListener;
    private View.OnClickListener mListenerSafire;
    private View.OnClickListener mListenerBtnShowDetails;

    private List<Transaction> mList;
    private PayOnlineListener payListener;

    /**
     * Total record count supplied by the caller and used for row numbers. It is not changed when
     * items are added or cleared.
     */
    private long mTotalRecords;
    private Context mContext;

    public TransactionAdapter(List<Transaction> pList, long totalRecords, View.OnClickListener pListener,
                              View.OnClickListener pListenerSafire, PayOnlineListener pPayListener
                              , View.OnClickListener pListenerBtnShowDetails) {
        mTotalRecords = totalRecords;
        mListener = pListener;
        payListener = pPayListener;
        mList = pList;
        this.mListenerSafire = pListenerSafire;
        this.mListenerBtnShowDetails = pListenerBtnShowDetails;
    }

    /**
     * The null check covers a list passed as null to the constructor; notifyDataSetChanged runs in
     * either case.
     */
    public void clearItems() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TransactionAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext().getApplicationContext();
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_transaction, parent, false);
        return new TransactionAdapterViewHolder(row);
    }

    public void onBindViewHolder(@NonNull TransactionAdapter.TransactionAdapterViewHolder holder, int position) {
        Transaction transaction = mList.get(position);
        // Tags are reset on every bind, so the shared listeners receive the Transaction now shown
        // in a recycled row.
        holder.itemView.setTag(transaction);
        holder.itemView.setOnClickListener(mListener);
        holder.llContainerSafir.setTag(transaction);
        holder.llContainerSafir.setOnClickListener(mListenerSafire);
        holder.btnShowDetails.setTag(transaction);
        holder.btnShowDetails.setOnClickListener(mListenerBtnShowDetails);
        // Each text line is a fixed label prefix followed by the field value through %s.
        holder.tvSectorName.setText(String.format("\u0645\u062d\u0644\u0647 : %s", transaction.getSectorPartName()));
        holder.tvShippingType.setText(String.format("\u0646\u0648\u0639 \u062a\u062d\u0648\u06cc\u0644 : %s", transaction.getCustomerDesiredDeliveryTime()));
        holder.tvCustomerName.setText(String.format("\u0646\u0627\u0645 \u062a\u062d\u0648\u06cc\u0644 \u06af\u06cc\u0631\u0646\u062f : %s", transaction.getTransferee()));
        holder.tvDateBuy.setText(String.format("\u062a\u0627\u0631\u06cc\u062e \u062e\u0631\u06cc\u062f : %s", transaction.getCreatedOn()));
        holder.tvAddress.setText(String.format("\u0622\u062f\u0631\u0633 : %s", transaction.getCustomerAddress()));
        // The amount is passed through TextUtil.getCurrencyFormat, and a fixed currency suffix is
        // then appended.
        holder.tvPrice.setText(String.format("%s \u0631\u064a\u0627\u0644", TextUtil.getCurrencyFormat(transaction.getOrderTotalPay())));
        // Numbers count down from the total. With 50 records, position 0 shows 50 and position 49
        // shows 1.
        holder.tvRowNumber.setText(String.format("%s", mTotalRecords - position));
        // The state title is preferred, and the status title is the fallback when the state title
        // is null.
        if (transaction.getStateCodeTitle() != null)
            holder.tvstatusCodeTitle.setText(transaction.getStateCodeTitle());
        else
            holder.tvstatusCodeTitle.setText(transaction.getStatusCodeTitle());
        holder.tvTrackingCode.setText(transaction.getCustomOrderNumber());
        // The description is left blank when it is null or the literal text null, so the label
        // never shows that word.
        holder.tvDescription.setText(String.format("\u062a\u0648\u0636\u06cc\u062d\u0627\u062a : %s", (transaction.getDescription() != null && !transaction.getDescription().equals("null")) ? transaction.getDescription() : ""));
        // The pay button is shown only for payment type 2. Even then, it is hidden when the state
        // title contains any of three fixed substrings. INVISIBLE keeps the button's space, so the
        // row layout does not shift between rows.
        if (transaction.getPaymentTypeId() != 2) {
            holder.btnPayOnline.setVisibility(View.INVISIBLE);
        } else {
            if (transaction.getStateCodeTitle().contains("\u0644\u063a\u0648") || transaction.getStateCodeTitle().contains("\u0631\u062c") || transaction.getStateCodeTitle().contains("\u062a\u062d\u0648\u06cc\u0644")) {
                holder.btnPayOnline.setVisibility(View.INVISIBLE);
            } else {
                holder.btnPayOnline.setVisibility(View.VISIBLE);
            }
        }
    }

    public int getItemCount() {
        return mList.size();
    }


    /**
     * A non-empty batch is appended and announced as a range starting at the old size; for
     * example, 20 rows plus a batch of 10 gives notifyItemRangeInserted(20, 10). An empty batch
     * instead becomes the backing list itself and triggers a full redraw.
     */
    public void addList(List<Transaction> pItem) {
        if (pItem.size() != 0) {
            int currentItemCount = mList.size();
            mList.addAll(pItem);
            notifyItemRangeInserted(currentItemCount, pItem.size());

        } else {
            mList = pItem;

            notifyDataSetChanged();

        }

    }

    class TransactionAdapterViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final CustomTextView tvTrackingCode;
        private final CustomTextView tvSectorName;
        private final CustomTextView tvDateBuy;
        private final CustomTextView tvAddress;
        private final CustomTextView tvPrice;
        private final View llContainerSafir;
        private final View btnShowDetails;
        private final CustomTextView tvRowNumber;
        private final CustomTextView tvstatusCodeTitle;
        private final View cardCiewStatusCode;
        private final CustomTextView tvDescription;
        private final CustomTextView tvShippingType;
        private final CustomTextView tvCustomerName;
        private final Button btnPayOnline;


        public TransactionAdapterViewHolder(@NonNull View view) {
            super(view);
            tvTrackingCode = view.findViewById(R.id.tv_transaction_tracking_code);
            tvSectorName = view.findViewById(R.id.tv_transactin_sectoreName);
            tvDateBuy = view.findViewById(R.id.tv_transaction_date_buy);
            tvAddress = view.findViewById(R.id.tv_transaction_address);
            tvPrice = view.findViewById(R.id.tv_transaction_price);
            llContainerSafir = view.findViewById(R.id.container_safir);
            btnShowDetails = view.findViewById(R.id.btn_transaction_details);
            tvRowNumber = view.findViewById(R.id.tv_transaction_row_number);
            tvstatusCodeTitle = view.findViewById(R.id.tv_transaction_tracking_statusCodeTitle);
            cardCiewStatusCode = view.findViewById(R.id.container_transaction_status_code);
            tvDescription = view.findViewById(R.id.tv_row_transaction_description);
            tvShippingType = view.findViewById(R.id.tv_transaction_shipping_type);
            tvCustomerName = view.findViewById(R.id.tv_transaction_customer_name);
            btnPayOnline = view.findViewById(R.id.btn_pay_online);
            // Only the pay button uses this holder as its listener. The other three targets get
            // the adapter's listeners during binding.
            btnPayOnline.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, and the item at that position is passed on with
            // the action string select.
            if (v.getId() == R.id.btn_pay_online)
                payListener.onClick(v, getAdapterPosition(), mList.get(getAdapterPosition()), "select");
        }
    }
}
