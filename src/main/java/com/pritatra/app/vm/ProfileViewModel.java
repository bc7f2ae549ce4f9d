package com.pritatra.app.vm;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;

import com.pritatra.app.model.RequestModel;
import com.pritatra.app.model.UploadRequestBody;
import com.pritatra.app.model.User;
import com.pritatra.app.network.RetrofitBuilder;
import com.pritatra.app.network.routes.MapRouter;
import com.pritatra.app.network.routes.UploadRouter;
import com.pritatra.app.vm.base.BaseViewModel;

import developer.shivam.crescento.CrescentoImageView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.HashMap;

import okhttp3.MediaType;

/**
 * The logged-in user's profile: the stored user, name and photo updates and their errors.
 */
public class ProfileViewModel extends BaseViewModel {

    /**
     * Holds the user as saved when this model was made. Updates arrive in updateData and do not
     * change it.
     */
    public MutableLiveData<User> profileData = new MutableLiveData<>();
    public MutableLiveData<User> updateData = new MutableLiveData<>();
    public MutableLiveData<String> errorData = new MutableLiveData<>();

    public ProfileViewModel(Application application) {
        super(application);
        profileData.setValue(User.getInstance(application));
    }

    public LiveData<User> getProfileData() {
        return profileData;
    }

    public LiveData<User> getUpdateData() {
        return updateData;
    }

    public LiveData<String> getErrorData() {
        return errorData;
    }

    /**
     * Sends the "FirstName" and "LastName" entries; the server answers with the updated user.
     */
    public void updateProfile(HashMap<String, String> params) {
        // Only the two names are filled in. A missing key leaves that name null.
        User user = new User();
        user.setFirstName(params.get("FirstName"));
        user.setLastName(params.get("LastName"));

        // The server's user goes to updateData and any failure message to errorData.
        RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(getApplication(), MapRouter.class).updateCustomerProfile(new RequestModel<>(user)),
                User.class, null, new UserUpdateListener());
    }

    /**
     * Sends the picked photo; the server answers with the user whose image is now that photo. The
     * fragment shows the picked file itself.
     */
    public void uploadImage(File file, CrescentoImageView view) {
        // The file is opened before anything is sent. A missing file puts its message in
        // errorData, and no request goes out.
        try {
            RetrofitBuilder.requestWithListener(RetrofitBuilder.getService(getApplication(), UploadRouter.class)
                            .uploadAvatar(UploadRequestBody.create(MediaType.parse("image/jpeg"), new FileInputStream(file))),
                    User.class, null, new UserUpdateListener());
        } catch (FileNotFoundException e) {
            errorData.setValue(e.getMessage());
        }
    }

    /**
     * Shared by the name and photo requests. On success updateData gets the server's user, and on
     * failure errorData gets the message.
     */
    public class UserUpdateListener implements RetrofitBuilder.DataObjectListener<User> {
        @Override
        public void onSuccess(User updated) {
            updateData.setValue(updated);
        }

        @Override
        public void onError(String message) {
            errorData.setValue(message);
        }
    }
}
