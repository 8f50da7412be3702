/*
 * Stand-in for bannerslider's ImageSlideViewHolder (ss.com.bannerslider, not served): one slide's ImageView,
 * loaded through the ImageLoadingService given to Slider.init.
 */
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import ss.com.bannerslider.Slider;

public class ImageSlideViewHolder {
    public final ImageView imageView;

    public ImageSlideViewHolder(ImageView imageView) {
        this.imageView = imageView;
    }

    public void bindImageSlide(String imageUrl) {
        if (Slider.getImageLoadingService() != null) {
            Slider.getImageLoadingService().loadImage(imageUrl, imageView);
        }
    }
}
