package com.zalvitro.base;

import com.zalvitro.interfaces.MasterFragmentModelInterface;
import com.zalvitro.interfaces.MasterFragmentPresenterInterface;

/**
 * Base of the presenters that tell their model whether the view is still there.
 */
public abstract class MasterFragmentPresenter implements MasterFragmentPresenterInterface {

    protected abstract MasterFragmentModelInterface getModel();

    @Override
    public void viewAttached() {
        getModel().setIsViewAttached(true);
    }

    @Override
    public void viewDetached() {
        getModel().setIsViewAttached(false);
    }
}
