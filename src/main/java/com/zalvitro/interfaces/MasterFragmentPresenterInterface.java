/*
 * Lifecycle hooks for a presenter when its view attaches or detaches.
 */
package com.zalvitro.interfaces;

public interface MasterFragmentPresenterInterface {

    void viewAttached();

    void viewDetached();

}
