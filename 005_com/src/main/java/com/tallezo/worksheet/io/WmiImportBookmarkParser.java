package com.tallezo.worksheet.io;

import com.tallezo.mathdoc.exception.WmiParseException;
import com.tallezo.mathdoc.io.WmiImportParser;

import java.io.Reader;
import java.util.Collection;

/**
 * Parser whose parse fills a caller-supplied collection with bookmarks. A false return reports
 * failure without an exception.
 */
public interface WmiImportBookmarkParser extends WmiImportParser {

   /**
    * Parses the input stream represented by the passed reader.  If the parse is successful, extracted Bookmark
    * objects are added to the passed collection and 'true' is returned.  If the parse fails for some reason,
    * 'false'.  A parser may throw a WmiParseException on syntax errors.
    *
    * @param inputReader a Reader pointing to the input stream
    * @param code the collection receiving the extracted bookmarks
    * @return whether or not the parse succeeded
    */
   public boolean parse(Reader inputReader, Collection code) throws WmiParseException;

}
