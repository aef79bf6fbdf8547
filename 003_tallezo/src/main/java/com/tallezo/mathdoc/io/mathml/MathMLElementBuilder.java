package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;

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
     * @return a WmiModel that represents the translation of the MathML
     * element.
     * @throws WmiNoReadAccessException
     * @throws WmiNoWriteAccessException
	 * @throws WmiModelIndexOutOfBoundsException
     */
    public WmiModel build(WmiMathDocumentModel doc, WmiMathContext context,
                           WmiCompositeModel parent, WmiInlineMathModel mathml)
    throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;
}
