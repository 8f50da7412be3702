package com.zalvitro.utility;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps objects (an activity's presenter) across the activity's re-creation, in a retained
 * fragment without a view added under the given tag.
 */
public class StateMaintainer {

    private final FragmentManager fragmentManager;
    private final String tag;
    private StateFragment stateFragment;

    public StateMaintainer(FragmentManager fragmentManager, String tag) {
        this.fragmentManager = fragmentManager;
        this.tag = tag;
    }

    /**
     * True when the activity starts anew (the state fragment is added now); false when it is
     * re-created and the state fragment, with what was put, is still there.
     */
    public boolean firstTimeIn() {
        stateFragment = (StateFragment) fragmentManager.findFragmentByTag(tag);
        if (stateFragment != null) {
            return false;
        }
        stateFragment = new StateFragment();
        fragmentManager.beginTransaction().add(stateFragment, tag).commitAllowingStateLoss();
        return true;
    }

    /**
     * Keeps object under this maintainer's tag.
     */
    public void put(Object object) {
        put(tag, object);
    }

    public void put(String key, Object object) {
        if (stateFragment == null) {
            firstTimeIn();
        }
        stateFragment.data.put(key, object);
    }

    public Object get(String key) {
        return stateFragment == null ? null : stateFragment.data.get(key);
    }

    public static class StateFragment extends Fragment {
        private final Map<String, Object> data = new HashMap<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setRetainInstance(true);
        }
    }
}
