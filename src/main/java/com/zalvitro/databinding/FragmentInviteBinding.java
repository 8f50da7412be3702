/*
 * Binds fragment_invite, a CustomFrameLayout root, to twelve typed child fields, covering a
 * toolbar, code text views, an edit field with its submit view, a share image and more. inflate
 * builds the tree, attaches it to a parent only when asked, and calls bind. bind resolves the ids
 * in declaration order, throws on the first absent view, and otherwise fills the private
 * constructor. All fields are assigned once, and each public one is non-null on any instance bind
 * returns.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.zalvitro.R;
import com.zalvitro.customview.CustomFrameLayout;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomLinearLayout;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

public final class FragmentInviteBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to CustomFrameLayout; any other root type throws
   * ClassCastException there.
   */
  @NonNull
  private final CustomFrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayoutTransaction;

  @NonNull
  public final CustomImageView fragmentBack;

  /**
   * A framework TextView, unlike the neighbouring custom text views; a view of an incompatible
   * class under fragment_invite_code makes bind fail with ClassCastException.
   */
  @NonNull
  public final TextView fragmentInviteCode;

  /**
   * Typed as MaterialEditText from an external library, so the layout must declare that class
   * under this id for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialEditText fragmentInviteFriendsCode;

  @NonNull
  public final CustomTextView fragmentInviteFriendsCodeSubmit;

  @NonNull
  public final CustomTextView fragmentInviteInvitedList;

  @NonNull
  public final CustomLinearLayout fragmentInviteSaveTarget;

  @NonNull
  public final CustomTextView inviteText;

  /**
   * Distinct from rootView despite the similar name. It is whatever findViewById returns for
   * R.id.rootview: the root itself only if the root carries that id, otherwise a descendant frame
   * layout.
   */
  @NonNull
  public final CustomFrameLayout rootview;

  @NonNull
  public final CustomImageView shareBtn;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CustomTextViewBold tvFragmentInviteCodeMyCode;

  private FragmentInviteBinding(@NonNull CustomFrameLayout rootView,
      @NonNull AppBarLayout appBarLayoutTransaction, @NonNull CustomImageView fragmentBack,
      @NonNull TextView fragmentInviteCode, @NonNull MaterialEditText fragmentInviteFriendsCode,
      @NonNull CustomTextView fragmentInviteFriendsCodeSubmit,
      @NonNull CustomTextView fragmentInviteInvitedList,
      @NonNull CustomLinearLayout fragmentInviteSaveTarget, @NonNull CustomTextView inviteText,
      @NonNull CustomFrameLayout rootview, @NonNull CustomImageView shareBtn,
      @NonNull Toolbar toolbar, @NonNull CustomTextViewBold tvFragmentInviteCodeMyCode) {
    this.rootView = rootView;
    this.appBarLayoutTransaction = appBarLayoutTransaction;
    this.fragmentBack = fragmentBack;
    this.fragmentInviteCode = fragmentInviteCode;
    this.fragmentInviteFriendsCode = fragmentInviteFriendsCode;
    this.fragmentInviteFriendsCodeSubmit = fragmentInviteFriendsCodeSubmit;
    this.fragmentInviteInvitedList = fragmentInviteInvitedList;
    this.fragmentInviteSaveTarget = fragmentInviteSaveTarget;
    this.inviteText = inviteText;
    this.rootview = rootview;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.tvFragmentInviteCodeMyCode = tvFragmentInviteCodeMyCode;
  }

  @Override
  @NonNull
  public CustomFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. false makes the inflater return the layout root, and the
    // explicit addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after attaching, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, throws with its binding name.
    String missingId;
    // Break target for all twelve checks; only a full set of views reaches the return.
    missingId: {
      // The name is set before each lookup, so a break reports the field that failed. With
      // shareBtn absent, for example, the message is Missing required view with ID: shareBtn, and
      // toolbar is not looked up.
      missingId = "appBarLayoutTransaction";
      AppBarLayout appBarLayoutTransaction = rootView.findViewById(R.id.appBarLayout_transaction);
      if (appBarLayoutTransaction == null) {
        break missingId;
      }

      missingId = "fragmentBack";
      CustomImageView fragmentBack = rootView.findViewById(R.id.fragment_back);
      if (fragmentBack == null) {
        break missingId;
      }

      missingId = "fragmentInviteCode";
      TextView fragmentInviteCode = rootView.findViewById(R.id.fragment_invite_code);
      if (fragmentInviteCode == null) {
        break missingId;
      }

      missingId = "fragmentInviteFriendsCode";
      MaterialEditText fragmentInviteFriendsCode = rootView.findViewById(R.id.fragment_invite_friends_code);
      if (fragmentInviteFriendsCode == null) {
        break missingId;
      }

      missingId = "fragmentInviteFriendsCodeSubmit";
      CustomTextView fragmentInviteFriendsCodeSubmit = rootView.findViewById(R.id.fragment_invite_friends_code_submit);
      if (fragmentInviteFriendsCodeSubmit == null) {
        break missingId;
      }

      missingId = "fragmentInviteInvitedList";
      CustomTextView fragmentInviteInvitedList = rootView.findViewById(R.id.fragment_invite_invited_list);
      if (fragmentInviteInvitedList == null) {
        break missingId;
      }

      missingId = "fragmentInviteSaveTarget";
      CustomLinearLayout fragmentInviteSaveTarget = rootView.findViewById(R.id.fragment_invite_save_target);
      if (fragmentInviteSaveTarget == null) {
        break missingId;
      }

      missingId = "inviteText";
      CustomTextView inviteText = rootView.findViewById(R.id.inviteText);
      if (inviteText == null) {
        break missingId;
      }

      missingId = "rootview";
      // The search covers rootView itself as well as its descendants, which is why this can return
      // the root when ids coincide.
      CustomFrameLayout rootview = rootView.findViewById(R.id.rootview);
      if (rootview == null) {
        break missingId;
      }

      missingId = "shareBtn";
      CustomImageView shareBtn = rootView.findViewById(R.id.shareBtn);
      if (shareBtn == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvFragmentInviteCodeMyCode";
      CustomTextViewBold tvFragmentInviteCodeMyCode = rootView.findViewById(R.id.tv_fragment_invite_code_myCode);
      if (tvFragmentInviteCodeMyCode == null) {
        break missingId;
      }

      return new FragmentInviteBinding((CustomFrameLayout) rootView, appBarLayoutTransaction,
          fragmentBack, fragmentInviteCode, fragmentInviteFriendsCode,
          fragmentInviteFriendsCodeSubmit, fragmentInviteInvitedList, fragmentInviteSaveTarget,
          inviteText, rootview, shareBtn, toolbar, tvFragmentInviteCodeMyCode);
    }
    // Names the binding field, such as tvFragmentInviteCodeMyCode, not the resource name
    // tv_fragment_invite_code_myCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
