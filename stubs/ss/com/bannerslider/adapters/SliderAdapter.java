/*
 * Stand-in for bannerslider's SliderAdapter (ss.com.bannerslider, not served): the slides' count and binding.
 */
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
