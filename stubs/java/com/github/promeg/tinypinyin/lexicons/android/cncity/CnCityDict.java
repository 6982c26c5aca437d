// Stand-in for TinyPinyin's Chinese city dictionary 2.0.3 (library not served): the dictionary type only;
// it carries no entries.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.Collections;
import java.util.Set;

public final class CnCityDict implements PinyinDict {
    private static volatile CnCityDict sInstance;

    private CnCityDict() {
    }

    public static CnCityDict getInstance(Context context) {
        if (sInstance == null) {
            synchronized (CnCityDict.class) {
                if (sInstance == null) {
                    sInstance = new CnCityDict();
                }
            }
        }
        return sInstance;
    }

    /**
     * Empty here, and toPinyin gives null, unlike the library's Chinese city-name dictionary.
     */
    @Override
    public Set<String> words() {
        return Collections.emptySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return null;
    }
}
