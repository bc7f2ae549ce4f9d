package com.melnonex.exoplayerhelper.player.audioservices;

import android.content.Context;

/**
 * Requests and gives up audio focus for a player.
 */
public interface AudioFocusHandler {

    /**
     * @return the AudioManager result; AUDIOFOCUS_REQUEST_GRANTED equals AUDIOFOCUS_GAIN
     */
    int requestFocus(int streamType);

    void abandonFocus();

    /**
     * Ends focus handling; the implementation also informs and then drops its listener.
     */
    void release(Context context);
}
