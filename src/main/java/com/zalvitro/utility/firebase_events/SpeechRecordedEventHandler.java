/*
 * Records a SPEECH_RECORDED event that carries the search term produced from speech analysis, as
 * given by the caller.
 */
package com.zalvitro.utility.firebase_events;

import android.content.Context;
import android.os.Bundle;

public class SpeechRecordedEventHandler extends MasterFirebaseEventHandler {

    private final String searchTermAfterSpeechAnalysis;

    public SpeechRecordedEventHandler(Context context, String searchTermAfterSpeechAnalysis) {

        super(context);
        this.searchTermAfterSpeechAnalysis = searchTermAfterSpeechAnalysis;
    }

    @Override
    protected Bundle createBundle() {

        Bundle bundle = new Bundle();
        // This key differs from the search_term key used by the other search events, so reports
        // that group by search_term will not include this value.
        bundle.putString("search_term_after_speech_analysis", searchTermAfterSpeechAnalysis);

        return bundle;
    }

    @Override
    protected String getEventName() {

        return "SPEECH_RECORDED";
    }
}
