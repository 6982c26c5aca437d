/*
 * Drives the message centre screen under Robolectric for a signed-in old-platform account with two
 * legacy cameras and three seeded alerts. setUp signs in and seeds the alerts at the test server,
 * and open() routes to the screen and waits until all three rows are listed. The first test
 * narrows the list by tab and by camera through ABMessageChooseDialog, then deletes in bulk and
 * checks the server's alert list. The second checks that leaving edit mode with back drops any
 * chosen row. Loading is asynchronous, so each step polls with waitFor rather than asserting at
 * once.
 */
package com.ixretro.abegal.message;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.message.helper.ABMessageChooseDialog;
import com.ixretro.abegal.message.ui.MessageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * The message centre (MessageActivity, legacy REST assignments/alerts): the alarms of two
 * old-platform cameras, filtered by type (tabs) and by camera (ABMessageChooseDialog), and deleted
 * in bulk.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class MessageCentreTest {

    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        // The harness must be started before signInOld, because signing in and the alert seeding
        // both go through t.standIns.
        t = LoginTestSupport.start();
        // An old-platform account with two legacy cameras; its login carries the legacy token the
        // message centre uses.
        t.signInOld("owner@example.com", LoginTestSupport.legacyCamera("1", "Porch", "SN-MSG-1", "ABCD-000001-XYZAB"),
                LoginTestSupport.legacyCamera("2", "Garden", "SN-MSG-2", "ABCD-000002-XYZAB"));
        // The offsets of 3000, 2000 and 1000 ms give the three alerts distinct, ordered times. Two
        // belong to assign-1 (Porch) and one to assign-2 (Garden), so each camera filter leaves a
        // known count.
        long now = System.currentTimeMillis();
        t.standIns.legacy.shareAlerts.addAlert("assign-1", "Porch", "2", now - 3000, "Motion");
        t.standIns.legacy.shareAlerts.addAlert("assign-1", "Porch", "6", now - 2000, "SOS");
        t.standIns.legacy.shareAlerts.addAlert("assign-2", "Garden", "2", now - 1000, "Motion");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Counts adapter items rather than laid-out children, so it gives the right answer without a
     * measure and layout pass.
     */
    private static int rows(MessageActivity screen) {
        return screen.binding.rvMessageList.getAdapter().getItemCount();
    }

    /**
     * The visibility check keeps a matching count from passing while the list is hidden. The
     * message carries the current count, so a timeout shows how far loading got.
     */
    private static void waitForRows(MessageActivity screen, int count) {
        waitFor(count + " messages (now " + rows(screen) + ")", () -> rows(screen) == count
                && screen.binding.rvMessageList.getVisibility() == View.VISIBLE);
    }

    private MessageActivity open() {
        // ARouter only records the start intent here; startNext then builds the activity that was
        // started.
        ARouter.getInstance().build("/message/MessageActivity").navigation();
        MessageActivity screen = t.startNext(MessageActivity.class);
        waitForRows(screen, 3);
        return screen;
    }

    @Test
    public void filterByTypeAndByCameraThenDeleteInBulk() {
        MessageActivity screen = open();

        // The SOS tab.
        screen.binding.tlMessageList.getTabAt(2).select();
        // Tab 2 leaves one row, the single alert created with type "6". Tab 0 brings back all
        // three.
        waitForRows(screen, 1);
        screen.binding.tlMessageList.getTabAt(0).select();
        waitForRows(screen, 3);

        // Only the garden camera.
        click(screen, R.id.tv_toolbar_title);
        // A one-element array lets the polling lambda hand the found dialog out, since a lambda
        // can only capture effectively final locals.
        ABMessageChooseDialog[] dialog = new ABMessageChooseDialog[1];
        waitFor("the camera list", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // The dialog is used only once its list holds three entries. The loop below checks
                // indexes 1 and 2 only, so index 0 is never clicked.
                if (f instanceof ABMessageChooseDialog && ((ABMessageChooseDialog) f).getMDeviceItemBeans().size() == 3) {
                    dialog[0] = (ABMessageChooseDialog) f;
                    return true;
                }
            }
            return false;
        });
        RecyclerView cameras = dialog[0].getMBinding().rvDialogDeviceChoose;
        // Without a measure and layout the RecyclerView has no child views. All entries fit in 800
        // by 1600, so getChildAt(i) lines up with list index i.
        cameras.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.AT_MOST));
        cameras.layout(0, 0, 800, 1600);
        for (int i = 1; i < 3; i++) {
            // Clicks only the assign-1 (Porch) entry. After confirming, the title reads Garden and
            // a single row is left.
            if (dialog[0].getMDeviceItemBeans().get(i).getDeviceId().equals("assign-1")) {
                cameras.getChildAt(i).performClick();
            }
        }
        dialog[0].getMBinding().tvConfirmChoose.performClick();
        // Runs the work posted by the confirm click before the title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Garden", screen.binding.tvToolbarTitle.getText().toString());
        waitForRows(screen, 1);

        // Edit: deleting with nothing chosen is refused; all chosen are deleted after confirming.
        click(screen, R.id.tv_toolbar_right);
        assertEquals(View.VISIBLE, screen.binding.clMessageListDeletePanel.getVisibility());
        // With edit mode on but nothing chosen, delete shows the no_choose toast instead of a
        // dialog.
        click(screen, R.id.btn_message_list_delete);
        waitForToast(screen.getString(R.string.no_choose));
        screen.binding.cbMessageListAll.setChecked(true);
        click(screen, R.id.btn_message_list_delete);
        DialogFragment[] confirm = new DialogFragment[1];
        waitFor("the confirmation", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Excludes the camera dialog, which may still sit in the fragment list. The
                // confirmation is told apart by its btn_tips_cancel view.
                if (f instanceof DialogFragment && !(f instanceof ABMessageChooseDialog) && f.getView() != null
                        && f.getView().findViewById(com.ixretro.core.widget.R.id.btn_tips_cancel) != null) {
                    confirm[0] = (DialogFragment) f;
                    return true;
                }
            }
            return false;
        });
        // In this dialog, the view with id btn_tips_cancel is the one that goes ahead with the
        // delete.
        confirm[0].requireView().findViewById(com.ixretro.core.widget.R.id.btn_tips_cancel).performClick();
        // The server's alerts drop from three to two, and both that remain are assign-1's, so only
        // the filtered Garden alert was deleted.
        waitFor("the garden alarm deleted", () -> t.standIns.legacy.shareAlerts.alerts.size() == 2);
        assertTrue(t.standIns.legacy.shareAlerts.alerts.stream().allMatch(a -> a.deviceId.equals("assign-1")));
        // The right toolbar action disappears once the list is empty.
        waitFor("an empty list", () -> screen.binding.tvToolbarRight.getVisibility() == View.GONE);
    }

    /** A message chosen in edit mode is no longer chosen after back leaves edit mode. */
    @Test
    public void backLeavesEditModeWithNothingChosen() {
        MessageActivity screen = open();
        click(screen, R.id.tv_toolbar_right);
        BaseQuickAdapter<?, ?> list = (BaseQuickAdapter<?, ?>) screen.binding.rvMessageList.getAdapter();
        // Calls the item click listener directly at position 0 with a null view, which chooses the
        // first row without a layout pass.
        list.getOnItemClickListener().onItemClick(list, null, 0);
        // Re-entering edit mode and deleting gives no_choose, which proves back cleared the
        // earlier choice.
        screen.onBackPressed();
        click(screen, R.id.tv_toolbar_right);
        click(screen, R.id.btn_message_list_delete);
        waitForToast(screen.getString(R.string.no_choose));
    }
}
