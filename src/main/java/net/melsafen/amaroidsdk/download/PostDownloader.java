/*
 * Sends a JSON POST request for a download and returns the response body as a stream, decoding
 * gzip when the server marks the body that way. openStream rejects resume offsets and GET
 * requests, so postStream does all of the work. postStream relies on the inherited connection
 * field, the static keepAlive flag, copyHeaders and readString. A 200 status fills contentLength
 * and returns the stream. Any other status records responseCode and the error body and returns
 * null, and any exception is stored as text and rethrown.
 */
package net.melsafen.amaroidsdk.download;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class PostDownloader extends UrlDownloader {

    @Override
    public InputStream openStream(DownloadRequest r) {
        // A resumeOffset of -1 means no resume, and any other value is refused, so this subclass
        // always downloads from the start.
        if (r.resumeOffset != -1)
            throw new RuntimeException("Not Implemented");
        if (DownloadRequest.HttpMethod.GET.equals(r.method))
            throw new RuntimeException("Not Implemented");
        else
            return this.postStream(r);
    }

    @Override
    public void onCancelled() {

    }

    @Override
    public InputStream postStream(DownloadRequest r) {
        try {
            URL url = new URL(r.url);
            connection = (HttpURLConnection) url.openConnection();
            // The custom socket factory is applied only to https URLs, and only when the request
            // supplies one.
            if ("https".equals(url.getProtocol()) && r.sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(r.sslSocketFactory);
            }
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("POST");            
            // gzip is offered only when the request allows it; deflate is always listed.
            connection.setRequestProperty("Accept-Encoding",
                    r.acceptGzip ? "gzip, deflate" : "deflate");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setDoInput(true);
            connection.setUseCaches(false);
            // keepAlive is the static flag declared in UrlDownloader, so it is shared with every
            // other downloader instance.
            connection.setRequestProperty("Connection", keepAlive ? "Keep-Alive": "close");
            connection.setRequestProperty("User-Agent", "Melsafen/Mobile FW");

            // Each entry of the request's responseHeaders map is sent as a request header, and can
            // override the headers set above.
            if (r.responseHeaders != null) {
                for (String s : r.responseHeaders.keySet()) {
                    connection.setRequestProperty(s, r.responseHeaders.get(s));
                }
            }

            if (r.params != null) {
                // Only the params entry under the key "param" is sent, and it must be a Payload or
                // the cast throws. Without it, no body is written at all.
                Payload payload = (Payload) r.params.get("param");
                if (payload != null) {
                    // sending parameters
                    connection.setDoOutput(true);
                    OutputStreamWriter writer = new OutputStreamWriter(connection.getOutputStream(),
                            "UTF-8");
                    if (payload.getPrefix() != null)
                        writer.write(payload.getPrefix());
                    writer.write(payload.getBody());
                    writer.flush();
                }
            }

            // getResponseCode sends the request and waits for the status. The following
            // copyHeaders call then stores the response headers on this.request.
            int response = connection.getResponseCode();

            // read the response
            copyHeaders(connection);
            
            if (response == 200) { // 200
                r.contentLength = connection.getContentLength();
                // Only an exact "gzip" Content-Encoding is unwrapped. For example, "GZIP" or
                // "deflate" leaves the stream as it is.
                if("gzip".equals(connection.getContentEncoding()))
                    return new GZIPInputStream(connection.getInputStream());
                // Reaching here means the body was not gzip-encoded, and acceptGzip is cleared on
                // the request to reflect that.
                r.acceptGzip = false;
                return connection.getInputStream();
            }

            // Every non-200 status, including 206, is treated as a failure.
            r.responseCode = response;
        } catch (Exception ex) {
            // Unlike the base class, r.error is not set here, and the thrown exception carries
            // only the message, not the cause.
            r.errorMessage = String.valueOf(ex);
            throw new RuntimeException(ex.getMessage());
        }

        // Errors while reading the error body are ignored, so errorMessage keeps its earlier
        // value, and null is returned.
        try {
            r.errorMessage = readString(connection.getErrorStream());
        } catch (Exception err) {
        }
        return null;
    }
}
