package unnamed;

import com.pritatra.app.network.ApiResponse;
import com.pritatra.app.vm.ChangePassViewModel;

import io.reactivex.functions.Consumer;

/**
 * The listener was already told by the mapper.
 */
public class PasswordChangeSuccess implements Consumer<ApiResponse> {
    public final ChangePassViewModel viewModel;

    public PasswordChangeSuccess(ChangePassViewModel viewModel) {
        this.viewModel = viewModel;
    }

    /**
     * Empty body: subscribing still needs a success consumer next to the error one.
     */
    @Override
    public void accept(ApiResponse apiResponse) throws Exception {
    }
}
