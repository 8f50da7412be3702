/*
 * Shows successful payment records as rows, and the report type given at construction decides
 * which detail rows appear: charge fields, bill fields or neither. The constructor copies the
 * given items into an internal list that addItems and clearItems then change, each sending a
 * matching range notice to the RecyclerView. Each bind first hides every optional row and then
 * shows only the ones the item and report type call for, so a recycled row never keeps fields from
 * an earlier item. Share and copy taps on a row go to listeners that can be set at any time after
 * construction, and a tap does nothing while its listener is unset.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zalvitro.R;
import com.zalvitro.activity.paymentServices.PaymentServicesContract;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.interfaces.ChargeReportListFragmentInterface;
import com.zalvitro.model.payment.GetSucceededPaymentResponse;
import com.zalvitro.utility.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ChargeReportListAdapter extends RecyclerView.Adapter<ChargeReportListAdapter.ChargeViewHolder> {
    ShareClickListener mShareListener;
    OnCopyClickListener onCopyClickListener;
    private List<GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean> items;
    private ArrayList<Integer> expanded = new ArrayList<>();
    private ChargeReportListFragmentInterface mListener;
    private String chargeReportType;

    public ChargeReportListAdapter(List<GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean> items, ChargeReportListFragmentInterface listener, String chargeReportType) {
        // Copying into a new ArrayList means later appends and clears never touch the caller's
        // list; a null list throws here.
        this.items = new ArrayList<>(items);
        mListener = listener;
        this.chargeReportType = chargeReportType;
    }

    /**
     * The start index is read before appending so the insert notice begins at the first new row,
     * e.g. 20 existing rows plus 10 new ones notify 10 inserts at index 20.
     */
    public void addItems(List<GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean> items) {
        int size = items.size();
        int start = this.items.size();
        this.items.addAll(items);
        notifyItemRangeInserted(start, size);
    }

    /**
     * The size is taken before clearing so the removal notice covers every old row; with no rows
     * it notifies an empty range.
     */
    public void clearItems() {
        int size = this.items.size();
        this.items.clear();
        notifyItemRangeRemoved(0, size);
    }

    @Override
    public ChargeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_charge_report_list_item, parent, false);
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return new ChargeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChargeViewHolder holder, final int position) {
        GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean item = this.items.get(position);

        // The Persian date is preferred, and the raw payment date is the fallback when it is null
        // or empty.
        holder.paymentDate.setText(item.getPersianPaymentDate() == null || item.getPersianPaymentDate().isEmpty() ? item.getPaymentDate() : item.getPersianPaymentDate());
        holder.paymentProvider.setText(item.getPaymentProvider());

        ((View) holder.secondPaymentType.getParent()).setVisibility(View.GONE);
        ((View) holder.mobileNumber.getParent()).setVisibility(View.GONE);
        ((View) holder.receiptNumber.getParent()).setVisibility(View.GONE);
        ((View) holder.paymentNumber.getParent()).setVisibility(View.GONE);
        ((View) holder.chargePin.getParent()).setVisibility(View.GONE);
        ((View) holder.chargeSerial.getParent()).setVisibility(View.GONE);

        // Every optional row was hidden just above, so each branch only has to show the rows its
        // type uses; any report type other than charge or bill leaves all six hidden, and a null
        // type throws on equals.
        if(chargeReportType.equals(PaymentServicesContract.PAYMENT_TYPE_CHARGE)) {
            // The mobile row appears only for the exact value "direct_charge"; the payment-type
            // row is shown for every charge record.
            if ("direct_charge".equals(item.getSecondPaymentType()))
                ((View) holder.mobileNumber.getParent()).setVisibility(View.VISIBLE);
            ((View) holder.secondPaymentType.getParent()).setVisibility(View.VISIBLE);

            // The mobile text is set even when its row stays hidden, so it is correct if the row
            // is shown later by the check above.
            holder.mobileNumber.setText(item.getMobileNumber());
            boolean isChargePinEmpty = item.getChargePin() == null || item.getChargePin().isEmpty();
            // An empty pin writes the " - " placeholder, but its row stays hidden, so the
            // placeholder is not seen.
            holder.chargePin.setText(isChargePinEmpty ? " - " : item.getChargePin());
            if (!isChargePinEmpty)
                ((View) holder.chargePin.getParent()).setVisibility(View.VISIBLE);
            boolean isSecondPaymentTypeEmpty = item.getSecondPaymentType() == null || item.getSecondPaymentType().isEmpty();
            // An empty type shows " - ", "direct_charge" shows the direct-charge label, and any
            // other non-empty value shows the charge-code label.
            holder.secondPaymentType.setText(isSecondPaymentTypeEmpty ? " - " : (item.getSecondPaymentType().equals("direct_charge") ? "شارژ مستقیم" : "کد شارژ"));
            boolean isChargeSerialEmpty = item.getChargeSerial() == null || item.getChargeSerial().isEmpty();
            // Same rule as the pin: a placeholder is written, but the serial row is shown only
            // when a serial exists.
            holder.chargeSerial.setText(!isChargeSerialEmpty ? item.getChargeSerial() : " - ");
            if (!isChargeSerialEmpty)
                ((View) holder.chargeSerial.getParent()).setVisibility(View.VISIBLE);

        } else if(chargeReportType.equals(PaymentServicesContract.PAYMENT_TYPE_BIL)) {
            ((View) holder.receiptNumber.getParent()).setVisibility(View.GONE);
            ((View) holder.paymentNumber.getParent()).setVisibility(View.GONE);

            // For bills both the receipt and payment-number rows are always shown, so a missing
            // value appears as the " - " placeholder instead.
            boolean isReceiptNumberEmpty = item.getReceiptNumber() == null || item.getReceiptNumber().isEmpty();
            ((View) holder.receiptNumber.getParent()).setVisibility(View.VISIBLE);
            holder.receiptNumber.setText(isReceiptNumberEmpty ? " - " : item.getReceiptNumber());
            boolean isPaymentNumberEmpty = item.getPaymentNumber() == null || item.getPaymentNumber().isEmpty();
            ((View) holder.paymentNumber.getParent()).setVisibility(View.VISIBLE);
            holder.paymentNumber.setText(isPaymentNumberEmpty ? " - " : item.getPaymentNumber());
        }

        // The trace number has no placeholder; a null value simply clears the text.
        holder.traceNumber.setText(item.getTraceNumber());

        // The reference row is always visible; it uses a bare "-" placeholder without the spaces
        // used elsewhere.
        boolean isReferenceNoEmpty = item.getReferenceNo() == null || item.getReferenceNo().isEmpty();
        ((View) holder.referenceNo.getParent()).setVisibility(View.VISIBLE);
        holder.referenceNo.setText(isReferenceNoEmpty ? "-" : item.getReferenceNo());
        // amount2 is parsed as a double before formatting, so a null or non-numeric value throws
        // here. The rial suffix is appended after formatting.
        holder.amount.setText(TextUtil.getCurrencyFormat(Double.valueOf(item.getAmount2())) + " ریال");
        // The provider code is parsed as an integer, so a non-numeric code throws; a lookup result
        // of -1 means no image for that code.
        if (item.getPaymentProviderCode() != null) {
            int drawable = PaymentServicesContract.BillType.getImage(Integer.valueOf(item.getPaymentProviderCode()));
            if (drawable != -1) {
                // Glide loads the drawable resource id into the rounded image view.
                Glide.with(holder.image).load(drawable).into(holder.image);
                holder.image.setVisibility(View.VISIBLE);
            } else {
                holder.image.setVisibility(View.GONE);
            }
        } else {
            // Both hide paths are needed because a recycled row may still show the image from a
            // previous item.
            holder.image.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setShareListener(ShareClickListener listener) {
        // The field is read when the button is tapped, so a listener set after binding still takes
        // effect.
        mShareListener = listener;
    }

    public void setOnCopyClickListener(OnCopyClickListener onCopyClickListener) {
        this.onCopyClickListener = onCopyClickListener;
    }

    public interface ShareClickListener {
        void onClick(View view);
    }

    public interface OnCopyClickListener {
        void onClick(GetSucceededPaymentResponse.DataBean.GetSucceededPaymentItemBean currentItem);
    }

    @Override
    public long getItemId(int position) {
        // Every position reports the same id, 0.
        return 0;
    }

    /**
     * Views are looked up once per holder, and the tap handlers are attached here, not in
     * onBindViewHolder.
     */
    public class ChargeViewHolder extends RecyclerView.ViewHolder {
        private final RoundedImageView image;
        private final CustomTextView paymentDate;
        private final CustomTextView paymentProvider;
        private final CustomTextView mobileNumber;
        private final CustomTextView receiptNumber;
        private final CustomTextView referenceNo;
        private final TextView chargePin;
        private final CustomTextView amount;
        private final CustomTextView paymentNumber;
        private final CustomTextView secondPaymentType;
        private final ImageView expander;
        private final View toggle;
        private final ImageView shareView;
        private final View copy;
        private final CustomTextView traceNumber;
        private final CustomTextView chargeSerial;

        public ChargeViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.row_charge_report_list_item_image);
            paymentDate = view.findViewById(R.id.row_charge_report_list_item_payment_date);
            paymentProvider = view.findViewById(R.id.row_charge_report_list_item_payment_provider);
            secondPaymentType = view.findViewById(R.id.row_charge_report_list_item_second_payment_type);
            mobileNumber = view.findViewById(R.id.row_charge_report_list_item_mobile_number);
            receiptNumber = view.findViewById(R.id.row_charge_report_list_item_receipt_number);
            referenceNo = view.findViewById(R.id.row_charge_report_list_item_reference_no);
            chargePin = view.findViewById(R.id.row_charge_report_list_item_charge_pin);
            paymentNumber = view.findViewById(R.id.row_charge_report_list_item_payment_number);
            amount = view.findViewById(R.id.row_charge_report_list_item_amount);
            expander = view.findViewById(R.id.row_charge_report_list_item_expander);
            toggle = view.findViewById(R.id.row_charge_report_list_item_toggle);
            shareView = view.findViewById(R.id.row_charge_report_list_item_share);
            copy = view.findViewById(R.id.row_charge_report_list_item_copy);
            chargeSerial = view.findViewById(R.id.row_charge_report_list_item_charge_serial);
            traceNumber = view.findViewById(R.id.row_charge_report_list_item_trace_number);

            // The share listener receives the whole row view, not the share button that was
            // tapped.
            shareView.setOnClickListener(v -> {
                if (mShareListener != null)
                    mShareListener.onClick(view);
            });

            // The item is looked up by layout position at tap time, so it follows rows that moved
            // after binding; a tap with no listener is ignored.
            copy.setOnClickListener(v -> {
                if (onCopyClickListener != null)
                    onCopyClickListener.onClick(items.get(getLayoutPosition()));
            });

        }
    }
}
