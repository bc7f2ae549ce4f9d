package net.melsafen.amaroidsdk.download;

import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.Checksum;

/**
 * Runs one download of `request` on the calling thread and reports each state to `listener`.
 * Subclasses supply the stream, the cleanup and the cancel hook.
 */
public abstract class AbstractDownloader implements Runnable {

    public DownloadListener listener;
    public volatile boolean cancelled;
    public volatile boolean running;
    public DownloadRequest request;
    public volatile boolean throwOnError;

    public abstract InputStream openStream(DownloadRequest r);

    /**
     * Returns null instead of throwing when the file cannot be read. checksumMatches treats that
     * null as a mismatch.
     */
    public final Long computeCrc(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            Checksum crc = new CRC32();
            byte[] b = new byte[1024 * 10];

            while (true) {
                int i = fis.read(b, 0, b.length);
                if (-1 == i)
                    break;
                crc.update(b, 0, i);
            }

            return crc.getValue();
        } catch (Exception ex) {
            Log.e("Downloader", "Could not analyze apk for CRC32", ex);
            return null;
        }
    }

    public String readString(InputStream inputStream) throws IOException {
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int length;
        // Cancel is checked before each read, so it takes effect at the next buffer. An interrupt
        // also sets cancelled and drops the chunk just read. The partial text is still returned.
        while (!cancelled && (length = inputStream.read(buffer)) != -1) {
            Thread.yield();
            if (Thread.currentThread().isInterrupted()) {
                cancelled = true;
                break;
            }
            result.write(buffer, 0, length);
        }
        // Bytes are decoded with the platform default charset.
        return new String(result.toByteArray());
    }

    public String buildUrl(DownloadRequest r) {
        Uri.Builder uriBuilder = Uri.parse(r.url).buildUpon();
        if (r.params != null)
            for (String key : r.params.keySet())
                uriBuilder.appendQueryParameter(key, (String) r.params.get(key));
        return uriBuilder.build().toString();
    }

    /**
     * Builds the same URL as buildUrl but returns only the encoded query, for example "a=1&b=2".
     * This includes any query already present in r.url.
     */
    public String buildQuery(DownloadRequest r) {
        Uri.Builder uriBuilder = Uri.parse(r.url).buildUpon();
        if (r.params != null)
            for (String key : r.params.keySet())
                uriBuilder.appendQueryParameter(key, (String) r.params.get(key));
        return uriBuilder.build().getEncodedQuery();
    }

    public boolean checksumMatches() {
        // When there is no target file or expectedCrc is 0, no checksum was supplied, so the check
        // passes.
        if (request.file != null && request.expectedCrc != 0) {
            Long actualCrc = this.computeCrc(request.file);
            if (actualCrc == null || actualCrc != request.expectedCrc) {
                return false;
            }
        }
        return true;
    }

    public abstract void release();

    public abstract void onCancelled();

    @Override
    public void run() {
        this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.STARTED.code));

        InputStream inputStream = null;
        try {
            try {
                inputStream = this.openStream(request);
                if (request.outputStream == null)
                    request.outputStream = new ByteArrayOutputStream();
                if (inputStream != null) {
                    byte[] buffer = new byte[1024 * 10];
                    // xfer counts from the start of the whole file, so on a resume it includes
                    // resumeOffset. This lets it be compared with the full contentLength.
                    // totalRead counts only this session and is used for speed.
                    long xfer = (request.resumeOffset == -1 ? 0 : request.resumeOffset);
                    int read;
                    long totalRead = 0;
                    int progress = 0;
                    // Times are in whole seconds. The speed divisor adds 1 so it is never zero.
                    // For example, 20480 bytes read within the first second gives 20480/1.
                    long startTime = System.currentTimeMillis() / 1000;
                    DownloadStatus ds = new DownloadStatus(DownloadStatus.PROGRESS.code, request.contentLength);
                    while (!this.cancelled && (read = inputStream.read(buffer)) != -1) {
                        Thread.yield();
                        if (Thread.currentThread().isInterrupted()) {
                            cancelled = true;
                            break;
                        }
                        xfer += read;
                        totalRead += read;
                        request.outputStream.write(buffer, 0, read);
                        long curTime = System.currentTimeMillis() / 1000;
                        if (request.contentLength > 0) {
                            progress = (int) (xfer * 100 / request.contentLength);
                            this.listener.onStatusChanged(request, ds.withProgress(progress, totalRead / (curTime - startTime + 1), xfer));
                        } else {
                            // With no known length, progress cycles through 0..98 to show activity
                            // and never reports 100.
                            this.listener.onStatusChanged(request, ds.withProgress(progress % 99, totalRead / (curTime - startTime + 1), xfer));
                            progress++;
                        }
                    }
                    if (!cancelled) {
                        request.outputStream.flush();
                        request.outputStream.close();

                        if (request.acceptGzip || request.contentLength <= 0L) {
                            // We don't check length if gzip was accepted. or if invalid length was reported by web server.
                            if (request.acceptGzip || request.contentLength != -1l) {
                                // if request was created with acceptGzip, xfered length is not predictable, so the crc is checked instead.
                                if (checksumMatches())
                                    this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.COMPLETE.code));
                                else
                                    this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.CRC_FAILED.code));
                            } else
                                this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.COMPLETE.code));
                        } else {
                            // if not gzip and a valid contentLength, we must check that xfered size is equal to contentLength.
                            if (xfer == request.contentLength) {
                                if (checksumMatches())
                                    this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.COMPLETE.code));
                                else
                                    this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.CRC_FAILED.code));
                            } else if (xfer > request.contentLength) {
                                // Receiving more bytes than announced is reported as CRC_FAILED.
                                // Receiving fewer is reported as FAILED.
                                this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.CRC_FAILED.code));
                            } else if (xfer < request.contentLength) {
                                this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.FAILED.code));
                            }
                        }
                    } else {
                        this.onCancelled();
                        this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.CANCELLED.code));
                    }
                } else {
                    this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.FAILED.code));
                }
            } finally {
                // This runs on every path, so the connection is released and running cleared
                // before the catch below reports FAILED.
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                    }
                }
                this.release();
                this.running = false;
            }
        } catch (Throwable ex) {
            request.error = ex;
            // Only a DownloadException escapes, and only when throwOnError is set. Every other
            // throwable is logged and reported as FAILED after STARTED was already sent.
            if (this.throwOnError && ex instanceof DownloadException)
                throw (RuntimeException) ex;

            Log.e("Downloader", "Unable to Download ", ex);
            this.listener.onStatusChanged(request, new DownloadStatus(DownloadStatus.FAILED.code));
        }
    }
}
