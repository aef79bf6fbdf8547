/*
 * Holds help page content that arrives either as a string or as an input stream, and hands it out
 * as text, stream or reader. getText reads a stream to its end and caches the decoded string.
 * getReader builds one reader and keeps it, preferring the stream over the text. setText replaces
 * the content and clears both the stream and any kept reader.
 */
package com.tallezo.worksheet.help;

import com.tallezo.mathdoc.exception.ExceptionDialog;
import com.tallezo.worksheet.help.database.file.FileUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

public class HelpContentSource
{
    private String text;
    private Reader reader;
    private InputStream stream;

    public HelpContentSource(String text) 
    {
        this.text = null;
        this.reader = null;
        this.stream = null;
        this.text = text;
    }
    
    /**
     * Nothing is read here; the stream is consumed only when getText or getReader is first used.
     */
    public HelpContentSource(InputStream stream) 
    {
        this.text = null;
        this.reader = null;
        this.stream = null;
        this.stream = stream;
    }
    
    public String getText() 
    {
        // Returning the text may require loading the entire stream into memory,
        // so prefer the reader or stream (if available) when processing.
        if (text == null) {
            if (stream != null) {
                try {
                    if (text == null) {
                        // The stream is read to its end. Once decoded, the text is cached, so
                        // later calls do not read the stream again.
                        ByteArrayOutputStream tmpOut = new ByteArrayOutputStream();
                        byte chunk[] = new byte[8192];
                        int count;
                        // read returns -1 at end of stream, and each pass appends up to 8192
                        // bytes, so a 20000-byte stream takes reads of 8192, 8192 and 3616 bytes.
                        while ((count = stream.read(chunk)) != -1) {
                            tmpOut.write(chunk, 0, count);
                        }
                        byte tmpBuffer[] = tmpOut.toByteArray();
                        text = FileUtil.decodeString(tmpBuffer, 0, tmpBuffer.length);
                    }
                } catch (IOException exception) {
                    // On a read failure the error is reported and text stays null, so this call
                    // returns null.
                    ExceptionDialog.report(exception);
                }
                
            }
        }
        return text;
    }

    public InputStream getStream() 
    {
        return stream;
    }

    public Reader getReader() {
        // The reader is created once and reused, so every caller shares its read position.
        if (reader == null) {
            if (stream != null) {
                reader = new InputStreamReader(stream);
            } else if (text != null) {
                reader = new StringReader(text);
            }
        }
        return reader;
    }
    
    public void setText(String text) 
    {
        // Clearing the reader as well makes the next getReader call wrap the new text rather than
        // the old source.
        stream = null;
        reader = null;
        this.text = text;
    }
}
