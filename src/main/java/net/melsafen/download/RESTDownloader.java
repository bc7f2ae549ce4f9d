/*
 * Fetches a download's content by HTTP POST through the connection field inherited from
 * URLDownloader. The request is configured, an optional body is written, and then the response
 * headers are read. On 200 the body stream is returned, unzipped when the server reports gzip. Any
 * other code is stored on the download with the error body, and null is returned.
 */
package net.melsafen.download;

import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

public class RESTDownloader extends URLDownloader {

    public RESTDownloader(Download download, DownloadListener listener) {
        super(download, listener);
    }

    /**
     * Both ranged requests (startOffset other than -1) and GET throw, so only an unranged request
     * with another method reaches openPostStream.
     */
    public InputStream openStream(Download download) {
        if(download.startOffset!=-1) {
            throw new RuntimeException("Not Implemented");
        } else if(Download.Method.GET.equals(download.method)) {
            throw new RuntimeException("Not Implemented");
        } else {
            return openPostStream(download);
        }

    }

    public InputStream openPostStream(Download download) {
        try {
            URL url = new URL(download.url);
            connection = (HttpURLConnection) url.openConnection();
            if("https".equals(url.getProtocol()) && download.sslSocketFactory != null) {
                ((HttpsURLConnection)connection).setSSLSocketFactory(download.sslSocketFactory);
            }
            connection.setConnectTimeout(30000);
            connection.setReadTimeout(30000);
            connection.setInstanceFollowRedirects(true);
            connection.setRequestMethod("POST");
            // gzip is offered only when the download asks for compression; after a 200 the flag
            // stays true only if the stream was wrapped for gunzipping.
            connection.setRequestProperty("Accept-Encoding", download.compressed ? "gzip, deflate" : "deflate");
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            connection.setDoInput(true);
            connection.setUseCaches(false);
            if (keepAlive)
                connection.setRequestProperty("Connection", "Keep-Alive");
            else
                connection.setRequestProperty("Connection", "close");
            connection.setRequestProperty("User-Agent", "Melsafen/Mobile FW");
            if(download.responseHeaders!=null) {
                for (String header : download.responseHeaders.keySet()) {
                    connection.setRequestProperty(header, download.responseHeaders.get(header));
                }
            }
            if(download.params!=null) {
                // The body comes from the "param" entry of params, cast to RESTParam, and is
                // written as UTF-8 with its prefix first when one is set.
                RESTParam param = (RESTParam) download.params.get("param");
                if (param != null) {
                    connection.setDoOutput(true);
                    OutputStreamWriter outputStreamWriter = new OutputStreamWriter(connection.getOutputStream(), "UTF-8");
                    if(param.getPrefix() != null)
                        outputStreamWriter.write(param.getPrefix());
                    outputStreamWriter.write(param.getBody());
                    outputStreamWriter.flush();
                }
            }
            // getResponseCode sends the request and waits for the reply within the 30-second
            // timeouts, so headers can only be read after it.
            int responseCode = connection.getResponseCode();
            readResponseHeaders(connection);
            if (responseCode == 200) {
                download.contentLength = connection.getContentLength();
                if ("gzip".equals(connection.getContentEncoding()))
                    return new GZIPInputStream(connection.getInputStream());
                download.compressed = false;
                return connection.getInputStream();
            }
            // For a non-200 reply the code is recorded and the error body is read below; if that
            // read fails, errorMessage keeps its old value, and null is returned.
            download.responseCode = responseCode;
        } catch (Exception e) {
            // Any failure above, such as a malformed URL or a timeout, stores the exception text
            // and rethrows with only its message, without the cause.
            download.errorMessage = String.valueOf(e);
            throw new RuntimeException(e.getMessage());
        }
        try {
            download.errorMessage = readToString(connection.getErrorStream());

        } catch (Exception e) {
        }
        return null;
    }

    @Override
    public void onCancel() {

    }
}
