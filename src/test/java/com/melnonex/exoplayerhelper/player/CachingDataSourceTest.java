package com.melnonex.exoplayerhelper.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer.upstream.DataSpec;
import com.google.android.exoplayer.upstream.HttpDataSource;
import com.j256.ormlite.dao.DaoManager;
import com.melnonex.exoplayerhelper.player.model.CacheChunk;
import com.pritatra.app.TestApp;
import com.pritatra.app.db.DatabaseHelper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The player's caching data sources over OkHttpDataSource, reading a media file from the stand-in
 * server: a second read of a range comes from the cache, not from the network.
 */
@RunWith(RobolectricTestRunner.class)
public class CachingDataSourceTest {

    Context context;
    DatabaseHelper helper;
    String url;
    byte[] whole;
    /** The Range header of each request that reached the network ("null" for none). */
    final List<String> requests = new ArrayList<>();

    @Before
    public void fetchTheFile() throws Exception {
        context = TestApp.start();
        // A helper of its own: the one OpenHelperManager shares may still be open on an earlier test's database.
        helper = new DatabaseHelper(context);
        url = TestApp.server.baseUrl() + "/media/video-101-1.mp4";
        // The whole file is fetched with a plain client, so this fetch never reaches the
        // interceptor and is not counted in requests.
        whole = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    @After
    public void stop() {
        helper.close();
        // DaoManager caches DAOs by connection source; clearing it keeps the next test from
        // getting a DAO tied to this closed helper.
        DaoManager.clearCache();
        // Puts the real Rx schedulers back for the next test.
        TestApp.stop();
    }

    @Test
    public void cacheDataSourceServesARereadFromMemory() throws Exception {
        CacheDataSource source = new CacheDataSource();
        source.networkSource = network();
        source.passthroughSource = network();

        // open returns the length it will deliver: the whole file, since at() asks for no fixed
        // length.
        assertEquals(whole.length, source.open(at(0)));
        byte[] first = read(source, 1000);
        source.close();
        assertEquals(whole.length, source.open(at(0)));
        assertArrayEquals(first, read(source, 1000));
        // One request, with no Range header, served both opens; the second open read from memory.
        assertEquals(Arrays.asList("null"), requests);

        // Reading on continues the one stream to its end.
        assertArrayEquals(Arrays.copyOfRange(whole, 1000, whole.length), read(source, Integer.MAX_VALUE));
        // The buffer grows as the stream is read, until it holds the whole file.
        assertArrayEquals(whole, source.buffer);
        assertEquals(1, requests.size());
    }

    @Test
    public void cacheDataSourcePassesOnAStartPastTheBuffer() throws Exception {
        CacheDataSource source = new CacheDataSource();
        source.networkSource = network();
        source.passthroughSource = network();
        source.open(at(0));
        read(source, 1000);
        source.close();

        // A start at 5000, past the 1000 buffered bytes, goes to the pass-through source with a
        // Range header from 5000, and the open returns the bytes left from there.
        assertEquals(whole.length - 5000, source.open(at(5000)));
        assertArrayEquals(Arrays.copyOfRange(whole, 5000, whole.length), read(source, Integer.MAX_VALUE));
        assertEquals(Arrays.asList("null", "bytes=5000-"), requests);
        // Pass-through reads add nothing to the buffer, so it still ends at 1000.
        assertEquals(1000, source.bufferedEnd);
    }

    @Test
    public void chunkDataSourceServesEveryOpenFromMemoryOnceComplete() throws Exception {
        CachedChunkDataSource source = new CachedChunkDataSource();
        source.networkSource = network();
        source.open(at(0));
        assertArrayEquals(whole, read(source, Integer.MAX_VALUE));
        source.close();

        // Once the whole file is held, an open at any offset is served without a request.
        assertEquals(whole.length - 100, source.open(at(100)));
        assertArrayEquals(Arrays.copyOfRange(whole, 100, whole.length), read(source, Integer.MAX_VALUE));
        assertEquals(Arrays.asList("null"), requests);
    }

    @Test
    public void cachedDataSourceRecordsAChunkAndResumesTheNetworkPastIt() throws Exception {
        CachedDataSource source = cachedDataSource();
        source.open(at(0));
        read(source, 1000);
        source.close();
        // Closing after 1000 bytes records a chunk that ends at byte 1000.
        assertEquals(1000, source.chunkDao.queryForAll().get(0).getEnd());

        // The first 1000 bytes come from the buffer, the rest from the resumed request.
        assertEquals(whole.length, source.open(at(0)));
        assertArrayEquals(whole, read(source, Integer.MAX_VALUE));
        // The resumed request asks from byte 1000, where the chunk ends.
        assertEquals(Arrays.asList("null", "bytes=1000-"), requests);
    }

    @Test
    public void cachedDataSourceServesAWholeChunkWithoutTheNetwork() throws Exception {
        CachedDataSource source = cachedDataSource();
        source.open(at(0));
        assertArrayEquals(whole, read(source, Integer.MAX_VALUE));
        source.close();

        // A chunk that covers the whole file serves an open at 500 with no second request.
        assertEquals(whole.length - 500, source.open(at(500)));
        assertArrayEquals(Arrays.copyOfRange(whole, 500, whole.length), read(source, Integer.MAX_VALUE));
        assertEquals(Arrays.asList("null"), requests);
    }

    @Test
    public void aNewCachedDataSourceReadsAChunkOfAnEarlierOneFromTheNetwork() throws Exception {
        CachedDataSource earlier = cachedDataSource();
        earlier.open(at(0));
        read(earlier, 1000);
        earlier.close();

        CachedDataSource source = cachedDataSource();
        // This source does not hold the earlier source's bytes, yet it must still return the
        // file's bytes from 500 onward.
        assertEquals(whole.length - 500, source.open(at(500)));
        assertArrayEquals(Arrays.copyOfRange(whole, 500, whole.length), read(source, Integer.MAX_VALUE));
    }

    @Test
    public void overriddenCacheControlLetsOkHttpCacheTheReply() throws Exception {
        // With max-age the second reply comes from OkHttp's cache; with no-store it never does.
        assertNotNull(fetchTwice("max-age=600").cacheResponse());
        assertNull(fetchTwice("no-store").cacheResponse());
    }

    Response fetchTwice(String cacheControl) throws Exception {
        OverrideCacheControlInterceptor override = new OverrideCacheControlInterceptor();
        override.cacheControlValue = cacheControl;
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new java.io.File(context.getCacheDir(), cacheControl), 1024000))
                .addNetworkInterceptor(override)
                .build();
        Request request = new Request.Builder().url(url).build();
        // The first body must be read to its end for the cache to commit the entry.
        client.newCall(request).execute().body().bytes();
        Response second = client.newCall(request).execute();
        assertArrayEquals(whole, second.body().bytes());
        return second;
    }

    CachedDataSource cachedDataSource() throws Exception {
        CachedDataSource source = new CachedDataSource();
        source.networkSource = network();
        source.chunkDao = DaoManager.createDao(helper.getConnectionSource(), CacheChunk.class);
        return source;
    }

    OkHttpDataSource network() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            // String.valueOf records a missing Range header as "null".
            requests.add(String.valueOf(chain.request().header("Range")));
            return chain.proceed(chain.request());
        }).build();
        return new OkHttpDataSource(client, "android", null);
    }

    DataSpec at(long position) {
        // Both the stream position and the position are set to the offset; a length of -1 reads to
        // the end.
        return new DataSpec(Uri.parse(url), null, position, position, -1, null, 0);
    }

    /** Reads up to count bytes, in the player's 4 KB steps, stopping at the end of input. */
    static byte[] read(HttpDataSource source, int count) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        // Each step asks for at most what is still wanted, so count is never passed; -1 ends the
        // loop early, and Integer.MAX_VALUE reads to the end.
        while (out.size() < count && (read = source.read(buffer, 0, Math.min(buffer.length, count - out.size()))) != -1) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
