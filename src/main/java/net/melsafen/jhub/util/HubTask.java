/*
 * Runs a background call as an AsyncTask whose final onPostExecute sends the result to onError for
 * a non-zero error code, and to onSuccess otherwise, including a null code.
 */
package net.melsafen.jhub.util;

import android.os.AsyncTask;

import net.melsafen.jhub.json.SonSuccess;

public abstract class HubTask<Params, Progress, Result extends SonSuccess> extends AsyncTask<Params, Progress, Result> {
    @Override
    public final void onPostExecute(Result result) {
        super.onPostExecute(result);
        if (result.getErrorCode() != null && result.getErrorCode() != 0) {
            onError(result);
        } else {
            onSuccess(result);
        }
    }

    public abstract void onSuccess(Result result);

    public abstract void onError(Result result);
}
