/*
 * Model for the first phone-change step that starts three server calls and reports each outcome to
 * the presenter through ModelPresenter. Each request builds its own connection and attaches an
 * anonymous listener. The listener maps the connection's success and error callbacks onto the
 * matching presenter methods. Only then does the request start. User info comes from the UserBL
 * singleton rather than from a connection.
 */
package com.zalvitro.fragment.user.changephonenumberstepone;

import com.zalvitro.connection.DateTimeUpdateConnection;
import com.zalvitro.connection.RuleConnection;
import com.zalvitro.connection.user.ChangPhoneStepOneConnection;
import com.zalvitro.interfaces.webservice.WebApiDateTimeInterface;
import com.zalvitro.interfaces.webservice.WebApiRuleInterface;
import com.zalvitro.interfaces.webservice.user.ChangePhoneStepOneWebApiInterface;
import com.zalvitro.model.Rule;
import com.zalvitro.model.User;
import com.zalvitro.repository.UserBL;

class ChangePhoneNumberStepOneModel implements ChangePhoneNumberStepOneContract.Model {

    private ChangePhoneNumberStepOneContract.ModelPresenter mModelPresenter;

    ChangePhoneNumberStepOneModel(ChangePhoneNumberStepOneContract.ModelPresenter modelPresenter) {
        mModelPresenter = modelPresenter;
    }

    @Override
    public User getUserInfo() {
        return UserBL.getInstance().getUserInfo();
    }

    @Override
    public void getVerifyCodeChangeNumber(String oldNumber, String oldNumberPassword, String newNumber, String hashValue, int codeType) {

        // A fresh connection per call, so no listener from an earlier request is reused.
        ChangPhoneStepOneConnection connection = new ChangPhoneStepOneConnection<>();

        // sendVerifyCode carries no data, so success is reported as an empty callback. The
        // presenter reads the number from the view itself.
        ChangePhoneStepOneWebApiInterface changePhoneStepOneWebApiListener = new ChangePhoneStepOneWebApiInterface() {

            @Override
            public void sendVerifyCode() {
                mModelPresenter.webApiChangePhoneSuccessfulResult();
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiChangePhoneErrorHappened(message);
            }
        };

        // The listener is attached before the call starts, as in the two methods below, so results
        // have somewhere to go.
        connection.setWebApiListener(changePhoneStepOneWebApiListener);
        connection.changePhoneNumber(oldNumber,oldNumberPassword,newNumber,hashValue,codeType);
    }

    @Override
    public void getTimeFromServer() {
        DateTimeUpdateConnection connection = new DateTimeUpdateConnection<>();
        WebApiDateTimeInterface listener = new WebApiDateTimeInterface() {
            @Override
            public void dataReceive(int result) {
                // The int is forwarded unchanged; converting it is left to the presenter.
                mModelPresenter.WebApiDataTimeSuccessFulResult(result);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiDataTimeErrorHappened(message);
            }
        };
        connection.setWebApiListener(listener);
        connection.getTime();
    }

    @Override
    public void getRuleFromServer(int ruleType) {
        RuleConnection ruleConnection = new RuleConnection<>();
        WebApiRuleInterface webApiListener = new WebApiRuleInterface() {
            @Override
            public void dataReceived(Rule rule) {
                // The rule and any error message are both forwarded as received.
                mModelPresenter.WEbApiRuleSuccessFulResult(rule);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WEbApiRuleErrorHappened(message);
            }
        };
        ruleConnection.setWebApiListener(webApiListener);
        ruleConnection.getRuleByType(ruleType);
    }

    /**
     * Always 1, whatever the user or state.
     */
    @Override
    public int getRuleType() {
        return 1;
    }
}
