/*
 * RouterPlugin subclass that declares one action, login, under its namespace and passes the given
 * CallbackRouter to the RouterPlugin constructor.
 */
package calvavel;

import com.weidian.open.lib.router.CallbackRouter;

import java.util.ArrayList;
import java.util.List;

public class LoginPlugin extends RouterPlugin {
    public LoginPlugin(CallbackRouter callbackRouter) {
        super(callbackRouter);
    }

    @Override
    public String getNamespace() {
        return "CALVAVEL";
    }

    @Override
    public List<String> getActions() {
        List<String> result = new ArrayList();
        result.add("login");

        return result;
    }
}
