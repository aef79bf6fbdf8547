// Stand-in for the JAI image codec package (com.sun.media.jai.codec), which no registry serves:
// an input stream that image decoders read from.
package com.sun.media.jai.codec;

import java.io.InputStream;

public abstract class SeekableStream extends InputStream {
}
