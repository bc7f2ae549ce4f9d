/*
 * Carries a download state change to listeners: type is the int code that the six constants share.
 * update fills percent, speed and bytesDone on the same instance and returns it for chaining,
 * which also changes a shared constant when called on one. equals compares only type, so
 * PROGRESS.update(50, 1000, 5000) still equals new DownloadEvent(3).
 */
package net.melsafen.download;

import java.io.Serializable;

public class DownloadEvent implements Serializable, Cloneable {
    public static final DownloadEvent START = new DownloadEvent(0);
    public static final DownloadEvent COMPLETE = new DownloadEvent(1);
    public static final DownloadEvent FAILED = new DownloadEvent(2);
    public static final DownloadEvent PROGRESS = new DownloadEvent(3);
    public static final DownloadEvent STOPPED = new DownloadEvent(4);
    public static final DownloadEvent VERIFY_FAILED = new DownloadEvent(5);
    public int type;
    public int percent;
    public long speed;
    public long bytesDone;
    public long totalSize;

    public DownloadEvent(int type) {
        this.type = type;
    }

    public DownloadEvent update(int percent, long bytesPerSecond, long bytesDone) {
        this.percent = percent;
        this.speed = bytesPerSecond;
        this.bytesDone = bytesDone;
        return this;
    }

    public boolean equals(Object object) {
        return object instanceof DownloadEvent && ((DownloadEvent) object).type == type;
    }

    public DownloadEvent(int type, long totalSize) {
        this.type = type;
        this.totalSize = totalSize;
    }
}
