/*
 * Shows a list of Pos entries in a RecyclerView, each row with a Glide-loaded thumbnail, the bank
 * name and a checkbox, and keeps at most one row checked. selectedPosition is the one shared
 * selection state. bind derives each checkbox from it. A tap that checks a box stores that row's
 * position, tells the PosSelectable given to the constructor, and rebinds every row, which clears
 * the previously checked box.
 */
package com.zalvitro.refactor.basket.step_2.pos_list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalvitro.R;
import com.zalvitro.model.Pos;

import java.util.ArrayList;
import java.util.List;

public class PosAdapter extends RecyclerView.Adapter<PosAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 before setPosList. setPosList keeps the caller's list
     * itself, and a null list also counts as zero rows.
     */
    private List<Pos> posList = new ArrayList<>();
    /**
     * Starts at NO_POSITION, so no row is checked before any tap. setPosList resets it.
     */
    private int selectedPosition = RecyclerView.NO_POSITION;
    /**
     * Told on each tap that checks a row, with that row's Pos.
     */
    private PosSelectable posSelectable;

    public PosAdapter(PosSelectable posSelectable) {
        this.posSelectable = posSelectable;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_pos, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(posList.get(position));
    }

    public void setPosList(List<Pos> posList) {
        this.posList = posList;
        // Clearing the index keeps a stale position from checking a row in the new list;
        // notifyDataSetChanged then rebinds every row against it.
        selectedPosition = RecyclerView.NO_POSITION;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return posList != null ? posList.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView ivPosImage;
        TextView tvPosTitle;
        CheckBox cbPosSelectable;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ivPosImage = itemView.findViewById(R.id.iv_posImage);
            tvPosTitle = itemView.findViewById(R.id.tv_posTitle);
            cbPosSelectable = itemView.findViewById(R.id.cb_selectable);
        }

        void bind(Pos pos) {
            Glide.with(itemView.getContext())
                    .load(pos.getThumbImage())
                    .into(ivPosImage);
            tvPosTitle.setText(pos.getBankName());

            // The listener is detached first, so restoring the state from selectedPosition never
            // changes the selection or calls back.
            cbPosSelectable.setOnCheckedChangeListener(null);
            cbPosSelectable.setChecked(getLayoutPosition() == selectedPosition);

            cbPosSelectable.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    // The position is read at tap time, so the stored index matches the row as
                    // currently laid out; the full rebind that follows unchecks the row selected
                    // before.
                    selectedPosition = getLayoutPosition();
                    posSelectable.onPosSelected(pos);
                    notifyDataSetChanged();
                }
            });

        }

    }
}
