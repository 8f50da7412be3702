/*
 * Declares the contract for the signup profile form. The View reports input and clicks to the
 * Presenter, the Presenter drives the Model's server requests, and the Model answers through
 * ModelPresenter callbacks. The Model also holds form state between steps, such as phone, gender,
 * birthday, the education list and the phone and email check flags. The View exposes per-field
 * operations keyed by EditTextType.
 */
package com.zalvitro.fragment.user.signupprofile;

import com.zalvitro.core.Enums;
import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.Education;
import com.zalvitro.model.User;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.webapiresponse.SignupResponse;

import java.util.Calendar;
import java.util.List;

import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

class SignUpProfileContract {

    interface Presenter {
        void onBackButtonClicked();

        void afterTextChangedEmail(String email);

        void afterTextChangedPhone(String phone);

        void btnNextClicked();

        void tabGenderClicked(Enums.GenderType type);

        void onClickBirthDate();

        void onClickPrivacy();

        void userEnteredPhone();

        /**
         * Receives the picked date both as a Calendar and as separate year, month and day values,
         * along with an int type.
         */
        void userChooseBirthday(int type, Calendar calendar, int year, int month, int day);

        void btnToolbarBackPressed();

        void onClickBtnEducationRetryDialog();

        void viewCreated();
    }

    /**
     * Names each input box, so one set of View methods can animate, validate, read, fill and
     * attach validators to any field.
     */
    enum EditTextType {
        Phone,
        Name,
        Family,
        Email,
        NationalCode,
        Reagent,
        PASSWORD,
        PASSWORD_CONFIRM,
    }

    interface View extends MasterFragmentInterface {

        void goBack();

        void changeBackgroundOfTab(Enums.GenderType gender);

        void animateInputBox(EditTextType formType);

        void setEducationSpinnerAdapter(List<Education> list);

        void setBirthDateButtonText(String text);

        void showBirthDayChoosingDialog(Calendar date);

        void showPolicyText(String text);

        void initAddTextChangedListener();

        void addInputBoxValidator(EditTextType formType, RVEValidator... validators);

        void setValueInputBux(EditTextType formType, String value);

        String getInputBoxValue(EditTextType formType);

        long getSelectedEducation();

        Boolean validateInputBox(EditTextType formType);

        boolean validatePasswordFieldsForEqualText(RVEValidator mReValidatorPasswordConfirm);

        void showFragmentSignupDone(int assignCode, String chosenMobile);

        void goToSignUpCityFragment();

        void goToPasswordFragment();

        void clearTextEmail();

        void clearTxtPhone();

        void addTextWatcherForMobile();
    }

    /**
     * Callbacks the Model uses to report the outcomes of web requests. Most requests pair a
     * success method carrying the parsed result with an error method carrying a message string,
     * but customer-not-validated has only a success callback.
     */
    interface ModelPresenter {
        void webApiSignUpErrorHappened(String errorMsg);

        void WebApiEmailExitSuccessFulResult(Boolean isExist);

        void WebApiEmailExitErrorHappened(String errorMsg);

        void WebApiSendCodeSuccessFulResult(String mobile);

        void WebApiSendCodErrorHappened(String errorMsg);

        void WebApiUserExitSuccessFulResult(Boolean has_user);

        void WebApiUserExitErrorHappened(String errorMsg);

        void WebApiCustomerNotValidatedSuccessFulResult();

        void WebApiContentSuccessFulResult(List<Content> contents);

        void WebApiContentErrorHappened(String errorMsg);

        void webApiContactInfoSuccessfulResult(User user);

        void webApiContactInfoErrorHappened(String errorMsg);

        void webApiEducationEnumsSuccessFulResult(final List<Education> data);

        void webApiEducationEnumsErrorHappened(String errorMsg);

        /**
         * Signals a completed signup, passing the server response together with the mobile number
         * the signup was made for.
         */
        void signUpDone(SignupResponse response, String chosenMobile);
    }

    interface Model {
        void sendVerificationCode(String chosenMobile);

        void CheckExistEmailFromServer(String thisEmail);

        void checkMobileExistFromServer(String mobileEv);

        void getContentByTypeFromServer(int contentType, String tag);



        String getPhone();

        /**
         * The phone and email check flags live in the Model, so their values persist between
         * Presenter calls, and each flag has a getter and a setter.
         */
        boolean isCheckPhoneNumber();

        void setCheckPhoneNumber(boolean checkPhoneNumber);

        boolean isCheckEmail();

        void setCheckEmail(boolean checkEmail);

        void setPhone(String phone);

        void getEducationEnumFromServer();

        void setUserBirthday(Calendar chosenBirthday);

        /**
         * Takes the birth date as an int rather than the Calendar held by setUserBirthday, so
         * callers must convert the date before calling.
         */
        void signUpAtServer(String name, String family, String email, String reagent, String chosenAssignCode, String nationalCode, int birth_date);

        Enums.GenderType getChosenGender();

        void setChosenGender(Enums.GenderType chosenGender);

        User getSignUpSingletonUser();

        List<Education> getEducationEnum();

        Calendar getChosenBirthdate();

        void setEducationList(List<Education> list);
    }
}
