/*
 * Binds a row_chaild_delivery_expanable_list tree whose root is itself a CustomRadioButton,
 * exposing it through getRoot along with one radio button found by ID. inflate builds the view and
 * passes it to bind, which fails with a NullPointerException when the lookup finds nothing.
 */
package com.zalvitro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvitro.R;
import com.zalvitro.customview.CustomRadioButton;

/**
 * ViewBinding for row_chaild_delivery_expanable_list.
 */
public final class RowChaildDeliveryExpanableListBinding implements ViewBinding {
    @NonNull
    private final CustomRadioButton rootView;

    @NonNull
    public final CustomRadioButton radioButtonDeliveryTme;

    private RowChaildDeliveryExpanableListBinding(@NonNull CustomRadioButton rootView,
            @NonNull CustomRadioButton radioButtonDeliveryTme) {
        this.rootView = rootView;
        this.radioButtonDeliveryTme = radioButtonDeliveryTme;
    }

    @Override
    @NonNull
    public CustomRadioButton getRoot() {
        return rootView;
    }

    @NonNull
    public static RowChaildDeliveryExpanableListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowChaildDeliveryExpanableListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.row_chaild_delivery_expanable_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowChaildDeliveryExpanableListBinding bind(@NonNull View rootView) {
        // findViewById checks the view it is called on as well as its descendants, so the lookup
        // succeeds when the root itself carries radioButton_delivery_tme, in which case both
        // fields hold the same object.
        CustomRadioButton radioButtonDeliveryTme = rootView.findViewById(R.id.radioButton_delivery_tme);
        if (radioButtonDeliveryTme != null) {
            // The root is cast after the lookup, so a root that is not a CustomRadioButton raises
            // ClassCastException rather than the missing-view error.
            return new RowChaildDeliveryExpanableListBinding((CustomRadioButton) rootView, radioButtonDeliveryTme);
        }
        throw new NullPointerException("Missing required view with ID: ".concat("radioButtonDeliveryTme"));
    }
}
