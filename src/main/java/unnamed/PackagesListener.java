/*
 * Callback for the package-list request made during login, holding the token, OTP response and
 * phone. On success it checks whether any returned package is available. If one is, the token and
 * user data are saved and the user is handed to the login activity. Otherwise
 * StarterPackageActivity is started for a result. Errors go to the view model's error display.
 */
package unnamed;

import android.content.Intent;

import com.google.gson.Gson;
import com.pritatra.app.model.ListOfPackages;
import com.pritatra.app.model.OtpResponse;
import com.pritatra.app.model.User;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.activity.StarterPackageActivity;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.NewLoginViewModel;

import java.util.List;

public class PackagesListener implements RetrofitBuilder.DataObjectListener<ListOfPackages> {

    public final NewLoginViewModel viewModel;
    public final String token;
    public final OtpResponse response;
    public final String phone;

    public PackagesListener(NewLoginViewModel viewModel, String token, OtpResponse response, String phone) {
        this.viewModel = viewModel;
        this.token = token;
        this.response = response;
        this.phone = phone;
    }

    @Override
    public void onSuccess(ListOfPackages listOfPackages) {
        List<com.pritatra.app.model.Package> packages = listOfPackages.getGetPackageList();

        // The search stops at the first available package; an empty list leaves isValid false and
        // leads to the starter-package screen.
        boolean isValid = false;
        for(int i = 0; i < packages.size(); i++)
            if(packages.get(i).getAvailable()) {
                isValid = true;
                break;
            }
        // The else branch prefixes the phone with 0 and uses request code 2500 to identify the
        // returning result.
        if(isValid) {
            Utils.saveToken(NewLoginViewModel.getActivity(viewModel), token);
            // The activity must be a LoginPagerActivity for the cast below; the response's
            // toString output is both stored and parsed as User JSON.
            Utils.saveUserData(NewLoginViewModel.getActivity(viewModel), response.toString());
            ((LoginPagerActivity)NewLoginViewModel.getActivity(viewModel)).handleUser(new Gson().fromJson(response.toString(), User.class));
        }else
            NewLoginViewModel.getActivity(viewModel).startActivityForResult(new Intent(NewLoginViewModel.getActivity(viewModel), StarterPackageActivity.class)
                .putExtra("phone", "0" + phone)
                .putExtra("token", token)
                .putExtra("userData", response.toString()), 2500);
    }

    @Override
    public void onError(String message) {
        NewLoginViewModel.showError(viewModel, message);
    }
}
