/*
 * Gives typed access to the views of the fragment_basket_step4 layout. inflate builds the view
 * tree from that layout and passes its root to bind, which looks up the app bar, toolbar and web
 * view by ID. bind wraps them with the root in one object whose fields are final, and throws if
 * any of the three views is absent.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomLinearLayout;

public final class FragmentBasketStep4Binding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WebView webViewBasketStep4;

  private FragmentBasketStep4Binding(@NonNull CustomLinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Toolbar toolbar,
      @NonNull WebView webViewBasketStep4) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.toolbar = toolbar;
    this.webViewBasketStep4 = webViewBasketStep4;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBasketStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBasketStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent is used only to generate layout params; when
    // attachToParent is true, the root is added below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_basket_step4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBasketStep4Binding bind(@NonNull View rootView) {
    // Name of the first required view that could not be found
    String missingId;
    // The nested checks make the first missing view, in the order app bar, toolbar, web view, set
    // missingId. For example, a layout lacking only the toolbar throws "Missing required view with
    // ID: toolbar".
    AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appBarLayout);
    if (appBarLayout != null) {
      Toolbar toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
      if (toolbar != null) {
        WebView webViewBasketStep4 = (WebView) rootView.findViewById(R.id.webView_basket_step4);
        if (webViewBasketStep4 != null) {
          // The root must be a CustomLinearLayout, or this cast throws ClassCastException.
          return new FragmentBasketStep4Binding((CustomLinearLayout) rootView, appBarLayout, toolbar,
              webViewBasketStep4);
        }
        missingId = "webViewBasketStep4";
      } else {
        missingId = "toolbar";
      }
    } else {
      missingId = "appBarLayout";
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
