/*
 * Handles the response to an OTP request for one mobile number. It extracts an OtpResponse, stores
 * its token through Utils, then passes the number, token and response to the view model.
 */
package unnamed;

import com.pritatra.app.model.OtpResponse;
import com.pritatra.app.model.ResponseModel;
import com.pritatra.app.util.Utils;
import com.pritatra.app.vm.NewLoginViewModel;

import io.reactivex.functions.Consumer;

public class OtpResponseConsumer implements Consumer<ResponseModel> {
    public final NewLoginViewModel viewModel;
    public final String mobileNumber;

    public OtpResponseConsumer(NewLoginViewModel viewModel, String mobileNumber) {
        this.viewModel = viewModel;
        this.mobileNumber = mobileNumber;
    }

    @Override
    public void accept(ResponseModel responseModel) throws Exception {
        OtpResponse otpResponse = responseModel.getObject(OtpResponse.class);
        // Storing the token here, before handleOtpResponse is called, means the stored value is
        // already in place when the handler runs.
        Utils.setToken(otpResponse.getToken());
        NewLoginViewModel.handleOtpResponse(viewModel, mobileNumber, otpResponse.getToken(), otpResponse);
    }
}
