/*
 * Drives the sign-up profile screen: it receives view events, validates the form through
 * validators it registers on the view, and calls the model for server work. The model reports back
 * through the ModelPresenter methods here, which dismiss the loading dialog, show toasts and open
 * the next screen. A successful sign-up goes straight to the done screen. A not-validated customer
 * first triggers an SMS code request for the phone stored at submit time, and the done screen
 * opens once that succeeds. Phone existence is checked as the user types, guarded by a flag kept
 * in the model.
 */
package com.zalvitro.fragment.user.signupprofile;

import com.zalvitro.core.Enums;
import com.zalvitro.model.Education;
import com.zalvitro.model.User;
import com.zalvitro.model.coontent.Content;
import com.zalvitro.model.webapiresponse.SignupResponse;
import com.zalvitro.utility.DateHelper;
import com.zalvitro.utility.DigitHelper;

import java.util.Calendar;
import java.util.List;
import java.util.regex.Pattern;

import me.omidh.ripplevalidatoredittext.RVEValidatorFactory;
import me.omidh.ripplevalidatoredittext.validator.RVEValidator;

class SignUpProfilePresenter implements SignUpProfileContract.Presenter, SignUpProfileContract.ModelPresenter {

    private SignUpProfileContract.View mView;

    private SignUpProfileContract.Model mModel;

    SignUpProfilePresenter(SignUpProfileContract.View view) {

        this.mView = view;
        // The presenter builds its own model and passes itself in, so the two-way link exists as
        // soon as construction ends.
        this.mModel = new SignUpProfileModel(this);

    }

    private SignUpProfileContract.View getView() {

        return this.mView;
    }

    private SignUpProfileContract.Model getModel() {

        return this.mModel;
    }

    @Override
    public void viewCreated() {

        // Runs once the view exists, because each step calls back into view methods.
        addValidatorForInputBoxes();
        getView().addTextWatcherForMobile();
        getView().initAddTextChangedListener();
    }

    @Override
    public void tabGenderClicked(Enums.GenderType genderType) {

        getView().changeBackgroundOfTab(genderType);
        // The tab background and the stored gender are updated together so the highlighted tab
        // matches the model.
        getModel().setChosenGender(genderType);
    }

    private void addValidatorForInputBoxes() {
        // Phone gets four factory validators; the view applies them when validateInputBox is
        // called for Phone.
        getView().addInputBoxValidator(SignUpProfileContract.EditTextType.Phone,
                RVEValidatorFactory.getValidator(2,
                        "شماره تلفن همراه نمی تواند خالی باشد", null),
                RVEValidatorFactory.getValidator(4,
                        "شماره تلفن همراه حداقل 11 حرف می باشد", 11),
                RVEValidatorFactory.getValidator(5,
                        "شماره تلفن همراه باید با 09 شروع شود", "09"),
                RVEValidatorFactory.getValidator(7,
                        "ساختار شماره تلفن همراه اشتباه است", null));

        //email validation
        RVEValidator emailValidator = new RVEValidator("ساختار ایمیل اشتباه است") {

            @Override
            public boolean isValid(CharSequence seq) {
                return seq.toString().isEmpty() ||
                        Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*" +
                                "@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$")
                                .matcher(seq)
                                .matches();

            }
        };
        getView().addInputBoxValidator(SignUpProfileContract.EditTextType.Email, emailValidator);


        getView().addInputBoxValidator(SignUpProfileContract.EditTextType.Family,
                RVEValidatorFactory.getValidator(2,
                        "نام خانوادگی نمی تواند خالی باشد", null));
        getView().addInputBoxValidator(SignUpProfileContract.EditTextType.Name,
                RVEValidatorFactory.getValidator(2,
                        "نام نمی تواند خالی باشد", null));
        // PASSWORD_CONFIRM gets no validator here; its equality with the password is checked in
        // btnNextClicked.
        getView().addInputBoxValidator(SignUpProfileContract.EditTextType.PASSWORD,
                RVEValidatorFactory.getValidator(4,
                        "رمز عبور حداقل 6 حرف می باشد", 6),
                RVEValidatorFactory.getValidator(2,
                        "رمز عبور نمی تواند خالی باشد", null));
    }

    @Override
    public void btnNextClicked() {

        //get inputs
        String name = getView().getInputBoxValue(SignUpProfileContract.EditTextType.Name).trim();
        String family = getView().getInputBoxValue(SignUpProfileContract.EditTextType.Family).trim();
        // Phone is the one field not trimmed, so surrounding spaces stay in the value that is
        // checked and sent.
        String phone = getView().getInputBoxValue(SignUpProfileContract.EditTextType.Phone);
        String email = getView().getInputBoxValue(SignUpProfileContract.EditTextType.Email).trim();
        String password = getView().getInputBoxValue(SignUpProfileContract.EditTextType.PASSWORD).trim();
        String passwordConfirm = getView().getInputBoxValue(SignUpProfileContract.EditTextType.PASSWORD_CONFIRM).trim();

        //convert digits if needed
        name = DigitHelper.convertArabicToEnglish(name);
        // Name, family, phone and email pass through DigitHelper.convertArabicToEnglish; the
        // passwords are sent only trimmed.
        family = DigitHelper.convertArabicToEnglish(family);
        phone = DigitHelper.convertArabicToEnglish(phone);
        email = DigitHelper.convertArabicToEnglish(email);

        //validate & animate inputbox
        if (!getView().validateInputBox(SignUpProfileContract.EditTextType.Name)) {

            // The boxes are checked in the order Name, Family, Phone, PASSWORD, PASSWORD_CONFIRM.
            // The first failing box is animated and the method returns, so only one box is
            // animated per click.
            getView().animateInputBox(SignUpProfileContract.EditTextType.Name);
            return;
        } else if (!getView().validateInputBox(SignUpProfileContract.EditTextType.Family)) {

            getView().animateInputBox(SignUpProfileContract.EditTextType.Family);
            return;
        } else if (!getView().validateInputBox(SignUpProfileContract.EditTextType.Phone)) {

            getView().animateInputBox(SignUpProfileContract.EditTextType.Phone);
            return;
        } else if (!getView().validateInputBox(SignUpProfileContract.EditTextType.PASSWORD)) {

            getView().animateInputBox(SignUpProfileContract.EditTextType.PASSWORD);
            return;
        } else if (!getView().validateInputBox(SignUpProfileContract.EditTextType.PASSWORD_CONFIRM)) {

            getView().animateInputBox(SignUpProfileContract.EditTextType.PASSWORD_CONFIRM);
            return;
        } else if (!getView().validatePasswordFieldsForEqualText(RVEValidatorFactory.
                getValidator(3, "پسوردها یکسان نیستند", password))) {

            // A password mismatch is shown on the confirm box; the equality validator compares
            // against the trimmed password.
            getView().animateInputBox(SignUpProfileContract.EditTextType.PASSWORD_CONFIRM);
            return;
        }

        if (!(getView().validateInputBox(SignUpProfileContract.EditTextType.Phone) &&
                getView().validateInputBox(SignUpProfileContract.EditTextType.Name) &&
                getView().validateInputBox(SignUpProfileContract.EditTextType.Family) &&
                getView().validateInputBox(SignUpProfileContract.EditTextType.PASSWORD) &&
                getView().validateInputBox(SignUpProfileContract.EditTextType.PASSWORD_CONFIRM))) return;

        // Stored before the request because WebApiCustomerNotValidatedSuccessFulResult reads it
        // back to send the verification code.
        getModel().setPhone(phone);
        //send to server
        getView().showLoadingDialog("در حال ارسال اطلاعات ...");
        // The loading dialog shown above is dismissed by whichever sign-up callback fires;
        // education id is sent as 0.
        getModel().signUpAtServer(name, family, phone, password, passwordConfirm, email, 0);
    }


    private void retryDialog(String message) {

        // The positive action asks the model for the education list again; the negative action
        // closes the dialog and leaves the screen.
        getView().showRetryDialog("اشکال در ارتباط",
                "برای ثبت نام نیاز است که اینترنت شما متصل باشد.\n  "+ message,
                (dialog, which) -> {

                    getModel().getEducationEnumFromServer();
                },
                (dialog, which) -> {

                    dialog.dismiss();
                    getView().popBackStack();
                });
    }


    @Override
    public void btnToolbarBackPressed() {
        getView().popBackStack();
    }

    @Override
    public void userEnteredPhone() {
        String phone = getView().getInputBoxValue(SignUpProfileContract.EditTextType.Phone);
        // length > 10 means at least 11 characters, and the Phone validators must also pass.
        // Unlike afterTextChangedPhone, this path does not set the in-progress flag.
        if (phone.length() > 10 && getView().validateInputBox(SignUpProfileContract.EditTextType.Phone)) {
            //check exist user
            getModel().checkMobileExistFromServer(phone);
        }
    }

    @Override
    public void webApiContactInfoSuccessfulResult(User user) {
        getView().toast("شما قبلا با این شماره تلفن ثبت نام کرده اید.");
        // The phone box is emptied so the already registered number cannot be submitted as typed.
        getView().clearTxtPhone();
    }

    @Override
    public void webApiContactInfoErrorHappened(String message) {

    }

    @Override
    public void webApiEducationEnumsSuccessFulResult(List<Education> educationEnums) {

        getView().dismissLoadingDialog();
        // The received list is appended to the model, and the spinner adapter is set with that
        // same received list.
        getModel().setEducationList(educationEnums);
        getView().setEducationSpinnerAdapter(educationEnums);
    }

    @Override
    public void webApiEducationEnumsErrorHappened(String message) {

        getView().dismissLoadingDialog();
        retryDialog(message);
    }

    @Override
    public void signUpDone(SignupResponse signupResponse,String mobileNumber) {
        getView().dismissLoadingDialog();
        // Falls back to a fixed message when the response carries none.
        getView().toast(signupResponse.getMessage()==null? "ویرایش انجام شد.":signupResponse.getMessage());
        // getData is cast to double and then to int, which truncates: a value of 42.0 becomes id
        // 42.
        getView().showFragmentSignupDone((int) (double) signupResponse.getData(),mobileNumber);
    }

    @Override
    public void webApiSignUpErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void WebApiUserExitSuccessFulResult(Boolean isExist) {
        // The flag is cleared first so a later 11-character input can be checked again; the phone
        // box is emptied only when the number already exists.
        getModel().setCheckPhoneNumber(false);
        if (isExist) {
            getView().clearTxtPhone();
        }
    }

    @Override
    public void WebApiUserExitErrorHappened(String message) {
        // Clearing the flag on error too lets the next 11-character input retry the check.
        getModel().setCheckPhoneNumber(false);
        getView().toast(message);
    }

    @Override
    public void WebApiEmailExitSuccessFulResult(Boolean isExist) {
        getView().clearTextEmail();
        if (isExist) {
            getModel().setCheckEmail(false);
        }
    }

    @Override
    public void WebApiEmailExitErrorHappened(String message) {
        getView().toast(message);
        getModel().setCheckEmail(false);
    }

    @Override
    public void WebApiContentSuccessFulResult(List<Content> contentList) {
        getView().dismissLoadingDialog();
        if (contentList != null && contentList.size() > 0) {
            // Only the first item's message is shown; a null or empty list just closes the loading
            // dialog.
            getView().showPolicyText(contentList.get(0).getMessage());
        }
    }

    @Override
    public void WebApiContentErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void WebApiCustomerNotValidatedSuccessFulResult() {
        //customer not validated yet, send verification code
        getView().dismissLoadingDialog();
        // Uses the phone stored in btnNextClicked; the loading dialog is dismissed before the code
        // request, and no new one is shown for it.
        getModel().sendVerificationCode(getModel().getPhone());
    }

    @Override
    public void WebApiSendCodeSuccessFulResult(String message) {

        getView().dismissLoadingDialog();
        getView().toast(message);
        // 0 is passed where signUpDone passes the id taken from the response.
        getView().showFragmentSignupDone(0,getModel().getPhone());
    }

    @Override
    public void WebApiSendCodErrorHappened(String message) {
        getView().dismissLoadingDialog();
        getView().toast(message);
    }

    @Override
    public void userChooseBirthday(int persianYear, Calendar chosenBirthDate, int persianMonth, int persianDay, int date) {

        // A null date falls back to the current time, so this path never stores null in the model.
        if (chosenBirthDate == null) {
            chosenBirthDate = Calendar.getInstance();
        }

        getModel().setUserBirthday(chosenBirthDate);
        // The stored Calendar stays as given; only the button text is converted to a Persian date
        // string.
        String value = DateHelper.convertCalendarToPersian(chosenBirthDate);
        getView().setBirthDateButtonText(value);
    }

    @Override
    public void onClickBirthDate() {
        getView().showBirthDayChoosingDialog(Calendar.getInstance());
    }

    @Override
    public void onClickBtnEducationRetryDialog() {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        getModel().getEducationEnumFromServer();
    }

    @Override
    public void onClickPrivacy() {
        getView().showLoadingDialog("در حال دریافت اطلاعات ...");
        // Requests content with type 3 and key "policy"; the reply arrives in
        // WebApiContentSuccessFulResult or WebApiContentErrorHappened.
        getModel().getContentByTypeFromServer(3, "policy");
    }

    @Override
    public void afterTextChangedPhone(String phoneNumber) {

        // Fires only at exactly 11 characters while no check is pending. Typing the 11th digit
        // sets the flag and sends one request, and later edits at length 11 send nothing until a
        // result callback clears the flag. Lengths 10 or 12 never trigger a check here.
        if (phoneNumber.length() == 11 && !getModel().isCheckPhoneNumber()) {
            getModel().setCheckPhoneNumber(true);
            getModel().checkMobileExistFromServer(phoneNumber);
        }
    }

    @Override
    public void afterTextChangedEmail(String email) {
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }
}
