/*
 * Checks how LoginSession parses a login reply and what survives logout, using a JSON reply built
 * by loginReply. The second test removes customerId to show that such a reply is rejected as a
 * whole.
 */
package com.brisarix.core.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginSessionTest {

    private static JSONObject loginReply() throws Exception {
        // This reply holds the fields parseLogInData reads. first_user is JSON null, which the
        // session reports as an empty string.
        return new JSONObject().put("customerId", "42").put("firstName", "Sara").put("lastName", "Ali")
                .put("email", "sara@example.org").put("customerPhone", "500000000").put("name", "Sara Ali")
                .put("first_user", JSONObject.NULL);
    }

    @Test
    public void loginReplyKeepsTheSessionUntilLogout() throws Exception {
        LoginSession session = LoginSession.getInstance(ApplicationProvider.getApplicationContext());
        session.parseLogInData(loginReply(), "token-1");

        assertTrue(session.isLoggedIn());
        assertEquals("42", session.getUserId());
        assertEquals("token-1", session.getLoginToken());
        assertEquals("", session.getFirstUser());

        // Logout clears the login flag and the token but keeps the email for the remember-email
        // field.
        session.logout();
        assertFalse(session.isLoggedIn());
        assertEquals("", session.getLoginToken());
        assertEquals("sara@example.org", session.getRememberEmail());
    }

    @Test
    public void replyWithoutCustomerIdSavesNothing() throws Exception {
        LoginSession session = LoginSession.getInstance(ApplicationProvider.getApplicationContext());
        JSONObject reply = loginReply();
        // Without customerId, nothing is stored: the user is not logged in and the token stays
        // empty.
        reply.remove("customerId");
        session.parseLogInData(reply, "token-2");

        assertFalse(session.isLoggedIn());
        assertEquals("", session.getLoginToken());
    }
}
