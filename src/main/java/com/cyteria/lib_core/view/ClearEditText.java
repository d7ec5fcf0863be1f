/*
 * Keeps the end compound drawable set to a clear icon only while the field holds text, updating it
 * from the text watcher after every change. Touches that land in the icon's strip at the right
 * edge are consumed, and the field is emptied when the finger lifts. The left, top and bottom
 * drawables are kept.
 */
package com.cyteria.lib_core.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText showing a clear icon at its end while it holds text; a tap on the icon empties it.
 * The icon is the drawableRight/drawableEnd of the layout, or the platform's clear icon.
 */
public class ClearEditText extends EditText implements TextWatcher {
    private Drawable clearIcon;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Drawable[] ds = getCompoundDrawables();
        Drawable[] rel = getCompoundDrawablesRelative();
        // The relative end drawable wins over the right one when a layout sets both.
        clearIcon = rel[2] != null ? rel[2] : ds[2];
        if (clearIcon == null) {
            clearIcon = context.getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
            // The fallback needs bounds to draw with setCompoundDrawables; it is sized to 1.2
            // times the text size, so 40px text gives a 48px icon.
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(this);
        // Runs once at construction, so a field created empty starts without the icon.
        updateClearIcon();
    }

    private void updateClearIcon() {
        Drawable[] ds = getCompoundDrawables();
        setCompoundDrawables(ds[0], ds[1], length() > 0 ? clearIcon : null, ds[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is the icon's width measured in from the right padding edge, and only
        // counts while the icon is shown.
        if (clearIcon != null && getCompoundDrawables()[2] == clearIcon
                && event.getX() >= getWidth() - getPaddingRight() - clearIcon.getBounds().width()) {
            // Down and move events in the strip are consumed too, so the tap does not move the
            // cursor; only the lift clears the text.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Clearing fires afterTextChanged, which removes the icon again.
                setText("");
            }
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        updateClearIcon();
    }
}
