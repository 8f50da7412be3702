/*
 * Declares the roles for the request filter screen. The fragment View exposes spinners, text boxes
 * and a date dialog, and the Presenter reacts to its clicks and chosen dates. The Model supplies
 * date bounds, enum values for the spinners, user data, a request preference helper and paging
 * values. DateType tags which input a date or text goes to.
 */
package com.zalvitro.fragment.complications.filter;

import com.zalvitro.core.Enums;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.Calendar;

class RequestFilterContract {
    interface View extends MasterFragmentInterface {

        void initTypeSpinner(Enums.RequestType[] values);

        Enums.RequestType getChosenRequestType();

        String getDescriptionFilter();

        /**
         * The implementation reports the picked date back through Presenter.userChooseNewDate with
         * the same dateType.
         */
        void showDateChoosingDialog(DateType dateType, Calendar initialDate);

        void setTextBox(String text, DateType dateType);

        void initAnswerTypeSpinner(Enums.AnswerType[] values);

        void setAnswerType(Enums.AnswerType answerType);

        Enums.AnswerType getChosenAnswerTYpeType();

        String getRequestCode();

        String getSubjectEditText();

        void setSubjectText(String  et);
    }

    interface Presenter {
        void viewCreated();

        void buttonChooseDateClicked(DateType dateType);

        void userChooseNewDate(Calendar selectedDate, DateType requestType);

        void onClickFilter();

        void buttonToolbarBackClicked();

        void onClickClearFiler();
    }

    interface Model {
        Calendar getFromDate();

        Calendar getToDate();

        void setFromDate(Calendar calendar);

        void setToDate(Calendar calendar);

        Enums.RequestType[] getRequestTypes();

        Enums.AnswerType[] getAnswerTypes();

        User getUserInfo();

        RequestPreferenceHelper getRequestPreferenceHelper();

        String getNazarporsId();

        int getPageNumber();

        int getRowNumber();
    }

    interface ModelPresenter {

    }

    /**
     * FROM and TO select the date buttons; ETCODE and DESCRIPTION select the code and body text
     * boxes in setTextBox.
     */
    enum DateType {
        FROM, TO, ETCODE, DESCRIPTION
    }
}
