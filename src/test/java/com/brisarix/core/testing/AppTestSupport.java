package com.brisarix.core.testing;

import com.brisarix.core.common.ColorHandler;
import com.brisarix.core.common.LoginSession;
import com.brisarix.core.database.DatabaseManager;
import com.brisarix.core.service.ServerRequest;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.work.impl.WorkManagerImpl;

import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Test support: the app keeps singletons bound to the first Application's context, while Robolectric
 * makes a new Application for each test; clearing them gives each test the app as it starts.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    public static void resetSingletons() {
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        for (Class<?> cls : new Class<?>[]{LoginSession.class, ColorHandler.class, ServerRequest.class, DatabaseManager.class}) {
            for (Field field : cls.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers()) && field.getType() == cls) {
                    try {
                        field.setAccessible(true);
                        field.set(null, null);
                    } catch (IllegalAccessException e) {
                        throw new AssertionError(e);
                    }
                }
            }
        }
    }

    /** The stand-in backend, with this JVM pointed at it; stop it after the test. */
    public static StubServer startServer() throws Exception {
        resetSingletons();
        return StubServer.startAndPointJvm();
    }

    /** Runs the main looper, while the app's background replies arrive, until done holds (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
