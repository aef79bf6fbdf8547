package com.tallezo.mathdoc.util;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Writer;

/**
 * <P>A modified version of the fileWriter that enforces writes to file to be
 * one byte per character so that the resulting file can have non-ascii
 * characters written in; based on assumptions centered around Latin-1
 * encoding that all characters are one byte.</P>
 *
 * <P>The class also fulfills the WmiNamedWriter interface so the path it was
 * opened with can be retrieved by a call to getFilename().</P>
 *
 */
public class FileTextWriter extends Writer implements WmiNamedWriter {

    private String path = null;

    private FileOutputStream stream =null;


    /**
     * <P>Constructor for the FileTextWriter.  Given a String representing a path
     * on the local filesystem, it creates and opens up a FileOutputStream for
     * that path.</P>
     *
     * <P>The stream is created and opened immediately upon instantiation of
     * this class.</P>
     *
     * @param _path a String representing a file path on the local filesystem
     * @throws IOException if there is a problem opening the stream, such as
     * permissions or disk space etc
     */
    public FileTextWriter(String _path) throws IOException {
        // The file is created, or truncated if it exists, as soon as the writer is built.
        stream = new FileOutputStream(_path);
        this.path = _path;
    }


    /**
     * <P>Returns the path being written to.</P>
     *
     * @return the path
     */
    public String getFilename() {
        return this.path;
    }


    /**
     * <p>Closes the output stream.</p>
     */
    public void close() throws IOException {
        stream.flush();
        stream.close();
    }


    /**
     * <p>Flushes the output stream.</p>
     */
    public void flush() throws IOException {
        stream.flush();
    }


    /**
     * <p>Writes the stream in one byte per character instead of the default
     * behaviour.</p>
     */
    public void write(char[] data, int offset, int len) throws IOException {
        byte[] bytes = new byte[len];
        // Each char keeps only its low 8 bits. 'é' (0xE9) becomes the byte 0xE9, while U+0141
        // becomes 0x41.
        for(int i=0;len>i;i++) bytes[i] = (byte)data[i+offset];
        // There is no buffering here, so every write call reaches the file stream directly.
        stream.write(bytes);
    }
}
