/*
 * Filter form for complication requests, acting as a passive view for RequestFilterPresenter.
 * Views are bound in onCreateView, then onViewCreated creates a new presenter and calls its
 * viewCreated; the other methods here are the View contract that presenter calls. Clicks on the
 * date buttons, back, filter and clear are routed by id to the presenter. The date dialog sends
 * the picked Calendar back to it, tagged with the target DateType.
 */
package com.zalvitro.fragment.complications.filter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alirezaafkar.sundatepicker.DatePicker;
import com.alirezaafkar.sundatepicker.interfaces.DateSetListener;
import com.zalvitro.R;
import com.zalvitro.base.MasterApplication;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.core.Enums;
import com.zalvitro.customview.CustomButton;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.Calendar;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class RequestFilterFragment extends MasterFragment implements RequestFilterContract.View {

    @BindView(R.id.matrialEditText_request_filter_code)
    MaterialEditText etCode;
    @BindView(R.id.customButton_fr_request_filter_jv)
    CustomButton btnJVSelctor;
    @BindView(R.id.button_request_filter_from)
    CustomButton btnFrom;
    @BindView(R.id.button_request_filter_to)
    CustomButton btnTo;
    @BindView(R.id.spinner_request_filter_type)
    AppCompatSpinner spinnerRequestType;
    @BindView(R.id.spinner_request_filter_Answer)
    AppCompatSpinner spinnerAnswerType;
    @BindView(R.id.matrialEditText_request_text)
    MaterialEditText etBodyText;

    private RequestFilterContract.Presenter mPresenter;
    private MaterialProgressBar progressBarJointVentureList;
    private RecyclerView rvJoinVentureList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.request_filter, container, false);
        // Bound here, before onViewCreated, so the fields are ready when the presenter starts;
        // mUnBinder is inherited from MasterFragment, since this class declares no such field.
        mUnBinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // With setRetainInstance, this fragment object outlives configuration changes but gets a
        // new view, so the presenter is recreated against the newly bound widgets each time.
        mPresenter = new RequestFilterPresenter(this);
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
        mUnBinder.unbind();
    }

    @Override
    public void initTypeSpinner(Enums.RequestType[] values) {
        // The spinner lists the enum values in array order and shows each with its toString, so a
        // selected position maps back to values[position].
        spinnerRequestType.setAdapter(new ArrayAdapter(getContext(), R.layout.simple_spinner_request_types, values));
    }

    @Override
    public void initAnswerTypeSpinner(Enums.AnswerType[] values) {
        spinnerAnswerType.setAdapter(new ArrayAdapter(getContext(), R.layout.simple_spinner_request_types, values));
    }

    @OnClick({R.id.imageview_request_filter_toolbar_back, R.id.button_request_filter_from, R.id.button_request_filter_to,
            R.id.imageview_request_toolbar_btnFilter, R.id.customTextView_fr_request_filter_clear})
    public void onClick(View view) {
        // An id must also appear in the @OnClick annotation above for its clicks to reach this
        // switch.
        switch (view.getId()) {
            case R.id.imageview_request_filter_toolbar_back:
                mPresenter.buttonToolbarBackClicked();
                break;
            case R.id.button_request_filter_from:
                mPresenter.buttonChooseDateClicked(RequestFilterContract.DateType.FROM);
                break;
            case R.id.button_request_filter_to:
                mPresenter.buttonChooseDateClicked(RequestFilterContract.DateType.TO);
                break;
            case R.id.imageview_request_toolbar_btnFilter:
                mPresenter.onClickFilter();
                break;
            case R.id.customTextView_fr_request_filter_clear:
                mPresenter.onClickClearFiler();
                break;
        }
    }

    @Override
    public void showDateChoosingDialog(RequestFilterContract.DateType dateType, Calendar calendar) {
        // The listener captures dateType, so the result reaches userChooseNewDate tagged for the
        // button that opened the dialog; the Calendar it passes is the picker's, shadowing the
        // initial-date parameter.
        new DatePicker.Builder()
                .id(1)
                .future(true)
                .minYear(1396)
                .closeYearAutomatically(true)
                .date(calendar)
                .build(new DateSetListener() {
                    @Override
                    public void onDateSet(int id, Calendar calendar, int i1, int i2, int i3) {
                        mPresenter.userChooseNewDate(calendar, dateType);
                    }
                }).show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void setTextBox(String text, RequestFilterContract.DateType dateType) {
        // Date targets also switch the button text color to button_navy_blue; text targets only
        // replace the field's content.
        switch (dateType) {
            case FROM:
                btnFrom.setText(text);
                btnFrom.setTextColor(MasterApplication.getInstance().getResourceColor(R.color.button_navy_blue));
                break;
            case TO:
                btnTo.setText(text);
                btnTo.setTextColor(MasterApplication.getInstance().getResourceColor(R.color.button_navy_blue));
                break;
            case ETCODE:
                etCode.setText(text);
                break;
            case DESCRIPTION:
                etBodyText.setText(text);
                break;
        }
    }

    @Override
    public String getDescriptionFilter() {
        return etBodyText.getText().toString();
    }

    @Override
    public Enums.RequestType getChosenRequestType() {
        // Returns null when the spinner has no selection; otherwise the cast relies on the adapter
        // holding the RequestType values from initTypeSpinner.
        return (Enums.RequestType) spinnerRequestType.getSelectedItem();
    }

    @Override
    public Enums.AnswerType getChosenAnswerTYpeType() {
        return (Enums.AnswerType) spinnerAnswerType.getSelectedItem();
    }

    @Override
    public void setAnswerType(Enums.AnswerType answerType) {

        // Posting to the main looper defers the selection until the current main-thread work has
        // finished, so it applies after views or adapters set up in the same pass.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Positions are taken as types counting from 1, so type 1 selects position 0 and
                // type 3 selects position 2; a null answerType fails inside the posted runnable.
                spinnerAnswerType.setSelection(answerType.getType() - 1);
            }
        });
    }

    @Override
    public String getRequestCode() {
        // Returns the raw text, which is empty when nothing was typed.
        return etCode.getText().toString();
    }

    @Override
    public String getSubjectEditText() {
        return "";
    }

    @Override
    public void setSubjectText(String  et) {
    }

}
