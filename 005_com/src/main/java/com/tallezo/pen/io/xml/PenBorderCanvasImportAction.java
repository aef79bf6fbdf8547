package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenBorderCanvasModel;

/**
 * The <code>PenBorderCanvasImportAction</code> class is used to map XML
 * tags to the internal model. This class is used to create border canvas models.
 * 
 */
public class PenBorderCanvasImportAction extends PenCanvasImportAction {

    /**
     * This method is used to create the Models that are associated with XML
     * tags.
     * 
     * @param doc
     *            The document to which the new model should be added.
     * @return A new <code>PenBorderCanvasModel</code>.
     */
    public WmiModel createModel(final WmiMathDocumentModel doc) {
        // Border-canvas tags get a PenBorderCanvasModel; PenTrainingCanvasImportAction overrides
        // this again for training canvases.
        return new PenBorderCanvasModel(doc);
    }

}
