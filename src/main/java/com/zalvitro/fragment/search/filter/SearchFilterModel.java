/*
 * Carries only the presenter reference; cancelDispose and addDispose come from
 * MasterFragmentModel, since this class declares neither.
 */
package com.zalvitro.fragment.search.filter;

import com.zalvitro.base.MasterFragmentModel;

class SearchFilterModel extends MasterFragmentModel implements SearchFilterContract.Model {

    private SearchFilterContract.ModelPresenter mModelPresenter;

    SearchFilterModel(SearchFilterContract.ModelPresenter presenter) {
        this.mModelPresenter = presenter;
    }

}
