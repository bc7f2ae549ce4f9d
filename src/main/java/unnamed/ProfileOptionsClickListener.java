package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Toast;

import com.pritatra.app.model.MyUser;
import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.UnsibscribeRequest;
import com.pritatra.app.model.User;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.OtpRouter;
import com.pritatra.app.ui.activity.ContactUsActivity;
import com.pritatra.app.ui.activity.LoginPagerActivity;
import com.pritatra.app.ui.fragment.ProfileFragment;
import com.pritatra.app.util.Utils;

import java.sql.SQLException;

/**
 * The profile's buttons: photo (camera or gallery, after the permission), save, log out, end the
 * subscription (then log out) and contact.
 */
public class ProfileOptionsClickListener implements View.OnClickListener {
    public final ProfileFragment fragment;

    public ProfileOptionsClickListener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Views are compared by identity, so only these binding views trigger actions; any other
        // view is ignored.
        if (view == fragment.binding.selectImageView) {
            chooseImage();
        } else if (view == fragment.binding.updateButton) {
            fragment.updateProfile();
        } else if (view == fragment.binding.logOutButton) {
            logOut();
        } else if (view == fragment.binding.unsubscribeButton) {
            unsubscribe();
        } else if (view == fragment.binding.contactButton) {
            fragment.startActivity(new Intent(fragment.getActivity(), ContactUsActivity.class));
        }
    }

    /**
     * Item 0 is the camera and any other is the gallery; only the permission is requested here,
     * and the result comes back to the fragment's onRequestPermissionsResult with the given
     * request code.
     */
    public final void chooseImage() {
        new AlertDialog.Builder(fragment.getActivity())
                .setItems(new String[]{"دوربین", "گالری"}, (dialog, which) -> {
                    if (which == 0) {
                        fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, fragment.cameraPermissionRequestCode);
                    } else {
                        fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, fragment.storagePermissionRequestCode);
                    }
                })
                .show();
    }

    public final void unsubscribe() {
        Context context = fragment.getActivity();
        User user = User.getInstance(context);
        // Without a stored user, the request is sent with a null phone number.
        UnsibscribeRequest request = new UnsibscribeRequest(null, user != null ? user.getPhoneNo() : null);
        RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(context, OtpRouter.class).unsubscribePackage(new RequestModel(request)),
                Object.class, fragment.binding.progressBar, new RetrofitBuilder.DataObjectListener<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Logout follows only a successful unsubscribe; a failure just shows the
                        // message.
                        logOut();
                    }

                    @Override
                    public void onError(String message) {
                        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public final void logOut() {
        Context context = fragment.getActivity();
        // A detached fragment cannot start the login screen, so nothing is cleared then.
        if (context == null) {
            return;
        }
        // The stored token and user data are emptied before the local user is logged out.
        Utils.saveToken(context, "");
        Utils.saveUserData(context, "");
        try {
            // A database failure is only printed, and the app still goes on to the login screen.
            MyUser.logOut(context);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        // NEW_TASK together with CLEAR_TASK drops the whole back stack, so Back cannot return to
        // the profile.
        fragment.startActivity(new Intent(context, LoginPagerActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        fragment.getActivity().finish();
    }
}
