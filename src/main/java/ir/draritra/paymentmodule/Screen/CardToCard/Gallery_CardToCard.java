/*
 * Extends the platform Gallery with one-step moves and a lock: while unlocked, the arrows move the
 * selection one place within bounds; while locked, both arrows and flings are refused.
 */
package ir.draritra.paymentmodule.Screen.CardToCard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * The row of bank logos; the arrows move it one logo, and a locked gallery stays where it is.
 */
@SuppressWarnings("deprecation")
public class Gallery_CardToCard extends Gallery {
    private boolean locked;

    public Gallery_CardToCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void scrollLeft() {
        // Nothing moves at position 0. scrollRight stops at getCount() - 1, so an empty gallery
        // never moves.
        if (!locked && getSelectedItemPosition() > 0) {
            setSelection(getSelectedItemPosition() - 1, true);
        }
    }

    public void scrollRight() {
        if (!locked && getSelectedItemPosition() < getCount() - 1) {
            setSelection(getSelectedItemPosition() + 1, true);
        }
    }

    public void lockPosition() {
        // Nothing in this class clears the lock once it is set.
        locked = true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Returning false while locked skips super.onFling, so a swipe leaves the selection where
        // it is.
        return !locked && super.onFling(e1, e2, velocityX, velocityY);
    }
}
