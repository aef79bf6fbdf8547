package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.io.WmiExportAction;
import com.tallezo.mathdoc.io.WmiExportFormatter;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.worksheet.model.WmiMapleTATextModel;

import java.io.IOException;

/**
 * An export action for exporting snippets for Maple T.A. text authoring.
 */
public class WmiMapleTATextExportAction implements WmiExportAction {

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#openModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void openModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException, IOException {
        // A Maple T.A. text model exports its authoring model, not its own text.
        if (model instanceof WmiMapleTATextModel) {
            // write out the authoring stuff
            WmiTextModel textModel = ((WmiMapleTATextModel)model).getAuthoringModel();
            formatter.writeTextModel(textModel);
        } else if (model instanceof WmiTransferModel) {
            // Only the first child of a transfer model is exported, and only if it is a text
            // model. Otherwise nothing is written.
            WmiModel child = ((WmiTransferModel)model).getChild(0);
            if (child instanceof WmiTextModel) {
                formatter.writeTextModel((WmiTextModel)child);
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#closeModel(com.tallezo.mathdoc.io.WmiExportFormatter, com.tallezo.mathdoc.model.WmiModel)
     */
    public void closeModel(WmiExportFormatter formatter, WmiModel model) throws WmiNoReadAccessException {
        // we do nothing here
    }

    /* (non-Javadoc)
     * @see com.tallezo.mathdoc.io.WmiExportAction#processChildModels()
     */
    public boolean processChildModels() {
        // don't process the child models, because we've handled them all in the 
        // openModel method 
        return false;
    }

}
