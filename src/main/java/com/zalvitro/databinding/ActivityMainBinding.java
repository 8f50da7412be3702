/*
 * Maps the main layout's views onto typed, non-null fields for the screen that uses them. inflate
 * inflates the layout, attaches it to the given parent only when asked, and passes the root to
 * bind. bind finds eight required views by ID in a fixed sequence, then casts the root to
 * DrawerLayout and builds the instance. If any lookup returns null, bind stops at that view and
 * throws a NullPointerException naming its field.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomAppBar bottomAppBar;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final CoordinatorLayout cons;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final CustomFrameLayout frActivityMainContainer;

  @NonNull
  public final DrawerLayout rootviewFilter;

  @NonNull
  public final CustomViewPager viewpagerMainActivity;

  @NonNull
  public final SmartTabLayout viewpagertabMain;

  /**
   * Private, so bind is the only way to create an instance, and it passes only views it has
   * already checked against null.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomAppBar bottomAppBar,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull CoordinatorLayout cons,
      @NonNull FloatingActionButton fab, @NonNull CustomFrameLayout frActivityMainContainer,
      @NonNull DrawerLayout rootviewFilter, @NonNull CustomViewPager viewpagerMainActivity,
      @NonNull SmartTabLayout viewpagertabMain) {
    this.rootView = rootView;
    this.bottomAppBar = bottomAppBar;
    this.bottomNavigationView = bottomNavigationView;
    this.cons = cons;
    this.fab = fab;
    this.frActivityMainContainer = frActivityMainContainer;
    this.rootviewFilter = rootviewFilter;
    this.viewpagerMainActivity = viewpagerMainActivity;
    this.viewpagertabMain = viewpagertabMain;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached, so the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the inflater returns the layout root itself. The
    // optional attach happens as a separate step, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // Breaking out of this block skips the constructor call and lands on the throw. Because
    // missingId is reassigned before each lookup, the exception names exactly the view that
    // failed.
    missingId: {
      missingId = "bottomAppBar";
      BottomAppBar bottomAppBar = (BottomAppBar) rootView.findViewById(R.id.bottomAppBar);
      if (bottomAppBar == null) {
        break missingId;
      }

      missingId = "bottomNavigationView";
      BottomNavigationView bottomNavigationView =
          (BottomNavigationView) rootView.findViewById(R.id.bottomNavigationView);
      if (bottomNavigationView == null) {
        break missingId;
      }

      missingId = "cons";
      CoordinatorLayout cons = (CoordinatorLayout) rootView.findViewById(R.id.cons);
      if (cons == null) {
        break missingId;
      }

      missingId = "fab";
      FloatingActionButton fab = (FloatingActionButton) rootView.findViewById(R.id.fab);
      if (fab == null) {
        break missingId;
      }

      missingId = "frActivityMainContainer";
      CustomFrameLayout frActivityMainContainer =
          (CustomFrameLayout) rootView.findViewById(R.id.fr_activity_main_container);
      if (frActivityMainContainer == null) {
        break missingId;
      }

      missingId = "rootviewFilter";
      // findViewById also matches the view it is called on, so if the root itself carries this ID,
      // this field refers to the same view that getRoot returns.
      DrawerLayout rootviewFilter = (DrawerLayout) rootView.findViewById(R.id.rootview_filter);
      if (rootviewFilter == null) {
        break missingId;
      }

      missingId = "viewpagerMainActivity";
      CustomViewPager viewpagerMainActivity =
          (CustomViewPager) rootView.findViewById(R.id.viewpager_main_activity);
      if (viewpagerMainActivity == null) {
        break missingId;
      }

      missingId = "viewpagertabMain";
      SmartTabLayout viewpagertabMain = (SmartTabLayout) rootView.findViewById(R.id.viewpagertab_main);
      if (viewpagertabMain == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a layout whose root is not a DrawerLayout
      // fails here with a ClassCastException and not with the missing-view message.
      return new ActivityMainBinding((DrawerLayout) rootView, bottomAppBar, bottomNavigationView,
          cons, fab, frActivityMainContainer, rootviewFilter, viewpagerMainActivity,
          viewpagertabMain);
    }
    // For example, if the first six views are found but viewpagerMainActivity is not, the message
    // is the prefix followed by viewpagerMainActivity, and viewpagertabMain is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
