/*
 * Drives the invite screen. On creation it shows the user's own code, hides the invitee-entry area
 * once an invitee is stored, and shows one-time showcase hints when the model allows them. Sharing
 * builds a plain-text message around the user's code and sends it through the system share
 * chooser. Entering a friend's code sends it to the server through the model, whose reply arrives
 * in onDataReceived or onErrorReceived; both set dataReceived, which the loading-dialog check
 * reads.
 */
package com.zalvitro.fragment.user.invite;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.zalvitro.R;
import com.zalvitro.base.BaseSubscriber;
import com.zalvitro.base.CustomMasterFragmentPresenter;
import com.zalvitro.model.SaveInvitedResponse;
import com.zalvitro.model.User;

import java.io.File;

class InvitePresenter extends CustomMasterFragmentPresenter implements InviteContract.Presenter, InviteContract.ModelPresenter {

    private InviteContract.View mView;
    private InviteContract.Model mModel;
    /**
     * Set by both the success and the error callback and read by the loading-dialog predicate.
     */
    private boolean dataReceived;
    private File file;

    InvitePresenter(InviteContract.View mView) {
        this.mView = mView;
        this.mModel = new InviteModel(this);
    }

    @Override
    public InviteContract.View getView() {
        return mView;
    }

    @Override
    public void onDataReceived(BaseSubscriber onSubscribe, Object response) {
        // Set before the type check, so any response, not only a save result, counts as a reply.
        dataReceived = true;
        // Only a save result closes the dialog and shows the success toast.
        if (response instanceof SaveInvitedResponse) {
            getView().dismissLoadingDialog();
            getView().toast("با موفقیت انجام شد.");
        }
    }

    @Override
    public void onErrorReceived(BaseSubscriber onSubscribe, Throwable t) {
        // The base presenter handles the error first, and the flag is set after it.
        super.onErrorReceived(onSubscribe, t);
        dataReceived = true;
    }

    @Override
    public InviteContract.Model getModel() {
        return mModel;
    }


    @Override
    public void viewCreated() {
        getView().setCode(getModel().getUserInfo().getUniqueCode());
        // A non-null, non-empty invitee means a code was already saved, so the entry area is
        // hidden.
        if (getModel().getUserInfo().getInvitee() != null && !getModel().getUserInfo().getInvitee().isEmpty()) {
            getView().hideSaveTarget();
        }
        // The showcase key decides whether the hint over the share button appears.
        if (getModel().canShowCaseDisplay("INVITED_SHARE")) {
            getView().displayShowCaseView(getView().getShareButtonView(), "", getView().getStringFromResource(R.string.invited_share_showcase_description));
        }
    }

    @Override
    public void onShareButtonClicked() {
        User u = getModel().getUserInfo();

        // Stops with a toast when there is no user, no code, or a code of exactly one character;
        // nothing is shared in those cases.
        if (u == null || u.getUniqueCode() == null || u.getUniqueCode().length() == 1) {
            getView().toast("شما دارای کد تخفیف نمی باشید");
            return;
        }
        // The message lines are joined with newline characters, with the user's first name, last
        // name and code inserted.
        String message =
                "سلام  ، " + "\n" +
                        u.getFirstName() + " " + u.getLastName() + " " +  "\n" +
                        " شما را به اُکالا، سوپرمارکت اینترنتی افق کوروش دعوت کرده است. \n" +
                        "با استفاده از کدتخفیف زیر میتوانید 10 هزارتومان برای خرید اول خود هدیه بگیرید\n" +
                        "کدتخفیف : " + u.getUniqueCode() + "\n" +
                        "حداقل خرید: 50هزارتومان\n" +
                        "بیش از 5هزارقلم کالا+تا 50%تخفیف\n" +
                        "\n" +
                        "a.chabok.io/tM6jwL";
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        // Wrapping the intent in a chooser makes the user pick the target app each time.
        getView().getFragment().getActivity().startActivity(Intent.createChooser(shareIntent, "code"));
    }

    public File getShareImage() {

        // Only builds a path under the external storage root; nothing is written here.
        String path = Environment.getExternalStorageDirectory().toString();
        return new File(path, "zalvitro" + ".PNG");

    }

    @Override
    public void onDestroy() {
        getModel().cancelDispose();
    }

    @Override
    public void onBackButtonClicked() {
        getView().popBackStack();
    }

    @Override
    public void onInvitedListClicked(View view) {
        // While the list hint still applies, a tap shows the hint instead of opening the list.
        if (getModel().canShowCaseDisplay("INVITED_LIST")) {
            getView().displayShowCaseView(view, "", getView().getStringFromResource(R.string.invited_list_showcase_description));
        } else {
            getView().showInvitedListFragment();
        }
    }

    @Override
    public void onVerifyInviteCodeClicked() {
        String code = getView().getInviteFriendCode();
        // The typed code goes to the server as is, together with the stored user's id.
        getModel().saveInventeeToServer(getModel().getUserInfo().getId(), code);
        // The predicate is true only while no response or error has arrived.
        showLoadingDialogWithDelay(aBoolean -> !dataReceived);
    }

    @Override
    public void onDestroyed() {
        if (file != null) file.delete();
    }
}
