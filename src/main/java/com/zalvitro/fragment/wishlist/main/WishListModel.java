/*
 * Each request method builds a new connection and attaches an anonymous listener. The listener
 * passes the reply or the error message to the matching WebApi callback on the presenter, so all
 * five requests have separate success and error paths. The subscription each request returns is
 * handed to addDispose from MasterFragmentModel, so the screen can dispose of pending requests.
 * The edit request reuses the create listener type, whose dataReceive has no payload.
 */
package com.zalvitro.fragment.wishlist.main;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.ContentConnection;
import com.zalvitro.connection.wishlist.CreateWishListConnection;
import com.zalvitro.connection.wishlist.DeleteWishListConnection;
import com.zalvitro.connection.wishlist.EditWishListConnection;
import com.zalvitro.connection.wishlist.WishListConnection;
import com.zalvitro.interfaces.webservice.WebApiContentInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiCreateWishListInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiDeleteWishListInterface;
import com.zalvitro.interfaces.webservice.wishlist.WebApiWishListInterface;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.wishlist.WishList;

import java.util.List;

/**
 * Sends the wish list folder requests and hands each result or error to the presenter. The presenter
 * passes (customerId, description, name) positionally, the order the connections take.
 */
class WishListModel extends MasterFragmentModel implements WishListContract.Model {

    /**
     * Receives every result and error; it is set only in the constructor.
     */
    private WishListContract.ModelPresenter mModelPresenter;

    WishListModel(WishListContract.ModelPresenter presenter) {
        mModelPresenter = presenter;
    }

    @Override
    public void getWishListFromServer(Long id) {
        // The listener is attached before the request call that starts the work.
        WishListConnection connection = new WishListConnection<>();
        connection.setWebApiListener(new WebApiWishListInterface() {
            @Override
            public void dataReceive(List<WishList> response) {
                mModelPresenter.WebApiWishListSuccessFulResult(response);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiWishListErrorHappened(errorMessage);
            }
        });
        // The returned subscription is kept so that it can be disposed with the screen.
        addDispose(connection.getWishList(id));
    }

    @Override
    public void addWishList(Long customerId, String description, String name) {
        CreateWishListConnection connection = new CreateWishListConnection<>();
        connection.setWebApiListener(new WebApiCreateWishListInterface() {
            @Override
            public void dataReceive() {
                mModelPresenter.WebApiAddWishListSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiAddWishListErrorHappened(errorMessage);
            }
        });
        addDispose(connection.createWishList(customerId, description, name));
    }

    /**
     * The folder id is an int here, while editWishList takes a Long.
     */
    @Override
    public void DeleteListByItemToServer(Long customerId, int wishListId) {
        DeleteWishListConnection connection = new DeleteWishListConnection<>();
        connection.setWebApiListener(new WebApiDeleteWishListInterface() {
            @Override
            public void dataReceive() {
                mModelPresenter.WebApiDeleteItemSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiDeleteErrorHappened(errorMessage);
            }
        });
        addDispose(connection.getDeleteWishList(customerId, wishListId));
    }

    @Override
    public void editWishList(Long wishListId, Long customerId, String description, String name) {
        EditWishListConnection connection = new EditWishListConnection<>();
        // Uses the create listener type, since the edit reply also has no data.
        connection.setWebApiListener(new WebApiCreateWishListInterface() {
            @Override
            public void dataReceive() {
                mModelPresenter.WebApiEditWishListSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiEditWishListErrorHappened(errorMessage);
            }
        });
        // The folder id comes first, then the same argument order as create.
        addDispose(connection.editWishList(wishListId, customerId, description, name));
    }

    /**
     * The list of Content items for the given type and tree code goes to the presenter.
     */
    @Override
    public void getContentByTypeFromServer(int contentType, String treeCode) {
        ContentConnection connection = new ContentConnection<>();
        connection.setWebApiListener(new WebApiContentInterface() {
            @Override
            public void dataReceive(List<Content> contentList) {
                mModelPresenter.WebApiContentSuccessFulResult(contentList);
            }

            @Override
            public void errorInWebservice(String errorMessage) {
                mModelPresenter.WebApiContentErrorHappened(errorMessage);
            }
        });
        addDispose(connection.getContent(contentType, treeCode));
    }
}
