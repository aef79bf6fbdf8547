/*
 * Imports a content MathML interval as a fenced model tagged with interval semantics, with
 * brackets chosen from the closure attribute. processAttributes stores the attribute value in a
 * field. endAction reads that field when the element closes and turns it into the open and close
 * delimiters of the parser's active fence.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiErrorLog;
import com.tallezo.mathdoc.exception.WmiInvalidModelInitializationException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.io.WmiImportParser;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiMathAttributeSet;
import com.tallezo.mathdoc.model.math.WmiMathContext;
import com.tallezo.mathdoc.model.math.WmiMathFencedModel;

import org.xml.sax.Attributes;

public class WmiMathMLContentIntervalImportAction extends WmiMathMLImportAction {
    private static final String CLOSURE = "closure";
    private static final String OPEN = "open";
    private static final String CLOSED = "closed";
    private static final String OPEN_CLOSED = "open-closed";
    private static final String CLOSED_OPEN = "closed-open";

    /**
     * Holds the closure last stored by processAttributes; it starts as closed, which endAction
     * shows as square brackets.
     */
    private String closure = CLOSED;

    /** 
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel documentModel) {
        WmiMathFencedModel fence = null;
        try {
            WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
            fence = new WmiMathFencedModel(documentModel, new WmiModel[0], context);
            // Tagging happens at creation, so the semantics are present whatever the closure turns
            // out to be. A write failure is logged and the fence is returned untagged, while a
            // construction failure leaves null.
            fence.addAttribute("Typesetting:-msemantics", "interval");
        } catch (WmiInvalidModelInitializationException ex) {
            WmiErrorLog.log(ex);
        } catch (WmiNoWriteAccessException ex) {
            WmiErrorLog.log(ex);
        }
        return fence;
    }

    /** 
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#processAttributes(com.tallezo.mathdoc.io.WmiImportParser,
     *      org.xml.sax.Attributes, com.tallezo.mathdoc.model.WmiModel)
     */
    public void processAttributes(WmiImportParser p, Attributes a, WmiModel model) throws WmiNoReadAccessException,
            WmiNoWriteAccessException {
        // process here the closure attribute
        // the default <interval> element has the closure 'closed'
        String item = a.getValue(CLOSURE);

        // Only a present attribute replaces the stored value; nothing checks that it is one of the
        // four known closures.
        if (item != null) {
            closure = item;
        }
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      Object)
     */
    public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
        WmiMathFencedModel fence = (WmiMathFencedModel)parser.getActiveModel();

        // Each side is chosen on its own: open gives ( and ), open-closed gives ( and ], and
        // closed-open gives [ and ).
        if (closure.equals(OPEN)) {
            fence.addAttribute("open", "(");
            fence.addAttribute("close", ")");
        } else if (closure.equals(OPEN_CLOSED)) {
            fence.addAttribute("open", "(");
            fence.addAttribute("close", "]");
        } else if (closure.equals(CLOSED_OPEN)) {
            fence.addAttribute("open", "[");
            fence.addAttribute("close", ")");
        } else {
            fence.addAttribute("open", "[");
            fence.addAttribute("close", "]");
        }
        super.endAction(p, o);
    }
}
