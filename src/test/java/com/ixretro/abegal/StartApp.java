/*
 * Runs the app from its launcher activity and reports the screen it settles on. StandIns is
 * started first and stopped in the finally block whatever happens. start(Intent) builds and sets
 * up each activity; the loop advances the main looper in 100 ms steps, starts every intent the app
 * launches and resets the quiet time on each. When the loop ends, windows gathers the activity's
 * decor view and the other shown window roots, printTexts walks each of them, and draw layers them
 * into one bitmap.
 */
package com.ixretro.abegal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandIns;

/**
 * Starts the app under Robolectric, the host here: the server stand-ins come up, the manifest's
 * launcher activity is started as Android's launcher starts it, and the main looper runs (following
 * every screen the app opens) until the screen it reaches stays unchanged. The texts on that screen
 * are printed and a screenshot is saved to app/target/start-screen.png.
 *
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /** The screen counts as settled when no new screen opened for this long (looper time). */
    private static final Duration SETTLE = Duration.ofSeconds(5);
    /**
     * Caps total looper time, so an app that keeps opening screens still ends, after at most 600
     * steps of 100 ms.
     */
    private static final Duration LIMIT = Duration.ofSeconds(60);

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StandIns standIns = StandIns.start();
        try {
            standIns.pointApp(app);

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            // Null when no activity in the manifest answers MAIN with the LAUNCHER category.
            ResolveInfo launcher = app.getPackageManager().resolveActivity(launch, 0);
            if (launcher == null) {
                throw new IllegalStateException("the manifest names no launcher activity");
            }
            // The explicit class name lets start(Intent) load the activity by name; NEW_TASK
            // matches how a launcher starts an app.
            launch.setClassName(app, launcher.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            System.out.println("START " + launcher.activityInfo.name);
            Activity screen = start(launch);

            Duration quiet = Duration.ZERO, total = Duration.ZERO;
            Duration step = Duration.ofMillis(100);
            // Ends after 5 s of looper time with no new screen or 60 s in all: a screen opening at
            // 2.3 s resets the quiet time, so the loop ends at 7.3 s.
            while (quiet.compareTo(SETTLE) < 0 && total.compareTo(LIMIT) < 0) {
                shadowOf(Looper.getMainLooper()).idleFor(step);
                // Wall-clock time, unlike the looper time counted in total.
                Thread.sleep(20); // lets the gRPC/REST threads answer
                total = total.plus(step);
                // Each call takes the intent off the queue, so every started activity is built
                // once; an intent with no component is skipped and counts as quiet time.
                Intent next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    System.out.println("OPENS " + next.getComponent().getClassName());
                    // The earlier activity is left as it was; only the newest one becomes the
                    // reported screen.
                    screen = start(next);
                    quiet = Duration.ZERO;
                } else {
                    quiet = quiet.plus(step);
                }
            }
            // Runs whatever is still queued for the current looper time before the screen is read.
            shadowOf(Looper.getMainLooper()).idle();

            // Marks a screen that has already called finish on itself.
            System.out.println("SCREEN " + screen.getClass().getName() + (screen.isFinishing() ? " (finishing)" : ""));
            List<View> windows = windows(screen);
            for (View root : windows) {
                printTexts(root);
            }
            // Relative path, resolved against the working directory of the test run.
            File png = new File("target/start-screen.png");
            png.getParentFile().mkdirs();
            // try-with-resources closes the file even when compress throws.
            try (FileOutputStream out = new FileOutputStream(png)) {
                draw(windows).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("SCREENSHOT " + png.getAbsolutePath());
        } finally {
            standIns.stop();
        }
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, and makes it visible.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity's window and the windows above it (dialogs), bottom first. */
    private static List<View> windows(Activity screen) throws ReflectiveOperationException {
        List<View> result = new ArrayList<>();
        View decor = screen.getWindow().getDecorView();
        result.add(decor);
        // Reached by reflection, since the list of window root views is not public API.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // Iterates over a copy, so the loop does not walk a list that changes while the windows
        // are read.
        for (Object view : new ArrayList<>((List<?>) views.get(instance))) {
            View root = (View) view;
            // The decor view is already first; hidden roots and roots with no context are left
            // out.
            if (root != decor && root.isShown() && root.getContext() != null) {
                result.add(root);
            }
        }
        return result;
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // An empty EditText prints its hint in brackets so the field still shows up in the
            // output.
            if (text.length() == 0 && view instanceof EditText && tv.getHint() != null) {
                text = "[" + tv.getHint() + "]";
            }
            if (text.length() > 0) {
                System.out.println("TEXT " + text);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static Bitmap draw(List<View> windows) {
        View decor = windows.get(0);
        // At least 1 px each way, because Bitmap.createBitmap throws for a zero width or height.
        int width = Math.max(1, decor.getWidth()), height = Math.max(1, decor.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        for (View root : windows) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            // A window other than the decor that reports 0,0 is centred: a 900x600 dialog on a
            // 1080x2220 screen is drawn at 90,810.
            if (root != decor && at[0] == 0 && at[1] == 0) {
                // A dialog window is centred in the screen.
                at[0] = (width - root.getWidth()) / 2;
                at[1] = (height - root.getHeight()) / 2;
            }
            // save and restore keep one window's translation from shifting the next one.
            canvas.save();
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        return bitmap;
    }
}
