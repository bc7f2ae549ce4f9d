package net.melsafen.amaroidsdk.download;

import java.io.File;
import java.io.OutputStream;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

/**
 * Holds the request settings. After openStream it also holds the response data: contentLength,
 * responseCode, headers and error details.
 */
public class DownloadRequest {

    public String url;
    public Map<String, Object> params;
    public HttpMethod method;

    public enum HttpMethod {
        POST, GET
    }

    public File file;
    public OutputStream outputStream;
    public SSLSocketFactory sslSocketFactory;
    /**
     * -1 means no resume. Any other value is sent as a Range start.
     */
    public long resumeOffset = -1;
    public long expectedCrc;
    public long contentLength;
    public int responseCode;
    public Throwable error;
    public String errorMessage;
    public boolean acceptGzip;
    public Map<String, String> responseHeaders;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DownloadRequest))
            return false;
        DownloadRequest r = (DownloadRequest) o;
        // Two requests are equal by url, params and method only.
        return r.url.equals(url) && (r.params == null ? params == null : r.params.equals(params)) && r.method == method;
    }

}
