// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.ExoPlayer (only 2.x is served). The player opens and
// reads the DataSource of its renderers' source and reports PREPARING, BUFFERING, READY and IDLE to its listeners;
// it decodes nothing.
package com.google.android.exoplayer;

public interface ExoPlayer {

    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;
    long UNKNOWN_TIME = -1;

    final class Factory {
        private Factory() {}

        public static ExoPlayer newInstance(int rendererCount) {
            return new ExoPlayerImpl();
        }
    }

    /** The target of a sendMessage; TrackRenderer implements it. */
    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);
    }

    void prepare(TrackRenderer... renderers);

    void sendMessage(ExoPlayerComponent target, int messageType, Object message);

    void seekTo(long positionMs);

    void addListener(Listener listener);

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    boolean getPlayWhenReady();

    int getPlaybackState();

    /** In ms. */
    long getBufferedPosition();

    void stop();

    long getDuration();

    long getCurrentPosition();
}
