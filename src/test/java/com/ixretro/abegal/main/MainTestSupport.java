package com.ixretro.abegal.main;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.lib_tocolink.TocoLinkManager;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubs.camera.Camera;
import stubs.server.Store;

/** Log in through the login page, open the main page as the login opens it, find its fragments and list rows. */
final class MainTestSupport {

    private MainTestSupport() {
    }

    static LoginTestSupport support;
    /** The screens started here, to be closed as Android would close them. */
    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /**
     * Logs in through the login page, opens the main page as the login does, and lets the login
     * page (which the main page finishes) be destroyed.
     */
    static MainPageActivity logIn(String account, String password) {
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = startNext(LoginActivity.class);
        click(login, account.contains("@") ? com.ixretro.abegal.login.R.id.tv_email_login : com.ixretro.abegal.login.R.id.tv_phone_login);
        if (account.contains("@")) {
            login.binding.etLoginEmail.setText(account);
        } else {
            login.binding.etLoginPhone.setText(account);
        }
        login.binding.etLoginCode.setText(password);
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        MainPageActivity main = startNext(MainPageActivity.class);
        close(login);
        return main;
    }

    /** Waits for the next activity of that class the app starts and starts it as Android would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T startNext(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, nextStarted(cls)).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Waits for the app to start an activity of that class; its Intent (the screen is not started). */
    static Intent nextStarted(Class<? extends Activity> cls) {
        return support.nextStarted(cls.getName());
    }

    /** Starts the screen with an Intent naming its class, as its route resolves it. */
    static <T extends Activity> T start(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, new Intent(support.app, cls)).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /** Pauses and resumes the screen, as when a page opened over it closes. */
    static void resume(Activity screen) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == screen) {
                c.pause().resume();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    /** Stops the screen, as when a page opened over it covers it. */
    static void stop(Activity screen) {
        for (ActivityController<?> c : STARTED) {
            if (c.get() == screen) {
                c.pause().stop();
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
    }

    static void close(Activity screen) {
        for (ActivityController<?> c : new ArrayList<>(STARTED)) {
            if (c.get() == screen) {
                STARTED.remove(c);
                try {
                    c.pause().stop().destroy();
                } catch (RuntimeException e) {
                    // already past that state
                }
            }
        }
    }

    /** Closes every screen still open, so none of them hears the next test's data. */
    static void closeAll() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            close(STARTED.get(i).get());
        }
    }

    /**
     * The camera stand-in as this device (null: none of the account's), the TocoLink server and
     * relays the app is handed leading to it; a fresh process, with no link left from an earlier
     * test. It comes online when the main page logs in to TocoLink.
     */
    static Camera camera(Store.Device device) {
        support.standIns.setDeviceServers(6, Collections.singletonList("127.0.0.1:28600"));
        support.standIns.setDeviceServers(2, Collections.singletonList("127.0.0.1:28601"));
        support.standIns.setDeviceServers(3, Collections.singletonList("127.0.0.1:28602"));
        TocoLinkManager.getInstance().exitLink();
        Camera camera = Camera.reset();
        if (device != null) {
            camera.did = device.did;
        }
        return camera;
    }

    /** An offline H5 package of the page type at that version: a zip holding index.html. */
    static Store.H5Package h5Package(int h5Type, int version, String indexHtml) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(out)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("index.html"));
            zip.write(indexHtml.getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        Store.H5Package p = new Store.H5Package();
        p.h5Type = h5Type;
        p.version = version;
        p.zip = out.toByteArray();
        return p;
    }

    /** The first visible fragment of the class anywhere under the activity. */
    @SuppressWarnings("unchecked")
    static <F extends Fragment> F find(FragmentActivity activity, Class<F> cls) {
        Fragment[] found = new Fragment[1];
        waitFor(cls.getSimpleName(), () -> {
            layout(activity);
            found[0] = search(activity.getSupportFragmentManager(), cls);
            return found[0] != null && found[0].getView() != null;
        });
        return (F) found[0];
    }

    static boolean has(FragmentActivity activity, Class<? extends Fragment> cls) {
        return search(activity.getSupportFragmentManager(), cls) != null;
    }

    private static Fragment search(FragmentManager fm, Class<?> cls) {
        for (Fragment f : fm.getFragments()) {
            if (cls.isInstance(f) && f.isAdded()) {
                return f;
            }
            Fragment inner = search(f.getChildFragmentManager(), cls);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    static void layout(FragmentActivity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view at the adapter position, the list laid out at its full height so that it exists. */
    static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            // Not on screen: lay the list out at its full height (no idling after it, as the
            // window's next layout pass would put it back to its screen size).
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, Math.max(1, list.getMeasuredHeight()));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        if (holder == null) {
            fail("no row " + position);
        }
        return holder.itemView;
    }
}
