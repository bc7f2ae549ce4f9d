package com.melnonex.exoplayerhelper.player;

import android.view.SurfaceHolder;

/**
 * Extension of basic player
 * to support video playing
 */
public interface VideoPlayer extends Player, VideoPlayerObservable {

	/**
	 * Sets the display surface holder
	 * to play video on it
	 * @param holder the holder to play video
	 */
	void setSurfaceHolder(SurfaceHolder holder);
}
