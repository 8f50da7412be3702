/*
 * Shows the add-comment form for one product: a text box capped at the configured length, a 0 to 5
 * rate bar and a recommend checkbox. The product arrives as a Parcelable argument set by
 * newInstance. onViewCreated binds the views, builds a new presenter and gives it the product
 * before asking it to fill the form. Input reaches the presenter through the seekbar listeners and
 * the two button clicks, and the presenter updates the widgets through the View methods.
 */
package com.zalvitro.fragment.comment.add;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.crystal.crystalrangeseekbar.widgets.CrystalSeekbar;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.fragment.comment.add.AddCommentContract.EditTextType;
import com.zalvitro.model.product.Products;
import com.zalvitro.utility.METValidatorHelper;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;

public class AddCommentFragment extends MasterFragment implements AddCommentContract.View {

    /**
     * Bundle key under which newInstance stores the product and onViewCreated reads it back.
     */
    public static final String PRODUCT = "product";
    @BindView(R.id.et_add_comment_descrption)
    MaterialEditText editText;
    @BindView(R.id.appCompatSeekBar_add_comment)
    CrystalSeekbar compatSeekBar;
    @BindView(R.id.ch_add_comment_doRecomment)
    AppCompatCheckBox chDorecommended;
    @BindView(R.id.tv_add_comment_minSeekBar)
    CustomTextView minSeekBar;
    @BindView(R.id.tv_add_comment_maxSeekBar)
    CustomTextView maxSeekbar;
    private Unbinder mUnbinder;
    private AddCommentContract.Presenter mPresenter;


    public static AddCommentFragment newInstance(Products products) {
        Bundle args = new Bundle();
        args.putParcelable(PRODUCT, products);
        AddCommentFragment fragment = new AddCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_comment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must happen before the presenter is built, because viewCreated calls straight
        // back into initView and setRate, which use the bound widgets.
        mUnbinder = ButterKnife.bind(this, view);
        mPresenter = new AddCommentPresenter(this);

        // Without arguments the presenter gets no product and viewCreated is not called, so the
        // form stays unconfigured.
        if (getArguments() != null) {
            mPresenter.setProductsFromServer((Products) getArguments().getParcelable(PRODUCT));
            mPresenter.viewCreated();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment instance is kept across configuration changes, but onViewCreated still
        // builds a fresh presenter and model for every new view.
        this.setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending requests are handed to cancelDispose before unbind clears the widget fields.
        mPresenter.onDestroy();
        mUnbinder.unbind();
    }

    @Override
    public String getCommentText() {
        return editText.getText().toString();
    }

    @Override
    public void initView() {
        // The change listener copies every intermediate value into the left label. Only the final
        // value on release reaches the presenter, which marks the rate as changed.
        compatSeekBar.setMinValue(0).setMaxValue(5).apply();
        compatSeekBar.setOnSeekbarChangeListener(number -> minSeekBar.setText(number + ""));

        compatSeekBar.setOnSeekbarFinalValueListener(number -> {
            mPresenter.onChangeSeekBar(number.intValue());
        });
    }

    @Override
    public boolean isRecommended() {
        return chDorecommended.isChecked();
    }

    @Override
    public void setIsRecommended(boolean isRecommended) {
        chDorecommended.setChecked(isRecommended);
    }

    @Override
    public void setRate(int rate) {
        // Moves the thumb to the saved rate; for example, a product with customer rate 3 opens
        // with the bar at 3.
        compatSeekBar.setMinStartValue(rate).apply();
    }

    @Override
    public void connectInternet() {

    }

    @Override
    public void disConnectInternet() {

    }

    @Override
    public void showMaxLengthError(int maxLength) {
        toast(getString(R.string.max_length, maxLength));
    }

    @Override
    public void addValidatorForInputBoxes(int maxCommentLength) {
        // Builds a length validator with the wrong-size message and attaches it to the comment
        // box, so isValid(COMMENT) takes it into account.
        METValidator MaxLengthValidator = METValidatorHelper.MaxLengthChecker(getStringFromResource(R.string.wrong_text_size), maxCommentLength);
        addInputBoxValidator(EditTextType.COMMENT, MaxLengthValidator);
    }

    @Override
    public void addInputBoxValidator(EditTextType type, METValidator... mValidator) {
        switch (type) {
            case COMMENT:
                for (METValidator validator : mValidator) {
                    editText.addValidator(validator);
                }
                break;
        }
    }

    @Override
    public boolean isValid(EditTextType type) {
        switch (type) {
            case COMMENT:
                // Returns the result of running the box's attached validators; any other type
                // yields false.
                return editText.validate();
            default:
                return false;
        }
    }

    @Override
    public void animateInputBox(EditTextType type) {
        switch (type) {
            case COMMENT:
                YoYo.with(Techniques.Tada).playOn(editText);
                break;
        }
    }

    @Override
    public void setMaxCommentLength(int maxCommentLength) {
        editText.setMaxCharacters(maxCommentLength);
        // The helper text uses the same max_length string that showMaxLengthError shows as a
        // toast.
        editText.setHelperText(getString(R.string.max_length, maxCommentLength));
    }

    @OnClick({R.id.btn_add_comment_back, R.id.btn_send_comment})
    public void onClick(View view) {
        // Butter Knife routes both buttons here, and the view id picks between going back and
        // sending.
        switch (view.getId()) {
            case R.id.btn_add_comment_back:
                mPresenter.onclickBack();
                break;
            case R.id.btn_send_comment:
                mPresenter.onClickButtonSendComment();
                break;
        }
    }
}
