/*
 * A FileWriter that also reports the name of the file it writes to, through the WmiNamedWriter
 * interface.
 */
package com.tallezo.mathdoc.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A FileWriter implementation that tracks the name of the file.
 * 
 */
public class WmiFileWriter extends FileWriter implements WmiNamedWriter {

    private String filename;

    public WmiFileWriter(String filename) throws IOException {
        super(filename);
        this.filename = filename;
    }

    public WmiFileWriter(File file) throws IOException {
        super(file);
        // For File arguments the absolute path is kept; for strings, the name exactly as given.
        this.filename = file.getAbsolutePath();
    }

    public String getFilename() {
        return filename;
    }

}
