/*
 * Robolectric tests that log in against a stubbed server store and check the main page's server
 * pop-ups. The PageWebView shadow adds every web view given a JS bridge to a static list. The
 * tests poll that list for the view whose "injectedAndroid" bridge is MainPageActivity's
 * PopWindowJsBridge, or for the view that loaded an expected URL. js() calls bridge methods by
 * reflection as page script would, and floating() searches the window manager's views for the
 * window holding the page. setUp must hand the support object to MainTestSupport before any logIn,
 * and tearDown closes screens before stopping it.
 */
package com.ixretro.abegal.main;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.data.pop.ABPopActivityUtil;
import com.ixretro.database.data.setting.WebUrlTypeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.Store;

/** The main page's pop-ups from the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class MainPagePopUpTest {

    /**
     * Fresh login support for each test; it owns the app and the stub server store that every test
     * fills before logging in.
     */
    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        // MainTestSupport reads this static field in logIn and nextStarted, so it must be set
        // before either runs.
        MainTestSupport.support = t;
        // The account and password each test passes to logIn.
        t.standIns.store.addUser("main@example.com", "secret1");
    }

    @After
    public void tearDown() {
        // Screens are destroyed before the support stops, so no open screen is left for the next
        // test.
        MainTestSupport.closeAll();
        t.stop();
    }

    /**
     * A server pop-up of the main page: its H5 page loads in a web view, reads its data and asks for
     * its size over the "injectedAndroid" bridge, then floats over the page; its link opens the H5
     * container and its close button removes it.
     */
    @Test
    @Config(shadows = PageWebView.class)
    public void aServerPopUpFloatsOverTheMainPageAndActsThroughItsBridge() throws Exception {
        // Makes Settings.canDrawOverlays report true for the app under test.
        ShadowSettings.setCanDrawOverlays(true);
        // PAGES is static and outlives a test, so a web view from an earlier test could otherwise
        // match the search below.
        PageWebView.PAGES.clear();
        Store.Pop pop = new Store.Pop();
        pop.id = 31;
        pop.data = "{\"banner\":\"spring\"}";
        t.standIns.store.pops.add(pop);
        MainTestSupport.logIn("main@example.com", "secret1");
        // The web view given the main page's pop-up bridge (not one of another screen).
        WebView[] found = new WebView[1];
        // The bridge class is matched by its nested-class name string
        // ("MainPageActivity$PopWindowJsBridge"), since other web views may also register a bridge
        // under "injectedAndroid".
        waitFor("the pop-up's page", () -> {
            for (WebView w : PageWebView.PAGES) {
                Object bridge = shadowOf(w).getJavascriptInterface("injectedAndroid");
                if (bridge != null && bridge.getClass().getName().equals(MainPageActivity.class.getName() + "$PopWindowJsBridge")) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        });
        WebView page = found[0];
        // The pop-up page loads the web URL of page type value 3, the same index the opened link
        // carries below.
        assertEquals(ABConstant.getWebViewUrl(WebUrlTypeInfo.getValue(3)), shadowOf(page).getLastLoadedUrl());
        // pageInfo returns a JSON string; other.webPageData holds the pop's data in Base64, which
        // must decode to exactly the string stored on the server.
        String info = new org.json.JSONObject((String) js(page, "pageInfo")).getJSONObject("other").getString("webPageData");
        assertEquals(pop.data, new String(Base64.decode(info, Base64.DEFAULT), StandardCharsets.UTF_8));

        // A 540×800 rect at y=200; only after this request does the test expect a window with
        // positive width and height on screen.
        js(page, "tcd_app_w2a_resize_webview", "{\"rect\":{\"x\":0,\"y\":200,\"width\":540,\"height\":800}}");
        View window = floating(page);
        assertNotNull("the pop-up window on screen", window);
        assertTrue(window.isShown());
        assertTrue(window.getLayoutParams().width > 0 && window.getLayoutParams().height > 0);

        // With webAppType 0 the link is expected to start ABWebSettingViewActivity, carrying the
        // URL and index 3 as extras.
        js(page, "tcd_app_w2a_openUrlInWindow", "{\"url\":\"https://example.com/spring\",\"webAppType\":0}");
        Intent opened = MainTestSupport.nextStarted(com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity.class);
        assertEquals("https://example.com/spring", opened.getStringExtra("ABWEBVIEW_URL"));
        assertEquals(3, opened.getIntExtra("ABWEBVIEW_URL_INDEX", -1));

        // Closing must both remove the window and leave the stored pop-up data empty.
        js(page, "tcd_app_w2a_closeWindowCurrent", "{}");
        assertNull(floating(page));
        assertTrue(ABPopActivityUtil.getAllPopData().isEmpty());
    }

    /** A pop-up the server marks never to show does not hold back the one after it. */
    @Test
    @Config(shadows = PageWebView.class)
    public void aNeverShownPopUpLetsTheNextOneShow() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        PageWebView.PAGES.clear();
        Store.Pop never = new Store.Pop();
        never.id = 30;
        // Policy 0 is the never-show mark; pop 31 keeps the default policy.
        never.policy = 0;
        never.data = "{\"banner\":\"winter\"}";
        Store.Pop pop = new Store.Pop();
        pop.id = 31;
        pop.data = "{\"banner\":\"spring\"}";
        t.standIns.store.pops.add(never);
        t.standIns.store.pops.add(pop);
        MainTestSupport.logIn("main@example.com", "secret1");
        WebView[] found = new WebView[1];
        // The first page with the pop-up bridge must carry pop 31's data ("spring"), not the
        // never-shown pop's ("winter").
        waitFor("the second pop-up's page", () -> {
            for (WebView w : PageWebView.PAGES) {
                Object bridge = shadowOf(w).getJavascriptInterface("injectedAndroid");
                if (bridge != null && bridge.getClass().getName().equals(MainPageActivity.class.getName() + "$PopWindowJsBridge")) {
                    found[0] = w;
                    return true;
                }
            }
            return false;
        });
        String info = new org.json.JSONObject((String) js(found[0], "pageInfo")).getJSONObject("other").getString("webPageData");
        assertEquals(pop.data, new String(Base64.decode(info, Base64.DEFAULT), StandardCharsets.UTF_8));
    }

    /**
     * The server offers a newer pop-up package (H5Version): the main page downloads and unpacks it
     * before it asks for pop-ups, and the pop-up then shows the unpacked page.
     */
    @Test
    @Config(shadows = PageWebView.class)
    public void aNewerPopUpPackageIsUnpackedBeforeThePopUpShowsIt() throws Exception {
        ShadowSettings.setCanDrawOverlays(true);
        PageWebView.PAGES.clear();
        // A package of page type 3 at version 2, a zip holding just index.html.
        t.standIns.store.h5Packages.add(MainTestSupport.h5Package(3, 2, "<html>spring</html>"));
        Store.Pop pop = new Store.Pop();
        pop.data = "{\"banner\":\"spring\"}";
        t.standIns.store.pops.add(pop);
        MainTestSupport.logIn("main@example.com", "secret1");
        java.io.File dir = new java.io.File(t.app.getFilesDir(), WebUrlTypeInfo.getValue(3));
        String local = "file://" + new java.io.File(dir, "index.html").getAbsolutePath();
        // Matched by loaded URL rather than bridge, since the point is which page the pop-up
        // shows.
        waitFor("the pop-up showing the unpacked page", () -> {
            for (WebView w : PageWebView.PAGES) {
                if (local.equals(shadowOf(w).getLastLoadedUrl())) {
                    return true;
                }
            }
            return false;
        });
        assertEquals("<html>spring</html>", new String(java.nio.file.Files.readAllBytes(new java.io.File(dir, "index.html").toPath()), StandardCharsets.UTF_8));
        // The page keeps the version it now has, so the next start does not download it again.
        assertEquals(2, com.ixretro.abegal.utils.ABGsonUtil.gsonToBean(new String(java.nio.file.Files.readAllBytes(
                new java.io.File(dir, "version.txt").toPath()), StandardCharsets.UTF_8), com.ixretro.database.data.H5VersionInfoBean.class).getCurVersion());
    }

    /** Records the web views that a page's script can talk to (those given a JS bridge). */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * Copy-on-write, so a web view added while a waitFor loop iterates does not break the
         * loop.
         */
        static final List<WebView> PAGES = new CopyOnWriteArrayList<>();
        /**
         * The WebView this shadow stands for, which is what the tests look up.
         */
        @RealObject
        WebView real;

        @Implementation
        @Override
        protected void addJavascriptInterface(Object bridge, String name) {
            // The bridge is registered first so getJavascriptInterface finds it; a view given
            // several bridges is added once for each.
            super.addJavascriptInterface(bridge, name);
            PAGES.add(real);
        }
    }

    /** Calls the bridge method as the page's script does: window.injectedAndroid.name(args). */
    private static Object js(WebView page, String name, String... args) throws Exception {
        // Only the "injectedAndroid" bridge is searched; a view without it fails here before any
        // method lookup.
        Object bridge = shadowOf(page).getJavascriptInterface("injectedAndroid");
        // getMethods lists public methods, inherited ones included; the first one with the name
        // and the @JavascriptInterface mark is called.
        for (java.lang.reflect.Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.isAnnotationPresent(JavascriptInterface.class)) {
                m.setAccessible(true);
                // The String array is spread as separate arguments, so "pageInfo" is called with
                // none and the others with one JSON string.
                return m.invoke(bridge, (Object[]) args);
            }
        }
        throw new AssertionError("no bridge method " + name);
    }

    /** The window on screen that holds the web view, or null. */
    private View floating(WebView page) {
        // Idling runs posted work first, so window adds and removes have taken effect.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl wm = Shadow.extract(t.app.getSystemService(android.content.Context.WINDOW_SERVICE));
        for (View v : wm.getViews()) {
            // Walks up from the page through its View parents; a window matches if it is the page
            // itself or any ancestor.
            for (View p = page; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
                if (p == v) {
                    return v;
                }
            }
        }
        // No window contains the page, as after the close button removes it.
        return null;
    }
}
