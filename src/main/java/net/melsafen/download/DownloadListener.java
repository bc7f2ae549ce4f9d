/*
 * Callback that receives each DownloadEvent together with the Download it concerns.
 */
package net.melsafen.download;

public interface DownloadListener {

    public void onDownloadEvent(Download download, DownloadEvent downloadEvent);

}
