/*
 * Shows a bottom sheet where the user types a discount code, and passes a non-empty code to a
 * DiscountDialogInterface. Apply swaps the button for a progress indicator. Inside this class,
 * only showDiscountErrorMessage brings the button back, and it also shows the message for five
 * seconds.
 */
package com.zalvitro.refactor.basket.step_1.discount_dialog;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalvitro.base.MasterBottomSheetDialogFragment;
import com.zalvitro.databinding.DialogApplyDiscountBinding;

public class ApplyDiscountDialog extends MasterBottomSheetDialogFragment {

    /**
     * Non-null only between onCreateView and onDestroyView, so code that may run outside that
     * window checks it first.
     */
    private DialogApplyDiscountBinding mBinding;
    private DiscountDialogInterface discountDialogInterface;

    /**
     * Leaves the callback null; in that case Apply only dismisses the sheet.
     */
    public ApplyDiscountDialog() {
    }

    public ApplyDiscountDialog(DiscountDialogInterface pDiscountDialogInterface) {
        this.discountDialogInterface = pDiscountDialogInterface;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        mBinding = DialogApplyDiscountBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so views of a destroyed layout are not reached, which is why both the
        // error method and its delayed clear check for null.
        mBinding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Listeners are attached here, once the binding from onCreateView exists.
        initHandlers();
    }

    private void initHandlers() {
        mBinding.tvCancelButton.setOnClickListener(view -> dismiss());

        mBinding.tvApplyButton.setOnClickListener(view -> {
            if (discountDialogInterface == null) {
                dismiss();
                return;
            }
            String discountCode = mBinding.etDiscountCodeInput.getText().toString();

            // An empty string shows a local error instead; text made only of spaces counts as
            // non-empty and is sent.
            if (!discountCode.isEmpty()) {
                mBinding.tvApplyButton.setVisibility(View.GONE);
                mBinding.progress.setVisibility(View.VISIBLE);

                discountDialogInterface.onDiscountApplyButtonClicked(discountCode);
            } else {
                showDiscountErrorMessage("کد تخفیف را وارد کنید");
            }
        });

    }

    /**
     * Brings back the Apply button and hides the progress so the user can retry, then clears the
     * message after 5000 ms. It must run on a thread with a Looper, such as the main thread,
     * because the delayed clear is posted to the calling thread's looper.
     */
    public void showDiscountErrorMessage(String errorMessage) {

        if (mBinding != null) {
            mBinding.ivErrorIcon.setVisibility(View.VISIBLE);
            mBinding.tvErrorMessage.setVisibility(View.VISIBLE);
            mBinding.tvApplyButton.setVisibility(View.VISIBLE);
            mBinding.progress.setVisibility(View.GONE);

            mBinding.tvErrorMessage.setText(errorMessage);
        }

        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(() -> {
            if (mBinding != null) {
                mBinding.tvErrorMessage.setText("");

                // INVISIBLE keeps the space the error views take in the layout, while GONE, used
                // for the progress, does not.
                mBinding.ivErrorIcon.setVisibility(View.INVISIBLE);
                mBinding.tvErrorMessage.setVisibility(View.INVISIBLE);
            }
        }, 5000);

    }

}
