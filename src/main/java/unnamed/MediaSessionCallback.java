package unnamed;

import android.content.Intent;
import android.support.v4.media.session.MediaSessionCompat;
import android.view.KeyEvent;

import com.melnonex.exoplayerhelper.player.MediaSessionService;

/**
 * Session callback of MediaSessionService: transport controls go to its player, media buttons to its click
 * counter.
 */
public final class MediaSessionCallback extends MediaSessionCompat.Callback {

    public final MediaSessionService service;

    public MediaSessionCallback(MediaSessionService service) {
        this.service = service;
    }

    @Override
    public void onPlay() {
        MediaSessionService.getPlayer(service).play();
    }

    @Override
    public void onPause() {
        MediaSessionService.getPlayer(service).pause();
    }

    @Override
    public void onSkipToNext() {
        MediaSessionService.getPlayer(service).next();
    }

    @Override
    public void onSkipToPrevious() {
        MediaSessionService.getPlayer(service).previous();
    }

    @Override
    public void onStop() {
        MediaSessionService.getPlayer(service).stop();
        // Stop also updates the service's foreground state once the player has stopped.
        MediaSessionService.updateForeground(service, true);
    }

    @Override
    public boolean onMediaButtonEvent(Intent mediaButtonEvent) {
        KeyEvent keyEvent = mediaButtonEvent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
        // Only key-down is handled here, so one press counts once; key-up and intents without a
        // key event get the default handling.
        if (keyEvent == null || keyEvent.getAction() != KeyEvent.ACTION_DOWN) {
            return super.onMediaButtonEvent(mediaButtonEvent);
        }
        MediaSessionService.handleMediaButton(service, keyEvent);
        // True marks the press as handled, so the default play/pause handling does not run as
        // well.
        return true;
    }
}
