/*
 * Binds the checkout address list layout's two text views and one radio button to non-null fields.
 * It uses the same inflate-then-bind path as the other bindings and throws on the first required
 * ID it cannot find.
 */
package com.brisarix.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brisarix.core.R;

public final class CheckoutAddressListBinding implements ViewBinding {
    /**
     * Held as a RelativeLayout because bind casts the root it receives to that type. Any other
     * root class fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addressStreet;

    @NonNull
    public final TextView addressTitle;

    @NonNull
    public final RadioButton checkAddressButton;

    private CheckoutAddressListBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView addressStreet,
            @NonNull TextView addressTitle,
            @NonNull RadioButton checkAddressButton) {
        this.rootView = rootView;
        this.addressStreet = addressStreet;
        this.addressTitle = addressTitle;
        this.checkAddressButton = checkAddressButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckoutAddressListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CheckoutAddressListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params. Attaching happens afterwards, and with a null
        // parent, attachToParent must be false.
        View root = inflater.inflate(R.layout.checkout_address_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CheckoutAddressListBinding bind(@NonNull View rootView) {
        // Stops at the first required view that is missing and reports its ID.
        int id;
        missingId: {
            // The ID is snake-case while the field is camel-case. If this view is missing, the
            // error names address_street.
            id = R.id.address_street;
            TextView addressStreet = rootView.findViewById(id);
            if (addressStreet == null) {
                break missingId;
            }

            id = R.id.address_title;
            TextView addressTitle = rootView.findViewById(id);
            if (addressTitle == null) {
                break missingId;
            }

            id = R.id.checkAddressButton;
            RadioButton checkAddressButton = rootView.findViewById(id);
            if (checkAddressButton == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed. The root is cast here, and the
            // arguments must keep the constructor's order.
            return new CheckoutAddressListBinding((RelativeLayout) rootView, addressStreet,
                    addressTitle, checkAddressButton);
        }
        // Turns the ID of the first missing view into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
