package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;
import okio.Okio;
import okio.Source;

/**
 * Streams the given input into the request as it is written; its length is unknown.
 */
public class InputStreamRequestBody extends RequestBody {

    public final MediaType type;
    public final InputStream inputStream;

    public InputStreamRequestBody(MediaType type, InputStream inputStream) {
        this.type = type;
        this.inputStream = inputStream;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    @Override
    public long contentLength() {
        // -1 tells OkHttp the length is unknown, so the body is not sent with a fixed
        // Content-Length.
        return -1;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        Source source = Okio.source(inputStream);
        try {
            sink.writeAll(source);
        } finally {
            // Closing the source also closes the input stream, so the body can be written only
            // once.
            source.close();
        }
    }
}
