/*
 * Checks three playback screens, each opened by an ARouter route after a phone login. setUp builds
 * a fresh LoginTestSupport harness, adds a user to its server store, fills and submits the phone
 * form of the login activity, and waits until the main page route is requested; tearDown stops
 * that harness. Each test then builds a route with extras, takes the activity it started through
 * startNext, and taps views by id. It checks shown text, whether the page is finishing, or the
 * result the page set, read through Robolectric shadows.
 */
package com.ixretro.abegal.main.ui.playback;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.datechose.DateChoseActivity;
import com.ixretro.abegal.main.ui.datechose.ShowImageActivity;
import com.ixretro.abegal.main.ui.delete.DeleteMangerActivity;
import com.ixretro.common.router.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Playback pages, after a login through the app's login page: pick a date for
 * events, the delete manager of the cloud timeline, an event picture full screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class PlaybackFlowTest {

    /**
     * Created anew by setUp before every test and stopped by tearDown after it, so no test sees
     * another's users or routes.
     */
    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        // The number and code typed into the login form below must equal these two values.
        t.standIns.store.addUser("13800000222", "secret");
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        // The phone-login option is tapped before the fields are filled.
        click(login, com.ixretro.abegal.login.R.id.tv_phone_login);
        login.binding.etLoginPhone.setText("13800000222");
        login.binding.etLoginCode.setText("secret");
        // The policy box is ticked before the login button is tapped.
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        // Blocks until the main page is routed to, so every test body starts logged in.
        waitForRoute("/main/Mainactivity");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void pickADate() {
        // The events page opens the date picker with the device's creation time and the shown day.
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US).format(new java.util.Date());
        // CreateTime lies years before today, so the month before the shown one still falls after
        // the device's creation.
        ARouter.getInstance().build("/main/DateChoseActivity")
                .withInt("DateRLHeight", 600)
                .withString("SelectDate", today)
                .withBoolean("isNewDevice", true)
                .withString("CurrentTime", String.valueOf(System.currentTimeMillis()))
                .withString("deviceAssignmentId", "1")
                .withString("CreateTime", "2020-01-01 00:00:00")
                .navigation();
        DateChoseActivity date = t.startNext(DateChoseActivity.class);
        TextView month = date.findViewById(R.id.tv_mid_y_m);
        // The month label is filled after start, so it is polled until non-empty before it is
        // read.
        waitFor("month shown", () -> month.getText().length() > 0);
        String shown = month.getText().toString();
        // Back to the previous month, then a tap outside the panel closes it.
        click(date, R.id.ll_last_month);
        // Compared with the text captured before the tap; an unchanged label fails.
        assertFalse(shown.equals(month.getText().toString()));
        // A tap on the background outside the panel is expected to finish the page.
        click(date, R.id.date_father_bg);
        assertTrue(date.isFinishing());
    }

    @Test
    public void deleteManager() {
        // The cloud timeline's "more" button: delete asks for confirmation with its request code.
        ARouter.getInstance().build("/main/DeleteMangerActivity").withInt("requestCode", 101000).navigation();
        DeleteMangerActivity delete = t.startNext(DeleteMangerActivity.class);
        // With request code 101000 the sheet's title must be the long-video delete text.
        assertEquals(delete.getString(R.string.long_video_delete), ((TextView) delete.findViewById(R.id.tv_delete_title)).getText().toString());
        click(delete, R.id.ll_delete);
        // The result code equals the request code, and the same value comes back as the
        // requestCode extra.
        assertEquals(101000, shadowOf(delete).getResultCode());
        assertEquals(101000, shadowOf(delete).getResultIntent().getIntExtra("requestCode", 0));

        // Cancel returns nothing.
        ARouter.getInstance().build("/main/DeleteMangerActivity").withInt("requestCode", 100998).navigation();
        DeleteMangerActivity events = t.startNext(DeleteMangerActivity.class);
        // Request code 100998 selects the event-deletion title instead.
        assertEquals(events.getString(R.string.ai_delete_events), ((TextView) events.findViewById(R.id.tv_delete_title)).getText().toString());
        click(events, R.id.rl_delete_cancel);
        assertTrue(events.isFinishing());
        // 0 is Activity.RESULT_CANCELED, the value left when no result was set.
        assertEquals(0, shadowOf(events).getResultCode());
    }

    @Test
    public void eventImageFullScreen() {
        // A long press on an event's picture in the events list.
        ARouter.getInstance().build("/main/ShowImageActivity")
                .withString("imageUrl", "http://127.0.0.1/none.jpg")
                .withInt("pointerH", 300)
                .withString("streamId", "S1")
                .withString("gifUrl", "")
                .navigation();
        ShowImageActivity show = t.startNext(ShowImageActivity.class);
        // The picture has no id to look it up by, so it is taken as the first child of the content
        // frame.
        ImageView image = (ImageView) ((android.view.ViewGroup) show.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(show.isFinishing());
        // A single tap on the picture must close the page.
        image.performClick();
        assertTrue(show.isFinishing());
    }
}
