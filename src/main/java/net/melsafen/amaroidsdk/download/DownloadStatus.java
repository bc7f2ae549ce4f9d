package net.melsafen.amaroidsdk.download;

public class DownloadStatus {
    public static final DownloadStatus STARTED = new DownloadStatus(0);
    public static final DownloadStatus COMPLETE = new DownloadStatus(1);
    public static final DownloadStatus FAILED = new DownloadStatus(2);
    public static final DownloadStatus PROGRESS = new DownloadStatus(3);
    public static final DownloadStatus CANCELLED = new DownloadStatus(4);
    public static final DownloadStatus CRC_FAILED = new DownloadStatus(5);
    public int code;
    public int percent;
    public long speed;
    public long bytesDone;
    public long totalSize;

    public DownloadStatus(int code) {
        this.code = code;
    }

    public DownloadStatus(int code, long totalSize) {
        this.code = code;
        this.totalSize = totalSize;
    }

    /**
     * Changes this object and returns it. Called on a shared constant such as PROGRESS, it changes
     * that constant for every user.
     */
    public DownloadStatus withProgress(int percent, long bytesPerSecond, long bytesDone) {
        this.percent = percent;
        this.speed = bytesPerSecond;
        this.bytesDone = bytesDone;
        return this;
    }

    public boolean equals(Object object) {
        // Only code is compared, so a status carrying progress still equals the plain constant
        // with the same code.
        return object instanceof DownloadStatus && ((DownloadStatus) object).code == code;
    }
}
