package com.melnonex.exoplayerhelper.player;

import android.net.Uri;

import com.melnonex.exoplayerhelper.player.enums.PlayerState;

import java.util.List;

import unnamed.PlayerObservable;
import unnamed.ProgressObservable;

/**
 * Base player. It has basic playing
 * functionality controls
 */
public interface Player extends PlayerObservable, ProgressObservable {

    /**
     * starts playing
     */
    void play();

    /**
     * Pauses playing
     */
    void pause();


    /**
     * Go to next track in playlist
     */
    void next();

    /**
     * Go to previous track in playlist
     */
    void previous();

    /**
     * if currently player is playing,
     * pause it, otherwise play it
     *
     */
    void togglePlayPause();


    /**
     * Stops the player, releasing
     * internal components like
     * {@link com.melnonex.exoplayerhelper.player.audioservices.AudioFocusHandler},
     * ...
     *
     * After stop is called, the player can not be reused
     */
    void stop();

    /**
     * Seeks to specified milli seconds
     * @param ms milli seconds target
     */
    void seekTo(int ms);


    /**
     *
     * @return current player state
     */
    PlayerState getState();


    /**
     * Sets custom header to the corresponding value
     * Used when streaming from http source
     * @param key header name
     * @param value header value
     */
    void setHeader(String key, String value);


    /**
     * Sets the volume
     * @param volume new volume level
     */
    void setVolume(float volume);

    /**
     * Sets custom uri to play
     * @param uri the uri to play
     */
    void setUri(Uri uri);

    /**
     *
     * @param items Sets the items to play
     *
     *              If the list is not empty,
     *              its first item will be played
     */
    void setPlaylist(List<? extends PlayerItem> items);

}
