/*
 * An autocomplete text field styled by ViewStyler that shows a clear icon at its right edge while
 * it holds text. Tapping the icon empties the field. A TextWatcher keeps the icon in step with the
 * text, and a touch listener detects a finger released over the icon's width on the right.
 * Touching the enabled field also opens the drop-down immediately, because filtering is allowed at
 * any text length.
 */
package ir.dorrora.mobilepayment.binder.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ir.dorrora.mobilepayment.R;

public class SepAutoCompleteTextView extends AppCompatAutoCompleteTextView {

    /**
     * Field initializers run after the super constructor, so getResources is already usable here.
     * The drawable is created once and reused, and its bounds are set in initClearButton.
     */
    private final Drawable clearIcon = VectorDrawableCompat.create(getResources(), R.drawable.zz_bank_ic_close, getContext().getTheme());
    private final OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent event) {
            SepAutoCompleteTextView v = SepAutoCompleteTextView.this;

            // Index 2 is the right-hand drawable, in left, top, right, bottom order. When it is
            // absent, there is no icon to tap.
            if (v.getCompoundDrawables()[2] == null)
                return false;

            if (event.getAction() != MotionEvent.ACTION_UP)
                return false;

            // Touch landed on the clear icon at the right edge
            if (event.getX() > v.getWidth() - v.getPaddingRight() - clearIcon
                    .getIntrinsicWidth()) {
                // For example, with width 400, right padding 16 and an icon 48 wide, only releases
                // with x above 336 clear the field.
                v.setText("");
                updateClearIcon();
            }
            // Returning false lets the view's own onTouchEvent still handle the event.
            return false;
        }
    };

    public SepAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode()) {
            ViewStyler.applyStyle(this, context, attrs);
            initClearButton();
        }
    }

    public SepAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode()) {
            ViewStyler.applyStyle(this, context, attrs);
            initClearButton();
        }
    }

    private void initClearButton() {

        // setCompoundDrawables uses the drawable's bounds as they are set, so the bounds must be
        // set before updateClearIcon is called.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon
                .getIntrinsicHeight());
        updateClearIcon();
        setOnTouchListener(touchListener);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                updateClearIcon();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Empty text removes the right icon. Non-empty text shows the icon only while the view is
     * enabled; a disabled view with text keeps whatever right drawable it already has. The other
     * three drawables are passed through unchanged.
     */
    private void updateClearIcon() {

        Drawable dRight;

        if (getText().toString().equals("")) {
            dRight = null;
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], dRight, getCompoundDrawables()[3]);
        } else {
            if (!this.isEnabled()) return;
            dRight = clearIcon;
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], dRight, getCompoundDrawables()[3]);
        }
    }

    /**
     * Reinstalls the clear-icon listener for callers that replaced it through setOnTouchListener.
     */
    public void installClearTouchListener() {
        setOnTouchListener(touchListener);
    }

    @Override
    public boolean enoughToFilter() {
        // Always returning true makes filtering and the drop-down run even when no text has been
        // typed.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the view is enabled, every touch event repeats these steps, including down, move
        // and up events. A disabled view goes straight to the default handling.
        if (this.isEnabled()) {
            updateClearIcon();
            showDropDown();
            setError(null);
            requestFocus();
            updateClearIcon();
        }
        return super.onTouchEvent(event);
    }
}
