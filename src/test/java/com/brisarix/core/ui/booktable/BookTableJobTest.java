/*
 * Drives the table-booking form and the booking history against the stub server, with the seeded
 * customer logged in through the API before each test so the session already holds a token.
 * confirm opens a picker by clicking a form field and presses the picker's button, and openForm
 * starts the form for restaurant id "1". One test sends a complete form, waits for it to finish,
 * then opens the history and checks its single row. The other leaves date and time empty and
 * expects a warning toast with the form still open.
 */
package com.brisarix.core.ui.booktable;

import static com.brisarix.core.testing.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.brisarix.core.R;
import com.brisarix.core.testing.AppTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** Booking a table and the booking history, with their view models from the application's Hilt graph. */
@RunWith(RobolectricTestRunner.class)
public class BookTableJobTest {

    private StubServer server;
    private Context app;

    @Before
    public void logIn() throws Exception {
        // startServer clears the app's singletons first, so the API login below lands in a fresh
        // LoginSession bound to this test's Application.
        server = AppTestSupport.startServer();
        app = ApplicationProvider.getApplicationContext();
        AppTestSupport.logInByApi();
    }

    @After
    public void tearDown() {
        // Stops this test's stub server, so the next test's startServer brings up its own.
        server.stop();
    }


    private static void confirm(BookTableActivity activity, int field, String tag, String button) {
        activity.findViewById(field).performClick();
        // Idling the main looper runs the fragment transaction that shows the picker; without it
        // findFragmentByTag can still give null.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // The button is looked up by resource name in the app's package, so the date picker's and
        // the time picker's buttons are found the same way, by name.
        picker.requireDialog().findViewById(activity.getResources().getIdentifier(button, "id", activity.getPackageName())).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BookTableActivity openForm() {
        // The form is opened for restaurant id "1", and the toast expected below names Bella
        // Napoli for it.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), BookTableActivity.class).putExtra("res_id", "1");
        return Robolectric.buildActivity(BookTableActivity.class, intent).setup().get();
    }

    @Test
    public void bookedTableIsListedInTheHistory() throws Exception {
        BookTableActivity form = openForm();
        confirm(form, R.id.bookDateTextInputEditText, "BookTableDatePicker", "confirm_button");
        confirm(form, R.id.bookTimeTextInputEditText, "BookTableTimePicker", "material_timepicker_ok_button");
        ((EditText) form.findViewById(R.id.bookInstructionsTextInputEditText)).setText("Window table");
        ((EditText) form.findViewById(R.id.bookGuestCountTextInputEditText)).setText("4");
        form.findViewById(R.id.bookButton).performClick();

        // The booking goes out on background threads, so waitFor keeps idling the main looper
        // until the form finishes itself, for at most 10 s.
        waitFor(form::isFinishing);
        assertEquals("Your table request has been sent to Bella Napoli", ShadowToast.getTextOfLatestToast());

        BookTableHistoryActivity history = Robolectric.buildActivity(BookTableHistoryActivity.class).setup().get();
        RecyclerView list = history.findViewById(R.id.bookTableHistoryRecyclerView);
        // The history also loads over the network; waiting for exactly one row also checks that
        // this test's booking is the only one listed.
        waitFor(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        // Each row's text carries a label before ": ", so only the value after it is compared.
        assertTrue(((TextView) row.findViewById(R.id.bookingRestaurantNameTextView)).getText().toString().endsWith(": Bella Napoli"));
        assertTrue(((TextView) row.findViewById(R.id.bookingInstructionsTextView)).getText().toString().endsWith(": Window table"));
        assertTrue(((TextView) row.findViewById(R.id.bookingGuestCountTextView)).getText().toString().endsWith(": 4"));
    }

    @Test
    public void formWithoutDateAndTimeIsNotSent() throws Exception {
        BookTableActivity form = openForm();
        ((EditText) form.findViewById(R.id.bookInstructionsTextInputEditText)).setText("Window table");
        ((EditText) form.findViewById(R.id.bookGuestCountTextInputEditText)).setText("4");
        form.findViewById(R.id.bookButton).performClick();
        // One idle is enough here, since the toast is expected from the form itself without any
        // server reply being awaited.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(app.getString(R.string.please_complete_book_table_form_data), ShadowToast.getTextOfLatestToast());
        // The form stays open, so the customer can still fill in date and time and send again.
        assertFalse(form.isFinishing());
    }
}
