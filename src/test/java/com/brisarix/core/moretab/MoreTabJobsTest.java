/*
 * Drives the More tab's screens end to end against a StubServer. openFromMoreTab opens home and
 * clicks a tab entry; open rebuilds the screen that was started from its intent; returnResult
 * hands a finished screen's result back to its caller, as the system would. The card tests post
 * the gateway form over HTTP themselves and load the redirect URL into the web view. The class's
 * own waitFor adds one main-looper idle after AppTestSupport's wait. Most tests sign in first, and
 * some also run the launcher to store the site settings.
 */
package com.brisarix.core.moretab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.account.SignupScreen;
import com.brisarix.core.base.LaunchScreen;
import com.brisarix.core.base.NewBaseHomeScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.testing.AppTestSupport;
import com.google.firebase.provider.FirebaseInitProvider;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;

import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** The More tab's address book, cards, wallet, rewards, referrals and live support. */
@RunWith(RobolectricTestRunner.class)
public class MoreTabJobsTest {

    private StubServer server;
    /**
     * The LoginSession instance for the app context. It is used to wait for login and to read the
     * token and customer id for direct server requests.
     */
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        session = LoginSession.getInstance(ApplicationProvider.getApplicationContext());
    }

    @After
    public void tearDown() {
        server.stop();
    }


    /** The launcher stores the site's settings. */
    private static void launch() throws InterruptedException {
        // Builds the launch screen and waits until it finishes, by which point it has stored the
        // settings.
        waitFor(Robolectric.buildActivity(LaunchScreen.class).setup().get()::isFinishing);
    }

    private void logIn() throws InterruptedException {
        AppTestSupport.signIn("demo1234");
        // signIn returns before the login completes, so the test polls isLoggedIn until the
        // session is ready for the screens that read it.
        waitFor(session::isLoggedIn);
    }

    /** Home, the More tab, then the entry once the tab shows it; returns home, which started the entry's screen. */
    private static Activity openFromMoreTab(int entry) throws InterruptedException {
        NewBaseHomeScreen home = Robolectric.buildActivity(NewBaseHomeScreen.class).setup().get();
        // The home tab's own loads land first: they reach for its context after it has been swapped out.
        long settled = System.currentTimeMillis() + 3000;
        // This waitFor only passes once three seconds have gone by, so it works as a pause during
        // which the main looper is idled.
        waitFor(() -> System.currentTimeMillis() > settled);
        // The info button is the one that opens the More tab.
        home.findViewById(R.id.infoButton).performClick();
        // The entry view may not exist until the tab is shown, hence the null check before reading
        // its visibility.
        waitFor(() -> home.findViewById(entry) != null && home.findViewById(entry).getVisibility() == View.VISIBLE);
        // Drains the queue of started screens, so the next intent taken by open is the one the
        // entry click starts.
        while (shadowOf(home).getNextStartedActivity() != null) {
            // what home started on its own is not the entry's
        }
        // The intent the click starts is recorded on home, which is why callers pass home to open.
        home.findViewById(entry).performClick();
        return home;
    }

    /** The screen that from started last. */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        // If nothing was started, started is null and the next line throws. A wrong screen fails
        // the name check before setup runs.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // Returns the controller after setup so a caller can later pause and resume the screen.
        return Robolectric.buildActivity(screen, started).setup();
    }

    /** Hands the finished screen's result to the screen that asked for it, as the system does. */
    private static void returnResult(Activity caller, Activity finished) {
        // receiveResult must be given the intent the caller started for a result to route the
        // result back to it.
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        shadowOf(caller).receiveResult(request.intent, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The person fills in the gateway's page in the web view; its reply takes the view to a result URL. */
    private String submitGatewayPage(WebView web, String cardNumber) throws Exception {
        // The web view's last URL, without its query string, is the form's post target.
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl().split("\\?")[0]).openConnection();
        // Redirects are not followed, so the Location header, which is the result URL, can be
        // read.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        // The body carries the session's login token and the card fields; in these tests, the card
        // number decides whether the server accepts or declines the card.
        post.getOutputStream().write(("token=" + session.getLoginToken() + "&name=Demo&card_number=" + cardNumber
                + "&exp_month=10&exp_year=2031&cvc=123").getBytes());
        String landed = post.getHeaderField("Location");
        web.loadUrl(landed);
        // Reporting 100% progress through the chrome client makes the screen act on the result URL
        // it just loaded; after this, the tests expect the add screen to be finishing.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        return landed;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String rowText(ListView list, int position, int id) {
        // Builds the row view fresh from the adapter (no view is reused) to read its text.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void addressIsAddedThenEditedInTheBook() throws Exception {
        logIn();
        AddressBookScreen book = open(openFromMoreTab(R.id.myAddressButton), AddressBookScreen.class).get();
        ListView list = book.findViewById(R.id.addressListView);
        // The book opens with two addresses for the signed-in customer, so the new one is expected
        // at index 2.
        waitFor(() -> list.getAdapter().getCount() == 2);

        book.findViewById(R.id.addressBookAddAddressTV).performClick();
        AddAddressScreen add = open(book, AddAddressScreen.class).get();
        // The person drags the map (the Maps stand-in) to a spot; the screen geocodes it.
        AppTestSupport.dragMap(add, 40.758, -73.9855);
        // Geocoding the dragged position fills the address field asynchronously.
        waitFor(() -> !text(add, R.id.addressEditText).isEmpty());
        String address = text(add, R.id.addressEditText);
        ((EditText) add.findViewById(R.id.addressTitleEditText)).setText("Gym");
        add.findViewById(R.id.submitButton).performClick();
        waitFor(add::isFinishing);
        // The result returned to the book makes it reload, after which the list holds a third row.
        returnResult(book, add);
        waitFor(() -> list.getAdapter().getCount() == 3);
        assertEquals("Gym", rowText(list, 2, R.id.addressTitleTextView));

        // The click goes to a row view the adapter builds fresh, which opens the edit screen.
        list.getAdapter().getView(2, null, list).performClick();
        AddAddressScreen edit = open(book, AddAddressScreen.class).get();
        // The edit screen opens with the geocoded address already filled in.
        assertEquals(address, text(edit, R.id.addressEditText));
        ((EditText) edit.findViewById(R.id.addressTitleEditText)).setText("Gym 2");
        edit.findViewById(R.id.submitButton).performClick();
        waitFor(edit::isFinishing);
        returnResult(book, edit);
        waitFor(() -> "Gym 2".equals(rowText(list, 2, R.id.addressTitleTextView)));
        // Editing replaces the entry, so the count stays at three.
        assertEquals(3, list.getAdapter().getCount());
    }

    /** An address saved where the map first shows, not dragged, is added with that position. */
    @Test
    public void addressSavedWhereTheMapFirstShowsIsAddedAtItsPosition() throws Exception {
        logIn();
        // As the places screen's "add address" starts it.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), AddAddressScreen.class).putExtra("addressId", "")
                .putExtra("screen", "Add Address").putExtra("title", "").putExtra("phone", "").putExtra("address", "");
        AddAddressScreen add = Robolectric.buildActivity(AddAddressScreen.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle(); // the map shows
        ((EditText) add.findViewById(R.id.addressTitleEditText)).setText("Pier");
        ((EditText) add.findViewById(R.id.addressEditText)).setText("Pier 40");
        add.findViewById(R.id.submitButton).performClick();
        waitFor(add::isFinishing);

        // No list screen is open, so the test asks the server directly for page AddressBookList
        // for this customer.
        HttpURLConnection list = (HttpURLConnection) new URL("https://api.foodapp.example/MyAccount").openConnection();
        list.setDoOutput(true);
        list.getOutputStream().write(("page=AddressBookList&customer_id=" + session.getUserId()).getBytes());
        JSONArray book = new JSONObject(new String(list.getInputStream().readAllBytes())).getJSONObject("result").getJSONArray("addressBook");
        // The newest address is the last entry in the book.
        JSONObject saved = book.getJSONObject(book.length() - 1);
        assertEquals("Pier", saved.getString("title"));
        // Saved without a drag, the address keeps the map's first position, which the server
        // returns as 0.0, 0.0.
        assertEquals(0.0, saved.getDouble("latitude"), 0);
        assertEquals(0.0, saved.getDouble("longitude"), 0);
    }

    @Test
    public void savedCardIsListedAndDeleted() throws Exception {
        logIn();
        CardManagementScreen cards = open(openFromMoreTab(R.id.cardButton), CardManagementScreen.class).get();
        RecyclerView list = cards.findViewById(R.id.cardsRV);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // RecyclerView creates child views only during layout; measuring and laying out a 1000 by
        // 1000 area makes row 0 reachable through getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        // Only the last four digits of the card are shown.
        assertEquals("xxxx-xxxx-xxxx-4242", ((TextView) list.getChildAt(0).findViewById(R.id.itemPaymentCardNumberTV)).getText().toString());

        list.getChildAt(0).findViewById(R.id.itemPaymentCardDeleteIV).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With no cards left, the empty-state layout becomes visible.
        waitFor(() -> cards.findViewById(R.id.no_card_layout).getVisibility() == View.VISIBLE);
    }

    @Test
    public void cardAddedOnTheGatewayPageIsListed() throws Exception {
        logIn();
        ActivityController<CardManagementScreen> controller = open(openFromMoreTab(R.id.cardButton), CardManagementScreen.class);
        CardManagementScreen cards = controller.get();
        RecyclerView list = cards.findViewById(R.id.cardsRV);
        waitFor(() -> list.getAdapter() != null);
        cards.findViewById(R.id.addCardImageView).performClick();
        AddPaymentCard add = open(cards, AddPaymentCard.class).get();
        WebView web = add.findViewById(R.id.webView);
        String page = shadowOf(web).getLastLoadedUrl();
        // The gateway page carries the login token as a query parameter; the URL is the assertion
        // message so a failure shows it.
        assertTrue(page, page.startsWith("https://api.wallet-service.example/v1/addCards?gateway=stripe&token="));

        String landed = submitGatewayPage(web, "5555555555554444");
        assertTrue(landed, landed.endsWith("/cardSuccess"));
        assertTrue(add.isFinishing());
        // A successful add finishes with result code 2, not RESULT_OK.
        assertEquals(2, shadowOf(add).getResultCode());

        // No result is handed back here; pausing and resuming the card screen makes it reload, and
        // the list then holds two cards.
        controller.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
    }

    @Test
    public void walletIsToppedUpByCardAndTheBalanceShown() throws Exception {
        // Runs the launcher first so its stored settings are in place before the wallet opens.
        launch();
        logIn();
        WalletHistoryScreen wallet = open(openFromMoreTab(R.id.walletButton), WalletHistoryScreen.class).get();
        // The test waits for the add-money button to be enabled before clicking it.
        waitFor(() -> wallet.findViewById(R.id.addWalletMoney).isEnabled());
        wallet.findViewById(R.id.addWalletMoney).performClick();
        AddMoneyWallet add = open(wallet, AddMoneyWallet.class).get();
        RecyclerView cards = add.findViewById(R.id.cardsRV);
        waitFor(() -> cards.getAdapter() != null);
        cards.measure(0, 0);
        cards.layout(0, 0, 1000, 1000);
        // Picks the first saved card, then the amount option radio1, then submits.
        cards.getChildAt(0).findViewById(R.id.itemPaymentCardLayout).performClick();
        add.findViewById(R.id.radio1).performClick();
        add.findViewById(R.id.addWalletButton).performClick();
        waitFor(add::isFinishing);
        returnResult(wallet, add);
        // The card top-up balance is shown with a dollar sign, while the voucher test expects
        // "35.00" without one.
        waitFor(() -> text(wallet, R.id.walletBalanceTextView).equals("$75.00"));
    }

    @Test
    public void walletIsToppedUpByVoucherAndTheBalanceShown() throws Exception {
        logIn();
        WalletHistoryScreen wallet = open(openFromMoreTab(R.id.walletButton), WalletHistoryScreen.class).get();
        waitFor(() -> wallet.findViewById(R.id.addWalletMoney).isEnabled());
        // The coupon link, not the add-money button, opens the voucher screen.
        wallet.findViewById(R.id.myWalletScreenHaveCouponTV).performClick();
        AddMoneyByVoucherActivity voucher = open(wallet, AddMoneyByVoucherActivity.class).get();
        ((EditText) voucher.findViewById(R.id.amountEditText)).setText("TOPUP10");
        voucher.findViewById(R.id.addWalletButton).performClick();
        waitFor(voucher::isFinishing);
        returnResult(wallet, voucher);
        waitFor(() -> text(wallet, R.id.walletBalanceTextView).equals("35.00"));
    }

    @Test
    public void declinedCardOnTheGatewayPageReportsNoSuccess() throws Exception {
        logIn();
        CardManagementScreen cards = open(openFromMoreTab(R.id.cardButton), CardManagementScreen.class).get();
        cards.findViewById(R.id.addCardImageView).performClick();
        AddPaymentCard add = open(cards, AddPaymentCard.class).get();

        // The server declines this card number and redirects to a URL ending in /cardFailure.
        assertTrue(submitGatewayPage(add.findViewById(R.id.webView), "4242424242424241").endsWith("/cardFailure"));
        assertTrue(add.isFinishing());
        // A decline finishes the screen with RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(add).getResultCode());
    }

    @Test
    public void unknownVoucherKeepsTheScreenOpenWithTheServersMessage() throws Exception {
        logIn();
        // The voucher screen is built directly, since only the toast and the screen staying open
        // are checked.
        AddMoneyByVoucherActivity voucher = Robolectric.buildActivity(AddMoneyByVoucherActivity.class).setup().get();
        ((EditText) voucher.findViewById(R.id.amountEditText)).setText("NOPE");
        voucher.findViewById(R.id.addWalletButton).performClick();
        // The server's rejection message reaches the user as the latest toast.
        waitFor(() -> "Invalid voucher code".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!voucher.isFinishing());
    }

    @Test
    public void rewardHistoryListsThePointsEarned() throws Exception {
        logIn();
        RewardPonitScreen rewards = open(openFromMoreTab(R.id.rewardButton), RewardPonitScreen.class).get();
        ListView list = rewards.findViewById(R.id.rewardHistoryListView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Brisarix Eats", rowText(list, 0, R.id.restaurantname));
        // The points text only has to begin with "120 ".
        assertTrue(rowText(list, 0, R.id.points).startsWith("120 "));
        assertEquals("Earned", rowText(list, 0, R.id.type));
    }

    @Test
    public void friendWhoSignsUpWithTheCodeIsInTheReferralHistory() throws Exception {
        launch();
        Activity signUp = Robolectric.buildActivity(SignupScreen.class).setup().get();
        String[][] form = {{"firstNameEditText", "Nia"}, {"lastNameEditText", "Park"}, {"emailEditText", "nia@brisarix.example"},
                {"phoneEditText", "2125550199"}, {"passwordEditText", "nia12345"}, {"confirmPasswordEditText", "nia12345"},
                {"referCodeEditText", "DEMO1"}};
        for (String[] field : form) {
            ((EditText) signUp.findViewById(signUp.getResources().getIdentifier(field[0], "id", signUp.getPackageName()))).setText(field[1]);
        }
        signUp.findViewById(R.id.signinButton).performClick();
        // The OTP toast shows that the signup with referral code DEMO1 was accepted; the OTP step
        // itself is not completed.
        waitFor(() -> "OTP sent Successfully".equals(ShadowToast.getTextOfLatestToast()));
        // Logging out first means the wait for isLoggedIn inside logIn reflects the demo
        // customer's new login.
        session.logout();
        logIn();

        ReferaFriendScreen refer = open(openFromMoreTab(R.id.referFriendButton), ReferaFriendScreen.class).get();
        // The view option is what brings up the referral history list.
        refer.findViewById(R.id.viewRadioButton).performClick();
        ListView list = refer.findViewById(R.id.referHistoryListView);
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("Nia Park", rowText(list, 0, R.id.referralNameTextView));
        assertEquals(View.VISIBLE, refer.findViewById(R.id.referHistoryLayout).getVisibility());
    }

    /** The seeded settings carry Intercom's ids, so the launcher starts Intercom and the entry opens its messenger. */
    @Test
    public void liveSupportOpensIntercomOnceTheSettingsCarryItsIds() throws Exception {
        launch();
        logIn();

        Activity home = openFromMoreTab(R.id.liveSupportButton);
        // peek leaves the intent queued, so the assertion below can read it again.
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        // Only the package prefix of the started screen is checked.
        assertTrue(shadowOf(home).peekNextStartedActivity().getComponent().getClassName().startsWith("io.intercom.android.sdk"));
    }

    /** The shared wait, then the main looper once more, as the steps here expect. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        AppTestSupport.waitFor(done);
        // One more idle after the condition holds runs any work the last step posted before the
        // test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
