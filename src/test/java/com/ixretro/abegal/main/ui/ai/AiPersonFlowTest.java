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

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.R;
import com.ixretro.common.router.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.server.AlbumRest;

/**
 * Jobs 1 and 2 of the AI person part, after a login through the app's login page: filter by a
 * person and rename one; see all people, label a new face (an empty name sends nothing).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class AiPersonFlowTest {

    private LoginTestSupport t;
    private AlbumRest album;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        t.standIns.store.addUser("13800000111", "secret");
        album = t.standIns.legacy.album;
        album.addPerson("L1", "Mum", 1, 3);
        album.addPerson("L2", "Dad", 1, 2);
        album.addPerson("L3", "", 0, 1);
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_phone_login);
        login.binding.etLoginPhone.setText("13800000111");
        login.binding.etLoginCode.setText("secret");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The main route table is not in this build; the screens start as their routes resolve them. */
    private <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent.setClass(t.app, screen)).setup().get();
    }

    private static void clickChild(RecyclerView list, int position, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void job1_filterByPersonAndRename() {
        // The event list opens the person filter for a result (its route names this class).
        AISelectPersonActivity select = open(AISelectPersonActivity.class, new Intent().putExtra("selectLabels", ""));
        waitFor("marked people", () -> select.aiSelectedPeopleMarkedAdapter.getData().size() == 3);
        clickChild(select.findViewById(R.id.rc_ai_chose_person), 2, R.id.iv_person_head);
        assertEquals(10093, shadowOf(select).getResultCode());
        assertEquals("L2", shadowOf(select).getResultIntent().getStringExtra("lid"));
        assertEquals("Dad", shadowOf(select).getResultIntent().getStringExtra("mark"));

        // The details page opens the rename page with the person's id and name.
        RemarkPersonActivity remark = open(RemarkPersonActivity.class, new Intent().putExtra("lid", "L2").putExtra("label", "Dad"));
        remark.binding.edRemark.setText("");
        click(remark, R.id.tv_toolbar_right);
        assertTrue(album.calls.stream().noneMatch(c -> c.startsWith("PUT ai/label")));
        remark.binding.edRemark.setText("Grandpa");
        click(remark, R.id.tv_toolbar_right);
        waitFor("rename answered", remark::isFinishing);
        assertEquals("Grandpa", album.person("L2").label);
        assertEquals("Grandpa", shadowOf(remark).getResultIntent().getStringExtra("newLabel"));
    }

    @Test
    public void job2_allPeopleAndLabelANewFace() {
        // The drawer's AI entry.
        AIAllPersonActivity all = open(AIAllPersonActivity.class, new Intent());
        waitFor("both lists", () -> all.getListMarked().size() == 2 && all.getListNoMark().size() == 1);

        AIMarkNewPersonActivity mark = open(AIMarkNewPersonActivity.class, new Intent().putExtra("imageUrl", "").putExtra("lid", "L3").putExtra("requestCode", 10091));
        // The page lists the similar marked faces before a name is typed.
        waitFor("similar faces", () -> ((androidx.recyclerview.widget.RecyclerView) mark.findViewById(R.id.rc_similarity_person)).getAdapter().getItemCount() > 0);
        click(mark, R.id.btn_next);
        assertTrue(album.calls.stream().noneMatch(c -> c.startsWith("POST ai/label")));
        ((android.widget.EditText) mark.findViewById(R.id.ed_mark_name)).setText("Uncle");
        click(mark, R.id.btn_next);
        waitFor("label answered", mark::isFinishing);
        assertEquals(1, album.person("L3").status);
        assertEquals("Uncle", album.person("L3").label);
        assertEquals(10091, shadowOf(mark).getResultCode());
    }
}
