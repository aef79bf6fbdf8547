/*
 * Chooses a worksheet reader or importer by peeking at the start of a text stream. readPrefix
 * copies at most 200 characters after the leading white space and then resets the stream, so the
 * chosen reader starts again at the beginning. Both factory methods match the prefix against a
 * brace-VERSION header for the classic format, or skip an optional XML declaration and one leading
 * comment before testing the root tag. Each returns null when no format matches.
 */
package com.tallezo.worksheet.io;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.mathdoc.io.AbstractDocumentImporter;
import com.tallezo.mathdoc.io.ImportSession;
import com.tallezo.worksheet.io.classic.ClassicBookmarkCollector;
import com.tallezo.worksheet.io.classic.ClassicImporter;
import com.tallezo.worksheet.io.classic.ClassicParseException;
import com.tallezo.worksheet.io.classic.ClassicTag;
import com.tallezo.worksheet.io.classic.ClassicXmlImporter;
import com.tallezo.worksheet.io.classic.release3.WmiClassicRelease3Importer;
import com.tallezo.worksheet.io.standard.LicenseChecker;
import com.tallezo.worksheet.io.standard.StandardWorksheetImporter;
import com.tallezo.worksheet.io.standard.WmiBookmarkImporter;
import com.tallezo.worksheet.model.ModelType;

import java.io.IOException;
import java.io.Reader;

/**
 * Holds static methods only. The private constructor below blocks instances.
 */
public class WorksheetFormatFactory {

    private WorksheetFormatFactory() {
        
    }

    /**
     * Skips every character up to and including the space (control characters and blanks), then
     * copies up to 200 characters into buf. An IOException leaves whatever was read so far. The
     * caller must have marked the stream with enough read-ahead for this, or the reset in the
     * finally block fails silently and the stream stays advanced.
     */
    private static void readPrefix(Reader input, StringBuffer buf) {
        try {
            int c = input.read();
            while(c != -1 && c <= ' ') {
                // skip white space
                c = input.read();
            }

            // we skip white space and return a certain # of characters
            // This is just to be certain that we don't read a 
            // great deal of characters from the stream
            final int PREFIX_LENGTH = 200;
            int count = 0;
            while(count < PREFIX_LENGTH && c != -1) {
                buf.append((char)c);
                c = input.read();
                count++;
            }
        } 
        catch (IOException e) {
        } 
        finally {
            // Runs even after a read error, so the stream is rewound whenever reset succeeds.
            try {
                if (input != null) {
                    // reset the stream back to the start
                    input.reset();
                }
            } 
            catch (IOException ex) {
            }
        }
        
    }
    
    /**
     * Recognises only two formats: the classic header and the XML worksheet root. Everything else,
     * including classic XML and compressed worksheets, gives null.
     */
    public static WorksheetLoader createReader(Reader input) {
        WorksheetLoader reader = null;

        StringBuffer firstPart = new StringBuffer();
        readPrefix(input, firstPart);
        
        String text = firstPart.toString().trim();
        
        if (text.startsWith("{VERSION")) {
            // Maple Classic file
            reader = new ClassicBookmarkCollector();
        }
        else {
            
            // This may be an XML-based document
            if (text.startsWith("<?xml")) {
                // Drops the XML declaration by jumping to the next '<'. For example, '<?xml
                // version="1.0"?> <!-- a --> <R>' becomes '<!-- a --> <R>'.
                text = text.substring("<?xml".length()).trim();
                int tagStart = text.indexOf("<");
                if (tagStart != -1) {
                    text = text.substring(tagStart).trim();
                }
            }

            // Removes one leading comment up to its first '>', so '<!-- a --> <R>' becomes '<R>'.
            // A second comment is not skipped.
            if (text.startsWith("<!--")) {
                int openBracket = text.indexOf(">");
                if (openBracket != -1) {
                    text = text.substring(openBracket + 1).trim();
                }
            }
            
            // Compared as a prefix with no closing character, so a root tag with attributes still
            // matches.
            if (text.startsWith("<"+ModelType.WORKSHEET.toString())) {
                // Maple document
                reader = new WmiBookmarkImporter();
            }
        }
        
        return reader;
    }
    
    /**
     * Unlike createReader, this also handles classic XML and compressed worksheets.
     */
    public static ImportSession createImporter(Reader input) {
        AbstractDocumentImporter reader = null;

        
        StringBuffer firstPart = new StringBuffer();
        readPrefix(input, firstPart);        
        String text = firstPart.toString().trim();
        
        if (text.startsWith("{VERSION")) {
            // Maple Classic file
            try {
                // If the version check throws, the error is shown to the user, and the check below
                // still falls back to ClassicImporter.
                boolean isRelease3 = ClassicImporter.isVersionSupported(text);
                if (isRelease3) {
                    reader = new WmiClassicRelease3Importer();
                }
            }
            catch (ClassicParseException e) {
                ExceptionDialog.report(e);
            }
            
            if (reader == null) {
                reader = new ClassicImporter();
            }
        }
        else {
            
            // This may be an XML-based document
            if (text.startsWith("<?xml")) {
                text = text.substring("<?xml".length()).trim();
                int tagStart = text.indexOf("<");
                if (tagStart != -1) {
                    text = text.substring(tagStart).trim();
                }
            }

            if (text.startsWith("<!--")) {
                int openBracket = text.indexOf(">");
                if (openBracket != -1) {
                    text = text.substring(openBracket + 1).trim();
                }
            }
            
            if (text.startsWith("<"+ModelType.WORKSHEET.toString())) {
                // Maple document
                reader = new StandardWorksheetImporter();
            }
            else if (text.startsWith("<"+ClassicTag.ROOT.toString()+">")) {
                // classic XML file
                reader = new ClassicXmlImporter();
            }
            else if (text.startsWith("<compressedworksheet")) {
                // compressed worksheet
                reader = new LicenseChecker();
            }
        }
        
        return reader;
    }
    
}
