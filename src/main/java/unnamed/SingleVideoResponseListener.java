package unnamed;

import com.pritatra.app.model.ContentResponse;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.vm.SingleVideoViewModel;

/**
 * Success feeds the content LiveData; an error message is wrapped as a Throwable for error.
 */
public class SingleVideoResponseListener implements RetrofitBuilder.DataObjectListener<ContentResponse> {
    public final SingleVideoViewModel viewModel;

    public SingleVideoResponseListener(SingleVideoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(ContentResponse contentResponse) {
        // LiveData.setValue works only on the main thread, so both callbacks must arrive there.
        SingleVideoViewModel.getContentLiveData(viewModel).setValue(contentResponse);
    }

    @Override
    public void onError(String message) {
        viewModel.error.setValue(new Throwable(message));
    }
}
