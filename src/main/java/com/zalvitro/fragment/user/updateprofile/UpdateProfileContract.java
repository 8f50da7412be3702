/*
 * Declares the four roles the update-profile screen is split into and the calls that pass between
 * them. The fragment fills View, the presenter fills both Presenter and ModelPresenter, and the
 * model fills Model. UI events go from View to Presenter, and data and server requests go from
 * Presenter to Model. Server results come back from Model through ModelPresenter.
 */
package com.zalvitro.fragment.user.updateprofile;

import com.zalvitro.interfaces.MasterFragmentInterface;
import com.zalvitro.model.User;
import com.rengwuxian.materialedittext.validation.METValidator;

import io.reactivex.disposables.Disposable;

import java.util.Calendar;

class UpdateProfileContract {

    interface View extends MasterFragmentInterface {

        void initGender();

        void showBirthDateChoosingDialog(Calendar date);

        void selectGenderCode(int type);

        void showFragmentChangePass();

        void setBirthDate(String date);

        void setChangePhoneVisibility(int visibility);

        void setEditText(EditeText editText, String value);

        String getEditText(EditeText editText);

        boolean validateInputBox(EditeText editText);

        void animateInputBox(EditeText editText);

        void addValidatorForInputBoxes();

        void addInputBoxValidator(EditeText editeText, METValidator... validators);

        void showUpdatePhoneNumberFragment();
    }

    /**
     * Keys that pick one input on the screen; the View methods switch on them, and a key without a
     * branch in a method is either ignored or gets that method's default return.
     */
    enum EditeText {
        EMAIL, NAME, LASTNAME, MOBILE, BIRTH_DATE
    }

    interface Presenter {
        void viewCreated();

        void onDestroy();

        void onClickButtonBack();

        void setGender(int type);

        void onclickButtonChangePass();

        void onClickUpdateButton();

        void userChooseBirthDate(int id, Calendar calendar, int year, int month, int day);

        void onClickButtonBirthDate();

        void onClickUpdatePhoneNumber();
    }

    interface Model {
        void setGender(int gender);

        int getGender();

        void setBirthDate(long birthDate);

        long getBirthDate();

        void updateUserToServer(User user);

        void addDispose(Disposable d);

        void cancelDispose();

        User getUserInfo();
    }

    /**
     * Callbacks the model uses to hand the outcome of the profile update back to the presenter.
     */
    interface ModelPresenter {
        void WebApiUpdateContactSuccessfulResult(String message);

        void WebApiUpdateContactErrorHappened(String error);
    }

}
