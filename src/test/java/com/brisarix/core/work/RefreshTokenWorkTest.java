/*
 * Runs the background token refresh directly through the application's own WorkerFactory, with a
 * known stale token stored first. It then checks the worker's Result and the stored token for
 * three server outcomes: an accepted customer, a refused one and no server at all. run builds
 * WorkerParameters by hand with a same-thread executor, so startWork's future completes without
 * any WorkManager queue. The customer id reaches the worker as input data under CUSTOMER_ID_KEY.
 */
package com.brisarix.core.work;

import static com.brisarix.core.work.RefreshTokenWorkKt.CUSTOMER_ID_KEY;
import static org.junit.Assert.assertEquals;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import com.auth0.android.jwt.JWT;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.common.MyApplication;
import com.brisarix.core.testing.AppTestSupport;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The background token refresh, built by the application's HiltWorkerFactory as WorkManager would. */
@RunWith(RobolectricTestRunner.class)
public class RefreshTokenWorkTest {

    private StubServer server;
    private MyApplication app;
    private LoginSession session;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.startServer();
        app = ApplicationProvider.getApplicationContext();
        session = LoginSession.getInstance(app);
        // A token no refresh returns, so each test can tell whether the worker replaced it.
        session.saveToken("stale-token");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ListenableWorker.Result run(String customerId) throws Exception {
        WorkerFactory factory = app.getWorkManagerConfiguration().getWorkerFactory();
        // Runnable::run executes each task on the calling thread, so both the background executor
        // and the task executor run the work inline.
        Executor direct = Runnable::run;
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString(CUSTOMER_ID_KEY, customerId).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, direct, new WorkManagerTaskExecutor(direct), factory, null, null);
        // Creating the worker by class name through the app's factory follows WorkManager's own
        // path, so the worker gets its injected dependencies.
        ListenableWorker worker = factory.createWorker(app, RefreshTokenWork.class.getName(), params);
        // If the future never completes, get throws a TimeoutException after 10 s rather than
        // hanging the test.
        return worker.startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void refreshedTokenReplacesTheStoredOne() throws Exception {
        assertEquals(ListenableWorker.Result.success(), run("1"));

        // The refreshed token is a JWT whose "data" claim holds customerId, and it must match the
        // "1" passed in.
        JsonObject data = new JWT(session.getLoginToken()).getClaim("data").asObject(JsonObject.class);
        assertEquals("1", data.get("customerId").getAsString());
    }

    @Test
    public void refusedRefreshKeepsTheToken() throws Exception {
        // A refused refresh still ends in success rather than retry or failure, and it leaves the
        // stale token in place.
        assertEquals(ListenableWorker.Result.success(), run("999"));
        assertEquals("stale-token", session.getLoginToken());
    }

    @Test
    public void unreachableServerRetries() throws Exception {
        // With the server stopped before the worker runs, its request cannot connect, and that
        // case alone gives retry.
        server.stop();
        assertEquals(ListenableWorker.Result.retry(), run("1"));
        assertEquals("stale-token", session.getLoginToken());
    }
}
