/*
 * Declares the view, presenter and model roles for the help-detail screen, which shows one FAQ
 * entry's question, answer, category and images. The presenter passes the entry from the
 * fragment's arguments into the model and then hands it to the view.
 */
package com.zalvitro.fragment.help.detail;

import com.zalvitro.connection.faq.FaqRowQuestion;
import com.zalvitro.interfaces.MasterFragmentInterface;

import io.reactivex.disposables.Disposable;

import java.util.List;

class DetailHelpContract {

    interface View extends MasterFragmentInterface {

        void fillFaqRowQuestion(FaqRowQuestion contentModel);

        void initRecyclerView(List<String> images);
    }

    interface Presenter {

        void viewCreated();

        void onDestroy();

        void setFaqRowQuestion(FaqRowQuestion contentModel);

        void onClickBack();
    }

    interface Model {
        void addDispose(Disposable d);

        void cancelDispose();

        void setFaqRowQuestion(FaqRowQuestion contentModel);

        FaqRowQuestion getFaqRowQuestion();
    }

    interface ModelPresenter {
    }
}
