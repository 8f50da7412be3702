/*
 * Stand-in for AndroidAudioRecorder's AudioSampleRate (cafe.adriel.androidaudiorecorder, not served).
 */
package cafe.adriel.androidaudiorecorder.model;

public enum AudioSampleRate {
    HZ_16000(16000);

    private final int hertz;

    AudioSampleRate(int hertz) {
        this.hertz = hertz;
    }

    public int getHertz() {
        return hertz;
    }
}
