/*
 * Shows the third static intro page from a fixed layout, keeping the Unbinder from the ButterKnife
 * binding so onDestroyView can release it. The instance is retained across configuration changes
 * rather than rebuilt.
 */
package com.zalvitro.fragment.intro.page3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;

public class IntroPage3Fragment extends MasterFragment {
    private Unbinder mUnbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_intro_page3, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The call needs the Unbinder set in onViewCreated; if that never ran, the field is still
        // null.
        mUnbinder.unbind();
    }
}
