package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.ModelNode;
import com.tallezo.mathdoc.model.DocumentModel;
import com.tallezo.mathdoc.model.math.MathExpression;

/**
 *
 * PenMathImportAction loads a math expression into the pen document.
 *
 */
public class PenMathImportAction extends WmiXMLBlockImportAction {

    /**
     * loads a math expression into the pen framework
     *
     * @param model  DocumentModel
     * @return ModelNode
     */
    public ModelNode createElement(DocumentModel model) {
        // The node starts empty. PenImportHandler later renders the decoded base64 character data
        // into it.
        return new MathExpression(model);
    }

}
