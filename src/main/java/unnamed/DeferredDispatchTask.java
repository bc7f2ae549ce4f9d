package unnamed;

import com.google.android.gms.measurement.internal.zzq;

public final class DeferredDispatchTask implements Runnable {
    public final DelayedTask observer;
    public final ServiceHost service;

    public DeferredDispatchTask(DelayedTask observer, ServiceHost service) {
        this.observer = observer;
        this.service = service;
    }

    @Override
    public final void run() {
        // If zzq.a() is true, the task reposts itself and does nothing else on this pass.
        this.service.checkReady();
        if (zzq.a()) {
            this.service.getScheduler().post(this);
            return;
        }
        // The scheduled flag is read before the time is reset to 0, so execute() depends on the
        // state at entry.
        boolean scheduled = this.observer.isScheduled();
        DelayedTask.setScheduledTime(this.observer, 0L);
        if (scheduled) {
            this.observer.execute();
        }
    }
}
