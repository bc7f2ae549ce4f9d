package com.melnonex.exoplayerhelper.player.enums;

/**
 * How the playlist repeats.
 */
public enum LoopState {
    /**
     * Ordinals follow declaration order, so reordering changes any stored ordinal.
     */
    NO_REPEAT, REPEAT_ONE, REPEAT_ALL
}
