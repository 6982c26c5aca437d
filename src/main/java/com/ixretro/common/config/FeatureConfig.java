/*
 * A lazily created singleton whose getCodeFlags returns a fixed table of integer codes mapped to
 * string values. The table is rebuilt as a new HashMap on every call, so a caller may change its
 * copy without affecting later calls.
 */
package com.ixretro.common.config;

import java.util.HashMap;
import java.util.Map;

public class FeatureConfig {

    static FeatureConfig instance;

    public static FeatureConfig getInstance(){
        synchronized (FeatureConfig.class){
            if(instance == null){
                instance = new FeatureConfig();
            }
        }
        return instance;
    }

    public Map<Integer, String> getCodeFlags(){

        // Keys are not contiguous (11, 13, 31 to 33 and others are absent), so get returns null
        // for them.
        HashMap<Integer, String> flags = new HashMap<>();
        flags.put(1, "1");
        flags.put(2, "0");
        flags.put(3, "0");
        flags.put(4, "1");
        flags.put(5, "1");
        flags.put(6, "1");
        flags.put(7, "1");
        flags.put(8, "0");
        flags.put(9, "1");
        flags.put(10, "1");
        flags.put(12, "1");
        flags.put(14, "0");
        flags.put(15, "0");
        flags.put(16, "0");
        flags.put(17, "0");
        flags.put(18, "0");
        flags.put(19, "0");
        flags.put(20, "0");
        flags.put(21, "0");
        flags.put(22, "0");
        flags.put(23, "1");
        flags.put(24, "1");
        flags.put(25, "1");
        flags.put(26, "0");
        flags.put(27, "1");
        flags.put(28, "0");
        flags.put(29, "0");
        flags.put(30, "1");
        flags.put(34, "1");
        flags.put(35, "1");
        flags.put(36, "0");
        flags.put(38, "0");
        flags.put(39, "0");
        flags.put(40, "0");
        flags.put(41, "0");
        flags.put(42, "0");
        flags.put(43, "0");
        flags.put(52, "0");
        // Keys 58, 59 and 62 hold multi-digit values rather than 0 or 1, so not every value can be
        // read as an on/off switch.
        flags.put(58, "200");
        flags.put(59, "10");
        flags.put(62, "10");
        flags.put(63, "0");
        flags.put(69, "0");
        flags.put(70, "0");
        flags.put(71, "0");
        flags.put(72, "0");
        flags.put(76, "0");
        flags.put(77, "0");
        flags.put(78, "0");
        return flags;
    }
}
