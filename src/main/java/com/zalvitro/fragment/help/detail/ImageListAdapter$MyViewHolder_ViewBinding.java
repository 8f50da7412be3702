/*
 * Binds the row's image and progress views into an ImageListAdapter.MyViewHolder, then clears them
 * again; unbind nulls both fields and the target, so it may run only once.
 */
package com.zalvitro.fragment.help.detail;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;

public class ImageListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.MyViewHolder target;

  /**
   * Each lookup throws if the row has no view with that id or the view is of another type.
   */
  public ImageListAdapter$MyViewHolder_ViewBinding(ImageListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.row_image_list_image, "field 'imageView'", CustomImageView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.row_image_list_progress, "field 'progress'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    ImageListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imageView = null;
    target.progress = null;

    this.target = null;
  }
}
