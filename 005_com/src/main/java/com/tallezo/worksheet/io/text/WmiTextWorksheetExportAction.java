/*
 * Exports a worksheet container as text by running the inherited container opening and then, for a
 * Maple text formatter with prompts turned off, writing the document's "startupcode" attribute one
 * line at a time; other formatters get only the inherited behaviour.
 */
package com.tallezo.worksheet.io.text;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiContainerExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.io.text.WmiAbstractTextFormatter;
import com.tallezo.mathdoc.model.WmiAttributeSet;
import com.tallezo.mathdoc.model.WmiModel;

import java.io.IOException;

/**
 * This class handles the export WMI models to
 * text formats.
 */
public class WmiTextWorksheetExportAction extends WmiContainerExportAction {
    protected void writeStartupCodeDefinition(WmiAttributeSet documentAttrs, WmiExportFormatter formatter) throws IOException {
        if (formatter instanceof WmiMapleTextFormatter) {
            WmiMapleTextFormatter mapleFormatter = (WmiMapleTextFormatter)formatter;
            Object startCodeAttrs = documentAttrs.getAttribute("startupcode");
            // Only a String value is written; any other attribute type is skipped silently.
            if (startCodeAttrs != null && startCodeAttrs instanceof String) {
                // If prompts are not written, output the startup code line by line
                if (!mapleFormatter.writePrompts()) {
                    String code = (String)startCodeAttrs;
                    // Splitting on "\r?\n" accepts both CRLF and LF endings, so "a:=1;\r\nb:=2;"
                    // yields two lines, each followed by LINE_RETURN.
                    String[] lines = code.split("\r?\n");
                    for (int i = 0; i < lines.length; i++) {
                        mapleFormatter.writeText(lines[i]);
                        mapleFormatter.writeBinary(WmiAbstractTextFormatter.LINE_RETURN);
                    }
                }
            }
        }
    }

    public void openModel(WmiExportFormatter formatter, WmiModel model)
            throws WmiNoReadAccessException, IOException {
        if (formatter == null) {
            // A null formatter is rejected before anything is written.
            throw new IllegalArgumentException();
        }
        // The startup code comes after the inherited container opening in the output.
        super.openModel(formatter, model);
        model.getDocument();
        WmiAttributeSet documentAttrs = model.getAttributesForRead();
        if (formatter instanceof WmiMapleTextFormatter) {
            //This is the Maple specific text formatter.  Write out stuff if we need to
            if (documentAttrs != null) {
                writeStartupCodeDefinition(documentAttrs, formatter);
            }
        }
    }
}
