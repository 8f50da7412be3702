package com.zalvitro.base;

/**
 * Base of the activity presenters; each subclass keeps its own view and model.
 */
public abstract class MasterPresenter {
}
