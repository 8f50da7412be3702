/*
 * Gives typed access to the views of the main address screen layout, whose ConstraintLayout root
 * holds eleven required children: image views, nested ConstraintLayouts, a RecyclerView, a
 * CustomLinearLayout and text views. inflate creates the tree from R.layout.main_address_new and
 * calls bind. bind finds each child by id in the order of the fields. It returns the binding, or
 * throws on the first child it cannot find.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;

public final class MainAddressNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addAddressIcon;

  /**
   * appbar, chooseFromMapButton and lAdd share the root's ConstraintLayout type, but each is a
   * required view with its own id.
   */
  @NonNull
  public final ConstraintLayout appbar;

  @NonNull
  public final ConstraintLayout chooseFromMapButton;

  @NonNull
  public final ImageView imageViewAddAddressIcon;

  @NonNull
  public final ConstraintLayout lAdd;

  @NonNull
  public final CustomImageView mainAddressAdd;

  @NonNull
  public final CustomImageView mainAddressBack;

  /**
   * Only the reference is stored; the adapter and layout manager must be set by whoever uses the
   * binding.
   */
  @NonNull
  public final RecyclerView mainAddressFragmentRecyclerView;

  @NonNull
  public final CustomLinearLayout mainAddressTarget;

  @NonNull
  public final CustomTextView textViewChooseFromMap;

  @NonNull
  public final CustomTextView tvAdd;

  /**
   * Private, so the only way to get an instance is bind, which passes all twelve views only after
   * each one was found.
   */
  private MainAddressNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addAddressIcon, @NonNull ConstraintLayout appbar,
      @NonNull ConstraintLayout chooseFromMapButton, @NonNull ImageView imageViewAddAddressIcon,
      @NonNull ConstraintLayout lAdd, @NonNull CustomImageView mainAddressAdd,
      @NonNull CustomImageView mainAddressBack,
      @NonNull RecyclerView mainAddressFragmentRecyclerView,
      @NonNull CustomLinearLayout mainAddressTarget, @NonNull CustomTextView textViewChooseFromMap,
      @NonNull CustomTextView tvAdd) {
    this.rootView = rootView;
    this.addAddressIcon = addAddressIcon;
    this.appbar = appbar;
    this.chooseFromMapButton = chooseFromMapButton;
    this.imageViewAddAddressIcon = imageViewAddAddressIcon;
    this.lAdd = lAdd;
    this.mainAddressAdd = mainAddressAdd;
    this.mainAddressBack = mainAddressBack;
    this.mainAddressFragmentRecyclerView = mainAddressFragmentRecyclerView;
    this.mainAddressTarget = mainAddressTarget;
    this.textViewChooseFromMap = textViewChooseFromMap;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, since it then receives the root
   * through addView.
   */
  @NonNull
  public static MainAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout's own root, given parent's layout
    // params when a parent is passed; attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree has these ids; the closing cast requires rootView itself to be
   * a ConstraintLayout.
   */
  @NonNull
  public static MainAddressNewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its field name.
    int id;
    String viewName;
    missingId: {
      id = R.id.addAddressIcon;
      viewName = "addAddressIcon";
      ImageView addAddressIcon = rootView.findViewById(id);
      if (addAddressIcon == null) {
        break missingId;
      }

      id = R.id.appbar;
      viewName = "appbar";
      ConstraintLayout appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }

      // Resource ids and field names differ in spelling here: a missing R.id.chooseFromMap_Button
      // is reported as "Missing required view with ID: chooseFromMapButton", because the message
      // uses viewName.
      id = R.id.chooseFromMap_Button;
      viewName = "chooseFromMapButton";
      ConstraintLayout chooseFromMapButton = rootView.findViewById(id);
      if (chooseFromMapButton == null) {
        break missingId;
      }

      id = R.id.imageView_addAddressIcon;
      viewName = "imageViewAddAddressIcon";
      ImageView imageViewAddAddressIcon = rootView.findViewById(id);
      if (imageViewAddAddressIcon == null) {
        break missingId;
      }

      id = R.id.l_add;
      viewName = "lAdd";
      ConstraintLayout lAdd = rootView.findViewById(id);
      if (lAdd == null) {
        break missingId;
      }

      id = R.id.main_address_add;
      viewName = "mainAddressAdd";
      CustomImageView mainAddressAdd = rootView.findViewById(id);
      if (mainAddressAdd == null) {
        break missingId;
      }

      id = R.id.main_address_back;
      viewName = "mainAddressBack";
      CustomImageView mainAddressBack = rootView.findViewById(id);
      if (mainAddressBack == null) {
        break missingId;
      }

      id = R.id.main_address_fragment_recycler_view;
      viewName = "mainAddressFragmentRecyclerView";
      RecyclerView mainAddressFragmentRecyclerView = rootView.findViewById(id);
      if (mainAddressFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.main_address_target;
      viewName = "mainAddressTarget";
      CustomLinearLayout mainAddressTarget = rootView.findViewById(id);
      if (mainAddressTarget == null) {
        break missingId;
      }

      id = R.id.textView_chooseFromMap;
      viewName = "textViewChooseFromMap";
      CustomTextView textViewChooseFromMap = rootView.findViewById(id);
      if (textViewChooseFromMap == null) {
        break missingId;
      }

      id = R.id.tv_add;
      viewName = "tvAdd";
      CustomTextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null views.
      return new MainAddressNewBinding((ConstraintLayout) rootView, addAddressIcon, appbar,
          chooseFromMapButton, imageViewAddAddressIcon, lAdd, mainAddressAdd, mainAddressBack,
          mainAddressFragmentRecyclerView, mainAddressTarget, textViewChooseFromMap, tvAdd);
    }
    // viewName holds the name of the view that failed, since each break follows its own
    // assignment.
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
