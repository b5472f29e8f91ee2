/*
 * Runs five app jobs through their real screens against a StubServer: the shooting game's score
 * and personal best, the update screen's immediate update, the refresh-token work a login queues,
 * push-token registration after the full start flow, and a dish image on the options screen. setUp
 * starts the server, initialises Firebase through its content provider, and clears the default
 * WorkManager. The waits come from AppTestSupport.waitFor, and the update test swaps Play Core's
 * FakeAppUpdateManager into the screen.
 */
package com.brisarix.core.games;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.brisarix.core.R;
import com.brisarix.core.account.LoginScreen;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.PreferencesManager;
import com.brisarix.core.games.shootingmenus.GameActivity;
import com.brisarix.core.model.RestaurantCategoryMenu;
import com.brisarix.core.model.datatransfer.StoreMenuResponse;
import com.brisarix.core.restauranttab.AddToCartScreen;
import com.brisarix.core.restauranttab.details.RestaurantDetailsActivity;
import com.brisarix.core.start.AppStart;
import com.brisarix.core.testing.AppTestSupport;
import com.brisarix.core.update.UpdateActivity;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.provider.FirebaseInitProvider;
import com.google.android.play.core.install.model.AppUpdateType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** The food-shooting game, the in-app update, the token refresh after login, the calls registration. */
@RunWith(RobolectricTestRunner.class)
public class RemainingJobsTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        // Firebase is initialised here as it would be at app start, before any screen asks for
        // FirebaseInstanceId.
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        // A device has one WorkManager per process; here each test has its own Application.
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aGamePlayedToItsEndKeepsTheBestScore() {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        TextView score = game.findViewById(R.id.score_TV);
        // Clicking the score text starts the round; only after that must all five food items be
        // visible.
        score.performClick();
        int[] items = {R.id.foodItem1_IV, R.id.foodItem12_IV, R.id.foodItem13_IV, R.id.foodItem14_IV, R.id.foodItem15_IV};
        for (int id : items) assertEquals(View.VISIBLE, game.findViewById(id).getVisibility());
        // Tapped before the looper idles: here the first idle runs the whole 30 s game.
        for (int id : items) game.findViewById(id).performClick();
        // Each tapped item adds one point, so five taps give "5".
        assertEquals("5", score.getText().toString());

        // Forty seconds is more than a whole round, so the game's end runs and saves the score
        // under the "GameScore" key.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        assertEquals("5", new PreferencesManager(game).getString("GameScore"));

        // A new game screen reads the stored best score and shows it after a colon.
        GameActivity again = Robolectric.buildActivity(GameActivity.class).setup().get();
        assertTrue(((TextView) again.findViewById(R.id.personalBestScore_TV)).getText().toString().endsWith(": 5"));
    }

    /** Play's update service is a host (it binds only to a Google-signed Play Store): Play Core's own fake stands in. */
    @Test
    public void theUpdateScreenRunsPlaysImmediateUpdateToItsInstall() {
        // Only create() runs here, so the fake can be put into the private appUpdateManager field
        // before start and resume trigger the update check.
        ActivityController<UpdateActivity> screen = Robolectric.buildActivity(UpdateActivity.class).create();
        FakeAppUpdateManager play = new FakeAppUpdateManager(screen.get());
        ReflectionHelpers.setField(screen.get(), "appUpdateManager", play);
        play.setUpdateAvailable(2);
        screen.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isImmediateFlowVisible());
        // getTypeForUpdateInProgress returns an Integer, hence Integer.valueOf for the comparison.
        assertEquals(Integer.valueOf(AppUpdateType.IMMEDIATE), play.getTypeForUpdateInProgress());

        // The fake moves through acceptance, download start and download completion in that order.
        // The screen's reaction, run on the next idle, must bring up the install splash.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(play.isInstallSplashScreenVisible());
    }

    @Test
    public void aLoginQueuesTheTokenRefreshForThatCustomer() throws Exception {
        LoginScreen login = AppTestSupport.signIn("demo1234");
        waitFor(login::isFinishing);

        // The work is unique per customer, named "RefreshTokenWorker" plus the id, so exactly one
        // entry is expected.
        String id = LoginSession.getInstance(login).getUserId();
        List<WorkInfo> work = WorkManager.getInstance(ApplicationProvider.getApplicationContext())
                .getWorkInfosForUniqueWork("RefreshTokenWorker" + id).get();
        assertEquals(1, work.size());
    }

    @Test
    public void theHomeOfALoggedInUserRegistersThePhonesPushTokenWithTwilioForCalls() throws Exception {
        // The script is a semicolon-separated list of steps: a click by view id, or typing into a
        // field as id=value. It runs from the trending button through sign-in to picking a
        // location.
        new AppStart().run("click:trendingBtn;click:signinButton;type:emailEditText=demo@brisarix.example;"
                + "type:passwordEditText=demo1234;click:signinButton;click:areaNameEditText;type:Address=Tribeca, New York;"
                + "type:Latitude=40.7158;type:Longitude=-74.0090;click:OK");
        // The wait ends on either log line, so a registration error fails the assertion below
        // instead of running out the wait.
        waitFor(() -> logged("Successfully registered FCM") || logged("Registration Error"));
        // The success line must carry this device's current FCM token.
        assertTrue(logged("Successfully registered FCM " + FirebaseInstanceId.getInstance().getToken()));
    }

    @Test
    public void aDishsImageIsShownOnItsOptionsScreen() throws Exception {
        // The res_id extra "1" selects the store whose menu this test waits for.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), RestaurantDetailsActivity.class).putExtra("res_id", "1");
        RestaurantDetailsActivity store = Robolectric.buildActivity(RestaurantDetailsActivity.class, open).setup().get();
        // Menu rows load asynchronously, so the test polls until Margherita appears.
        waitFor(() -> dish(store, "Margherita") != null);
        StoreMenuResponse.Menu margherita = dish(store, "Margherita");
        store.onMenuItemClicked(margherita);
        // Clicking the dish starts the options screen; that intent is replayed to build
        // AddToCartScreen.
        Intent options = shadowOf(store).getNextStartedActivity();
        AddToCartScreen screen = Robolectric.buildActivity(AddToCartScreen.class, options).setup().get();

        ViewGroup slider = screen.findViewById(R.id.meunImage);
        // The slider must hold one child containing an ImageView, and the productimg extra must
        // not be empty.
        assertEquals(1, slider.getChildCount());
        assertTrue(slider.findViewById(R.id.iv_auto_image_slider) instanceof ImageView);
        assertFalse(TextUtils.isEmpty(options.getStringExtra("productimg")));
    }

    /** A dish among the store's menu rows, once loaded. */
    private static StoreMenuResponse.Menu dish(RestaurantDetailsActivity store, String name) {
        // Reads the activity's private restaurantMenu field; rows without a menu, such as headers,
        // are skipped by the null check.
        List<RestaurantCategoryMenu> rows = ReflectionHelpers.getField(store, "restaurantMenu");
        return rows.stream().map(RestaurantCategoryMenu::getMenu)
                .filter(m -> m != null && name.equals(m.getMenuName())).findFirst().orElse(null);
    }

    private static boolean logged(String text) {
        // Matches a substring against every captured log message, skipping entries whose message
        // is null.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg != null && l.msg.contains(text));
    }
}
