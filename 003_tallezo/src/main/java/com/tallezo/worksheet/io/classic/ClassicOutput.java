package com.tallezo.worksheet.io.classic;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;

import java.io.IOException;

/**
 * The view of the ClassicWriter that the handlers communicate with.
 */
public interface ClassicOutput {
    
    /**
     * Writes the collected style tables.
     * 
     * @throws WmiNoReadAccessException
     * @throws IOException
     */
    public void flushAttributes()
	throws WmiNoReadAccessException, IOException;
    /**
     * In ClassicWriter, lookupCode assigns a character style id for the text and lookupAltCode
     * assigns a paragraph style id.
     */
    public int lookupCode(String text);
    public int lookupAltCode(String text);
}
