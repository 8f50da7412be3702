/*
 * Groups the help home screen's interfaces. The fragment implements View, HelpHomePresenter
 * implements Presenter and ModelPresenter, and HelpHomeModel implements Model, with the presenter
 * standing between view and model.
 */
package com.zalvitro.fragment.help.home;

import com.zalvitro.connection.faq.FaqRow;
import com.zalvitro.interfaces.CustomMasterModelInterface;
import com.zalvitro.interfaces.CustomMasterPresenter;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.basket.ShoppingType;
import com.zalvitro.model.coontent.Content;

import io.reactivex.disposables.Disposable;

import java.util.List;

class HelpHomeContract {

    interface View extends MasterFragmentInterface {
        void fillRecycler(List<FaqRow> list);

        /**
         * The type chooses which text element receives the string.
         */
        void setText(TextViewType name, String text);
    }

    enum TextViewType {
        TITLE, MESSEAGE
    }

    interface Presenter extends CustomMasterPresenter {
        void onClickBack();

        void onDestroy();

        void setContentFromIntent(Content content);

        void viewCreated();


    }

    interface ModelPresenter {

    }

    interface Model extends CustomMasterModelInterface {
        void setContent(Content content);

        Content getContent();

        List<ShoppingType> getListTitle();

        void setListTitle(List<ShoppingType> data);

        void addDispose(Disposable disposable);

        void cancelDispose();

        /**
         * Starts the FAQ request; no result is returned from this call.
         */
        void getFaqListFromServer();
    }


}
