/*
 * Builds its dialog from an inflated layout instead of the builder's own message and buttons, so
 * two text views in the layout act as the buttons. The window background is made transparent so
 * only the layout's own drawing shows around it.
 */
package com.zalvitro.customview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.zalvitro.R;
import com.zalvitro.model.eventbus.EventBusEditOrderAcceptClicked;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks before an order that is still being processed is placed again (R.layout.dialog_reorder).
 * Accepting posts EventBusEditOrderAcceptClicked; either button closes the dialog.
 */
public class ReOrderDialog extends DialogFragment {

    /**
     * The framework recreates a DialogFragment through a public no-argument constructor, so this
     * one must stay public and take no parameters.
     */
    public ReOrderDialog() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = View.inflate(requireContext(), R.layout.dialog_reorder, null);
        ((TextView) view.findViewById(R.id.textView_message))
                .setText("این سفارش هنوز در حال پردازش است. آیا مایل به ثبت مجدد آن هستید؟");
        view.findViewById(R.id.textView_acceptButton).setOnClickListener(v -> {
            // The dialog is dismissed before the event is posted, so subscribers receive the event
            // with this dialog already closing.
            dismiss();
            EventBus.getDefault().post(new EventBusEditOrderAcceptClicked());
        });
        view.findViewById(R.id.textView_cancelButton).setOnClickListener(v -> dismiss());
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        return dialog;
    }
}
