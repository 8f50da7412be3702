/*
 * Shows a fixed list of ten rows. Each row has a quantity spinner offering "1" to "10", a
 * drop-down button, and a horizontal nested list that the button shows or hides. Row state lives
 * in the adapter, not in the holders: mSpinnerPos maps each position, as a string key, to the
 * chosen spinner index, and expanded holds the positions whose nested list is open.
 * onCreateViewHolder must run before any bind, because it captures the Context that the spinner
 * adapter and the nested layout manager need, and it seeds the default spinner indexes that
 * binding reads back.
 */
package com.zalvitro.adapter.product;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.zalvitro.R;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

public class ProductTagListAdapter extends RecyclerView.Adapter<ProductTagListAdapter.ProductTagListViewHolder>
{
    private Context mContext;
    /**
     * Keys are the positions "0" to "9" and values are spinner indexes 0 to 9. Index 0 shows the
     * entry "1".
     */
    private HashMap<String, Integer> mSpinnerPos = new HashMap<>();
    /**
     * Built on the first bind and then shared by the spinners of all rows.
     */
    private ArrayAdapter spinnerArdapter;
    private View.OnClickListener mLlistener;
    /**
     * Positions whose nested list is open. It holds Integer objects, so removal must pass an
     * Integer and not an int index.
     */
    ArrayList<Integer> expanded = new ArrayList<>();

    public ProductTagListAdapter(View.OnClickListener mLlistener)
    {
        this.mLlistener = mLlistener;
    }

    @NonNull
    @Override
    public ProductTagListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must be set before the holder is built, because the holder constructor hands mContext to
        // its LinearLayoutManager.
        mContext = parent.getContext();
        // Seeds index 0 for each of the ten positions only when no value is stored yet, so choices
        // already made survive later holder creation. Without a value, the get in initSpinner
        // would return null and unboxing it would throw.
        for (int i = 0; i < 10 ; i++)
        {
            if (!mSpinnerPos.containsKey(i + ""))
                mSpinnerPos.put((i + ""), 0);
        }
        return new ProductTagListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_product_tag_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductTagListViewHolder holder, int position) {
        initSpinner(holder,position);
        initDropDown(holder,position);
        // Visibility and arrow rotation are both derived from expanded. For example, if position 3
        // is in the list, its nested list is shown and the arrow turns 180 degrees. Otherwise the
        // nested list is GONE and the arrow sits at 0.
        holder.recyclerViewSimlarProduct.setVisibility(expanded.contains(position)?
                View.VISIBLE:View.GONE);
        holder.btnDropDown.setRotation(expanded.contains(position)?180:0);

        // Each bind gives the nested list a new ProductAdapter with an empty list and a click
        // handler that does nothing.
        holder.recyclerViewSimlarProduct.setAdapter(new ProductAdapter(new ArrayList<>(), view -> {

        }));
        holder.itemView.setOnClickListener(mLlistener);
    }

    private void initDropDown(ProductTagListViewHolder holder, int position) {
        // Each bind subscribes to clicks on the button, using the position captured at bind time.
        // A click toggles that position in expanded, then notifyItemChanged rebinds the row so its
        // visibility and rotation are applied.
        RxView.clicks(holder.btnDropDown)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ob->{
                    // remove by value, not by index
                    if(expanded.contains(position))
                        expanded.remove(Integer.valueOf(position));
                    else
                        expanded.add(position);

                    notifyItemChanged(position);
                });
    }

    public void initSpinner(ProductTagListViewHolder holder, int position){
        if (spinnerArdapter == null) {

            // Entry i holds the text i + 1, giving "1" to "10".
            String array[] = new String[10];
            for ( int i =0; i< 10; i++)
                array[i] = (i+1)+"";

            String[] strings = array;

            spinnerArdapter = new ArrayAdapter(mContext, R.layout.simple_spinner_gender, strings);
        }

            // The listener captures this bind's position. Picking, for example, the third entry
            // ("3") stores index 2 under that position's key.
            holder.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
                    mSpinnerPos.put((position+""), pos);
                }

                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        holder.spinner.setAdapter(spinnerArdapter);
        // Restores the stored index. The key must already exist, which the seeding in
        // onCreateViewHolder ensures.
        holder.spinner.setSelection(mSpinnerPos.get((position+"")));
}

    @Override
    public int getItemCount() {
        // Always ten rows, whatever the data, matching the ten seeded keys.
        return 10;
    }

    class ProductTagListViewHolder extends RecyclerView.ViewHolder{

        private final AppCompatSpinner spinner;
        private final View btnDropDown;
        private final RecyclerView recyclerViewSimlarProduct;

        public ProductTagListViewHolder(@NonNull View itemView) {
            super(itemView);

            spinner =(AppCompatSpinner)itemView.findViewById(R.id.spinner_row_product_tag_count);
            btnDropDown = itemView.findViewById(R.id.image_row_product_tag_dropdownItem);
            recyclerViewSimlarProduct  = itemView.findViewById(R.id.recyclerView_row_product_tag_sim_product);
            // mContext was assigned in onCreateViewHolder just before this constructor runs.
            recyclerViewSimlarProduct.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        }
    }
}
