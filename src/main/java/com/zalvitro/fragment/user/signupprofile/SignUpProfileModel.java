/*
 * Holds the sign-up profile form's state and runs its server calls. The presenter creates this
 * model with itself as the callback target. Each server method builds a connection and attaches an
 * anonymous listener that forwards success or error to a matching presenter method. It then passes
 * the handle returned by the request call to addDispose. Form choices (gender, birth date,
 * education list, phone) and two in-progress flags live in fields that the presenter sets and
 * reads between calls, so the stored phone must be set before a later step reads it.
 */
package com.zalvitro.fragment.user.signupprofile;

import com.zalvitro.base.MasterFragmentModel;
import com.zalvitro.connection.ContentConnection;
import com.zalvitro.connection.user.CheckExistEmailConnection;
import com.zalvitro.connection.user.CheckExistPhoneNumberConnection;
import com.zalvitro.connection.user.ResetPasswordCodeConnection;
import com.zalvitro.connection.user.SignUpConnection;
import com.zalvitro.core.Enums;
import com.zalvitro.interfaces.webservice.CheckExistEmailInterface;
import com.zalvitro.interfaces.webservice.CheckExistPhoneNumberInterface;
import com.zalvitro.interfaces.webservice.SignUpWebApiInterface;
import com.zalvitro.interfaces.webservice.WebApiContentInterface;
import com.zalvitro.interfaces.webservice.user.ResetPasswordCodeWebApiInterface;
import com.zalvitro.model.Education;
import com.zalvitro.model.User;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.webapiresponse.SignupResponse;
import com.zalvitro.utility.SignUpUserSingleton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

class SignUpProfileModel extends MasterFragmentModel implements SignUpProfileContract.Model {

    /**
     * Callback target for every listener built in this class; it is set once in the constructor
     * and not reassigned.
     */
    private SignUpProfileContract.ModelPresenter mModelPresenter;

    /**
     * Defaults to Male, so a user who never taps a gender tab still has a value.
     */
    private Enums.GenderType mChosenGender = Enums.GenderType.Male;

    /**
     * Stays null until setUserBirthday is called, so getChosenBirthdate can return null before
     * that.
     */
    private Calendar mChosenBirthdate;

    private List<Education> mListEducation = new ArrayList<>();

    /**
     * Set by the presenter just before sign-up and read back to request a verification code when
     * the server reports the customer as not validated.
     */
    private String mPhone;

    private boolean mCheckEmail=false;

    /**
     * True while a phone-existence request started by the presenter's text watcher is pending. The
     * presenter sets it before the request and clears it in both result callbacks, so the same
     * 11-character input does not send repeated requests.
     */
    private boolean mCheckPhoneNumber=false;

    SignUpProfileModel(SignUpProfileContract.ModelPresenter modelPresenter) {

        this.mModelPresenter = modelPresenter;
    }

    @Override
    public void setChosenGender(Enums.GenderType chosenGender) {

        this.mChosenGender = chosenGender;
    }

    @Override
    public Enums.GenderType getChosenGender() {

        return mChosenGender;
    }

    @Override
    public User getSignUpSingletonUser() {

        // Reads the user from the shared SignUpUserSingleton instance, not from this model's
        // fields.
        SignUpUserSingleton instance = SignUpUserSingleton.getInstance();
        User user = instance.getUser();
        return user;
    }

    @Override
    public void getEducationEnumFromServer() {
    }

    @Override
    public void checkMobileExistFromServer(String mobile) {

        CheckExistPhoneNumberConnection<CheckExistPhoneNumberInterface> connection = new CheckExistPhoneNumberConnection<>();
        connection.setWebApiListener(new CheckExistPhoneNumberInterface() {
            @Override
            public void UserExist(Boolean exist) {
                mModelPresenter.WebApiUserExitSuccessFulResult(exist);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiUserExitErrorHappened(message);
            }

        });
        // The result of getUserInfo arrives later through the listener above, not as a return
        // value; the returned handle goes to addDispose.
        addDispose(connection.getUserInfo(mobile));
    }

    @Override
    public void CheckExistEmailFromServer(String email) {
        CheckExistEmailConnection<CheckExistEmailInterface> connection = new CheckExistEmailConnection<>();
        connection.setWebApiListener(new CheckExistEmailInterface() {
            @Override
            public void EmailExist(Boolean exist) {
                mModelPresenter.WebApiEmailExitSuccessFulResult(exist);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiEmailExitErrorHappened(message);
            }

        });
        // The existence check runs asynchronously; its outcome reaches the presenter only through
        // the two listener methods.
        addDispose(connection.CheckEmailExist(email));
    }

    @Override
    public void setUserBirthday(Calendar chosenBirthDate) {
        mChosenBirthdate = chosenBirthDate;
    }

    @Override
    public Calendar getChosenBirthdate() {
        return mChosenBirthdate;
    }

    @Override
    public List<Education> getEducationEnum() {
        // Returns the same list object that setEducationList fills, so callers see any later
        // additions.
        return mListEducation;
    }

    @Override
    public void setEducationList(List<Education> listEducation) {
        // Appends rather than replaces: two calls with lists of 3 and 2 items leave 5 entries.
        mListEducation.addAll(listEducation);
    }

    @Override
    public void signUpAtServer(String name, String family, String mobileNumber, String password, String passwordConfirm, String email, int educationId) {
        SignUpConnection<SignUpWebApiInterface> connection = new SignUpConnection<>();
        connection.setWebApiListener(new SignUpWebApiInterface() {
            @Override
            public void signUpDone(SignupResponse signupResponse) {
                // mobileNumber is captured from this method's arguments so the presenter receives
                // it together with the response.
                mModelPresenter.signUpDone(signupResponse, mobileNumber);
            }

            @Override
            public void customerNotValidated() {
                // A not-validated customer is reported as its own outcome, separate from both
                // success and error.
                mModelPresenter.WebApiCustomerNotValidatedSuccessFulResult();
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.webApiSignUpErrorHappened(message);
            }
        });
        // educationId is forwarded unchanged; the presenter passes 0.
        addDispose(connection.signUp(name, family, mobileNumber, password, passwordConfirm, email, educationId));
    }

    @Override
    public boolean isCheckEmail() {
        return mCheckEmail;
    }

    @Override
    public void setCheckEmail(boolean mCheckEmail) {
        this.mCheckEmail = mCheckEmail;
    }

    @Override
    public boolean isCheckPhoneNumber() {
        return mCheckPhoneNumber;
    }

    @Override
    public void setCheckPhoneNumber(boolean mCheckPhoneNumber) {
        this.mCheckPhoneNumber = mCheckPhoneNumber;
    }

    @Override
    public void getContentByTypeFromServer(int contentType, String key) {
        ContentConnection<WebApiContentInterface> connection = new ContentConnection<>();
        connection.setWebApiListener(new WebApiContentInterface() {
            @Override
            public void dataReceive(List<Content> listContent) {
                mModelPresenter.WebApiContentSuccessFulResult(listContent);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiContentErrorHappened(message);
            }

        });
        // contentType and key are forwarded as given; the first item of the returned list is what
        // the presenter shows.
        addDispose(connection.getContent(contentType, key));
    }

    @Override
    public void sendVerificationCode(String phone) {
        ResetPasswordCodeConnection<ResetPasswordCodeWebApiInterface> connection = new ResetPasswordCodeConnection<>();
        connection.setWebApiListener(new ResetPasswordCodeWebApiInterface() {
            @Override
            public void sendSuccessfully(String message) {
                mModelPresenter.WebApiSendCodeSuccessFulResult(message);
            }

            @Override
            public void errorInWebservice(String message) {
                mModelPresenter.WebApiSendCodErrorHappened(message);
            }

        });
        // Requests the code through the SMS call of ResetPasswordCodeConnection; success and error
        // go to the presenter's send-code handlers.
        addDispose(connection.requestCodeWithSms(phone));
    }

    @Override
    public void setPhone(String phone) {
        this.mPhone=phone;
    }

    @Override
    public String getPhone() {
        return this.mPhone;
    }
}
