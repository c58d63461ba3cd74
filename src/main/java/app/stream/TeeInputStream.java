/*
 * Input stream that copies every byte it returns into an output sink, so one pass both consumes
 * the data and saves it. The File constructor opens a buffered file stream that this object then
 * owns and closes.
 */
package app.stream;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TeeInputStream extends InputStream {
    public InputStream source;
    public OutputStream sink;
    public boolean closed = false;

    public TeeInputStream(InputStream source, File file)
            throws FileNotFoundException {
        this(source, new BufferedOutputStream(new FileOutputStream(file)));
    }

    public TeeInputStream(InputStream source, OutputStream stream) {
        this.source = source;
        sink = stream;
    }

    @Override
    public int read() throws IOException {
        int b = source.read();
        // The -1 end-of-stream marker is never written.
        if (b >= 0) {
            sink.write(b);
        }

        return b;
    }

    @Override
    public int read(byte[] b, int offset, int length) throws IOException {
        int size = source.read(b, offset, length);
        // Copies only the bytes actually read, from the same offset.
        if (size > 0) {
            sink.write(b, offset, size);
        }

        return size;
    }

    /**
     * Reads to end of stream in 4096-byte chunks and discards them here, since read has already
     * written them to the sink.
     */
    public void drain() throws IOException {
        byte[] buffer = new byte[4096];
        int size = read(buffer, 0, 4096);
        while (size >= 0) {
            size = read(buffer, 0, 4096);
        }
    }

    @Override
    public int available() throws IOException {
        return source.available();
    }

    @Override
    public void close() throws IOException {
        if (closed) {
            return;
        }

        source.close();
        // Flushing first pushes buffered bytes to the file. The source is closed before this, so
        // if that close throws, the sink stays open.
        sink.flush();
        sink.close();
        closed = true;
    }
}
