/*
 * Owns the model for the search filter screen and tells it to cancel its disposables when the view
 * is destroyed; viewCreated does nothing.
 */
package com.zalvitro.fragment.search.filter;

class SearchFilterPresenter implements SearchFilterContract.Presenter, SearchFilterContract.ModelPresenter {

    private SearchFilterContract.View mView;
    private SearchFilterContract.Model mModel;

    private SearchFilterContract.View getView() {
        return mView;
    }

    private SearchFilterContract.Model getModel() {
        return mModel;
    }

    /**
     * Creates the model with this presenter as its ModelPresenter.
     */
    SearchFilterPresenter(SearchFilterContract.View view) {
        mView = view;
        mModel = new SearchFilterModel(this);
    }

    @Override
    public void viewCreated() {
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }
}
