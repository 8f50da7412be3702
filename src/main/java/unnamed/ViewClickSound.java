/*
 * Gives click feedback by playing the view's standard click sound effect.
 */
package unnamed;

import android.view.View;

public final class ViewClickSound implements ClickFeedback {

    public final View view;

    public ViewClickSound(View view) {
        this.view = view;
    }

    @Override
    public final void perform() {
        this.view.playSoundEffect(0);
    }
}
