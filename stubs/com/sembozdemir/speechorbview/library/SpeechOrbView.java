/*
 * Stand-in for SpeechOrbView (com.sembozdemir.speechorbview, not served): the app only holds it in a layout
 * binding and never calls it, so a plain view.
 */
package com.sembozdemir.speechorbview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SpeechOrbView extends View {

    public SpeechOrbView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
