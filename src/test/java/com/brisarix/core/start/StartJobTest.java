/*
 * Drives the app under Robolectric through a scripted run from launch to the home screen, then
 * checks what that home holds. Each test gets its own stub server, started before and stopped
 * after it. The test compares the session's latitude with the typed value and walks the view tree
 * to gather the store names shown.
 */
package com.brisarix.core.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubServer;

/** Launcher, settings, intro, a place chosen on the location screen, the home with the stores near it. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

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
    public void placeSearchFromTheIntroReachesTheHomeWithNearbyStores() throws Exception {
        // The script is a semicolon-separated list of action:argument steps, and the returned
        // Activity is the one the test inspects.
        Activity home = new AppStart().run("click:trendingBtn;click:areaNameEditText;type:Address=Times Square, New York;"
                + "type:Latitude=40.758;type:Longitude=-73.9855;click:OK;wait:3");

        assertTrue(home instanceof NewBaseHomeScreen);
        LoginSession session = LoginSession.getInstance(home);
        // Latitude is compared as the same string typed in the script.
        assertEquals("40.758", session.getLat());
        List<String> names = new ArrayList<>();
        // The id is resolved by resource name at runtime.
        collect(home.getWindow().getDecorView(), home.getResources().getIdentifier("restaurantNameTextView", "id", home.getPackageName()), names);
        assertTrue(names.toString(), names.contains("Green Bowl"));
        assertTrue("the London store is too far: " + names, !names.contains("Thames Curry House"));
    }

    /**
     * Depth-first walk that adds the text of every matching TextView in tree order and recurses
     * into each ViewGroup, so nested rows are reached.
     */
    private static void collect(View view, int id, List<String> out) {
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, out);
        }
    }
}
