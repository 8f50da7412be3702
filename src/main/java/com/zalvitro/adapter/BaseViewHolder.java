/*
 * Plain RecyclerView view holder that adds nothing beyond the base constructor.
 */
package com.zalvitro.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class BaseViewHolder extends RecyclerView.ViewHolder{

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
