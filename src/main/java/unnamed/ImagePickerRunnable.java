package unnamed;

import com.esafirm.imagepicker.adapter.ImagePickerAdapter;

/**
 * Runs the adapter's static helper when posted.
 */
public final class ImagePickerRunnable implements Runnable {

    public final ImagePickerAdapter adapter;

    public ImagePickerRunnable(ImagePickerAdapter adapter) {
        this.adapter = adapter;
    }

    public static Runnable create(ImagePickerAdapter adapter) {
        return new ImagePickerRunnable(adapter);
    }

    @Override
    public void run() {
        ImagePickerAdapter.a(adapter);
    }
}
