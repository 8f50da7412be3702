/*
 * Shows the checkout payment types as selectable rows, each with a radio button, an icon, an
 * optional description and, for online types, a nested horizontal list of online methods (Pos).
 * Three sources of state meet here: paymentTypePosition, set when a radio button is tapped; each
 * item's own isClicked flag; and the basket POS held in BasketSingleton, which radio taps, nested
 * method taps and binding all write. A radio tap stores the chosen type and its first method, then
 * redraws every row. A row tap is only forwarded to the PaymentTypeClick listener.
 * onCreateViewHolder sets mContext, which binding then reads for the nested layout manager.
 */
package com.zalvitro.adapter.basket;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;
import com.zalvitro.core.Constants;
import com.zalvitro.customview.CustomRadioButton;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.bascket.step3.PosListener;
import com.zalvitro.interfaces.PaymentTypeClick;
import com.zalvitro.model.Pos;
import com.zalvitro.model.basket.PaymentType;
import com.zalvitro.utility.BasketSingleton;

import java.util.List;

public class RadioButtonPaymentTypeAdapter extends RecyclerView.Adapter<RadioButtonPaymentTypeAdapter.RadioButtonPaymentTypeAdapterViewHolder> {

    private List<PaymentType> mList;
    private PaymentType paymentType;
    private PaymentTypeClick mListener;
    private Context mContext;
    /**
     * A value of 1 picks the red radio selector; any other value picks the blue one.
     */
    private int mColorType;
    /**
     * Starts at Integer.MAX_VALUE, which no adapter position can equal, so no row is checked or
     * expanded until a radio button is tapped.
     */
    private Integer paymentTypePosition = Integer.MAX_VALUE;
    /**
     * Holds the PosAdapter of the online row bound most recently. Each PosListener refreshes the
     * adapter of its own row, not this field.
     */
    private PosAdapter adapter;

    /**
     * The list is kept as given, so later changes to it show on the next refresh.
     */
    public RadioButtonPaymentTypeAdapter(List<PaymentType> list, PaymentType paymentType, int colorType, PaymentTypeClick listener) {
        mList = list;
        this.paymentType = paymentType;
        mColorType = colorType;
        mListener = listener;
    }

    @Override
    public RadioButtonPaymentTypeAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // This is the application context. It is set on each view creation and later used by
        // binding to build the nested list's layout manager.
        mContext = parent.getContext().getApplicationContext();
        View view = LayoutInflater.from(parent.getContext().getApplicationContext()).inflate(R.layout.row_sort_radiobutton, parent, false);
        CustomRadioButton radioButtonSort = (CustomRadioButton) view.findViewById(R.id.radioButton_sort);

        // The selector goes in the right-hand compound drawable slot. API 21 and up load it
        // through Context.getDrawable, and older versions use Resources.getDrawable.
        radioButtonSort.setCompoundDrawablesWithIntrinsicBounds(null, null, mColorType == 1 ? Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? parent.getContext().getDrawable(R.drawable.basket_radio_red_selector) : parent.getResources().getDrawable(R.drawable.basket_radio_red_selector) : Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? parent.getContext().getDrawable(R.drawable.basket_radio_blue_selector) : parent.getResources().getDrawable(R.drawable.basket_radio_blue_selector), null);
        return new RadioButtonPaymentTypeAdapterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RadioButtonPaymentTypeAdapterViewHolder holder, int position) {

        // Any exception while binding is printed, and the row stays partly bound instead of
        // crashing the list.
        try {

            final PaymentType item = mList.get(position);

            // In kiosk mode the radio buttons of payment types with id 1 or 3 are hidden.
            if (Constants.isKioskEnabled()) {
                if (item.getId() == 3 || item.getId() == 1)
                    holder.rb.setVisibility(View.GONE);
            }

            String description = item.getDescription();
            if (description != null)
                holder.description.setText(description);
            // The description shows only on the chosen row, and only if it is non-null and
            // non-empty.
            holder.description.setVisibility(position == paymentTypePosition && description != null && !description.isEmpty() ? View.VISIBLE : View.GONE);

            holder.itemView.setTag(item);

            if (position == paymentTypePosition)
                holder.rb.setChecked(true);
            else
                holder.rb.setChecked(false);

            holder.rb.setText(item.getPaymentTypeName());

            if (item.isOnline() && item.getOnlineMethods().size() > 0) {

                holder.recyclerViewPos.setVisibility(View.GONE);

                // The reversed horizontal layout lays the methods out from the end edge, so the
                // first method sits at that end.
                LinearLayoutManager mManager = new LinearLayoutManager(mContext.getApplicationContext(), LinearLayoutManager.HORIZONTAL, false);
                mManager.setReverseLayout(true);
                holder.recyclerViewPos.setLayoutManager(mManager);

                // The first online method is handed to PosAdapter as its default.
                Pos mPos = item.getOnlineMethods().get(0);

                PosListener posListener = new PosListener() {
                    @Override
                    public void onClick(Pos pos, int position) {
                        holder.recyclerViewPos.getAdapter().notifyDataSetChanged();

                        BasketSingleton.getInstance().setPos(pos);
                    }
                };

                // An online row with no method clicked marks its first method clicked and stores it
                // as the basket POS, when it is the chosen row or the basket has no POS yet. A
                // rebind therefore keeps the method the user chose.
                boolean methodClicked = false;
                for (Pos method : item.getOnlineMethods())
                    methodClicked |= method.isClicked();
                if (!methodClicked && (item.isClicked() || BasketSingleton.getInstance().getPos() == null)) {
                    item.getOnlineMethods().get(0).setClicked(true);
                    BasketSingleton.getInstance().setPos(item.getOnlineMethods().get(0));
                }

                // A new PosAdapter is built on every bind, with color type 1 and the same method
                // list the click check above may have changed.
                adapter = new PosAdapter(item.getOnlineMethods(), mPos, 1, posListener);

                holder.recyclerViewPos.setAdapter(adapter);
            }

            // This visibility is final only for rows whose name contains the third marker text,
            // tested below. For all other rows the item's clicked flag decides it again. For
            // example, a chosen row with two methods becomes visible here but is hidden again
            // below if its item is not clicked.
            if (position == paymentTypePosition) {
                if (item.getOnlineMethods() != null && item.getOnlineMethods().size() > 1) {
                    holder.recyclerViewPos.setVisibility(View.VISIBLE);
                } else {
                    holder.recyclerViewPos.setVisibility(View.GONE);
                }
            } else {
                holder.recyclerViewPos.setVisibility(View.GONE);
            }

            // A name containing the first marker text gets the online icon and the arrow, and
            // every other name gets the local icon with no arrow.
            if (item.getPaymentTypeName().contains("این")) {
                holder.ivPay.setImageResource(R.drawable.payonline);
                holder.ivArrow.setVisibility(View.VISIBLE);
            } else {
                holder.ivPay.setImageResource(R.drawable.payinlocal);
                holder.ivArrow.setVisibility(View.GONE);
            }

            holder.tvPay.setText(item.getPaymentTypeName());

            // A name containing the second marker text shrinks the row's inner layout to 2 by 2
            // pixels.
            if (item.getPaymentTypeName().contains("کیف")) {
                ViewGroup.LayoutParams layoutParams = holder.layout.getLayoutParams();
                layoutParams.height = 2;
                layoutParams.width = 2;
                holder.layout.setLayoutParams(layoutParams);
            }

            // The click passes the position captured at bind time, together with the item and the
            // tag "layout".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mListener.onClick(holder.itemView, position, item, "layout");
                }
            });

            // For names without the third marker text, the clicked flag sets the background, turns
            // the arrow 90 or -90 degrees and shows or hides the methods. For names with it, the
            // arrow is always hidden and a tick marks selection.
            if (!holder.tvPay.getText().toString().contains("محل")) {
                if ((mList.get(position).isClicked())) {
                    holder.cons.setBackgroundResource(R.drawable.layout_wallet_selected);
                    holder.ivArrow.setRotation(90f);
                    holder.recyclerViewPos.setVisibility(View.VISIBLE);
                } else {
                    holder.cons.setBackgroundResource(R.drawable.layout_wallet_off);
                    holder.ivArrow.setRotation(-90f);
                    holder.recyclerViewPos.setVisibility(View.GONE);
                }
            } else {
                if ((mList.get(position).isClicked())) {
                    holder.cons.setBackgroundResource(R.drawable.layout_wallet_selected);
                    holder.ivArrow.setVisibility(View.GONE);
                    holder.ivTick.setVisibility(View.VISIBLE);
                } else {
                    holder.cons.setBackgroundResource(R.drawable.layout_wallet_off);
                    holder.ivArrow.setVisibility(View.GONE);
                    holder.ivTick.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * An inner, non-static class, so the radio listener can reach mList, paymentType,
     * paymentTypePosition and notifyDataSetChanged.
     */
    class RadioButtonPaymentTypeAdapterViewHolder extends RecyclerView.ViewHolder {

        private final ImageView ivArrow;
        private final ImageView ivPay;
        private final ImageView ivTick;
        private final CustomRadioButton rb;
        private final CustomTextView tvPay;
        private final LinearLayout layout;
        private final ConstraintLayout cons;
        private final RecyclerView recyclerViewPos;
        private final CustomTextView description;

        RadioButtonPaymentTypeAdapterViewHolder(View itemView) {
            super(itemView);
            rb = (CustomRadioButton) itemView.findViewById(R.id.radioButton_sort);
            ivArrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
            ivPay = (ImageView) itemView.findViewById(R.id.iv_pay);
            ivTick = (ImageView) itemView.findViewById(R.id.iv_tick);
            tvPay = (CustomTextView) itemView.findViewById(R.id.tv_pay);
            layout = (LinearLayout) itemView.findViewById(R.id.layout);
            cons = (ConstraintLayout) itemView.findViewById(R.id.cons);
            recyclerViewPos = (RecyclerView) itemView.findViewById(R.id.recyclerView_step3_pos);
            description = (CustomTextView) itemView.findViewById(R.id.row_sort_radiobutton_description);

            // The radio button is already checked when the listener runs. Tapping the third row,
            // for example, sets paymentTypePosition to 2, stores that type's first method as the
            // basket POS if it has methods, and redraws every row, so only row 2 stays checked.
            rb.setOnClickListener(view -> {
                if (rb.isChecked()) {
                    paymentType = mList.get(getLayoutPosition());
                    if (paymentType.getOnlineMethods() != null && paymentType.getOnlineMethods().size() > 0)
                        BasketSingleton.getInstance().setPos(paymentType.getOnlineMethods().get(0));
                    paymentTypePosition = getLayoutPosition();
                    notifyDataSetChanged();
                }

            });
        }

    }

    /**
     * paymentTypePosition is kept, so after the swap it points at the same index in the new list.
     */
    public void setList(List<PaymentType> list) {
        mList = list;
        notifyDataSetChanged();
    }
}
