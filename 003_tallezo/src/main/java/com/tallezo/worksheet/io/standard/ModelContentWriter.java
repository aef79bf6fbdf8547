package com.tallezo.worksheet.io.standard;

import com.tallezo.mathdoc.io.AbstractModelWriter;
import com.tallezo.mathdoc.io.ModelImportHandler;
import com.tallezo.mathdoc.exception.WmiNoReadAccessException;
import com.tallezo.mathdoc.model.WmiModel;
import com.tallezo.mathdoc.model.WmiTextModel;
import com.tallezo.mathdoc.model.WmiTransferModel;
import com.tallezo.worksheet.model.WmiMapleTATextModel;

import java.io.IOException;

/**
 * Import handler that writes only a node's content, with no surrounding markup.
 */
public class ModelContentWriter implements ModelImportHandler {

    public void beginModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException, IOException {
        // Only the content is written: the authoring text of a Maple T.A. text model,
        // or the leading text model of a transfer model
        if (node instanceof WmiMapleTATextModel) {
            writer.writeTextModel(((WmiMapleTATextModel)node).getAuthoringModel());
        } else if (node instanceof WmiTransferModel && ((WmiTransferModel)node).getChild(0) instanceof WmiTextModel) {
            // Other transfer models, whose first child is not a text model, produce no output.
            writer.writeTextModel((WmiTextModel)((WmiTransferModel)node).getChild(0));
        }
    }


    /**
     * Nothing is written when the node closes, since beginModel opens no markup.
     */
    public void endModel(AbstractModelWriter writer, WmiModel node) throws WmiNoReadAccessException {

    }


    /**
     * Always false.
     */
    public boolean isRecursive() {
        return false;
    }
    
}
