/*
 * Tracks whether a view is attached, as a boxed Boolean flag.
 */
package com.zalvitro.interfaces;

public interface MasterFragmentModelInterface {

    Boolean isViewAttached();

    void setIsViewAttached(Boolean isViewAttached);
}
