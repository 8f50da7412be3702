/*
 * Adapts Glide to the banner slider's ImageLoadingService, so slider images load from a URL or a
 * resource id. Each overload skips a view without a context, loads through the Context given at
 * construction, and prints and swallows any exception, so a failed load never reaches the slider.
 */
package com.zalvitro.utility;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import ss.com.bannerslider.ImageLoadingService;

public class GlideImageLoadingService implements ImageLoadingService {

    public Context context;

    public GlideImageLoadingService(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        if (imageView.getContext() == null)
            return;
        try {
            // Glide is bound to the stored context, not the view's, so the request follows that
            // context's lifecycle.
            Glide.with(context).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadImage(int resource, ImageView imageView) {
        if (imageView.getContext() == null)
            return;
        try {
            Glide.with(context).load(resource).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadImage(String url, int placeHolder, int errorDrawable, ImageView imageView) {
        if (imageView.getContext() == null)
            return;
        try {
            // placeHolder is shown both while loading and when the load fails.
            RequestOptions options = new RequestOptions().placeholder(placeHolder).error(placeHolder);
            Glide.with(context).load(url).apply(options).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
