// Stand-in for ExoPlayer r1.x com.google.android.exoplayer.ExoPlayer (only 2.x is served). Members keep the
// obfuscated names the project calls. The player opens and reads the DataSource of its renderers' source and
// reports PREPARING, BUFFERING, READY and IDLE to its listeners; it decodes nothing.
package com.google.android.exoplayer;

public interface ExoPlayer {

    int STATE_IDLE = 1;
    int STATE_PREPARING = 2;
    int STATE_BUFFERING = 3;
    int STATE_READY = 4;
    int STATE_ENDED = 5;
    long UNKNOWN_TIME = -1;

    /** Factory.newInstance(rendererCount). */
    final class Factory {
        private Factory() {}

        public static ExoPlayer a(int rendererCount) {
            return new ExoPlayerImpl();
        }
    }

    /** The target of a sendMessage; TrackRenderer implements it. */
    interface ExoPlayerComponent {
        void handleMessage(int messageType, Object message) throws ExoPlaybackException;
    }

    interface Listener {
        /** onPlayerStateChanged(playWhenReady, playbackState). */
        void a(boolean playWhenReady, int playbackState);

        /** onPlayerError. */
        void a(ExoPlaybackException error);
    }

    /** prepare(renderers). */
    void a(TrackRenderer... renderers);

    /** sendMessage(target, messageType, message). */
    void a(ExoPlayerComponent target, int messageType, Object message);

    /** seekTo(positionMs). */
    void a(long positionMs);

    /** addListener. */
    void a(Listener listener);

    /** release. */
    void a();

    void setPlayWhenReady(boolean playWhenReady);

    /** getPlayWhenReady. */
    boolean f();

    /** getPlaybackState. */
    int c();

    /** getBufferedPosition, in ms. */
    long e();

    void stop();

    long getDuration();

    long getCurrentPosition();
}
