/*
 * Stand-in for AndroidAudioRecorder's AudioSource (cafe.adriel.androidaudiorecorder, not served).
 */
package cafe.adriel.androidaudiorecorder.model;

import android.media.MediaRecorder;

public enum AudioSource {
    MIC(MediaRecorder.AudioSource.MIC);

    private final int source;

    AudioSource(int source) {
        this.source = source;
    }

    public int getSource() {
        return source;
    }
}
