/*
 * Connects LocationPicker's four view fields to views in its inflated layout and routes OK clicks
 * to onClick(). LocationPicker gets this binder from ButterKnife.bind() and later calls unbind(),
 * which clears the fields and the click listener.
 */
package com.zalvitro.utility;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.zalvitro.R;

public class LocationPicker_ViewBinding implements Unbinder {
    private LocationPicker target;

    private View okButtonView;

    /**
     * Each lookup throws when its id is missing from the layout, and the error message names the
     * field.
     */
    public LocationPicker_ViewBinding(final LocationPicker target, View source) {
        this.target = target;

        View view;
        target.addressTarget = Utils.findRequiredView(source, R.id.location_chooser_address_target, "field 'addressTarget'");
        target.mapView = Utils.findRequiredViewAsType(source, R.id.location_chooser_map, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.location_chooser_ok, "field 'okButton' and method 'onClick'");
        target.okButton = view;
        okButtonView = view;
        // The debouncing listener ignores extra clicks that arrive right after one is handled, so
        // OK cannot fire twice in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.progressDialog = Utils.findRequiredViewAsType(source, R.id.map_chooser_dialog, "field 'progressDialog'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        LocationPicker target = this.target;
        // A second unbind() throws, which is why LocationPicker.onDestroy() catches exceptions
        // around it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.addressTarget = null;
        target.mapView = null;
        target.okButton = null;
        target.progressDialog = null;

        okButtonView.setOnClickListener(null);
        okButtonView = null;
    }
}
