/*
 * Receives playback, buffered and duration values in milliseconds from the player.
 */
package com.melnonex.exoplayerhelper.player;

public interface ProgressObserver {

	void onProgressChanged(long position);

	void onBufferedChanged(long position);

	void onDurationChanged(long duration);
}
