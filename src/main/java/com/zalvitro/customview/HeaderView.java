/*
 * Builds a screen header. init inflates layout_header into this view and copies the layout's
 * android:text into the title. It hides the label until setLabel gives it text, and makes the back
 * button call onBackPressed on the hosting Activity.
 */
package com.zalvitro.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.zalvitro.R;

/**
 * A screen's header (R.layout.layout_header): its title (android:text in the layout), a label
 * under it, and a back button that acts as the device's Back.
 */
public class HeaderView extends CustomFrameLayout {

    public HeaderView(Context context) {
        super(context);
        init(null);
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflating with this as the root attaches the header's views as children, so the
        // findViewById calls below must come after it.
        inflate(getContext(), R.layout.layout_header, this);
        // The array holds one attribute, so index 0 is android:text; with null attrs from the
        // one-argument constructor the title is set to null and shows empty.
        TypedArray a = getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        ((TextView) findViewById(R.id.header_title)).setText(a.getText(0));
        // The TypedArray must be recycled once it has been read.
        a.recycle();
        setLabel(null);
        findViewById(R.id.layout_header_back).setOnClickListener(v -> {
            // When the context is not an Activity, for example a wrapped context, the click does
            // nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).onBackPressed();
            }
        });
    }

    public void setLabel(String label) {
        TextView labelView = findViewById(R.id.header_sub_title);
        labelView.setText(label);
        // Null and "" both hide the label; any other text, even a single space, shows it.
        labelView.setVisibility(label == null || label.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
