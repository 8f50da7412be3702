/*
 * Fragment-level counterpart of the activity contract, covering toasts, loading, confirm,
 * question, retry and timed dialogs, login prompts, slider updates, showcase hints, permissions,
 * internet handling and back-stack popping. getFragment and getStringFromResource give presenters
 * access to the fragment and its resources.
 */
package com.zalvitro.interfaces;

import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zalvitro.customview.CustomViewFlipper;
import com.rd.PageIndicatorView;

import java.util.List;

public interface MasterFragmentInterface {

    void showLoginDialogMessage();

    void showLoginDialogMessage(boolean needRequestLogin);

    void updateSlider(CustomViewFlipper sliderFlipper, PageIndicatorView sliderSelection, List<String> sliderLinks);

    void gotoActivtyLogin();

    void toast(Object message, int duration);

    void toast(Object message);

    /**
     * isCancelable is typed as Object, and the second overload adds a boxed Boolean that can be
     * null.
     */
    void showLoadingDialog(Object isCancelable);

    void showLoadingDialog(Object isCancelable, Boolean isCanceledOnTouchOutside);

    void dismissLoadingDialog();

    boolean checkAndRequestPermissions();

    void checkInternetConnection();

    void connectInternet();

    void disConnectInternet();

    void displayShowCaseView(View targetView, String title, String contentText);

    void disposInternet();

    void popBackStack();

    Fragment getFragment();

    MaterialDialog showConfirmDialog(String title, String msg, String okBtnText, DialogInterface.OnDismissListener d, boolean typeDialog, int value);

    MaterialDialog showConfirmDialog(String title, DialogInterface.OnDismissListener d);

    String getStringFromResource(int id);

    MaterialDialog showQuestionDialog(String title, String message, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener);

    /**
     * The retry dialog takes MaterialDialog button callbacks, while the question dialogs take
     * plain View click listeners.
     */
    void showRetryDialog(String title, String text, MaterialDialog.SingleButtonCallback positiveCallback, MaterialDialog.SingleButtonCallback negativeCallback);

    /**
     * Expiry of the timed dialog is reported through OnTimerFinishedListener.onFinished.
     */
    MaterialDialog showQuestionDialogTimer(long time, String title, String desc, View.OnClickListener positiveClickListener, View.OnClickListener negativeClickListener, OnTimerFinishedListener listener);

}
