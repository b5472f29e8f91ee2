/*
 * Callback through which the saved-address list reports the tapped address.
 */
package com.brisarix.core.chooselocations;

import com.brisarix.core.model.AddressList;

public interface SavedAddressInterface {

    void onAddressClicked(AddressList.AddressBook addressBook);
}
