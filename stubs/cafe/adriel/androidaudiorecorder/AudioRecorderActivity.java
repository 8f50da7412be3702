/*
 * Stand-in for AndroidAudioRecorder's recorder screen (cafe.adriel.androidaudiorecorder, not served; the
 * microphone is the device's part): one button starts and stops recording 16-bit PCM from the given source,
 * channel and sample rate into a WAV file at the given path, another confirms. Confirming after a recording
 * returns RESULT_OK; leaving otherwise returns RESULT_CANCELED. Must be declared in the manifest.
 */
package cafe.adriel.androidaudiorecorder;

import android.app.Activity;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import cafe.adriel.androidaudiorecorder.model.AudioChannel;
import cafe.adriel.androidaudiorecorder.model.AudioSampleRate;
import cafe.adriel.androidaudiorecorder.model.AudioSource;

/**
 * The screen here offers only a record/stop button and a confirm button, unlike the library's,
 * which also plays the take back and shows a recording timer.
 */
public class AudioRecorderActivity extends Activity {
    static final String EXTRA_FILE_PATH = "filePath";
    static final String EXTRA_COLOR = "color";
    static final String EXTRA_SOURCE = "source";
    static final String EXTRA_CHANNEL = "channel";
    static final String EXTRA_SAMPLE_RATE = "sampleRate";
    static final String EXTRA_AUTO_START = "autoStart";
    static final String EXTRA_KEEP_DISPLAY_ON = "keepDisplayOn";
    private static final int HEADER_SIZE = 44;

    private AudioSource source = AudioSource.MIC;
    private AudioChannel channel = AudioChannel.MONO;
    private AudioSampleRate sampleRate = AudioSampleRate.HZ_16000;
    private Button recordButton;
    private volatile boolean recording;
    private Thread worker;
    private boolean recorded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        if (extras.getSerializable(EXTRA_SOURCE) != null) {
            source = (AudioSource) extras.getSerializable(EXTRA_SOURCE);
        }
        if (extras.getSerializable(EXTRA_CHANNEL) != null) {
            channel = (AudioChannel) extras.getSerializable(EXTRA_CHANNEL);
        }
        if (extras.getSerializable(EXTRA_SAMPLE_RATE) != null) {
            sampleRate = (AudioSampleRate) extras.getSerializable(EXTRA_SAMPLE_RATE);
        }
        if (extras.getBoolean(EXTRA_KEEP_DISPLAY_ON)) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(extras.getInt(EXTRA_COLOR, 0xFF263238));
        recordButton = new Button(this);
        recordButton.setOnClickListener(v -> {
            if (recording) {
                stopRecording();
            } else {
                startRecording();
            }
        });
        Button doneButton = new Button(this);
        doneButton.setText("تایید");
        doneButton.setOnClickListener(v -> {
            stopRecording();
            setResult(recorded ? RESULT_OK : RESULT_CANCELED);
            finish();
        });
        layout.addView(recordButton);
        layout.addView(doneButton);
        setContentView(layout);
        showState();
        setResult(RESULT_CANCELED);
        if (extras.getBoolean(EXTRA_AUTO_START)) {
            startRecording();
        }
    }

    private void showState() {
        recordButton.setText(recording ? "توقف" : "ضبط");
    }

    private void startRecording() {
        String path = getIntent().getStringExtra(EXTRA_FILE_PATH);
        int rate = sampleRate.getHertz();
        int bufferSize = Math.max(AudioRecord.getMinBufferSize(rate, channel.getMask(), AudioFormat.ENCODING_PCM_16BIT), 4096);
        AudioRecord recorder;
        try {
            recorder = new AudioRecord(source.getSource(), rate, channel.getMask(), AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            recorder.startRecording();
        } catch (RuntimeException e) {
            Log.e("AudioRecorder", "cannot record", e);
            return;
        }
        recording = true;
        worker = new Thread(() -> {
            try (RandomAccessFile out = new RandomAccessFile(path, "rw")) {
                // Every start truncates the file, so recording again after a stop throws away the
                // earlier take, while the library's record button pauses and resumes one
                // recording.
                out.setLength(0);
                out.write(new byte[HEADER_SIZE]);
                byte[] buffer = new byte[bufferSize];
                while (recording) {
                    int read = recorder.read(buffer, 0, buffer.length);
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
                writeHeader(out, rate, channel.getCount());
                recorded = true;
            } catch (IOException e) {
                Log.e("AudioRecorder", "cannot write " + path, e);
            } finally {
                recorder.stop();
                recorder.release();
            }
        });
        worker.start();
        showState();
    }

    private void stopRecording() {
        if (!recording) {
            return;
        }
        recording = false;
        try {
            worker.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        showState();
    }

    /** The RIFF/WAVE header of a 16-bit PCM file, written over the placeholder at the start. */
    private static void writeHeader(RandomAccessFile out, int rate, int channels) throws IOException {
        int dataSize = (int) (out.length() - HEADER_SIZE);
        ByteBuffer header = ByteBuffer.allocate(HEADER_SIZE).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + dataSize).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) channels)
                .putInt(rate).putInt(rate * channels * 2).putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes()).putInt(dataSize);
        out.seek(0);
        out.write(header.array());
    }

    @Override
    protected void onDestroy() {
        stopRecording();
        super.onDestroy();
    }
}
