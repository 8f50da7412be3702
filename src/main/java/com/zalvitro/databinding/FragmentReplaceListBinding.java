/*
 * Inflates the fragment_replace_list layout and exposes its root CustomLinearLayout and its single
 * RecyclerView. Both inflate overloads delegate to bind, which throws rather than returning a
 * binding without the list.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;

public final class FragmentReplaceListBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewReplaceList;

  private FragmentReplaceListBinding(@NonNull CustomLinearLayout rootView,
      @NonNull RecyclerView recyclerViewReplaceList) {
    this.rootView = rootView;
    this.recyclerViewReplaceList = recyclerViewReplaceList;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the layout root, not the parent, reaches bind; attach by hand
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_replace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplaceListBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingField;
    // With one required child, the labeled block reduces to one lookup, and a miss jumps to the
    // throw naming "recyclerViewReplaceList".
    missingId: {
      id = R.id.recyclerView_replace_list;
      missingField = "recyclerViewReplaceList";
      RecyclerView recyclerViewReplaceList = rootView.findViewById(id);
      if (recyclerViewReplaceList == null) {
        break missingId;
      }

      // The root must be a CustomLinearLayout, or this cast throws ClassCastException.
      return new FragmentReplaceListBinding((CustomLinearLayout) rootView, recyclerViewReplaceList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
