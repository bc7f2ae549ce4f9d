package com.melnonex.exoplayerhelper.player;

/**
 * Receives the new width and height whenever the video size changes.
 */
public interface VideoPlayerObserver {

	void onVideoSizeChanged(int width, int height);
}
