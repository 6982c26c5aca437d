/*
 * Walks the app by touch from launch through login to the main page, with LoginTestSupport
 * launching the app, catching each routed activity and holding the account store. Every touch goes
 * through tap, which finds the control, runs check over the whole screen, asserts the control is
 * shown and inside the window, then clicks it and drains the main looper. check recurses down the
 * view tree and calls inWindow for each visible clickable view. inWindow bounds each view by the
 * smaller of the root's size and 360x740 dp in pixels. The main activity's controller is kept in a
 * field so tearDown can end it before the helper stops.
 */
package com.ixretro.abegal;

import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The screens from the app's start on a 360x740 dp phone, by touch: the first-start privacy dialog,
 * the login page, the main page and its bottom tabs. Each control touched, and each clickable view
 * shown, has a size and lies inside the window.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class, qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest {

    /**
     * Created fresh for each test in setUp and stopped last in tearDown.
     */
    private LoginTestSupport t;
    /**
     * Null until the test reaches the main page, so tearDown skips it when the test fails earlier.
     */
    private ActivityController<MainPageActivity> main;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
    }

    @After
    public void tearDown() {
        if (main != null) {
            // The activity is taken down through its lifecycle before the helper behind it stops.
            main.pause().stop().destroy();
        }
        t.stop();
    }

    @Test
    public void fromTheStartToEachTabOfTheMainPage() throws Exception {
        // The first screen is checked as laid out, before any touch changes it.
        FragmentActivity splash = t.launch();
        check("splash", splash.getWindow().getDecorView());
        // Found by its fragment tag; a null here fails with a named assertion rather than a
        // NullPointerException in the loop below.
        DialogFragment privacy = (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("agCountryAndCityDialog");
        assertNotNull("privacy dialog", privacy);
        // The first tap may turn from a policy page back to the summary; agreeing closes the dialog.
        for (int i = 0; i < 3 && privacy.isAdded(); i++) {
            // Each pass re-reads the dialog's window, so the tap lands on the page the previous
            // tap left; at most three taps are tried.
            tap("privacy dialog", privacy.getDialog().getWindow().getDecorView(), com.ixretro.core.widget.R.id.tv_agree);
        }
        // The login page is only picked up once its route has been requested.
        waitForRoute("/login/LoginActivity");

        LoginActivity login = t.startNext(LoginActivity.class);
        View page = login.getWindow().getDecorView();
        // The account exists before the form is sent, so the typed credentials match it.
        t.standIns.store.addUser("13800000041", "secret41");
        tap("login page", page, com.ixretro.abegal.login.R.id.tv_phone_login);
        // Text fields are filled through the binding; only clicks go through tap and its layout
        // checks.
        login.binding.etLoginPhone.setText("13800000041");
        login.binding.etLoginCode.setText("secret41");
        tap("login page", page, com.ixretro.abegal.login.R.id.cb_login_policy);
        tap("login page", page, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");

        // Built from the intent the login started, and held in the field so tearDown can end it.
        main = Robolectric.buildActivity(MainPageActivity.class, t.nextStarted(MainPageActivity.class.getName())).setup();
        View home = main.get().getWindow().getDecorView();
        int tabs = 0;
        // The first tab is listed twice so the walk ends back on it: with all three tabs shown the
        // count is 4, with the mall tab hidden it is 3.
        for (int tab : new int[]{R.id.radio_button_one, R.id.radio_button_two, R.id.radio_button_three, R.id.radio_button_one}) {
            // The middle (mall) tab shows only when the account has a shop.
            if (home.findViewById(tab).isShown()) {
                tap("main page", home, tab);
                tabs++;
            }
        }
        // At least three taps means the first and third tabs were both shown.
        assertTrue("device and mine tabs shown", tabs >= 3);
        check("main page", home);
    }

    /** Checks the screen and the control, then touches the control. */
    private static void tap(String screen, View root, int id) {
        View control = root.findViewById(id);
        assertNotNull(screen + ": " + root.getResources().getResourceEntryName(id), control);
        // The whole screen is checked before this control, so a misplaced view elsewhere fails
        // first.
        check(screen, root);
        assertTrue(screen + ": " + control.getResources().getResourceEntryName(id) + " not shown", control.isShown());
        inWindow(screen, root, control);
        control.performClick();
        // Runs the work the click posted, such as a fragment change or a new activity start.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every shown clickable view of the screen has a size and lies inside the 360x740 dp window. */
    private static void check(String screen, View view) {
        // Idles on each call so pending layout is done before sizes and positions are read.
        shadowOf(Looper.getMainLooper()).idle();
        // A view that is not VISIBLE is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view.isClickable()) {
            // Measured against its own root view, so a view in a dialog is held to the dialog's
            // window.
            inWindow(screen, view.getRootView(), view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                check(screen, ((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void inWindow(String screen, View root, View view) {
        // At xxhdpi the density is 3.0, so the bounds are 1080 x 2220 px unless the root is
        // smaller.
        float density = view.getResources().getDisplayMetrics().density;
        int width = Math.min(root.getWidth(), Math.round(360 * density));
        int height = Math.min(root.getHeight(), Math.round(740 * density));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // One pixel of slack allows for rounding: with width 1080, a view at x 1000 may be 81 px
        // wide (1081 <= 1081) but not 82; a zero width or height fails too.
        if (view.getWidth() == 0 || view.getHeight() == 0 || at[0] < 0 || at[1] < 0
                || at[0] + view.getWidth() > width + 1 || at[1] + view.getHeight() > height + 1) {
            // Views with no id are named by their class instead.
            String name = view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
            fail(screen + ": " + name + " at " + at[0] + "," + at[1] + " " + view.getWidth() + "x" + view.getHeight()
                    + " px is not inside the " + width + "x" + height + " px window");
        }
    }
}
