/*
 * View contract for one address row: setters fill its text, default flag and radio state, and two
 * methods act on a whole Address.
 */
package com.zalvitro.interfaces.place;

import com.zalvitro.model.address.Address;

public interface AddressRowView {
    void setSector(String firstName);

    void setAddress(String lastName);

    void setTransferee(String phone);

    void setIsDefault(Boolean isDefault);

    void setRadio(Boolean radio);

    void openEditFragment(Address address);

    void showRemoveDialog(Address address);
}
