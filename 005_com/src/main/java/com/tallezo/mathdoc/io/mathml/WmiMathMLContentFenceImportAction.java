/*
 * Imports the fence-shaped content operators by building an empty fenced model and, when the
 * element ends, choosing its delimiters from the element's name. The operator name is pushed to
 * the parser as the apply function. The semantic name is written onto the fence's parent rather
 * than the fence, which keeps apart pairs that share delimiters: abs and card both get vertical
 * bars, and floor and quotient both get floor brackets.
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
import com.tallezo.mathdoc.model.math.WmiMathModel;
import com.tallezo.mathdoc.model.mathml.WmiMathMLTag;

/**
 * Imports content MathML operators that are shown as fences (abs, card, floor, quotient, ceiling).
 */
public class WmiMathMLContentFenceImportAction extends WmiMathMLImportAction {

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#createModel(com.tallezo.mathdoc.model.WmiMathDocumentModel)
     */
    public WmiModel createModel(WmiMathDocumentModel documentModel) {
        WmiMathFencedModel fencedModel = null;

        try {
            WmiMathContext context = new WmiMathContext(new WmiMathAttributeSet());
            // The fence starts with no children and an empty attribute set; if construction fails,
            // the error is logged and null is returned.
            fencedModel = new WmiMathFencedModel(documentModel, new WmiModel[0], context);
        } catch (WmiInvalidModelInitializationException ex) {
            WmiErrorLog.log(ex);
        }
        return fencedModel;
    }

    /**
     * @see com.tallezo.mathdoc.io.mathml.WmiMathMLImportAction#endAction(com.tallezo.mathdoc.io.WmiImportParser,
     *      Object)
     */
    public void endAction(WmiImportParser p, Object o) throws WmiNoReadAccessException, WmiNoWriteAccessException {
        WmiMathMLImportParser parser = (WmiMathMLImportParser)p;
        WmiMathFencedModel fence = (WmiMathFencedModel)parser.getActiveModel();
        // By the time the element ends, the fence must be attached to a parent that is a
        // WmiMathModel, since the msemantics attribute goes on that parent.
        WmiMathModel parent = (WmiMathModel)fence.getParent();

        String text = o.toString();

        // Pushed before the name is matched, so a name that matches none of the cases below is
        // still registered, just without delimiters or semantics.
        parser.pushApplyFunction(text);

        if (text.equals(WmiMathMLTag.ABS.getName())) {
            parent.addAttribute("Typesetting:-msemantics", "abs");
            fence.addAttribute("open", "&verbar;");
            fence.addAttribute("close", "&verbar;");
        } else if (text.equals(WmiMathMLTag.CARD.getName())) {
            parent.addAttribute("Typesetting:-msemantics", "card");
            fence.addAttribute("open", "&verbar;");
            fence.addAttribute("close", "&verbar;");
        } else if (text.equals(WmiMathMLTag.FLOOR.getName())) {
            parent.addAttribute("Typesetting:-msemantics", "floor");
            fence.addAttribute("open", "&lfloor;");
            fence.addAttribute("close", "&rfloor;");
        } else if (text.equals(WmiMathMLTag.QUOTIENT.getName())) {
            parent.addAttribute("Typesetting:-msemantics", "quotient");
            fence.addAttribute("open", "&lfloor;");
            fence.addAttribute("close", "&rfloor;");
        } else if (text.equals(WmiMathMLTag.CEILING.getName())) {
            parent.addAttribute("Typesetting:-msemantics", "ceiling");
            fence.addAttribute("open", "&lceil;");
            fence.addAttribute("close", "&rceil;");
        }
        super.endAction(p, o);
    }
}
