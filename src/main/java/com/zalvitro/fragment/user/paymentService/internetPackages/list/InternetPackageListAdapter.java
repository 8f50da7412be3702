/*
 * Binds package items into rows that show a formatted price, a service name and three backgrounds.
 * The backgrounds are chosen once from the position passed to the constructor, so every row of one
 * adapter looks the same. The item list, click handling and ViewHolder base come from BaseAdapter.
 * onCreateViewHolder inflates a row, PackageViewHolder caches its five views, and onBindViewHolder
 * only fills in text and backgrounds for the item at the given position.
 */
package com.zalvitro.fragment.user.paymentService.internetPackages.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.zalvitro.R;
import com.zalvitro.adapter.BaseAdapter;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.utility.TextUtil;

import ir.draritra.paymentmodule.Model.TopupItem;

public class InternetPackageListAdapter extends BaseAdapter<InternetPackageListAdapter.PackageViewHolder, TopupItem.TopupServiceItem> {

    /**
     * Operator position, fixed at construction; values 0 to 3 select one drawable set, and any
     * other value leaves the row backgrounds cleared.
     */
    private int selectedPosition;

    public InternetPackageListAdapter(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public PackageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_internet_package_list, parent, false);
        // Renders the whole row, including its dashed-line view, in software instead of through
        // hardware acceleration.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        return new PackageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PackageViewHolder holder, int position) {
        // Starts at 0 because the default case never assigns it; for a position outside 0 to 3 all
        // three resources stay 0, and setBackgroundResource(0) removes the background instead of
        // failing.
        int txtButton = 0;
        int linearLayoutPrice;
        int dashedLine;
        // backgrounds depend on the operator position of this list
        switch (selectedPosition) {
            case 0:
                linearLayoutPrice = R.drawable.charge_item_talya;
                txtButton = R.drawable.charge_item_talya_complement;
                dashedLine = R.drawable.charge_item_talya_dashed_line;
                break;
            case 1:
                linearLayoutPrice = R.drawable.charge_item_rightel;
                txtButton = R.drawable.charge_item_rightel_complement;
                dashedLine = R.drawable.charge_item_rightel_dashed_line;
                break;
            case 2:
                linearLayoutPrice = R.drawable.charge_item_irancell;
                txtButton = R.drawable.charge_item_irancell_complement;
                dashedLine = R.drawable.charge_item_irancell_dashed_line;
                break;
            case 3:
                linearLayoutPrice = R.drawable.charge_item_hamrah_aval;
                txtButton = R.drawable.charge_item_hamrah_aval_complement;
                dashedLine = R.drawable.charge_item_hamrahe_aval_dashed_line;
                break;
            default:
                linearLayoutPrice = 0;
                dashedLine = 0;
                break;
        }

        // getAmount().longValue() drops any fractional part before TextUtil.convertToPointFormat
        // formats the number, and a space plus a fixed unit label is appended.
        holder.textView_cost.setText(TextUtil.convertToPointFormat(getItems().get(position).getAmount().longValue()) + " "+"ریال");
        holder.textView_buy.setBackgroundResource(txtButton);
        holder.textView_cost_ll.setBackgroundResource(linearLayoutPrice);
        holder.dashed_line.setBackgroundResource(dashedLine);
        holder.textViewDesc.setText(getItems().get(position).getServiceName());
    }


    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Each view is looked up once per inflated row and reused on every bind of that row, so
     * binding does no findViewById calls.
     */
    public class PackageViewHolder extends BaseAdapter.ViewHolder {

        private final CustomTextView textView_buy;
        private final CustomTextView textView_cost;
        private final LinearLayout textView_cost_ll;
        private final View dashed_line;
        private final CustomTextView textViewDesc;

        public PackageViewHolder(View view) {
            super(view);
            textView_buy = (CustomTextView) view.findViewById(R.id.gridview_text_buy);
            textView_cost = (CustomTextView) view.findViewById(R.id.gridview_text_cost);
            textView_cost_ll = (LinearLayout) view.findViewById(R.id.gridview_text_cost_ll);
            dashed_line = view.findViewById(R.id.dashed_line);
            textViewDesc = (CustomTextView) view.findViewById(R.id.gridview_text_desc);
        }
    }
}
