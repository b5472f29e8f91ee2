package com.brisarix.core.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarix.core.testing.AppTestSupport;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import stubserver.StubServer;

/**
 * The host's part of starting the app: the stand-in backend, the manifest's launcher activity under
 * Robolectric, and a person's steps (-Dsteps="click:id;type:id=text;back;wait:2", a view
 * made in code without an id is named by its text or hint). After each step it
 * and each screen the app opens, it prints the resumed screen's view tree and draws it to
 * target/start/step-N.png. No app logic here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class AppStart {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(AppStart.class, "start"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> requests = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.startAndPointJvm();
        try {
            run(System.getProperty("steps", ""));
        } finally {
            server.stop();
        }
    }

    /** Starts the launcher as a device does, walks the steps and returns the screen on top. */
    public Activity run(String steps) throws Exception {
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.brisarix.core.firebaseinitprovider");
        Activity any = Robolectric.buildActivity(Activity.class).get();
        launch(any.getPackageManager().getLaunchIntentForPackage(any.getPackageName()));
        for (String step : steps.split(";")) {
            if (step.isBlank()) continue;
            perform(step.trim());
            show(step.trim());
        }
        return top();
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        show("opened");
        settle();
    }

    private Activity top() {
        return stack.peek().get();
    }

    /**
     * Lets the app run: the main looper and the replies of its background requests, then the
     * activities it started or finished, until the screen has been quiet for a second.
     */
    private void settle() throws Exception {
        long quietSince = System.currentTimeMillis();
        long end = quietSince + 20_000;
        while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 1_000) {
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
            if (next != null && next.intent.getComponent() != null) {
                requests.push(next);
                launch(next.intent);
                return;
            }
            if (top().isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity.IntentForResult request = requests.pop();
                int resultCode = shadowOf(done.get()).getResultCode();
                Intent data = shadowOf(done.get()).getResultIntent();
                done.pause().stop().destroy();
                if (request.requestCode >= 0) {
                    shadowOf(top()).receiveResult(request.intent, resultCode, data);
                }
                stack.peek().resume();
                show("back");
                quietSince = System.currentTimeMillis();
                continue;
            }
            Thread.sleep(50);
        }
    }

    private void perform(String step) throws Exception {
        String[] parts = step.split(":", 2);
        Activity activity = top();
        switch (parts[0]) {
            case "click":
                find(activity, parts[1]).performClick();
                break;
            case "type":
                String[] idText = parts[1].split("=", 2);
                ((EditText) find(activity, idText[0])).setText(idText[1]);
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "wait":
                long end = System.currentTimeMillis() + (long) (Double.parseDouble(parts[1]) * 1000);
                while (System.currentTimeMillis() < end) {
                    shadowOf(Looper.getMainLooper()).idle();
                    Thread.sleep(50);
                }
                break;
            case "map":
                // a person's drag: the shown map's camera goes there and its idle listener fires
                String[] to = parts[1].split(",");
                AppTestSupport.dragMap(activity, Double.parseDouble(to[0]), Double.parseDouble(to[1]));
                break;
            case "gps":
                // the phone's part: its GPS/fused fix there, location permission granted
                String[] at = parts[1].split(",");
                AppTestSupport.phoneAt(activity, Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        settle();
    }

    /** A view by its id name or, for views made in code without one, by its text or hint. */
    private static View find(Activity activity, String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View root = activity.getWindow().getDecorView();
        View view = id == 0 ? null : root.findViewById(id);
        if (view == null) view = byText(root, idName);
        if (view == null) throw new IllegalArgumentException("no view with id " + idName + " on " + activity.getClass().getName());
        return view;
    }

    private static View byText(View view, String name) {
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (name.equalsIgnoreCase(String.valueOf(text.getText())) || name.equalsIgnoreCase(String.valueOf(text.getHint()))) return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), name);
                if (found != null) return found;
            }
        }
        return null;
    }

    private int shown;

    private void show(String step) throws Exception {
        Activity activity = top();
        int n = shown++;
        System.out.println("== " + n + " (" + step + "): " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File dir = new File("target/start");
            dir.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(dir, "step-" + n + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (Exception ignored) {
                // an id without a resource name
            }
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) line.append(" \"").append(text.getText()).append('"');
            if (text.getHint() != null && text.getHint().length() > 0) line.append(" hint=\"").append(text.getHint()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
