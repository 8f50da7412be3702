/*
 * Feeds a banner slider from a list of image strings, one slide per entry. Each slide's image view
 * can optionally get a scale type before it is bound.
 */
package com.zalvitro.adapter;

import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class CustomSliderAdapter extends SliderAdapter {

    /**
     * The empty default is replaced by the constructor argument, so passing null there makes
     * getItemCount throw.
     */
    private List<String> strings = new ArrayList<>();
    private ImageView.ScaleType scaleType;

    public CustomSliderAdapter(List<String> strings) {
        this.strings = strings;
    }
    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    @Override
    public int getItemCount() {
        return strings.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        // The scale type is set only when one was chosen; otherwise each image view keeps whatever
        // scale type it already has.
        if (scaleType != null) {
            imageSlideViewHolder.imageView.setScaleType(scaleType);
        }

        imageSlideViewHolder.bindImageSlide(strings.get(position));
    }

    public List<String> getStrings() {
        return strings;
    }

    /**
     * Replaces the list without any refresh call here, so the slider shows the new entries only
     * once it is told to reload.
     */
    public void setStrings(List<String> strings) {
        this.strings = strings;
    }
}
