// Stand-in for the Places SDK's AutocompleteActivity (com.google.android.libraries.places.widget):
// only a 6.x with another API is served, and the real screen is Google's service. This one is a
// plain screen, built in code: an address, a latitude and a longitude typed in, and OK. It
// returns RESULT_OK with the Place, or RESULT_ERROR with a Status when a coordinate is no number.
// Back returns RESULT_CANCELED.
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int number = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL
                | InputType.TYPE_NUMBER_FLAG_SIGNED;
        EditText address = new EditText(this);
        address.setHint("Address");
        EditText latitude = new EditText(this);
        latitude.setHint("Latitude");
        latitude.setInputType(number);
        EditText longitude = new EditText(this);
        longitude.setHint("Longitude");
        longitude.setInputType(number);
        Button ok = new Button(this);
        ok.setText("OK");
        ok.setOnClickListener(view -> {
            Intent result = new Intent();
            try {
                Place place = new Place(address.getText().toString(),
                        Double.parseDouble(latitude.getText().toString().trim()),
                        Double.parseDouble(longitude.getText().toString().trim()));
                result.putExtra(Autocomplete.EXTRA_PLACE, place);
                setResult(RESULT_OK, result);
            } catch (NumberFormatException e) {
                result.putExtra(Autocomplete.EXTRA_STATUS,
                        new Status(CommonStatusCodes.ERROR, "Latitude and longitude must be numbers"));
                setResult(RESULT_ERROR, result);
            }
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(address);
        layout.addView(latitude);
        layout.addView(longitude);
        layout.addView(ok);
        setContentView(layout);
    }
}
