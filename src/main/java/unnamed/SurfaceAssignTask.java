package unnamed;

import android.view.Surface;

import com.google.android.exoplayer.MediaCodecVideoTrackRenderer;

/**
 * Runnable that passes the surface to the object returned by
 * MediaCodecVideoTrackRenderer.a(renderer).
 */
public class SurfaceAssignTask implements Runnable{

    public final MediaCodecVideoTrackRenderer renderer;
    public final Surface surface;

    public SurfaceAssignTask(MediaCodecVideoTrackRenderer MediaCodecVideoTrackRenderer, Surface surface) {
        renderer = MediaCodecVideoTrackRenderer;
        this.surface = surface;
    }

    @Override
    public void run() {
        MediaCodecVideoTrackRenderer.a(renderer).a(surface);
    }

}
