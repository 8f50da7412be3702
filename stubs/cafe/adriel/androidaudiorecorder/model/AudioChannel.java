/*
 * Stand-in for AndroidAudioRecorder's AudioChannel (cafe.adriel.androidaudiorecorder, not served).
 */
package cafe.adriel.androidaudiorecorder.model;

import android.media.AudioFormat;

/**
 * Only MONO is defined here; the library also has STEREO.
 */
public enum AudioChannel {
    MONO(AudioFormat.CHANNEL_IN_MONO, 1);

    private final int mask;
    private final int count;

    AudioChannel(int mask, int count) {
        this.mask = mask;
        this.count = count;
    }

    public int getMask() {
        return mask;
    }

    public int getCount() {
        return count;
    }
}
