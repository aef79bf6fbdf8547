/*
 * Base for plain-text export writers: it reports multi-line output and encoding support, writes
 * newlines as a bare \n, and maps model tags to handlers so each paragraph ends with a newline
 * while the document tag itself writes nothing.
 */
package com.tallezo.mathdoc.io.text;

import com.tallezo.mathdoc.io.MathModelImportAction;
import com.tallezo.mathdoc.io.ModelWriter;
import com.tallezo.mathdoc.io.NoOpImportAction;
import com.tallezo.mathdoc.io.TextModelHandler;
import com.tallezo.mathdoc.model.WmiModelTag;

import java.io.IOException;

/**
 * Base class for plain text writers.
 */
public abstract class AbstractTextWriter extends ModelWriter {

    /**
     * The system line separator.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    protected AbstractTextWriter() {

    }

    public boolean isMultiLine() {
        return true;
    }

    /**
     * Writes a newline character
     */
    public void writeNewline()
        throws IOException
    {
        // Always writes \n rather than LINE_SEPARATOR, so line ends match on every platform.
        this.writeRaw("\n");
    }

    protected void registerHandlers() {
        // Paragraph ends come from TextExporter, which calls writeNewline after each paragraph.
        this.registerHandler(WmiModelTag.DOCUMENT, new NoOpImportAction());
        this.registerHandler(WmiModelTag.MATH, new MathModelImportAction());
        this.registerHandler(WmiModelTag.PARAGRAPH, new TextExporter());
        this.registerHandler(WmiModelTag.TEXT, new TextModelHandler());
    }

    public boolean checkModel() {
        return true;
    }

    public boolean supportsEncoding() {
        return true;
    }

}
