package unnamed;

import com.google.firebase.events.Event;

import java.util.Map;

/**
 * Runnable that binds an entry and an event so EventDispatcher.dispatch can run later on an
 * executor.
 */
public final class EventDispatchTask implements Runnable {
  public final Map.Entry entry;
  public final Event event;

  public EventDispatchTask(Map.Entry entry, Event event) {
    this.entry = entry;
    this.event = event;
  }

  /**
   * Factory that returns the task typed as a plain Runnable.
   */
  public static Runnable create(Map.Entry entry, Event event) {
    return new EventDispatchTask(entry, event);
  }

  @Override
  public void run() {
    EventDispatcher.dispatch(entry, event);
  }
}
