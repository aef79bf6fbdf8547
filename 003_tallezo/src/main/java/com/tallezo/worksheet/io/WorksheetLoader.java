/*
 * Extends an import session with readInto, which reads a worksheet from text into a
 * caller-supplied collection and returns a boolean.
 */
package com.tallezo.worksheet.io;

import com.tallezo.mathdoc.exception.ReaderException;
import com.tallezo.mathdoc.io.ImportSession;

import java.io.Reader;
import java.util.Collection;

public interface WorksheetLoader extends ImportSession {

    public boolean readInto(Reader reader, Collection holder) throws ReaderException;

}
