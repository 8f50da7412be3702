/*
 * Stand-in for bannerslider's ImageLoadingService (ss.com.bannerslider, not served): the app's image loader the
 * slider hands each slide's image to.
 */
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {
    void loadImage(String url, ImageView imageView);

    void loadImage(int resource, ImageView imageView);

    void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView);
}
