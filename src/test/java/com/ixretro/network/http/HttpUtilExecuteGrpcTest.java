/*
 * Feeds single CommonResp values through HttpUtil's subscribe(...).ExecuteGrpc(observer) and
 * records what the observer receives. Responses are built from raw protobuf bytes, and the execute
 * helper pumps the Robolectric main looper until a result shows up. The tests check which codes
 * reach onNext unchanged and which become ExceedException or NetWorkException, with what message
 * and code. They also check that the shared status callback hears 90020904 and that an error
 * reaches the observer exactly once, on the main thread.
 */
package com.ixretro.network.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.protobuf.CodedOutputStream;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.network.exception.ExceedException;
import com.ixretro.network.exception.NetWorkException;
import com.ixretro.network.subscribe.BaseObserver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/** How HttpUtil.ExecuteGrpc turns the CommonResp code into onNext or an error. */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilExecuteGrpcTest {

    /**
     * Writes field 1 with writeSInt32 (zigzag) and field 2 as a string, then parses the bytes. The
     * test expects CommonResp to read its code and message from those fields.
     */
    private static CommonResp resp(int code, String msg) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeSInt32(1, code);
        out.writeString(2, msg);
        // CodedOutputStream buffers its writes; without flush the byte array could be empty and
        // parse to a default response.
        out.flush();
        return CommonResp.parseFrom(bytes.toByteArray());
    }

    /** Runs one response through ExecuteGrpc and returns what reached the observer first. */
    private static Object execute(CommonResp resp) throws Exception {
        // A one-slot array is used because the anonymous observer can only capture effectively
        // final locals. Access is synchronized because the callbacks may run on another thread
        // than the polling loop.
        final Object[] result = new Object[1];
        BaseObserver<CommonResp> observer = new BaseObserver<CommonResp>() {
            @Override protected void _onNext(CommonResp r) { }
            @Override protected void _onError(NetWorkException e) { }
            @Override public void onSubscribe(Disposable d) { }
            // Only the first value is kept, so a later onError cannot replace an onNext that
            // already arrived, or the reverse.
            @Override public void onNext(CommonResp r) { synchronized (result) { if (result[0] == null) result[0] = r; } }
            @Override public void onError(Throwable e) { synchronized (result) { if (result[0] == null) result[0] = e; } }
            @Override public void onComplete() { }
        };
        HttpUtil.getInstance().subscribe(Observable.just(resp)).ExecuteGrpc(observer);
        // Up to 200 rounds of 10 ms, about 2 s. idle() runs the tasks queued on the main looper,
        // where delivery ends up, as the last test checks.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            synchronized (result) { if (result[0] != null) return result[0]; }
            Thread.sleep(10);
        }
        throw new AssertionError("no result");
    }

    @Test
    public void codesMapToResultOrErrors() throws Exception {
        CommonResp ok = resp(0, "");
        // Code 0 must hand the same response to onNext, not an error.
        assertEquals(ok, execute(ok));

        // 90020904 becomes an ExceedException rather than a plain NetWorkException.
        assertTrue(execute(resp(90020904, "expired")) instanceof ExceedException);

        // For 90020955 the server's text is kept as the message, while for 40217 below the code is
        // kept but the text is replaced.
        NetWorkException shown = (NetWorkException) execute(resp(90020955, "account locked"));
        assertEquals("account locked", shown.getMessage());
        assertEquals(90020955, shown.getErrorCode());

        NetWorkException generic = (NetWorkException) execute(resp(40217, "internal detail"));
        assertEquals(40217, generic.getErrorCode());
        assertTrue(!"internal detail".equals(generic.getMessage()));
    }

    @Test
    public void theSharedStatusCodeCallbackHearsCode90020904() throws Exception {
        final int[] heard = new int[1];
        HttpUtil.getInstance().setHttpStatusCodeCallback((code, msg) -> heard[0] = code);
        try {
            assertTrue(execute(resp(90020904, "expired")) instanceof ExceedException);
        } finally {
            // Resetting the callback in finally keeps this lambda from being called by later
            // tests, even when the assertion fails.
            HttpUtil.getInstance().setHttpStatusCodeCallback(null);
        }
        assertEquals(90020904, heard[0]);
    }

    @Test
    public void anErrorCodeReachesTheObserverOnceOnTheMainThread() throws Exception {
        final List<Thread> errors = new ArrayList<>();
        BaseObserver<CommonResp> observer = new BaseObserver<CommonResp>() {
            @Override protected void _onNext(CommonResp r) { }
            @Override protected void _onError(NetWorkException e) { }
            @Override public void onSubscribe(Disposable d) { }
            @Override public void onNext(CommonResp r) { }
            @Override public void onError(Throwable e) { synchronized (errors) { errors.add(Thread.currentThread()); } }
            @Override public void onComplete() { }
        };
        HttpUtil.getInstance().subscribe(Observable.just(resp(40217, "internal detail"))).ExecuteGrpc(observer);
        // Runs all 50 rounds, about 0.5 s, without stopping at the first error, so a second
        // onError in that time would make the count 2.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        synchronized (errors) {
            assertEquals(1, errors.size());
            // The Robolectric main looper's thread is the test thread, so this also checks that
            // delivery was handed to the looper and not made on a worker thread.
            assertEquals(Looper.getMainLooper().getThread(), errors.get(0));
        }
    }
}
