/*
 * Shows a fixed intro layout with no data or bindings; it is inflated without a parent, so the
 * layout root's own layout parameters are not applied.
 */
package com.zalvitro.fragment.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;

public class EmptyFragment extends MasterFragment{
	 @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	    {
	       View view = View.inflate(getContext(), R.layout.intro_emty,null);
	        return view;
	    }
}
