package unnamed;

import android.graphics.BitmapFactory;

import com.esafirm.imagepicker.features.camera.OnImageReadyListener;
import com.esafirm.imagepicker.model.Image;
import com.pritatra.app.ui.fragment.ProfileFragment;

import java.io.File;
import java.util.List;

/**
 * The photo just taken is uploaded as the profile image and shown at once.
 */
public class CameraResultCallback implements OnImageReadyListener {
    public final ProfileFragment fragment;

    public CameraResultCallback(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onImageReady(List<Image> images) {
        // No image, whether null or an empty list, leaves the profile unchanged.
        if (images == null || images.isEmpty()) {
            return;
        }
        // Only the first image is used; any others are ignored.
        String path = images.get(0).getPath();
        fragment.viewModel.uploadImage(new File(path), fragment.binding.topImageView);
        // Decoded from the local file, so the photo shows without waiting for the upload.
        fragment.binding.topImageView.setImageBitmap(BitmapFactory.decodeFile(path));
    }
}
