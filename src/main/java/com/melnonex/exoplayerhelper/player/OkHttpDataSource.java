/*
 * Streams the bytes of one HTTP request at a time for ExoPlayer, using OkHttp. open builds a
 * request from the DataSpec (stored headers, Range, User-Agent, optional POST body) and runs it
 * synchronously. It rejects unsuccessful codes and unaccepted content types, then works out how
 * many bytes the caller may expect. read first discards any leading bytes the server sent when it
 * ignored the Range, then copies body bytes and counts them against that length. The response,
 * stream and counters are per-open fields, so calls must run as open, read..., close.
 */
package com.melnonex.exoplayerhelper.player;

import android.util.Log;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.google.android.exoplayer.upstream.TransferListener;
import com.google.android.exoplayer.util.Assertions;
import com.google.android.exoplayer.util.Predicate;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.CacheControl;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpDataSource implements HttpDataSource {

	public final OkHttpClient client;
	public final String userAgent;
	/**
	 * When non-null, open rejects a response whose Content-Type string (null when absent) this
	 * predicate does not accept.
	 */
	public final Predicate<String> contentTypePredicate;
	public final TransferListener transferListener;
	/**
	 * Extra headers added to every request; each access synchronizes on the map itself.
	 */
	public final HashMap<String, String> requestProperties;
	/**
	 * When non-null, applied to every request built.
	 */
	public final CacheControl cacheControl;

	public DataSpec dataSpec;
	public Response response;
	public InputStream inputStream;
	public boolean opened;

	/**
	 * Body bytes to discard before read returns data: the requested position when the server
	 * answered 200 instead of a partial response, otherwise 0.
	 */
	public long bytesToSkip;
	public long bytesSkipped;
	/**
	 * Total bytes read may return for this open, or -1 when unknown; bytesRead counts against it.
	 */
	public long contentLength;
	public long bytesRead;

	// Skip buffer shared between instances
	public static final AtomicReference<byte[]> sharedBuffer = new AtomicReference<>();


	public OkHttpDataSource(OkHttpClient client, String userAgent, Predicate<String> contentTypePredicate) {
		this(client, userAgent, contentTypePredicate, null);
	}

	public OkHttpDataSource(OkHttpClient client, String userAgent, Predicate<String> contentTypePredicate, TransferListener transferListener) {
		this(client, userAgent, contentTypePredicate, transferListener, null);
	}

	/**
	 * client and userAgent must be non-null. With a null predicate the content type is not
	 * checked, with a null listener no transfer events are sent, and with null cacheControl no
	 * cache directive is set.
	 */
	public OkHttpDataSource(OkHttpClient client, String userAgent, Predicate<String> contentTypePredicate, TransferListener transferListener, CacheControl cacheControl) {
		this.client = Assertions.checkNotNull(client);
		this.userAgent = Assertions.checkNotNull(userAgent);
		this.contentTypePredicate = contentTypePredicate;
		this.transferListener = transferListener;
		this.cacheControl = cacheControl;
		this.requestProperties = new HashMap<>();
	}

	@Override
	public void setRequestProperty(String key, String value) {
		Assertions.checkNotNull(key);
		Assertions.checkNotNull(value);
		synchronized (requestProperties) {
			requestProperties.put(key, value);
		}
	}

	public final Request buildRequest(DataSpec dataSpec) {
		long position = dataSpec.position;
		long length = dataSpec.length;
		boolean allowGzip = (dataSpec.flags & DataSpec.FLAG_ALLOW_GZIP) != 0;
		HttpUrl httpUrl = HttpUrl.parse(dataSpec.uri.toString());
		Request.Builder builder = new Request.Builder()
				.url(httpUrl);

		if(cacheControl != null) {
			builder.cacheControl(cacheControl);
		}

		synchronized (requestProperties) {
			for (Map.Entry<String, String> entry: requestProperties.entrySet()) {
				builder.addHeader(entry.getKey(), entry.getValue());
			}
		}

		// Range is omitted only for a whole-resource request (position 0, length -1). Example:
		// position 100 with length 50 gives "bytes=100-149", and position 100 with length -1 gives
		// the open-ended "bytes=100-".
		if (!(position == 0 && length == -1)) {
			String rangeRequest = "bytes=" + position + "-";
			if (length != -1) {
				rangeRequest += (position + length - 1);
			}
			builder.addHeader("Range", rangeRequest);
		}

		builder.addHeader("User-Agent", userAgent);

		// Without FLAG_ALLOW_GZIP the body is requested unencoded, so byte counts match the
		// resource itself.
		if (!allowGzip) {
			builder.addHeader("Accept-Encoding", "identity");
		}
		if(dataSpec.postBody != null) {
			builder.post(RequestBody.create(null, dataSpec.postBody));
		}
		return builder.build();
	}


	@Override
	public long open(DataSpec dataSpec) throws HttpDataSourceException {

		Log.d("OkHttpDataSource", "open() called with: dataSpec = [" + dataSpec.position + " -> " + dataSpec.length + "]");

		this.dataSpec = dataSpec;
		bytesRead = 0;
		bytesSkipped = 0;

		Request request = buildRequest(dataSpec);
		try {
			// execute blocks until the response headers arrive; a network failure becomes a
			// TYPE_OPEN exception.
			response = client.newCall(request).execute();
			inputStream = response.body().byteStream();
		} catch (IOException e) {
			throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri.toString(), e,
					dataSpec, HttpDataSourceException.TYPE_OPEN);
		}

		int responseCode = response.code();
		if (!response.isSuccessful()) {
			// Headers are copied before closeConnection so the exception can still carry them.
			Map<String, List<String>> headers = response.headers().toMultimap();
			closeConnection();
			InvalidResponseCodeException exception = new InvalidResponseCodeException(responseCode,
					headers, dataSpec);
			throw exception;
		}

		MediaType mediaType = response.body().contentType();
		String contentType = mediaType != null ? mediaType.toString() : null;
		if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
			closeConnection();
			throw new InvalidContentTypeException(contentType, dataSpec);
		}

		// A 200 answer to a request with a non-zero position means the body starts at byte 0, so
		// position bytes must be skipped; a 206 already starts at position.
		bytesToSkip = responseCode == 200 && dataSpec.position != 0 ? dataSpec.position : 0;

		long responseContentLength = response.body().contentLength();
		// A requested length wins; otherwise the header length minus the skip. Example: position
		// 1000, server ignores Range and reports 5000 bytes, so 4000 remain.
		long contentLength = dataSpec.length;
		if(contentLength == -1) {
			contentLength = (responseContentLength != -1) ? (responseContentLength - bytesToSkip) : -1;
		}
		this.contentLength = contentLength;
		// Set only after every check passed, so close sends onTransferEnd only when
		// onTransferStart was sent.
		opened = true;
		if (transferListener != null) {
			transferListener.onTransferStart();
		}

		return contentLength;
	}

	@Override
	public void close() throws HttpDataSourceException {
		if (opened) {
			opened = false;
			if (transferListener != null) {
				transferListener.onTransferEnd();
			}
			closeConnection();
		}
	}

	@Override
	public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
		try {
			// Any pending skip is finished first, so the first read after open may block while
			// discarding bytes.
			skipBytes();
			return readFromStream(buffer, offset, readLength);
		} catch (IOException e) {
			throw new HttpDataSourceException(e, dataSpec, HttpDataSourceException.TYPE_READ);
		}
	}

	@Override
	public String getUri() {
		// The URL of the request behind the response, which reflects any redirect OkHttp followed;
		// null while no connection is held.
		return response == null ? null : response.request().url().toString();
	}

	public final void skipBytes() throws IOException {
		if (bytesSkipped == bytesToSkip) {
			return;
		}

		// getAndSet(null) hands the 4096-byte scratch buffer to one caller at a time; a concurrent
		// skipper finds null and allocates its own. The buffer goes back only after the skip
		// completes.
		byte[] skipBuffer = sharedBuffer.getAndSet(null);
		if (skipBuffer == null) {
			skipBuffer = new byte[4096];
		}

		while (bytesSkipped != bytesToSkip) {
			// Each pass reads at most the remainder or the buffer size; skipping 10000 bytes takes
			// 4096, 4096, then 1808.
			int readLength = (int) Math.min(bytesToSkip - bytesSkipped, skipBuffer.length);
			int read = inputStream.read(skipBuffer, 0, readLength);
			// Checked after every blocking read so a cancelled loading thread stops instead of
			// draining the rest.
			if (Thread.interrupted()) {
				throw new InterruptedIOException();
			}
			if (read == -1) {
				throw new EOFException();
			}
			bytesSkipped += read;
			if (transferListener != null) {
				transferListener.onBytesTransferred(read);
			}
		}

		sharedBuffer.set(skipBuffer);
	}

	public final int readFromStream(byte[] buffer, int offset, int readLength) throws IOException {
		// Clamps to the bytes left; once all contentLength bytes are read, readLength is 0 and -1
		// is returned without touching the stream. A caller asking for 0 bytes also gets -1.
		if (contentLength != -1) {
			long bytesRemaining = contentLength - bytesRead;
			readLength = (int) Math.min(readLength, bytesRemaining);
		}
		if (readLength == 0) {
			return -1;
		}

		int read = inputStream.read(buffer, offset, readLength);
		// With an unknown length, end of stream is a normal end.
		if (read == -1) {
			if (contentLength != -1 && contentLength != bytesRead) {
				// End of stream reached having not read sufficient data.
				throw new EOFException();
			}
			return -1;
		}

		bytesRead += read;
		if (transferListener != null) {
			transferListener.onBytesTransferred(read);
		}
		return read;
	}

	/**
	 * Closing the body also ends inputStream; both references are cleared, so getUri returns null
	 * afterwards.
	 */
	public final void closeConnection() {
		response.body().close();
		response = null;
		inputStream = null;
	}

}
