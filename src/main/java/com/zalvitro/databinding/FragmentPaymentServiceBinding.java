/*
 * Gives typed access to the views of the fragment_payment_service layout. These include a toolbar
 * with a back image, a swipe-to-refresh container, a nested scroll view, three cards, a credit
 * text, and a report image and title. inflate creates the layout and hands its root to bind. bind
 * looks up each of the eleven child views by ID, throws at the first one that is missing, and
 * otherwise builds a binding whose fields never change. The outer RelativeLayout and an inner
 * RelativeLayout with the ID rootView are kept as two different fields, root and rootView.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomCardView;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;

public final class FragmentPaymentServiceBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot. It is called root because the public rootView
   * field already holds the child view whose ID is rootView.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CustomCardView fragmentPaymentServiceCardViewReports;

  @NonNull
  public final CustomCardView fragmentPaymentServiceCardViewWallet;

  @NonNull
  public final CustomTextView fragmentPaymentServiceCredit;

  @NonNull
  public final CustomCardView fragmentPaymentServiceWallet;

  @NonNull
  public final CustomImageView imageviewProfileToolbarBack;

  @NonNull
  public final ImageView itemPaymentServiceImageReport;

  @NonNull
  public final CustomTextViewBold itemPaymentServiceTitleReport;

  @NonNull
  public final NestedScrollView nestedScrollService;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  /**
   * A descendant found through R.id.rootView, not the outer view. Callers wanting the view to
   * place in a hierarchy must use getRoot instead.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, and it supplies every view non-null. The first RelativeLayout argument
   * is the outer view and the later one is the inner view with ID rootView.
   */
  private FragmentPaymentServiceBinding(@NonNull RelativeLayout root,
      @NonNull CustomCardView fragmentPaymentServiceCardViewReports,
      @NonNull CustomCardView fragmentPaymentServiceCardViewWallet,
      @NonNull CustomTextView fragmentPaymentServiceCredit,
      @NonNull CustomCardView fragmentPaymentServiceWallet,
      @NonNull CustomImageView imageviewProfileToolbarBack,
      @NonNull ImageView itemPaymentServiceImageReport,
      @NonNull CustomTextViewBold itemPaymentServiceTitleReport,
      @NonNull NestedScrollView nestedScrollService,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RelativeLayout rootView,
      @NonNull Toolbar toolbar) {
    this.root = root;
    this.fragmentPaymentServiceCardViewReports = fragmentPaymentServiceCardViewReports;
    this.fragmentPaymentServiceCardViewWallet = fragmentPaymentServiceCardViewWallet;
    this.fragmentPaymentServiceCredit = fragmentPaymentServiceCredit;
    this.fragmentPaymentServiceWallet = fragmentPaymentServiceWallet;
    this.imageviewProfileToolbarBack = imageviewProfileToolbarBack;
    this.itemPaymentServiceImageReport = itemPaymentServiceImageReport;
    this.itemPaymentServiceTitleReport = itemPaymentServiceTitleReport;
    this.nestedScrollService = nestedScrollService;
    this.pullToRefresh = pullToRefresh;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer view held in root, which is a different object from the public rootView
    // field.
    return root;
  }

  @NonNull
  public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView separately means the value passed to bind is
    // always the layout's own root. Inflating with true would return the parent, and bind would
    // then look for its views from the wrong top.
    View root = inflater.inflate(R.layout.fragment_payment_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentServiceBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its field for the error message.
    String missingId;
    // Lookups follow field order, and the first missing view sets the message. findViewById checks
    // the given view itself as well as its descendants, so the search covers the whole inflated
    // tree.
    missingId: {
      CustomCardView fragmentPaymentServiceCardViewReports = (CustomCardView) rootView.findViewById(R.id.fragment_payment_service_card_view_reports);
      if (fragmentPaymentServiceCardViewReports == null) {
        missingId = "fragmentPaymentServiceCardViewReports";
        break missingId;
      }

      CustomCardView fragmentPaymentServiceCardViewWallet = (CustomCardView) rootView.findViewById(R.id.fragment_payment_service_card_view_wallet);
      if (fragmentPaymentServiceCardViewWallet == null) {
        missingId = "fragmentPaymentServiceCardViewWallet";
        break missingId;
      }

      CustomTextView fragmentPaymentServiceCredit = (CustomTextView) rootView.findViewById(R.id.fragment_payment_service_credit);
      if (fragmentPaymentServiceCredit == null) {
        missingId = "fragmentPaymentServiceCredit";
        break missingId;
      }

      CustomCardView fragmentPaymentServiceWallet = (CustomCardView) rootView.findViewById(R.id.fragment_payment_service_wallet);
      if (fragmentPaymentServiceWallet == null) {
        missingId = "fragmentPaymentServiceWallet";
        break missingId;
      }

      CustomImageView imageviewProfileToolbarBack = (CustomImageView) rootView.findViewById(R.id.imageview_profile_toolbar_back);
      if (imageviewProfileToolbarBack == null) {
        missingId = "imageviewProfileToolbarBack";
        break missingId;
      }

      ImageView itemPaymentServiceImageReport = (ImageView) rootView.findViewById(R.id.item_payment_service_image_report);
      if (itemPaymentServiceImageReport == null) {
        missingId = "itemPaymentServiceImageReport";
        break missingId;
      }

      CustomTextViewBold itemPaymentServiceTitleReport = (CustomTextViewBold) rootView.findViewById(R.id.item_payment_service_title_report);
      if (itemPaymentServiceTitleReport == null) {
        missingId = "itemPaymentServiceTitleReport";
        break missingId;
      }

      NestedScrollView nestedScrollService = (NestedScrollView) rootView.findViewById(R.id.nested_scroll_service);
      if (nestedScrollService == null) {
        missingId = "nestedScrollService";
        break missingId;
      }

      SwipeRefreshLayout pullToRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.pullToRefresh);
      if (pullToRefresh == null) {
        missingId = "pullToRefresh";
        break missingId;
      }

      // The suffix 2 avoids clashing with the parameter that is already named rootView. The error
      // message still reports the field name rootView.
      RelativeLayout rootView2 = (RelativeLayout) rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        missingId = "rootView";
        break missingId;
      }

      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        missingId = "toolbar";
        break missingId;
      }

      // Runs only after all eleven lookups succeed. The view given to bind must itself be a
      // RelativeLayout, or this cast throws ClassCastException.
      return new FragmentPaymentServiceBinding((RelativeLayout) rootView,
          fragmentPaymentServiceCardViewReports, fragmentPaymentServiceCardViewWallet,
          fragmentPaymentServiceCredit, fragmentPaymentServiceWallet, imageviewProfileToolbarBack,
          itemPaymentServiceImageReport, itemPaymentServiceTitleReport, nestedScrollService,
          pullToRefresh, rootView2, toolbar);
    }
    // Reached only through a break, so missingId is always set. For example, a layout lacking the
    // toolbar gives "Missing required view with ID: toolbar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
