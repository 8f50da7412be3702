/*
 * Shows a list of image URLs in a RecyclerView. Each row is inflated from row_image_list, and
 * MyViewHolder binds its views through ButterKnife. onBindViewHolder has Picasso load the URL at
 * that position into the row's CustomImageView and hides the row's progress bar once the load
 * succeeds.
 */
package com.zalvitro.fragment.help.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

class ImageListAdapter extends RecyclerView.Adapter<ImageListAdapter.MyViewHolder> {
    private List<String> imageList;
    private Context context;

    public ImageListAdapter(List<String> images, Context context1) {
        imageList = images;
        context = context1;
    }

    @Override
    public ImageListAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params and leaves
        // attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_image_list, parent, false);

        return new ImageListAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Picasso.with(context).load(imageList.get(position)).into(holder.imageView, new Callback() {
            @Override
            public void onSuccess() {
        // Only a successful load hides the spinner; a failed load leaves it visible.
        if (holder.progress!=null){
            holder.progress.setVisibility(View.GONE);
        }
            }

            @Override
            public void onError() {

            }
        });

    }

    @Override
    public int getItemCount() {
        // The caller's list is kept by reference, so it must not be null, and later changes to it
        // appear only after the adapter is notified.
        return imageList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.row_image_list_image)
        public CustomImageView imageView;
        @BindView(R.id.row_image_list_progress)
        public ProgressBar progress;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }


    }
}
