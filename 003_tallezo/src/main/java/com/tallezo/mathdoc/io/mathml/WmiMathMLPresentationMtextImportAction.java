/*
 * Imports an mtext token as a literal entity that starts with empty text and a fresh math context;
 * colour, size and font come from the inherited token attribute handling.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.MathContext;

public class WmiMathMLPresentationMtextImportAction extends WmiMathMLTokenImportAction {

    public ModelNode createElement(DocumentModel doc) {
        return DagMathBuilder.createLiteralEntity(doc, "", new MathContext(new AttributedMathNode()));
    }

}
