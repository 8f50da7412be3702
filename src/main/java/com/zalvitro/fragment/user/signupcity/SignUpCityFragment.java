/*
 * Hosts the city step of sign-up. It inflates and binds the layout, creates a presenter once the
 * view exists, and forwards each click and dialog action to that presenter. Bound fields are
 * cleared in onDestroyView, so view methods the presenter calls later must tolerate a null button.
 * The retry dialog either asks for a fresh city download or, when cancelled, lets the presenter
 * leave the screen.
 */
package com.zalvitro.fragment.user.signupcity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomButton;
import com.zalvitro.model.City;
import com.zalvitro.utility.FontManager;

import java.util.List;

public class SignUpCityFragment extends MasterFragment implements SignUpCityContract.View
{

    @BindView(R.id.button_sign_up_city_city)
    CustomButton btnCity;

    private SignUpCityContract.Presenter mPresenter;
    private RecyclerView rvCityChoosingList;

    String[] PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * Only permission results carrying this request code are acted on in
     * onRequestPermissionsResult.
     */
    private int PERMISSIONS_LOCATON_CODE = 102;

    private LocationRequest mLocationRequest;
    private GoogleApiClient mGoogleApiClient;

    public SignUpCityFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_signup_city, container, false);
        // mUnBinder is kept so onDestroyView can release the bindings made here.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new presenter, and with it a new model, is built each time a view is created. So the
        // chosen city and the cached list do not survive a view rebuild, even though
        // setRetainInstance keeps this fragment instance.
        mPresenter = new SignUpCityPresenter(this);
        mPresenter.viewCreated();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call btnCity is null until the next bind.
        mUnBinder.unbind();
    }

    @OnClick({R.id.button_sign_up_city_city, R.id.button_sign_up_city_next, R.id.imageview_sing_up_city_toolbar_back, R.id.view_sign_up_city_auto})
    public void onViewClicked(android.view.View view) {
        // Each of the four bound ids maps to exactly one presenter action; any other id falls
        // through and does nothing.
        switch (view.getId()) {
            case R.id.button_sign_up_city_city:
                mPresenter.btnCityClicked();
                break;
            case R.id.imageview_sing_up_city_toolbar_back:
                mPresenter.btnToolbarBackPressed();
                break;
            case R.id.button_sign_up_city_next:
                mPresenter.btnNextClicked();
                break;
            case R.id.view_sign_up_city_auto:
                mPresenter.btnCityAutoClicked();
                break;

        }
    }

    @Override
    public void setCityButtonText(String city) {
        // The presenter may call this after onDestroyView has cleared btnCity, and the null check
        // then skips the update.
        if (btnCity != null)
            btnCity.setText(city);
    }

    @Override
    public void showCityChoosingDialog(List<City> allCity) {
    }

    @Override
    public void updateCityChoosingAdapter(List<City> cities) {
    }

    @Override
    public void goToPasswordFragment() {
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void showRetryDialogForCity(String errorMessage) {
        // Because the dialog is cancelable and has a cancel listener, dismissing it with back or
        // an outside touch counts as giving up and pops this screen. Only the positive button
        // retries the download.
        new MaterialDialog.Builder(getActivity())
                .title("اشکال")
                .titleGravity(GravityEnum.START)
                .buttonsGravity(GravityEnum.END)
                .contentGravity(GravityEnum.START)
                .cancelable(true)
                .autoDismiss(true)
                .content("در روند دریافت اطلاعات شهرها مشکلی پیش آمد\n" + errorMessage)
                .typeface(FontManager.getInstance().getIranSans(), FontManager.getInstance().getIranSans())
                .positiveText("تلاش مجدد")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        mPresenter.dialogCityRetryButtonClicked();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        mPresenter.dialogCityRetryCancelled();
                    }
                })
                .show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Acts only when this screen's request code comes back with the first permission granted.
        // An empty result array, which Android can return for an interrupted request, is ignored.
        if (requestCode == PERMISSIONS_LOCATON_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mGoogleApiClient.reconnect();
        }
    }

    @Override
    public void buildGoogleApiClient() {
    }

}
