/*
 * Connects the views of an address row to the fields of AddressAdapter.AddressViewHolder and sends
 * clicks on its select, edit and remove views to the holder's onClick. The constructor finds each
 * required view in the source view by id and assigns it. It also keeps the clickable views in its
 * own fields. unbind later clears the holder's fields and takes those views' listeners off, and it
 * may run only once.
 */
package com.zalvitro.adapter.place;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvitro.R;

public class AddressAdapter$AddressViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null marks the bindings as already cleared.
   */
  private AddressAdapter.AddressViewHolder target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  private View radioButtonView;

  private View btnListEditView;

  private View btnDelleteView;

  public AddressAdapter$AddressViewHolder_ViewBinding(final AddressAdapter.AddressViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.sectorTextView = Utils.findRequiredViewAsType(source, R.id.row_address_list_sector, "field 'sectorTextView'", TextView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.row_address_list_name, "field 'nameTextView'", TextView.class);
    target.addressTextView = Utils.findRequiredViewAsType(source, R.id.row_address_list_address, "field 'addressTextView'", TextView.class);
    // The description string names the field and method in the error raised when the id is missing
    // from the row.
    view = Utils.findRequiredView(source, R.id.iv_selected, "field 'radioButton' and method 'onClick'");
    target.radioButton = Utils.castView(view, R.id.iv_selected, "field 'radioButton'", ImageView.class);
    radioButtonView = view;
    // Butter Knife's debouncing listener drops a click that comes right after another, then passes
    // the view on to the holder's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit control is stored as a plain View, so no cast is needed.
    view = Utils.findRequiredView(source, R.id.row_add_address_list_edit, "field 'btnListEdit' and method 'onClick'");
    target.btnListEdit = view;
    btnListEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.row_add_address_list_remove, "field 'btnDellete' and method 'onClick'");
    target.btnDellete = view;
    btnDelleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddressAdapter.AddressViewHolder target = this.target;
    // A second unbind throws instead of failing silently halfway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectorTextView = null;
    target.nameTextView = null;
    target.addressTextView = null;
    target.radioButton = null;
    target.btnListEdit = null;
    target.btnDellete = null;

    // Removing the listeners stops the views from holding onto the cleared holder.
    radioButtonView.setOnClickListener(null);
    radioButtonView = null;
    btnListEditView.setOnClickListener(null);
    btnListEditView = null;
    btnDelleteView.setOnClickListener(null);
    btnDelleteView = null;
  }
}
