// Stand-in for TinyPinyin 2.0.3 PinyinDict (library not served): a user dictionary of words and their pinyin.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
