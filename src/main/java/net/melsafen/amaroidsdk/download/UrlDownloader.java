/*
 * Downloads over HttpURLConnection, picking a GET or a POST from the request's method and
 * returning the response body stream, or null on a failed status. Both paths use 30-second
 * timeouts, disable caching, follow redirects and add a Range header when resumeOffset is not -1.
 * The open connection stays in a field so release can disconnect it afterwards. After reading the
 * status, copyHeaders stores the lowercased response headers and any download-crc value on
 * this.request. Exceptions are logged, recorded on the request and rethrown as RuntimeException.
 */
package net.melsafen.amaroidsdk.download;

import android.util.Log;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class UrlDownloader extends AbstractDownloader {

    /**
     * Static, so the setting applies to every UrlDownloader and PostDownloader instance at once.
     */
    public static boolean keepAlive;
    /**
     * Holds the connection most recently opened by postStream or getStream. It stays null until
     * one of them runs.
     */
    public HttpURLConnection connection;

    @Override
    public InputStream openStream(DownloadRequest r) {
    	// Any method other than GET, including null, goes through postStream.
    	if (DownloadRequest.HttpMethod.GET.equals(r.method))
    		return this.getStream(r);
    	else
    		return this.postStream(r);
    }
    
    @Override
    public void release() {
        // Disconnect failures are swallowed so release never throws.
        try {
            if (this.connection != null)
                this.connection.disconnect();
        } catch (Exception ex) {
        }
    }
    
    @Override
    public void onCancelled() {
    }

    /**
     * Results are stored on this.request, the inherited field, not on a request passed as an
     * argument.
     */
    public void copyHeaders(HttpURLConnection connection) {
        String expectedCrc = connection.getHeaderField("download-crc");
        // A non-numeric download-crc makes parseLong throw, which the calling stream method turns
        // into a RuntimeException.
        if (expectedCrc != null && expectedCrc.length()>0)
            this.request.expectedCrc = Long.parseLong(expectedCrc);

        Map<String, String> responseHeaders = new HashMap<String, String>();
        Map<String, List<String>> headers = connection.getHeaderFields();
        for (String s : headers.keySet()) {
            // The null key holds the status line and is skipped. Only the first value is kept,
            // under a lowercased key, so "Content-Length: 1024" becomes "content-length" → "1024".
            if (s != null)
                responseHeaders.put(s.toLowerCase(), headers.get(s).get(0));
        }

        this.request.responseHeaders = responseHeaders;
    }
    
    public InputStream postStream(DownloadRequest r) {
        try {
        	URL uri = new URL(r.url);
			this.connection = (HttpURLConnection) uri.openConnection();
            if ("https".equals(uri.getProtocol()) && r.sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(r.sslSocketFactory);
            }
			this.connection.setConnectTimeout(30000);
			this.connection.setReadTimeout(30000);
			this.connection.setDefaultUseCaches(false);
			this.connection.setUseCaches(false);
			this.connection.setAllowUserInteraction(false);
			this.connection.setInstanceFollowRedirects(true);
            this.connection.setRequestMethod("POST");
            this.connection.setRequestProperty("Accept-Encoding", "deflate");
            this.connection.setRequestProperty("Cache-Control", "no-cache");
            this.connection.setDoOutput(true);
            
			if (keepAlive)
				this.connection.setRequestProperty("Connection", "Keep-Alive");
			
    		// resume from the given offset
    		if (r.resumeOffset != -1)
    			this.connection.setRequestProperty("Range", String.format(Locale.US, "bytes=%d-", r.resumeOffset));

            // The query from buildQuery is written with the platform default charset.
            OutputStreamWriter ow = new OutputStreamWriter(this.connection.getOutputStream());
            ow.write(buildQuery(r));
            ow.flush();

			int response = this.connection.getResponseCode();
			this.copyHeaders(this.connection);
			
			// Only 200 and 206 count as success.
			if (response != 200 && response != 206) {
				r.responseCode = response;
				try {
                    r.errorMessage = readString(this.connection.getErrorStream());
                } catch (Exception err) {}

                // An empty or unreadable error body falls back to the status reason phrase.
                if (r.errorMessage == null || r.errorMessage.length() == 0)
					r.errorMessage = this.connection.getResponseMessage(); 
				return null;
			}

			if (response == 206) {// Partial
				String contentRange = this.connection.getHeaderField("Content-Range");
				// The total after the slash is used, so "bytes 5000-9999/10000" gives a
				// contentLength of 10000, the full size rather than the remaining part.
				r.contentLength = Long.parseLong(contentRange.substring(contentRange.lastIndexOf("/") + 1));
			} else {
                // getContentLength returns -1 when the length is unknown.
                r.contentLength = this.connection.getContentLength();
            }

			return this.connection.getInputStream();
		} catch (Exception ex) {
			Log.e("URLDownloader", ex.getMessage(), ex);
			r.errorMessage = String.valueOf(ex);
            r.error = ex;
			throw new RuntimeException(ex.getMessage());
		}
	}

    public InputStream getStream(DownloadRequest r) {
        try {
            // For GET, the parameters go into the URL built by buildUrl instead of into a body.
            URL uri = new URL(buildUrl(r));
            this.connection = (HttpURLConnection) uri.openConnection();
            if ("https".equals(uri.getProtocol()) && r.sslSocketFactory != null) {
                ((HttpsURLConnection) connection).setSSLSocketFactory(r.sslSocketFactory);
            }
            this.connection.setConnectTimeout(30000);
            this.connection.setReadTimeout(30000);
            this.connection.setDefaultUseCaches(false);
            this.connection.setUseCaches(false);
            this.connection.setAllowUserInteraction(false);
            this.connection.setInstanceFollowRedirects(true);
            this.connection.setRequestMethod("GET");
            this.connection.setRequestProperty("Accept-Encoding", "deflate");
            this.connection.setRequestProperty("Cache-Control", "no-cache");
            if (keepAlive)
                this.connection.setRequestProperty("Connection", "Keep-Alive");

            // resume from the given offset
            if (r.resumeOffset != -1)
                this.connection.setRequestProperty("Range", String.format(Locale.US, "bytes=%d-",
                        r.resumeOffset));

            this.connection.connect();

            int response = this.connection.getResponseCode();
            this.copyHeaders(this.connection);

            if (response == 200) {
                r.contentLength = this.connection.getContentLength();
                return this.connection.getInputStream();
            } else if (response == 206) {// Partial
                String contentRange = this.connection.getHeaderField("Content-Range");
                r.contentLength = Long.parseLong(contentRange.substring(contentRange.lastIndexOf("/") + 1));
                return this.connection.getInputStream();
            }

            // Reached for every status other than 200 and 206. Unlike postStream, there is no
            // fallback to the reason phrase.
            r.responseCode = response;            
        } catch (Exception ex) {
            Log.e("URLDownloader", ex.getMessage(), ex);
            r.errorMessage = String.valueOf(ex);
            r.error = ex;
            throw new RuntimeException(ex.getMessage());
        }

        // If reading the error stream fails, errorMessage keeps its previous value.
        try {
            r.errorMessage = readString(this.connection.getErrorStream());
        } catch (Exception err) {
        }
        return null;
	}

}
