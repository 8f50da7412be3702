/*
 * Stand-in for Google Places' AutocompleteSupportFragment (com.google.android.libraries.places, not usable as
 * served): a search field (an EditText with the library's id places_autocomplete_search_input, declared in the
 * app's resources). There is no Places service to suggest or look up places, so submitting a search reports a
 * network error to the selection listener.
 */
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;
import com.zalvitro.R;

import java.util.List;

/**
 * Builds only a plain one-line EditText. The stub stores setCountry, setLocationBias and
 * setPlaceFields but never reads them, while Places uses them to filter and shape its results.
 */
public class AutocompleteSupportFragment extends Fragment {
    private EditText input;
    private CharSequence hint;
    private CharSequence text;
    private String country;
    private RectangularBounds locationBias;
    private List<Place.Field> placeFields;
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        input = new EditText(inflater.getContext());
        input.setId(R.id.places_autocomplete_search_input);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        input.setHint(hint);
        input.setText(text);
        // Only the search action reaches the listener, and only when the field is not empty;
        // onPlaceSelected is never called.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (listener != null && v.length() > 0) {
                listener.onError(new Status(CommonStatusCodes.NETWORK_ERROR, "No places service is reachable"));
            }
            return true;
        });
        root.addView(input, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onDestroyView() {
        input = null;
        super.onDestroyView();
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (input != null) {
            input.setHint(hint);
        }
    }

    public void setText(CharSequence text) {
        this.text = text;
        if (input != null) {
            input.setText(text);
        }
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setLocationBias(RectangularBounds locationBias) {
        this.locationBias = locationBias;
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields = placeFields;
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
