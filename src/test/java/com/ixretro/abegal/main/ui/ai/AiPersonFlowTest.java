package com.ixretro.abegal.main.ui.ai;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.delete.DeleteMangerActivity;
import com.ixretro.abegal.main.ui.delete.MangerNoMarkPeopleActivity;
import com.ixretro.common.router.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.AlbumRest;

/**
 * The AI person pages, after a login through the app's login page: filter by a
 * person, see their clips, delete one and rename them; see all people, label a new face (an empty
 * name sends nothing), delete a person, delete the unlabelled ones, a person's cloud videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class AiPersonFlowTest {

    private LoginTestSupport t;
    private AlbumRest album;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        // The phone number and code typed into the login form below must match this account.
        t.standIns.store.addUser("13800000111", "secret");
        album = t.standIns.legacy.album;
        // Each person is added by lid and label; L3's empty label makes it the one unlabelled
        // person the tests label, close or delete.
        album.addPerson("L1", "Mum", 1, 3);
        album.addPerson("L2", "Dad", 1, 2);
        album.addPerson("L3", "", 0, 1);
        // The login page is opened by its route, and startNext builds the activity the router
        // asked for.
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_phone_login);
        login.binding.etLoginPhone.setText("13800000111");
        login.binding.etLoginCode.setText("secret");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        // Setup returns only once the main route is reached, so every test starts signed in; the
        // route string is matched exactly as written.
        waitForRoute("/main/Mainactivity");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The main route table is not in this build; the screens start as their routes resolve them. */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        // Sets the intent's component to the screen and builds it directly, with setup running
        // create, start and resume.
        return Robolectric.buildActivity(screen, intent.setClass(t.app, screen)).setup().get();
    }

    /**
     * Idles the main looper so pending adapter updates apply, then scrolls and lays the list out
     * at a fixed 1080x1920 so the row at `position` has a bound view holder;
     * findViewHolderForAdapterPosition returns null for an unbound row.
     */
    private static void clickChild(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        // Runs any work the click posted to the main thread before the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlbumRest.Clip clip(String id, String lid) {
        AlbumRest.Clip c = new AlbumRest.Clip();
        c.id = id;
        c.labelId = lid;
        c.path = "http://127.0.0.1/" + id + ".mp4";
        c.createDate = 1765771200000L;
        album.clips.add(c);
        return c;
    }

    /** Waits for the screen `from` starts for a result and starts it. */
    private static <T extends android.app.Activity> T startForResult(android.app.Activity from, Class<T> screen, ShadowActivity.IntentForResult[] request) {
        // The one-element array lets the lambda store the request, and the caller keeps it to pass
        // the same intent to receiveResult later.
        waitFor("start of " + screen.getSimpleName(), () -> (request[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        // Fails when the start-for-result was for a different screen than expected.
        assertEquals(screen.getName(), request[0].intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, request[0].intent).setup().get();
    }

    @Test
    public void filterByPersonDetailsRenameAndDeleteClip() {
        // Two clips for L2 (Dad), so the details list below starts with two rows.
        clip("C1", "L2");
        clip("C2", "L2");
        // The event list opens the person filter for a result (its route names this class).
        AISelectPersonActivity select = open(AISelectPersonActivity.class, new Intent().putExtra("selectLabels", ""));
        // The adapter is filled asynchronously, so the click waits until it holds three entries;
        // the row at position 2 is Dad's.
        waitFor("marked people", () -> select.aiSelectedPeopleMarkedAdapter.getData().size() == 3);
        clickChild(select.findViewById(R.id.rc_ai_chose_person), 2, R.id.iv_person_head);
        // Choosing a person ends the filter page with result 10093, with the person's lid and
        // label as extras.
        assertEquals(10093, shadowOf(select).getResultCode());
        assertEquals("L2", shadowOf(select).getResultIntent().getStringExtra("lid"));
        assertEquals("Dad", shadowOf(select).getResultIntent().getStringExtra("mark"));

        // The event list's face opens the person's details and clips.
        ARouter.getInstance().build("/main/AICharacterDetailsActivity").withString("cover", "").withString("label", "Dad")
                .withString("personId", "L2").withInt("requestCode", 10096).navigation();
        // startNext builds the activity the router navigation above started.
        AICharacterDetailsActivity details = t.startNext(AICharacterDetailsActivity.class);
        waitFor("two clips", () -> details.aiCharacterDetailsAdapter.getData().size() == 2);

        // Delete a clip: the delete sheet, then the confirm dialog.
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        // Opens the more menu of row 0, which holds C1, as the check after deletion shows.
        clickChild(details.binding.recyclerview, 0, R.id.iv_more);
        DeleteMangerActivity sheet = startForResult(details, DeleteMangerActivity.class, request);
        click(sheet, R.id.ll_delete);
        assertEquals(100998, shadowOf(sheet).getResultCode());
        // The sheet's result is handed to the details page by hand, with the intent of the request
        // that started the sheet.
        shadowOf(details).receiveResult(request[0].intent, 100998, shadowOf(sheet).getResultIntent());
        // The sheet's result only opens the confirm dialog; the clip is deleted only after the
        // confirm click.
        assertEquals(View.VISIBLE, details.binding.rlPeopleDialog.getVisibility());
        click(details, R.id.delete_people_confirm);
        waitFor("clip deleted and list reloaded", () -> details.aiCharacterDetailsAdapter.getData().size() == 1);
        assertTrue(album.clips.stream().noneMatch(c -> c.id.equals("C1")));

        // Rename from the details page; an empty name sends nothing.
        click(details, R.id.iv_edit);
        // The same request holder is reused, and each startForResult overwrites it.
        RemarkPersonActivity remark = startForResult(details, RemarkPersonActivity.class, request);
        remark.binding.edRemark.setText("");
        click(remark, R.id.tv_toolbar_right);
        assertTrue(album.calls.stream().noneMatch(c -> c.startsWith("PUT ai/label")));
        remark.binding.edRemark.setText("Grandpa");
        click(remark, R.id.tv_toolbar_right);
        // The remark page finishes once the server has answered the rename.
        waitFor("rename answered", remark::isFinishing);
        assertEquals("Grandpa", album.person("L2").label);
        // Passing the remark page's result back updates the header to the new name.
        shadowOf(details).receiveResult(request[0].intent, shadowOf(remark).getResultCode(), shadowOf(remark).getResultIntent());
        assertEquals("Grandpa", details.binding.tvMark.getText().toString());
    }

    /** The labelling page slides up over the list; a tap on its empty area above closes it unlabelled. */
    @Test
    public void labellingPageClosesOnATapAboveIt() {
        // Opens the all-people page by route, as the drawer's AI entry does.
        ARouter.getInstance().build("/main/AIAllPersonActivity").navigation();
        AIAllPersonActivity all = t.startNext(AIAllPersonActivity.class);
        // Only L3 is unlabelled in this test, so the unlabelled list holds one row.
        waitFor("unlabelled listed", () -> all.binding.rlNoRemarkPerson.getAdapter().getItemCount() == 1);
        clickChild(all.binding.rlNoRemarkPerson, 0, R.id.tv_to_remark);
        AIMarkNewPersonActivity mark = startForResult(all, AIMarkNewPersonActivity.class, new ShadowActivity.IntentForResult[1]);
        int[] at = new int[2];
        View area = mark.findViewById(R.id.rl_mark_new);
        area.getLocationInWindow(at);
        // A down then up at the centre of rl_mark_new goes through the decor view, so the tap
        // takes the real touch path rather than a performClick.
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            mark.getWindow().getDecorView().dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action,
                    at[0] + area.getWidth() / 2f, at[1] + area.getHeight() / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mark.isFinishing());
        // Closing this way sends no label, so L3 keeps its empty label.
        assertEquals("", album.person("L3").label);
    }

    @Test
    public void allPeopleLabelDeleteAndManageUnlabelled() {
        // A second unlabelled person, so the unlabelled list starts with two rows.
        album.addPerson("L4", "", 0, 1);
        // The recognition judged the unlabelled L3 alike to Mum.
        album.person("L3").similar.add("L1");
        // The drawer's AI entry.
        ARouter.getInstance().build("/main/AIAllPersonActivity").navigation();
        AIAllPersonActivity all = t.startNext(AIAllPersonActivity.class);
        RecyclerView marked = all.binding.rlRemarkPerson;
        RecyclerView unmarked = all.binding.rlNoRemarkPerson;
        // Both lists load asynchronously; two labelled (Mum, Dad) and two unlabelled (L3, L4) are
        // expected.
        waitFor("both lists", () -> marked.getAdapter().getItemCount() == 2 && unmarked.getAdapter().getItemCount() == 2);

        // Label an unlabelled face (listed newest first: L4, L3).
        ShadowActivity.IntentForResult[] request = new ShadowActivity.IntentForResult[1];
        clickChild(unmarked, 1, R.id.tv_to_remark);
        AIMarkNewPersonActivity mark = startForResult(all, AIMarkNewPersonActivity.class, request);
        // The page lists the marked faces alike to this one (only Mum) before a name is typed.
        waitFor("similar faces", () -> ((RecyclerView) mark.findViewById(R.id.rc_similarity_person)).getAdapter().getItemCount() == 1);
        // Pressing next with no name typed must send no label request.
        click(mark, R.id.btn_next);
        assertTrue(album.calls.stream().noneMatch(c -> c.startsWith("POST ai/label")));
        ((android.widget.EditText) mark.findViewById(R.id.ed_mark_name)).setText("Uncle");
        click(mark, R.id.btn_next);
        waitFor("label answered", mark::isFinishing);
        assertEquals("Uncle", album.person("L3").label);
        shadowOf(all).receiveResult(request[0].intent, shadowOf(mark).getResultCode(), shadowOf(mark).getResultIntent());
        // After the result is passed back, both lists reload: L3 moves across, giving three
        // labelled and one unlabelled (L4).
        waitFor("lists reloaded", () -> marked.getAdapter().getItemCount() == 3 && unmarked.getAdapter().getItemCount() == 1);

        // Delete a marked person (Dad sorts first).
        clickChild(marked, 0, R.id.delete_item);
        // The delete button only opens a confirm dialog, and this click confirms it.
        click(all, R.id.delete_people_confirm);
        waitFor("person deleted", () -> marked.getAdapter().getItemCount() == 2);
        assertEquals(null, album.person("L2"));

        // Manage the unlabelled people: the sheet, then the selection page.
        click(all, R.id.iv_ai_more);
        DeleteMangerActivity sheet = startForResult(all, DeleteMangerActivity.class, request);
        click(sheet, R.id.ll_delete);
        // The sheet's result, passed back, makes the all-people page start the selection page for
        // a result, which the next line catches.
        shadowOf(all).receiveResult(request[0].intent, shadowOf(sheet).getResultCode(), shadowOf(sheet).getResultIntent());
        MangerNoMarkPeopleActivity manage = startForResult(all, MangerNoMarkPeopleActivity.class, request);
        waitFor("unlabelled listed", () -> manage.binding.recyclerview.getAdapter().getItemCount() == 1);
        click(manage, R.id.tv_delete_people);
        // With nothing selected, the delete button opens no confirm dialog.
        assertEquals(View.GONE, manage.binding.rlPeopleDialog.getVisibility());
        click(manage, R.id.ll_all_chose);
        click(manage, R.id.tv_delete_people);
        click(manage, R.id.delete_people_confirm);
        // After confirming, the selection page finishes once the deletion is done.
        waitFor("unlabelled deleted", manage::isFinishing);
        assertEquals(null, album.person("L4"));

        // A person's cloud videos.
        int before = album.calls.size();
        ARouter.getInstance().build("/main/AIPersonInfoActivity").withString("personId", "L1").navigation();
        t.startNext(AIPersonInfoActivity.class);
        // Passes once a cloud video request appears among the requests made after opening the
        // person page.
        waitFor("videos asked", () -> album.calls.subList(before, album.calls.size()).stream().anyMatch(c -> c.startsWith("GET cloud/video")));
    }

    /** Deleting the only person left empties the list: its count reads (0) and its empty view shows. */
    @Test
    public void deletingTheLastPersonShowsTheEmptyList() {
        // Leaves only Mum, so deleting her empties the labelled list.
        album.people.removeIf(p -> !p.lid.equals("L1"));
        ARouter.getInstance().build("/main/AIAllPersonActivity").navigation();
        AIAllPersonActivity all = t.startNext(AIAllPersonActivity.class);
        // The count label shows the number of labelled people in brackets.
        waitFor("Mum listed", () -> "(1)".equals(all.binding.tvRemarkNum.getText().toString()));
        clickChild(all.binding.rlRemarkPerson, 0, R.id.delete_item);
        click(all, R.id.delete_people_confirm);
        waitFor("empty list shown", () -> "(0)".equals(all.binding.tvRemarkNum.getText().toString()));
        assertEquals(View.VISIBLE, all.binding.llMarkedNoPeople.getVisibility());
    }

    @Test
    public void aSharedDevicesPersonCannotBeRenamedNorClipsDeleted() {
        // One clip of Mum for the shared-device details page.
        clip("C1", "L1");
        // The event list of a device shared with me opens the details with mDeviceMine "no".
        ARouter.getInstance().build("/main/AICharacterDetailsActivity").withString("cover", "").withString("label", "Mum")
                .withString("personId", "L1").withString("mDeviceMine", "no").withInt("requestCode", 10096).navigation();
        AICharacterDetailsActivity details = t.startNext(AICharacterDetailsActivity.class);
        waitFor("clip", () -> details.aiCharacterDetailsAdapter.getData().size() == 1);
        // For a device that is not the user's own, the rename button is hidden.
        assertEquals(View.GONE, details.binding.ivEdit.getVisibility());
        RecyclerView list = details.binding.recyclerview;
        // The same idle, measure and layout as clickChild, without a click, so row 0's view holder
        // exists to inspect.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The row's more button is hidden too, so no clip can be deleted.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_more).getVisibility());
    }
}
