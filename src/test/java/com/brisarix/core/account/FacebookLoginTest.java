package com.brisarix.core.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.brisarix.core.common.LoginSession;
import com.brisarix.core.start.AppStart;
import com.brisarix.core.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Facebook: from the launcher, on a phone with no Facebook app, the SDK's web login with a
 * name and email ends logged in as that person. It needs the phone's HttpURLConnection, set once
 * for the JVM, so surefire runs it in a JVM of its own (pom, execution android-http).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppStart.PhoneSystem.class)
public class FacebookLoginTest {

    private StubServer server;

    @BeforeClass
    public static void phonesHttp() {
        AppStart.androidHttp();
    }

    @Before
    public void startServer() throws Exception {
        server = AppTestSupport.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void facebookLoginFromTheLoginScreenMakesTheCustomerWithTheNameAndEmailGiven() throws Exception {
        Activity top = new AppStart().run("click:trendingBtn;click:signinButton;click:fbButton;"
                + "form:email=fern@brisarix.example&name=Fern Fox;wait:2");

        LoginSession session = LoginSession.getInstance(top);
        assertTrue(session.isLoggedIn());
        assertEquals("Fern", session.getFirstName());
        assertEquals("fern@brisarix.example", session.getEmail());
    }
}
