// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.TrackRenderer (only 2.x is served): keeps the last
// message of each type that the player sends it (volume, surface).
package com.google.android.exoplayer;

import android.util.SparseArray;

public abstract class TrackRenderer implements ExoPlayer.ExoPlayerComponent {

    public final SparseArray<Object> messages = new SparseArray<>();

    @Override
    public void handleMessage(int messageType, Object message) throws ExoPlaybackException {
        messages.put(messageType, message);
    }
}
