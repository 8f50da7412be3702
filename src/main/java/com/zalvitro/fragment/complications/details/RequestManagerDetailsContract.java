/*
 * Declares the view, presenter and model roles for the request-details screen: the fragment
 * implements View, the presenter fills it from the single ComplicationRequest held by the Model,
 * and ModelPresenter is the callback type the model receives.
 */
package com.zalvitro.fragment.complications.details;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.complication.ComplicationRequest;

class RequestManagerDetailsContract {
    interface View extends MasterFragmentInterface {

        void onBackClicked();

        void setTextTitle(String  title);

        void setTextDiscraib(String title);

        void setIssueReply(String issueReply);

        void setIsssueDate(String issueDate);

        void setIssueReplyDate(String issueReplyDate);

        void setTvIssueCaseTypeName(String issueReplyDate);

        void setToolbarTitle(String tvToolbarTitle);

        void setTvJvName( String jvName);

        /**
         * Called after the case type text is set; the fragment copies that label's laid-out width
         * to the status label.
         */
        void setSizeTextViewStatus();
    }

    interface Presenter {

        void viewCreated();

        void onBackClicked();

        void setComplicationRequestFromIntent(ComplicationRequest complicationRequestFromIntent);
    }

    interface Model {
        ComplicationRequest getComplicationRequest();

        void setComplicationRequest(ComplicationRequest complicationRequest);
    }

    interface ModelPresenter {

    }
}
