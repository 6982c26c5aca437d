/*
 * Shows a code-entry row of separate character cells, all fed by one tiny hidden EditText that
 * takes every keystroke. init reads the styled attributes, adds the hidden input as the first
 * child and then builds the cells. A TextWatcher on the input copies each character into the cell
 * at the same index and moves the selected background to the next cell to fill. Attaching to a
 * window or clicking the row focuses the input and opens the soft keyboard. The completion
 * listener is called when the text length equals the cell count, whether that comes from typing,
 * setDefaultContent or setOnCompleteListener.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.ixretro.abegal.utils.ABLogUtil;

import java.util.ArrayList;
import java.util.List;

public class ABVerifyEditText extends LinearLayout {
    /**
     * Background for the cell that will take the next character; a null drawable (attribute not
     * set) leaves backgrounds as they are.
     */
    private Drawable selectedBackground;
    private Drawable normalBackground;
    private Context context;

    /**
     * Cell i always shows character i of the hidden input's text, so the list's size is the number
     * of characters that counts as complete.
     */
    private final List<TextView> cells = new ArrayList<>();
    private EditText inputEditText;
    private OnCompleteListener2 listener;

    public ABVerifyEditText(Context context) {
        super(context);
        init(context, null);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Waits 500 ms after attachment before calling showKeyboard, instead of asking for the
        // keyboard while the view is still being attached.
        inputEditText.postDelayed(() -> showKeyboard(), 500);
    }

    public ABVerifyEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Divides by scaledDensity and rounds half up, e.g. 42 px at scaledDensity 3 gives 14; the
     * result suits setTextSize, which takes sp.
     */
    private int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * Only swaps the background when a drawable was supplied, so a missing style attribute keeps
     * the cell's current background.
     */
    private void setCellBackground(TextView tv, Drawable background) {
        if (background != null) {
            tv.setBackground(background);
        }
    }

    private void init(Context context, @Nullable AttributeSet attrs) {

        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        // When built from code, attrs is null and every read below falls back to its default.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ABVerifyEditText);

        normalBackground = ta.getDrawable(R.styleable.ABVerifyEditText_verify_background_normal);
        selectedBackground = ta.getDrawable(R.styleable.ABVerifyEditText_verify_background_selected);

        ta.getDrawable(R.styleable.ABVerifyEditText_verify_background_wait);

        int textColor = ta.getColor(R.styleable.ABVerifyEditText_verify_textColor, ContextCompat.getColor(context, android.R.color.black));
        // Defaults: 4 cells, numeric input, 200 ms of plain text before masking, 100 px width, 0
        // height (meaning wrap_content) and 50 px margin.
        int verifyCount = ta.getInt(R.styleable.ABVerifyEditText_verify_count, 4);
        int verifyInputType = ta.getInt(R.styleable.ABVerifyEditText_verify_inputType, InputType.TYPE_CLASS_NUMBER);
        int verifyPasswordVisibleTime = ta.getInt(R.styleable.ABVerifyEditText_verify_password_visible_time, 200);
        int verifyWidth = (int) ta.getDimension(R.styleable.ABVerifyEditText_verify_width, 100);
        int verifyHeight = (int) ta.getDimension(R.styleable.ABVerifyEditText_verify_height, 0);
        int verifyMargin = (int) ta.getDimension(R.styleable.ABVerifyEditText_verify_margin, 50);
        // The default is 14 sp turned into px and then back into sp, e.g. at scaledDensity 2 it
        // goes 14 → 28 → 14.
        float verifyTextSize = pxToSp(context, ta.getDimension(R.styleable.ABVerifyEditText_verify_textSize, spToPx(context, 14)));
        boolean verifyPassword = ta.getBoolean(R.styleable.ABVerifyEditText_verify_password, false);
        ta.recycle();
        // Fewer than two cells is raised to two, so a count of 0 or 1 still builds two cells.
        if (verifyCount < 2) {
            verifyCount = 2;
        }
        // A 1x1 hidden input receives the keystrokes; the cells below mirror its text.
        inputEditText = new EditText(context);
        inputEditText.setInputType(verifyInputType);
        inputEditText.setLayoutParams(new LayoutParams(1, 1));
        inputEditText.setCursorVisible(false);
        inputEditText.setBackground(null);

        final int finalVerifyCount = verifyCount;
        // Capping the text at the cell count keeps every character index within the cells list.
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(finalVerifyCount)});
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ABLogUtil.LOGI("onTextChanged", "start=" + start + "before=" + before, false);
                TextView cell = cells.get(start);
                if (before == 0) {
                    if (s.length() != start + 1) {
                        for (int i = 0; i < s.length(); i++) {
                            TextView tv = cells.get(i);
                            tv.setText(s.subSequence(i, i + 1));

                            // In password mode the new character shows plainly for
                            // verifyPasswordVisibleTime ms, then is masked.
                            if (verifyPassword) {
                                tv.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                                tv.postDelayed(() -> tv.setTransformationMethod(PasswordTransformationMethod.getInstance()), verifyPasswordVisibleTime);
                            }
                            // The last cell has no next cell to mark as selected.
                            if (i < cells.size() - 1) {
                                TextView tv2 = cells.get(i + 1);
                                setCellBackground(tv2, selectedBackground);
                            }
                            setCellBackground(tv, normalBackground);
                        }
                    } else {
                        cell.setText(s.subSequence(start, s.length()));

                        if (verifyPassword) {
                            cell.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            cell.postDelayed(() -> cell.setTransformationMethod(PasswordTransformationMethod.getInstance()), verifyPasswordVisibleTime);
                        }
                        if (start < cells.size() - 1) {
                            TextView tv2 = cells.get(start + 1);
                            setCellBackground(tv2, selectedBackground);
                        }
                        setCellBackground(cell, normalBackground);
                    }
                } else {
                    cell.setText("");
                    for (int i = start; i < cells.size(); i++) {
                        cells.get(i).setText(i < s.length() ? s.subSequence(i, i + 1) : "");
                    }
                    setCellBackground(cell, selectedBackground);
                    if (start < cells.size() - 1) {
                        TextView tv2 = cells.get(start + 1);
                        setCellBackground(tv2, normalBackground);
                    }
                }
                // Runs after every change that leaves the text full, not only the first time it
                // fills.
                if (listener != null && s.length() == cells.size()) {
                    listener.onComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        addView(inputEditText);
        // A tap anywhere on the row goes to the hidden input, because the cells themselves never
        // take input.
        setOnClickListener(v -> {
            inputEditText.requestFocus();
            showKeyboard();
        });
        for (int i = 0; i < verifyCount; i++) {
            TextView cell = new TextView(context);
            cell.setTextSize(verifyTextSize);
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(textColor);



            // A height of 0 means no height attribute was given, so the cell wraps its content.
            LayoutParams lp = new LayoutParams(verifyWidth, verifyHeight==0?LayoutParams.WRAP_CONTENT:verifyHeight);
            if (i == 0) {
                lp.leftMargin = -1;
            } else {
                lp.leftMargin = verifyMargin;
            }
            cell.setLayoutParams(lp);
            // The first cell starts selected because the input starts empty and its first
            // character lands there.
            if (i == 0) {
                setCellBackground(cell, selectedBackground);
            } else {
                setCellBackground(cell, normalBackground);
            }
            addView(cell);
            cell.clearFocus();
            cells.add(cell);
        }

    }

    private void showKeyboard() {
        // The input is made focusable before requestFocus, which ignores views that cannot take
        // focus; the flag 1 passed below is InputMethodManager.SHOW_IMPLICIT.
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.requestFocus();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputEditText, 1);
    }

    public interface OnCompleteListener2 {
        void onComplete(String content);
    }

    private int spToPx(Context context, float spValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * If the text is already full when a listener is set, it is called at once, so it still gets
     * content that was filled in earlier.
     */
    public void setOnCompleteListener(OnCompleteListener2 listener) {
        this.listener = listener;
        Editable editable = inputEditText.getText();
        if (listener != null && !TextUtils.isEmpty(editable) && editable.toString().length() == cells.size()){
            this.listener.onComplete(editable.toString());
        }
    }

    /**
     * Returns an empty string instead of null when nothing has been typed.
     */
    public String getContent() {
        if (TextUtils.isEmpty(inputEditText.getText())) {
            return "";
        }
        return inputEditText.getText().toString();
    }

    /**
     * setText already runs the TextWatcher, which fills the cells; the loop then marks the filled
     * cells selected. Content at least as long as the cell count calls the listener with its first
     * cell-count characters.
     */
    public void setDefaultContent(String content) {
        inputEditText.setText(content);
        inputEditText.requestFocus();
        char[] chars = content.toCharArray();
        int length = Math.min(chars.length, cells.size());
        for (int i = 0; i < length; i++) {
            String charStr = String.valueOf(chars[i]);
            TextView cell = cells.get(i);
            cell.setText(charStr);
            setCellBackground(cell, selectedBackground);
        }
        if (listener != null && length == cells.size()) {
            listener.onComplete(content.substring(0, length));
        }
    }
}
