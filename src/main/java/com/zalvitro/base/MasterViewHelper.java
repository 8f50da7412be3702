/*
 * Static UI helpers shared by the master screens: text resolution, toasts, keyboard hiding,
 * MaterialDialogs-based dialogs, an image slider and a network watch. Every custom dialog goes
 * through showCustom, which shows the dialog before returning it, so the click listeners wired
 * afterwards can close that same dialog. The timed question dialog is the plain question dialog
 * plus a countdown. watchInternet keeps polling until the caller disposes the Disposable it
 * returns. LoadingDialog is the only part with state: its pending timer and its dialog together
 * decide what isShown reports and what dismiss closes.
 */
package com.zalvitro.base;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.rd.PageIndicatorView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomToast;
import com.zalvitro.customview.CustomViewFlipper;
import com.zalvitro.interfaces.OnTimerFinishedListener;
import com.zalvitro.model.Configs;
import com.zalvitro.utility.FontManager;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The dialogs, toasts, slider and network watch that MasterActivity and MasterFragment share.
 */
final class MasterViewHelper {

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private MasterViewHelper() {
    }

    /**
     * An Integer is taken as a string resource id; anything else goes through String.valueOf.
     */
    static String text(Context context, Object text) {
        // Lets callers pass either R.string ids or ready text. For example, an int resource id is
        // looked up with getString, while a String or a number such as a Long goes through
        // String.valueOf.
        return text instanceof Integer ? context.getString((Integer) text) : String.valueOf(text);
    }

    /**
     * Shows the toast on the main thread, so it may be called from any thread.
     */
    static void toast(Activity activity, Object text, int duration) {
        // A null activity drops the toast silently instead of failing.
        if (activity == null) {
            return;
        }
        // The text is resolved on the calling thread; only the toast itself is posted to the UI
        // thread.
        String message = text(activity, text);
        activity.runOnUiThread(() -> CustomToast.showToast(activity, message, duration));
    }

    /**
     * Both arguments must be non-null for anything to happen. The view only supplies the window
     * token whose keyboard gets hidden.
     */
    static void hideKeyboard(Context context, View view) {
        if (context != null && view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Builds and shows a dialog whose whole content is the given view, not wrapped in a scroll
     * view. The dismiss listener fires however the dialog is closed.
     */
    private static MaterialDialog showCustom(Activity activity, View view, boolean cancelable,
                                             DialogInterface.OnDismissListener onDismissListener) {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .customView(view, false)
                .cancelable(cancelable)
                .dismissListener(onDismissListener)
                .show();
        // Transparent window so the custom layout's own background is what shows.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }

    /**
     * A message with one button that closes it; onDismissListener runs however it is closed.
     */
    static MaterialDialog showConfirmDialog(Activity activity, String title, String message, String okText,
                                            DialogInterface.OnDismissListener onDismissListener, boolean cancelable) {
        // The layout is inflated with no parent because the dialog takes ownership of the view.
        View view = View.inflate(activity, R.layout.dialog_confirm, null);
        TextView titleView = view.findViewById(R.id.textView_dialog_title);
        titleView.setText(title);
        // A null or empty title hides the title row instead of leaving an empty gap.
        titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) view.findViewById(R.id.textView_dialog_message)).setText(message);
        ((TextView) view.findViewById(R.id.textView_dialog_button)).setText(okText);
        // The dialog must exist before the click listeners below are set, because each listener
        // closes it.
        MaterialDialog dialog = showCustom(activity, view, cancelable, onDismissListener);
        // The button row and its label both close the dialog, so a tap anywhere on the button
        // works.
        view.findViewById(R.id.dialog_confirm_button_target).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.textView_dialog_button).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /**
     * A yes/no question; either button closes the dialog and then runs its listener (which may be
     * null).
     */
    static MaterialDialog showQuestionDialog(Activity activity, String title, String message,
                                             View.OnClickListener positive, View.OnClickListener negative) {
        // The question layout also has a timer text, hidden here; showQuestionDialogTimer reveals
        // it.
        View view = View.inflate(activity, R.layout.dialog_question_confirm_new, null);
        ((TextView) view.findViewById(R.id.textView_dialog_title)).setText(title);
        ((TextView) view.findViewById(R.id.textView_dialog_description)).setText(message);
        view.findViewById(R.id.textView_dialog_timer).setVisibility(View.GONE);
        // Always cancelable, with no dismiss listener, so back or an outside tap closes it without
        // running either button listener.
        MaterialDialog dialog = showCustom(activity, view, true, null);
        // The dialog is dismissed before the listener runs, so a listener that opens a new dialog
        // or leaves the screen does not race with this one.
        view.findViewById(R.id.textView_dialog_button).setOnClickListener(v -> {
            dialog.dismiss();
            if (positive != null) {
                positive.onClick(v);
            }
        });
        // The cancel button follows the same order: dismiss first, then the optional listener.
        view.findViewById(R.id.textView_dialog_button_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            if (negative != null) {
                negative.onClick(v);
            }
        });
        return dialog;
    }

    /**
     * The question dialog with a countdown of time seconds; when it reaches zero with no answer,
     * the dialog closes and listener.onFinished runs.
     */
    static MaterialDialog showQuestionDialogTimer(Activity activity, long time, String title, String message,
                                                  View.OnClickListener positive, View.OnClickListener negative,
                                                  OnTimerFinishedListener listener) {
        // The plain question dialog is already on screen at this point; only the countdown is
        // added to it.
        MaterialDialog dialog = showQuestionDialog(activity, title, message, positive, negative);
        TextView timerView = dialog.getCustomView().findViewById(R.id.textView_dialog_timer);
        timerView.setVisibility(View.VISIBLE);
        // time is in seconds and is converted to milliseconds, with one tick per second. For
        // example, time 10 gives a 10000 ms countdown.
        CountDownTimer timer = new CountDownTimer(time * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole seconds. For example, 4500 ms gives (4500
                // + 999) / 1000 = 5, so the display reaches 0 only at the finish.
                timerView.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Acts only if the dialog is still on screen, so the timeout listener never runs
                // for a dialog that was already answered or closed.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onFinished();
                    }
                }
            }
        };
        // Closing the dialog by any route stops the countdown, so onFinish does not fire later for
        // a closed dialog.
        dialog.setOnDismissListener(d -> timer.cancel());
        timer.start();
        return dialog;
    }

    /**
     * A plain MaterialDialogs prompt that cannot be cancelled, so the user must choose one of the
     * two buttons.
     */
    static void showRetryDialog(Activity activity, String title, String text,
                                MaterialDialog.SingleButtonCallback positive,
                                MaterialDialog.SingleButtonCallback negative,
                                String positiveText, String negativeText) {
        // typeface gives the medium face to the title and buttons and the regular face to the
        // content text.
        new MaterialDialog.Builder(activity)
                .title(title)
                .content(text)
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .positiveText(positiveText)
                .negativeText(negativeText)
                .onPositive(positive)
                .onNegative(negative)
                .cancelable(false)
                .show();
    }

    /**
     * Asks a guest to log in; the positive button runs onLogin.
     */
    static MaterialDialog showLoginDialog(Activity activity, boolean needRequestLogin,
                                          MaterialDialog.SingleButtonCallback onLogin) {
        // needRequestLogin picks which of two messages is shown. The negative button only closes
        // the dialog.
        return new MaterialDialog.Builder(activity)
                .title("ورود به حساب کاربری")
                .content(needRequestLogin
                        ? "برای انجام این درخواست ابتدا وارد حساب کاربری خود شوید."
                        : "برای استفاده از این بخش ابتدا وارد حساب کاربری خود شوید.")
                .typeface(FontManager.getInstance().getIranSansMedium(), FontManager.getInstance().getIranSans())
                .positiveText("ورود")
                .negativeText("انصراف")
                .onPositive(onLogin)
                .onNegative((dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Fills the flipper with one image per link and keeps the indicator on the shown image; with
     * more than one image the flipper turns by itself and on a tap.
     */
    static void updateSlider(Activity activity, CustomViewFlipper flipper, PageIndicatorView indicator,
                             List<String> links) {
        // A missing activity, flipper or list leaves the slider as it was. An empty list clears
        // the flipper and sets the indicator to zero pages.
        if (activity == null || flipper == null || links == null) {
            return;
        }
        // Old slides are removed first, so calling this again replaces the slides instead of
        // adding to them.
        flipper.removeAllViews();
        for (String link : links) {
            // One full-size image view per link, filled asynchronously by ImageLoader, with a
            // placeholder drawable while it loads or if loading fails.
            CustomImageView imageView = new CustomImageView(activity);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            ImageLoader.getInstance().displayImage(link, imageView,
                    MasterApplication.getInstance().getDisplayImageOption(R.drawable.ic_no_image_slider));
            flipper.addView(imageView);
        }
        if (indicator != null) {
            // The indicator starts on page 0, which matches the first child the flipper shows.
            indicator.setCount(links.size());
            indicator.setSelected(0);
        }
        // A single image gets no animation, no auto-turn and no tap handling.
        if (links.size() > 1) {
            flipper.setInAnimation(activity, R.anim.in_from_right);
            flipper.setOutAnimation(activity, R.anim.out_to_left);
            // The interval comes from the server configs when they are loaded, and is 4000 ms
            // otherwise.
            flipper.setFlipInterval(Configs.getConfigs() != null ? Configs.getConfigs().getSliderInterval() : 4000);
            flipper.setAutoStart(true);
            flipper.startFlipping();
            // A tap moves to the next slide right away. Stopping and restarting the flipping makes
            // the next automatic turn wait a full interval after the tap.
            flipper.setOnClickListener(v -> {
                flipper.stopFlipping();
                flipper.showNext();
                flipper.startFlipping();
            });
            // The indicator is updated when the incoming slide's animation ends, so it follows
            // both automatic turns and taps.
            flipper.getInAnimation().setAnimationListener(new android.view.animation.Animation.AnimationListener() {
                @Override
                public void onAnimationStart(android.view.animation.Animation animation) {
                }

                @Override
                public void onAnimationEnd(android.view.animation.Animation animation) {
                    if (indicator != null) {
                        indicator.setSelected(flipper.getDisplayedChild());
                    }
                }

                @Override
                public void onAnimationRepeat(android.view.animation.Animation animation) {
                }
            });
        }
    }

    /**
     * No connectivity service, or no active network, counts as offline.
     */
    static boolean isOnline(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Checks the network every two seconds and reports each change (and the first state) on the
     * main thread, until the returned Disposable is disposed.
     */
    static Disposable watchInternet(Context context, Runnable onConnect, Runnable onDisconnect) {
        // Holds the application context rather than the caller's, so the polling stream never
        // keeps an Activity alive.
        Context appContext = context.getApplicationContext();
        // The first tick fires immediately, so the current state is reported at once.
        // distinctUntilChanged then passes only changes, for example online, online, offline gives
        // onConnect once and then onDisconnect. Checks run on the io scheduler, and callbacks run
        // on the main thread.
        return Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .map(tick -> isOnline(appContext))
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(online -> (online ? onConnect : onDisconnect).run(), Throwable::printStackTrace);
    }

    /**
     * The loading dialog (R.layout.dialog_loading). It appears after 300 ms, so a dismiss within
     * that time means it never shows; as MasterBottomSheetDialogFragment's, only while the screen's
     * window has focus (not over another dialog or screen), asked and at the end of the delay.
     */
    static final class LoadingDialog {
        /**
         * Set only once the delay has passed and the dialog is actually built; cleared by dismiss.
         */
        private AlertDialog dialog;
        /**
         * The 300 ms delay still waiting to show the dialog, if any.
         */
        private Disposable pending;

        /**
         * True from show until dismiss, whether the dialog is on the screen or still waiting.
         */
        boolean isShown() {
            // Counts a dialog still waiting out its delay as shown, so callers do not ask for a
            // second one during the delay.
            return (pending != null && !pending.isDisposed()) || (dialog != null && dialog.isShowing());
        }

        /**
         * cancelable is compared with Boolean.TRUE, so anything else, null included, makes the
         * dialog not cancelable. The same rule applies to canceledOnTouchOutside.
         */
        void show(Activity activity, Object cancelable, Boolean canceledOnTouchOutside) {
            // Nothing is scheduled for a finishing activity, an unfocused window or a dialog
            // already on screen.
            if (activity == null || activity.isFinishing() || !activity.hasWindowFocus() || (dialog != null && dialog.isShowing())) {
                return;
            }
            // A second show during the delay restarts the 300 ms wait instead of scheduling a
            // second dialog.
            if (pending != null) {
                pending.dispose();
            }
            pending = Observable.timer(300, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(t -> {
                        // Checked again when the delay ends, because the screen may have lost
                        // focus or be finishing by then.
                        if (activity.isFinishing() || !activity.hasWindowFocus() || (dialog != null && dialog.isShowing())) {
                            return;
                        }
                        // A new dialog is built on each show; dismiss drops the old one.
                        View view = View.inflate(activity, R.layout.dialog_loading, null);
                        dialog = new AlertDialog.Builder(activity)
                                .setView(view)
                                .setCancelable(Boolean.TRUE.equals(cancelable))
                                .create();
                        dialog.setCanceledOnTouchOutside(Boolean.TRUE.equals(canceledOnTouchOutside));
                        if (dialog.getWindow() != null) {
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                        dialog.show();
                    }, Throwable::printStackTrace);
        }

        void dismiss(Activity activity) {
            // Cancelling the pending delay is what stops a dialog from appearing later when
            // dismiss comes within 300 ms of show.
            Runnable close = () -> {
                if (pending != null) {
                    pending.dispose();
                }
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                // Cleared even when the dialog was not showing, so the next show starts fresh.
                dialog = null;
            };
            // Runs on the UI thread when an activity is given. Without one, the close runs on the
            // calling thread.
            if (activity != null) {
                activity.runOnUiThread(close);
            } else {
                close.run();
            }
        }
    }
}
