/*
 * Shows a full-screen dialog with a barcode camera view that decodes only CODE_128 continuously
 * and passes each accepted scan's text to a registered listener. show() inflates the layout, binds
 * the view field through ButterKnife and hooks the dialog's show and dismiss events. Decoder setup
 * waits until the dialog is on screen, and any dismissal, including close(), pauses the camera and
 * releases the bindings. A static timestamp, shared by every instance, drops scans that come
 * within a second of the last accepted one.
 */
package com.zalvitro.customview;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.zalvitro.R;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ScannerDialog {

    /**
     * Assigned by ButterKnife.bind in show(); it is null before that and again after unbind.
     */
    @BindView(R.id.fragment_bill_scanner_barcode)
    public DecoratedBarcodeView barcodeScannerView;
    /**
     * Static, so the throttle spans all dialogs. Starting at 0, the first scan always passes,
     * since now minus 0 is far above 1000.
     */
    private static  long scanTimeEpoch = 0;
    private Fragment fragment;
    private Unbinder unbinder;
    private ViewGroup view;
    private BeepManager beepManager;
    private String lastText;
    private ScannerDialog.ScanResultListener scanResultListener;
    /**
     * Created in show(), so close() needs show() to have run first.
     */
    AlertDialog dialog;

    private FragmentActivity getActivity() {
        return fragment.getActivity();
    }


    /**
     * The fragment must already be attached, because getActivity() is used here and in every later
     * step.
     */
    public ScannerDialog(Fragment fragment) {
        this.fragment = fragment;
        beepManager = new BeepManager(getActivity());
    }

    public void show() {
        // The full-screen theme plus the window sizing below make the scanner fill the screen.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LayoutInflater inflater = getActivity().getLayoutInflater();
        view = (ViewGroup) inflater.inflate(R.layout.dialog_camera_scanner, null, false);
        dialogBuilder.setView(view);

        dialog = dialogBuilder.create();
        // Binding happens before the show listener fires, so barcodeScannerView is set when
        // initBarcodeView reads it.
        unbinder = ButterKnife.bind(this, view);
        dialog.setOnShowListener(di -> onShowDialog());
        // Dismissal also follows cancel(), so close() reaches onDestroy through this listener.
        dialog.setOnDismissListener(di -> onDestroy());
        Window win = dialog.getWindow();
        if (win != null) {
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            WindowManager.LayoutParams lParams = new WindowManager.LayoutParams();
            // Copying the current attributes keeps everything else intact and overrides only the
            // width.
            lParams.copyFrom(dialog.getWindow().getAttributes());
            lParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            win.setAttributes(lParams);
        }

        dialog.show();
        onResume();
    }

    private void onShowDialog() {
        initBarcodeView();
    }

    private void initBarcodeView() {
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.CODE_128);
        // The factory is given the one-format list, so other symbologies are not decoded.
        barcodeScannerView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats, null, null, 0));
        barcodeScannerView.setStatusText(getActivity().getString(R.string.keep_camera_on_barcode));
        barcodeScannerView.getStatusView().setTextColor(getActivity().getResources().getColor(R.color.colorAccent));
        // In continuous mode this callback can fire for frame after frame while a code stays in
        // view, hence the time check.
        barcodeScannerView.decodeContinuous(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // ignore scans that arrive within a second of the previous one
                if ( new Date().getTime() - scanTimeEpoch > 1000) {
                    // Example: accepted at 5000 ms, a hit at 5800 (gap 800) is ignored, one at
                    // 6100 (gap 1100) is accepted and becomes the new mark. A gap of exactly 1000
                    // is also ignored.
                    scanTimeEpoch = new Date().getTime();
                    lastText = result.getText();
                    // Nothing in this class sets the colour back, so the status text stays green
                    // after the first accepted scan.
                    barcodeScannerView.getStatusView().setTextColor(getActivity().getResources().getColor(R.color.md_green_500));
                    onScanResult(lastText);
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        });
    }

    /**
     * Can be set before or after show(); while it is null, accepted scans are dropped.
     */
    public void setScanResultListener(ScanResultListener scanResultListener) {
        this.scanResultListener = scanResultListener;
    }

    public void close() {
        dialog.cancel();
    }

    private void onScanResult(String result) {

        if (scanResultListener != null) {
            scanResultListener.onResult(result);
        }
    }

    /**
     * The camera is paused before the views are removed. unbind() nulls barcodeScannerView, and a
     * second call throws IllegalStateException, which the catch swallows.
     */
    public void onDestroy() {
        if (barcodeScannerView != null)
            barcodeScannerView.pause();
        if (view != null) {
            view.removeAllViews();
            view = null;
        }
        if (unbinder != null)
            try {
                unbinder.unbind();
            } catch (Exception ignored) {
            }

    }

    public void onResume() {
    }

    /**
     * This only pauses the camera; nothing in this class restarts it.
     */
    public void onPause() {
        if (barcodeScannerView != null)
            barcodeScannerView.pause();
    }

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    }

    public interface ScanResultListener {
        void onResult(String code);
    }

}
