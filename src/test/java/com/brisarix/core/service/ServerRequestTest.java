/*
 * Drives the sign-in and password-reset screens against a StubServer and checks what the app keeps
 * in LoginSession and what it shows to the user. Setup starts the server, sets up
 * FirebaseInitProvider and fetches the session from the application context, and tearDown stops
 * the server. Each sign-in test goes through AppTestSupport.signIn with a password and then polls
 * with waitFor, because the outcome is not ready when signIn returns.
 */
package com.brisarix.core.service;

import static com.brisarix.core.testing.AppTestSupport.signIn;
import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.brisarix.core.R;
import com.brisarix.core.account.ForgotPasswordActivity;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.testing.AppTestSupport;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** ServerRequest's calls as the account screens make them, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class ServerRequestTest {

    private StubServer server;
    /**
     * Read in the assertions to see what a sign-in attempt stored.
     */
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // FirebaseInitProvider initialises Firebase in its onCreate, so setting it up here does
        // that before any screen is built.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        session = LoginSession.getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void signInStoresTheSessionFromTheServersToken() throws Exception {
        LoginScreen screen = signIn("demo1234");
        // The screen finishing is the sign that the sign-in completed.
        waitFor(screen::isFinishing);

        assertTrue(session.isLoggedIn());
        assertEquals("1", session.getUserId());
        // A token with three dot-separated parts, the shape of a JWT, shows that the server's
        // token was stored whole.
        assertEquals(3, session.getLoginToken().split("\\.").length);
        // Result code 11 is what the screen reports to its caller after a successful sign-in.
        assertEquals(11, shadowOf(screen).getResultCode());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        LoginScreen screen = signIn("wrong-password");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("Invalid email or password", ShadowToast.getTextOfLatestToast());
        assertFalse(session.isLoggedIn());
        // After a failed sign-in the session reports an empty token, not null.
        assertEquals("", session.getLoginToken());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void unreachableServerShowsAnErrorAndStoresNothing() throws Exception {
        // Stopping the server first makes the request fail to connect, so any non-empty toast text
        // is accepted instead of a server message.
        server.stop();
        LoginScreen screen = signIn("demo1234");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
        assertFalse(session.isLoggedIn());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void forgotPasswordShowsTheServersMessage() throws Exception {
        ForgotPasswordActivity screen = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        ((EditText) screen.findViewById(R.id.forgotPasswordEmailET)).setText("demo@brisarix.example");
        screen.findViewById(R.id.forgetPasswordBtn).performClick();
        // The message view is checked as well, so a latest dialog that lacks it does not end the
        // wait.
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.forgotPasswordDialogMessageTV) != null);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.forgotPasswordDialogMessageTV);
        assertEquals("A link to reset your password has been sent to demo@brisarix.example", message.getText().toString());
    }
}
