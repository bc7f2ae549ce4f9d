package unnamed;

import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;

/**
 * Carries video size, rotation and aspect ratio to the renderer's listener when posted.
 */
public class VideoRendererRunnable implements Runnable {

    public final MediaCodecVideoTrackRenderer renderer;
    public final int width, height, rotation;
    public final float aspectRatio;

    public VideoRendererRunnable(MediaCodecVideoTrackRenderer renderer, int width, int height, int rotation, float aspectRatio) {
        this.renderer = renderer;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
        this.aspectRatio = aspectRatio;
    }

    @Override
    public void run() {
        // Values were captured at construction, so the listener receives them unchanged even if it
        // runs later.
        MediaCodecVideoTrackRenderer.a(renderer)
                .a(width, height, rotation, aspectRatio);
    }
}
