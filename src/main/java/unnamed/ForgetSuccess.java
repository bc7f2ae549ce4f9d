package unnamed;

import com.pritatra.app.model.User;
import com.pritatra.app.vm.ForgetViewModel;

import io.reactivex.functions.Consumer;

/**
 * The listener was already told by the mapper.
 */
public class ForgetSuccess implements Consumer<User> {
    public final ForgetViewModel viewModel;

    public ForgetSuccess(ForgetViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(User user) throws Exception {
    }
}
