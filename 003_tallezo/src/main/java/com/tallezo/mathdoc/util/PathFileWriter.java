package com.tallezo.mathdoc.util;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * A simple class that conforms to the WmiNamedWriter interface such that it can
 * return the path of the file it is writing to.  If the file writer
 * is created with a string, it stores away the input string and returns
 * that string as its path.  If the PathFileWriter is constructed with a File
 * object, it returns the absolute path of that file.
 *
 */

public class PathFileWriter extends FileWriter implements WmiNamedWriter {

    private String path;


    public PathFileWriter(String fileName) throws IOException {
        super(fileName);
        // The name is returned as given, so a relative name stays relative.
        this.path = fileName;
    }

    public PathFileWriter(File _file) throws IOException {
        super(_file);
        // A File yields its absolute path, unlike the String constructor.
        this.path = _file.getAbsolutePath();
    }

    public String getFilename() {
        return path;
    }

}
