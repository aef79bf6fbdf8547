package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.NoReadAccessException;
import com.tallezo.mathdoc.exception.NoWriteAccessException;
import com.tallezo.mathdoc.exception.ModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.CompositeModel;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.ExpressionGroup;
import com.tallezo.mathdoc.model.math.MathContext;

/**
 * Builds a model node for a MathML element.
 */
public interface MathMLElementBuilder {

    /**
     * Returns a Wmi representation of the MathML, as specified by the
     * <code>mathml</code> parameter.
     * @param doc the document model.
     * @param context the expression context to use when generating
     * the model.
     * @param parent the parent of the returned node.
     * @param mathml the element being translated.
     * @return a ModelNode that represents the translation of the MathML
     * element.
     * @throws NoReadAccessException
     * @throws NoWriteAccessException
	 * @throws ModelIndexOutOfBoundsException
     */
    public ModelNode build(DocumentModel doc, MathContext context,
                           CompositeModel parent, ExpressionGroup mathml)
    throws NoReadAccessException, NoWriteAccessException, ModelIndexOutOfBoundsException;
}
