package com.melnonex.exoplayerhelper.player.enums;

/**
 * Whether the playlist plays in shuffled order.
 */
public enum ShuffleState {
    /**
     * SHUFFLE is declared first, so it has ordinal 0, not NO_SHUFFLE.
     */
    SHUFFLE, NO_SHUFFLE
}
