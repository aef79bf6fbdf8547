/*
 * Creates no model node for an annotation element: createElement always returns null.
 */
package com.tallezo.mathdoc.io.mathml;

import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;

public class WmiMathMLContentAnnotationImportAction extends WmiMathMLImportAction {

    public ModelNode createElement(DocumentModel factory) {
        return null;
    }

}
