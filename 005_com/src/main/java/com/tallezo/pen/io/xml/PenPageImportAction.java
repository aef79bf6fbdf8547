package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenPageModel;

/**
 * The <code>PenPageImportAction</code> class is used to map XML tags to the
 * internal model. This class is used to create page models.
 * 
 */
public class PenPageImportAction extends PenCanvasImportAction {

    /**
     * This method is used to create the models that are associated with XML tags.
     * 
     * @param doc The document to which the new model should be added.
     * @return A new <code>PenPageModel</code>.
     */
    public WmiModel createModel(final WmiMathDocumentModel doc) {
        // Only the model type differs from the canvas import; page tags get a PenPageModel.
        return new PenPageModel(doc);
    }
}
