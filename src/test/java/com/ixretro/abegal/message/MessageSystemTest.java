/*
 * Tests share invitations and system messages for a new-platform account, with all state held in
 * the test server's Store. setUp creates an owner and a guest and binds two cameras to the owner.
 * The first test signs the guest in, waits for the TocoLink link, then has the owner invite, so
 * the invitation arrives live as a dialog. open() instead seeds two invitations around a plain
 * notice before sign-in, so the system message list holds them in order: Garden invitation at 0,
 * notice at 1, Porch invitation at 2. The remaining tests act on rows by position and check the
 * Store's guests maps, shareStatus values and message list.
 */
package com.ixretro.abegal.message;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.message.ui.MessageSystemActivity;
import com.ixretro.lib_tocolink.TocoLinkManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import stubs.server.Store;

/**
 * A share by account (the stand-in's invitation) offered at once in a dialog to a
 * signed-in invitee (ShareDevOpt), the system messages of an account (UserMsgList) with the
 * invitation, accepted or refused there (ShareDevOpt), and cleared (ClearUserMsg).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class MessageSystemTest {

    /**
     * Built again for each test in setUp and stopped in tearDown, so no test sees another's users,
     * devices or messages.
     */
    private LoginTestSupport t;
    private Store.User owner;
    private Store.User guest;
    /**
     * device (Garden cam) and porch (Porch cam) both belong to the owner. The tests share them
     * with the guest and check each one's guests map.
     */
    private Store.Device device;
    private Store.Device porch;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        owner = t.standIns.store.addUser("owner@example.com", "secret1");
        guest = t.standIns.store.addUser("guest@example.com", "secret2");
        device = t.standIns.store.bindMaster(owner, "SN0000002", "Garden cam");
        porch = t.standIns.store.bindMaster(owner, "SN0000003", "Porch cam");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    @Test
    public void anInvitationToASignedInGuestIsOfferedAtOnce() {
        // The TocoLink server the platform hands the app.
        t.standIns.setDeviceServers(6, Collections.singletonList("127.0.0.1:28600"));
        MainPageActivity main = t.signIn("guest@example.com", "secret2");
        // A link status of 0 is what this test waits for before inviting, so the invitation has a
        // connection to reach the app on.
        waitFor("the TocoLink login", () -> TocoLinkManager.getInstance().getLinkStatus() == 0);
        // The owner shares the camera with this account on the owner's phone.
        t.standIns.api.invite(device, owner, guest);
        int content = com.ixretro.core.widget.R.id.tv_share_device_content;
        // Waits until the latest dialog holds the share content view, so an unrelated dialog that
        // happens to be latest does not satisfy the wait.
        waitFor("the invitation", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(content) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(content)).getText().toString().contains("Garden cam"));
        // The invitation alone does not make the guest a guest; only accepting it does.
        assertFalse(device.guests.containsKey(guest.uid));

        // Accepting in the dialog adds the guest at the server, and the main page then lists
        // exactly one camera.
        dialog.findViewById(com.ixretro.core.widget.R.id.tv_share_device_sure).performClick();
        waitFor("the camera in the list", () -> {
            RecyclerView list = main.findViewById(com.ixretro.abegal.main.R.id.rv_home_device);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
        });
        assertTrue(device.guests.containsKey(guest.uid));
    }

    /** The list as the bell, the drawer and a system push open it. */
    private MessageSystemActivity open() {
        // The owner shared two cameras with this account before the guest signed in.
        t.standIns.api.invite(device, owner, guest);
        // Added between the two invitations, so the notice sits at row 1 and the Porch invitation
        // at row 2.
        t.standIns.store.addMessage(guest, 2, "Notice", "Service maintenance tonight", "");
        t.standIns.api.invite(porch, owner, guest);
        t.signIn("guest@example.com", "secret2");
        ARouter.getInstance().build("/message/MessageSystemActivity").navigation();
        MessageSystemActivity screen = t.startNext(MessageSystemActivity.class);
        // Waits for three laid-out children as well as three items, so row() has views to read.
        waitFor("the messages", () -> screen.binding.rvMessageSystem.getAdapter().getItemCount() == 3
                && screen.binding.rvMessageSystem.getChildCount() == 3);
        return screen;
    }

    /**
     * getChildAt uses child order, which matches adapter position only while every row is laid out
     * from the top with no scrolling, as it is with three rows.
     */
    private static View row(MessageSystemActivity screen, int position) {
        RecyclerView list = screen.binding.rvMessageSystem;
        return list.getChildAt(position);
    }

    @Test
    public void acceptAShareInvitation() {
        MessageSystemActivity screen = open();
        View invitation = row(screen, 0);
        assertEquals("owner@example.com shares Garden cam with you",
                ((TextView) invitation.findViewById(R.id.tv_message_system_content)).getText().toString());
        // The date the server gives (create_time, seconds).
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(guest.messages.get(0).createTime * 1000L)),
                ((TextView) invitation.findViewById(R.id.tv_message_system_time)).getText().toString());
        // A plain notice cannot be accepted.
        assertEquals(View.GONE, row(screen, 1).findViewById(R.id.btn_message_system_status).getVisibility());
        assertEquals(View.VISIBLE, invitation.findViewById(R.id.btn_message_system_status).getVisibility());

        invitation.findViewById(R.id.btn_message_system_status).performClick();
        waitFor("the guest added", () -> device.guests.containsKey(guest.uid));
        // shareStatus becomes 1 once the invitation is accepted, and 2 once one is refused (see
        // the refuse steps below).
        assertEquals(1, guest.messages.get(0).shareStatus);
        // The main page lists the camera at once.
        waitFor("the camera in the list", () -> devices() == 1);
        // The list read again: the answered invitation offers neither button.
        waitFor("no buttons on the answered invitation", () -> row(screen, 0).findViewById(R.id.btn_message_system_status).getVisibility() == View.GONE
                && row(screen, 0).findViewById(R.id.btn_message_system_refuse).getVisibility() == View.GONE);
        // The other invitation refused: no guest, not listed.
        row(screen, 2).findViewById(R.id.btn_message_system_refuse).performClick();
        // Message index 2 at the server is the Porch invitation, the same one shown at row 2.
        waitFor("the other invitation refused", () -> guest.messages.get(2).shareStatus == 2);
        assertFalse(porch.guests.containsKey(guest.uid));
        // Refusing adds no camera, so the main page still lists only the accepted one.
        assertEquals(1, devices());
    }

    /** The cameras the main page lists (-1: no list). */
    private int devices() {
        RecyclerView list = t.mainPage().findViewById(com.ixretro.abegal.main.R.id.rv_home_device);
        // Returning -1 when the list or its adapter is missing keeps "not shown yet" apart from an
        // empty list (0).
        return list == null || list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void refuseAShareInvitationThenClearTheMessages() {
        MessageSystemActivity screen = open();
        row(screen, 0).findViewById(R.id.btn_message_system_refuse).performClick();
        waitFor("the invitation refused", () -> guest.messages.get(0).shareStatus == 2);
        assertFalse(device.guests.containsKey(guest.uid));

        // Clear, then confirm in the dialog.
        View clear = screen.findViewById(R.id.tv_toolbar_right);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("the confirmation", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Takes the first DialogFragment that has a view; at this point the clear
                // confirmation is the only dialog the test opens.
                if (f instanceof DialogFragment && f.getView() != null) {
                    dialog[0] = (DialogFragment) f;
                    return true;
                }
            }
            return false;
        });
        // The btn_tips_cancel view is the button that goes ahead with the clear in this dialog.
        dialog[0].getView().findViewById(com.ixretro.core.widget.R.id.btn_tips_cancel).performClick();
        waitFor("the messages cleared", () -> guest.messages.isEmpty());
        // Allows one adapter item, such as an empty-state row, as long as row 0 has no message
        // content view.
        waitFor("an empty list", () -> screen.binding.rvMessageSystem.getAdapter().getItemCount() <= 1
                && !(screen.binding.rvMessageSystem.getChildAt(0) != null
                && screen.binding.rvMessageSystem.getChildAt(0).findViewById(R.id.tv_message_system_content) != null));
        assertTrue(guest.messages.isEmpty());
    }
}
