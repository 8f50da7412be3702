/*
 * An edit text styled by ViewStyler.applyStyle using its layout attributes, in both XML
 * constructors after the base constructor runs. In the layout editor's edit mode the styling is
 * skipped, so the preview shows a plain AppCompat edit text.
 */
package ir.dorrora.mobilepayment.binder.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class SepEditText extends AppCompatEditText {

    public SepEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (!isInEditMode())
            ViewStyler.applyStyle(this, context, attrs);
    }

    public SepEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (!isInEditMode())
            ViewStyler.applyStyle(this, context, attrs);
    }
}
