/*
 * Profile screen. It shows the stored User, lets the user edit names, choose a picture and reach
 * toolbar actions. onCreateView creates the ProfileViewModel, wires five buttons to one options
 * listener, and observes profile, update and error data with observer objects holding this
 * fragment. Permission results in onRequestPermissionsResult open the camera or the gallery. Their
 * results come back to onActivityResult, keyed by the request-code fields: gallery images are
 * uploaded and previewed there, and camera images go through the camera module's callback.
 */
package com.pritatra.app.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.esafirm.imagepicker.features.camera.DefaultCameraModule;
import com.pritatra.app.R;
import com.pritatra.app.databinding.ProfileFragmentBinding;
import com.pritatra.app.model.User;
import com.pritatra.app.ui.activity.MainActivity;
import com.pritatra.app.ui.base.BaseFragment;
import com.pritatra.app.vm.ProfileViewModel;
import com.pritatra.app.vm.ToolbarViewModel;

import java.io.File;
import java.util.HashMap;

import unnamed.CameraResultCallback;
import unnamed.ProfileDataObserver;
import unnamed.ProfileErrorObserver;
import unnamed.ProfileOptionsClickListener;
import unnamed.ProfileSaveClickListener;
import unnamed.ProfileUpdateObserver;

public class ProfileFragment extends BaseFragment<ProfileFragmentBinding> {

    /**
     * Final fields with constant initializers are compile-time constants, which lets them serve as
     * switch case labels in onActivityResult. The two request codes must differ from each other.
     */
    public final int pickImageRequestCode = 2006;
    public final int cameraRequestCode = 2007;
    /**
     * Compared in onRequestPermissionsResult. Any code other than the camera one leads to the
     * gallery.
     */
    public final int cameraPermissionRequestCode = 334;
    public final int storagePermissionRequestCode = 335;
    public ProfileViewModel viewModel;
    /**
     * Set in openCamera and read when the camera result arrives, so both calls use the same module
     * instance.
     */
    public DefaultCameraModule cameraModule;
    public static ProfileFragment instance;

    public static ProfileFragment getInstance() {
        if (instance == null) {
            instance = new ProfileFragment();
        }

        return instance;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick or capture is ignored.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        Uri filePath;

        switch (requestCode) {
            case pickImageRequestCode:

            filePath = data.getData();
            // Queries the content provider for the MediaStore DATA column, which holds a file path
            // for the chosen image.
            String[] filePathColumn = {MediaStore.Images.Media.DATA};

            // Get the cursor
            Cursor cursor = getActivity().getContentResolver().query(filePath,
                    filePathColumn, null, null, null);
            if (cursor == null) {
                break;
            }
            // Move to first row
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

            // If the cursor has no rows, moveToFirst leaves it after the last row. The string is
            // then null and the pick is dropped.
            String imgDecodableString = cursor.isAfterLast() ? null : cursor.getString(columnIndex);
            cursor.close();
            if (imgDecodableString == null) {
                break;
            }
            // Uploads from the file path, then decodes the same file and shows it straight away,
            // without waiting for the upload.
            viewModel.uploadImage(new File(imgDecodableString), binding.topImageView);
            Bitmap image = BitmapFactory.decodeFile(imgDecodableString);
            binding.topImageView.setImageBitmap(image);
                break;

            case cameraRequestCode:

                // The camera module resolves the captured image from the result intent and hands
                // it to the callback, which holds this fragment.
                cameraModule.getImage(getContext(), data, new CameraResultCallback(this));
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned root itself.
        inflateBinding(inflater, R.layout.profile_fragment, container, false);

        viewModel = ViewModelProviders.of(this).get(ProfileViewModel.class);
        ((MainActivity) getActivity()).setBackArrowShown(true);

        binding.selectImageView.setOnClickListener(optionsClickListener);

        binding.updateButton.setOnClickListener(optionsClickListener);

        binding.logOutButton.setOnClickListener(optionsClickListener);

        binding.unsubscribeButton.setOnClickListener(optionsClickListener);

        binding.contactButton.setOnClickListener(optionsClickListener);

        // INVISIBLE hides the progress bar but keeps its layout space, unlike GONE.
        binding.progressBar.setVisibility(View.INVISIBLE);

        viewModel.getProfileData().observe(this, new ProfileDataObserver(this));

        // Fields are filled only when a stored user exists; otherwise the layout keeps its
        // defaults.
        User user = User.getInstance(getActivity());

        if (user != null) {
            binding.setUser(user);
            Glide.with(getActivity()).load(user.getImage()).into(binding.topImageView);
            binding.firstNameEdit.setText(user.getFirstName());
            binding.lastNameEdit.setText(user.getLastName());
            binding.phoneText.setText(user.getPhoneNo());
        }

        viewModel.getUpdateData().observe(this, new ProfileUpdateObserver(this));

        setupExtras();

        viewModel.getErrorData().observe(this, new ProfileErrorObserver(this));

        return binding.getRoot();
    }

    /**
     * Field initializers run when the fragment is constructed, before onCreateView, so this
     * listener already exists when the buttons are wired.
     */
    public View.OnClickListener optionsClickListener = new ProfileOptionsClickListener(this);
    public View.OnClickListener saveClickListener = new ProfileSaveClickListener(this);

    public final void setupExtras() {
        // The toolbar's icon offers the name dialog and the password change; the profile shows a
        // name saved through the dialog once it closes.
        ToolbarViewModel toolbarViewModel = ToolbarViewModel.getInstance();
        toolbarViewModel.setClickListener(view -> new AlertDialog.Builder(getActivity())
                .setItems(new String[]{getString(R.string.edit), getString(R.string.change_password)}, (dialog, which) -> {
                    // Item 0 is the edit entry; item 1, the change-password entry, falls to the
                    // else branch.
                    if (which == 0) {
                        EditProfileDialog editDialog = new EditProfileDialog(getActivity(), true);
                        editDialog.dialog.setOnDismissListener(d -> viewModel.profileData.setValue(User.getInstance(getActivity())));
                        editDialog.show();
                    } else {
                        new ChangePassWord().show(getFragmentManager(), "changePassword");
                    }
                })
                .show());
        // The setIndex call sets the toolbar's icon resource.
        toolbarViewModel.setIndex(R.drawable.ic_menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any result other than PERMISSION_GRANTED counts as denied. An empty grantResults array
        // leaves the flag true.
        boolean granted = true;

        // Only the camera code is checked. Every other request code, storage or not, goes to the
        // gallery branch, so 335 and any unrelated code lead to openGallery when granted.
        if (requestCode == cameraPermissionRequestCode) {

            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

            if (granted) {
                openCamera();
            }
        } else {
            boolean granted1 = true;
            for (int grantResult : grantResults) {
                if (grantResult != PackageManager.PERMISSION_GRANTED) {
                    granted1 = false;
                    break;
                }
            }
            if (granted1) {
                openGallery();
            }
        }


    }

    /**
     * Both names must be non-empty, or nothing happens and no message is shown. The fields are
     * sent under the keys "FirstName" and "LastName". The toast appears as soon as the request is
     * handed to the view model.
     */
    public final void updateProfile() {
        if (!binding.firstNameEdit.getText().toString().equals("") && !binding.lastNameEdit.getText().toString().equals("")) {
            HashMap<String, String> params = new HashMap<>();
            params.put("FirstName", binding.firstNameEdit.getText().toString());
            params.put("LastName", binding.lastNameEdit.getText().toString());

            viewModel.updateProfile(params);
            Toast.makeText(getContext(),"بروزرسانی با موفقیت انجام شد", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A new module is made on each call and stored, so onActivityResult resolves the image with
     * the instance that built the intent.
     */
    public final void openCamera() {
        cameraModule = new DefaultCameraModule();

        Intent intent = cameraModule.getCameraIntent(getContext());
        // The result returns to this fragment's onActivityResult under cameraRequestCode.
        startActivityForResult(intent, cameraRequestCode);
    }

    public final void openGallery() {
        // Picks from the user's images on external media.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Start the Intent
        startActivityForResult(galleryIntent, pickImageRequestCode);
    }
}
