package com.melnonex.exoplayerhelper.player.audioservices;

import android.content.Context;
import android.media.AudioManager;

/**
 * Passes AudioManager focus changes on to an AudioFocusListener.
 */
public class AudioFocusHandlerImpl implements AudioFocusHandler, AudioManager.OnAudioFocusChangeListener {

    public AudioManager audioManager;
    public AudioFocusListener listener;

    public AudioFocusHandlerImpl(Context context, AudioFocusListener listener) {
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.listener = listener;
    }

    @Override
    public int requestFocus(int streamType) {
        // Asks for lasting focus on the given stream. This object is registered to receive every
        // later focus change.
        return audioManager.requestAudioFocus(this, streamType, AudioManager.AUDIOFOCUS_GAIN);
    }

    @Override
    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void release(Context context) {
        // Focus is abandoned first, then the listener is told, then it is dropped. After this,
        // onAudioFocusChange ignores every callback.
        abandonFocus();
        listener.onAudioFocusRelease();
        listener = null;
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        // Callbacks that arrive after release find no listener and are dropped.
        if (listener == null) {
            return;
        }
        // Codes other than these six are ignored. onFocusPause is never called from here.
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                listener.onFocusGain();
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                listener.onFocusGainTransient();
                break;
            case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                listener.onFocusGainDuck();
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                listener.onFocusLoss();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                listener.onFocusLossTransient();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                listener.onFocusLossCanDuck();
                break;
        }
    }
}
