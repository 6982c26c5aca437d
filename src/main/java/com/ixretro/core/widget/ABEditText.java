/*
 * Edit text that can be dimmed through the ab_alpha attribute, hides the soft keyboard when it
 * loses focus, and makes itself focusable again whenever a touch is released.
 */
package com.ixretro.core.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixretro.core.widget.helper.KeyboardHelper;

public class ABEditText extends AppCompatEditText {
    Context context;
    boolean alphaEnabled;

    public ABEditText(Context context) {
        this(context, null);
    }

    public ABEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Reads the ABPassWordEditText styleable; ab_alpha defaults to false, and true sets alpha
        // to 0.6.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.ABPassWordEditText);
        alphaEnabled = attributes.getBoolean(R.styleable.ABPassWordEditText_ab_alpha, false);
        attributes.recycle();
        if (alphaEnabled) {
            this.setAlpha(0.6f);
        }
        // A keyboard listener is registered only for an Activity context, and both of its
        // callbacks are empty.
        if (this.context instanceof Activity) {
            KeyboardHelper.setKeyboardListener((Activity) this.context, new KeyboardHelper.KeyboardListener() {

                @Override
                public void keyBoardHide(int height) {
                }

                @Override
                public void keyBoardShow(int height) {
                }
            });
        }

        // Losing focus hides the keyboard for this view's window; gaining focus does nothing here.
        this.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                InputMethodManager imm = (InputMethodManager) this.context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // On ACTION_UP focus is enabled before the super call handles the event, so an earlier
        // setFocusable(false) is undone by the next tap.
        switch (event.getAction()){
            case MotionEvent.ACTION_UP:
                this.setFocusableInTouchMode(true);
                this.setFocusable(true);
                break;

        }

        return super.onTouchEvent(event);
    }
}
