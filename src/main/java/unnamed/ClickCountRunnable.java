package unnamed;

import com.melnonex.exoplayerhelper.player.MediaSessionService;

/**
 * Runs after the media button presses settle: one press toggles play/pause, two skip to the next item and three
 * go back.
 */
public final class ClickCountRunnable implements Runnable {

    public final MediaSessionService service;

    public ClickCountRunnable(MediaSessionService service) {
        this.service = service;
    }

    @Override
    public void run() {
        // Zero or more than three presses do nothing.
        switch (MediaSessionService.getClickCount(service)) {
            case 1:
                MediaSessionService.getPlayer(service).togglePlayPause();
                break;
            case 2:
                MediaSessionService.getPlayer(service).next();
                break;
            case 3:
                MediaSessionService.getPlayer(service).previous();
                break;
        }
        // Reset in every case, so the next press starts a new count.
        MediaSessionService.setClickCount(service, 0);
    }
}
