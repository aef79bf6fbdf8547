package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.exception.WmiModelIndexOutOfBoundsException;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.exception.WmiNoWriteAccessException;
import com.tallezo.mathdoc.model.WmiCompositeModel;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.math.WmiInlineMathModel;
import com.tallezo.mathdoc.model.math.WmiMathContext;

/**
 * Builds the math model of a content MathML function that has a layout of
 * its own, such as abs or laplacian, from the parsed apply element.
 */
public interface WmiMathMLParserModelBuilder
{

    /**
     * @param doc the document being imported into
     * @param mathContext the math context of the import
     * @param parent the model that receives the result
     * @param applyWrapper the parsed apply element: the function and its arguments
     * @return the model that stands for the apply element
     */
    public WmiModel createModel(WmiMathDocumentModel doc, WmiMathContext mathContext, WmiCompositeModel parent,
                                WmiInlineMathModel applyWrapper)
        throws WmiNoReadAccessException, WmiNoWriteAccessException, WmiModelIndexOutOfBoundsException;

}
