// Stand-in for the JAI image codec package (com.sun.media.jai.codec), which no registry serves:
// a stream over another input stream, such as a resource, that image decoders read from.
package com.sun.media.jai.codec;

import java.io.IOException;
import java.io.InputStream;

public class MemoryCacheSeekableStream extends SeekableStream {
    private final InputStream in;

    public MemoryCacheSeekableStream(InputStream src) {
        this.in = src;
    }

    @Override
    public int read() throws IOException {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override
    public int available() throws IOException {
        return in.available();
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
