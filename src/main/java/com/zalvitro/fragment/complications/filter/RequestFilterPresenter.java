/*
 * Moves filter values between the filter screen and the shared request preference helper. When the
 * view is created, the fields are filled from the saved preferences. Picked dates are held in the
 * model until the user applies the filter, when every field is written back to the preferences.
 * Applying the filter or pressing back pops the screen and posts a sticky filter event, which the
 * request list handles by drawing again from the saved filter.
 */
package com.zalvitro.fragment.complications.filter;

import com.zalvitro.model.eventbus.EventBusRequestFilter;
import com.zalvitro.utility.DateHelper;
import com.zalvitro.utility.DigitHelper;
import com.zalvitro.utility.preference.RequestPreferenceHelper;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

class RequestFilterPresenter implements
        RequestFilterContract.Presenter,
        RequestFilterContract.ModelPresenter {

    private RequestFilterContract.View mView;
    private RequestFilterContract.Model mModel;

    /**
     * The model gets this presenter as its callback target, so the presenter must exist before the
     * model.
     */
    RequestFilterPresenter(RequestFilterContract.View view) {
        mView = view;
        mModel = new RequestFilterModel(this);
    }


    private RequestFilterContract.View getView() {
        return mView;
    }

    private RequestFilterContract.Model getModel() {
        return mModel;
    }

    /**
     * Saved dates are stored as strings and turned into Persian display text here. The model's
     * dates are not filled, so applying without picking a new date leaves the saved dates as they
     * are.
     */
    @Override
    public void viewCreated() {
        getModel().getUserInfo();
        RequestPreferenceHelper helper = getModel().getRequestPreferenceHelper();
        getView().setSubjectText(helper.getSubject());
        getView().setTextBox(helper.getCode(), RequestFilterContract.DateType.ETCODE);
        getView().setAnswerType(helper.getAnswerType());
        getView().initAnswerTypeSpinner(getModel().getAnswerTypes());


        getView().setTextBox(DateHelper.
                getPersianBirthday(helper.getFromDate()), RequestFilterContract.DateType.FROM);

        getView().setTextBox(DateHelper.
                getPersianBirthday(helper.getToDate()), RequestFilterContract.DateType.TO);

        getView().setTextBox(helper.getDescriptionFilter(), RequestFilterContract.DateType.DESCRIPTION);


    }


    /**
     * Copies every field into the preferences, then leaves the screen and posts a sticky event so
     * the list redraws from the saved values.
     */
    @Override
    public void onClickFilter() {
        RequestPreferenceHelper helper = getModel().getRequestPreferenceHelper();

        helper.setSubject(getView().getSubjectEditText());
        // Digits typed in Arabic script are turned into English digits, so the list's text match
        // on tracking codes can find them.
        helper.setCode(DigitHelper.convertArabicToEnglish(getView().getRequestCode()));
        // A null date means no new date was picked, so the saved one is kept.
        if (getModel().getFromDate() != null)
            helper.setFromDate(DateHelper.convertCalendarToBirthday(getModel().getFromDate()));
        if (getModel().getToDate() != null)
            helper.setToDate(DateHelper.convertCalendarToBirthday(getModel().getToDate()));

        helper.setDescriptionFilter(getView().getDescriptionFilter());

        helper.setAnswertype(getView().getChosenAnswerTYpeType().getType());

        getView().popBackStack();

        EventBusRequestFilter filter = new EventBusRequestFilter();
        // A sticky event stays in EventBus until it is removed; the list presenter removes it
        // after redrawing.
        EventBus.getDefault().postSticky(filter);
    }

    /**
     * Any date type other than FROM is stored as the to date, so this should only be called with
     * FROM or TO.
     */
    @Override
    public void userChooseNewDate(Calendar newCalendar, RequestFilterContract.DateType dateType) {

        if (dateType == RequestFilterContract.DateType.FROM)
            getModel().setFromDate(newCalendar);
        else
            getModel().setToDate(newCalendar);
        getView().setTextBox(DateHelper.
                convertCalendarToPersian(newCalendar), dateType);

    }

    /**
     * For types other than FROM and TO, and for dates not picked yet, the dialog opens on today's
     * date.
     */
    @Override
    public void buttonChooseDateClicked(RequestFilterContract.DateType dateType) {
        Calendar selectedCal = null;
        switch (dateType) {
            case FROM:
                selectedCal = getModel().getFromDate();
                break;
            case TO:
                selectedCal = getModel().getToDate();
                break;

        }
        if (selectedCal == null)
            selectedCal = Calendar.getInstance();

        getView().showDateChoosingDialog(dateType, selectedCal);
    }

    /**
     * Clears the model's dates as well as the preferences, so a later filter click does not write
     * the old dates back.
     */
    @Override
    public void onClickClearFiler() {
        getModel().getRequestPreferenceHelper().removeAllFilter();
        getModel().setFromDate(null);
        getModel().setToDate(null);
        getView().toast("فیلتر پاک شد.");
        getView().setSubjectText("");
        getView().setTextBox("", RequestFilterContract.DateType.FROM);
        getView().setTextBox("", RequestFilterContract.DateType.TO);
        getView().setTextBox("", RequestFilterContract.DateType.ETCODE);
        getView().setTextBox("", RequestFilterContract.DateType.DESCRIPTION);
        getView().initTypeSpinner(getModel().getRequestTypes());
        getView().initAnswerTypeSpinner(getModel().getAnswerTypes());
    }

    /**
     * Posts the same sticky event as applying the filter, so the list is redrawn even when the
     * user only goes back.
     */
    @Override
    public void buttonToolbarBackClicked() {
        EventBusRequestFilter filter = new EventBusRequestFilter();
        EventBus.getDefault().postSticky(filter);
        getView().popBackStack();
    }
}
