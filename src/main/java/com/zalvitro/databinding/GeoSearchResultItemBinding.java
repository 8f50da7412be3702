/*
 * Binds a single-view layout whose root is a TextView, exposing that text view as
 * geoSearchResultText.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class GeoSearchResultItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView geoSearchResultText;

  private GeoSearchResultItemBinding(@NonNull TextView rootView,
      @NonNull TextView geoSearchResultText) {
    this.rootView = rootView;
    this.geoSearchResultText = geoSearchResultText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GeoSearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GeoSearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters during inflation. Attaching happens only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.geo_search_result_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GeoSearchResultItemBinding bind(@NonNull View rootView) {
    // A TextView has no children, so this lookup can only match the root itself. On success
    // geoSearchResultText and rootView refer to the same view.
    TextView geoSearchResultText = rootView.findViewById(R.id.geo_search_result_text);
    if (geoSearchResultText == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("geoSearchResultText"));
    }

    // Throws ClassCastException if the root passed in is not a TextView.
    return new GeoSearchResultItemBinding((TextView) rootView, geoSearchResultText);
  }
}
