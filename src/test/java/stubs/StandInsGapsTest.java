/*
 * Runs one Robolectric test against StandIns, which setUp starts and points the application at
 * before each test and tearDown stops after it. The test registers a phone account with an SMS
 * code read back from standIns.store, resets its password through the "+86-" form of the number,
 * binds an unknown social sign-in code to that account, and then refreshes the legacy token from
 * GetJavaToken over HTTP. Each step builds on the last: the uid from login is checked against the
 * bind and refresh results, and the gRPC token from the bound login authorizes getJavaToken.
 */
package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.ixretro.abegal.SplashService;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.database.data.login.LoginResultBean;
import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_grpcapi.ThirdLoginRes;
import com.ixretro.lib_grpcapi.VerifyType;
import com.ixretro.network.HttpResult;
import com.ixretro.network.util.JsonUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubs.server.StandIns;

/** Forgot password with "+86-" accounts, social sign-in binding, and the legacy token refresh (GET auth). */
@RunWith(RobolectricTestRunner.class)
public class StandInsGapsTest {
    /**
     * Package name passed to register, login, thirdLogin and thirdBind.
     */
    private static final String PKG = "com.ixretro.abegal";
    private StandIns standIns;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own started instance, pointed at the application before any client
        // call below runs.
        standIns = StandIns.start();
        standIns.pointApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIns.stop();
    }

    /**
     * SplashService on the app's API URL with RetrofitWrapper's converter and call adapter and the
     * legacy token in the header AppConfig's interceptor sets. (RetrofitWrapper itself cannot build
     * its client under Robolectric: OkHttp's Conscrypt platform cannot extract the trust manager
     * for sslSocketFactory(SSLSocketFactory).)
     */
    private static SplashService splashService(String legacyToken) {
        // A network interceptor puts the Bearer header on every request that goes out on the wire,
        // redirect follow-ups included.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + legacyToken).build()))
                .build();
        // The app's own Gson from JsonUtils parses responses as the app does, and the RxJava2
        // adapter makes refreshToken() a stream the test reads with blockingFirst().
        return new Retrofit.Builder()
                .baseUrl(ServiceRegionConfig.getInstance().getApiUrl())
                .addConverterFactory(GsonConverterFactory.create(JsonUtils.getJson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(SplashService.class);
    }

    @Test
    public void resetPasswordSocialBindAndLegacyTokenRefresh() {
        String phone = "13900000001";
        ApiRequests.getInstance().sendSmsCode(phone, VerifyType.VERIFY_TYPE_REGISTER_VALUE).blockingFirst();
        // The SMS code is read back from standIns.store by phone number and passed to register.
        assertEquals(0, AccountClient.getInstance().register(phone, "secret12", standIns.store.lastCode(phone), PKG).blockingFirst().getCode());

        // 3. Forgot password sends "+86-<phone>"; the same account logs in bare or as "CN <phone>".
        assertEquals(0, ApiRequests.getInstance().sendSmsCode("+86-" + phone, VerifyType.VERIFY_TYPE_RESET_PWD_VALUE).blockingFirst().getCode());
        // The code was requested for "+86-" plus the number, yet lastCode with the bare number
        // returns a code that resetPassword accepts.
        assertEquals(0, AccountClient.getInstance().resetPassword("+86-" + phone, standIns.store.lastCode(phone), "newpass34", true).blockingFirst().getCode());
        assertEquals(0, AccountClient.getInstance().login(phone, "newpass34", PKG).blockingFirst().getCode());
        CommonResp login = AccountClient.getInstance().login("CN " + phone, "newpass34", PKG).blockingFirst();
        assertEquals(0, login.getCode());
        // Kept to compare against the account returned by the bind and the token refresh.
        long uid = login.getDataLoginRes().getUid();

        // 2. An unknown sign-in code is not bound; binding it to the phone account logs in, and so does the code afterwards.
        ThirdLoginRes third = ApiRequests.getInstance().thirdLogin("wx-code-1", PKG).blockingFirst().getDataThirdLoginRes();
        // A code that is not bound yields no login result and asks for a phone binding, handing
        // back the bind token used below.
        assertFalse(third.hasLoginRes());
        assertTrue(third.getNeedBindPhone());
        ApiRequests.getInstance().sendSmsCode("+86-" + phone, VerifyType.VERIFY_TYPE_THIRD_BIND_VALUE).blockingFirst();
        // A wrong code is refused with 90020911, and the same bind token still works on the next
        // call.
        assertEquals(90020911, ApiRequests.getInstance().thirdBind(phone, third.getBindToken(), "000000x", PKG, true).blockingFirst().getCode());
        CommonResp bound = ApiRequests.getInstance().thirdBind(phone, third.getBindToken(), standIns.store.lastCode(phone), PKG, true).blockingFirst();
        assertEquals(0, bound.getCode());
        assertEquals(uid, bound.getDataThirdBindRes().getLoginRes().getUid());
        // Once bound, the same sign-in code logs straight in to the phone account's uid.
        ThirdLoginRes again = ApiRequests.getInstance().thirdLogin("wx-code-1", PKG).blockingFirst().getDataThirdLoginRes();
        assertTrue(again.hasLoginRes());
        assertEquals(uid, again.getLoginRes().getUid());

        // 4 + 1. The legacy token from GetJavaToken, once expired, is refreshed by GET auth; the old one is then refused.
        GrpcChannelManager.getInstance().setToken(again.getLoginRes().getToken());
        CommonResp java = AccountClient.getInstance().getJavaToken().blockingFirst();
        assertEquals(0, java.getCode());
        // javaData carries UTF-8 JSON of a LoginResultBean, whose authToken is the legacy token.
        String legacyToken = new Gson().fromJson(java.getDataGetJavaTokenRes().getJavaData().toStringUtf8(), LoginResultBean.class).getAuthToken();
        // Marked expired in the store so the refresh below starts from an expired token.
        standIns.store.expireToken(legacyToken);
        HttpResult<LoginResultBean> refreshed = splashService(legacyToken).refreshToken().blockingFirst();
        assertEquals(0, refreshed.getStatus());
        // The refresh issues a new token for the same user, whose id is the uid as a string.
        assertNotEquals(legacyToken, refreshed.getData().getAuthToken());
        assertEquals(String.valueOf(uid), refreshed.getData().getUser().getId());
        // The refreshed-away token is refused through HttpResult's status, 403, not through an
        // HTTP error.
        assertEquals(403, splashService(legacyToken).refreshToken().blockingFirst().getStatus());
        assertEquals(0, splashService(refreshed.getData().getAuthToken()).refreshToken().blockingFirst().getStatus());
    }
}
