package net.melsafen.download;

import java.io.File;
import java.io.OutputStream;
import java.util.Map;

import javax.net.ssl.SSLSocketFactory;

public class Download {

    public String url;
    public Method method = Method.POST;
    /**
     * -1 means no resume offset, and Downloader then counts from 0.
     */
    public long startOffset = -1;
    public Map<String, ?> params;
    public boolean compressed;
    public long contentLength;
    /**
     * 0 means no checksum: verifyChecksum then reports success.
     */
    public long expectedCrc;
    public Throwable failure = null;
    public int responseCode;
    public OutputStream output;
    public String errorMessage;
    public File file;
    public SSLSocketFactory sslSocketFactory;
    public Map<String, String> responseHeaders;
    public boolean signatureRequired;

    public enum Method {
        POST, GET;
    }

    public Download(String url, Map<String, ?> params, Method method) {
        this.url = url;
        this.params = params;
        // Overrides the POST default, even when the argument is null.
        this.method = method;
    }

    public void setOutput(OutputStream output) {
        this.output = output;
    }

    /**
     * Equality uses url, params and method only. A Download whose url is null throws here when
     * passed as the argument.
     */
    public boolean equals(Object o) {
        if (o instanceof Download) {
            Download d = (Download) o;
            if (d.url.equals(this.url) && (d.params == null ? this.params == null : d.params.equals(this.params)) && d.method == this.method)
                return true;
        }
        return false;
    }

}
