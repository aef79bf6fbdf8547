package com.tallezo.pen.io.xml;

import com.tallezo.mathdoc.io.xml.WmiXMLBlockImportAction;
import com.tallezo.mathdoc.model.WmiMathDocumentModel;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.pen.model.PenStrokeCollectionModel;

/**
 * The <code>PenStrokeCollectionImportAction</code> class is used to map between XML tags
 * and the internal models.
 * 
 */
public class PenStrokeCollectionImportAction extends WmiXMLBlockImportAction {

    /**
     * This method is used to create the <code>PenStrokeCollectionModel</code> objects
     * that are associated with Pen canvas tags.
     * 
     * @param doc
     *            The <code>WmiMathDocumentModel</code> to which the new model
     *            should be added.
     * @return A new <code>PenStrokeCollectionModel</code>.
     */
    public WmiModel createModel(final WmiMathDocumentModel doc) {
        // The model is only created here, bound to doc; adding it to the model tree is left to the
        // caller.
        return new PenStrokeCollectionModel(doc);
    }

}
