package com.pritatra.app.util.callback;

/**
 * Observable side of the observer pattern.
 *
 * @see Observer
 */
public interface Observable {

    void registerObserver(Observer observer);

    void unregisterObserver(Observer observer);
}
