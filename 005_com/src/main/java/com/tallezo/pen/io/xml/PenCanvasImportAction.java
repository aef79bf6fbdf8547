package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenCanvasModel;

/**
 * The <code>PenCanvasImportAction</code> class is used to map between XML tags
 * and the internal models.
 * 
 */
public class PenCanvasImportAction extends WmiXMLBlockImportAction {

    /**
     * This method is used to create the <code>PenCanvasModel</code> objects
     * that are associated with Pen canvas tags.
     * 
     * @param doc
     *            The <code>WmiMathDocumentModel</code> to which the new model
     *            should be added.
     * @return A new <code>PenCanvasModel</code>.
     */
    public WmiModel createModel(final WmiMathDocumentModel doc) {
        // Page and border-canvas import actions extend this class and override this method to
        // create their own model types.
        return new PenCanvasModel(doc);
    }

}
