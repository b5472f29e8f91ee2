/*
 * Runs the app end to end on the JVM under Robolectric, acting as both the phone and the person
 * using it. run creates the manifest's content providers and registers the phone's other apps and
 * a Play services instance-id binder. It then launches the launcher activity and performs each
 * ';'-separated step, calling settle after each one so the main looper advances with host time and
 * phonePart can react to what the app asked for: new activities, finishing ones and WebView loads.
 * The task's activities live in the stack deque of Screen records, and top(), windows() and find()
 * all read its head, so the stack must stay in step with each lifecycle call. The nested shadows
 * replace platform pieces and are switched on by the @Config annotation; show prints and draws a
 * numbered picture after every step and every opened or returning screen.
 */
package com.brisarix.core.start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AbsListView;
import android.widget.AbsSpinner;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.android.okhttp.OkHttpClient;
import com.android.okhttp.OkUrlFactory;
import com.android.okhttp.internal.Platform;
import com.brisarix.core.testing.AppTestSupport;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.StubServer;

/**
 * The host's part of starting the app: the phone, its system and the apps around this one. It
 * starts the stand-in backend, the manifest's content providers and its launcher activity under
 * Robolectric, and walks a person's steps (README, "Starting the app"). After each step and each
 * screen the app opens, it prints what is showing - the screen's view tree, the dialog, sheet,
 * picker or popup over it, web pages, toasts, permission requests - and draws it to
 * target/start/step-N.png. No app logic here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = {AppStart.TaskActivity.class, AppStart.PlayServices.class, AppStart.PhoneSystem.class,
        AppStart.Microphone.class, AppStart.Speaker.class, AppStart.PhoneGeocoder.class})
public class AppStart {

    // Runs only the start test through JUnitCore, without a build tool. It prints each failure's
    // trace to stderr and exits with 0 on success and 1 otherwise, so a shell can tell the
    // outcome.
    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppStart.class, "start"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** The system's side of finishAffinity: the activities under the one calling it finish too. */
    @Implements(Activity.class)
    public static class TaskActivity extends ShadowActivity {
        /**
         * Static because the shadow instance belongs to whichever activity called finishAffinity,
         * while phonePart reads the flag without knowing which activity that was. run resets it,
         * and phonePart clears it once it has finished the rest of the stack.
         */
        static boolean affinityFinished;

        @Implementation
        @Override
        protected void finishAffinity() {
            // Set before the real finishAffinity runs, so the flag is already up when the activity
            // reports isFinishing and phonePart takes that finish for the whole task.
            affinityFinished = true;
            super.finishAffinity();
        }
    }

    /** The system's side of starting an activity: one of an app the phone hasn't (Facebook's) isn't found. */
    @Implements(Instrumentation.class)
    public static class PhoneSystem extends ShadowInstrumentation {
        @Implementation
        @Override
        protected Instrumentation.ActivityResult execStartActivity(Context who, IBinder contextThread, IBinder token,
                Activity target, Intent intent, int requestCode, Bundle options) {
            ComponentName component = intent.getComponent();
            // Only explicit starts aimed at another package are checked here. Implicit intents and
            // the app's own activities go straight to the base shadow's recording.
            if (component != null && !component.getPackageName().equals(who.getPackageName())) {
                try {
                    // A package is installed if the shadow package manager knows it; otherwise
                    // getPackageInfo throws NameNotFoundException. That becomes the
                    // ActivityNotFoundException a real device throws, so the app's own catch paths
                    // run.
                    who.getPackageManager().getPackageInfo(component.getPackageName(), 0);
                } catch (PackageManager.NameNotFoundException notOnThePhone) {
                    throw new ActivityNotFoundException(component.flattenToShortString());
                }
            }
            // The base shadow records the start, and phonePart later reads it through
            // getNextStartedActivityForResult.
            return super.execStartActivity(who, contextThread, token, target, intent, requestCode, options);
        }
    }

    /** The phone has Play services (the stand-ins of stubs/lib): its availability check passes. */
    @Implements(GoogleApiAvailability.class)
    public static class PlayServices {
        @Implementation
        protected int isGooglePlayServicesAvailable(Context context) {
            // Unconditional success, so any code that checks availability goes on down its Play
            // services paths.
            return ConnectionResult.SUCCESS;
        }
    }

    /** AAC's sampling frequencies, by their index in an ADTS header. */
    private static final int[] AAC_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    /**
     * The phone's microphone: while the app records, sound goes to the recorder's output file, in
     * the format it set (AAC in ADTS frames, the one the app sets), for the time recorded on the
     * phone's clock. A quiet room: each frame is AAC-LC silence (mono), filled up to the recorder's
     * bit rate as a constant-rate encoder does (Android's defaults: 8 kHz, 12.2 kbit/s).
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        /**
         * Phone-clock time of start(), in ms from SystemClock.elapsedRealtime, which passTime
         * moves forward as host time passes; stop() turns the difference into a frame count.
         */
        private long startedAt;

        @Implementation
        @Override
        protected void start() {
            super.start();
            // Taken after the base start, so the recorded span begins once the shadow is in its
            // recording state.
            startedAt = SystemClock.elapsedRealtime();
        }

        @Implementation
        @Override
        protected void stop() {
            // The state must be read before super.stop(), which moves it out of recording. A stop
            // without a running recording writes nothing.
            boolean recording = getState() == STATE_RECORDING;
            super.stop();
            if (!recording) return;
            // Other formats are refused outright, because Speaker only measures ADTS streams.
            if (getOutputFormat() != MediaRecorder.OutputFormat.AAC_ADTS || getAudioEncoder() != MediaRecorder.AudioEncoder.AAC) {
                throw new UnsupportedOperationException("the phone's microphone records AAC in ADTS frames");
            }
            // Zero or unset values fall back to the platform defaults named above: 8000 Hz and
            // 12200 bit/s.
            int rate = getAudioSamplingRate() > 0 ? getAudioSamplingRate() : 8000;
            int bitRate = getAudioEncodingBitRate() > 0 ? getAudioEncodingBitRate() : 12200;
            int index = 0;
            while (index < AAC_RATES.length && AAC_RATES[index] != rate) index++;
            // A rate missing from the table can't be put in the header, so it fails here instead
            // of writing frames with a wrong index.
            if (index == AAC_RATES.length) throw new IllegalStateException("AAC has no sampling rate " + rate);
            // The frame size in bytes is the bit rate times 1024 samples per frame, divided by 8
            // bits and by the rate, then clamped to 27..282, the range silentFrame can build. With
            // the defaults, 12200*1024/8/8000 gives 195 bytes, since integer division drops the
            // .2.
            byte[] frame = silentFrame(index, Math.max(27, Math.min(bitRate * 1024 / 8 / rate, 282)));
            // One frame carries 1024 samples, so frames = ms * rate / 1024 / 1000, truncated at
            // each division. For example, 5000 ms at 8000 Hz gives 40,000,000/1024 = 39062, then
            // 39 frames, which Speaker reads back as 39*128 = 4992 ms.
            long frames = (SystemClock.elapsedRealtime() - startedAt) * rate / 1024 / 1000;
            // The file is created even when there are zero frames. At 8 kHz that happens for a
            // recording shorter than 128 ms, and it leaves an empty file.
            try (OutputStream out = new FileOutputStream(getOutputPath())) {
                for (long i = 0; i < frames; i++) out.write(frame);
            } catch (IOException e) {
                // The recorder's stop declares no checked exception, so a write failure is
                // wrapped.
                throw new IllegalStateException(e);
            }
        }

        /** One ADTS frame of size bytes (27 to 282): a mono channel element with no spectral bands, a fill element, the end. */
        private static byte[] silentFrame(int rateIndex, int size) {
            // The raw data block is built bit by bit in Bits, then an ADTS header goes in front.
            // The channel element takes 29 bits, the fill header 15, the fill payload 8*fill and
            // the end code 3, giving 47 + 8*fill bits. Padding makes that 48 + 8*fill bits, so the
            // body is fill + 6 bytes and the frame is fill + 13 = size.
            Bits raw = new Bits();
            raw.put(0, 3).put(0, 4);  // single channel element, its tag
            raw.put(160, 8);          // global gain
            raw.put(0, 1).put(0, 2).put(1, 1); // ics_info: reserved bit, only long window, window shape
            raw.put(0, 6).put(0, 1);  // max_sfb 0 (so no section, scale factor or spectral data), no prediction
            raw.put(0, 3);            // no pulse, TNS or gain control data
            // Since size is fill + 13, the 27..282 clamp keeps fill within 14..269.
            int fill = size - 13;     // the fill element's payload bytes
            // A count of 15 in the 4-bit field means the real count is 15 + escape - 1. Setting
            // escape = fill - 14 makes the count exactly fill bytes, and keeping escape within one
            // byte (0..255) is what bounds fill to 14..269.
            raw.put(6, 3).put(15, 4).put(fill - 14, 8); // fill element, its escaped count
            raw.put(0, 8);            // extension type EXT_FILL, fill nibble
            // The first payload byte was written just above, so fill - 1 filler bytes complete the
            // count.
            for (int i = 1; i < fill; i++) raw.put(0xA5, 8);
            raw.put(7, 3);            // end
            while (raw.count != 0) raw.put(0, 1); // byte alignment
            byte[] body = raw.out.toByteArray();
            // The ADTS header without CRC is 7 bytes, and the 13-bit frame length includes it.
            int length = 7 + body.length;
            byte[] frame = new byte[length];
            frame[0] = (byte) 0xFF;   // sync word, MPEG-4, layer 0, no CRC
            frame[1] = (byte) 0xF1;
            // Profile bits 01 (AAC LC), then four bits of sampling index, private bit 0, and the
            // top bit of the channel configuration 1, which is 0.
            frame[2] = (byte) (1 << 6 | rateIndex << 2);  // AAC LC, sampling frequency, channels (1: mono)...
            // Low two bits of the channel configuration (01, mono), four zero flag bits, then bits
            // 12..11 of the frame length; with lengths up to 282 that part is 0.
            frame[3] = (byte) (1 << 6 | length >> 11);    // ...continued, frame length
            // Bits 10..3 of the frame length; the cast keeps the low eight bits. For 195 this is
            // 195 >> 3 = 24.
            frame[4] = (byte) (length >> 3);
            // The last three length bits (195 & 7 = 3) sit at the top of this byte, and the low
            // five bits start the 11-bit buffer fullness, which is all ones.
            frame[5] = (byte) ((length & 7) << 5 | 0x1F); // buffer fullness: variable
            // Six more fullness ones, then two zero bits for raw blocks minus one; Speaker reads
            // those two bits to count blocks.
            frame[6] = (byte) 0xFC;                       // one raw data block
            System.arraycopy(body, 0, frame, 7, body.length);
            return frame;
        }
    }

    /** Writes values bit by bit, most significant first. */
    private static final class Bits {
        /**
         * Completed bytes, in the order they were written.
         */
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        /**
         * Bits of the byte being filled, with the newest in the lowest position.
         */
        int pending;
        /**
         * How many bits pending holds, 0..7 between calls. Zero means byte-aligned, which
         * silentFrame pads toward.
         */
        int count;

        Bits put(int value, int bits) {
            // Walks value from bit bits-1 down to bit 0, so put(6, 3) writes 1, 1, 0; any bits
            // above the given width are ignored.
            for (int i = bits - 1; i >= 0; i--) {
                pending = pending << 1 | (value >> i & 1);
                // A full byte is flushed and the accumulator is reset, so pending never holds more
                // than eight bits.
                if (++count == 8) {
                    out.write(pending);
                    pending = 0;
                    count = 0;
                }
            }
            // Returns itself so that calls can be chained, as silentFrame does.
            return this;
        }
    }

    /**
     * The phone's media player: it reads what the app gives it (a file, a content URI or an
     * address) and plays it for its length (printed when it starts); an AAC ADTS stream is measured
     * frame by frame, anything else fails as a player that can't read it.
     */
    @Implements(MediaPlayer.class)
    public static class Speaker extends ShadowMediaPlayer {
        @Implementation
        @Override
        protected void setDataSource(String path) throws IOException {
            InputStream in = path.startsWith("http") ? new URL(path).openStream() : new FileInputStream(path.replaceFirst("^file://", ""));
            // The MediaInfo is registered under the same DataSource key the base shadow derives
            // from path, and before super.setDataSource, so the base shadow uses the duration
            // measured here. A stream that isn't ADTS throws IOException before anything is
            // registered.
            addMediaInfo(DataSource.toDataSource(path), new MediaInfo(millis(in), 0));
            super.setDataSource(path);
        }

        @Implementation
        @Override
        protected void setDataSource(Context context, Uri uri) throws IOException {
            // Content URIs follow the same order: the bytes are read through the content resolver,
            // measured, and registered under the key built from context and uri.
            addMediaInfo(DataSource.toDataSource(context, uri, null, null), new MediaInfo(millis(context.getContentResolver().openInputStream(uri)), 0));
            super.setDataSource(context, uri);
        }

        @Implementation
        @Override
        protected void start() {
            super.start();
            // getMediaInfo() returns the entry registered in setDataSource, so the printed
            // duration is the measured one.
            System.out.println("-- the phone plays " + getMediaInfo().duration + " ms of sound");
        }

        /**
         * Reads the whole stream, closing it even on failure, then walks ADTS frames from byte 0
         * and sums each frame's duration.
         */
        private static int millis(InputStream in) throws IOException {
            byte[] data;
            try (InputStream stream = in) {
                data = stream.readAllBytes();
            }
            double seconds = 0;
            int at = 0;
            // The walk continues while a full 7-byte header fits and looks like ADTS. That means a
            // 0xFF byte, then a byte whose top nibble is F and whose layer bits are 0, and a
            // sampling index below 13. The mask ignores the MPEG version bit and the CRC bit.
            while (at + 7 <= data.length && (data[at] & 0xFF) == 0xFF && (data[at + 1] & 0xF6) == 0xF0 && (data[at + 2] >> 2 & 0xF) < AAC_RATES.length) {
                // Reads the 13-bit frame length spread over bytes 3 to 5, the reverse of what
                // silentFrame writes; for 195 it reads (0<<11)|(24<<3)|3 = 195.
                int length = (data[at + 3] & 3) << 11 | (data[at + 4] & 0xFF) << 3 | (data[at + 5] & 0xFF) >> 5;
                // A length smaller than the header would not move past it, so the walk stops here
                // and the trailing-data check below rejects the stream.
                if (length < 7) break;
                // Raw blocks in the frame (the low two bits of byte 6, plus one) times 1024
                // samples, over the indexed rate; one block at 8000 Hz adds 0.128 s.
                seconds += ((data[at + 6] & 3) + 1) * 1024.0 / AAC_RATES[data[at + 2] >> 2 & 0xF];
                at += length;
            }
            // Rejects streams with no frame at all and streams with bytes left over, including a
            // last frame whose length runs past the end. For example, 39 frames of 0.128 s give
            // 4.992 s, returned as 4992.
            if (at == 0 || at != data.length) throw new IOException("the player can't read this: not an AAC ADTS stream");
            return (int) Math.round(seconds * 1000);
        }
    }

    /**
     * The phone's geocoder: Android's Geocoder asks the platform's geocoding service, which asks
     * Google's geocoding; here the stand-in's (the same places its geocoding API answers from).
     */
    @Implements(Geocoder.class)
    public static class PhoneGeocoder {
        /**
         * Set by the two-argument constructor. Its language goes into the request, so answers come
         * in the app's locale.
         */
        private Locale locale;

        @Implementation
        protected void __constructor__(Context context, Locale locale) {
            this.locale = locale;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
            // Locale.US keeps the decimal point a dot whatever the default locale is; %f writes
            // six decimals, so 52.5 becomes 52.500000.
            String url = String.format(Locale.US, "https://maps.googleapis.com/maps/api/geocode/json?latlng=%f,%f&language=%s",
                    latitude, longitude, locale.getLanguage());
            List<Address> found = new ArrayList<>();
            // Opens through the URL handler factory that androidHttp installs. Read failures pass
            // up as IOException, which Geocoder declares.
            try (InputStream in = new URL(url).openStream()) {
                JSONArray results = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("results");
                // Stops at maxResults or at the end of results, whichever comes first; an empty
                // results array gives an empty list.
                for (int i = 0; i < results.length() && found.size() < maxResults; i++) {
                    JSONObject result = results.getJSONObject(i);
                    Address address = new Address(locale);
                    address.setAddressLine(0, result.getString("formatted_address"));
                    JSONObject at = result.getJSONObject("geometry").getJSONObject("location");
                    address.setLatitude(at.getDouble("lat"));
                    address.setLongitude(at.getDouble("lng"));
                    JSONArray parts = result.getJSONArray("address_components");
                    for (int j = 0; j < parts.length(); j++) {
                        JSONObject part = parts.getJSONObject(j);
                        String name = part.getString("long_name");
                        // Only the first entry in each component's types chooses the field.
                        // Components whose first type isn't listed are skipped, and a later
                        // component of the same type overwrites an earlier one.
                        switch (part.getJSONArray("types").getString(0)) {
                            // The street number fills both subThoroughfare and featureName.
                            case "street_number": address.setSubThoroughfare(name); address.setFeatureName(name); break;
                            case "route": address.setThoroughfare(name); break;
                            case "sublocality": address.setSubLocality(name); break;
                            case "locality": address.setLocality(name); break;
                            case "administrative_area_level_2": address.setSubAdminArea(name); break;
                            case "administrative_area_level_1": address.setAdminArea(name); break;
                            case "country": address.setCountryName(name); break;
                            case "postal_code": address.setPostalCode(name); break;
                            default: break;
                        }
                    }
                    found.add(address);
                }
            } catch (JSONException e) {
                // Missing keys or malformed JSON come out as the IOException that Geocoder callers
                // already handle.
                throw new IOException("the geocoding service's reply can't be read", e);
            }
            return found;
        }
    }

    /** An activity on the task's stack, with what started it. */
    private static final class Screen {
        /**
         * Drives this activity's lifecycle; controller.get() is the Activity itself.
         */
        final ActivityController<? extends Activity> controller;
        /**
         * The intent this activity was started with. back passes it to receiveResult so the
         * caller's shadow can match the result to its request.
         */
        final Intent intent;
        /**
         * Negative when no result was asked for; back delivers a result only when this is zero or
         * more.
         */
        final int requestCode;
        /**
         * The activity that started this one. The result goes back only if the caller is still the
         * activity directly underneath.
         */
        final Activity caller;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity caller) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.caller = caller;
        }
    }

    /** What the browser holds for one of the app's WebViews: the page's address, text and form. */
    private static final class Page {
        /**
         * The final address after redirects, query included; printing drops the query.
         */
        String url;
        /**
         * Visible text of the body, with markup removed and whitespace collapsed.
         */
        String text;
        /**
         * The first form's action, or null when the page has no form; submit skips pages where it
         * is null.
         */
        String action;
        /**
         * The form's method in lower case. Anything other than post is sent as a query string.
         */
        String method = "get";
        /**
         * Named input fields in document order with their default values; submit fills in a copy
         * of this map.
         */
        final Map<String, String> fields = new LinkedHashMap<>();
    }

    // The task's activities with the top at the head: push adds on top, peek reads the top, and
    // iteration runs from top to bottom.
    private final Deque<Screen> stack = new ArrayDeque<>();
    private Application app;
    // The activity back popped most recently. top() falls back to it once the stack is empty, so
    // printing and steps still have an activity to name.
    private Activity last;
    // Set when the last activity finishes; settle then stops waiting and run refuses any further
    // steps.
    private boolean closed;
    // The permission request already answered, compared by identity so the same request isn't
    // shown or answered twice. A new request object from the app counts as pending again.
    private ShadowActivity.PermissionsRequest answered;
    // The exact string object last loaded in each WebView, compared by reference in phonePart.
    private final Map<WebView, String> loaded = new HashMap<>();
    // The parsed page for each WebView, read by tree for printing and by submit.
    private final Map<WebView, Page> pages = new HashMap<>();
    // Host time in ms when each pending job id was first seen; a job's minimum latency counts from
    // this time.
    private final Map<Integer, Long> jobsSeen = new HashMap<>();
    // Job services that were started and not yet cleaned up; runDueJobs destroys each one once its
    // shadow reports the job finished.
    private final List<ServiceController<? extends JobService>> jobsRunning = new ArrayList<>();
    // Host time of the last passTime call. It stays 0 until the first call, which therefore
    // advances the clock by nothing.
    private long clock;
    // The screenText of the previous settle pass, compared with the current one to tell whether
    // the screen changed.
    private String lastScreen = "";
    // Counter for show: each call takes the next number, which appears in the printout and in the
    // PNG name.
    private int shown;
    // How many toasts have already been printed, so show prints only a toast that appeared since
    // then.
    private int toasts;

    @Test
    public void start() throws Exception {
        // The URL handler is installed before the server starts and before any app code opens a
        // connection, so every request in this JVM goes through OkHttp.
        androidHttp();
        StubServer server = StubServer.startAndPointJvm();
        try {
            // The steps come from the steps system property, for example -Dsteps="click:Sign
            // in;wait:2". With none set, only the launch and its settle run.
            run(System.getProperty("steps", ""));
        } finally {
            // Stopped in finally, so a failing step doesn't leave the server running.
            server.stop();
        }
    }

    /**
     * The phone's HttpURLConnection is Android's, built on OkHttp (the JVM's refuses a GET in
     * streaming mode, which Facebook's Graph requests are). Once for the JVM.
     */
    public static void androidHttp() {
        // OkHttp's platform hook is replaced only to send its warnings to stderr with a W/OkHttp
        // prefix.
        Platform.getAndSetForTest(new Platform() {
            @Override
            public void logW(String warning) {
                System.err.println("W/OkHttp: " + warning); // Android's libcore logs it
            }
        });
        // URL accepts a stream handler factory only once per JVM and throws an Error on a second
        // call.
        URL.setURLStreamHandlerFactory(new OkUrlFactory(new OkHttpClient()));
    }

    /** Starts the launcher as a device does, walks the steps and returns the screen on top. */
    public Activity run(String steps) throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Reset in case an earlier run in this JVM left the static flag set.
        TaskActivity.affinityFinished = false;
        // Providers come first, as on a device, where they exist before any activity is created.
        startProviders();
        installPhoneApps();
        // getLaunchIntentForPackage gives the manifest's launcher activity. requestCode -1 with no
        // caller means no result is expected.
        launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
        // settle(0) only waits until the first screen is quiet and runs no jobs.
        settle(0);
        // Steps are separated by ';'; blank ones, such as the one after a trailing ';', are
        // skipped.
        for (String step : steps.split(";")) {
            if (step.isBlank()) continue;
            // Once the last activity has finished there is nothing left to act on, so the
            // remaining steps fail instead of silently doing nothing.
            if (closed) throw new IllegalStateException("the app has closed; step " + step + " can't run");
            perform(step.trim());
            show(step.trim());
        }
        // Returns the top activity, or the last one that finished if the app has closed.
        return top();
    }

    /** Every provider the manifest declares, created before the app's activities, highest initOrder first. */
    @SuppressWarnings("unchecked")
    private void startProviders() throws Exception {
        // GET_PROVIDERS fills in providers and GET_META_DATA adds their metadata. With no
        // providers the array is null, which is handled below.
        ProviderInfo[] declared = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        List<ProviderInfo> providers = new ArrayList<>(Arrays.asList(declared == null ? new ProviderInfo[0] : declared));
        // Sorts by descending initOrder. Providers with equal order keep their declared order,
        // because List.sort is stable.
        providers.sort((a, b) -> b.initOrder - a.initOrder);
        for (ProviderInfo info : providers) {
            // create(info) hands the manifest's ProviderInfo to the provider, so it is attached
            // under its declared authority and content URIs for it resolve.
            Robolectric.buildContentProvider((Class<? extends ContentProvider>) Class.forName(info.name)).create(info);
        }
    }

    /** The phone's own apps the app may hand a person to: camera, browser, dialer, messages. */
    private void installPhoneApps() throws Exception {
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        // granted at install: the normal permissions the manifest asks for
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // filter() adds CATEGORY_DEFAULT to each filter, which implicit startActivity resolution
        // requires.
        phoneApp(pm, "com.android.camera", filter(MediaStore.ACTION_IMAGE_CAPTURE));
        IntentFilter browser = filter(Intent.ACTION_VIEW);
        // With BROWSABLE and the http and https schemes, a VIEW of a web address resolves to this
        // browser.
        browser.addCategory(Intent.CATEGORY_BROWSABLE);
        browser.addDataScheme("http");
        browser.addDataScheme("https");
        phoneApp(pm, "com.android.browser", browser);
        IntentFilter dialer = filter(Intent.ACTION_DIAL);
        dialer.addAction(Intent.ACTION_CALL);
        // Both DIAL and CALL with a tel: URI resolve to the dialer.
        dialer.addDataScheme("tel");
        phoneApp(pm, "com.android.dialer", dialer);
        IntentFilter messages = filter(Intent.ACTION_SEND);
        // Any MIME type is accepted, so a SEND with a type resolves to messages.
        messages.addDataType("*/*");
        phoneApp(pm, "com.android.messaging", messages);
        InstanceIdService.install(app, pm);
    }

    /**
     * Play services' instance-id service (com.google.android.gms, a host): Firebase's Rpc binds to its
     * REGISTER service and asks over a Messenger (what, arg1 = request id, data {pkg, oneWay, data});
     * the reply's data {data} holds registration_id, the push token it keeps for that app instance
     * (appid), sender and scope - a new one on the first asking - or, for a delete, unregistered.
     */
    static final class InstanceIdService extends Handler {
        static final String GMS = "com.google.android.gms";
        /**
         * Tokens keyed by appid|sender|scope and kept for the whole run, so asking again with the
         * same three values gives the same token.
         */
        private final Map<String, String> tokens = new HashMap<>();
        private final SecureRandom random = new SecureRandom();

        /**
         * Runs on its own HandlerThread's looper, so requests are answered off the app's main
         * thread.
         */
        private InstanceIdService(Looper looper) {
            super(looper);
        }

        static void install(Application app, ShadowPackageManager pm) {
            PackageInfo gms = new PackageInfo();
            gms.packageName = GMS;
            gms.setLongVersionCode(243435024L); // 24.34.35: binds, as every Play services from 12.0 on
            gms.versionName = "24.34.35";
            gms.applicationInfo = new ApplicationInfo();
            gms.applicationInfo.packageName = GMS;
            gms.requestedPermissions = new String[]{"com.google.android.c2dm.permission.SEND"};
            gms.requestedPermissionsFlags = new int[]{PackageInfo.REQUESTED_PERMISSION_GRANTED};
            // Installed as a package, so lookups of com.google.android.gms find it, including the
            // getPackageInfo check in PhoneSystem.
            pm.installPackage(gms);
            // A HandlerThread has a looper only once it has started, so start comes before
            // getLooper.
            HandlerThread thread = new HandlerThread("Play services");
            thread.start();
            // Any bindService with the REGISTER action aimed at this package receives the
            // Messenger's binder, so the app side can send Messages that reach handleMessage.
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                    new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(GMS),
                    new ComponentName(GMS, GMS + ".iid.InstanceIdService"),
                    new Messenger(new InstanceIdService(thread.getLooper())).getBinder());
        }

        @Override
        public void handleMessage(Message request) {
            // The request's payload is the bundle nested under data; without it there is nothing
            // to answer.
            Bundle asked = request.getData().getBundle("data");
            // oneWay requests expect no reply, so none is sent.
            if (asked == null || request.getData().getBoolean("oneWay")) return;
            // A missing value becomes the text null in the key, so requests that lack the same
            // fields still share one token.
            String key = asked.getString("appid") + "|" + asked.getString("sender") + "|" + asked.getString("scope");
            Bundle answer = new Bundle();
            if (asked.containsKey("delete")) {
                // With iid-operation delete, the whole instance goes: every token whose key starts
                // with this appid and '|' is removed. Otherwise only the one appid|sender|scope
                // entry is removed.
                boolean all = "delete".equals(asked.getString("iid-operation"));
                tokens.keySet().removeIf(k -> all ? k.startsWith(asked.getString("appid") + "|") : k.equals(key));
                // The reply names the requesting package under unregistered.
                answer.putString("unregistered", request.getData().getString("pkg"));
            } else {
                // 100 random bytes encode to 134 URL-safe Base64 characters without padding. They
                // are drawn on every request but used only when the key has no token yet.
                byte[] secret = new byte[100];
                random.nextBytes(secret);
                // computeIfAbsent keeps the first token for a key; only a delete makes the next
                // request for that key get a new one.
                answer.putString("registration_id", tokens.computeIfAbsent(key, k -> asked.getString("appid") + ":APA91b"
                        + Base64.getUrlEncoder().withoutPadding().encodeToString(secret)));
            }
            Message reply = Message.obtain();
            // arg1 carries the request id back, so the caller can match the reply to its pending
            // request.
            reply.arg1 = request.arg1;
            Bundle data = new Bundle();
            data.putBundle("data", answer);
            reply.setData(data);
            try {
                // The reply goes to the Messenger the request came with.
                request.replyTo.send(reply);
            } catch (RemoteException gone) {
                // the app's process went away
            }
        }
    }

    private static IntentFilter filter(String action) {
        // startActivity with an implicit intent only matches filters that include
        // CATEGORY_DEFAULT, so it is added here.
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        return filter;
    }

    private static void phoneApp(ShadowPackageManager pm, String pkg, IntentFilter filter) throws Exception {
        // Each phone app gets one activity named <package>.Main; addActivityIfNotPresent stops a
        // second call for the same package from adding it twice.
        ComponentName component = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(component);
        pm.addIntentFilterForActivity(component, filter);
    }

    // ---------------------------------------------------------------- the task's activities

    private Activity top() {
        // After the app closes the stack is empty, and last keeps the finished activity so show
        // and error messages still have something to name.
        return stack.isEmpty() ? last : stack.peek().controller.get();
    }

    /** Opens an activity of the app over the one on top, which is paused and stopped under it. */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent, int requestCode, Activity caller) throws Exception {
        // Only activities whose class is on the classpath can run here; a missing class throws
        // ClassNotFoundException.
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // CLEAR_TASK empties the task first: every activity on the stack is stopped and destroyed,
        // so the new one is the only one left.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            // onTop is true only for the first one popped, the one still resumed; the others were
            // already paused and stopped.
            for (boolean onTop = true; !stack.isEmpty(); onTop = false) close(stack.pop(), onTop);
        }
        ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.peek().controller;
        // This follows Android's lifecycle order: the old top pauses, the new activity is created,
        // started and resumed, and only then does the old top stop.
        if (below != null) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent);
        // A caller is recorded only for starts that asked for a result, so getCallingActivity
        // stays null for plain starts.
        if (requestCode >= 0 && caller != null) shadowOf(controller.get()).setCallingActivity(caller.getComponentName());
        stack.push(new Screen(controller, intent, requestCode, caller));
        // setup runs the new activity from create through resume and makes it visible.
        controller.setup();
        if (below != null) below.stop();
        show("opened");
    }

    private static void close(Screen screen, boolean wasOnTop) {
        // Only the resumed activity needs a pause; the others go straight to stop and destroy.
        if (wasOnTop) screen.controller.pause();
        screen.controller.stop().destroy();
    }

    /** The top activity finished: the one under it comes back (with its result) or the app closed. */
    private void back() throws Exception {
        // Called when the top activity is finishing. It is popped and kept in last, whose result
        // code and data go to the caller.
        Screen done = stack.pop();
        last = done.controller.get();
        // Paused first, as on Android, before the activity below comes back.
        done.controller.pause();
        if (stack.isEmpty()) {
            // With nothing below, the app has closed: the last activity stops and is destroyed,
            // and both settle and run see closed.
            done.controller.stop().destroy();
            closed = true;
            System.out.println("== the app closed (" + last.getClass().getName() + " finished)");
            return;
        }
        Screen below = stack.peek();
        // restart runs onRestart and onStart on the activity below. onResume comes after any
        // result, matching Android's order of onActivityResult before onResume.
        below.controller.restart();
        // The result goes back only if one was asked for and the caller is still the activity
        // underneath; otherwise it is dropped.
        if (done.requestCode >= 0 && done.caller == below.controller.get()) {
            // receiveResult finds the request code from the original intent, and passes on the
            // code and data the finished activity set with setResult.
            shadowOf(below.controller.get()).receiveResult(done.intent, shadowOf(last).getResultCode(), shadowOf(last).getResultIntent());
        }
        below.controller.resume();
        // The finished activity stops and is destroyed only after the one below has resumed.
        done.controller.stop().destroy();
        show("back");
    }

    /** Lets the app run for at least millis, then until nothing opened or closed and the screen stayed the same for a second. */
    private void settle(long millis) throws Exception {
        // Host wall-clock time is used, since passTime ties the phone's clock to it.
        long start = System.currentTimeMillis();
        long quietSince = start;
        // Loops while the app is open and under the cap of millis + 20 s, and while either millis
        // hasn't passed yet or the last change is less than a second old. For example, wait:2 runs
        // at least 2 s and then until a quiet second has passed; with millis 0, a still screen
        // returns after about 1 s.
        while (!closed && System.currentTimeMillis() < start + millis + 20_000
                && (System.currentTimeMillis() - start < millis || System.currentTimeMillis() - quietSince < 1_000)) {
            passTime();
            // Jobs run only during wait steps, so ordinary steps and the launch never start
            // background work.
            if (millis > 0) runDueJobs();
            // A closed app has no screen to read, so the empty string stands in for its text.
            String screen = closed ? "" : screenText();
            // phonePart handles one event per pass, and any event or screen change restarts the
            // quiet second.
            if (phonePart() || !screen.equals(lastScreen)) {
                quietSince = System.currentTimeMillis();
            } else {
                // A quiet pass sleeps 50 ms, so host time, and with it the phone's clock, moves on
                // between passes.
                Thread.sleep(50);
            }
            lastScreen = screen;
        }
    }

    /** The phone's clock goes on as the host's does: the app's delayed work (polling, timers) comes due. */
    private void passTime() {
        long now = System.currentTimeMillis();
        // idleFor advances the main looper's clock by the host time since the last pass and runs
        // whatever falls due. The first pass advances by 0 and only runs what is already queued.
        // For example, with passes 50 ms apart, a postDelayed of 200 ms runs on about the fourth
        // pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(clock == 0 ? 0 : now - clock));
        clock = now;
    }

    /** What a person sees of the screen on top, to tell when it stopped changing. */
    private String screenText() {
        StringBuilder text = new StringBuilder();
        // Reads all windows from bottom to top using the same lines show prints, so changes in a
        // dialog or popup also count.
        for (View root : windows()) tree(root, "", text);
        return text.toString();
    }

    /** One thing the phone does after the app ran: opens, closes or loads what it asked for. */
    private boolean phonePart() throws Exception {
        // getNextStartedActivityForResult takes the oldest recorded start off its queue, so each
        // start is handled once.
        ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
        if (next != null) {
            started(next);
            return true;
        }
        // Iterates over a copy, because finished activities are removed from the stack inside the
        // loop.
        for (Screen screen : new ArrayList<>(stack)) {
            // An activity below the top that has finished is already stopped, so it is only
            // destroyed and removed; a finish of the top goes through back instead.
            if (screen != stack.peek() && screen.controller.get().isFinishing()) {
                stack.remove(screen);
                screen.controller.destroy();
            }
        }
        if (top().isFinishing()) {
            // After finishAffinity every activity in the task is marked as finishing. Later passes
            // remove the lower ones and pop the top, which closes the app.
            if (TaskActivity.affinityFinished) {
                TaskActivity.affinityFinished = false;
                for (Screen screen : stack) screen.controller.get().finish(); // the whole task closes
                return true;
            }
            back();
            return true;
        }
        // Web loads are checked last, one per pass, in window order.
        for (View root : windows()) {
            for (WebView web : webViews(root, new ArrayList<>())) {
                String url = shadowOf(web).getLastLoadedUrl();
                // Each loadUrl keeps the string it was given: the same address loaded again is a new load.
                if (url != null && url.startsWith("http") && url != loaded.get(web)) {
                    loaded.put(web, url);
                    Map<String, String> headers = shadowOf(web).getLastAdditionalHttpHeaders();
                    // The load's extra HTTP headers go with the request; a load without them sends
                    // none.
                    browse(web, url, headers == null ? new HashMap<>() : headers, null);
                    return true;
                }
            }
        }
        return false;
    }

    /** An activity the app started: one of its own, or another app's (camera, browser, dialer, share). */
    private void started(ShadowActivity.IntentForResult next) throws Exception {
        Intent intent = next.intent;
        Activity caller = top();
        // A start aimed at this package is one of the app's own activities and opens on the stack.
        if (intent.getComponent() != null && intent.getComponent().getPackageName().equals(app.getPackageName())) {
            launch(intent, next.requestCode, caller);
            return;
        }
        if (intent.getComponent() != null) {
            try {
                // A class that loads is on this classpath even though its package name differs, so
                // it opens like the app's own; only a missing class means another app's activity.
                Class.forName(intent.getComponent().getClassName());
                launch(intent, next.requestCode, caller);
                return;
            } catch (ClassNotFoundException notHere) {
                // another app's activity
            }
        }
        if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
            return; // the system's permission dialog: answered by allow (or back)
        }
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(intent.getAction())) {
            camera(next, caller);
            return;
        }
        // Other starts are looked up among the phone apps from installPhoneApps only to name who
        // would take them. Nothing opens; a single line is printed.
        ResolveInfo handler = app.getPackageManager().resolveActivity(intent, 0);
        // A chooser is reported as the share sheet, whatever resolveActivity returns.
        String who = Intent.ACTION_CHOOSER.equals(intent.getAction()) ? "the share sheet"
                : handler == null ? "no app on the phone" : handler.activityInfo.packageName;
        // For a chooser, the wrapped intent carries the action, data and text worth printing.
        Intent shared = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent shown = shared != null ? shared : intent;
        System.out.println("-- " + who + " gets: " + shown.getAction() + (shown.getData() != null ? " " + shown.getData() : "")
                + (shown.getStringExtra(Intent.EXTRA_TEXT) != null ? " \"" + shown.getStringExtra(Intent.EXTRA_TEXT) + "\"" : ""));
        // A start that asked for a result gets RESULT_CANCELED with no data right away, as if the
        // person had come straight back.
        if (next.requestCode >= 0) shadowOf(caller).receiveResult(intent, Activity.RESULT_CANCELED, null);
    }

    /** The camera app: takes a small picture (a drawn scene) into EXTRA_OUTPUT, or returns a thumbnail. */
    private void camera(ShadowActivity.IntentForResult next, Activity caller) throws Exception {
        // The app's activity on top goes to the background while the camera is open, then comes
        // back through restart, result and resume, as in back.
        ActivityController<? extends Activity> controller = stack.peek().controller;
        controller.pause().stop();
        // The picture is a fixed 640x480 drawing, so each run draws the same picture.
        Bitmap picture = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(0xFF2E7D32);
        Paint plate = new Paint(Paint.ANTI_ALIAS_FLAG);
        plate.setColor(0xFFFFF8E1);
        canvas.drawCircle(320, 240, 180, plate);
        // With EXTRA_OUTPUT, the full picture is written as JPEG at quality 90 through the content
        // resolver, so a content URI reaches the provider startProviders created for its
        // authority. Without it, the result carries a 160x120 thumbnail under data.
        Uri output = next.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Intent data = null;
        if (output != null) {
            try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
        } else {
            data = new Intent().putExtra("data", Bitmap.createScaledBitmap(picture, 160, 120, true));
        }
        System.out.println("-- the camera took a picture" + (output != null ? " into " + output : " (thumbnail)"));
        controller.restart();
        // Delivered between restart and resume, the same order back uses.
        if (next.requestCode >= 0) shadowOf(caller).receiveResult(next.intent, Activity.RESULT_OK, data);
        controller.resume();
    }

    // ---------------------------------------------------------------- steps

    private void perform(String step) throws Exception {
        // A step is name:argument. Only the first ':' splits it, so the argument may itself
        // contain colons.
        String[] parts = step.split(":", 2);
        String arg = parts.length > 1 ? parts[1] : "";
        // For type and scroll the argument is target=value, split at the first '=', so field=a=b
        // types a=b.
        String[] nameValue = arg.split("=", 2);
        long waited = 0;
        switch (parts[0]) {
            case "click":
                // While a popup menu is showing, a click names one of its items rather than a
                // view.
                if (popupMenu() != null) {
                    pick(popupMenu(), arg);
                } else {
                    click(find(arg), arg);
                }
                break;
            case "type":
                type(find(nameValue[0]), nameValue[0], nameValue[1]);
                break;
            case "scroll":
                scroll(find(nameValue[0]), Integer.parseInt(nameValue[1]));
                break;
            case "back":
                pressBack();
                break;
            case "wait":
                // Seconds, with fractions allowed: wait:1.5 lets the app run for 1500 ms before
                // the usual quiet second.
                waited = (long) (Double.parseDouble(arg) * 1000);
                break;
            case "allow":
                allow();
                break;
            case "form":
                submit(arg);
                break;
            case "sms":
                // The code comes from the server's record and is typed into the field named by the
                // argument.
                String code = StubServer.current().lastOtp();
                if (code == null) throw new IllegalStateException("no text message with a code has come");
                System.out.println("-- text message: code " + code);
                type(find(arg), arg, code);
                break;
            case "order":
                int order = StubServer.current().newestOrderId();
                // A false result from setOrderStatus fails the step.
                if (!StubServer.current().setOrderStatus(order, arg)) throw new IllegalStateException("no order to move to " + arg);
                System.out.println("-- the store moved order " + order + " to " + arg);
                break;
            case "log":
                // Only turns the server's output on through this property; no step turns it back
                // off.
                System.setProperty("stubserver.quiet", "false");
                break;
            case "map":
                // a person's drag: the shown map's camera goes there and its idle listener fires
                String[] to = arg.split(",");
                AppTestSupport.dragMap(top(), Double.parseDouble(to[0]), Double.parseDouble(to[1]));
                break;
            case "gps":
                // the phone's part: its GPS/fused fix there, location permission granted
                String[] at = arg.split(",");
                AppTestSupport.phoneAt(top(), Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Every step ends with settle, but only wait passes a time, so only wait steps run
        // background jobs.
        settle(waited);
    }

    /**
     * A view on the window on top by its id name, else by its text, hint or description; name@N
     * picks the Nth of them (rows of a list), counting those a person sees.
     */
    private View find(String name) {
        // name@N picks the Nth match, counting from 1; for example, Remove@2 is the second one.
        // Without @N the first match is taken.
        Matcher at = Pattern.compile("(.+)@(\\d+)").matcher(name);
        int n = at.matches() ? Integer.parseInt(at.group(2)) : 1;
        String wanted = at.matches() ? at.group(1) : name;
        List<View> roots = windows();
        // Only the topmost window is searched, because a dialog or popup covers the screen under
        // it.
        View root = roots.get(roots.size() - 1);
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        collect(root, wanted, byId, byText);
        // A match by id name beats any match by text: text matches are used only when no view has
        // that id.
        List<View> found = byId.isEmpty() ? byText : byId;
        List<View> shown = new ArrayList<>();
        for (View view : found) if (view.isShown()) shown.add(view);
        // Views a person can see come first. Hidden ones are used only when none is shown, so
        // click and type can then fail with their clearer not-visible message.
        List<View> from = shown.isEmpty() ? found : shown;
        if (from.size() < n) {
            throw new IllegalArgumentException("no view " + name + " on " + (roots.size() > 1 ? "the " + root.getClass().getSimpleName()
                    + " window over " : "") + top().getClass().getName() + (from.isEmpty() ? "" : " (" + from.size() + " found)"));
        }
        return from.get(n - 1);
    }

    private static void collect(View view, String name, List<View> byId, List<View> byText) {
        // Id names must match exactly, while text, hint and content description ignore case.
        if (name.equals(idName(view))) byId.add(view);
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Text and hint are trimmed before comparing; a TextView's content description is not
            // checked.
            if (name.equalsIgnoreCase(String.valueOf(text.getText()).trim()) || name.equalsIgnoreCase(String.valueOf(text.getHint()).trim())) byText.add(view);
        } else if (view.getContentDescription() != null && name.equalsIgnoreCase(view.getContentDescription().toString())) {
            byText.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), name, byId, byText);
        }
    }

    private static String idName(View view) {
        // Ids from View.generateViewId have 0 in the top byte and no resource entry, so they are
        // skipped without a lookup.
        if (view.getId() == View.NO_ID || (view.getId() >>> 24) == 0) return null;
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (Exception e) {
            return null; // an id without a resource name
        }
    }

    /** A tap lands on the nearest view holding the text that takes clicks (a row of a list takes it as an item click). */
    private static void click(View view, String name) {
        // A view that isn't on screen fails the step, because a person couldn't reach it.
        if (!view.isShown()) throw new IllegalStateException(name + " is not visible: a person can't tap it");
        View target = view;
        // Climbs from the matched view, often a text label, to the first clickable ancestor. For
        // example, a TextView in a row whose parent is a ListView becomes an item click at that
        // row's position.
        while (!target.isClickable()) {
            ViewParent parent = target.getParent();
            // Spinners are AdapterViews too, but they are tapped as views, so their own click
            // handling runs.
            if (parent instanceof AdapterView && !(parent instanceof AbsSpinner)) {
                AdapterView<?> list = (AdapterView<?>) parent;
                if (!target.isEnabled()) throw new IllegalStateException(name + " is disabled: a tap on it does nothing");
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            // Reaching the top of the tree without finding a clickable view fails the step.
            if (!(parent instanceof View)) throw new IllegalStateException("nothing takes a tap on " + name);
            target = (View) parent;
        }
        if (!target.isEnabled()) throw new IllegalStateException(name + " is disabled: a tap on it does nothing");
        // performClick runs the listener synchronously; anything it posts runs later in settle.
        target.performClick();
    }

    /** A tap on the field (on a chip that opens it, in a time picker) and the text typed into it. */
    private void type(View view, String name, String text) {
        // The named view may be a wrapper found by hint or id; the first EditText inside it,
        // searched depth first, gets the text.
        EditText field = firstEditText(view);
        if (field == null) throw new IllegalArgumentException(name + " is no text field");
        // If the field isn't shown, the first shown clickable view inside the named view, such as
        // a chip or a mode toggle, is tapped to reveal it.
        View opener = field.isShown() ? null : firstShownClickable(view);
        if (opener != null) {
            opener.performClick();
            // The looper is idled so anything the click posted runs before the visibility check.
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!field.isShown()) throw new IllegalStateException(name + " is not visible: a person can't type into it");
        if (!field.isEnabled()) throw new IllegalStateException(name + " is disabled");
        // Focus comes first, so focus listeners run as they would for a tap; then the text
        // replaces what was there.
        field.requestFocus();
        field.setText(text);
    }

    private static View firstShownClickable(View view) {
        // Depth-first, pre-order: the named view itself wins if it is shown and clickable.
        if (view.isShown() && view.isClickable()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = firstShownClickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        // Depth-first, pre-order search that returns null when there is no EditText inside.
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A swipe: a list to its row at position, a scroll view to position dp. */
    private static void scroll(View view, int position) {
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).scrollToPosition(position);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).setSelection(position);
        } else if (view instanceof ScrollView || view instanceof NestedScrollView) {
            // Scroll views take dp, scaled by density, so 100 at density 2 scrolls to y = 200 px.
            // RecyclerViews scroll to the row, list views select it, and any other view fails.
            view.scrollTo(0, (int) (position * view.getResources().getDisplayMetrics().density));
        } else {
            throw new IllegalArgumentException(idName(view) + " doesn't scroll");
        }
    }

    /** Back goes to what is on top: a popup, a dialog (cancelled if it may be), a permission request, the screen. */
    private void pressBack() throws Exception {
        PopupWindow popup = popupWindow();
        Dialog dialog = topDialog();
        // Back is taken by the first of these that is showing, checked from the top down; only
        // when nothing covers the screen does the activity get it.
        if (popupMenu() != null) {
            popupMenu().dismiss();
        } else if (popup != null) {
            popup.dismiss();
        } else if (dialog != null) {
            // Dialog.onBackPressed cancels the dialog only if it is cancelable.
            dialog.onBackPressed();
        } else if (pendingPermission() != null) {
            // Back on the system permission dialog counts as a denial.
            answer(pendingPermission(), false);
        } else {
            top().onBackPressed();
        }
    }

    private void pick(PopupMenu menu, String title) {
        Menu items = menu.getMenu();
        for (int i = 0; i < items.size(); i++) {
            MenuItem item = items.getItem(i);
            // Titles match ignoring case.
            if (title.equalsIgnoreCase(String.valueOf(item.getTitle()))) {
                menu.dismiss();
                // The menu is dismissed first, then its listener is called directly with the item,
                // as a tap would do.
                shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(item);
                return;
            }
        }
        throw new IllegalArgumentException("the popup menu has no " + title);
    }

    // ---------------------------------------------------------------- what is on top

    /** The windows showing for the screen on top, bottom first: the activity, its dialogs, a popup. */
    private List<View> windows() {
        return windows(new ArrayList<>());
    }

    // names receives one label per root, in the same order, for the headings show prints.
    private List<View> windows(List<String> names) {
        List<View> roots = new ArrayList<>();
        Activity activity = top();
        roots.add(activity.getWindow().getDecorView());
        names.add(activity.getClass().getName());
        for (Dialog dialog : dialogs()) {
            roots.add(dialog.getWindow().getDecorView());
            names.add(dialog.getClass().getName());
        }
        PopupWindow popup = popupWindow();
        // A popup without a content view adds no window.
        if (popup != null && popup.getContentView() != null) {
            roots.add(popup.getContentView());
            names.add("popup " + popup.getClass().getName());
        }
        return roots;
    }

    /** The dialogs showing over the screen on top, the one shown last at the end. */
    private List<Dialog> dialogs() {
        List<Dialog> showing = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // getShownDialogs can list a dialog more than once if it was shown again. Removing it
            // before adding keeps it only at its latest position, so the dialog shown last ends up
            // last.
            showing.remove(dialog);
            // Only dialogs that are still showing and belong to the top activity count; dialogs of
            // activities below are left out.
            if (dialog.isShowing() && activityOf(dialog.getContext()) == top()) showing.add(dialog);
        }
        return showing;
    }

    private Dialog topDialog() {
        List<Dialog> showing = dialogs();
        return showing.isEmpty() ? null : showing.get(showing.size() - 1);
    }

    /** A showing popup that takes the touches (a dropdown); a field's error bubble doesn't, its text is printed with the field. */
    private PopupWindow popupWindow() {
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        // Only the latest popup is checked, and only if it is focusable. Field error bubbles are
        // not focusable, so they don't count as windows.
        return popup != null && popup.isShowing() && popup.isFocusable() ? popup : null;
    }

    private static PopupMenu popupMenu() {
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Only the latest popup menu is checked, and only while it is showing.
        return menu != null && shadowOf(menu).isShowing() ? menu : null;
    }

    private static Activity activityOf(Context context) {
        // Unwraps the ContextWrapper chain, such as a dialog's themed context, until it reaches an
        // Activity; returns null if the chain has none.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    // ---------------------------------------------------------------- the system

    private ShadowActivity.PermissionsRequest pendingPermission() {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        // The last request stays pending until answer stores it in answered; a new request from
        // the app is a new object and is pending again.
        return request == null || request == answered ? null : request;
    }

    /** The person's tap on Allow in the system's permission dialog. */
    private void allow() {
        ShadowActivity.PermissionsRequest request = pendingPermission();
        if (request == null) throw new IllegalStateException("no permission request is showing");
        answer(request, true);
    }

    private void answer(ShadowActivity.PermissionsRequest request, boolean grant) {
        // Marked before the callback, so a request made inside onRequestPermissionsResult counts
        // as a new pending one.
        answered = request;
        int[] results = new int[request.requestedPermissions.length];
        // Every permission in the request gets the same answer, because one Allow or one back
        // covers the whole dialog.
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Granting in the shadow application makes later permission checks see the grant; a denial
        // leaves the state unchanged.
        if (grant) shadowOf(app).grantPermissions(request.requestedPermissions);
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    /** The phone's JobScheduler: starts the app's job service for each pending job whose delay and network need are met. */
    @SuppressWarnings({"unchecked", "deprecation"})
    private void runDueJobs() throws Exception {
        // Finished jobs are cleaned up first, iterating over a copy because the list shrinks.
        for (ServiceController<? extends JobService> job : new ArrayList<>(jobsRunning)) {
            ShadowJobService shadow = Shadow.extract(job.get());
            if (shadow.getIsJobFinished()) {
                // A reschedule request is only printed; the job isn't scheduled again here.
                System.out.println("-- background job finished" + (shadow.getIsRescheduleNeeded() ? ", to run again" : ""));
                jobsRunning.remove(job);
                job.destroy();
            }
        }
        JobScheduler scheduler = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        NetworkInfo network = ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        for (JobInfo job : scheduler.getAllPendingJobs()) {
            // The latency counts from the first pass that saw the job, not from when it was
            // scheduled. For example, with a minimum latency of 5000 ms and the job first seen at
            // t, it runs on the first wait pass at t + 5 s or later.
            long seen = jobsSeen.computeIfAbsent(job.getId(), id -> System.currentTimeMillis());
            boolean online = network != null && network.isConnected();
            // Any required network type is satisfied by any connected network; NETWORK_TYPE_NONE
            // needs no network.
            if (System.currentTimeMillis() - seen < job.getMinLatencyMillis() || (job.getNetworkType() != JobInfo.NETWORK_TYPE_NONE && !online)) continue;
            // Cancelled in the scheduler so the next pass doesn't start the job again.
            scheduler.cancel(job.getId());
            jobsSeen.remove(job.getId());
            System.out.println("-- the system runs background job " + job.getId() + " (" + job.getService().getShortClassName() + ")");
            ServiceController<? extends JobService> service = Robolectric.buildService(
                    (Class<? extends JobService>) Class.forName(job.getService().getClassName())).create();
            jobsRunning.add(service);
            // The service is loaded by class name and created, then onStartJob is called directly
            // with parameters carrying the job id and its extras.
            service.get().onStartJob(new JobParameters(null, null, job.getId(), job.getExtras(), job.getTransientExtras(), null, 0,
                    false, false, false, null, null, null));
        }
    }

    // ---------------------------------------------------------------- the browser

    private static List<WebView> webViews(View view, List<WebView> out) {
        // Collects WebViews depth first in tree order, nested ones included.
        if (view instanceof WebView) out.add((WebView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) webViews(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /**
     * The browser's part for one of the app's WebViews: loads url from the stand-in (a form post
     * when body is given), follows redirects, asking the app's WebViewClient about each, and tells
     * it (and its WebChromeClient) when the page started and finished.
     */
    private void browse(WebView view, String url, Map<String, String> headers, String body) throws Exception {
        WebViewClient client = shadowOf(view).getWebViewClient();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        // At most 10 requests are made; a longer redirect chain fails the step.
        for (int hop = 0; hop < 10; hop++) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are followed here one hop at a time, so the app's WebViewClient sees every
            // target.
            connection.setInstanceFollowRedirects(false);
            headers.forEach(connection::setRequestProperty);
            // A body means a form POST with urlencoded content. A redirect clears the body, so the
            // next hop is a GET.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code / 100 == 3 && location != null) {
                // A Location with a scheme is absolute. Otherwise it is resolved against the
                // current URL: a path starting with '/' keeps the scheme and host and replaces the
                // path.
                String next = location.matches("(?s)[a-zA-Z][\\w+.-]*:.*") ? location : new URL(new URL(url), location).toString();
                System.out.println("-- web: " + url.split("\\?")[0] + " redirects to " + next);
                // If shouldOverrideUrlLoading returns true, the app has taken the address itself,
                // so loading stops and no page is stored.
                if (client != null && client.shouldOverrideUrlLoading(view, request(next))) return;
                url = next;
                // The initial extra headers are sent only with the first request.
                headers = new HashMap<>();
                body = null;
                continue;
            }
            // Status 400 and above reads the error body, so error pages are shown too; a missing
            // body becomes empty text.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            pages.put(view, parse(url, in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8)));
            // Records the load in the WebView shadow's history.
            shadowOf(view).pushEntryToHistory(url);
            // Callbacks come in a browser's order: page started, progress 100, page finished; the
            // favicon is null.
            if (client != null) client.onPageStarted(view, url, null);
            if (chrome != null) chrome.onProgressChanged(view, 100);
            if (client != null) client.onPageFinished(view, url);
            return;
        }
        throw new IllegalStateException("too many redirects from " + url);
    }

    private static WebResourceRequest request(String url) {
        // Describes a redirect in the main frame, with no user gesture and no headers.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }

    // Matches name=value where the value is single-quoted, double-quoted, or bare up to whitespace
    // or '>'. Depending on which form it takes, the value lands in group 2, 3 or 4.
    private static final Pattern ATTR = Pattern.compile("([\\w-]+)\\s*=\\s*(?:'([^']*)'|\"([^\"]*)\"|([^\\s>]+))");

    private static Page parse(String url, String html) {
        Page page = new Page();
        page.url = url;
        // Script, style and title elements are removed together with their content, ignoring case
        // and across lines, so their text doesn't appear as page text.
        String body = html.replaceAll("(?is)<(script|style|title)[^>]*>.*?</\\1>", " ");
        // Tags become spaces, entities are unescaped, and runs of whitespace collapse to a single
        // space.
        page.text = unescape(body.replaceAll("<[^>]*>", " ")).replaceAll("\\s+", " ").trim();
        // Only the first form is read; a page without a form keeps action null.
        Matcher form = Pattern.compile("(?i)<form([^>]*)>").matcher(html);
        if (form.find()) {
            Map<String, String> attrs = attrs(form.group(1));
            // A form without an action posts back to the page itself, and a form without a method
            // uses get.
            page.action = attrs.getOrDefault("action", url);
            page.method = attrs.getOrDefault("method", "get").toLowerCase();
            // Inputs are read from the whole page, not only from inside the form. Named ones keep
            // document order, and a repeated name keeps its first position with the last value.
            Matcher input = Pattern.compile("(?i)<input([^>]*)>").matcher(html);
            while (input.find()) {
                Map<String, String> field = attrs(input.group(1));
                if (field.containsKey("name")) page.fields.put(field.get("name"), field.getOrDefault("value", ""));
            }
        }
        return page;
    }

    private static Map<String, String> attrs(String tag) {
        Map<String, String> attrs = new HashMap<>();
        Matcher m = ATTR.matcher(tag);
        while (m.find()) {
            String value = m.group(2) != null ? m.group(2) : m.group(3) != null ? m.group(3) : m.group(4);
            // Names are lowercased so ACTION and action match; values keep their case and are
            // unescaped.
            attrs.put(m.group(1).toLowerCase(), unescape(value));
        }
        return attrs;
    }

    private static String unescape(String text) {
        // &amp; is replaced last, so &amp;lt; becomes the literal text &lt; and not <.
        return text.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
    }

    /** A person fills the page's form (name=value&...) and presses its button. */
    private void submit(String values) throws Exception {
        for (View root : windows()) {
            for (WebView web : webViews(root, new ArrayList<>())) {
                Page page = pages.get(web);
                // The first shown WebView whose page has a form is used, and the rest are skipped.
                if (page == null || page.action == null || !web.isShown()) continue;
                Map<String, String> fields = new LinkedHashMap<>(page.fields);
                // values are name=value pairs joined by '&', for example user=ann&code=1234. A
                // name the form doesn't have fails the step, and a pair without '=' sets an empty
                // value.
                for (String pair : values.split("&")) {
                    String[] field = pair.split("=", 2);
                    if (!fields.containsKey(field[0])) throw new IllegalArgumentException("the page has no field " + field[0]);
                    fields.put(field[0], field.length > 1 ? field[1] : "");
                }
                // Every field, default or filled, is encoded in form order with URLEncoder, which
                // writes spaces as '+'.
                StringBuilder body = new StringBuilder();
                for (Map.Entry<String, String> field : fields.entrySet()) {
                    if (body.length() > 0) body.append('&');
                    body.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
                }
                // The action is resolved against the page address, so relative actions work.
                String action = new URL(new URL(page.url), page.action).toString();
                if (page.method.equals("post")) {
                    browse(web, action, new HashMap<>(), body.toString());
                } else {
                    // A get form sends the encoded fields as the query string.
                    browse(web, action + "?" + body, new HashMap<>(), null);
                }
                return;
            }
        }
        throw new IllegalStateException("no web page with a form is showing");
    }

    // ---------------------------------------------------------------- printing

    private void show(String step) throws Exception {
        // The number is taken even when the app is closed, so step numbers and PNG names stay in
        // order.
        int n = shown++;
        if (closed) {
            System.out.println("== " + n + " (" + step + "): the app is closed");
            return;
        }
        Activity activity = top();
        System.out.println("== " + n + " (" + step + "): " + activity.getClass().getName());
        List<String> names = new ArrayList<>();
        List<View> roots = windows(names);
        for (int i = 0; i < roots.size(); i++) {
            // The first root is the activity; each later one is printed under a heading naming the
            // window on top of it.
            if (i > 0) System.out.println("-- over it: " + names.get(i));
            StringBuilder text = new StringBuilder();
            tree(roots.get(i), "", text);
            System.out.print(text);
        }
        PopupMenu menu = popupMenu();
        if (menu != null) {
            StringBuilder items = new StringBuilder("-- popup menu:");
            for (int i = 0; i < menu.getMenu().size(); i++) items.append(" \"").append(menu.getMenu().getItem(i).getTitle()).append('"');
            System.out.println(items);
        }
        // ShadowToast counts every toast shown. Only when that count has grown since the last
        // print is the latest toast printed, so several toasts in one step print only the last.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("-- toast: \"" + ShadowToast.getTextOfLatestToast() + "\"");
        }
        ShadowActivity.PermissionsRequest request = pendingPermission();
        // A request that is still pending is printed together with the step that answers it.
        if (request != null) System.out.println("-- asks for permission: " + String.join(", ", request.requestedPermissions) + " (step: allow)");
        // Drawn after printing, from the same roots.
        draw(roots, n);
    }

    /** Draws the screen and, dimmed under each, the windows over it. */
    private static void draw(List<View> roots, int n) throws Exception {
        View screen = roots.get(0);
        // A screen that hasn't been laid out has no size, and gets no picture for this step.
        if (screen.getWidth() <= 0 || screen.getHeight() <= 0) return;
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        for (View window : roots.subList(1, roots.size())) {
            if (window.getWidth() <= 0 || window.getHeight() <= 0) continue;
            // For each window over the screen, everything drawn so far is first dimmed with
            // translucent black, then the window is drawn on top.
            canvas.drawColor(0x66000000);
            canvas.save();
            // Centred by half the size difference, so a 900-px-wide dialog on a 1080-px screen
            // starts at x = 90.
            canvas.translate((screen.getWidth() - window.getWidth()) / 2f, (screen.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
            canvas.restore();
        }
        File dir = new File("target/start");
        // Created relative to the working directory; a file from an earlier run with the same
        // number is overwritten.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "step-" + n + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The view tree a person sees: class, id name, text, hint, error, on/off, disabled, web page. */
    private void tree(View view, String indent, StringBuilder out) {
        // INVISIBLE and GONE views are left out along with all their children, because a person
        // sees none of them.
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Id names come from idName, so views with generated ids print none.
        if (idName(view) != null) line.append(" #").append(idName(view));
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // Empty text prints nothing, and an error prints only when one is set.
            if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
            if (text.getHint() != null && text.getHint().length() > 0) line.append(" hint=\"").append(text.getHint()).append('"');
            if (text.getError() != null) line.append(" error=\"").append(text.getError()).append('"');
        } else if (view.getContentDescription() != null && view.getContentDescription().length() > 0) {
            line.append(" desc=\"").append(view.getContentDescription()).append('"');
        }
        // Checkboxes, switches and other compound buttons print their on/off state.
        if (view instanceof CompoundButton) line.append(((CompoundButton) view).isChecked() ? " [on]" : " [off]");
        if (!view.isEnabled()) line.append(" (disabled)");
        out.append(line).append('\n');
        // A WebView with a parsed page prints its address without the query and its text, plus the
        // form's method, action and field names if it has a form.
        Page page = view instanceof WebView ? pages.get(view) : null;
        if (page != null) {
            out.append(indent).append("  page ").append(page.url.split("\\?")[0]).append(": \"").append(page.text).append("\"\n");
            if (page.action != null) out.append(indent).append("  form ").append(page.method).append(' ').append(page.action).append(" fields ").append(page.fields.keySet()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are indented two more spaces at each level.
            for (int i = 0; i < group.getChildCount(); i++) tree(group.getChildAt(i), indent + "  ", out);
        }
    }
}
