/*
 * Records a SPEECH_RECOGNIZER_TAPPED event with the search term passed in at construction as its
 * single parameter.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SpeechRecognizerTappedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTerm;

    public SpeechRecognizerTappedEventHandler(Context context, String searchTerm) {

        super(context);
        this.searchTerm = searchTerm;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        // The key is the shared search_term, unlike SpeechRecordedEventHandler, which uses its own
        // key.
        bundle.putString("search_term", searchTerm);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "SPEECH_RECOGNIZER_TAPPED";
    }
}
