package unnamed;

import com.google.android.gms.common.api.internal.zai;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Holds a zai and a TaskCompletionSource.
 */
public final class ApiTaskHolder {
  /**
   * Both fields are public and mutable, and they stay null until assigned, so either getter may
   * return null.
   */
  public zai<?> listenerHolder;
  public TaskCompletionSource<Boolean> completionSource;

  /** @return The completion source. */
  public final TaskCompletionSource<Boolean> getCompletionSource() {
    return completionSource;
  }

  /** @return The listener-holder. */
  public final zai<?> getListenerHolder() {
    return listenerHolder;
  }
}
