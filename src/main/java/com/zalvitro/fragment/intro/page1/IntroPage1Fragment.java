/*
 * Shows the first static intro page from a fixed layout; with no bound view fields, ButterKnife
 * binding only supplies an Unbinder to release in onDestroyView. The instance is retained across
 * configuration changes.
 */
package com.zalvitro.fragment.intro.page1;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;

public class IntroPage1Fragment extends MasterFragment {
	private Unbinder mUnbinder;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_intro_page1, container, false);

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
		// This relies on onViewCreated having run, because that is the only place mUnbinder is
		// assigned.
		mUnbinder.unbind();
	}
}
