/*
 * Gives fragments the same shared behaviour as MasterActivity, mostly through MasterViewHelper
 * statics. It reaches the screen through getActivity() or getContext(), which are null once the
 * fragment is detached. Where the code checks for that, a detached fragment does nothing, gets
 * null back, or gets true from checkAndRequestPermissions. Each fragment owns a LoadingDialog and
 * a network-watch Disposable, and onDestroyView ends both and hides the keyboard, so they follow
 * the view's life. Navigation and popBackStack act on the host activity's fragment manager.
 */
package com.zalvitro.base;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rd.PageIndicatorView;
import com.zalvitro.R;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.interfaces.LogoutUserListener;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.interfaces.OnTimerFinishedListener;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.preference.ShowCase;

import java.util.List;

import butterknife.Unbinder;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's fragments: toasts, the loading and question dialogs, fragment navigation in
 * the host activity and a network watch. It registers nothing on EventBus; subclasses that
 * subscribe register themselves.
 */
public class MasterFragment extends Fragment implements MasterFragmentInterface {

    protected Unbinder mUnBinder;
    private final MasterViewHelper.LoadingDialog loadingDialog = new MasterViewHelper.LoadingDialog();
    private Disposable internetDisposable;

    public MasterFragment() {
    }

    @Override
    public void onDestroyView() {
        // Cleanup runs before super.onDestroyView, while getView() still returns the view, so the
        // keyboard can be hidden from it and a watch started earlier ends with the view.
        disposInternet();
        loadingDialog.dismiss(getActivity());
        hideKeyboard(getView());
        super.onDestroyView();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void showLoginDialogMessage() {
        showLoginDialogMessage(true);
    }

    @Override
    public void showLoginDialogMessage(boolean needRequestLogin) {
        if (getActivity() != null) {
            // The positive action comes from getOnPositiveButtonClicked, so a subclass can replace
            // it; a detached fragment shows no dialog.
            MasterViewHelper.showLoginDialog(getActivity(), needRequestLogin, getOnPositiveButtonClicked());
        }
    }

    /**
     * The login dialog's positive action: opens the login screen.
     */
    public MaterialDialog.SingleButtonCallback getOnPositiveButtonClicked() {
        return (dialog, which) -> gotoActivtyLogin();
    }

    @Override
    public void updateSlider(CustomViewFlipper sliderFlipper, PageIndicatorView sliderSelection, List<String> sliderLinks) {
        MasterViewHelper.updateSlider(getActivity(), sliderFlipper, sliderSelection, sliderLinks);
    }

    @Override
    public void gotoActivtyLogin() {
        if (getActivity() != null) {
            // A detached fragment has no activity to start from, so nothing happens.
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }

    @Override
    public void toast(Object message, int duration) {
        MasterViewHelper.toast(getActivity(), message, duration);
    }

    @Override
    public void toast(Object message) {
        toast(message, Toast.LENGTH_LONG);
    }

    @Override
    public void showLoadingDialog(Object isCancelable) {
        // The argument goes on as the cancelable setting, with closing on an outside touch turned
        // off.
        showLoadingDialog(isCancelable, false);
    }

    @Override
    public void showLoadingDialog(Object isCancelable, Boolean isCanceledOnTouchOutside) {
        // Each fragment has its own dialog, shown over the current host activity.
        loadingDialog.show(getActivity(), isCancelable, isCanceledOnTouchOutside);
    }

    @Override
    public void dismissLoadingDialog() {
        loadingDialog.dismiss(getActivity());
    }

    /**
     * True while a loading dialog is shown or about to be.
     */
    public boolean isShownLoading() {
        return loadingDialog.isShown();
    }

    /**
     * Asks for the storage permissions; false while a request is out.
     */
    @Override
    public boolean checkAndRequestPermissions() {
        // A detached fragment gets true, as if permission were granted, so callers go on;
        // otherwise the application asks through the host activity.
        return getActivity() == null || MasterApplication.getInstance().checkAndRequestPermissions(getActivity());
    }

    /**
     * Starts watching the network: connectInternet or disConnectInternet runs now and on each
     * change, until disposInternet or the view goes.
     */
    @Override
    public void checkInternetConnection() {
        disposInternet();
        // Without a context no watch starts, and the field stays null after the dispose above.
        if (getContext() != null) {
            internetDisposable = MasterViewHelper.watchInternet(getContext(), this::connectInternet, this::disConnectInternet);
        }
    }

    @Override
    public void connectInternet() {
    }

    @Override
    public void disConnectInternet() {
        toast("اینترنت قطع می باشد");
    }

    @Override
    public void disposInternet() {
        if (internetDisposable != null) {
            internetDisposable.dispose();
            internetDisposable = null;
        }
    }

    @Override
    public void displayShowCaseView(View targetView, String title, String contentText) {
        ShowCase.displayShowCaseView(getActivity(), targetView, title, contentText);
    }

    @Override
    public void popBackStack() {
        if (getActivity() != null) {
            // Pops the host activity's back stack, not this fragment's child stack, and the pop
            // runs later rather than at once.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    @Override
    public MaterialDialog showConfirmDialog(String title, String msg, String okBtnText, DialogInterface.OnDismissListener d, boolean typeDialog, int value) {
        // typeDialog takes the place where MasterActivity passes its cancellable flag. value is
        // not passed on, and a detached fragment gets null.
        return getActivity() == null ? null : MasterViewHelper.showConfirmDialog(getActivity(), title, msg, okBtnText, d, typeDialog);
    }

    @Override
    public MaterialDialog showConfirmDialog(String title, DialogInterface.OnDismissListener d) {
        // Despite its name, title becomes the message, shown under an empty title with a confirm
        // button in a cancellable dialog.
        return showConfirmDialog("", title, "تایید", d, true, 0);
    }

    @Override
    public String getStringFromResource(int id) {
        return getString(id);
    }

    @Override
    public MaterialDialog showQuestionDialog(String title, String message, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
        return getActivity() == null ? null : MasterViewHelper.showQuestionDialog(getActivity(), title, message, positiveClickListener, negativeClickListener);
    }

    @Override
    public void showRetryDialog(String title, String text, MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback) {
        // The default button texts read retry and cancel.
        showRetryDialog(title, text, positiveCallback, negativeCallback, "تلاش مجدد", "انصراف");
    }

    public void showRetryDialog(String title, String text, MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback,
                                String positiveText, String negativeText) {
        if (getActivity() != null) {
            MasterViewHelper.showRetryDialog(getActivity(), title, text, positiveCallback, negativeCallback, positiveText, negativeText);
        }
    }

    @Override
    public MaterialDialog showQuestionDialogTimer(long time, String title, String desc, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener, OnTimerFinishedListener listener) {
        return getActivity() == null ? null : MasterViewHelper.showQuestionDialogTimer(getActivity(), time, title, desc, positiveClickListener, negativeClickListener, listener);
    }

    /**
     * Puts fragment in the container in place of what it holds, on the back stack under tag.
     */
    public void goToFragment(Fragment fragment, String tag, int containerId) {
        // Uses the activity's fragment manager, so containerId must be in the host's layout; a
        // detached fragment does nothing.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .replace(containerId, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    /**
     * Same as goToFragment: the new fragment replaces the current one in the container, and Back
     * brings the current one again.
     */
    public void goToFragmentWithReplacingCurrent(Fragment fragment, String tag, int containerId) {
        goToFragment(fragment, tag, containerId);
    }

    /**
     * Adds fragment over what the container holds, which stays in place, on the back stack.
     */
    public void goToFragmentWithoutRemovingCurrent(Fragment fragment, String tag, int containerId) {
        // Same guard as goToFragment, but add keeps the current fragment and its view under the
        // new one.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            activity.getSupportFragmentManager().beginTransaction()
                    .add(containerId, fragment, tag)
                    .addToBackStack(tag)
                    .commit();
        }
    }

    /**
     * Asks the user to confirm, then logs the user out (the app goes on as a guest) and opens the
     * login screen in a new task.
     */
    public void LogoutApp() {
        // The positive answer starts the logout behind a loading dialog, and both outcomes close
        // that dialog first.
        showQuestionDialog("خروج از حساب کاربری", "آیا می‌خواهید از حساب کاربری خود خارج شوید؟", v -> {
            showLoadingDialog(R.string.loading);
            LoginHelper.getInstance().logoutUser(new LogoutUserListener() {
                @Override
                public void onSuccess() {
                    dismissLoadingDialog();
                    // If the fragment was detached before the logout finished, no screen opens.
                    if (getActivity() != null) {
                        Intent intent = new Intent(getActivity(), LoginActivity.class);
                        // CLEAR_TASK removes every other screen, so Back cannot return to the
                        // signed-in screens.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    dismissLoadingDialog();
                    // On failure the user stays on this screen and sees the error message.
                    toast(errorMessage);
                }
            });
        }, null);
    }

    public void hideKeyboard(View view) {
        // Hides the keyboard for this view through the helper, using the fragment's context.
        MasterViewHelper.hideKeyboard(getContext(), view);
    }

    public void hideKeyboard(Activity activity) {
        KeyboardHelper.hideKeyboard(activity);
    }
}
