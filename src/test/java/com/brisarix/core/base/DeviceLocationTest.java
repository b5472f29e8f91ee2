/*
 * Checks the location screen's compass button under Robolectric with the start runner's
 * PlayServices shadow, each test against its own StubServer. In the first test,
 * AppTestSupport.phoneAt gives the phone a position; the click turns it into a city, and the
 * screen finishes with the latitude and city name saved in LoginSession. In the second test,
 * permissions are granted and GPS is enabled but no position is ever set, so the latitude the
 * screen saves must be its own default.
 */
package com.brisarix.core.base;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.LocationManager;

import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.start.AppStart;
import com.brisarix.core.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * The location screen's device-location button, on a phone with Play services (the
 * start runner's).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStart.PlayServices.class)
public class DeviceLocationTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void phonesFixIsGeocodedAndKept() throws Exception {
        NewLocationScreen screen = Robolectric.buildActivity(NewLocationScreen.class).setup().get();
        AppTestSupport.phoneAt(screen, 40.696, -73.9955);
        screen.findViewById(R.id.compassImage).performClick();
        waitFor(screen::isFinishing);
        LoginSession session = LoginSession.getInstance(screen);
        assertEquals("40.696", session.getLat());
        assertEquals("Brooklyn", session.getCityName());
    }

    @Test
    public void withoutAFixTheScreensDefaultPlaceIsKept() throws Exception {
        Context app = ApplicationProvider.getApplicationContext();
        // Grants both location permissions and enables the GPS provider by hand, so the only thing
        // missing when the button is clicked is a position fix.
        shadowOf((android.app.Application) app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NewLocationScreen screen = Robolectric.buildActivity(NewLocationScreen.class).setup().get();
        screen.findViewById(R.id.compassImage).performClick();
        waitFor(screen::isFinishing);
        // The screen finishes even without a fix and stores 40.713135, its default, as the
        // latitude.
        assertEquals("40.713135", LoginSession.getInstance(screen).getLat());
    }
}
