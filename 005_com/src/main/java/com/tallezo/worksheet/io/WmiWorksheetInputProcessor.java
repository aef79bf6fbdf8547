package com.tallezo.worksheet.io;

import java.io.Reader;

/**
 * WmiWorksheetInputProcessor is an interface implemented by objects that parse an input stream
 * and determines key information from the input stream (such as file version number).
 */
public interface WmiWorksheetInputProcessor {
    /**
     * extractMajorVersionNumber returns the major version number of the file if it is available
     *
     * @return the major version number
     */
    public int extractMajorVersionNumber(Reader inReader);
}
