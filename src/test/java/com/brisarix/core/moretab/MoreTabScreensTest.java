/*
 * Drives the screens reachable from the home screen's More tab under Robolectric, against a
 * StubServer that each test starts and stops. Most tests log in first through AppTestSupport, then
 * open a screen the way the app does: build the home screen, open the More tab, tap an entry, and
 * build the started activity from the intent it emitted. Results are read from the shared
 * LoginSession and from the views once the waits see the expected state. Every wait here also
 * idles the main looper, so work posted to the main thread runs before the assertions.
 */
package com.brisarix.core.moretab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.account.ProfileScreen;
import com.brisarix.core.base.LaunchScreen;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.intro.IntroActivity;
import com.brisarix.core.model.LanguageRoutes;
import com.brisarix.core.moretab.language.LanguagesActivity;
import com.brisarix.core.testing.AppTestSupport;
import com.brisarix.core.webview.WebViewActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MoreTabScreensTest {

    /**
     * Started fresh in each setUp and stopped in tearDown, so no test sees another test's server
     * state.
     */
    private StubServer server;
    /**
     * Session object that the assertions read stored values from, and whose logged-in flag the
     * logIn helper waits on.
     */
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // The app's process starts Firebase through its provider before any screen.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        // Read only after the Firebase provider is set up, keeping the order the app's process
        // uses.
        session = LoginSession.getInstance(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }


    /** Logs in through the login screen, as the app does. */
    private void logIn(String password) throws InterruptedException {
        // Signs in through the shared helper; the wait after it holds until the session reports
        // logged in, so later screens start with a valid login.
        AppTestSupport.signIn(password);
        waitFor(session::isLoggedIn);
    }

    private static String text(Activity activity, int id) {
        // Throws a ClassCastException if the id is not a TextView, and a NullPointerException if
        // the activity has no view with that id.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        // setup() runs the activity through create, start and resume, so its layout and listeners
        // exist when this returns.
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen that an entry of the More tab starts: home, the More tab, then the entry. */
    private static <T extends Activity> T openFromMoreTab(int entry, Class<T> screen) {
        NewBaseHomeScreen home = open(NewBaseHomeScreen.class);
        // The info button opens the More tab; idling the looper then runs the fragment work that
        // puts the entry buttons on screen.
        home.findViewById(R.id.infoButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Each getNextStartedActivity call removes one intent from the queue, so this empty loop
        // drains every start made so far. The next read after the entry's click then returns that
        // entry's intent only.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home started on its own is not the entry's
        }
        home.findViewById(entry).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        // Fails here if the entry started a different screen than the caller named.
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Builds the screen from the captured intent rather than a fresh one, so any extras the
        // entry put on it reach the screen.
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    @Test
    public void launchScreenStoresTheSiteSettingsAndOpensTheIntro() throws Exception {
        LaunchScreen launch = open(LaunchScreen.class);
        // The launch screen finishes once it has fetched and stored the site settings, so
        // finishing is the signal to check them.
        waitFor(launch::isFinishing);

        // "$" is the currency code the server's site settings give; LaunchScreen must have written
        // it into the session.
        assertEquals("$", session.getCurrencyCode());
        assertEquals(IntroActivity.class.getName(), shadowOf(launch).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void webViewLoadsTheGivenUrl() throws Exception {
        logIn("demo1234");
        WebViewActivity web = openFromMoreTab(R.id.privacyPolicyButton, WebViewActivity.class);

        // The web view's last loaded URL must be the privacy page the More tab's entry passed on.
        assertEquals("https://shop.example/pages/privacy-policy", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void languagesListsTheStoredLanguagesAndStoresThePickedOne() throws Exception {
        // Running the launch screen first stores the site settings, including the languages the
        // list then shows.
        waitFor(open(LaunchScreen.class)::isFinishing);
        logIn("demo1234");
        LanguagesActivity languages = openFromMoreTab(R.id.languageButton, LanguagesActivity.class);
        RecyclerView list = languages.findViewById(R.id.languagesRV);
        // Idling lets the RecyclerView lay out its rows, so getChildAt returns views.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, list.getAdapter().getItemCount());
        // Child 2 is the third laid-out row, which is expected to be Spanish.
        TextView spanish = list.getChildAt(2).findViewById(R.id.itemLanguageTV);
        assertEquals("Spanish", spanish.getText().toString());
        // Picking a language stores its code and restarts the home screen; both results are
        // checked below.
        list.getChildAt(2).performClick();

        assertEquals("es", LanguageRoutes.getLanguageCode(languages));
        assertEquals(NewBaseHomeScreen.class.getName(), shadowOf(languages).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileShowsTheLoggedInCustomer() throws Exception {
        logIn("demo1234");
        ProfileScreen profile = openFromMoreTab(R.id.profileButton, ProfileScreen.class);

        // The profile fills in after its request returns, so the wait keys on the email field;
        // name and phone are checked only after it.
        waitFor(() -> text(profile, R.id.emailAddressEditText).equals("demo@brisarix.example"));
        assertEquals("Demo", text(profile, R.id.nameEditText));
        assertEquals("2125550100", text(profile, R.id.phoneEditText));
    }

    @Test
    public void changedPasswordIsTheOneTheServerAcceptsNext() throws Exception {
        logIn("demo1234");
        ChangePasswordScreen screen = openFromMoreTab(R.id.changePasswordButton, ChangePasswordScreen.class);
        ((EditText) screen.findViewById(R.id.oldpasswordEditText)).setText("demo1234");
        ((EditText) screen.findViewById(R.id.passwordEditText)).setText("fresh5678");
        ((EditText) screen.findViewById(R.id.confirmPasswordEditText)).setText("fresh5678");
        screen.findViewById(R.id.changePassButton).performClick();
        // The screen finishes after the server accepts the change.
        waitFor(screen::isFinishing);

        // Logging out and signing in again with the new password checks the change: the second
        // logIn's wait only ends once the session is logged in under "fresh5678".
        session.logout();
        logIn("fresh5678");
    }

    @Test
    public void addressBookListsTheCustomersAddresses() throws Exception {
        logIn("demo1234");
        AddressBookScreen screen = openFromMoreTab(R.id.myAddressButton, AddressBookScreen.class);
        ListView list = screen.findViewById(R.id.addressListView);

        // The list fills asynchronously; two addresses are expected from the server.
        waitFor(() -> list.getAdapter().getCount() == 2);
        // getView(0, null, list) asks the adapter for a new row view for position 0, so the title
        // is checked even before layout.
        assertEquals("Home", ((TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.addressTitleTextView)).getText().toString());
    }

    @Test
    public void walletShowsAndStoresTheBalance() throws Exception {
        logIn("demo1234");
        WalletHistoryScreen screen = openFromMoreTab(R.id.walletButton, WalletHistoryScreen.class);

        // The add-money button turning enabled marks that the wallet balance has loaded.
        waitFor(() -> screen.findViewById(R.id.addWalletMoney).isEnabled());
        // The balance is stored in the session as well as shown on screen.
        assertEquals("25.00", session.getWalletAmount());
        assertTrue(text(screen, R.id.walletBalanceTextView).contains("25.00"));
    }

    @Test
    public void rewardPointsShowsTheTotal() throws Exception {
        logIn("demo1234");
        RewardPonitScreen screen = openFromMoreTab(R.id.rewardButton, RewardPonitScreen.class);

        // Only the suffix is matched, since the label before the colon comes from the screen's
        // text.
        waitFor(() -> text(screen, R.id.totalPoints).endsWith(": 120"));
    }

    @Test
    public void referAFriendShowsTheReferralCode() throws Exception {
        logIn("demo1234");
        ReferaFriendScreen screen = openFromMoreTab(R.id.referFriendButton, ReferaFriendScreen.class);

        // Expects the referral code the server returns for the logged-in customer.
        waitFor(() -> text(screen, R.id.referCodeTextView).equals("DEMO1"));
    }

    /** The shared wait, then the main looper once more, as the steps here expect. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Delegates to the shared wait, then idles the main looper once more so callbacks posted
        // while the condition turned true have run.
        AppTestSupport.waitFor(done);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
