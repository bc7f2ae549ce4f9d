package unnamed;

import net.melsafen.jhub.jstore.activity.InAppFacadeActivity;

/**
 * Posted task that hides the progress and, unless an SMS code is already being submitted, moves
 * to a verify state.
 */
public class InAppFacadeRunnable implements Runnable {

    public final InAppFacadeActivity.MobileSubmitTask task;

    public InAppFacadeRunnable(InAppFacadeActivity.MobileSubmitTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        InAppFacadeActivity.setProgressVisible(task.getActivity(), false);
        if (!InAppFacadeActivity.isLoading(task.getActivity())) {
            // A null user name picks plain verify; otherwise the user-specific state is used.
            if (InAppFacadeActivity.getAccount(task.getActivity()).getUserName() == null) {
                InAppFacadeActivity.setState(task.getActivity(), "STATE_INSERT_VERIFY");
            } else {
                InAppFacadeActivity.setState(task.getActivity(), "STATE_INSERT_VERIFY_USER");
            }
            InAppFacadeActivity.updateViews(task.getActivity());
        }
    }
}
