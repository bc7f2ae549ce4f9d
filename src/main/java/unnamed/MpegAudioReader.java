package unnamed;

import com.google.android.exoplayer.MediaFormat;
import com.google.android.exoplayer.extractor.TrackOutput;
import com.google.android.exoplayer.util.MpegAudioHeader;
import com.google.android.exoplayer.util.ParsableByteArray;

/**
 * Parses a continuous MPEG audio byte stream.
 */
public final class MpegAudioReader extends StreamReader {

    /**
     * The reader cycles from FINDING_HEADER to READING_HEADER to READING_FRAME and back, and
     * seek() always returns it to FINDING_HEADER.
     */
    private static final int STATE_FINDING_HEADER = 0;
    private static final int STATE_READING_HEADER = 1;
    private static final int STATE_READING_FRAME = 2;

    public final ParsableByteArray headerScratch;

    // Used to access the header and its corresponding fields.
    public final MpegAudioHeader header;

    public int state;
    public int frameSize;
    public int bytesRead;

    // Used for timestamp estimation.
    public long frameDurationUs;

    // Used when searching for a frame.
    public boolean previousByteFF;

    // Track output.
    public boolean hasOutputFormat;
    public long timeUs;

    public MpegAudioReader(TrackOutput output) {
        super(output);
        state = STATE_FINDING_HEADER;
        headerScratch = new ParsableByteArray(4);
        // Byte 0 is set here because findSyncWord never copies the first sync byte; it only stores
        // byte 1.
        headerScratch.a[0] = -1; // First 8 bits of sync word.
        header = new MpegAudioHeader();
    }

    @Override
    public void packetFinished() {
        // Do nothing.
    }

    @Override
    public void seek() {
        state = STATE_FINDING_HEADER;
        bytesRead = 0;
        previousByteFF = false;
    }

    @Override
    public void packetStarted(long pesTimeUs, boolean isKeyframe) {
        timeUs = pesTimeUs;
    }

    @Override
    public void consume(ParsableByteArray data) {
        // Each handler either consumes bytes or changes state, so the loop ends once the buffer is
        // drained.
        while (data.a() > 0) {
            switch (state) {
                case STATE_FINDING_HEADER:
                    findSyncWord(data);
                    break;
                case STATE_READING_HEADER:
                    consumeHeader(data);
                    break;
                case STATE_READING_FRAME:
                    consumeFrame(data);
                    break;
            }
        }
    }

    /**
     * Attempts to locate the start of the next audio frame.
     * Position of the data is advanced according to the number of bytes read.
     *
     * @param pesBuffer The buffer containing audio frames.
     */
    public final void findSyncWord(ParsableByteArray pesBuffer) {
        byte[] frameBuffer = pesBuffer.a;
        int position = pesBuffer.c();
        int limit = pesBuffer.d();
        for (int i = position; i < limit; i++) {
            // previousByteFF is kept across calls, so a sync word split between two buffers is
            // still found.
            boolean byteIsFF = (frameBuffer[i] & 0xFF) == 0xFF;
            boolean found = previousByteFF && (frameBuffer[i] & 0xE0) == 0xE0;
            previousByteFF = byteIsFF;
            if (found) {
                // We've found the sync word. Skip to the position after it and record the byte that
                // completes it, which contributes to the header so that it will be validated as part of parsing the header.
                pesBuffer.d(i + 1);
                previousByteFF = false;
                headerScratch.a[1] = frameBuffer[i];
                bytesRead = 2;
                state = STATE_READING_HEADER;
                return;
            }
        }
        // No sync word in this buffer, so all of it is skipped.
        pesBuffer.d(limit);
    }

    /**
     * Attempts to read the remaining 2 bytes of the header.
     * Position of the data is advanced according to the number of bytes read.
     *
     * @param data The source of bytes used to construct the header scratch.
     */
    public final void consumeHeader(ParsableByteArray data) {
        // Read as many of the remaining 2 bytes of the header as required.
        int headerBytesAvailable = Math.min(data.a(), 4 - bytesRead);
        data.a(headerScratch.a, bytesRead, headerBytesAvailable);
        bytesRead += headerBytesAvailable;
        // The header may arrive over several calls, and bytesRead keeps the count between them.
        if (bytesRead < 4) {
            return;
        }

        // We've read the full header.
        headerScratch.d(0);
        if (!MpegAudioHeader.a(headerScratch.f(), header)) {
            bytesRead = 0;
            state = STATE_READING_HEADER;
            return;
        }
        // frameSize covers the 4 header bytes too, and bytesRead is already 4 when frame reading
        // starts.
        frameSize = header.j;

        // Output the format when we first read it.
        if (!hasOutputFormat) {
            // This is computed once from the first header and reused for every later frame.
            // 1000000L forces long arithmetic; for example, 1152 and 44100 give 26122 after
            // truncation.
            frameDurationUs = (1000000L * header.n) / header.k;
            MediaFormat format = MediaFormat.a(null, header.i,
                    -1, 4096, -1L,
                    header.l, header.k, null, null);
            output.a(format);
            hasOutputFormat = true;
        }

        headerScratch.d(0);
        // The header is written to the output first, so the sample committed later spans both
        // header and body.
        output.a(headerScratch, 4);
        state = STATE_READING_FRAME;
    }

    /**
     * Attempts to read the remainder of the current frame.
     * Position of the data is advanced according to the number of bytes read.
     *
     * @param data The source of bytes used to construct the frame.
     */
    public final void consumeFrame(ParsableByteArray data) {
        int bytesToRead = Math.min(data.a(), frameSize - bytesRead);
        output.a(data, bytesToRead);
        bytesRead += bytesToRead;
        if (bytesRead < frameSize) {
            // We haven't read the whole frame yet.
            return;
        }
        output.a(timeUs, 1, frameSize, 0, null);
        // Later frames in the same packet get times extrapolated from the packet's start time.
        timeUs += frameDurationUs;
        bytesRead = 0;
        state = STATE_FINDING_HEADER;
    }

}
