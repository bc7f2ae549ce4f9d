package com.melnonex.exoplayerhelper.player.enums;

/**
 * States a player reports to its observers.
 */
public enum PlayerState {
    /**
     * Reordering these constants changes each ordinal and the compareTo order.
     */
    PLAY, PAUSE, STOP, READY, PREPARING, ENDED, ERROR
}
