package unnamed;

import com.melnonex.exoplayerhelper.player.PlayerObserver;

public interface PlayerObservable {

    /**
     * A duplicate observer is ignored; a new one receives the current state at once.
     */
    void addObserver(PlayerObserver observer);

    /**
     * Counterpart of addObserver; the observer gets no further state.
     */
    void removeObserver(PlayerObserver observer);
}
