/*
 * Activity-level contract for shared UI chores: login navigation, toasts, loading and confirm
 * dialogs, slider updates, permission checks and internet connection handling, plus access to the
 * Activity itself. Methods that build a dialog return the MaterialDialog, so callers keep a handle
 * to it.
 */
package com.zalvitro.interfaces;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

import java.util.List;

public interface MasterActivityInterface {
    void showLoginDialogMessage();

    void updateSlider(CustomViewFlipper mainFlipper, PageIndicatorView pageIndicatorView,
                      List<String> stringList);

    /**
     * gotoActivtyLogin and gotoActivityLogin are separate abstract methods, so every implementer
     * must supply both.
     */
    void gotoActivtyLogin();

    void gotoActivityLogin();

    void goToFragment(Fragment fragment, String tag, int id);

    String getStringResource(int id);

    void toast(Object o);

    void showLoadingDialog(Object o);

    void dismissLoadingDialog();

    boolean checkAndRequestPermissions();

    /**
     * The timed question dialog reports expiry through OnTimerFinishedListener, apart from its two
     * click listeners.
     */
    MaterialDialog showQuestionDialogTimer(long time, String title, String desc, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener, OnTimerFinishedListener listener);

    void toast(Object o, int d);

    void gotoDashboard();

    void connectInternet();

    void disConnectInternet();

    void checkInternetConnection();

    void disposInternet();

    void showLoadingDialog(Object o, Boolean b);

    MaterialDialog showConfirmDialog(String massage, DialogInterface.OnDismissListener onDismissListener);

    /**
     * The three showConfirmDialog overloads differ in whether a title, a button text, and the
     * boolean and int arguments are passed.
     */
    MaterialDialog showConfirmDialog(String title, String msg, DialogInterface.OnDismissListener onDismissListener, boolean b, int codeInventory);
    MaterialDialog showConfirmDialog(String title, String msg, String okBtnTitle,DialogInterface.OnDismissListener onDismissListener, boolean b, int codeInventory);

    Activity getActivity();
}
