/*
 * Loads the customer's addresses from the server into one shared list, which an inner BaseAdapter
 * shows with a status switch, a popup menu and tap-to-edit on each row. Deleting, switching status
 * and setting the primary address each go through addressAction as a separate request. onSuccess
 * and onFailure receive every request and branch on its RequestID. A successful change is not
 * applied to the list locally; it triggers a fresh list load instead. Adding and editing happen in
 * AddAddressScreen, and onActivityResult decides when the list is reloaded after it returns.
 */
package com.brisarix.core.moretab;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.PopupMenu;

import com.brisarix.core.base.BaseActivity;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.databinding.AddressbookCustomBinding;
import com.brisarix.core.databinding.AddressbookScreenBinding;
import com.brisarix.core.model.AddressList;
import com.brisarix.core.service.RequestID;
import com.brisarix.core.service.ServerListener;
import com.brisarix.core.service.ServerRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The customer's saved addresses: add and edit through AddAddressScreen, delete, switch an address
 * on or off and make one the primary address.
 */
public class AddressBookScreen extends BaseActivity implements ServerListener {
    /**
     * Request codes for startActivityForResult. onActivityResult checks only the edit code; an add
     * is recognised by its result code alone.
     */
    private static final int ADD_ADDRESS_REQUEST = 1;
    private static final int EDIT_ADDRESS_REQUEST = 2;
    private AddressbookScreenBinding binding;
    LoginSession loginSession;
    ServerRequest serverRequest;
    /**
     * The adapter reads this same instance, so a reload clears and refills it in place rather than
     * replacing it.
     */
    private final ArrayList<AddressList.AddressBook> addresses = new ArrayList<>();
    private AddressAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AddressbookScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loginSession = LoginSession.getInstance(this);
        serverRequest = ServerRequest.getInstance(this);

        binding.toolbar.actionBarTitleTextView.setText(translationsManager.getString("address_book"));
        binding.addressBookAddAddressTV.setText(translationsManager.getString("add_address"));

        adapter = new AddressAdapter();
        binding.addressListView.setAdapter(adapter);

        binding.toolbar.backIconImageView.setOnClickListener(v -> finish());
        binding.toolbar.addButton.setOnClickListener(v -> addAddress());
        binding.addressBookAddAddressTV.setOnClickListener(v -> addAddress());

        // The first load runs as soon as the screen is built; later loads follow changes and
        // returns from AddAddressScreen.
        getAddressList();
    }

    /**
     * The reply arrives in onSuccess or onFailure under REQ_ADDRESSLIST, and both callbacks hide
     * the progress dialog shown here. Without a connection only the alert appears and no request
     * is sent.
     */
    private void getAddressList() {
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("action", "MyAccount");
            params.put("page", "AddressBookList");
            params.put("customer_id", loginSession.getUserId());
            showProgressDialog();
            serverRequest.createRequest(this, params, RequestID.REQ_ADDRESSLIST, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    private void addAddress() {
        Intent intent = new Intent(this, AddAddressScreen.class);
        intent.putExtra("screen", "Add Address");
        startActivityForResult(intent, ADD_ADDRESS_REQUEST);
    }

    /**
     * Copies the address fields into extras so AddAddressScreen can start prefilled. The "screen"
     * value "Edit Address" and the actiontoEdit flag separate this case from an add.
     */
    private void editAddress(AddressList.AddressBook address) {
        Intent intent = new Intent(this, AddAddressScreen.class);
        intent.putExtra("screen", "Edit Address");
        intent.putExtra("addressId", address.id);
        intent.putExtra("title", address.title);
        // The phone number is the logged-in customer's, not a field of the address.
        intent.putExtra("phone", loginSession.getUserPhone());
        intent.putExtra("address", address.address);
        intent.putExtra("doorNumber", address.flat_no);
        intent.putExtra("latitude", address.latitude);
        intent.putExtra("longitude", address.longitude);
        intent.putExtra("postalCode", address.postal_code);
        intent.putExtra("actiontoEdit", true);
        startActivityForResult(intent, EDIT_ADDRESS_REQUEST);
    }

    /**
     * AddAddressScreen sets result code 1 only after an add; an edit comes back with no result, so
     * the list is reloaded whenever the edit screen closes.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Example: an add that closes with a result code other than 1 causes no reload, while an
        // edit reloads whatever result code it returns.
        if (resultCode == 1 || requestCode == EDIT_ADDRESS_REQUEST) {
            getAddressList();
        }
    }

    /**
     * Shared by delete, status and primary. The "status" parameter is sent only when status is
     * non-null, which is only the switch's call.
     */
    private void addressAction(AddressList.AddressBook address, String addressAction, RequestID requestID, String status) {
        if (checkInternet()) {
            Map<String, String> params = new HashMap<>();
            params.put("action", "MyAccount");
            params.put("page", "AddressBook");
            params.put("addressAction", addressAction);
            params.put("customer_id", loginSession.getUserId());
            params.put("addressBookId", address.id);
            if (status != null) {
                params.put("status", status);
            }
            showProgressDialog();
            serverRequest.createRequest(this, params, requestID, loginSession.getLoginToken());
        } else {
            noInternetAlertDialog();
        }
    }

    private void deleteAddress(AddressList.AddressBook address) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(translationsManager.getString("delete_address_confirm"));
        // The dialog is closed before the request is sent; "no" only closes it.
        builder.setPositiveButton(translationsManager.getString("yes"), (dialog, which) -> {
            dialog.cancel();
            addressAction(address, "AddressBookDelete", RequestID.REQ_DELETE_ADDRESS, null);
        });
        builder.setNegativeButton(translationsManager.getString("no"), (dialog, which) -> dialog.cancel());
        builder.show();
    }

    /**
     * The numbers 0, 1 and 2 are both the item ids that the listener below switches on and the
     * display order.
     */
    private void showMenu(View anchor, AddressList.AddressBook address) {
        PopupMenu popupMenu = new PopupMenu(this, anchor);
        popupMenu.getMenu().add(0, 0, 0, translationsManager.getString("edit"));
        popupMenu.getMenu().add(0, 1, 1, translationsManager.getString("delete"));
        // Only an address whose primary field is exactly "1" hides the option; for "0" or null the
        // menu shows all three items.
        if (!"1".equals(address.primary)) {
            popupMenu.getMenu().add(0, 2, 2, translationsManager.getString("select_delivery_address"));
        }
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case 0:
                    editAddress(address);
                    break;
                case 1:
                    deleteAddress(address);
                    break;
                case 2:
                    addressAction(address, "AddressBookPrimary", RequestID.REQ_PRIMARY_ADD, null);
                    break;
            }
            return true;
        });
        popupMenu.show();
    }

    @Override
    public void onSuccess(Object response, RequestID requestID) {
        // The dialog is hidden first, for every request, before the result is handled.
        hideProgressDialog();
        switch (requestID) {
            case REQ_ADDRESSLIST:
                AddressList addressList = (AddressList) response;
                // Clearing first makes a reload replace the list rather than append to it. A
                // missing result or addressBook leaves the list empty, so the empty layout is
                // shown.
                addresses.clear();
                if (addressList.result != null && addressList.result.addressBook != null) {
                    addresses.addAll(addressList.result.addressBook);
                }
                adapter.notifyDataSetChanged();
                binding.lottieAnimationView.setVisibility(View.GONE);
                // Exactly one of the list and the no-address layout is visible after a load.
                binding.addressListView.setVisibility(addresses.isEmpty() ? View.GONE : View.VISIBLE);
                binding.noAddressLayout.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                break;
            // The server's reply text is shown as a toast, then the list is fetched again so that
            // status, primary and deletion all match the server.
            case REQ_DELETE_ADDRESS:
            case REQ_ADDRESS_STATUS:
            case REQ_PRIMARY_ADD:
                toast(response.toString());
                getAddressList();
                break;
        }
    }

    /**
     * A failed switch is put back by reloading the list.
     */
    @Override
    public void onFailure(String error, RequestID requestID) {
        hideProgressDialog();
        toast(error);
        // A failed list load shows the empty layout as if there were no addresses. A failed delete
        // or primary change only shows the toast.
        if (requestID == RequestID.REQ_ADDRESSLIST) {
            binding.lottieAnimationView.setVisibility(View.GONE);
            binding.addressListView.setVisibility(View.GONE);
            binding.noAddressLayout.setVisibility(View.VISIBLE);
        } else if (requestID == RequestID.REQ_ADDRESS_STATUS) {
            getAddressList();
        }
    }

    private class AddressAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return addresses.size();
        }

        @Override
        public Object getItem(int position) {
            return addresses.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is rebound rather than inflated again.
            AddressbookCustomBinding row = convertView == null
                    ? AddressbookCustomBinding.inflate(getLayoutInflater(), parent, false)
                    : AddressbookCustomBinding.bind(convertView);
            AddressList.AddressBook address = addresses.get(position);
            row.addressTitleTextView.setText(address.title);
            // Example: flat_no "12B" and address "Main St" give "12B, Main St"; an empty or null
            // flat_no gives just "Main St".
            String door = address.flat_no == null || address.flat_no.isEmpty() ? "" : address.flat_no + ", ";
            row.addressTextView.setText(door + address.address);
            // The listener is dropped before the state is set, so a recycled row does not send a
            // request for its previous address.
            row.addressStatusSwitch.setOnCheckedChangeListener(null);
            row.addressStatusSwitch.setChecked("1".equals(address.status));
            // The switch already shows the new state when this fires; the request sends "1" for on
            // and "0" for off, and the list reloads once the server answers.
            row.addressStatusSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
                    addressAction(address, "AddressBookStatus", RequestID.REQ_ADDRESS_STATUS, isChecked ? "1" : "0"));
            // The menu button opens the popup, while a tap anywhere else on the row goes straight
            // to editing.
            row.menuButton.setOnClickListener(v -> showMenu(v, address));
            row.getRoot().setOnClickListener(v -> editAddress(address));
            return row.getRoot();
        }
    }
}
