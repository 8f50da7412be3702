/*
 * A form fragment for submitting a request about one of the user's recent orders, acting as the
 * view half of a presenter contract. onViewCreated builds a SubmitRequestPresenter, hands it the
 * optional type argument and wires three spinners: choosing an order reloads the cases, and
 * choosing a case reloads the sub-cases. Three index-aligned integer lists turn the selected
 * spinner positions into the codes the presenter needs on submit. Image and sound attachments go
 * through permission checks, the gallery picker and an audio recorder. Their results return
 * through onActivityResult and onRequestPermissionsResult and are passed on to the presenter.
 */
package com.zalvitro.fragment.complications.submit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cafe.adriel.androidaudiorecorder.AndroidAudioRecorder;
import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.zalvitro.R;
import com.zalvitro.base.MasterFragment;
import com.zalvitro.customview.CustomImageView;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.model.SubCaseResponseV3;
import com.zalvitro.model.complication.CaseResponseV3;
import com.zalvitro.model.eventbus.EventBusSubmitRequest;
import com.zalvitro.repository.UserBL;
import com.zalvitro.utility.GetLastOrdersResponse;
import com.zalvitro.utility.ImageDialog;
import com.zalvitro.utility.KeyboardHelper;
import com.zalvitro.utility.METValidatorHelper;
import com.zalvitro.utility.PermissionUtil;
import com.zalvitro.utility.PermissionUtils;
import com.zalvitro.utility.RealPathUtil;
import com.zalvitro.utility.SoundPlayer;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.rengwuxian.materialedittext.validation.METValidator;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubmitRequestFragment extends MasterFragment implements SubmitRequestContract.View {
    /**
     * Bundle key written by newInstance and read once in onViewCreated.
     */
    private static final String TYPE = "type";
    /**
     * Sent with the recording-permission request and matched in onRequestPermissionsResult, which
     * retries the sound flow on success.
     */
    public static final int RECORD_PERMISSION_REQUEST_CODE = 10008;
    /**
     * Passed to the recorder as its request code; onActivityResult matches it without needing a
     * data intent, because the recorder writes to the path it was given.
     */
    public static final int SOUND_RECORDER_REQUEST_CODE = 10009;
    @BindView(R.id.editText_request_submit_desc)
    MaterialEditText etDesc;
    @BindView(R.id.customTextView_submit_request)
    CustomTextView tvFileName;
    @BindView(R.id.fragment_submit_request_image_target)
    View imageTarget;
    @BindView(R.id.fragment_submit_request_record_target)
    View recordTarget;
    /**
     * Created again in every onViewCreated, so each new view gets a fresh presenter; onDestroyView
     * tells the old one it is finished.
     */
    private SubmitRequestContract.Presenter mPresenter;
    @BindView(R.id.spinner_request_submit_type)
    AppCompatSpinner spinnerRequestType;
    @BindView(R.id.spinner_request_submit_sub_type)
    AppCompatSpinner spinnerRequestSubType;
    @BindView(R.id.spinner_request_order_type)
    AppCompatSpinner spinnerOrderType;
    @BindView(R.id.tv_delete_image)
    CustomImageView tvDeleteImage;
    @BindView(R.id.tv_delete_image_record)
    CustomImageView tvDeleteImageRecord;
    @BindView(R.id.tv_capacity_image)
    CustomTextView tvCapacity;
    @BindView(R.id.fragment_submit_request_preview)
    CustomImageView preview;
    /**
     * Evaluates to 101; onRequestPermissionsResult opens the gallery only for this code.
     */
    private int PERMISSIONS_STORAGE_REQUEST_CODE = 1 + 100;
    private Unbinder unbinder;
    /**
     * One entry per order spinner row, in the same order, holding the store type id that
     * listLastOrders read for that row.
     */
    private ArrayList<Integer> orderIdsList = new ArrayList<>();
    /**
     * Last position picked in the type spinner; getChosenRequestType returns it.
     */
    private int requestSpinnerItem = 0;
    private int caseSubTypeCode = 0;
    private int storeTypeId = 0;

    private int CAMERA_REQUEST = 102;
    /**
     * Matched in onActivityResult to tell a gallery pick apart from a finished recording.
     */
    private int GALLERY_REQUEST = 103;
    /**
     * caseTypesList is index-aligned with the type spinner and subcaseTypesList with the sub-type
     * spinner; each is cleared and refilled whenever its adapter is replaced.
     */
    private ArrayList<Integer> caseTypesList = new ArrayList<>();
    private ArrayList<Integer> subcaseTypesList = new ArrayList<>();

    /**
     * The type stored here is handed to the presenter before viewCreated runs.
     */
    public static SubmitRequestFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(TYPE, type);
        SubmitRequestFragment fragment = new SubmitRequestFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A recording result is checked first and needs no intent data; every other result is
        // considered only when data is non-null.
        if (requestCode == SOUND_RECORDER_REQUEST_CODE && Activity.RESULT_OK == resultCode) {
            mPresenter.handleSuccessRecord();
        } else if (data != null) {
            // Cancelled or failed gallery picks are ignored without a message.
            if (requestCode == GALLERY_REQUEST && Activity.RESULT_OK == resultCode) {
                try {
                    String realPath;
                    // Picks a RealPathUtil helper by platform level: below 15, from 15 through 18,
                    // and 19 or higher.
                    if (Build.VERSION.SDK_INT < 15)
                        realPath = RealPathUtil.getRealPathFromURI_BelowAPI11(getContext(), data.getData());

                    else if (Build.VERSION.SDK_INT < 19)
                        realPath = RealPathUtil.getRealPathFromURI_API11to18(getContext(), data.getData());

                    else
                        realPath = RealPathUtil.getFilePath(getContext(), data.getData());
                    mPresenter.setFileRealUrl(realPath);
                } catch (Exception e) {
                    e.printStackTrace();
                    toast("مشکل در خواندن فایل از حافظه گوشی لطفا مجوز های لازم را به برنامه بدهید.");
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_submit_request, container, false);
        // Pan mode moves the window instead of resizing it when the keyboard opens over the
        // description box.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter = new SubmitRequestPresenter(this);

        // The presenter is told the type only when the argument exists; otherwise it keeps its own
        // default.
        if (getArguments() != null) {
            if (getArguments().containsKey(TYPE)) {
                mPresenter.setTypeFromIntent(getArguments().getInt(TYPE));
            }
        }
        // Runs after setTypeFromIntent, so the type is already set when the presenter starts.
        mPresenter.viewCreated();

        spinnerRequestType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                requestSpinnerItem = position;
                // getChosenOrderType indexes orderIdsList, so this needs listLastOrders to have
                // filled that list first. The case code is looked up from the current selection in
                // caseTypesList.
                mPresenter.getSubCases(getChosenOrderType(), caseTypesList.get(spinnerRequestType.getSelectedItemPosition()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spinnerOrderType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A new order can have different case types, so the cases and their sub-cases are
                // fetched again for the chosen store type id.
                mPresenter.getCasesandSubs(getChosenOrderType());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerRequestSubType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the raw position; the submit path reads the spinner position directly
                // instead.
                caseSubTypeCode = position;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Waits 100 ms before asking for the current user's last orders. The Handler is created on
        // the main thread here, so the runnable also runs on it.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mPresenter.getLastOrders(UserBL.getInstance().getUserInfo().getId());
            }
        }, 100);


    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps the id lists and requestSpinnerItem across configuration
        // changes, while the views and presenter are rebuilt.
        setRetainInstance(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard before unbinding, because after unbind etDesc no longer refers to the
        // view.
        KeyboardHelper.hideKeyboardEditText(getContext(), etDesc);
        unbinder.unbind();
        mPresenter.onDestroyed();
    }

    @Override
    public void initTypeSpinner(ArrayList<String> str) {
        spinnerRequestType.setAdapter(new ArrayAdapter(getContext(), R.layout.simple_spinner_request_types, str));
    }

    @Override
    public void initSubTypeSpinner(ArrayList<String> str) {
        spinnerRequestSubType.setAdapter(new ArrayAdapter(getContext(), R.layout.simple_spinner_request_types, str));
    }

    @Override
    public int getChosenRequestType() {
        return requestSpinnerItem;
    }

    @Override
    public int getChosenOrderType() {
        // Maps the order spinner position to a store type id: with ids [4, 7], choosing the second
        // row returns 7. Throws IndexOutOfBoundsException when the list is empty or nothing is
        // selected (position -1).
        return orderIdsList.get(spinnerOrderType.getSelectedItemPosition());
    }

    @Override
    public void getCasesTypes(CaseResponseV3 responce) {
        // Clearing first keeps list indexes equal to the positions in the new adapter built from
        // strings.
        caseTypesList.clear();
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < responce.getData().size(); i++) {
            strings.add(responce.getData().get(i).getCaseTypeName());
            caseTypesList.add(responce.getData().get(i).getCaseTypeCode());
        }
        initTypeSpinner(strings);
    }

    @Override
    public void getSubCasesTypes(SubCaseResponseV3 responce) {
        ArrayList<String> strings = new ArrayList<>();
        subcaseTypesList.clear();
        for (int i = 0; i < responce.getData().size(); i++) {
            // The category code arrives as text and is parsed to int; a non-numeric code throws
            // NumberFormatException out of this method.
            subcaseTypesList.add(Integer.parseInt(responce.getData().get(i).getRequestCategoryCode()));
            strings.add(responce.getData().get(i).getRequestCategoryName());
        }
        initSubTypeSpinner(strings);
    }

    @Override
    public void sendSubmitRequestBroadcast(EventBusSubmitRequest event) {
        // Delivers the event to subscribers registered on the default EventBus.
        EventBus.getDefault().post(event);
    }

    @Override
    public String getDescription() {
        return etDesc.getText().toString();
    }


    @OnClick({R.id.button_request_enter, R.id.button_request_submit_picture, R.id.button_request_submit_sound, R.id.imageview_request_toolbar_back, R.id.tv_delete_image, R.id.tv_play_record, R.id.fragment_submit_request_preview, R.id.tv_delete_image_record})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_request_enter:
                try {
                    // Turns the three selected positions into case, sub-case and store type codes.
                    // Any exception, such as an empty list or a -1 position, is only printed, so
                    // nothing is submitted and the user sees no message.
                    mPresenter.buttonSubmitRequestClicked(
                            caseTypesList.get(spinnerRequestType.getSelectedItemPosition()),
                            subcaseTypesList.get(spinnerRequestSubType.getSelectedItemPosition()),
                            orderIdsList.get(spinnerOrderType.getSelectedItemPosition()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.button_request_submit_picture:
                // The presenter decides what to do and calls back through the view methods below,
                // such as onClickSendFile or showSoundRecordDialog.
                mPresenter.buttonSendFileClicked();
                break;
            case R.id.button_request_submit_sound:
                mPresenter.buttonSendSoundClicked();
                break;
            case R.id.imageview_request_toolbar_back:
                mPresenter.buttonToolbarBackPressed();
                break;
            case R.id.tv_delete_image:
                mPresenter.buttonDeleteFileClicked();
                break;
            case R.id.tv_delete_image_record:
                mPresenter.buttonDeleteSoundFileClicked();
                break;
            case R.id.tv_play_record:
                mPresenter.buttonPlayRecordClicked();
                break;
            case R.id.fragment_submit_request_preview:
                mPresenter.buttonPlayImageClicked();
                break;
        }
    }

    @Override
    public void onClickSendFile() {
        // With storage access the picker opens at once; otherwise the request goes out with code
        // 101 on Jelly Bean and later. Below that level nothing happens.
        if (PermissionUtils.haveStoragePermissions(getActivity())) {
            //Now we have permission...Read Image from external storage
            readImageFromExternalStorage();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    PERMISSIONS_STORAGE_REQUEST_CODE);
        }
    }

    private void readImageFromExternalStorage() {
        // ACTION_GET_CONTENT filtered to images; the chosen URI comes back to onActivityResult
        // under GALLERY_REQUEST.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, GALLERY_REQUEST);
    }

    @Override
    public void setImageFileName(final String name) {
        // Posted to the UI thread so the presenter may call it from any thread; the null check
        // skips the update once the views have been unbound.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (tvFileName != null)
                    tvFileName.setText(name);
            }
        });
    }

    @Override
    public void setSoundFileName(final String name) {
    }

    @Override
    public void setTextMaxSize(int size) {
        // Integer division by 1024 before formatting: 5120 shows 5, and 1500 shows 1.
        tvCapacity.setText(String.format("حداکثر حجم مجاز برای ارسال فایل  %s مگابایت", size / 1024));

    }

    @Override
    public String getFileName() {
        // Reads back the text that setImageFileName last set.
        return tvFileName.getText().toString();
    }

    @Override
    public void visiblegarbage(boolean isVisible) {
        if (isVisible) {
            // GONE rather than INVISIBLE, so a hidden delete target takes no layout space.
            imageTarget.setVisibility(View.VISIBLE);
        } else {
            imageTarget.setVisibility(View.GONE);
        }
    }

    @Override
    public void setMaxCommentLength(int length) {

    }


    @Override
    public void showCamera() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Opens the gallery only when every requested storage permission was granted; otherwise it
        // lists the denied ones.
        if (requestCode == PERMISSIONS_STORAGE_REQUEST_CODE) {
            if (PermissionUtil.isGrantedAll(grantResults)) {
                readImageFromExternalStorage();
            } else {
                PermissionUtil.showHasNotPermission(getContext(), permissions);
            }
        } else if (requestCode == RECORD_PERMISSION_REQUEST_CODE) {
            // Even after a grant, all three recording permissions are checked again. If any is
            // still missing, a new request is sent and the denial message is shown. Only a full
            // grant restarts the sound flow through the presenter.
            if (!PermissionUtil.isGrantedAll(grantResults) || !checkAndRequestRecordPermissions()) {
                PermissionUtil.showHasNotPermission(getContext(), permissions);
            } else {
                mPresenter.buttonSendSoundClicked();
            }
        }
    }

    @Override
    public void selectTypeFromSpinner(int type) {
        // The argument is used as a spinner position, not as a case code.
        spinnerRequestType.setSelection(type);
    }

    @Override
    public boolean checkAndRequestPermissions() {

        final List<String> permissionsList = new ArrayList<>();

        // READ_EXTERNAL_STORAGE is checked only on Jelly Bean and later, where the permission
        // exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED)
                permissionsList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED)
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (!permissionsList.isEmpty()) {
            // Uses request code 100, which matches neither branch of onRequestPermissionsResult,
            // so the grant result triggers no follow-up here.
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()]), 100);
            // We always have to return false because we have to wait for permission
            // result. If we return true here, it means that we don't have to wait for permission
            // and something goes wrong.
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void showDialogResizeImage(final Bitmap bitmap, final String type, int maxSize) {
        // autoDismiss is off, so each button callback dismisses the dialog itself before telling
        // the presenter. maxSize is inserted as given, without the division by 1024 done
        // elsewhere.
        new MaterialDialog.Builder(getContext())
                .title("پیام سیستم")
                .content(String.format("حجم عکس انتخاب شد بیشتر از %s مگابایت میباشد.آیا مایل به کاهش حجم عکس میباشید؟", maxSize))
                .positiveText("تغییر اندازه")
                .negativeText("انتخاب عکس دیگر")
                .titleGravity(GravityEnum.END)
                .contentGravity(GravityEnum.END)
                .buttonsGravity(GravityEnum.CENTER)
                .autoDismiss(false)
                .negativeColorRes(R.color.md_blue_300)
                .positiveColorRes(R.color.md_blue_300)
                .contentColorRes(R.color.md_grey_700)
                .titleColorRes(R.color.md_grey_800)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        mPresenter.onClickDialogResizeImage(bitmap, type);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        mPresenter.onClickChosenAnotherImage();
                    }
                })
                .show();
    }

    @Override
    public void showChosenDialogImage() {
        // construct the view for custom dialog
        View view = View.inflate(getActivity(), R.layout.take_image_chooser, null);

        // create a materialDialog object to promote a dialog
        final MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .autoDismiss(true)
                .cancelable(true)
                .customView(view, false)
                .show();


        // Only the gallery card gets a listener; the dialog is closed after the presenter is told.
        view.findViewById(R.id.cardView_take_image_chooser_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onClickGallery();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

    }

    @Override
    public int getChosenRequestSubType() {
        // Returns the raw position, or -1 when the spinner has no selection.
        return spinnerRequestSubType.getSelectedItemPosition();
    }

    /****
     * Checks the recording permissions and requests any missing ones.
     *
     * @return true if all of them are already granted
     */
    @Override
    public boolean checkAndRequestRecordPermissions() {
        final List<String> permissionsList = new ArrayList<>();

        // Collects each missing permission among RECORD_AUDIO, WRITE_EXTERNAL_STORAGE and
        // WAKE_LOCK, then requests all of them together under RECORD_PERMISSION_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.RECORD_AUDIO);
        }
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WAKE_LOCK) != PackageManager.PERMISSION_GRANTED) {
            permissionsList.add(Manifest.permission.WAKE_LOCK);
        }

        if (!permissionsList.isEmpty()) {
            requestPermissions(permissionsList.toArray(new String[permissionsList.size()])
                    , RECORD_PERMISSION_REQUEST_CODE);

            // We always have to return false because we have to wait for permission
            // result. If we return true here, it means that we don't have to wait for permission
            // and something goes wrong.
            return false;
        } else {
            return true;
        }
    }


    @Override
    public void showSoundRecordDialog(String path) {

        // With a request outstanding, nothing opens now; onRequestPermissionsResult calls
        // buttonSendSoundClicked again after a full grant, which leads back here.
        if (checkAndRequestRecordPermissions()) {
            int colorConfirm = getResources().getColor(R.color.colorPrimaryDark);
            // The recorder saves to path, records mono 16 kHz from the mic and waits for the user
            // to start; its result is matched by SOUND_RECORDER_REQUEST_CODE.
            AndroidAudioRecorder.with(getActivity())
                    // Required
                    .setFilePath(path)
                    .setColor(colorConfirm)
                    .setRequestCode(SOUND_RECORDER_REQUEST_CODE)

                    // Optional
                    .setSource(AudioSource.MIC)
                    .setChannel(AudioChannel.MONO)
                    .setSampleRate(AudioSampleRate.HZ_16000)
                    .setAutoStart(false)
                    .setKeepDisplayOn(true)

                    // Start recording
                    .record();
        }
    }

    @Override
    public void showMaxRecordFileSizeError(int maxSize) {
        // maxSize / 1024 fills the size in the message. Record again dismisses the dialog and
        // restarts the sound flow, and cancel only dismisses it.
        showRetryDialog(getString(R.string.error), getString(R.string.max_attachment_size, maxSize / 1024),
                (dialog, which) -> {
                    dialog.dismiss();
                    mPresenter.buttonSendSoundClicked();
                }, (dialog, which) -> dialog.dismiss(), getString(R.string.record_again), getString(R.string.cancel)
        );
    }

    @Override
    public void visibleSoundGarbage(boolean visible) {
        if (visible) {
            recordTarget.setVisibility(View.VISIBLE);
        } else {
            recordTarget.setVisibility(View.GONE);
        }
    }


    @Override
    public void addValidatorForInputBoxes() {
        // Limits the description to 255 characters and shows the wrong_text_size string when the
        // limit is exceeded.
        METValidator maxLengthValidation = METValidatorHelper.MaxLengthChecker(getStringFromResource(R.string.wrong_text_size),
                255);
        addInputBoxValidator(SubmitRequestContract.EditTextType.COMMENT,
                maxLengthValidation);
    }

    @Override
    public void addInputBoxValidator(SubmitRequestContract.EditTextType editTextType,
                                     METValidator... validators) {
        switch (editTextType) {
            case COMMENT:
                // Only COMMENT maps to a box; any other type adds no validators.
                for (METValidator validator : validators)
                    etDesc.addValidator(validator);
                break;
        }
    }

    @Override
    public boolean isValid(SubmitRequestContract.EditTextType editTextType) {
        switch (editTextType) {
            case COMMENT:
                // validate() runs every validator added above and shows the error on the field;
                // any type without a box counts as invalid.
                return etDesc.validate();
            default:
                return false;
        }
    }

    @Override
    public void animateInputBox(SubmitRequestContract.EditTextType editTextType) {
        switch (editTextType) {
            case COMMENT:
                // Shakes the description box to draw attention after a failed validation.
                YoYo.with(Techniques.Tada).playOn(etDesc);
                break;
        }
    }

    @Override
    public void showRecordDialog(String filePath) {
        // Plays the recorded file at filePath through SoundPlayer.
        new SoundPlayer(getContext(), filePath).start();
    }

    @Override
    public void showImageDialog(String imagePath) {
        new ImageDialog(getContext(), "file://" + imagePath).show();
    }

    @Override
    public void showImagePreview(String imagePath) {
        // Skipping the memory cache for both read and write means a new image saved at the same
        // path is loaded fresh instead of showing the old bitmap.
        Picasso.with(getContext())
                .load("file://" + imagePath)
                .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                .into(preview);
    }

    @Override
    public void listLastOrders(GetLastOrdersResponse responce) {
        ArrayList<String> strings = new ArrayList<>();
        orderIdsList.clear();
        // Each order adds its store type id to orderIdsList and a label made from its custom order
        // number and store name, so row i of the spinner matches entry i.
        for (int i = 0; i < responce.getDataX().size(); i++) {
            orderIdsList.add(responce.getDataX().get(i).getStoreTypeId());
            strings.add("شماره پیگیری:" + responce.getDataX().get(i).getCustomOrderNumber() + "," + responce.getDataX().get(i).getStoreName());
        }
        initOrderSpinner(strings);
    }

    @Override
    public void setVisibilityProgressBarDialog(int visibility) {

    }

    @Override
    public void initOrderSpinner(ArrayList<String> str) {
        // Replacing the adapter resets the order spinner to match the freshly cleared and refilled
        // orderIdsList.
        spinnerOrderType.setAdapter(new ArrayAdapter(getContext(), R.layout.simple_spinner_request_types, str));
    }

    /**
     * @return issue title
     */
    @Override
    public String getIssueTitle() {
        return "";
    }

}
