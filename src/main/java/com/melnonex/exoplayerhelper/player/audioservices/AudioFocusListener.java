package com.melnonex.exoplayerhelper.player.audioservices;

/**
 * Receives the audio focus changes that AudioFocusHandler follows.
 */
public interface AudioFocusListener {

    void onAudioFocusRelease();

    void onFocusLossCanDuck();

    void onFocusGainDuck();

    void onFocusLossTransient();

    /**
     * AudioFocusHandlerImpl never calls this; no focus code maps to it.
     */
    void onFocusPause();

    void onFocusGain();

    void onFocusGainTransient();

    void onFocusLoss();
}
