package com.zalvitro.base;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zalvitro.R;
import com.zalvitro.customview.CustomToast;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * Base class for bottom sheet dialog fragments
 */
@SuppressWarnings("unused")
public abstract class MasterBottomSheetDialogFragment extends BottomSheetDialogFragment {

    private boolean showLoading = false;
    private boolean closeAfterShow = false;
    private AlertDialog loadingDialog;
    private boolean paused;
    protected Unbinder mUnBinder;
    private Disposable loadingDialogDispos;

    public MasterBottomSheetDialogFragment() {

    }

    /**
     * Show custom toast inside the activity that ui working on
     *
     * @param text        Text to show
     * @param toastLength length of toast appearing
     */
    @SuppressWarnings("all")
    public void toast(Object text, int toastLength) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            String tt = "";
            // An Integer is taken as a string resource id; anything else goes through
            // String.valueOf, so null shows as "null".
            if (text instanceof Integer) {
                tt = getString((Integer) text);
            } else {
                tt = String.valueOf(text);
            }
            String finalTt = tt;
            // Delivers the toast on the main thread so toast may be called from any thread.
            Observable.just(true)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe((b) -> {
                        // Skips the toast if the fragment was detached before the main-thread
                        // callback ran.
                        if (getActivity() != null) {
                            CustomToast.showToast(activity, finalTt, toastLength);
                        }
                    });
        }
    }

    /**
     * Show custom toast inside the activity that ui working on
     * the duration length of toast is Toast.LENGTH_LONG
     *
     * @param text Text to show
     */
    public void toast(Object text) {
        toast(text, Toast.LENGTH_LONG);
    }

    /**
     * Show loading dialog after a delay of 300 milliseconds.
     * if process be done (calling the dismissDialog) Before 300 milliseconds
     * the loading dialog never be appeared
     *
     * @param msg                unused
     * @param isCancelable       determine if the dialog cancelable from outside the dialog area
     */
    public void showLoadingDialog(Object msg, Boolean isCancelable) {

        // Returns before scheduling anything when the host is gone, the fragment is paused, or the
        // window lacks focus, so no dialog is queued for a screen the user cannot see.
        if (
                getActivity() == null || paused ||
                        !getActivity().hasWindowFocus()
        )
            return;

        // Clears any earlier dismiss request so the show listener of this new dialog does not
        // close it at once.
        closeAfterShow = false;

        FragmentActivity activity = getActivity();
        // The 300 ms delay lets a dismissDialog call inside that window dispose the timer, so the
        // dialog never appears for short work.
        if (activity != null)
            loadingDialogDispos = Observable.just(true).delay(300, TimeUnit.MILLISECONDS).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread()).
                    subscribe(aBoolean -> {
                        // showLoading keeps a second dialog from stacking on one already shown;
                        // only the dismiss listener resets it.
                        if (!showLoading && getActivity() != null) {
                            activity.runOnUiThread(() -> {
                                // Focus and pause are checked again because either may have
                                // changed during the delay.
                                if (getActivity().hasWindowFocus() && !paused) {
                                    try {
                                        showLoading = true;
                                        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                                        View dialogView = getLayoutInflater().inflate(R.layout.dialog_loading, null);


                                        dialogBuilder.setCancelable(isCancelable);

                                        dialogBuilder.setView(dialogView);

                                        loadingDialog = dialogBuilder.create();
                                        loadingDialog.getWindow()
                                                .setBackgroundDrawable(new ColorDrawable(
                                                        Color.TRANSPARENT
                                                ));

                                        loadingDialog.setOnShowListener(dialog -> {
                                            // closeAfterShow is set by dismissDialog, so a dismiss
                                            // that arrived while the dialog was being shown still
                                            // closes it.
                                            if (closeAfterShow) {
                                                dialog.dismiss();
                                            }
                                            closeAfterShow = false;
                                        });
                                        loadingDialog.setOnDismissListener(dialog -> {
                                            // Resetting here lets the next showLoadingDialog call
                                            // build a fresh dialog.
                                            showLoading = false;
                                        });

                                        loadingDialog.show();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    });
    }

    @Override
    public void onPause() {
        // showLoadingDialog reads paused both before scheduling and when the delay ends.
        this.paused = true;
        super.onPause();
    }

    @Override
    public void onStop() {
        // Disposing the pending delay keeps a dialog from opening after the fragment has left the
        // screen.
        if (loadingDialogDispos != null)
            loadingDialogDispos.dispose();
        super.onStop();
    }

    /**
     * just calling the showLoadingDialog(msg,false) and other
     * params make default
     *
     * @param msg unused
     */
    public void showLoadingDialog(Object msg) {
        showLoadingDialog(msg, false);
    }

    /**
     * dismissing the loading dialog
     */
    public void dismissLoadingDialog() {
        dismissDialog(loadingDialog);
    }

    /**
     * dismissing the dialog
     *
     * @param d input of dialog to dismiss
     */
    public void dismissDialog(AlertDialog d) {
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // Set before disposing, so a dialog already on its way to the screen is closed by
                // its show listener.
                closeAfterShow = true;
                if (loadingDialogDispos != null)
                    loadingDialogDispos.dispose();

                if (d != null) {
                    d.dismiss();
                }
            });
    }

    /**
     * get local string from assigned resourceID
     *
     * @param resourceID res id value
     * @return local string saved on file
     */
    public String getStringFromResource(int resourceID) {
        return getString(resourceID);
    }


    @Override
    public void onResume() {
        super.onResume();
        this.paused = false;
    }

    @Override
    public void onDestroyView() {
        // Runs before super so getView() still returns the view whose window token is needed.
        hideKeyboard(getView());
        super.onDestroyView();
    }

    public void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
