/*
 * Drives the app's account flows under Robolectric against a StubServer that each test starts in
 * setUp and stops in tearDown. The flows covered are sign-up with an OTP dialog, email and Google
 * logins, forgot password, logout, profile edit, password change, language choice and
 * customer-type switching. Each test reaches its screen by one of three routes: AppStart.run with
 * a script of waits and clicks, building the activity directly, or opening the home's More tab. It
 * then types into fields, clicks controls and polls with waitFor until the app's asynchronous
 * replies have landed. Outcomes are read from the LoginSession singleton, from toasts and dialogs
 * that Robolectric's shadows record, and from the cart's SQLite file. Activities the app launches
 * are not run automatically, so started() must follow the click that launches them.
 */
package com.brisarix.core.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.text.InputType;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.model.FoodCartItem;
import com.brisarix.core.moretab.ChangePasswordScreen;
import com.brisarix.core.moretab.InfoScreen;
import com.brisarix.core.moretab.language.LanguagesActivity;
import com.brisarix.core.start.AppStart;
import com.brisarix.core.testing.AppTestSupport;
import com.brisarix.core.vm.CartViewModel;
import com.brisarix.core.restauranttab.MainRestaurantListScreen;
import com.google.android.gms.auth.api.signin.SignInHubActivity;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** Sign-up, logins, forgot password, logout, profile, password, language, customer type. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Assigned afresh in every setUp and stopped in tearDown, so no server state carries from one
     * test to the next.
     */
    private StubServer server;
    /**
     * Fetched through getInstance on the application context; tests assert on it and also write it
     * directly with saveLogInStore, saveToken and logout.
     */
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Registered before the session is fetched and before any screen is built, as the app's
        // process would register it at start.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        session = LoginSession.getInstance(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        // Runs after every test whether it passed or failed, so the next setUp can start a new
        // server.
        server.stop();
    }

    /**
     * Sets the text directly, with no key events; the cast throws ClassCastException when the id
     * is not an EditText.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** The home with its More tab open: the login fragment, or the info screen once logged in. */
    private static NewBaseHomeScreen moreTab() {
        // setup() takes the home through create, start and resume. The infoButton click switches
        // the frame to the More tab, and idling the main looper runs the fragment change so
        // shown() sees the new fragment.
        NewBaseHomeScreen home = Robolectric.buildActivity(NewBaseHomeScreen.class).setup().get();
        home.findViewById(R.id.infoButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Returns the fragment currently in the home's frameLayout container, or null when none has
     * been added.
     */
    private static Fragment shown(NewBaseHomeScreen home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
    }

    /** Logs in through the More tab's login fragment and waits for the info screen. */
    private NewBaseHomeScreen loggedInMoreTab(String email, String password) throws InterruptedException {
        NewBaseHomeScreen home = moreTab();
        type(home, R.id.emailEditText, email);
        type(home, R.id.passwordEditText, password);
        home.findViewById(R.id.signinButton).performClick();
        // Waits for both the InfoScreen and its view, because a fragment can be attached before
        // its view exists and callers click the info screen's buttons straight after.
        waitFor(() -> shown(home) instanceof InfoScreen && shown(home).getView() != null);
        return home;
    }

    /**
     * Pops the next activity start that Robolectric recorded for from, checks it targets screen,
     * and builds that activity from the same intent so its extras reach it. Each call consumes one
     * recorded start, so calls must follow the launching clicks in order.
     */
    private static <T extends Activity> T started(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Google's account screen (the stand-in's chooser) as the person fills it, or leaves it with back when name is null; its result handed back. */
    private static void chooseGoogleAccount(Activity from, String name, String email) {
        // The sign-in click starts an activity for result. Its request is taken from the shadow so
        // the same intent can build the chooser and later be matched when the result comes back.
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), request.intent.getComponent().getClassName());
        SignInHubActivity chooser = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        // A null name leaves with back; the cancel test relies on this to check that the login
        // screen stays as it was.
        if (name == null) {
            chooser.onBackPressed();
        } else {
            // Reaches the chooser's form by position: the first child of the content view, which
            // holds the name field at index 0, the email field at 1 and the confirming control at
            // 2.
            ViewGroup form = (ViewGroup) ((ViewGroup) chooser.findViewById(android.R.id.content)).getChildAt(0);
            ((EditText) form.getChildAt(0)).setText(name);
            ((EditText) form.getChildAt(1)).setText(email);
            form.getChildAt(2).performClick();
        }
        // Both paths must finish the chooser, so that the result code and result intent read next
        // are the ones it set.
        assertTrue(chooser.isFinishing());
        // Delivers the chooser's result to the caller's onActivityResult with the original request
        // intent, as the framework does when an activity for result finishes. The looper is then
        // idled so that work the caller posts in response runs before the helper returns.
        shadowOf(from).receiveResult(request.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts cart_item rows by reading the food_cart_item database file directly in read-only
     * mode, so the check does not go through the app's view model. Try-with-resources closes the
     * handle on every poll.
     */
    private static long cartRows() {
        Context context = ApplicationProvider.getApplicationContext();
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("food_cart_item").getPath(), null, SQLiteDatabase.OPEN_READONLY)) {
            return android.database.DatabaseUtils.queryNumEntries(db, "cart_item");
        }
    }

    @Test
    public void signUpFromTheLocationScreenVerifiesThePhoneByOtpAndOpensTheHome() throws Exception {
        // The script passes the location screen and opens sign-up. The OTP is first entered wrong,
        // as the screen's responseOTP with an x in front, so the Incorrect OTP error is checked
        // before the right code is tried.
        SignupScreen signup = (SignupScreen) new AppStart().run("wait:3;click:trendingBtn;click:signupText");
        type(signup, R.id.firstNameEditText, "Nia");
        type(signup, R.id.lastNameEditText, "New");
        type(signup, R.id.emailEditText, "nia@brisarix.example");
        type(signup, R.id.phoneEditText, "2125550199");
        type(signup, R.id.passwordEditText, "nia12345");
        type(signup, R.id.confirmPasswordEditText, "nia12345");
        signup.findViewById(R.id.signinButton).performClick();
        // The OTP dialog appears only after the sign-up request has returned, so the test polls
        // for its pin view.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.firstPinView) != null);

        Dialog otp = ShadowDialog.getLatestDialog();
        ((EditText) otp.findViewById(R.id.firstPinView)).setText("x" + signup.responseOTP);
        otp.findViewById(R.id.submitButton).performClick();
        assertEquals("Incorrect OTP", ((EditText) otp.findViewById(R.id.firstPinView)).getError().toString());
        ((EditText) otp.findViewById(R.id.firstPinView)).setText(signup.responseOTP);
        otp.findViewById(R.id.submitButton).performClick();
        // The right code finishes the sign-up screen and starts the home; the session must then
        // hold the first name that was typed.
        waitFor(signup::isFinishing);

        assertEquals("Phone number verified", ShadowToast.getTextOfLatestToast());
        assertEquals(NewBaseHomeScreen.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
        assertTrue(session.isLoggedIn());
        assertEquals("Nia", session.getFirstName());
    }

    @Test
    public void emailLoginFromTheLocationScreenStoresTheSession() throws Exception {
        LoginScreen login = (LoginScreen) new AppStart().run("wait:3;click:trendingBtn;click:signinButton");
        type(login, R.id.emailEditText, "demo@brisarix.example");
        type(login, R.id.passwordEditText, "demo1234");
        login.findViewById(R.id.signinButton).performClick();
        // The user id 1 and the first name Demo come from the server's reply for the demo account,
        // not from anything typed; a non-empty token shows that the reply's token was stored.
        waitFor(login::isFinishing);

        assertTrue(session.isLoggedIn());
        assertEquals("1", session.getUserId());
        assertEquals("Demo", session.getFirstName());
        assertFalse(session.getLoginToken().isEmpty());
    }

    @Test
    public void wrongPasswordInTheMoreTabShowsTheServersMessage() throws Exception {
        NewBaseHomeScreen home = moreTab();
        type(home, R.id.emailEditText, "demo@brisarix.example");
        type(home, R.id.passwordEditText, "wrong");
        home.findViewById(R.id.signinButton).performClick();
        // The server's error text reaches the user only as a toast. The session stays logged out
        // and the tab keeps the login fragment.
        waitFor(() -> "Invalid email or password".equals(ShadowToast.getTextOfLatestToast()));

        assertFalse(session.isLoggedIn());
        assertTrue(shown(home) instanceof LoginFragment);
    }

    @Test
    public void showingThePasswordInTheMoreTabUnmasksItAndHidingMasksItAgain() throws Exception {
        NewBaseHomeScreen home = moreTab();
        type(home, R.id.emailEditText, "demo@brisarix.example");
        type(home, R.id.passwordEditText, "demo1234");
        EditText password = home.findViewById(R.id.passwordEditText);
        // Both toggles must switch the field between the visible-password and password variations
        // of text, and swap the transformation method along with them.
        int visible = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD;
        int masked = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        // Each control is clicked twice, so the field is masked again before the other control is
        // tried.
        for (int button : new int[]{R.id.showhide_password_img, R.id.showHideButton}) {
            home.findViewById(button).performClick();
            assertEquals(visible, password.getInputType());
            assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
            home.findViewById(button).performClick();
            assertEquals(masked, password.getInputType());
            assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        }
        // The password typed before still signs in (and the home's own requests are answered meanwhile).
        home.findViewById(R.id.signinButton).performClick();
        waitFor(() -> shown(home) instanceof InfoScreen);
    }

    @Test
    public void googleFromTheLoginScreenLogsInWithTheNameAndEmailGiven() throws Exception {
        // Google sign-in returns through chooseGoogleAccount. The session keeps the whole name
        // given as its first name, which is what the asserts check.
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.gplusButton).performClick();
        chooseGoogleAccount(login, "Gina Green", "gina@brisarix.example");
        waitFor(login::isFinishing);

        assertTrue(session.isLoggedIn());
        assertEquals("Gina Green", session.getFirstName());
        assertEquals("gina@brisarix.example", session.getEmail());
    }

    @Test
    public void googleFromTheMoreTabLogsInAndOpensTheHome() throws Exception {
        NewBaseHomeScreen home = moreTab();
        home.findViewById(R.id.gplusButton).performClick();
        chooseGoogleAccount(home, "Gus Grey", "gus@brisarix.example");
        // Polls the session rather than an activity finishing, because from the More tab the home
        // stays open; the frame then shows the restaurant list instead of the info screen.
        waitFor(session::isLoggedIn);

        assertEquals("Gus Grey", session.getFirstName());
        assertEquals("gus@brisarix.example", session.getEmail());
        assertTrue(shown(home) instanceof MainRestaurantListScreen);
    }

    @Test
    public void cancellingGoogleAccountScreenLeavesTheLoginScreenLoggedOut() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.gplusButton).performClick();
        // No wait follows, because chooseGoogleAccount has already delivered the result and idled
        // the looper; the login screen must still be open.
        chooseGoogleAccount(login, null, null);

        assertFalse(session.isLoggedIn());
        assertFalse(login.isFinishing());
    }

    @Test
    public void forgotPasswordShowsTheServersAnswer() throws Exception {
        LoginScreen login = Robolectric.buildActivity(LoginScreen.class).setup().get();
        login.findViewById(R.id.forgotpasswordButton).performClick();
        // The forgot link starts ForgotPasswordActivity. The server's answer is shown in a dialog,
        // whose message view the test polls for before reading it.
        ForgotPasswordActivity forgot = started(login, ForgotPasswordActivity.class);
        type(forgot, R.id.forgotPasswordEmailET, "demo@brisarix.example");
        forgot.findViewById(R.id.forgetPasswordBtn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.forgotPasswordDialogMessageTV) != null);

        TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.forgotPasswordDialogMessageTV);
        assertEquals("A link to reset your password has been sent to demo@brisarix.example", message.getText().toString());
    }

    @Test
    public void logoutClearsTheSessionAndTheCart() throws Exception {
        NewBaseHomeScreen home = loggedInMoreTab("demo@brisarix.example", "demo1234");
        // Obtains the cart view model scoped to the info fragment; the inserted row is then
        // confirmed in the database file, so the effect of logout is checked in storage.
        CartViewModel cart = new ViewModelProvider(shown(home)).get(CartViewModel.class);
        // The item's fields only need to produce one row, since the test checks the row count and
        // not the row's values.
        cart.insertItemInCart(new FoodCartItem("11", "1", "1", "Soup", "veg", "", 1, "", 0.0, 5.0, 0.0, 5.0, "", 10));
        waitFor(() -> cartRows() == 1);

        home.findViewById(R.id.logoutButton).performClick();
        // Logout asks for confirmation in a dialog. The yes click empties the cart table and the
        // token, and returns the tab to the login fragment.
        ShadowDialog.getLatestDialog().findViewById(R.id.yesTextView).performClick();
        waitFor(() -> cartRows() == 0);

        assertFalse(session.isLoggedIn());
        assertEquals("", session.getLoginToken());
        assertTrue(shown(home) instanceof LoginFragment);
    }

    @Test
    public void sessionOfACustomerTheServerDoesNotKnowEndsInTheMoreTab() throws Exception {
        // Writes a session for user 99 with a token of stale before the home opens. Opening the
        // More tab must end that session, leaving the login fragment and an empty user id.
        session.saveLogInStore("99", "N", "Gone", "Away", "gone@brisarix.example", "2125550000", "", "1");
        session.saveToken("stale");
        NewBaseHomeScreen home = moreTab();
        waitFor(() -> shown(home) instanceof LoginFragment);

        assertFalse(session.isLoggedIn());
        assertEquals("", session.getUserId());
    }

    @Test
    public void profileEditIsSavedByTheServerAndTheSession() throws Exception {
        NewBaseHomeScreen home = loggedInMoreTab("demo@brisarix.example", "demo1234");
        home.findViewById(R.id.profileButton).performClick();
        ProfileScreen profile = started(home, ProfileScreen.class);
        // The profile screen fills its fields from the server asynchronously, so the test waits
        // for the name field before editing it. The phone number, left untouched, must still hold
        // the value the server sent.
        waitFor(() -> ((EditText) profile.findViewById(R.id.nameEditText)).getText().toString().equals("Demo"));

        type(profile, R.id.nameEditText, "Dana");
        profile.findViewById(R.id.updateButton).performClick();
        waitFor(() -> session.getFirstName().equals("Dana"));

        assertEquals("2125550100", ((EditText) profile.findViewById(R.id.phoneEditText)).getText().toString());
    }

    @Test
    public void changedPasswordLogsInNextTime() throws Exception {
        NewBaseHomeScreen home = loggedInMoreTab("demo@brisarix.example", "demo1234");
        home.findViewById(R.id.changePasswordButton).performClick();
        ChangePasswordScreen screen = started(home, ChangePasswordScreen.class);
        type(screen, R.id.oldpasswordEditText, "demo1234");
        type(screen, R.id.passwordEditText, "fresh5678");
        type(screen, R.id.confirmPasswordEditText, "fresh5678");
        screen.findViewById(R.id.changePassButton).performClick();
        waitFor(screen::isFinishing);

        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // After the change the session is dropped directly and the account logs in again with the
        // new password. loggedInMoreTab returns only once the info screen shows, so reaching its
        // end proves the new password was accepted.
        session.logout();
        loggedInMoreTab("demo@brisarix.example", "fresh5678");
    }

    /** The home and the More tab come back in the picked language (res/values-es), and English brings English back. */
    @Test
    public void pickedLanguageRestartsTheHomeInIt() throws Exception {
        NewBaseHomeScreen home = loggedInMoreTab("demo@brisarix.example", "demo1234");
        // Row 2 of the list gives Spanish and row 0 gives English, as the asserted locale and
        // texts show. Each pick restarts the home, so the returned activity is the one used from
        // then on.
        NewBaseHomeScreen spanish = pickLanguage(home, 2);
        assertEquals("es", spanish.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals("Descubrir", ((TextView) spanish.findViewById(R.id.restaurantTextview)).getText().toString());
        assertEquals("Cambiar idioma", ((TextView) spanish.findViewById(R.id.moreScreenChangeLanguageTV)).getText().toString());

        NewBaseHomeScreen english = pickLanguage(spanish, 0);
        assertEquals("Discover", ((TextView) english.findViewById(R.id.restaurantTextview)).getText().toString());
        assertEquals("Change language", ((TextView) english.findViewById(R.id.moreScreenChangeLanguageTV)).getText().toString());
    }

    /** Picks a row of the language list opened from the home's More tab; the home it restarts, on its More tab. */
    private static NewBaseHomeScreen pickLanguage(NewBaseHomeScreen home, int row) throws InterruptedException {
        // Opens the More tab first, so that languageButton, which belongs to that tab, is in the
        // view tree; idling the looper runs the fragment change.
        home.findViewById(R.id.infoButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.languageButton).performClick();
        LanguagesActivity languages = started(home, LanguagesActivity.class);
        RecyclerView list = languages.findViewById(R.id.languagesRV);
        // The RecyclerView lays out its rows only after the looper runs. row is a child position,
        // which matches the list position only while every row is on screen.
        shadowOf(Looper.getMainLooper()).idle();
        list.getChildAt(row).performClick();
        // Picking a row starts a new home from the language screen. That new home is opened on its
        // More tab and waited for until the info screen has a view.
        NewBaseHomeScreen restarted = started(languages, NewBaseHomeScreen.class);
        restarted.findViewById(R.id.infoButton).performClick();
        waitFor(() -> shown(restarted) instanceof InfoScreen && shown(restarted).getView() != null);
        return restarted;
    }

    @Test
    public void businessCustomerSwitchesTheCustomerType() throws Exception {
        // On the business account's info screen the switch is visible and the type starts at 2.
        // Each click flips the stored type between 2 and 1, which the test reads straight back
        // from the session.
        NewBaseHomeScreen home = loggedInMoreTab("business@brisarix.example", "office5678");
        View typeSwitch = home.findViewById(R.id.userTypeStateSwitch);
        assertEquals(View.VISIBLE, typeSwitch.getVisibility());
        assertEquals(2, session.getUserTypeState());

        typeSwitch.performClick();
        assertEquals(1, session.getUserTypeState());
        typeSwitch.performClick();
        assertEquals(2, session.getUserTypeState());
    }

    /** The shared wait, then the main looper once more, as the steps here expect. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls through AppTestSupport, then idles the main looper once more so that callbacks
        // posted as the condition turned true have run before the test reads views or the session.
        AppTestSupport.waitFor(done);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
