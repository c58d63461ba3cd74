/*
 * Pass-through stream that counts the bytes read and tells an optional listener the running total.
 * Reports come in steps of at least 4096 bytes, plus one at end of stream. The listener field is
 * null by default and must be assigned directly; bytes are counted even without it.
 */
package app.stream;

import java.io.IOException;
import java.io.InputStream;

public class ProgressInputStream extends InputStream {
    public InputStream source;
    public long reported, total;
    public ProgressListener listener;
    public boolean closed = false;

    public ProgressInputStream(InputStream source) {
        this.source = source;
    }

    @Override
    public int read() throws IOException {
        int b = source.read();
        // A single-byte read counts as 1, while -1 at end of stream forces the final report.
        reportProgress(b >= 0 ? 1 : -1);
        return b;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        int size = source.read(b, offset, length);
        reportProgress(size);
        return size;
    }

    // Notifies the listener every 4096 bytes and at the end of the stream
    public final void reportProgress(int size) {
        if (size > 0) {
            total += size;
        }

        if (listener == null) {
            return;
        }

        // A size of 0 also forces a report. E.g. reads of 3000 then 2000 bytes give one report at
        // 5000.
        if (size <= 0 ||
            total - reported >= 4096) {
            reported = total;
            listener.onProgress(total);
        }
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }

        source.close();
        // Set only after source.close returns, so a close that throws can be tried again.
        closed = true;
    }

    @Override
    public int available() throws IOException {
        return source.available();
    }

    public interface ProgressListener {
        void onProgress(long total);
    }
}
