/*
 * Base for tab fragments that count a tab as visible only after it has stayed shown for half a
 * second. setUserVisibleHint clears the visible flag and, when the tab is shown, calls
 * callOnFragmentVisible, which schedules a delayed main-thread callback. That callback sets the
 * flag and calls onFragmentVisible, and onFragmentVisible calls onFragmentFirstVisible the first
 * time for each instance. onResume and onPause forward to one static listener, and only while the
 * flag is set.
 */
package com.zalvitro.customview.tabFragment;

import com.zalvitro.base.MasterFragment;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public abstract class MainTabFragment extends MasterFragment {
    /**
     * Static, so all tab fragments share one pending delay, and a newer call cancels the callback
     * still pending for any earlier tab.
     */
    private static Disposable disposable;

    /**
     * One listener for every tab fragment; it is set through the static setter and may stay null,
     * which the lifecycle methods check.
     */
    private static MainTabEventListener eventListener;
    private boolean firstVisible = false;
    private boolean isVisibleToUser;
    private long lastVisibleTime;

    public static void setEventListener(MainTabEventListener eventListener) {
        MainTabFragment.eventListener = eventListener;
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The flag is cleared on every hint change, and only the delayed callback below sets it
        // back to true, so isVisibleToUser reads false during the 500 ms wait.
        this.isVisibleToUser = false;
        if (isVisibleToUser)
            callOnFragmentVisible();
    }

    public void callOnFragmentVisible() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }

        // Emits once after 500 ms and delivers on the main thread, so onFragmentVisible and any UI
        // work it triggers run on the UI thread.
        disposable =
                Observable.just(true).delay(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> {
                            this.isVisibleToUser = true;
                            onFragmentVisible();
                        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser()) {
            if (eventListener != null) {
                eventListener.onResume();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isVisibleToUser()) {
            if (eventListener != null) {
                eventListener.onPause();
            }
        }
    }

    public void onFragmentVisible() {
        // firstVisible is never reset, so onFragmentFirstVisible runs at most once per fragment
        // object, however often the tab is shown again.
        if (!firstVisible) {
            firstVisible = true;
            onFragmentFirstVisible();
        }
    }

    public abstract String getHeaderTitle();

    protected void onFragmentFirstVisible() {

    }

    public void setHeaderTitle(String title) {
    }
}
