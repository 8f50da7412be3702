/*
 * Binds the add-address fragment's widgets and click handling with ButterKnife. The constructor
 * looks up each required view in the inflated layout and stores it in the fragment's fields. It
 * also sends clicks from five views to the fragment's single onClick method through debouncing
 * listeners. unbind reverses this by clearing the fragment fields and detaching the listeners; it
 * may run once per binding, and the fragment must not use its bound fields after it.
 */
package com.zalvitro.fragment.address.add;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.zalvitro.R;
import com.zalvitro.customview.CustomTextView;
import com.zalvitro.customview.CustomTextViewBold;
import com.rengwuxian.materialedittext.MaterialEditText;

public class AddAddressFragment_ViewBinding implements Unbinder {
  /**
   * Null only after unbind, which is how a second unbind call is detected.
   */
  private AddAddressFragment target;

  /**
   * The five clickable views are kept here, apart from the fragment fields, so unbind can detach
   * their listeners; submit and back have no fragment field at all.
   */
  private View mapImageView;
  private View changeLocationView;
  private View pinDescView;
  private View submitView;
  private View backView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws at once, and the
   * quoted description string names the field or method in that error.
   */
  public AddAddressFragment_ViewBinding(AddAddressFragment target, View source) {
    this.target = target;

    View view;
    target.addressText = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_text, "field 'addressText'", MaterialEditText.class);
    target.addressPlaqueText = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_building_number, "field 'addressPlaqueText'", MaterialEditText.class);
    target.addressUnitText = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_unit_number, "field 'addressUnitText'", MaterialEditText.class);
    target.addressTarget = Utils.findRequiredView(source, R.id.fragment_add_address_text_target, "field 'addressTarget'");
    target.addressDetailsTarget = Utils.findRequiredView(source, R.id.fragment_add_address_building_and_unit, "field 'addressDetailsTarget'");
    view = Utils.findRequiredView(source, R.id.fragment_add_address_map_image, "field 'mapImage' and method 'onClick'");
    target.mapImage = view;
    mapImageView = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the first one has
    // been handled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five clickable views call this same onClick, so it must tell them apart by the view
        // it is passed, normally by its id.
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_title, "field 'title'", CustomTextViewBold.class);
    target.transfereeTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_transferee, "field 'transfereeTv'", MaterialEditText.class);
    target.transfereePhoneTv = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_mobile, "field 'transfereePhoneTv'", MaterialEditText.class);
    view = Utils.findRequiredView(source, R.id.fragment_add_address_change_location, "field 'changeLocationTextView' and method 'onClick'");
    target.changeLocationTextView = view;
    changeLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_address_pin_desc, "field 'pinDescTextView' and method 'onClick'");
    target.pinDescTextView = view;
    pinDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mapView = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_map, "field 'mapView'", MapView.class);
    // Named in full because the imported MapView is the Google Maps one, and the fragment holds
    // both map widgets.
    target.mapViewCedar = Utils.findRequiredViewAsType(source, R.id.fragment_add_address_map_cedar, "field 'mapViewCedar'", com.cedarstudios.cedarmapssdk.MapView.class);
    target.toolbar = Utils.findRequiredView(source, R.id.appBarLayout_transaction, "field 'toolbar'");
    target.tvBtnAdd = Utils.findRequiredViewAsType(source, R.id.tv_add_address, "field 'tvBtnAdd'", CustomTextView.class);
    target.tvFixedAddress = Utils.findRequiredViewAsType(source, R.id.tv_fixed_address, "field 'tvFixedAddress'", TextView.class);
    // Only a click handler is bound for submit, as the description "method 'onClick'" states.
    view = Utils.findRequiredView(source, R.id.fragment_add_address_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_add_address_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addressText = null;
    target.addressPlaqueText = null;
    target.addressUnitText = null;
    target.addressTarget = null;
    target.addressDetailsTarget = null;
    target.mapImage = null;
    target.title = null;
    target.transfereeTv = null;
    target.transfereePhoneTv = null;
    target.changeLocationTextView = null;
    target.pinDescTextView = null;
    target.mapView = null;
    target.mapViewCedar = null;
    target.toolbar = null;
    target.tvBtnAdd = null;
    target.tvFixedAddress = null;

    // Detaching the listeners drops the anonymous classes, which hold the fragment and this
    // binding, so the views no longer keep them reachable.
    mapImageView.setOnClickListener(null);
    mapImageView = null;
    changeLocationView.setOnClickListener(null);
    changeLocationView = null;
    pinDescView.setOnClickListener(null);
    pinDescView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
