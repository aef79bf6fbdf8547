/*
 * Identifier whose text and name are both the label; it reports type MPROXY and keeps a reference
 * to the labelled operand.
 */
package com.tallezo.mathdoc.model.math;

import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.ModelType;

public class LabeledExpression extends MathIdentifier {
    private ModelNode operand;

    public LabeledExpression(DocumentModel owner, String label, ModelNode operand, MathContext context) {
        super(owner, label, label, context, false);
        this.operand = operand;
    }


    public ModelType getType() {
        return ModelType.MPROXY;
    }

}
