/*
 * Registers listeners for video size changes, separately from state observers.
 */
package com.melnonex.exoplayerhelper.player;

public interface VideoPlayerObservable {
	void addVideoObserver(VideoPlayerObserver observer);

	void removeVideoObserver(VideoPlayerObserver observer);
}
