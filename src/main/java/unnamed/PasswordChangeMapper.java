package unnamed;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.vm.ChangePassViewModel;

import io.reactivex.functions.Function;

/**
 * Tells the listener as a side effect of mapping and passes the response on unchanged; errors skip
 * it.
 */
public class PasswordChangeMapper implements Function<ApiResponse, ApiResponse> {
    public final ChangePassViewModel viewModel;
    public final ChangePassViewModel.PassWordListener listener;

    public PasswordChangeMapper(ChangePassViewModel viewModel, ChangePassViewModel.PassWordListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public ApiResponse apply(ApiResponse apiResponse) throws Exception {
        listener.onPasswordChanged();
        return apiResponse;
    }
}
