/*
 * Binds the views of CedarLocationPicker's layout into the target's fields and routes clicks on
 * three views to the target's single onClick. The constructor does all the lookups and listener
 * wiring at once. unbind reverses it by clearing the fields and detaching the listeners, and it
 * may run only once.
 */
package com.zalvitro.utility;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cedarstudios.cedarmapssdk.MapView;
import com.zalvitro.R;

/**
 * ButterKnife binding for CedarLocationPicker (R.layout.activity_address_map). The constructor
 * throws if any required view is missing from the layout.
 */
public class CedarLocationPicker_ViewBinding implements Unbinder {
    /**
     * Serves as the "still bound" flag: unbind sets it to null, and a later unbind fails on it.
     */
    private CedarLocationPicker target;

    /**
     * These three views are kept only so that unbind can detach their listeners; cityView and
     * currentLocationView have no field on the target.
     */
    private View okButtonView;
    private View cityView;
    private View currentLocationView;

    public CedarLocationPicker_ViewBinding(final CedarLocationPicker target, View source) {
        this.target = target;

        View view;
        // The quoted text only names the field in the exception when the id is missing or has the
        // wrong type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview_map, "field 'recyclerView'", RecyclerView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.map_chooser_dialog_cedar_searchview, "field 'searchView'", SearchView.class);
        target.addressTarget = Utils.findRequiredView(source, R.id.location_chooser_address_target, "field 'addressTarget'");
        target.floatAndValidateBtn = Utils.findRequiredViewAsType(source, R.id.map_chooser_dialog_cedar_float_and_validate_btn, "field 'floatAndValidateBtn'", RelativeLayout.class);
        target.progressDialog = Utils.findRequiredViewAsType(source, R.id.search_progress_bar, "field 'progressDialog'", ProgressBar.class);
        target.mapView = Utils.findRequiredViewAsType(source, R.id.location_chooser_map, "field 'mapView'", MapView.class);
        // One lookup feeds both the okButton field and the click listener, so they always refer to
        // the same view.
        view = Utils.findRequiredView(source, R.id.location_chooser_ok, "field 'okButton' and method 'onClick'");
        target.okButton = view;
        okButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // All three listeners call the same onClick, so the target has to tell the views
                // apart by the clicked view itself, such as its id.
                target.onClick(clickedView);
            }
        });
        // The city icon gets only a click listener; the target holds no field for it.
        view = Utils.findRequiredView(source, R.id.iv_city, "method 'onClick'");
        cityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.showCurrentLocationButton, "method 'onClick'");
        currentLocationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        CedarLocationPicker target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.searchView = null;
        target.addressTarget = null;
        target.floatAndValidateBtn = null;
        target.progressDialog = null;
        target.mapView = null;
        target.okButton = null;

        // The anonymous listeners capture the target, so detaching them stops these views from
        // keeping the picker reachable after unbind.
        okButtonView.setOnClickListener(null);
        okButtonView = null;
        cityView.setOnClickListener(null);
        cityView = null;
        currentLocationView.setOnClickListener(null);
        currentLocationView = null;
    }
}
