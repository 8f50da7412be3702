/*
 * Drives the update-profile screen: it fills the inputs from stored user info and keeps the picked
 * gender and birth date in the model. On update it checks the inputs, copies them into the stored
 * user and sends it. Server results come back through the ModelPresenter methods, which close the
 * loading dialog and show the message; on success they also leave the screen. While the screen is
 * alive it hides an activity-level view and shows it again in onDestroy.
 */
package com.zalvitro.fragment.user.updateprofile;

import android.view.View;

import com.zalvitro.R;
import com.zalvitro.model.Configs;
import com.zalvitro.model.User;
import com.zalvitro.utility.DateHelper;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

class UpdateProfilePresenter implements UpdateProfileContract.Presenter, UpdateProfileContract.ModelPresenter {

    private UpdateProfileContract.View mView;

    private UpdateProfileContract.View getView() {
        return mView;
    }

    private UpdateProfileContract.Model mModel;

    private UpdateProfileContract.Model getModel() {
        return mModel;
    }


    /**
     * The model gets this presenter as its callback target, so server results arrive here.
     */
    UpdateProfilePresenter(UpdateProfileContract.View view) {
        this.mView = view;
        this.mModel = new UpdateProfileModel(this);

    }

    @Override
    public void viewCreated() {

        getView().initGender();
        // findViewById returns null when the activity's layout lacks the id, and then nothing is
        // hidden.
        View finViewById = getView().getFragment().getActivity().findViewById(R.id.fr_slider_choose_place);
        if (finViewById != null) {
            finViewById.setVisibility(View.GONE);
        }
        User userInfo = getModel().getUserInfo();
        if (userInfo != null) {
            getView().setEditText(UpdateProfileContract.EditeText.MOBILE, userInfo.getMobilePhone());
            // Only the part before the first space is shown; for "A B" the box gets "A". A failure
            // here is printed, and the remaining fields are still filled.
            if (userInfo.getBirthDate() != null && userInfo.getBirthDate().length() > 0) {
                try {
                    String[] split = userInfo.getBirthDate().split(" ");
                    String date = split[0];
                    getView().setEditText(UpdateProfileContract.EditeText.BIRTH_DATE, date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Email is passed even when null, since setEditText handles null; names are set only
            // when non-empty.
            getView().setEditText(UpdateProfileContract.EditeText.EMAIL, userInfo.getEmailAddress());
            if (userInfo.getFirstName() != null && userInfo.getFirstName().length() > 0) {
                getView().setEditText(UpdateProfileContract.EditeText.NAME, userInfo.getFirstName());
            }
            if (userInfo.getLastName() != null && userInfo.getLastName().length() > 0) {
                getView().setEditText(UpdateProfileContract.EditeText.LASTNAME, userInfo.getLastName());
            }
            // Validators are added after the values are written and only when user info exists;
            // selectGenderCode also stores the gender through setGender into the model.
            getView().addValidatorForInputBoxes();
            getView().selectGenderCode(userInfo.getGenderCode());
        }
        // When OTP registration is active, INVISIBLE hides the change-password and change-phone
        // links but keeps their space.
        getView().setChangePhoneVisibility(Configs.getConfigs().isActiveOTPRegister() ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
        View finViewById = getView().getFragment().getActivity().findViewById(R.id.fr_slider_choose_place);
        if (finViewById != null) {
            finViewById.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickButtonBack() {
        getView().popBackStack();
    }

    @Override
    public void setGender(int type) {
        getModel().setGender(type);
    }

    @Override
    public void onclickButtonChangePass() {
        getView().showFragmentChangePass();
    }

    @Override
    public void onClickUpdateButton() {
        // Checks run on email, then name, then last name, and stop at the first box that fails,
        // shaking only that one.
        if (!getView().validateInputBox(UpdateProfileContract.EditeText.EMAIL)) {
            getView().animateInputBox(UpdateProfileContract.EditeText.EMAIL);
            return;
        }

        if (!getView().validateInputBox(UpdateProfileContract.EditeText.NAME)) {
            getView().animateInputBox(UpdateProfileContract.EditeText.NAME);
            return;
        }

        if (!getView().validateInputBox(UpdateProfileContract.EditeText.LASTNAME)) {
            getView().animateInputBox(UpdateProfileContract.EditeText.LASTNAME);
            return;
        }


        String name = getView().getEditText(UpdateProfileContract.EditeText.NAME);
        String lastName = getView().getEditText(UpdateProfileContract.EditeText.LASTNAME);
        String emailAddress = getView().getEditText(UpdateProfileContract.EditeText.EMAIL);
        // The stored user object is edited in place and then passed to the model.
        User user = getModel().getUserInfo();
        if (user != null) {
            user.setFirstName(name);
            user.setLastName(lastName);
            user.setEmailAddress(emailAddress);
            user.setGenderCode(getModel().getGender());
            // The epoch is copied only when a date was picked since this presenter was made,
            // because the model starts at 0; the text birth date is cleared in either case.
            if (getModel().getBirthDate() > 0) {
                user.setBirthDateEpoch(getModel().getBirthDate());
            }
            user.setBirthDate("");
        }
        // The loading dialog is closed by whichever of the two server callbacks runs.
        getView().showLoadingDialog("در حال ویرایش اطلاعات ...");
        getModel().updateUserToServer(user);
    }

    @Override
    public void userChooseBirthDate(int id, Calendar calendar, int year, int month, int day) {
        String date = DateHelper.convertCalendarToPersian(calendar);
        getView().setEditText(UpdateProfileContract.EditeText.BIRTH_DATE, date);

        // Stored in seconds: a calendar at 1,500,000,000,000 ms gives 1,500,000,000.
        long epoch = TimeUnit.MILLISECONDS.toSeconds(calendar.getTimeInMillis());
        getModel().setBirthDate(epoch);
    }

    @Override
    public void onClickButtonBirthDate() {
        // The dialog always opens on the current time, not on the stored birth date.
        getView().showBirthDateChoosingDialog(Calendar.getInstance());
    }

    @Override
    public void onClickUpdatePhoneNumber() {
        getView().showUpdatePhoneNumberFragment();
    }

    @Override
    public void WebApiUpdateContactSuccessfulResult(String result) {
        getView().dismissLoadingDialog();
        // A null message skips the toast but still closes the screen.
        if (result != null) {
            getView().toast(result);
        }
        getView().popBackStack();
    }

    @Override
    public void WebApiUpdateContactErrorHappened(String error) {
        getView().dismissLoadingDialog();
        getView().toast(error);
    }
}
