package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.pritatra.app.model.MyUser;
import com.pritatra.app.model.ResponseModel;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.MainActivityViewModel;

import io.reactivex.functions.Consumer;

/**
 * A customer the server no longer accepts is logged out and sent back to the login screen.
 */
public class CustomerRequestSuccess implements Consumer<ResponseModel> {
    public final MainActivityViewModel viewModel;

    public CustomerRequestSuccess(MainActivityViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(ResponseModel responseModel) throws Exception {
        // A successful reply means the session is still accepted; nothing changes.
        if (responseModel.isSuccessful())
            return;
        // Cleared before the login screen starts, so HeaderInterceptor sends no Token header
        // afterwards.
        Utils.saveToken(viewModel.context, "");
        Utils.saveUserData(viewModel.context, "");
        MyUser.logOut(viewModel.context);
        // The context must be an Activity, since the cast below finishes it and fails otherwise.
        viewModel.context.startActivity(new Intent(viewModel.context, LoginPagerActivity.class));
        ((Activity) viewModel.context).finish();
    }
}
