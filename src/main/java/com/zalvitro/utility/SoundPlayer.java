/*
 * Each call to start builds a new dialog and a new MediaPlayer together. The control stays hidden
 * behind a loading view until preparation finishes, and then playback begins by itself. The button
 * toggles between pause and play, and when playback completes its icon flips to play. Dismissing
 * the dialog releases the player. If the source cannot be set, the player is released, a short
 * toast is shown and the dialog never opens.
 */
package com.zalvitro.utility;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.zalvitro.databinding.SoundPlayerDialogBinding;

import java.io.IOException;

/**
 * Plays one voice file (local path or URL) in a small dialog (R.layout.sound_player_dialog) with a
 * play/pause control; closing the dialog stops it.
 */
public class SoundPlayer {

    private final Context context;
    private final String url;
    private MediaPlayer player;

    public SoundPlayer(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public void start() {
        SoundPlayerDialogBinding binding = SoundPlayerDialogBinding.inflate(LayoutInflater.from(context));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(binding.getRoot());
        // Shows the pause icon first because playback starts on its own once prepared. The control
        // stays hidden so it cannot be tapped before the player is ready.
        binding.soundPlayerDialogControl.setImageResource(android.R.drawable.ic_media_pause);
        binding.soundPlayerDialogControl.setVisibility(View.INVISIBLE);
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build());
        player.setOnPreparedListener(mp -> {
            binding.soundPlayerDialogLoading.setVisibility(View.GONE);
            binding.soundPlayerDialogControl.setVisibility(View.VISIBLE);
            mp.start();
        });
        player.setOnCompletionListener(mp -> binding.soundPlayerDialogControl.setImageResource(android.R.drawable.ic_media_play));
        binding.soundPlayerDialogControlTarget.setOnClickListener(v -> {
            if (player.isPlaying()) {
                player.pause();
                binding.soundPlayerDialogControl.setImageResource(android.R.drawable.ic_media_play);
            } else {
                player.start();
                binding.soundPlayerDialogControl.setImageResource(android.R.drawable.ic_media_pause);
            }
        });
        // Releasing on dismiss frees the player. Each start call makes a new player and overwrites
        // the field.
        dialog.setOnDismissListener(d -> player.release());
        try {
            player.setDataSource(url);
            // Prepares asynchronously so the UI is not blocked while a URL loads; the prepared
            // listener above starts playback.
            player.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            player.release();
            Toast.makeText(context, "پخش فایل صوتی ممکن نیست", Toast.LENGTH_SHORT).show();
            return;
        }
        dialog.show();
    }
}
