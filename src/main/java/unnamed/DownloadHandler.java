package unnamed;

import net.melsafen.download.Download;
import net.melsafen.download.DownloadEvent;
import net.melsafen.download.DownloadException;
import net.melsafen.download.DownloadListener;
import net.melsafen.jhub.service.JSonService;

/**
 * Turns a failed, unverified or stopped download into a DownloadException, which the synchronous
 * downloader rethrows to JSonService.
 */
public class DownloadHandler implements DownloadListener {
  public final JSonService service;

  public DownloadHandler(JSonService service) {
    this.service = service;
  }

  @Override
  public void onDownloadEvent(Download download, DownloadEvent downloadEvent) {
    // Other events pass silently; only these three end the download with an exception.
    if (DownloadEvent.FAILED.equals(downloadEvent) || DownloadEvent.VERIFY_FAILED.equals(downloadEvent)
        || DownloadEvent.STOPPED.equals(downloadEvent)) {
      throw new DownloadException();
    }
  }
}
