/*
 * Shows a fixed 20 rows of the row_liat_safar layout and routes every row click to one listener
 * supplied by the caller.
 */
package com.zalvitro.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalvitro.R;

public class ListSafarAdapter  extends RecyclerView.Adapter<ListSafarAdapter.ViewHolder>{
    private View.OnClickListener mListener;

    public ListSafarAdapter( View.OnClickListener mListener) {
        this.mListener = mListener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_liat_safar, parent, false));

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The same listener is set on every row and no tag is attached, so the listener gets only
        // the clicked view to tell rows apart; setting it here re-assigns it on each rebind.
        holder.itemView.setOnClickListener(mListener);

    }

    @Override
    public int getItemCount() {
        return 20;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
