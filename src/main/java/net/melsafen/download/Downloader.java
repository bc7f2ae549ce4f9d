package net.melsafen.download;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

import net.melsafen.jhub.CharkhoneSdkApp;

/**
 * Subclasses open the stream, react to cancellation and release the connection; run drives the
 * transfer and reports events.
 */
public abstract class Downloader implements Runnable {

    public Downloader(Download download, DownloadListener listener) {
        this.download = download;
        this.listener = listener;
    }

    public DownloadListener listener;
    public Download download;
    public volatile boolean running = false;
    public volatile boolean cancelled;
    public volatile boolean synchronous;

    /**
     * CRC32 over the file in 10 KiB chunks. Any failure returns null, which verifyChecksum treats
     * as a mismatch.
     */
    public final Long computeCrc(File file) {
        try (InputStream inputStream = new FileInputStream(file)) {
            Checksum checksum = new CRC32();
            byte[] bytes = new byte[10 << 10];
            int cnt;
            while (-1 != (cnt = inputStream.read(bytes, 0, bytes.length))) {
                checksum.update(bytes, 0, cnt);
            }
            return checksum.getValue();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Passes when no file is set or expectedCrc is 0, since there is nothing to compare.
     */
    public boolean verifyChecksum() {
        if (download.file != null && download.expectedCrc != 0) {
            Long crc = computeCrc(download.file);
            if (crc == null)
                return false;
            return crc == download.expectedCrc;
        }
        return true;
    }

    /**
     * Runs on the caller's thread and does nothing if already running. The synchronous flag, never
     * cleared, makes DownloadException propagate to the caller.
     */
    public void execute() {
        if (running)
            return;
        synchronous = true;
        running = true;
        cancelled = false;
        run();
    }

    @Override
    public void run() {
        // START goes out before the stream is opened, so it precedes even an immediate failure.
        listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.START.type));
        InputStream inputStream = null;
        // failures, including those raised while cleaning up, are reported after the connection is released
        try {
            try {
                inputStream = openStream(download);
                // An in-memory buffer is the default sink when none was set; it is created before
                // the null-stream check.
                if (download.output == null)
                    download.output = new ByteArrayOutputStream();
                if (inputStream == null) {
                    listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.FAILED.type));
                    return;
                }
                byte[] bytes = new byte[10 << 10];
                // A resumed transfer counts from startOffset, so finger is an absolute position
                // comparable to contentLength.
                long finger = download.startOffset == -1 ? 0 : download.startOffset;
                int cnt = 0;
                int tick = 0;
                // Timing is in whole seconds. The + 1 in the divisor avoids dividing by zero: 3000
                // bytes in the first second gives 3000 / 1, and after 2 seconds the divisor is 3.
                long timeStampStart = System.currentTimeMillis() / 1000;
                long bytesForRate = 0;
                // A single event object is reused for all progress reports.
                DownloadEvent event = new DownloadEvent(DownloadEvent.PROGRESS.type, download.contentLength);
                while (!cancelled && (cnt = inputStream.read(bytes)) != -1) {
                    // An interrupt is treated as cancellation, leading to onCancel and STOPPED.
                    Thread.yield();
                    if (Thread.currentThread().isInterrupted()) {
                        cancelled = true;
                        break;
                    }
                    finger += cnt;
                    bytesForRate += cnt;
                    download.output.write(bytes, 0, cnt);
                    long timeStampEnd = System.currentTimeMillis() / 1000;
                    if (download.contentLength > 0) {
                        // Example: finger 512 of contentLength 2048 gives 25 percent; the product
                        // is computed in long.
                        listener.onDownloadEvent(download, event.update((int) ((finger * 100) / download.contentLength), bytesForRate / (timeStampEnd - timeStampStart + 1), finger));
                    } else {
                        // With an unknown length, percent cycles 0 to 98 and shows activity only.
                        listener.onDownloadEvent(download, event.update(tick++ % 99, bytesForRate / (timeStampEnd - timeStampStart + 1), finger));
                    }
                }
                // The output, including a caller-supplied stream, is flushed and closed only when
                // not cancelled.
                if (!cancelled) {
                    download.output.flush();
                    download.output.close();
                    // Uncompressed with a known length: an exact count is checksummed, excess
                    // gives VERIFY_FAILED and a shortfall gives FAILED. An unknown length (-1)
                    // completes unchecked. Every other case gets the checksum alone.
                    if (!download.compressed && download.contentLength > 0) {
                        if (finger == download.contentLength) {
                            if (verifyChecksum()) {
                                listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.COMPLETE.type));
                            } else {
                                listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.VERIFY_FAILED.type));
                            }
                        } else if (finger > download.contentLength) {
                            listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.VERIFY_FAILED.type));
                        } else if (finger < download.contentLength) {
                            listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.FAILED.type));
                        }
                    } else if (!download.compressed && download.contentLength == -1) {
                        listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.COMPLETE.type));
                    } else {
                        if (verifyChecksum()) {
                            listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.COMPLETE.type));
                        } else {
                            listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.VERIFY_FAILED.type));
                        }
                    }
                } else {
                    // onCancel runs before listeners learn of STOPPED.
                    onCancel();
                    listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.STOPPED.type));
                }
            } finally {
                // Runs on every path, including the early return for a null stream: it releases
                // the stream and connection and clears running. Close errors are ignored.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                disconnect();
                running = false;
            }
        } catch (Throwable t) {
            // Catches failures from cleanup too, recording them first. In synchronous mode a
            // DownloadException reaches the caller without a FAILED event; anything else is logged
            // and reported as FAILED.
            download.failure = t;
            if (synchronous && t instanceof DownloadException)
                throw (RuntimeException) t;
            Log.e(CharkhoneSdkApp.logTag, "#Downloader Unable to Download ", t);
            listener.onDownloadEvent(download, new DownloadEvent(DownloadEvent.FAILED.type));
        }
    }

    /**
     * Stops on cancel or interrupt and returns what was read so far, decoded with the platform
     * default charset.
     */
    public String readToString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte bytes[] = new byte[1024];
        int cnt = 0;
        while (!cancelled && (cnt = inputStream.read(bytes)) != -1) {
            Thread.yield();
            if (Thread.currentThread().isInterrupted()) {
                cancelled = true;
                break;
            }
            byteArrayOutputStream.write(bytes, 0, cnt);
        }
        return new String(byteArrayOutputStream.toByteArray());
    }

    /**
     * Returning null means no body; run then reports FAILED.
     */
    public abstract InputStream openStream(Download download);

    public abstract void onCancel();

    public abstract void disconnect();


}
