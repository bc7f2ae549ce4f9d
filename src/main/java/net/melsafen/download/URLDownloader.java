/*
 * Base for HTTP downloaders that holds the current connection. A subclass opens it and calls
 * readResponseHeaders to copy the reply's headers onto the download; disconnect closes it if it is
 * set. keepAlive is static, so one setting applies to every downloader.
 */
package net.melsafen.download;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class URLDownloader extends Downloader {

    public URLDownloader(Download download, DownloadListener listener) {
        super(download, listener);
    }

    public static boolean keepAlive = false;
    public HttpURLConnection connection;

    public void readResponseHeaders(HttpURLConnection connection) {
        // A non-empty download-crc value must be a decimal long, or parseLong throws
        // NumberFormatException.
        String crc = connection.getHeaderField("download-crc");
        if ((crc != null) && (crc.length() > 0)) {
            download.expectedCrc = Long.parseLong(crc);
        }
        Map<String, String> headers = new HashMap<String, String>();
        Map<String, List<String>> map = connection.getHeaderFields();
        // Keys are lowercased and only the first value of each is kept; the null key that
        // HttpURLConnection uses for the status line is skipped.
        for (String key: map.keySet()) {
            if (key != null) {
                headers.put(key.toLowerCase(), String.valueOf(map.get(key).get(0)));
            }
        }
        download.responseHeaders = headers;
    }

    @Override
    public void disconnect() {
        try {

                if(connection != null)
                    connection.disconnect();
        } catch(Exception ignored) {}
    }
}
