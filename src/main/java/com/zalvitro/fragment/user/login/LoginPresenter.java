/*
 * Runs the login screen. It checks the two input boxes through the view, sends the normalized
 * phone number and password to LoginModel, and handles the results that the model reports back
 * through the ModelPresenter callbacks. The constructor creates the model with this presenter as
 * its callback target, so each server result comes back into one of the methods below. A request
 * method shows a loading dialog first, and the callback that ends that request dismisses it. After
 * a successful login, the token, password and user record are stored, and then the next screen is
 * chosen.
 */
package com.zalvitro.fragment.user.login;

import android.util.Log;

import com.zalvitro.base.MasterApplication;
import com.zalvitro.fragment.address.basket.BasketAddressFragment;
import com.zalvitro.model.Place;
import com.zalvitro.model.User;
import com.zalvitro.utility.DigitHelper;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.LoginHelper;
import com.zalvitro.utility.VeriFyCodePreferenceHelper;

import java.util.Date;

import me.omidh.ripplevalidatoredittext.RVEValidatorFactory;

class LoginPresenter implements LoginContract.Presenter , LoginContract.ModelPresenter
{

    private LoginContract.View mView;
    private LoginContract.Model model;

    LoginPresenter(LoginContract.View view)
    {
        this.mView = view;
        // The model receives this presenter, so its results come back through loginDone,
        // errorInConnection and the WebApi callbacks.
        this.model =new LoginModel(this);
    }

    private LoginContract.View getView()
    {
        return mView;
    }
    private LoginContract.Model getModel(){return  model ;}

    @Override
    public void viewCreated()
    {

        getView().setTextViewsPaintFlags();
        addValidatorForInputBoxes();

        getView().addTextWatcherForMobile();
        // The keyboard is hidden through the fragment's activity, so this only works once the
        // fragment is attached.
        KeyboardHelper.hideKeyboard(getView().getFragment().getActivity());

    }

    @Override
    public void buttonToolbarBackPressed()
    {
        getView().popBackStack();
    }

    @Override
    public void buttonShowSignupClick()
    {
        getView().showFragmentSignup();
    }

    @Override
    public void onClickSendSmsActiveContact()
    {
        String username ;
        username = getView().getUserName();
        // The dialog stays on screen until a callback that calls dismissLoadingDialog runs.
        getView().showLoadingDialog("در حال دریافت کد فعالسازی حساب ...");
        getModel().sendVerificationCode(username);
    }

    @Override
    public void buttonShowPasswordClicked()
    {
        getView().showPassword();
    }

    @Override
    public void loginDone(User user , Place place)
    {
        // A null user skips everything below, including dismissing the loading dialog.
        if (user!=null)
        {
            VeriFyCodePreferenceHelper.getInstance().setFlagShowFragmentVerifyCode(false);
            getView().dismissLoadingDialog();
            getModel().saveToken(user.getToken());

            String password;
            // The password is read from the input box when the callback runs, not when the request
            // was sent.
            password = getView().getPassWord() ;
            getModel().savePasswordAtSharedPreference(password);

            getModel().saveUserInfoAtDb(user);
            Log.d("sam","" + user.toString());


            // Reading the user back from the database confirms that saveUserInfoAtDb worked; if it
            // returns null, only the database-error toast is shown.
            if (getModel().getUserInfo() != null)
            {
                getModel().setFireBaseTokenStatusAtSharedPreference();
                LoginHelper.getInstance().loginUser();
                getModel().setFcmToken(false);
                getModel().setPasswordEpochDate(""+user.getLastUpdatePasswordEpoch());
                // A basket address fragment waiting as the after-login target takes priority over
                // the place logic below.
                if (LoginFragment.getAfterLoginFragment() != null && LoginFragment.getAfterLoginFragment() instanceof BasketAddressFragment)
                {
                    getView().goToBasketFragment();
                }else
                {
                    // The stored place decides the next screen. For example, a store id of 5 opens
                    // the main activity, while a store id of 0 or below, or a null place, opens
                    // the place chooser.
                    if (place!=null)
                    {
                        // The stored place is replaced before navigating, so the next screen reads
                        // the server's place.
                        getModel().getPlace().insertNewPlaceAndRemoveOld(place);

                        if (place.getStoreId()>0)
                        {
                            getView().goToMainActivity();
                        }else
                        {
                            getView().showActivityPlaceChooser();
                        }

                    }else
                    {
                        getView().showActivityPlaceChooser();
                    }
                }

                // The welcome toast is shown whichever screen was opened.
                getView().toast("خوش آمدید.");



            } else
            {
                getView().toast("مشکل در دیتابیس");
            }
        }


    }

    @Override
    public void errorInConnection(String message)
    {
        // Server time is requested again after a failure, and the answer arrives in
        // WebApiDataTimeSuccessFulResult.
        getModel().getTimeFromServer();
        getView().dismissLoadingDialog();
        getView().toast(message, 1);
    }

    @Override
    public void webApiLoginUserIsNotActive()
    {
        getView().dismissLoadingDialog();
        getView().showDialogActiveContact();
    }

    @Override
    public void webApiVerificationCodeSuccessfulResult()
    {
        getView().dismissLoadingDialog();

        String phone;
        // Digits are normalized the same way as in buttonLoginClicked, so the stored verification
        // number matches the one used to log in.
        phone = DigitHelper.convertArabicToEnglish(getView().getUserName());
        getModel().setVerificationMobileAtSharedPreference(phone);

        String password;
        password = getView().getPassWord();
        getModel().savePasswordAtSharedPreference(password);

        getView().showVerifyCodeFragment(phone);



    }

    @Override
    public void webApiVerificationCodeErrorHappened(String message)
    {

        getModel().getTimeFromServer();
        getView().dismissLoadingDialog();
        getView().toast(message, 0);
    }

    @Override
    public void buttonLoginClicked()
    {
        // validation
        if (!getView().validateInputBox(LoginContract.EditTextType.UserName))
        {
            // Validation stops at the first failing box. The user name is checked first, so only
            // one box animates at a time.
            getView().animateInputBox(LoginContract.EditTextType.UserName);
            return;
        }
        if (!getView().validateInputBox(LoginContract.EditTextType.Pass))
        {
            getView().animateInputBox(LoginContract.EditTextType.Pass);
            return;
        }

        // Arabic digits are converted to English digits before the number is stored or sent.
        String userName = DigitHelper.convertArabicToEnglish(getView().getUserName());
        String password = getView().getPassWord();

        getModel().saveUserPhoneAtSharedPreference(userName);

        //use for verification code is it determine which number will use for verification code
        getModel().setVerificationMobileAtSharedPreference(userName);

        getView().hideKeyBoard();
        getView().showLoadingDialog("در حال ارسال اطلاعات کاربری به سرور ...");
        // The login request also carries the application's kiosk id and the first stored place.
        getModel().loginFromServer(userName, password, MasterApplication.getInstance().getKioskId(), getModel().getPlace().getFirstPlace());
    }

    @Override
    public void buttonForgetPassClicked()
    {
        getView().goToForgetPassFragment();
    }

    @Override
    public void buttonSignUpClicked()
    {
        getView().goToSignUpFragment();
    }
    private void addValidatorForInputBoxes()
    {
        // Each validator pairs an RVEValidatorFactory type code with the message shown when it
        // fails and an optional parameter. The phone box gets four validators and the password box
        // gets two.
        getView().addInputBoxValidator(LoginContract.EditTextType.UserName , RVEValidatorFactory.getValidator(2, "شماره تماس نمی تواند خالی باشد", null), RVEValidatorFactory.getValidator(7, "ساختار شماره همراه صحیح نیست", null), RVEValidatorFactory.getValidator(4, "شماره همراه 11 رقم می باشد", 11) , RVEValidatorFactory.getValidator(5, "شماره همراه با 09 شروع می شود", "09"));
        getView().addInputBoxValidator(LoginContract.EditTextType.Pass , RVEValidatorFactory.getValidator(2, "رمز عبور نمی تواند خالی باشد", null), RVEValidatorFactory.getValidator(4, "رمز عبور حداقل 6 حرف می باشد", 6));
    }

    @Override
    public void WebApiDataTimeSuccessFulResult(int time)
    {
        // convert second to millisecond
        long secondToMilliSecond = time*1000L;
        Date date = new Date();

        // The long multiplication keeps large epoch values from overflowing. For example,
        // 1,700,000,000 seconds times 1000 is more than the int maximum of 2,147,483,647, but as a
        // long it gives 1,700,000,000,000 ms.
        date.setTime(secondToMilliSecond);
        MasterApplication.epochTime.setTime(date);



    }

    @Override
    public void WebApiDataTimeErrorHappened(String message)
    {
        getView().toast(message);

    }

    @Override
    public void userEnteredPhone()
    {
    }



    @Override
    public void WebApiSendCodeSuccessFulResult(String message)
    {
        getView().dismissLoadingDialog();
        getView().toast(message);
        getView().showVerifyCodeFragment(getView().getUserName());
    }

    @Override
    public void WebApiSendCodErrorHappened(String message)
    {
        getView().dismissLoadingDialog();
    }




}
