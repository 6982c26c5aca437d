package calvavel;

public class MainThreadNotifier implements Runnable {

    public final CookieWriter cookieWriter;

    public MainThreadNotifier(CookieWriter paramCookieWriterThread) {
        this.cookieWriter = paramCookieWriterThread;
    }

    public void run() {
        cookieWriter.callback.onComplete();
    }
}
