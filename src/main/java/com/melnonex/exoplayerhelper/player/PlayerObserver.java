/*
 * Receives the player's full state: notifyObservers calls each method after every change,
 * onItemChanged only once an item is set.
 */
package com.melnonex.exoplayerhelper.player;

import com.melnonex.exoplayerhelper.player.enums.LoopState;
import com.melnonex.exoplayerhelper.player.enums.PlayerState;
import com.melnonex.exoplayerhelper.player.enums.ShuffleState;

public interface PlayerObserver {

    void onStateChanged(PlayerState newState);

    void onItemChanged(PlayerItem currentItem);

    void onLoopStateChanged(LoopState newLoopState);

    void onShuffleStateChanged(ShuffleState newState);
}
