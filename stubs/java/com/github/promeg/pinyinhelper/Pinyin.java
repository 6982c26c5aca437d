// Stand-in for TinyPinyin 2.0.3 Pinyin (library not served): holds the configured user dictionaries.
package com.github.promeg.pinyinhelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Only stores the config; the library's toPinyin and isChinese are absent here.
 */
public final class Pinyin {
    private static Config sConfig;

    private Pinyin() {
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        sConfig = config;
    }

    public static final class Config {
        final List<PinyinDict> mPinyinDicts = new ArrayList<>();

        private Config() {
        }

        public Config with(PinyinDict dict) {
            if (dict != null) {
                mPinyinDicts.add(dict);
            }
            return this;
        }
    }
}
