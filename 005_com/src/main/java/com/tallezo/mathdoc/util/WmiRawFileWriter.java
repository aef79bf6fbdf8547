package com.tallezo.mathdoc.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;

/**
 * A Writer implementation that writes the low byte of each
 * character to a file, without applying any character encoding.
 *
 */
public class WmiRawFileWriter extends Writer implements WmiNamedWriter {

    private String filename = null;
    /**
     * Every write, flush and close goes to this stream. The Writer base class holds no buffer of
     * its own.
     */
    private FileOutputStream ostream = null;

    public WmiRawFileWriter(String filename) throws IOException {
        super();

        // open the file stream
        ostream = new FileOutputStream(filename);
        this.filename = filename;
    }

    public WmiRawFileWriter(File file) throws IOException {
        super();

        // open the file stream
        ostream = new FileOutputStream(file);
        this.filename = file.getAbsolutePath();
    }

    public String getFilename() {
        return filename;
    }

    /**
     * The stream is flushed before closing so that buffered bytes reach the file.
     */
    public void close() throws IOException {
        ostream.flush();
        ostream.close();
    }

    public void flush() throws IOException {
        ostream.flush();
    }

    public void write(char[] cbuff, int off, int len) throws IOException {
        // Just write the low byte of each character
        byte[] buffer = new byte[len];
        for (int i = 0; len > i; i++) {
            buffer[i] = (byte)cbuff[i + off];
        }
        ostream.write(buffer);
    }
}
