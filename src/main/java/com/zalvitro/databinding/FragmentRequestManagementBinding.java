/*
 * Inflates the fragment_request_management layout and exposes its root CustomFrameLayout and ten
 * children: a material AppBarLayout, three CustomImageView fields, two CustomFrameLayout fields, a
 * SmartTabLayout, a CustomTextViewBold, an androidx Toolbar and a ViewPager. Both inflate
 * overloads delegate to bind. It finds each child by id in field order and throws a
 * NullPointerException naming the first missing field, so a returned binding always has every
 * view. All fields are final and are set once by the private constructor.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentRequestManagementBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; this is not the public rootview field below, which comes
   * from an id lookup.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomImageView imageviewRequestManagementBack;

  @NonNull
  public final CustomImageView imageviewRequestManagementToolbarAdd;

  @NonNull
  public final CustomImageView imageviewRequestManagementToolbarFilter;

  /**
   * Found by R.id.rootview from the root. findViewById also checks the view it is called on, so if
   * the layout root carries this id, this field and rootView refer to the same view.
   */
  @NonNull
  public final CustomFrameLayout rootview;

  @NonNull
  public final SmartTabLayout tabRequestManagement;

  @NonNull
  public final CustomTextViewBold textviewLoginToolbarTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomFrameLayout viewRequestContainer;

  @NonNull
  public final ViewPager viewpagerRequestManagement;

  /**
   * Private; bind calls it only after all ten lookups return non-null views.
   */
  private FragmentRequestManagementBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CustomImageView imageviewRequestManagementBack,
      @NonNull CustomImageView imageviewRequestManagementToolbarAdd,
      @NonNull CustomImageView imageviewRequestManagementToolbarFilter,
      @NonNull CustomFrameLayout rootview, @NonNull SmartTabLayout tabRequestManagement,
      @NonNull CustomTextViewBold textviewLoginToolbarTitle, @NonNull Toolbar toolbar,
      @NonNull CustomFrameLayout viewRequestContainer, @NonNull ViewPager viewpagerRequestManagement) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.imageviewRequestManagementBack = imageviewRequestManagementBack;
    this.imageviewRequestManagementToolbarAdd = imageviewRequestManagementToolbarAdd;
    this.imageviewRequestManagementToolbarFilter = imageviewRequestManagementToolbarFilter;
    this.rootview = rootview;
    this.tabRequestManagement = tabRequestManagement;
    this.textviewLoginToolbarTitle = textviewLoginToolbarTitle;
    this.toolbar = toolbar;
    this.viewRequestContainer = viewRequestContainer;
    this.viewpagerRequestManagement = viewpagerRequestManagement;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the layout root as the return value for bind; the parent, if given, still sets
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_request_management, parent, false);
    // When true, the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestManagementBinding bind(@NonNull View rootView) {
    // Each lookup records its field name so a missing view is reported by that name.
    int id;
    String missingField;
    // Every null lookup breaks to the throw, so the return is reached only when all ten views
    // exist. For example, if tab_request_management is missing, five views are found, missingField
    // is "tabRequestManagement", and the last four lookups are skipped.
    missingId: {
      // The same id name is expected to be a CustomLinearLayout in FragmentReguestDetailsBinding.
      // Here it must be a material AppBarLayout in this layout, or the assignment throws
      // ClassCastException.
      id = R.id.appBarLayout;
      missingField = "appBarLayout";
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.imageview_request_management_back;
      missingField = "imageviewRequestManagementBack";
      CustomImageView imageviewRequestManagementBack = rootView.findViewById(id);
      if (imageviewRequestManagementBack == null) {
        break missingId;
      }

      id = R.id.imageview_request_management_toolbar_add;
      missingField = "imageviewRequestManagementToolbarAdd";
      CustomImageView imageviewRequestManagementToolbarAdd = rootView.findViewById(id);
      if (imageviewRequestManagementToolbarAdd == null) {
        break missingId;
      }

      id = R.id.imageview_request_management_toolbar_filter;
      missingField = "imageviewRequestManagementToolbarFilter";
      CustomImageView imageviewRequestManagementToolbarFilter = rootView.findViewById(id);
      if (imageviewRequestManagementToolbarFilter == null) {
        break missingId;
      }

      id = R.id.rootview;
      missingField = "rootview";
      CustomFrameLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.tab_request_management;
      missingField = "tabRequestManagement";
      // SmartTabLayout comes from an external library, so the view under this id must be that
      // exact class or a subclass.
      SmartTabLayout tabRequestManagement = rootView.findViewById(id);
      if (tabRequestManagement == null) {
        break missingId;
      }

      id = R.id.textview_login_toolbar_title;
      missingField = "textviewLoginToolbarTitle";
      CustomTextViewBold textviewLoginToolbarTitle = rootView.findViewById(id);
      if (textviewLoginToolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      missingField = "toolbar";
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_request_container;
      missingField = "viewRequestContainer";
      CustomFrameLayout viewRequestContainer = rootView.findViewById(id);
      if (viewRequestContainer == null) {
        break missingId;
      }

      id = R.id.viewpager_request_management;
      missingField = "viewpagerRequestManagement";
      ViewPager viewpagerRequestManagement = rootView.findViewById(id);
      if (viewpagerRequestManagement == null) {
        break missingId;
      }

      // The root must be a CustomFrameLayout, or the cast throws ClassCastException even though
      // every child was found.
      return new FragmentRequestManagementBinding((CustomFrameLayout) rootView, appBarLayout,
          imageviewRequestManagementBack, imageviewRequestManagementToolbarAdd,
          imageviewRequestManagementToolbarFilter, rootview, tabRequestManagement,
          textviewLoginToolbarTitle, toolbar, viewRequestContainer, viewpagerRequestManagement);
    }
    // Reached only through a break; missingField holds the first field whose view was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingField));
  }
}
