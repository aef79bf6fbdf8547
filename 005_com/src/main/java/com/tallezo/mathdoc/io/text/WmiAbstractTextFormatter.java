/*
 * Base for plain-text export formatters: hashActions registers export actions for the document,
 * math, paragraph and text tags, and the paragraph action ends each paragraph by calling newLine.
 * The nested stream and writer collect written output into a StringBuffer, and their toString
 * returns that buffer's contents.
 */
package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiGenericMathExportAction;
import com.tallezo.mathdoc.io.WmiGenericTextExportAction;
import com.tallezo.mathdoc.io.WmiHashedExportFormatter;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;

public abstract class WmiAbstractTextFormatter extends WmiHashedExportFormatter
{

    public static final String LINE_RETURN = System.getProperty("line.separator");
    public static final String NEWLINE = "\n";
    protected static final int OUTPUT_WRAP_POSITION = 66;


    protected WmiAbstractTextFormatter()
    {
    }
    
    public boolean shouldUseInline()
    {
        return true;
    }
    
    public void newLine() throws IOException
    {
        // Writes a bare "\n" rather than LINE_RETURN, so paragraph breaks are the same on every
        // platform.
        writeBinary("\n");
    }
    
    protected int getWrapPosition()
    {
        // Default is 66 columns; subclasses override this to change where output wraps.
        return WmiAbstractTextFormatter.OUTPUT_WRAP_POSITION;
    }
    
    protected void hashActions()
    {
        this.addAction(WmiModelTag.DOCUMENT, new WmiContainerExportAction());
        this.addAction(WmiModelTag.MATH, new WmiGenericMathExportAction());
        // When a paragraph closes, this action calls newLine; when it opens, it may write a list
        // marker first.
        this.addAction(WmiModelTag.PARAGRAPH, new WmiTextParagraphExportAction());
        this.addAction(WmiModelTag.TEXT, new WmiGenericTextExportAction());
    }

    public boolean ignoreHiddenModels()
    {
        return true;
    }
    
    public boolean canSetEncoder()
    {
        return true;
    }

    public static class WmiTTYStream extends OutputStream
    {
        private StringBuffer buf;

        public WmiTTYStream(StringBuffer buf)
        {
            super();
            this.buf = buf;
        }

        public void write(char[] c)
        {
            buf.append(c);
        }

        public String toString()
        {
            return buf.toString();
        }

        public void write(int b) throws IOException
        {
            // Each int is appended as one char by casting, with no decoding of multi-byte
            // sequences.
            buf.append((char) b);
        }
    }

    public static class WmiTTYWriter extends PrintWriter
    {
        private WmiTTYStream dummy = null;

        public WmiTTYWriter(WmiTTYStream dummy)
        {
            // With autoflush off, the PrintWriter buffers its text, so call flush before toString
            // to see all of it.
            super(dummy, false);
            this.dummy = dummy;
        }

        public String toString()
        {
            return (dummy != null) ? dummy.toString() : null;
        }
    }
}
