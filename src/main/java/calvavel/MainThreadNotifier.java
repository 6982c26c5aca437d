/*
 * Posted to the main looper by CookieWriter, it calls that writer's callback onComplete on the
 * main thread.
 */
package calvavel;

public class MainThreadNotifier implements Runnable {

    public final CookieWriter cookieWriter;

    public MainThreadNotifier(CookieWriter cookieWriter) {
        this.cookieWriter = cookieWriter;
    }

    public void run() {
        cookieWriter.callback.onComplete();
    }
}
