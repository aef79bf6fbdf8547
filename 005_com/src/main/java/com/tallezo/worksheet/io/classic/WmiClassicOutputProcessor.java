package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.io.IOException;

/**
 * This interface specifies the methods necessary to support preprocessing
 * of styles prior to writing to classic file formats.  A preprocessor is
 * necessary in order to determine the mappings between pstyle and cstyle
 * names and their numbers in the classic format.
 *
 */
public interface WmiClassicOutputProcessor
{
    /**
     * Defines the styles in the worksheet.  In particular, all the pstyles/
     * cstyles are preprocessed, so that we can map style names to numbers
     * (a requirement for the old format).
     *
     * Defining the styles also means writing them out.
     */
    public void defineStyles() throws WmiNoReadAccessException, IOException;


    /**
     * Returns the pstyle number for the specified pstyle name.
     */
    public int getPStyleNumber(String name);


    /**
     * Returns the cstyle number for the specified cstyle name.
     */
    public int getCStyleNumber(String name);
}
