package unnamed;

import com.pritatra.app.model.User;
import com.pritatra.app.vm.ForgetViewModel;

import io.reactivex.functions.Function;

public class ForgetMapper implements Function<User, User> {
    public final ForgetViewModel viewModel;
    public final ForgetViewModel.ForgetListener listener;

    public ForgetMapper(ForgetViewModel viewModel, ForgetViewModel.ForgetListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    @Override
    public User apply(User user) throws Exception {
        // The listener is told here, before ForgetSuccess receives the unchanged user.
        listener.onResetSent();
        return user;
    }
}
