/*
 * Builds a full-screen dialog from the view binding and wires its back control to dismiss it. It
 * starts the Glide image load in the constructor, so loading is already under way before show is
 * called. One listener hides the progress bar whether the load succeeds or fails.
 */
package com.zalvitro.utility;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.zalvitro.databinding.ImageDialogBinding;

/**
 * Full-screen preview of one image (R.layout.image_dialog) that can be zoomed; the progress shows
 * until the image is loaded, and the back button closes it.
 */
public class ImageDialog {

    private final Dialog dialog;

    public ImageDialog(Context context, String url) {
        // The platform's black full-screen theme without a title bar, so the image covers the
        // whole screen.
        dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageDialogBinding binding = ImageDialogBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        binding.imageDialogBack.setOnClickListener(v -> dialog.dismiss());
        // Glide is bound to the application context, so the request is not tied to the lifecycle
        // of the context that was passed in.
        Glide.with(context.getApplicationContext())
                .load(url)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The progress bar is hidden on failure too, so it never keeps spinning
                        // over an empty preview.
                        binding.imageDialogProgress.setVisibility(View.GONE);
                        // Returning false leaves Glide to do its normal handling of the target;
                        // the listener only hides the progress bar.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.imageDialogProgress.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(binding.imageDialogPreview);
    }

    public void show() {
        dialog.show();
    }
}
