/*
 * Wraps the platform SpeechRecognizer in a dialog with a countdown. The constructor builds the
 * dialog once and ties its dismissal to stop, so every way it closes (result, error, timer end or
 * the user) cancels the timer and destroys the recognizer. Set the listener before calling show,
 * because show reports an unavailable recognizer to the listener straight away and then returns.
 */
package com.zalvitro.utility;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.view.LayoutInflater;

import com.zalvitro.databinding.DialogSoundRecognizerBinding;

import java.util.ArrayList;

/**
 * Listens for speech in Persian in a small dialog (R.layout.dialog_sound_recognizer) and hands the
 * recognised text to the listener; the dialog closes with the result, an error, or after ten
 * seconds.
 */
public class SoundRecognizerDialog {

    public interface SoundRecognizerDialogListener {
        void onResult(String text);

        void onError(int errorCode);
    }

    /**
     * Length of the listening window in seconds; the timer converts it to milliseconds.
     */
    private static final int LISTEN_SECONDS = 10;

    private final Context context;
    private final Dialog dialog;
    private final DialogSoundRecognizerBinding binding;
    private SoundRecognizerDialogListener listener;
    private SpeechRecognizer recognizer;
    private CountDownTimer timer;

    public SoundRecognizerDialog(Context context) {
        this.context = context;
        binding = DialogSoundRecognizerBinding.inflate(LayoutInflater.from(context));
        dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        dialog.setOnDismissListener(d -> stop());
    }

    public void setTitle(String title) {
        binding.dialogSoundRecognizerTitle.setText(title);
    }

    public void setRecognitionListener(SoundRecognizerDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        // With no recognition service, the dialog is never shown and the listener, if one is set,
        // gets ERROR_CLIENT.
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            if (listener != null) {
                listener.onError(SpeechRecognizer.ERROR_CLIENT);
            }
            return;
        }
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onResults(Bundle results) {
                ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                // Dismisses before calling back, so stop runs first. Only the first transcript is
                // passed on, and a missing or empty result list passes nothing.
                dialog.dismiss();
                if (listener != null && texts != null && !texts.isEmpty()) {
                    listener.onResult(texts.get(0));
                }
            }

            @Override
            public void onError(int error) {
                // Any recognizer error closes the dialog and forwards the platform error code
                // unchanged.
                dialog.dismiss();
                if (listener != null) {
                    listener.onError(error);
                }
            }

            @Override
            public void onReadyForSpeech(Bundle params) {
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
            }

            @Override
            public void onEndOfSpeech() {
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }
        });
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "fa-IR");
        recognizer.startListening(intent);
        timer = new CountDownTimer(LISTEN_SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up: with 9,400 ms left it shows 10, and with 400 ms
                // left it shows 1, so it never shows 0 while ticking.
                binding.dialogSoundRecognizerChronometer.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                // Reaching the time limit closes the dialog without calling the listener.
                dialog.dismiss();
            }
        }.start();
        dialog.show();
    }

    /**
     * Setting the recognizer to null lets a second dismiss skip destroy; cancelling the timer
     * again does nothing harmful.
     */
    private void stop() {
        if (timer != null) {
            timer.cancel();
        }
        if (recognizer != null) {
            recognizer.destroy();
            recognizer = null;
        }
    }
}
