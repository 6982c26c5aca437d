/*
 * Adapts an android.webkit.JsPromptResult to the com.tencent.smtt JsPromptResult interface,
 * forwarding cancel and both confirm calls unchanged to the wrapped result.
 */
package calvavel;

import com.tencent.smtt.export.external.interfaces.JsPromptResult;

public final class JsPromptResultAdapter implements JsPromptResult {
    public final android.webkit.JsPromptResult result;

    public JsPromptResultAdapter(android.webkit.JsPromptResult result) {
        this.result = result;
    }

    public void cancel() {
        result.cancel();
    }

    public void confirm() {
        result.confirm();
    }

    public void confirm(String arg) {
        result.confirm(arg);
    }
}
