/*
 * Shows the invite screen. It binds the code label, friend-code field, invited-list entry, share
 * button and invite text, fills the text from Singleton, and forwards clicks to an InvitePresenter
 * created in onViewCreated. The presenter calls back to set the user's code, read the entered
 * friend code, hide the save target, open the invited list, and check storage permission before
 * sharing. View teardown and fragment destruction are reported to the presenter separately.
 * Sharing is retried once a requested write permission is granted.
 */
package com.zalvitro.fragment.user.invite;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.user.invitedList.InvitedListFragment;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.Singleton;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.List;

public class InviteFragment extends MasterFragment implements InviteContract.View {

    /**
     * Matches the permission reply in onRequestPermissionsResult to the request made in
     * checkAndRequestWritePermissions.
     */
    public static final int WRITE_REQUEST_CODE = 1069;
    @BindView(R.id.fragment_invite_save_target)
    View saveTarget;
    @BindView(R.id.fragment_invite_friends_code)
    MaterialEditText inviteFriendsCodeEt;
    @BindView(R.id.fragment_invite_invited_list)
    View invitedList;
    @BindView(R.id.fragment_invite_code)
    TextView codeTv;
    @BindView(R.id.shareBtn)
    View shareButton;
    @BindView(R.id.inviteText)
    CustomTextView inviteText;

    private Unbinder mUnbinder;
    private InviteContract.Presenter mPresenter;

    /**
     * fragment_invite_code is routed here as well, but the switch has no case for it, so taps on
     * the code label do nothing.
     */
    @OnClick({R.id.fragment_back, R.id.fragment_invite_friends_code_submit, R.id.fragment_invite_invited_list,
            R.id.shareBtn, R.id.fragment_invite_code})
    public void onClick(android.view.View view) {
        switch (view.getId()) {
            case R.id.fragment_back:
                mPresenter.onBackButtonClicked();
                break;
            case R.id.fragment_invite_friends_code_submit:
                mPresenter.onVerifyInviteCodeClicked();
                break;
            case R.id.fragment_invite_invited_list:
                mPresenter.onInvitedListClicked(invitedList);
                break;
            case R.id.shareBtn:
                mPresenter.onShareButtonClicked();
                break;

        }
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_invite, container, false);
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The unbinder is kept for onDestroyView. Binding runs before the presenter is built and
        // viewCreated is called, so the bound fields are set by the time the presenter can reach
        // them.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new InvitePresenter(this);
        inviteText.setText(Singleton.getInstance().getInviteText());
        mPresenter.viewCreated();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retains the instance across configuration changes, but a new presenter is still created
        // on each onViewCreated.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told before unbind clears the fields, while the bound views are still
        // set.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Kept apart from onDestroyView because a retained fragment's view can be destroyed while
        // the fragment itself lives on.
        mPresenter.onDestroyed();
    }


    @Override
    public void showInvitedListFragment() {
        goToFragmentWithReplacingCurrent(new InvitedListFragment(), "InvitedListFragment", R.id.fr_activity_main_container);
    }

    @Override
    public void setCode(String code) {
        codeTv.setText(code);
    }

    @Override
    public String getInviteFriendCode() {
        return inviteFriendsCodeEt.getText().toString();
    }

    @Override
    public void hideSaveTarget() {
        saveTarget.setVisibility(View.GONE);
    }

    @Override
    public android.view.View getShareButtonView() {
        return codeTv;
    }

    @Override
    public boolean checkAndRequestWritePermissions() {
        // Only write external storage is checked, so the list of missing permissions holds at most
        // one entry.
        int permissionWrite = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissions = new ArrayList<>();
        if (permissionWrite != PackageManager.PERMISSION_GRANTED) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        // Returns false when a request was started, and the answer arrives later in
        // onRequestPermissionsResult. Returns true when the permission is already held.
        if (!permissions.isEmpty()) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), WRITE_REQUEST_CODE);
            return false;
        }
        return true;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replies with any other request code pass only through super.
        if (requestCode == WRITE_REQUEST_CODE) {
            // On a full grant the re-check returns true, so sharing resumes through the presenter.
            // Otherwise a notice naming the requested permissions is shown.
            if (PermissionUtil.isGrantedAll(grantResults) && checkAndRequestWritePermissions()) {
                mPresenter.onShareButtonClicked();
            } else {
                PermissionUtil.showHasNotPermission(getContext(), permissions);
            }
        }
    }
}
