// Stand-in for the JAI image codec package (com.sun.media.jai.codec), which no registry serves:
// a stream over the bytes of an encoded image.
package com.sun.media.jai.codec;

import java.io.ByteArrayInputStream;
import java.io.IOException;

public class ByteArraySeekableStream extends SeekableStream {
    private final ByteArrayInputStream in;

    public ByteArraySeekableStream(byte[] src) throws IOException {
        this.in = new ByteArrayInputStream(src);
    }

    @Override
    public int read() {
        return in.read();
    }

    @Override
    public int read(byte[] b, int off, int len) {
        return in.read(b, off, len);
    }

    @Override
    public int available() {
        return in.available();
    }
}
