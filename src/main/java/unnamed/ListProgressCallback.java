package unnamed;

import com.pritatra.app.network.base.ProgressHandler;

import io.reactivex.functions.Action;

/**
 * Dismisses the progress indicator, if one was given, when the stream ends.
 */
public class ListProgressCallback implements Action {

    public final ProgressHandler progressHandler;

    public ListProgressCallback(ProgressHandler progressHandler) {
        this.progressHandler = progressHandler;
    }

    @Override
    public void run() throws Exception {
        // Null is allowed, for callers that show no progress indicator.
        if (progressHandler != null)
            progressHandler.dismiss();
    }
}
