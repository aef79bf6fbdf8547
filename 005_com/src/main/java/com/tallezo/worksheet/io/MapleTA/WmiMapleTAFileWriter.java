/*
 * A character Writer that writes into a zip archive created at the given path. A caller opens an
 * entry with one of the initialize methods, writes to it, and calls closeEntry before opening the
 * next one; close finishes the archive. getFilename returns the path as passed, or the absolute
 * path for a File, and getOutputStream exposes the zip stream for byte writes into the current
 * entry.
 */
package com.tallezo.worksheet.io.MapleTA;

import com.tallezo.mathdoc.util.WmiNamedWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class WmiMapleTAFileWriter extends Writer implements WmiNamedWriter {

    private String superFilename = null;
    private FileOutputStream fileStream = null;
    private ZipOutputStream zipStream = null;

    public WmiMapleTAFileWriter(final String filename) throws IOException {
        fileStream = new FileOutputStream(filename);
        zipStream = new ZipOutputStream(fileStream);
        this.superFilename = filename;
    }

    public WmiMapleTAFileWriter(final File file) throws IOException {
        fileStream = new FileOutputStream(file);
        zipStream = new ZipOutputStream(fileStream);
        this.superFilename = file.getAbsolutePath();
    }

    public String getFilename() {
        return superFilename;
    }

    public void close() throws java.io.IOException {
        zipStream.close();
    }

    public void flush() throws java.io.IOException {
        zipStream.flush();
    }

    /**
     * The question bank and assignment entries have fixed names, so each can be opened only once
     * per archive, because ZipOutputStream rejects a duplicate entry name.
     */
    public void initializeQuestionBankEntry() throws IOException {
        zipStream.putNextEntry(new ZipEntry("qbanks/qb_0"));
    }

    public void initializeAssignmentEntry() throws IOException {
        zipStream.putNextEntry(new ZipEntry("assignments/asgn_0"));
    }

    public void initializeFileEntry(String name) throws IOException {
        zipStream.putNextEntry(new ZipEntry(name));
    }

    public void closeEntry() throws IOException {
        zipStream.closeEntry();
    }

    /**
     * Writes bytes to the file entry
     */
    public void write(byte[] bytes, int off, int len) throws IOException {
        zipStream.write(bytes, off, len);
    }

    /**
     * Write characters to the file entry
     */
    public void write(char[] chars, int off, int len) throws IOException {
        // Each char is cast to a byte one at a time, so 'A' (65) becomes byte 65.
        int byteLength = len;
        byte[] bytes = new byte[byteLength];
        for (int index = 0; index < byteLength; index++) {
            bytes[index] = (byte)chars[index + off];
        }
        zipStream.write(bytes);
    }

    public OutputStream getOutputStream() {
        return zipStream;
    }

}
