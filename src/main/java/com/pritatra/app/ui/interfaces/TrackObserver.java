package com.pritatra.app.ui.interfaces;

/**
 * Told when the stored tracks (downloaded files) change.
 */
public interface TrackObserver {

    /**
     * Carries no detail of what changed.
     */
    void onChange();
}
