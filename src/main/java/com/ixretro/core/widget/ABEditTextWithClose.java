/*
 * Keeps the clear icon in the right compound-drawable slot. A text watcher and a focus listener
 * both call updateCloseIcon, which shows or removes the icon, and onTouchEvent treats a finger
 * lifted over that slot as a tap on the icon.
 */
package com.ixretro.core.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear icon at its end, shown while it has focus and holds text. Tapping the
 * icon empties the field.
 */
public class ABEditTextWithClose extends AppCompatEditText {

    private Drawable closeDrawable;

    public ABEditTextWithClose(Context context) {
        this(context, null);
    }

    public ABEditTextWithClose(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ABEditTextWithClose(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        closeDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        if (closeDrawable != null) {
            // The icon is a square 1.2 times the text size, so 40 px text gives a 48 px icon; if
            // the platform drawable is missing, no icon is ever shown.
            int size = (int) (getTextSize() * 1.2f);
            closeDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCloseIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // A View holds only one focus listener, so a caller that sets its own later replaces this
        // one and the icon stops following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateCloseIcon());
        updateCloseIcon();
    }

    private void updateCloseIcon() {
        // The left, top and bottom drawables are passed back unchanged; only the right one is
        // swapped.
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        setCompoundDrawables(d[0], d[1], show ? closeDrawable : null, d[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - end.getBounds().width()) {
            setText("");
            // The event is consumed, so the release is not passed on to the superclass.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
