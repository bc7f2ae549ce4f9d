package net.melsafen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pritatra.app.TestApp;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import net.melsafen.amaroidsdk.download.DownloadRequest;
import net.melsafen.amaroidsdk.download.DownloadStatus;
import net.melsafen.amaroidsdk.download.Payload;
import net.melsafen.amaroidsdk.download.PostDownloader;
import net.melsafen.amaroidsdk.download.UrlDownloader;
import net.melsafen.download.Download;
import net.melsafen.download.DownloadEvent;
import net.melsafen.download.DownloadException;
import net.melsafen.download.RESTDownloader;
import net.melsafen.download.RESTParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Both download libraries against the stand-in server: a JSON body posted to the CMS (the hub takes
 * only the SDK's signed requests), and a media file fetched with a ranged GET that resumes a partial
 * file.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    static final String QUERY = "{\"sku\":\"monthly_subscription\",\"packageName\":\"com.pritatra.app\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    String cms, media;
    final List<Integer> events = new ArrayList<>();
    final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void startServer() throws Exception {
        TestApp.start();
        cms = TestApp.server.cmsUrl();
        media = TestApp.server.baseUrl() + "/media/video-101-1.mp4";
    }

    @After
    public void stopServer() {
        TestApp.stop();
    }

    @Test
    public void restPostSendsItsJsonAndReportsProgressToCompletion() {
        Download download = restPost(cms + "GetPackageList");
        // execute() runs in this thread, so the events are all there once it returns.
        new RESTDownloader(download, (d, event) -> events.add(event.type)).execute();

        assertEquals(DownloadEvent.START.type, (int) events.get(0));
        assertEquals(DownloadEvent.PROGRESS.type, (int) events.get(1));
        assertEquals(DownloadEvent.COMPLETE.type, (int) events.get(events.size() - 1));
        String reply = new String(out.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(reply, reply.contains("\"Status\":1") && reply.contains("اشتراک ماهانه"));
        // contentLength ends equal to the bytes written to the output.
        assertEquals(out.size(), download.contentLength);
    }

    @Test
    public void restPostFailureReachesASynchronousCallerAsItsException() {
        Download download = restPost(cms + "nowhere");
        try {
            new RESTDownloader(download, (d, event) -> {
                events.add(event.type);
                // The listener's exception on FAILED leaves execute() and reaches this caller. No
                // progress event comes before it.
                if (DownloadEvent.FAILED.equals(event)) throw new DownloadException();
            }).execute();
            // Reached only if execute() swallowed the failure.
            fail();
        } catch (DownloadException expected) {
            assertEquals(Arrays.asList(DownloadEvent.START.type, DownloadEvent.FAILED.type), events);
            assertEquals(404, download.responseCode);
            assertEquals("Not Found", download.errorMessage);
        }
    }

    @Test
    public void rangedGetResumesAPartialFile() throws Exception {
        byte[] whole;
        // The whole file is read once directly, to compare with the resumed result.
        try (InputStream in = new URL(media).openStream()) {
            whole = in.readAllBytes();
        }
        File file = folder.newFile();
        // The first 1000 bytes already sit in the file, and the stream appends, so the fetched
        // rest follows them.
        Files.write(file.toPath(), Arrays.copyOf(whole, 1000));

        DownloadRequest request = get(1000);
        request.file = file;
        request.outputStream = new FileOutputStream(file, true);
        run(new UrlDownloader(), request);

        assertEquals(DownloadStatus.COMPLETE.code, (int) events.get(events.size() - 1));
        // For a 16384-byte file this reads "bytes 1000-16383/16384".
        assertEquals("bytes 1000-" + (whole.length - 1) + "/" + whole.length, request.responseHeaders.get("content-range"));
        // contentLength counts the whole file, not only the 1000 onward.
        assertEquals(whole.length, request.contentLength);
        assertArrayEquals(whole, Files.readAllBytes(file.toPath()));
    }

    @Test
    public void resumePastTheEndFails() {
        // 1 << 20 is 1048576, past the file's end, so the server answers 416.
        DownloadRequest request = get(1 << 20);
        run(new UrlDownloader(), request);

        assertEquals(Arrays.asList(DownloadStatus.STARTED.code, DownloadStatus.FAILED.code), events);
        assertEquals(416, request.responseCode);
    }

    @Test
    public void jsonPostDownloaderDeliversTheReply() {
        Payload payload = new Payload();
        payload.body = QUERY;
        DownloadRequest request = new DownloadRequest();
        request.url = cms + "GetPackageList";
        request.params = new HashMap<>(Map.of("param", payload));
        request.responseHeaders = new HashMap<>(Map.of("stan", "2"));
        request.outputStream = out;
        run(new PostDownloader(), request);

        assertEquals(DownloadStatus.COMPLETE.code, (int) events.get(events.size() - 1));
        assertTrue(new String(out.toByteArray(), StandardCharsets.UTF_8).contains("\"Status\":1"));
    }

    @Test
    public void aWrongCrcOrAnUnreadableFileFailsVerificationAndNoFileStaysOpen() throws Exception {
        File file = folder.newFile();
        List<Integer> ends = new ArrayList<>();
        // Two passes: a file that exists but whose CRC cannot be 1, and a file that does not
        // exist. Both must end in a verification failure.
        for (File checked : new File[] {file, new File(folder.getRoot(), "missing")}) {
            Download download = restPost(cms + "GetPackageList");
            // The body is written to file even when the file checked is the missing one.
            download.setOutput(new FileOutputStream(file));
            download.file = checked;
            download.expectedCrc = 1;
            new RESTDownloader(download, (d, event) -> events.add(event.type)).execute();
            ends.add(events.get(events.size() - 1));

            DownloadRequest request = get(-1);
            request.outputStream = new FileOutputStream(file);
            request.file = checked;
            request.expectedCrc = 1;
            run(new UrlDownloader(), request);
            ends.add(events.get(events.size() - 1));
        }
        assertEquals(Arrays.asList(DownloadEvent.VERIFY_FAILED.type, DownloadStatus.CRC_FAILED.code,
                DownloadEvent.VERIFY_FAILED.type, DownloadStatus.CRC_FAILED.code), ends);
        // Descriptor links resolve to canonical paths, so the file's path is made canonical to
        // compare.
        Path path = file.getCanonicalFile().toPath();
        // On Linux, /proc/self/fd holds one symbolic link per open descriptor of this process. A
        // link to the file means a stream was left open.
        try (Stream<Path> fds = Files.list(Paths.get("/proc/self/fd"))) {
            assertFalse(fds.anyMatch(fd -> linksTo(fd, path)));
        }
    }

    @Test
    public void requestsWithoutParamsOrMethodCanBeCompared() {
        DownloadRequest request = new DownloadRequest(), same = new DownloadRequest();
        request.url = same.url = media;
        assertEquals(request, same);
        // A request with a method and offset set differs from one with neither.
        assertNotEquals(request, get(-1));
        assertEquals(new Download(media, null, Download.Method.GET), new Download(media, null, Download.Method.GET));
    }

    Download restPost(String url) {
        Download download = new Download(url, Map.of("param", new RESTParam(null, QUERY)), Download.Method.POST);
        // A HashMap, so the downloader gets a mutable map rather than the fixed one Map.of
        // returns.
        download.responseHeaders = new HashMap<>(Map.of("stan", "1"));
        download.setOutput(out);
        return download;
    }

    DownloadRequest get(long resumeOffset) {
        DownloadRequest request = new DownloadRequest();
        request.url = media;
        request.method = DownloadRequest.HttpMethod.GET;
        request.resumeOffset = resumeOffset;
        return request;
    }

    static boolean linksTo(Path fd, Path path) {
        try {
            return Files.readSymbolicLink(fd).equals(path);
        } catch (IOException e) {
            // A descriptor can close between listing and reading, and such a one counts as not
            // matching.
            return false;
        }
    }

    void run(UrlDownloader downloader, DownloadRequest request) {
        downloader.request = request;
        // Status codes go into the same events list the REST tests use.
        downloader.listener = (r, status) -> events.add(status.code);
        // run() works in this thread, so the events are complete once it returns.
        downloader.run();
    }
}
