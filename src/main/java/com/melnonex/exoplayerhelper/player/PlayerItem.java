package com.melnonex.exoplayerhelper.player;

import android.net.Uri;

/**
 * Basic interface for any model item that
 * can be inserted as playlist item.
 * Simply implement it in your own models
 * or entities
 */
public interface PlayerItem {

    Uri getUri();

    String getBigTitle();

    String getSecondTitle();

    String getThirdTitle();

    /**
     * When true, PlayerImpl reads getUri through FileDataSource instead of HTTP.
     */
    boolean isOffline();

}
