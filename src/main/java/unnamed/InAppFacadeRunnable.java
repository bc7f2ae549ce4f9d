package unnamed;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

/**
 * Posted task that resets the facade flag and, unless the check below holds, moves to a verify
 * state.
 */
public class InAppFacadeRunnable implements Runnable {

    public final InAppFacadeActivity.f task;

    public InAppFacadeRunnable(InAppFacadeActivity.f task) {
        this.task = task;
    }

    @Override
    public void run() {
        InAppFacadeActivity.a(task.this$0, false);
        if (!InAppFacadeActivity.s(task.this$0)) {
            // A null user name picks plain verify; otherwise the user-specific state is used.
            if (InAppFacadeActivity.m(task.this$0).getUserName() == null) {
                InAppFacadeActivity.a(task.this$0, "STATE_INSERT_VERIFY");
            } else {
                InAppFacadeActivity.a(task.this$0, "STATE_INSERT_VERIFY_USER");
            }
            InAppFacadeActivity.l(task.this$0);
        }
    }
}
