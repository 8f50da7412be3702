/*
 * Most behaviour is delegated to MasterViewHelper statics with this activity as context: toasts,
 * the login, question, confirm and timed dialogs, slider updates and the network watch. Each
 * activity owns one LoadingDialog and one network-watch Disposable, and onDestroy ends both before
 * the activity goes. The static IS_IN_FOREGROUND flag follows resume and pause of whichever
 * activity is running. Subclasses react to the network by overriding connectInternet and
 * disConnectInternet after calling checkInternetConnection. Many methods come in chains where the
 * shorter form fills in defaults.
 */
package com.zalvitro.base;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.rd.PageIndicatorView;
import com.zalvitro.activity.login.LoginActivity;
import com.zalvitro.activity.main.MainActivity;
import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.interfaces.MasterActivityInterface;
import com.zalvitro.interfaces.OnTimerFinishedListener;
import com.zalvitro.utility.KeyboardHelper;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * Base of the app's activities: toasts, the loading and question dialogs, fragment navigation
 * and a network watch.
 */
public abstract class MasterActivity extends AppCompatActivity implements MasterActivityInterface {

    /**
     * True while an activity of the app is resumed.
     */
    public static boolean IS_IN_FOREGROUND = false;

    /**
     * There is one loading dialog per activity instance, so showing and dismissing stay tied to
     * this screen and onDestroy can close whatever is left.
     */
    private final MasterViewHelper.LoadingDialog loadingDialog = new MasterViewHelper.LoadingDialog();
    private Disposable internetDisposable;

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is static and shared. Going from screen A to screen B, A's onPause clears it
        // before B's onResume sets it again, so it is false while no screen of the app is resumed.
        IS_IN_FOREGROUND = true;
    }

    @Override
    protected void onPause() {
        IS_IN_FOREGROUND = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        disposInternet();
        // Closes any loading dialog still open as the activity goes.
        loadingDialog.dismiss(null);
        super.onDestroy();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }

    public Context getActivityContext() {
        return this;
    }

    @Override
    public void showLoginDialogMessage() {
        showLoginDialogMessage(true);
    }

    public void showLoginDialogMessage(boolean needRequestLogin) {
        // The dialog's positive button opens the login screen through gotoActivtyLogin, so a
        // subclass override of that method applies here too.
        MasterViewHelper.showLoginDialog(this, needRequestLogin, (dialog, which) -> gotoActivtyLogin());
    }

    @Override
    public void updateSlider(CustomViewFlipper mainFlipper, PageIndicatorView pageIndicatorView, List<String> stringList) {
        MasterViewHelper.updateSlider(this, mainFlipper, pageIndicatorView, stringList);
    }

    @Override
    public void gotoActivtyLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void gotoActivityLogin() {
        // Both spellings lead to gotoActivtyLogin, so overriding that one changes both.
        gotoActivtyLogin();
    }

    @Override
    public void gotoDashboard() {
        Intent intent = new Intent(this, MainActivity.class);
        // With CLEAR_TOP and SINGLE_TOP a running MainActivity is reused and the screens above it
        // close; finish() then closes this one as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    /**
     * Puts fragment in the container in place of what it holds, on the back stack under tag.
     */
    @Override
    public void goToFragment(Fragment fragment, String tag, int id) {
        // commit() schedules the transaction rather than running it at once. It throws
        // IllegalStateException if called after the activity's state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(id, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * Adds fragment over what the container holds, which stays in place, on the back stack.
     */
    public void goToFragmentWithoutRemovingCurrent(Fragment fragment, String tag, int id) {
        getSupportFragmentManager().beginTransaction()
                .add(id, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public String getStringResource(int id) {
        return getString(id);
    }

    @Override
    public void toast(Object o) {
        // Defaults to a long toast.
        toast(o, Toast.LENGTH_LONG);
    }

    @Override
    public void toast(Object o, int d) {
        MasterViewHelper.toast(this, o, d);
    }

    @Override
    public void showLoadingDialog(Object o) {
        // Defaults to not closing on a touch outside.
        showLoadingDialog(o, false);
    }

    @Override
    public void showLoadingDialog(Object o, Boolean b) {
        loadingDialog.show(this, o, b);
    }

    @Override
    public void dismissLoadingDialog() {
        loadingDialog.dismiss(this);
    }

    /**
     * Asks for the storage permissions; false while a request is out (the answer comes to
     * onRequestPermissionsResult with code 100).
     */
    @Override
    public boolean checkAndRequestPermissions() {
        return MasterApplication.getInstance().checkAndRequestPermissions(this);
    }

    @Override
    public MaterialDialog showQuestionDialogTimer(long time, String title, String desc, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener, OnTimerFinishedListener listener) {
        return MasterViewHelper.showQuestionDialogTimer(this, time, title, desc, positiveClickListener, negativeClickListener, listener);
    }

    public MaterialDialog showQuestionDialog(String title, String message, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener) {
        return MasterViewHelper.showQuestionDialog(this, title, message, positiveClickListener, negativeClickListener);
    }

    @Override
    public MaterialDialog showConfirmDialog(String massage, DialogInterface.OnDismissListener onDismissListener) {
        // The message goes out with an empty title, a cancellable dialog and inventory code 0.
        return showConfirmDialog("", massage, onDismissListener, true, 0);
    }

    @Override
    public MaterialDialog showConfirmDialog(String title, String msg, DialogInterface.OnDismissListener onDismissListener, boolean b, int codeInventory) {
        // Adds the default button text, which reads confirm.
        return showConfirmDialog(title, msg, "تایید", onDismissListener, b, codeInventory);
    }

    /**
     * b tells whether the dialog may be cancelled without its button; codeInventory is not used.
     */
    @Override
    public MaterialDialog showConfirmDialog(String title, String msg, String okBtnTitle, DialogInterface.OnDismissListener onDismissListener, boolean b, int codeInventory) {
        return MasterViewHelper.showConfirmDialog(this, title, msg, okBtnTitle, onDismissListener, b);
    }

    /**
     * Starts watching the network: connectInternet or disConnectInternet runs now and on each
     * change, until disposInternet.
     */
    @Override
    public void checkInternetConnection() {
        // Any earlier watch is disposed first, so calling this twice never leaves two watches
        // running.
        disposInternet();
        internetDisposable = MasterViewHelper.watchInternet(this, this::connectInternet, this::disConnectInternet);
    }

    @Override
    public void connectInternet() {
    }

    @Override
    public void disConnectInternet() {
        // The default reaction is a toast saying the internet is disconnected.
        toast("اینترنت قطع می باشد");
    }

    @Override
    public void disposInternet() {
        // Setting the field to null makes a second call do nothing.
        if (internetDisposable != null) {
            internetDisposable.dispose();
            internetDisposable = null;
        }
    }

    /**
     * Makes a touch on any of views that is not a text field close the keyboard; with recurse, the
     * children of view groups too.
     */
    public void setupUI(boolean recurse, View... views) {
        // Example: with recurse true and a layout holding an EditText and a Button, the layout and
        // the Button get the listener and the EditText does not. The listener returns false, so
        // the touch still reaches the view's own handling. It replaces any touch listener the view
        // had.
        for (View view : views) {
            if (!(view instanceof EditText)) {
                view.setOnTouchListener((v, event) -> {
                    KeyboardHelper.hideKeyboard(this);
                    return false;
                });
            }
            if (recurse && view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    setupUI(true, ((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
