/*
 * Builds a math wrapper model for a math block read from XML and fills it from the element's
 * attributes. processAttributes merges a named font style and the executable flag into the
 * parser's active character attributes, and gives the model its own copy of that set. It then
 * decodes an inline Base64 display into the model and records the display_reference and reference
 * values. Two importFromAttachment calls feed attachment bytes back through callbacks: the display
 * reference sets the display text, and the reference is parsed into math under a write lock on the
 * same model.
 */
package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiFontAttributeSet;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiModelLock;
import com.tallezo.mathdoc.model.math.WmiMathWrapperModel;
import com.tallezo.util.Base64Encoder;
import com.tallezo.util.WmiConsoleLog;

import org.xml.sax.Attributes;

/**
 * Implements a block import action that creates a new Math Model.
 */
public class WmiMathImportAction extends WmiXMLBlockImportAction
{
    /**
     * Attribute names read from the math element; the executable value is copied into the
     * character attributes under this same key.
     */
    public static final String ATTRIBUTE_EXECUTABLE = "executable";
    public static final String ATTRIBUTE_FONT_NAME = "style";
    public static final String ATTRIBUTE_INPUT = "input-equation";
    public static final String ATTRIBUTE_DISPLAY = "display";

    public WmiModel createModel(WmiMathDocumentModel document)
    {
        return new WmiMathWrapperModel(document);
    }

    protected boolean definesCharAttributes()
    {
        return true;
    }

    public void processAttributes(WmiImportParser parser, Attributes atts, WmiModel model)
        throws WmiNoReadAccessException, WmiNoWriteAccessException
    {
        // The style and executable values are added to this set itself; the model later receives a
        // separate set filled from it.
        WmiFontAttributeSet attributes = parser.getActiveCharAttributes();

        // Reapply the named font style to the active character attributes,
        // which the math then inherits.

        String styleName = atts.getValue(ATTRIBUTE_FONT_NAME);
        // A missing style name, a missing document or an unknown style each leave the attributes
        // unchanged.
        if (styleName != null) {
            WmiMathDocumentModel doc = parser.getDocument();
            if (doc != null) {
                WmiFontAttributeSet style = doc.getFontStyle(styleName);
                if (style != null) {
                    attributes.addAttributes(style);
                }
            }
        }

        String executable = atts.getValue(ATTRIBUTE_EXECUTABLE);
        if (executable != null){
            attributes.addAttribute(ATTRIBUTE_EXECUTABLE, executable);
        }

        // The display value is Base64 text; it is decoded into a buffer and stored as the model's
        // display string, and only wrapper models take it.
        String display = atts.getValue(ATTRIBUTE_DISPLAY);
        if (display != null && model instanceof WmiMathWrapperModel) {
            StringBuffer decoded = new StringBuffer();
            Base64Encoder.decode(display, decoded);
            ((WmiMathWrapperModel)model).setDisplayDotM(decoded.toString());
        }

        // Ensure that all of the attributes are on the model
        WmiFontAttributeSet modelAtts = new WmiFontAttributeSet();
        // Filling a fresh set keeps the model from holding the parser's active set object itself.
        modelAtts.addAttributes(attributes);
        model.setAttributes(modelAtts);

        // Each reference is kept on the wrapper model as a plain string under its own key, the
        // same keys the importFromAttachment calls below use.
        String displayReference = atts.getValue("display_reference");
        if (displayReference != null && model instanceof WmiMathWrapperModel) {
            ((WmiMathWrapperModel)model).addAttribute("display_reference", displayReference);
        }
        
        String reference= atts.getValue("reference");
        if (reference != null && model instanceof WmiMathWrapperModel) {
            ((WmiMathWrapperModel)model).addAttribute("reference", reference);
        }
        // Final copy of the model so the anonymous callbacks can reach it.
        final WmiModel writeModel = model;
        // Attachment bytes for display_reference become the display string, replacing any inline
        // display decoded above; the bytes are read with the platform default charset.
        importFromAttachment(parser, model, "display_reference",
                             new ResultProcessor() {
                // Left empty, so a failed lookup leaves the model as it was.
                public void processResults(String error)
                {
                }

                public void processResults(byte[] data)
                {
                    ((WmiMathWrapperModel)writeModel).setDisplayDotM(
                        new String(data));
                }
            },
            false);
        
        importFromAttachment(parser, model, "reference",
                             new ResultProcessor() {
                public void processResults(String error)
                {
                }

                public void processResults(byte[] data)
                {
                    // The parse runs only when the write lock is granted; otherwise the reference
                    // data is dropped. Access errors during parsing are logged at debug level and
                    // not rethrown, and the finally releases the lock in every case.
                    if (WmiModelLock.writeLock(writeModel, true)) {
                        try {
                            String expr = new String(data);
                            ((WmiWorksheetParser)parser).defineMathAlreadyDecoded(expr, writeModel);
                        } catch (WmiNoReadAccessException nre) {
                            WmiConsoleLog.debug(nre.getMessage());
                        } catch (WmiNoWriteAccessException nwe) {
                            WmiConsoleLog.debug(nwe.getMessage());
                        } finally {
                            WmiModelLock.writeUnlock(writeModel);
                        }
                    }
                }
            },
            false);
    }
}
