package net.melsafen.amaroidsdk.download;

public interface DownloadListener {

    /**
     * Compare status with equals, which matches by code only.
     */
    public void onStatusChanged(DownloadRequest request, DownloadStatus status);

}
