/*
 * ButterKnife binder for ScannerDialog. The constructor finds the required barcode view by id and
 * assigns it to the dialog's field, and unbind() clears that field.
 */
package com.zalvitro.customview;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.zalvitro.R;

public class ScannerDialog_ViewBinding implements Unbinder {
  private ScannerDialog target;

  public ScannerDialog_ViewBinding(ScannerDialog target, View source) {
    this.target = target;

    target.barcodeScannerView = Utils.findRequiredViewAsType(source, R.id.fragment_bill_scanner_barcode, "field 'barcodeScannerView'", DecoratedBarcodeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScannerDialog target = this.target;
    // Clearing target makes a repeated unbind fail here instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.barcodeScannerView = null;
  }
}
