package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.math.AttributedMathNode;
import com.tallezo.mathdoc.model.math.DagMathBuilder;
import com.tallezo.mathdoc.model.math.MathContext;

/**
 * This class imports mi elements as symbol entities with an
 * empty name and a fresh math context.
 */
public class WmiMathMLPresentationMiImportAction extends WmiMathMLTokenImportAction {

    /**
     * Marks mi as a block action, while the mn action leaves this inherited.
     */
    protected boolean isBlockAction() {
        return true;
    }

    /**
     * Creates a symbol entity with an empty name and a fresh context. The text is not set here.
     */
    public ModelNode createElement(DocumentModel model) {
        ModelNode symbol = null;

        MathContext mathContext = new MathContext(new AttributedMathNode());

        symbol = DagMathBuilder.createSymbolEntity(model, "", mathContext);

        return symbol;
    }
}
