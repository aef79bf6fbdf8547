/*
 * Copies the document's major and minor version attributes onto the document being imported. Only
 * a standard parser also gets the major version as an integer.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportAction;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;

import org.xml.sax.Attributes;

public class WmiVersionImportAction implements WmiImportAction {

    // attribute key/value names
    public static final String ATTRIBUTE_MAJOR = "major";
    public static final String ATTRIBUTE_MINOR = "minor";

    public void beginAction(WmiImportParser parser, Object attributes) throws WmiNoWriteAccessException {
        if (parser != null) {
            WmiMathDocumentModel document = parser.getDocument();
            if (document != null && attributes instanceof Attributes) {
                Attributes atts = (Attributes)attributes;
                String major = atts.getValue(ATTRIBUTE_MAJOR);
                // The raw string is stored even when it is not an integer.
                if (major != null) {
                    document.addAttribute("version_major", major);
                    try {
                        // A parser that is not a standard parser causes a ClassCastException,
                        // which is swallowed. The attribute stays, but no version number is set.
                        WmiAbstractStandardParser stdParser = (WmiAbstractStandardParser)parser;
                        // For example, "12" sets version 12, while "12.1" throws
                        // NumberFormatException and leaves the parser's version number unchanged.
                        int version = Integer.parseInt(major.toString());
                        stdParser.setVersionNumber(version);
                    }
                    catch (NumberFormatException e) {
                        // do nothing
                    }
                    catch (ClassCastException e) {
                        // do nothing
                    }
                }
                String minor = atts.getValue(ATTRIBUTE_MINOR);
                // The minor version is stored only as a string and never parsed.
                if (minor != null) {
                    document.addAttribute("version_minor", minor);
                }
            }
        }
    }

    public void endAction(WmiImportParser parser, Object attributes) {
        // do nothing
    }
}
