package com.tallezo.worksheet.io;

import java.io.Reader;

/**
 * This class defines an interface for an object which is capable of reading and
 * returning the version of a format of a Worksheet file. 
 */
public interface FormatVersionReader {

    /**
     * Reads in the first few characters of the files and attempts to identify
     * the version of the file.
     * 
     * @param reader Reads the input data as text
     */
    public int readVersion(Reader reader);

}
