/*
 * Binds the customnotification layout: a RelativeLayout root holding two ImageViews and two
 * TextViews. bind checks imagenotileft, imagenotiright, text and title in that order and throws a
 * NullPointerException naming the first absent view, so a returned binding has all four references
 * set. The inflate overloads inflate the layout and pass its root to bind.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class CustomnotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imagenotileft;

  @NonNull
  public final ImageView imagenotiright;

  /**
   * Field names match their ids exactly, so text and title here come from R.id.text and R.id.title
   * found beneath this root.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private CustomnotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imagenotileft, @NonNull ImageView imagenotiright, @NonNull TextView text,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.imagenotileft = imagenotileft;
    this.imagenotiright = imagenotiright;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomnotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomnotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only uses the parent to build layout parameters; the
    // root is attached by addView afterwards, and only when attachToParent is true with a non-null
    // parent.
    View root = inflater.inflate(R.layout.customnotification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomnotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.imagenotileft;
      missingId = "imagenotileft";
      ImageView imagenotileft = rootView.findViewById(id);
      if (imagenotileft == null) {
        break missingId;
      }

      id = R.id.imagenotiright;
      missingId = "imagenotiright";
      ImageView imagenotiright = rootView.findViewById(id);
      if (imagenotiright == null) {
        break missingId;
      }

      id = R.id.text;
      missingId = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout.
      return new CustomnotificationBinding((RelativeLayout) rootView, imagenotileft, imagenotiright,
          text, title);
    }
    // Example: a root missing both text views reports text, because that lookup precedes title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
