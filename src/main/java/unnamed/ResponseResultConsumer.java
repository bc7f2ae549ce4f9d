/*
 * On any response, ends the held activity with RESULT_CANCELED and ignores the response content;
 * setResult must come before finish for the result to reach the caller.
 */
package unnamed;

import android.app.Activity;

import com.pritatra.app.model.ResponseModel;

import io.reactivex.functions.Consumer;

public class ResponseResultConsumer implements Consumer<ResponseModel> {

    public final ResultActivityHolder holder;

    public ResponseResultConsumer(ResultActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void accept(ResponseModel responseModel) throws Exception {
        holder.activity.setResult(Activity.RESULT_CANCELED);
        holder.activity.finish();
    }
}
