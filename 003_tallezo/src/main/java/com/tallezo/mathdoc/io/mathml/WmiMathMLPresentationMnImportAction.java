package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;

/**
 * The purpose of this class is to read mn elements contained
 * in MathML files. Each one becomes an entity with an empty name
 * and a fresh math context.
 */
public class WmiMathMLPresentationMnImportAction extends WmiMathMLTokenImportAction {
    
    /**
     * Built as an identifier entity with an empty name and a fresh context. The element text is
     * not set here.
     */
    public ModelNode createElement(DocumentModel model) {
        MathContext mathContext = new MathContext(new AttributedMathNode());

        return DagMathBuilder.createIdentifierEntity(model, "", mathContext);
    }

}
