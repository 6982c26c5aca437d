// Stand-in for the Weidian open SDK (library not served): login request parameters.
package com.weidian.open.lib.model.export;

import java.util.HashMap;
import java.util.Map;

public class LoginParams {

    private final Map<String, Object> params = new HashMap<>();

    public Map<String, Object> toMap() {
        return new HashMap<>(params);
    }
}
