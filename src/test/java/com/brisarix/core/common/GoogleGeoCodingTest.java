/*
 * Tests that picking a place on the location screen gets it geocoded into the city, address and
 * latitude kept by LoginSession, with a StubServer started before each test and stopped after it.
 * The pick helper clicks the location screen to launch the autocomplete activity, fills in that
 * activity's form, and hands the picker's result back to the screen with receiveResult. The first
 * test polls the main looper until the screen finishes. The second polls for a fixed time and
 * checks that nothing was stored and no home screen was opened.
 */
package com.brisarix.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brisarix.core.R;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.base.NewLocationScreen;
import com.brisarix.core.testing.AppTestSupport;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** Choosing a location geocodes it (GoogleGeoCoding through AndroidNetworking) into what the app keeps. */
@RunWith(RobolectricTestRunner.class)
public class GoogleGeoCodingTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void pickedPlaceIsGeocodedIntoTheCityAndAddressTheAppKeeps() throws Exception {
        NewLocationScreen screen = pick("Montague Street", "40.696", "-73.9955");
        // The geocoding reply arrives asynchronously, so the loop idles the main looper every 50
        // ms to run posted callbacks. It stops as soon as the screen finishes and gives up after
        // ten seconds, when the assertion below fails.
        long end = System.currentTimeMillis() + 10_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(screen.isFinishing());
        LoginSession session = LoginSession.getInstance(screen);
        assertEquals("Brooklyn", session.getCityName());
        // Only the end of the address is checked, since the text before " Montague Street" is not
        // fixed. The address itself is passed as the message, so a failure shows it.
        assertTrue(session.getAddressLine(), session.getAddressLine().endsWith(" Montague Street, Brooklyn Heights, Brooklyn, NY 11201, United States"));
        assertEquals("40.696", session.getLat());
        // This takes the first intent the screen started; if it started nothing, the result is
        // null and this line throws.
        assertEquals(NewBaseHomeScreen.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** Far from every place the geocoder knows, Google's empty answer: the screen keeps the picked address and stays. */
    @Test
    public void placeWithNoGeocodeResultStaysOnTheLocationScreen() throws Exception {
        NewLocationScreen screen = pick("Griffith Park", "34.1184", "-118.3004");
        // There is no finish to wait for here, so the loop always runs the full two seconds to
        // give any late reply time to land before asserting that nothing happened.
        long end = System.currentTimeMillis() + 2_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertFalse(screen.isFinishing());
        assertEquals("Griffith Park", ((android.widget.TextView) screen.findViewById(R.id.areaNameEditText)).getText().toString());
        // An empty string, not null, is what the session reports when no city was stored.
        assertEquals("", LoginSession.getInstance(screen).getCityName());
        // This drains every intent the screen started; any number of them may be present, but none
        // may be the home screen.
        for (Intent started; (started = shadowOf(screen).getNextStartedActivity()) != null; ) {
            assertNotEquals(NewBaseHomeScreen.class.getName(), started.getComponent().getClassName());
        }
    }

    /** The location screen with a place entered on the places host's screen. */
    private static NewLocationScreen pick(String address, String latitude, String longitude) {
        NewLocationScreen screen = Robolectric.buildActivity(NewLocationScreen.class).setup().get();
        screen.findViewById(R.id.areaNameEditText).performClick();
        // The click must start the picker for a result, or this line throws. The same request
        // intent builds the picker and later routes its result back.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;

        AutocompleteActivity picker = Robolectric.buildActivity(AutocompleteActivity.class, request).setup().get();
        // The picker's form is the first child of its content view: children 0 to 2 are the
        // address, latitude and longitude fields and child 3 is the confirm button. Any change to
        // that order breaks these indexes.
        ViewGroup form = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(address);
        ((EditText) form.getChildAt(1)).setText(latitude);
        ((EditText) form.getChildAt(2)).setText(longitude);
        form.getChildAt(3).performClick();
        // Delivers the picker's result code and data to the screen as the system would.
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        return screen;
    }
}
