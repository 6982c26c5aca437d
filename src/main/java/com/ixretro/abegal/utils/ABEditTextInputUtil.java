/*
 * Adds an input filter to an EditText that strips ASCII and full-width punctuation from typed or
 * pasted text, placing it after the filters already set.
 */
package com.ixretro.abegal.utils;

import android.text.InputFilter;
import android.widget.EditText;

import java.util.Arrays;
import java.util.regex.Pattern;

/**
 * 输入框限制
 */
public class ABEditTextInputUtil {

    private static final Pattern SPECIAL_CHAR = Pattern.compile(
            "[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\\"]");

    /**
     * 禁止输入特殊字符,保留原有的其它过滤器(如长度限制)
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // Returning null accepts the text unchanged. Otherwise the inserted range, with every
        // matching character removed, replaces it, so typing a!b inserts ab.
        InputFilter filter = (source, start, end, dest, dstart, dend) ->
                SPECIAL_CHAR.matcher(source.subSequence(start, end)).find()
                        ? SPECIAL_CHAR.matcher(source.subSequence(start, end)).replaceAll("") : null;
        InputFilter[] filters = editText.getFilters();
        // Copying into a longer array keeps earlier filters such as a length cap, and those run
        // before this one.
        InputFilter[] newFilters = Arrays.copyOf(filters, filters.length + 1);
        newFilters[filters.length] = filter;
        editText.setFilters(newFilters);
    }
}
