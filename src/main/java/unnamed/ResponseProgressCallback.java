package unnamed;

import com.pritatra.app.network.base.ProgressHandler;

import io.reactivex.functions.Action;

/**
 * Dismisses the progress indicator, if one was given, when the stream ends.
 */
public class ResponseProgressCallback implements Action {

    public final ProgressHandler progressHandler;

    public ResponseProgressCallback(ProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
    }

    @Override
    public void run() throws Exception {
        // A null handler means no indicator was shown, so there is nothing to dismiss.
        if (progressHandler != null)
            progressHandler.dismiss();
    }
}
