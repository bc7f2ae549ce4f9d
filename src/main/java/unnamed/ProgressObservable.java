package unnamed;

import com.melnonex.exoplayerhelper.player.ProgressObserver;

/**
 * Holds a single progress observer through one setter.
 */
public interface ProgressObservable {

    /**
     * A null observer stops the progress updates.
     */
    void setProgressObserver(ProgressObserver observer);
}
