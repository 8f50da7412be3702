/*
 * Binds the store_list layout: a RelativeLayout root holding a RecyclerView, a submitStore Button
 * and a TextView named textView2. Inflation always ends in bind, which looks up the three children
 * in that order and throws a NullPointerException naming the first absent one, so any returned
 * instance has all three set.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;

public final class StoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button submitStore;

  @NonNull
  public final TextView textView2;

  private StoreListBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull Button submitStore, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.submitStore = submitStore;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned root the RelativeLayout
    // itself; attaching is done by addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.recyclerView;
      missingId = "recyclerView";
      // findViewById searches the whole subtree, so these ids may sit at any depth under the root,
      // not only as direct children.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitStore;
      missingId = "submitStore";
      Button submitStore = rootView.findViewById(id);
      if (submitStore == null) {
        break missingId;
      }

      id = R.id.textView2;
      missingId = "textView2";
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all lookups, so a wrong root type shows up
      // as ClassCastException, not as a missing view.
      return new StoreListBinding((RelativeLayout) rootView, recyclerView, submitStore, textView2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
