package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenTrainingCanvasModel;

/**
 * The <code>PenTrainingCanvasImportAction</code> class is used to map XML tags to the
 * internal model. This class is used to create training canvas models.
 * 
 */
public class PenTrainingCanvasImportAction extends PenBorderCanvasImportAction {

    /**
     * This method is used to create the models that are associated with XML tags.
     * 
     * @param doc The document to which the new model should be added.
     * @return A new <code>PenTrainingCanvasModel</code>.
     */
    public WmiModel createModel(final WmiMathDocumentModel doc) {
        // Training-canvas tags get a PenTrainingCanvasModel; all other import behaviour comes from
        // the border-canvas action.
        return new PenTrainingCanvasModel(doc);
    }


}
